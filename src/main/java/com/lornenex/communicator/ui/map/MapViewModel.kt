/*
 * Holds map screen state as LiveData that a view observes: markers, the looked-up address, a busy
 * flag, error ids, zoom, and focus, fit and clear requests, plus one-shot click events. Selecting
 * a marker works by setting each marker's info.visible flag in place and then posting a focus
 * request. Opening or selecting a marker also starts a reverse geocode whose result lands in
 * addressLive. Geocode subscriptions are kept in one composite and cleared with the view model.
 */
package com.lornenex.communicator.ui.map

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.map.AddressModel
import com.lornenex.communicator.domain.map.LocationModel
import com.lornenex.communicator.domain.map.MarkerModel
import com.lornenex.communicator.service.location.AppGeocodeProvider
import com.lornenex.communicator.service.location.MapZoom
import com.lornenex.communicator.ui.core.SingleLiveEvent
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.RxScheduler
import com.google.common.collect.ImmutableList
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class MapViewModel
@Inject constructor(
    application: Application,
    private val scheduler: RxScheduler,
    private val geocoder: AppGeocodeProvider,
) : AndroidViewModel(application) {

  // Payload for focusMarkerLive; with the defaults, focusMarker(marker) posts (marker, CURRENT,
  // false), keeping the current zoom without animation.
  data class OnFocusMarkerEventArgs(
      val marker: MarkerModel,
      val zoom: MapZoom = MapZoom.CURRENT,
      val animate: Boolean = false
  )

  private val disposables = CompositeDisposable()
  val markersLive = MutableLiveData<List<MarkerModel>>()
  val addressLive = MutableLiveData<AddressModel?>()
  val isBusyLive = MutableLiveData<Boolean>()
  val errorMessageLive = MutableLiveData<Int>()
  val zoomLive = MutableLiveData<MapZoom>()
  val myLocationEnabledLive = MutableLiveData<Boolean>()
  val focusMarkerLive = MutableLiveData<OnFocusMarkerEventArgs>()
  val fitAllMarkersLive = MutableLiveData<Boolean>()
  val clearMapLive = MutableLiveData<Boolean>()
  val mapClickedEvent = SingleLiveEvent<LocationModel>()
  val markerClickedEvent = SingleLiveEvent<MarkerModel>()
  val markerInfoClickedEvent = SingleLiveEvent<MarkerModel>()

  fun setMarkers(markers: List<MarkerModel>) {
    markersLive.value = markers
  }

  fun openMarker(marker: MarkerModel) {
    marker.info.visible = true
    // Replaces the whole list with this one marker, so other markers leave markersLive until
    // setMarkers is called again.
    setMarkers(ImmutableList.of(marker))
    focusMarker(marker, MapZoom.STREETS)
    getAddress(marker.location)
  }

  fun closeMarkers() {
    val markers = markersLive.value ?: ArrayList()
    // The mapped result is discarded; the call only sets visible = false on every marker's info in
    // place.
    markers.map { it.info.apply { visible = false } }
    // Setting the same list again re-notifies observers so they pick up the changed flags.
    markersLive.value = markers
    addressLive.value = null
  }

  fun selectMarker(marker: MarkerModel) {
    val markers = markersLive.value ?: ArrayList()
    // The list itself is kept; only visibility changes, and the passed marker need not be in it.
    for (item in markers) {
      item.info.visible = false
    }

    marker.info.visible = true

    animateMarker(marker)
    getAddress(marker.location)
  }

  fun onMarkerInfoClicked(marker: MarkerModel) {
    markerInfoClickedEvent.value = marker
  }

  fun onMapClicked(location: LocationModel) {
    mapClickedEvent.value = location
  }

  fun onMarkerClicker(marker: MarkerModel) {
    markerClickedEvent.value = marker
  }

  fun setZoom(zoom: MapZoom) {
    zoomLive.value = zoom
  }

  fun setMyLocationEnabled(enabled: Boolean) {
    myLocationEnabledLive.value = enabled
  }

  fun fitAllMarkers() {
    fitAllMarkersLive.value = true
  }

  fun focusMarker(marker: MarkerModel) {
    focusMarkerLive.value = OnFocusMarkerEventArgs(marker)
  }

  fun animateMarker(marker: MarkerModel) {
    focusMarkerLive.value = OnFocusMarkerEventArgs(marker, animate = true)
  }

  fun focusMarker(marker: MarkerModel, zoom: MapZoom) {
    focusMarkerLive.value = OnFocusMarkerEventArgs(marker, zoom)
  }

  fun clearMap() {
    clearMapLive.value = true
  }

  // isBusyLive is true from subscribe until success or error ends the call.
  fun getAddress(location: LocationModel) {
    disposables.add(
        geocoder
            .getFromLocation(location)
            .compose(scheduler.singleIo())
            .doOnSubscribe { isBusyLive.value = true }
            .doAfterTerminate { isBusyLive.value = false }
            .subscribe(
                { addressLive.value = it },
                {
                  // On failure the address falls back to empty text with the original location, so
                  // the view still gets a location.
                  addressLive.value = AddressModel("", location)
                  // Posts a string resource id, not text.
                  errorMessageLive.value = R.string.location_error_title
                  logger.w("getAddress error", it)
                }))
  }

  fun onMapReady() {
    markersLive.value?.let { markers ->
      if (markers.isNotEmpty()) {
        // Posting the unchanged list again lets a map that just became ready draw markers set
        // before it existed.
        markersLive.value = markers

        // Fits all markers only when no zoom has ever been set.
        if (zoomLive.value == null) {
          fitAllMarkers()
        }
      }
    }
  }

  fun hasSelectedMarker(): Boolean {
    // Returns false when no list has been set.
    return markersLive.value?.any { it.info.visible } ?: false
  }

  override fun onCleared() {
    // Disposes pending geocode calls so their callbacks do not write to LiveData after the view
    // model is cleared.
    disposables.clear()
  }

  companion object {
    private val logger = AppLogger.get(this)
  }
}

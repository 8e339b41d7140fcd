/*
 * Wraps the Places autocomplete widget so that a chosen place becomes a PlaceModel, which is
 * handed to a MapSearchViewModel shared at activity scope. Injection in onAttach must run before
 * the view model is fetched, and the Places SDK is set up in onViewCreated before the fields and
 * the listener are set.
 */
package com.lornenex.communicator.ui.map

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lornenex.communicator.domain.map.LocationModel
import com.lornenex.communicator.domain.map.PlaceModel
import com.lornenex.communicator.service.location.GoogleMapProvider
import com.lornenex.core.logger.AppLogger
import com.google.android.gms.common.api.Status
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class GoogleMapSearchFragment : AutocompleteSupportFragment(),
    HasAndroidInjector {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>

    private lateinit var viewModel: MapSearchViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
        // Because the view model is scoped to the activity, other fragments in the same activity
        // get this same instance and see the selection.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[MapSearchViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A detached fragment skips all setup, so no listener is registered.
        val context = context ?: return
        // The check means the SDK is initialized only once per process, using the application
        // context.
        if (!Places.isInitialized()) Places.initialize(context.applicationContext, GoogleMapProvider.getApiKey())
        setPlaceFields(PLACES_FIELDS)
        setOnPlaceSelectedListener(object : PlaceSelectionListener {
            override fun onPlaceSelected(place: Place) {
                logger.d("selected place: ${place.name}")
                // Missing coordinates become 0.0 and a missing name or address becomes "", so a
                // place without a latLng still reaches the view model at 0.0, 0.0.
                val map = PlaceModel(
                    location = LocationModel(
                        lat = place.latLng?.latitude ?: 0.0,
                        lng = place.latLng?.longitude ?: 0.0
                    ),
                    name = place.name ?: "",
                    address = place.address ?: ""
                )
                viewModel.onPlaceSelected(map)
            }

            override fun onError(status: Status) {
                // Errors are only logged, and the view model is not told about them.
                logger.w("onError: ${status.statusMessage}")
            }
        })
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    companion object {
        private val logger = AppLogger.get(this)
        /**
         * These fields limit what a selected Place carries; onPlaceSelected reads only name,
         * address and latLng.
         */
        val PLACES_FIELDS = listOf(
            Place.Field.ID,
            Place.Field.NAME,
            Place.Field.ADDRESS,
            Place.Field.ADDRESS_COMPONENTS,
            Place.Field.LAT_LNG
        )
    }

}

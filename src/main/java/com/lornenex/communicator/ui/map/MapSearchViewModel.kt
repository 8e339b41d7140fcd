/*
 * Exposes a one-shot event that emits each place passed to onPlaceSelected, so observers receive
 * each selection once.
 */
package com.lornenex.communicator.ui.map

import androidx.lifecycle.ViewModel
import com.lornenex.communicator.domain.map.PlaceModel
import com.lornenex.communicator.ui.core.SingleLiveEvent
import javax.inject.Inject

class MapSearchViewModel @Inject constructor() : ViewModel() {
    val onPlaceSelectedEvent = SingleLiveEvent<PlaceModel>()

    fun onPlaceSelected(place: PlaceModel) {
        onPlaceSelectedEvent.setValue(place)
    }

}

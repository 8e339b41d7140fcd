/*
 * Holds the category filter state as LiveData: the selected toggle id and the query text.
 * getClassification maps toggle 1 to EMERGENCY and 2 to OPERATIONS; any other value, or none,
 * gives null.
 */
package com.lornenex.communicator.ui.incident.selection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lornenex.boxwood.model.EventClassification
import javax.inject.Inject

class IncidentFilterViewModel @Inject constructor() : ViewModel() {
    val toggleIdLive = MutableLiveData<Int>()
    val queryTextLive  = MutableLiveData<String>()

    fun getQueryText(): String? {
        return queryTextLive.value
    }

    fun getClassification(): EventClassification? {
        return when (toggleIdLive.value) {
            1 -> EventClassification.EMERGENCY
            2 -> EventClassification.OPERATIONS
            else -> null
        }
    }
}

package com.lornenex.communicator.ui.alert

import android.content.DialogInterface

/**
 * Dialog click listener that enables draft saving, turns location auto fill off and clears the location point.
 */
internal class LocationAutoFillOffListener(private val fragment: AlertSettingsFragment) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        // Saving is switched on before the location changes, so saves triggered by them are not
        // skipped. Auto fill is turned off before the point is cleared.
        fragment.draftsViewModel.shouldSave = true
        fragment.viewModel.isLocationAutoFill = false
        fragment.viewModel.updateLocationPoint(null, null)
    }
}

package com.lornenex.communicator.ui.alert

import android.content.DialogInterface

/**
 * Dialog click listener that enables draft saving and clears the location facilities.
 */
internal class LocationFacilitiesClearListener(private val fragment: AlertSettingsFragment) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        // Saving is switched on before the change, so any save triggered by clearing the
        // facilities is not skipped by the shouldSave check.
        fragment.draftsViewModel.shouldSave = true
        fragment.viewModel.clearLocationFacilities()
    }
}

package com.lornenex.communicator.ui.settings

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.lornenex.communicator.R
import com.lornenex.communicator.data.MapDataSource
import com.lornenex.communicator.databinding.ActivityLocationAlertsSettingsBinding
import com.lornenex.communicator.service.location.AppLocationProvider
import com.lornenex.communicator.ui.base.ActivityArgs
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.map.ResolveLocationSettingsActivity
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.view.setVisible
import javax.inject.Inject

class LocationAlertsSettingsActivity: BaseAuthenticatedActivity(),
    ActivityCompat.OnRequestPermissionsResultCallback {

    class Args : ActivityArgs {
        override fun intent(activity: Context) = Intent(activity, LocationAlertsSettingsActivity::class.java)
    }

    private lateinit var binding: ActivityLocationAlertsSettingsBinding

    @Inject
    internal lateinit var mapDataSource: MapDataSource

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLocationAlertsSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ToolbarBuilder()
            .title(R.string.location_based_alerts_title)
            .build(this)

        updateViews()
    }

    override fun onBackPressed() {
        // The back press is ignored while the location upload shows the progress bar.
        if (isBusy()) {
            // ignore
        } else {
            super.onBackPressed()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code used for the beacon fine location permission
        if (requestCode == AppLocationProvider.REQUEST_FINE_LOCATION) {
            // Any granted entry counts as permitted. An empty result, such as a cancelled request,
            // counts as denied.
            val isPermitted = grantResults.any { it == PackageManager.PERMISSION_GRANTED }
            // Setting the switch to checked below fires its listener, which stores the enabled
            // state and starts the location upload.
            if (isPermitted) {
                // If auto-share is enabled, we also need background permission, if it is not permitted
                if (prefManager.isMobileBeaconAutoShare && !AppLocationProvider.isLocationBackgroundPermitted(this)) {
                    showBackgroundPermissionError()
                    // Switch mode to Prompt
                    switchToPromptForLocation()
                } else {
                    // After granting fine level location permissions, update mode radio group
                    // in order to auto-select and apply auto-share
                    updateRadioGroup()
                }

                // Turn on switch
                binding.mainSwitch.isChecked = true
            } else {
                // Location permission denied: Show warning and leave switch turned OFF.
                showLocationServicesAccessError()
            }
        }
    }

    // Shows a message that informs user that Location Services are required to enable beacon
    // when permission is denied by the user
    private fun showLocationServicesAccessError() {
        Toast.makeText(this, R.string.location_services_required, Toast.LENGTH_LONG).show()
    }

    // Shows a message that informs user of the steps needed to enable background location
    // permissions in relation to the location based alerts feature.
    // Note: This should be triggered only if Beacon is enabled in conjunction with Automatic mode
    // (auto-share) and if the permission is not yet granted.
    private fun showBackgroundPermissionError() {
        Toast.makeText(
            this,
            getString(R.string.location_based_alerts_setting_auto_permission, getBackgroundPermissionLabelText()),
            Toast.LENGTH_LONG
        )
            .show()
    }

    // Returns formatted string with platform-specific label for background location permission
    // setting option for this app.
    // Note: This string contains the label that the user should see on Settings to find the option.
    private fun getBackgroundPermissionLabelText(): String {
        // For Android R+ the correct label can be retrieved from PackageManager. For previous
        // versions, the standard value is used.
        return if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ) {
            packageManager.backgroundPermissionOptionLabel.toString()
        } else {
            getString(R.string.location_background_permission)
        }
    }

    // Returns formatted string to inform the user of the correct path to grant required
    // permissions on Settings, if needed.
    private fun getBackgroundPermissionWarningText(): String {
        return getString(R.string.requires_permission, getBackgroundPermissionLabelText())
    }

    // Updates the view for the background location permission to reflect the correct value
    // according to API level
    private fun updateBackgroundPermissionView() {
        binding.backgroundLocationDescription.text = getBackgroundPermissionWarningText()
        // Only shown where background location is available
        binding.backgroundLocationDescription.setVisible(AppLocationProvider.isBackgroundLocationAvailable())
    }

    // Stores 'Prompt' mode and clears any previously checked 'Auto' option
    private fun switchToPromptForLocation() {
        // This must be stored before updateRadioGroup runs. Otherwise its auto-share check would
        // see the old value and call back here again without end.
        prefManager.saveIsMobileBeaconAutoShare(false)
        // Disable listener temporarily in order to avoid lots of callbacks as we clear the selection
        binding.radioGroup.setOnCheckedChangeListener(null)
        // Clear check selection
        binding.radioGroup.clearCheck()
        // Restore listener and update group
        updateRadioGroup()
    }

    /**
     * This runs again at the end of every switch change, so it reapplies text and visibility and
     * rebinds both listeners each time.
     */
    private fun updateViews() {
        // States
        val isMobileBeaconEnabled = prefManager.isMobileBeaconEnabled
        // Components
        binding.mainSwitch.isChecked = isMobileBeaconEnabled
        // The description follows the stored preference, which the switch listener has already
        // saved by the time this runs again.
        binding.mainSwitchDescription.setText(
            if (isMobileBeaconEnabled) {
                R.string.location_based_alerts_setting_on_description
            } else {
                R.string.location_based_alerts_setting_off_description
            }
        )
        updateBackgroundPermissionView()

        updateRadioGroup()

        // Setting isChecked to false inside this listener re-enters it with false, which saves the
        // disabled state and redraws. The early returns then skip a second updateViews.
        binding.mainSwitch.setOnCheckedChangeListener{ _, isChecked ->
            prefManager.saveIsMobileBeaconEnabled(isChecked)
            if (isChecked) {
                // Permission is checked before the device location setting, so a user without
                // permission is never sent to the settings resolver.
                if (!AppLocationProvider.isLocationServicesPermitted(this)) {
                    // Request location permission
                    AppLocationProvider.requestFineLocationPermission(
                        this,
                        prefManager.isMobileBeaconAutoShare
                    )
                    // Stay off until the permission is granted
                    binding.mainSwitch.isChecked = false
                    return@setOnCheckedChangeListener
                }
                if (!AppLocationProvider.isLocationServicesEnabled(this)) {
                    startActivity(
                        Intent(
                            this,
                            ResolveLocationSettingsActivity::class.java
                        )
                    )
                    // Turn off if Location Services needs to be enabled
                    binding.mainSwitch.isChecked = false
                    return@setOnCheckedChangeListener
                }

                // Send mobile beacon location
                mapDataSource.putUserLocation(this)
                    .compose(scheduler.singleIo())
                    .doOnSubscribe { setBusy(true) }
                    .doAfterTerminate { setBusy(false) }
                    .subscribe({ logger.d("Registered for mobile beaconing") },
                        {
                            logger.w("Failed to send device location", it)
                            Toast.makeText(this, R.string.location_based_alerts_registration_error, Toast.LENGTH_LONG).show()
                            // Unchecking the switch re-enters its listener, which stores the
                            // disabled state and clears the subscriptions.
                            binding.mainSwitch.isChecked = false
                        } )
                    .also {
                        disposables.add(it)
                    }
            } else {
                // This disposes every subscription in disposables, not only the location upload.
                disposables.clear()
                // A disposed request never terminates, so doAfterTerminate will not hide the
                // progress bar. It has to be hidden here.
                setBusy(false)
            }

            updateViews()
        }
    }

    private fun setBusy(isBusy: Boolean) {
        ViewUtil.setVisibility(binding.progressBar, isBusy)
    }

    private fun isBusy(): Boolean {
        // Busy state comes only from the progress bar's visibility, with no separate flag.
        return binding.progressBar.visibility == View.VISIBLE
    }

    private fun updateRadioGroup() {
        val isMobileBeaconEnabled = prefManager.isMobileBeaconEnabled
        val isMobileBeaconAutoShareApplied = prefManager.isMobileBeaconAutoShareApplied

        // If auto-share was stored but cannot be applied (i.e. we are missing location permissions),
        // change stored state and update radio group to display 'Prompt'
        if (isMobileBeaconEnabled && prefManager.isMobileBeaconAutoShare && !isMobileBeaconAutoShareApplied ) {
            // That call stores auto-share as false, so the nested updateRadioGroup run does not
            // come back into this branch.
            switchToPromptForLocation()
            // Return early, as the next run of updateRadioGroup will correctly update the UI
            return
        }

        val checkedId = if(isMobileBeaconAutoShareApplied) R.id.radioButtonAuto else R.id.radioButtonPrompt
        // A listener from an earlier call may still be attached here, so this check() can invoke
        // it.
        binding.radioGroup.check(checkedId)

        binding.radioGroup.setOnCheckedChangeListener { _, id ->
            val isAutoRadioButton : Boolean = (id == R.id.radioButtonAuto)
            prefManager.saveIsMobileBeaconAutoShare(isAutoRadioButton)

            // Auto-share is already stored as true at this point. The permission outcome is
            // handled in onRequestPermissionsResult.
            if (isAutoRadioButton && !AppLocationProvider.isLocationBackgroundPermitted(this)) {
                // Background permission not granted for auto-share functionality
                AppLocationProvider.requestFineLocationPermission(
                    this,
                    true,
                    true
                )
            } else {
                // Selected a favorable state that does not require a new permission prompt.
                // Call back to update state
                updateRadioGroup()
            }
        }

        // transition settings container
        ViewUtil.setupTransition(binding.settingsContainer, isMobileBeaconEnabled)
        // show radio group if enabled by main switch
        ViewUtil.setVisibility(binding.radioGroup, isMobileBeaconEnabled)
        // set descriptions
        ViewUtil.setVisibility(binding.radioButtonAutoDescription, isMobileBeaconAutoShareApplied)
        ViewUtil.setVisibility(binding.radioButtonPromptDescription, !isMobileBeaconAutoShareApplied)
    }

}

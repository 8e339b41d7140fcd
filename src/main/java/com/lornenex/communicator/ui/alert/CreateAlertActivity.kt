/*
 * Runs the alert composition screen. It builds two view models and links each to the other. It
 * then passes the menu, permission results and the save-draft prompt to a CreateAlertHelper built
 * from both view models and the injected AlertManager. The drafts view model's hasUserChanges flag
 * decides whether back leaves the screen or asks first.
 */
package com.lornenex.communicator.ui.alert

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.lornenex.communicator.R
import com.lornenex.communicator.service.alert.AlertManager
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.connectivity.ConnectionFragment
import com.lornenex.tamarack.model.AlertTypeEnum

import javax.inject.Inject

class CreateAlertActivity : BaseAuthenticatedActivity() {

    @Inject lateinit var alertManager: AlertManager

    private lateinit var viewModel: CreateAlertViewModel
    private lateinit var draftsViewModel: AlertDraftsViewModel
    private lateinit var helper: CreateAlertHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = getViewModel()
        draftsViewModel = getViewModel()
        // The intent and the drafts view model go in first, and the drafts view model gets this
        // view model right after, so both must be obtained before either onCreate call.
        viewModel.onCreate(intent, draftsViewModel, AlertTypeEnum.DEFAULT)
        draftsViewModel.onCreate(viewModel)

        setContentView(R.layout.activity_create_alert)
        ToolbarBuilder().title(R.string.createalert_title).build(this)
        ConnectionFragment.Builder().build(this)

        // This must be assigned here, after both view models are set up, because every later
        // callback (menu, back, permissions) reads helper.
        helper = CreateAlertHelper(this, viewModel, draftsViewModel, alertManager).onCreate()

        // When the activity is recreated from saved state, all the setup above still runs, then
        // the screen closes instead of restoring the form.
        if (savedInstanceState != null) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Already have expected data.  Hide keyboard for better view.
        if (viewModel.isFieldValueSet("subject") &&
            viewModel.isFieldValueSet("message")) {

            ViewUtil.hideSoftKeyboard(this)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        helper.onCreateOptionsMenu(menu, menuInflater)

        // Returning true displays whatever items the helper inflated.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // If the helper returns true, the item is consumed; otherwise the base class handles it.
        return helper.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        if (draftsViewModel.hasUserChanges) {
            // With unsaved changes, back opens the helper's save prompt instead of leaving, and
            // the helper decides what follows.
            helper.promptToSaveDraft()
        } else {
            super.onBackPressed()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the request code and grant results are forwarded; the helper never sees the
        // permission names.
        helper.onRequestPermissionsResult(requestCode, grantResults)
    }
}

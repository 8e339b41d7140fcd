/*
 * Hosts the poll-creation screen, building a shared alert editor in poll mode and passing its
 * menu, permission and back-press handling to a helper. The creation order matters: the main view
 * model is initialized with the intent, the drafts view model and the POLL type, and the drafts
 * view model then gets the main one. The helper is built only after both are wired, since it
 * receives them along with the alert manager. Back navigation goes through the drafts view model
 * so that unsaved edits can be offered for saving.
 */
package com.lornenex.communicator.ui.poll

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.lornenex.communicator.R
import com.lornenex.communicator.service.alert.AlertManager
import com.lornenex.communicator.ui.alert.AlertDraftsViewModel
import com.lornenex.communicator.ui.alert.CreateAlertHelper
import com.lornenex.communicator.ui.alert.CreateAlertViewModel
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.connectivity.ConnectionFragment
import com.lornenex.tamarack.model.AlertTypeEnum

import javax.inject.Inject

class CreatePollActivity : BaseAuthenticatedActivity() {
    @Inject
    lateinit var alertManager: AlertManager

    private lateinit var viewModel: CreateAlertViewModel
    private lateinit var draftsViewModel: AlertDraftsViewModel
    private lateinit var helper: CreateAlertHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_poll)
        ToolbarBuilder().title(R.string.create_poll_title).build(this)
        ConnectionFragment.Builder().build(this)
        viewModel = this.getViewModel(CreateAlertViewModel::class.java)
        draftsViewModel = this.getViewModel(AlertDraftsViewModel::class.java)
        // The editor must be set up with the drafts model and type before the drafts model is
        // linked back to it.
        viewModel.onCreate(intent, draftsViewModel, AlertTypeEnum.POLL)
        draftsViewModel.onCreate(viewModel)

        // onCreate returns the helper itself, so the helper stored here is already set up.
        helper = CreateAlertHelper(this, viewModel, draftsViewModel, alertManager).onCreate()

        // A restored instance closes itself rather than reusing its state, after the setup above
        // has run.
        if (savedInstanceState != null) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is hidden only when both the subject and the question already have values.
        if (viewModel.isFieldValueSet("subject")) {
            if (viewModel.isFieldValueSet("pollQuestion")) {
                ViewUtil.hideSoftKeyboard(this)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        helper.onCreateOptionsMenu(menu, menuInflater)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Items the helper does not claim fall through to the default handling.
        return if (helper.onOptionsItemSelected(item)) true
        else super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // With unsaved edits, the helper's save prompt replaces the normal back action.
        if (draftsViewModel.hasUserChanges)
            helper.promptToSaveDraft()
        else
            super.onBackPressed()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The helper gets only the request code and the grant results, not the permission names.
        helper.onRequestPermissionsResult(requestCode, grantResults)
    }

}

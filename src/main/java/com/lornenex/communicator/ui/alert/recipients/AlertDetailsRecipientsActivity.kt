/*
 * Shows the recipients of one alert by hosting a child fragment chosen from the launching intent.
 * onCreate inflates the layout, sets the toolbar, gets the view model and wires pull-to-refresh,
 * then adds the fragment. A sent alert gets a fragment built from its alert id. Otherwise, stored
 * alert settings supply the reply contact and recipient ids for a read-only view. If neither
 * applies, the activity closes.
 */
package com.lornenex.communicator.ui.alert.recipients

import android.os.Bundle
import com.lornenex.communicator.R
import com.lornenex.communicator.databinding.ActivityAlertDetailsRecipientsBinding
import com.lornenex.communicator.domain.alert.replySenderContact
import com.lornenex.communicator.service.alert.AlertManager
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.core.AlertIntent
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.communicator.util.ViewMode
import com.lornenex.communicator.util.extension.event
import javax.inject.Inject

class AlertDetailsRecipientsActivity : BaseAuthenticatedActivity() {
    @Inject
    lateinit var alertManager: AlertManager

    private lateinit var binding: ActivityAlertDetailsRecipientsBinding
    private lateinit var viewModel: AlertDetailsRecipientsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlertDetailsRecipientsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // prepare toolbar
        ToolbarBuilder()
            .title(R.string.recipients)
            .build(this)

        // prepare view model
        viewModel = getViewModel(AlertDetailsRecipientsViewModel::class.java)

        // prepare UI
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner is cleared at once; the refresh itself is only signalled through an
            // event on refreshLive.
            binding.swipeRefreshLayout.isRefreshing = false
            viewModel.refreshLive.event(true)
        }

        addChildFragment()
    }

    private fun addChildFragment() {
        val alertSettings = AlertIntent.getAlertSettings(this, alertManager)
        // Order matters: isSent is checked first, so a sent alert never uses its stored settings
        // even when they exist.
        val fragment = when {
            AlertIntent.isSent(this) -> AlertSentRecipientsFragment.newInstance(AlertIntent.getAlertId(this))
            alertSettings != null -> alertSettings.run {
                val replyContact = replySenderContact()
                // With no reply contact, -1 is passed in place of an id.
                val replyContactId = replyContact?.id ?: -1
                val recipients = recipients
                // A null recipients object yields empty id lists and a unique count of 0.
                val contactIds = recipients?.contactIds ?: arrayListOf()
                val groupIds = recipients?.groupIds ?: arrayListOf()
                // No group is required when viewing; the list is always empty.
                val requiredGroupIds: List<Int> = arrayListOf()
                val userIds = recipients?.searchIds ?: arrayListOf()
                val uniqueContactCount = recipients?.uniqueContactCount ?: 0
                AlertDetailsRecipientsFragment.newInstance(
                    replyContactId, groupIds, contactIds, requiredGroupIds, userIds, ViewMode.READ_ONLY, uniqueContactCount
                )
            }
            else -> null
        }
        when (fragment) {
            // With no sent alert and no settings there is nothing to show, so the screen is
            // closed.
            null -> finish()
            else -> addFragment(R.id.fragment_selected_recipients, fragment)
        }
    }
}

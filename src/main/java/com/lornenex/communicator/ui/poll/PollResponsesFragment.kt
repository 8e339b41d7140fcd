/*
 * Shows a poll alert's options, lets the user answer a received poll, and then shows the response
 * on record. onCreateView builds the list adapter, loads the stored alert from AlertManager and
 * observes AlertDetailsViewModel for later settings. Each poll settings update is filled with
 * defaults and handed to the adapter, and until results arrive it also starts a results fetch
 * through PollResponsesViewModel. Tapping an option opens a confirm dialog that posts the answer;
 * success shows a notice and fetches again, and the fetched recipient marks the chosen option and
 * shows a status line.
 */
package com.lornenex.communicator.ui.poll

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.lornenex.communicator.R
import com.lornenex.communicator.domain.alert.isPoll
import com.lornenex.communicator.service.alert.AlertManager
import com.lornenex.communicator.ui.alert.AlertDetailsViewModel
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.ui.core.AlertIntent
import com.lornenex.communicator.ui.translation.TranslationHelper
import com.lornenex.communicator.util.DialogUtil
import com.lornenex.communicator.util.ErrorUtil
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.view.ViewHelper
import com.lornenex.tamarack.model.AlertSettings
import com.lornenex.tamarack.model.BasicMessage
import com.lornenex.tamarack.model.MessageSettings
import com.lornenex.tamarack.model.PollOptionModel
import com.lornenex.tamarack.model.PollQuestionModel
import com.lornenex.tamarack.model.ReceivedAlert
import com.lornenex.tamarack.model.Recipient

import javax.inject.Inject

class PollResponsesFragment : BaseFragment() {

    @Inject lateinit var alertManager: AlertManager

    private lateinit var statusTextView: TextView
    private lateinit var listView: ListView
    private lateinit var adapter: PollResponseAdapter

    /**
     * Both view models are set in onAttach and are only used through safe calls, so a call is
     * skipped while one is null.
     */
    private var detailsViewModel: AlertDetailsViewModel? = null
    private var responsesViewModel: PollResponsesViewModel? = null
    /**
     * Latest poll alert passed through setAlertSettings; it stays null until an alert with isPoll
     * arrives, and option taps are ignored until then.
     */
    private var alertSettings: AlertSettings? = null

    /**
     * A computed getter, so each read returns the details view model's current helper.
     */
    private val translationHelper: TranslationHelper?
        get() = detailsViewModel?.translateHelper
    /**
     * Cleared only when recipient results for a received poll arrive; until then every settings
     * update starts another results fetch.
     */
    private var needsRefresh = true

    override fun onAttach(context: Context) {
        super.onAttach(context)

        responsesViewModel = getViewModel(PollResponsesViewModel::class.java)
        detailsViewModel = getViewModel(AlertDetailsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_poll_responses, container, false)

        statusTextView = view.findViewById(R.id.poll_response_text)
        listView = view.findViewById(R.id.poll_responses_list)

        val context = requireContext()
        // On the first view creation alertSettings is still null here, so the adapter may start
        // without a poll and receives the settings later through setAlertSettings.
        val poll = alertSettings?.message?.poll
        adapter = PollResponseAdapter(context, poll, translationHelper).apply {
            setOptionClickListener(optionClickListener)
        }

        listView.adapter = adapter

        val alertId = AlertIntent.getAlertId(activity)
        // Loads the stored alert right away so the list can fill before the live settings emit; a
        // null or non-poll alert is ignored.
        updateAlertSettings(alertManager.get(alertId))

        // Observers are tied to viewLifecycleOwner, so they are removed with the view and are not
        // doubled when the view is recreated.
        detailsViewModel?.alertSettingsLive?.observe(viewLifecycleOwner, Observer { updateAlertSettings(it) })

        responsesViewModel?.postPollAnswerFailureEvent?.observe(viewLifecycleOwner, Observer { onPollAnswerFailure(it) })
        responsesViewModel?.postPollAnswerSuccessEvent?.observe(viewLifecycleOwner, Observer { onPollAnswerSuccess() })
        responsesViewModel?.fetchResultsFailureEvent?.observe(viewLifecycleOwner, Observer { onRecipientResultsFailure(it) })
        responsesViewModel?.recipientLive?.observe(viewLifecycleOwner, Observer { onRecipientResults(it) })

        return view
    }

    /**
     * Only a received poll is fetched; for any other alert nothing is requested and needsRefresh
     * stays true.
     */
    fun onRefresh() {
        if (AlertIntent.isViewingReceivedPoll(activity)) {
            val alertId = AlertIntent.getAlertId(activity)
            responsesViewModel?.fetchResults(detailsViewModel, alertId)
        }
    }

    /**
     * Initialized at construction, so it already exists when onCreateView hands it to the adapter.
     */
    private val optionClickListener = View.OnClickListener { view ->
        if (ViewHelper.isDoubleClick()) {
            return@OnClickListener
        }

        val poll = alertSettings?.message?.poll ?: return@OnClickListener
        // Option views carry their PollOptionModel as the tag; a tap on a view without one does
        // nothing.
        val model = view.tag as? PollOptionModel ?: return@OnClickListener
        if (activity == null) {
            return@OnClickListener
        }
        if (AlertIntent.isViewingReceivedPoll(activity)) {
            val questionId = poll.questionId ?: return@OnClickListener
            val optionId = model.optionId ?: return@OnClickListener
            val string = getString(R.string.poll_selected, adapter.getOptionValue(model))
            val builder = AlertDialog.Builder(context, R.style.AppTheme_AlertDialog)
            builder.setMessage(string)
                .setTitle(getString(R.string.poll_confirmation_title))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.confirm)) { dialog, which ->
                    if (ViewHelper.isDoubleClick(300L)) {
                        return@setPositiveButton
                    }
                    // The alert id falls back to -1 when the settings have no id.
                    responsesViewModel?.postPollAnswer(detailsViewModel, alertSettings?.id ?: -1, questionId, optionId)
                }
                .setNegativeButton(getString(R.string.change)) { dialog, which -> dialog.cancel() }
            builder.create().show()
        }
    }

    private fun onPollAnswerFailure(throwable: Throwable?) {
        val context = context ?: return
        throwable ?: return
        logger.w("onPollAnswerFailure", throwable)

        // An HTTP 410 reply picks the expired message; any other error picks the generic response
        // error.
        val expired = responsesViewModel?.errorIsExpired(throwable) ?: false
        val string = if (expired) getString(R.string.poll_expired) else getString(R.string.poll_response_error)

        ErrorUtil.buildAndDisplayErrorMessage(context, null, string)
    }

    private fun onPollAnswerSuccess() {
        DialogUtil.createAndShowOKDialog(context, "", getString(R.string.poll_response_ok))
        // Refetching brings back the recorded response, so onRecipientResults can mark the chosen
        // option.
        responsesViewModel?.fetchResults(detailsViewModel, AlertIntent.getAlertId(activity))
    }

    private fun onRecipientResultsFailure(throwable: Throwable?) {
        val context = context ?: return
        throwable ?: return
        logger.w("onRecipientResultsFailure", throwable)

        val string = getString(R.string.error_retrieving_poll_results)

        ErrorUtil.buildAndDisplayErrorMessage(context, null, string)
    }

    private fun updateAlertSettings(alertSettings: AlertSettings?) {
        alertSettings ?: return
        if (alertSettings.isPoll) {
            setAlertSettings(alertSettings)
        }
    }

    private fun setAlertSettings(alertSettings: AlertSettings) {
        // Missing message or poll parts are replaced with empty defaults on the passed object
        // itself, so the adapter and click handler can read message.poll afterwards.
        alertSettings.message = alertSettings.message ?: MessageSettings().basic(BasicMessage())
        alertSettings.message?.poll = alertSettings.message?.poll ?: PollQuestionModel().keywordId("").keyword("").question("").options(arrayListOf())
        this@PollResponsesFragment.alertSettings = alertSettings
        this.adapter.setAlertSettings(alertSettings)
        if (needsRefresh) {
            onRefresh()
        }
    }

    private fun onRecipientResults(recipient: Recipient?) {
        val context = context ?: return
        recipient ?: return

        // TODO: Do we ever fetch results for anything besides received alerts?
        val alert = alertSettings as? ReceivedAlert ?: return

        if (!alert.isPoll) {
            return
        }
        // Cleared before the response checks, so later settings updates stop fetching even when
        // nothing gets marked.
        needsRefresh = false

        // A missing response becomes -1. Example: an unexpired poll with no response returns with
        // nothing marked, while an expired one calls setOptionSelected(-1, true) and shows the
        // expired text.
        val intValue = recipient.response?.value ?: -1
        if (alert.isExpired != true && intValue == -1) {
            return
        }
        adapter.setOptionSelected(intValue, alert.isExpired ?: false)

        ViewUtil.setVisibility(statusTextView, true)
        this@PollResponsesFragment.statusTextView.text = context.getText(if (alert.isExpired == true) R.string.poll_expired else R.string.poll_responded_message)
    }
}

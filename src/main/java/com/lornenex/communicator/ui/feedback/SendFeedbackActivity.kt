/*
 * Screen for composing and sending feedback text. A text watcher enables the send button when the
 * field has text and disables it when the field is empty. Each edit also checks for the
 * 3000-character limit. Tapping send subscribes to `dataSource.sendFeedback`, disabling the button
 * and showing progress while the request runs. An "ok" status closes the screen with a success
 * toast. Any other status or an error shows a retry dialog that calls the send handler again.
 * `isSendButtonBeenEnabled` is shared by the text handler, the click handler and the retry path.
 */
package com.lornenex.communicator.ui.feedback

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import com.lornenex.communicator.R
import com.lornenex.communicator.data.FeedbackDataSource
import com.lornenex.communicator.ui.base.BaseActivity
import com.lornenex.communicator.ui.widget.TextProgressBar
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.communicator.util.ErrorUtil
import com.lornenex.tamarack.model.MobileFeedbackStatus

import javax.inject.Inject

class SendFeedbackActivity : BaseActivity() {
    @Inject
    lateinit var dataSource: FeedbackDataSource

    private lateinit var soloProgressBar: TextProgressBar
    private lateinit var sendFeedbackButton: RelativeLayout
    private lateinit var sendFeedbackIcon: ImageView
    private lateinit var feedbackEditText: EditText

    // Flag to prevent onClick triggers when button is disabled
    private var isSendButtonBeenEnabled = false
    /**
     * Remembers that the limit toast has already been shown while the length stays at exactly
     * 3000.
     */
    private var isTextLimitReached = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_send_feedback)
        ToolbarBuilder()
            .title(R.string.send_feedback_title)
            .build(this)

        soloProgressBar = findViewById(R.id.solo_send_feedback_progress_bar)
        sendFeedbackIcon = findViewById(R.id.send_feedback_icon)
        sendFeedbackButton = findViewById(R.id.send_feedback_button)
        // The flag starts false, so the button is disabled until the first non-empty edit.
        sendFeedbackButton.isEnabled = isSendButtonBeenEnabled
        sendFeedbackButton.setOnClickListener { onSendFeedbackButton() }
        feedbackEditText = findViewById(R.id.send_feedback_text)
        feedbackEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                handleTextChange(s)
            }
        })
    }

    /**
     * The flag check also guards the retry dialog, which calls this method directly rather than
     * through the button. If the field was emptied in the meantime, a retry sends nothing.
     */
    private fun onSendFeedbackButton() {
        if (isSendButtonBeenEnabled) {
            val feedback: String = feedbackEditText.text.toString()
            disposables.add(
                dataSource.sendFeedback(feedback)
                    .compose(scheduler.singleIo())
                    .doOnSubscribe {
                        // Disables the button for the whole request so repeated taps cannot send
                        // the same text twice.
                        setSendFeedbackButtonDisabled()
                        soloProgressBar.visibility = View.VISIBLE
                    }
                    .doAfterTerminate {
                        // Runs after both success and error, restoring the button and hiding
                        // progress.
                        setSendFeedbackButtonEnabled()
                        soloProgressBar.visibility = View.INVISIBLE
                    }
                    .subscribe({ status: MobileFeedbackStatus ->
                        if ("ok".equals(status.feedbackStatus, ignoreCase = true)) {
                            // Leaves the screen first. The toast is still shown afterwards because
                            // Toast display does not depend on the activity staying visible.
                            onBackPressed()
                            createAndShowCenteredToast(this,
                                getString(R.string.send_feedback_success))
                        } else {
                            showError()
                        }
                    }, { e: Throwable ->
                        logger.w("sendFeedback error", e)
                        showError()
                    })
            )
        }
    }

    /**
     * Called after every edit with the field's full current text.
     */
    fun handleTextChange(text: Editable) {
        if (text.isEmpty()) {
            setSendFeedbackButtonDisabled()
        } else {
            if (!isSendButtonBeenEnabled) {
                setSendFeedbackButtonEnabled()
            }
            // Uses equality, so the toast fires on reaching exactly 3000. For example, typing to
            // 3000 shows it once; deleting to 2999 clears the flag, and typing back to 3000 shows
            // it again.
            if (text.length == 3000) {
                // To prevent the toast from showing twice
                if (!isTextLimitReached) {
                    isTextLimitReached = true
                    createAndShowCenteredToast(this,
                        getString(R.string.send_feedback_max_count_message))
                }
            } else {
                isTextLimitReached = false
            }
        }
    }

    private fun createAndShowCenteredToast(context: Context, message: String) {
        val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
        // Centres the toast with zero x and y offsets.
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    private fun setSendFeedbackButtonEnabled() {
        isSendButtonBeenEnabled = true
        sendFeedbackButton.isEnabled = true
        sendFeedbackIcon.setImageResource(R.drawable.feedback_active)
    }

    private fun setSendFeedbackButtonDisabled() {
        isSendButtonBeenEnabled = false
        sendFeedbackButton.isEnabled = false
        sendFeedbackIcon.setImageResource(R.drawable.feedback_inactive)
    }

    private fun showError() {
        // Retry re-reads the field's current text rather than reusing the text from the failed
        // request.
        val listener = DialogInterface.OnClickListener { _, _ -> onSendFeedbackButton() }
        ErrorUtil.buildGenericDialogRetry(this, null,
            getString(R.string.network_problem_retry_message), listener).show()
    }
}

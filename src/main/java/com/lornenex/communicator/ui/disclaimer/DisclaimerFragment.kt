/*
 * Shows the disclaimer text with accept and decline buttons and turns the user's choice into a
 * result for the host activity. When the view is created, it wires the buttons and disables accept
 * if the launch intent's declineOnly flag is set. It then observes the view model's busy, retry,
 * content, accepted and declined streams, and asks it to fetch the disclaimer. Accept goes
 * straight to the view model, but decline must first be confirmed in a dialog. When the accepted
 * or declined stream reports true, the activity gets the matching result code and finishes.
 */
package com.lornenex.communicator.ui.disclaimer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.lornenex.communicator.R
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.util.ContentHelper
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.view.setVisible
import com.lornenex.tamarack.model.DisclaimerContent

class DisclaimerFragment : BaseFragment() {
    private lateinit var disclaimerView: TextView
    private lateinit var acceptButton: Button
    private lateinit var declineButton: Button

    private lateinit var progressBar: ProgressBar

    private lateinit var viewModel: DisclaimerViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Obtained in onAttach, so the view model exists before onViewCreated wires the click
        // listeners and observers to it.
        viewModel = getViewModel(DisclaimerViewModel::class)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_disclaimer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        disclaimerView = view.findViewById(R.id.disclaimer_text)
        acceptButton = view.findViewById(R.id.accept_button)
        declineButton = view.findViewById(R.id.decline_button)
        progressBar = view.findViewById(R.id.progress_bar)

        acceptButton.setOnClickListener { viewModel.acceptDisclaimer() }
        declineButton.setOnClickListener { showDeclineDialog() }

        // Reads the flags from the host activity's intent. If the extra is missing, declineOnly is
        // false and accept stays enabled.
        val args = DisclaimerActivity.Args.deserializeFrom(requireActivity().intent)
        if (args.declineOnly) {
            setEnabledAcceptButton(false)
        }

        viewModel.isBusyLive.observe(viewLifecycleOwner, this::onBusyChanged)
        viewModel.retryLive.observe(viewLifecycleOwner) { it.ifNotHandled?.let(this::onRetryInfo) }
        viewModel.disclaimerLive.observe(viewLifecycleOwner, this::onDisclaimerChanged)
        viewModel.acceptedLive.observe(viewLifecycleOwner, this::onAccepted)
        viewModel.declinedLive.observe(viewLifecycleOwner, this::onDeclined)

        // Runs on every view creation, so a recreated view triggers another fetch.
        viewModel.fetchDisclaimer()
    }

    fun setEnabledAcceptButton(enabled: Boolean) {
        // Without a context, the method returns and the button is left unchanged.
        val c = context ?: return
        acceptButton.isEnabled = enabled
        acceptButton.isClickable = enabled
        // A disabled button is also greyed out by switching its text color, not only made
        // unclickable.
        acceptButton.setTextColor(ContextCompat.getColor(c, if (enabled) R.color.colorPrimary else R.color.dark_grey))
    }

    fun showDeclineDialog() {
        // The dialog has only a positive button. Dismissing it any other way declines nothing and
        // leaves the screen open.
        AlertDialog.Builder(requireActivity(), R.style.DeclineAlert)
            .setTitle(R.string.disclaimer_dialog_title)
            .setMessage(R.string.disclaimer_dialog_message)
            .setPositiveButton(R.string.decline) { _, _ -> viewModel.declineDisclaimer() }
            .show()
    }

    fun onBusyChanged(isBusy: Boolean?) {
        // Each observer ignores updates once the fragment is detached or no longer added, so views
        // and the activity are not touched after removal.
        if (isDetached || !isAdded) return

        // A null busy value leaves the progress bar as it was.
        isBusy?.let { progressBar.setVisible(it) }
    }

    fun onRetryInfo(retryInfo: RetryInfo?) {
        if (isDetached || !isAdded) return

        retryInfo?.let { retry(it) }
    }

    fun onDisclaimerChanged(disclaimerContent: DisclaimerContent?) {
        if (isDetached || !isAdded) return

        disclaimerContent?.let {
            // Null content data is rendered as empty text.
            disclaimerView.text = ContentHelper.fromHtml(it.data ?: "")
        }
    }

    fun onAccepted(result: Boolean?) {
        if (isDetached || !isAdded) return

        // Only true closes the screen. False or null leaves it open.
        if (result == true) {
            activity?.apply {
                setResult(DisclaimerActivity.DISCLAIMER_RESULT_ACCEPTED)
                finish()
            }
        }
    }

    fun onDeclined(result: Boolean?) {
        if (isDetached || !isAdded) return

        // Mirrors onAccepted, setting the declined result code instead.
        if (result == true) {
            activity?.apply {
                setResult(DisclaimerActivity.DISCLAIMER_RESULT_DECLINED)
                finish()
            }
        }
    }

    companion object {
        fun newInstance(): DisclaimerFragment = DisclaimerFragment()
    }
}

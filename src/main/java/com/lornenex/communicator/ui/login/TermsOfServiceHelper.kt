/*
 * Shows a non-cancelable legal agreement dialog when the app config asks for it, with the terms
 * and privacy names in its message turned into tappable links. check keeps the activity only
 * through a weak reference, and both the links and the answer handling reach the activity through
 * it. Once onDestroy clears that reference, link taps do nothing and declining no longer finishes
 * the activity. The answer is saved to preferences before its follow-up runs.
 */
package com.lornenex.communicator.ui.login

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.lornenex.communicator.R
import com.lornenex.communicator.config.AppConfig
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.ui.core.WebViewActivity
import java.lang.ref.WeakReference

class TermsOfServiceHelper(
    private val prefs: SharedPrefManager,
    private val appConfig: AppConfig,
    private val analytics: AnalyticsManager
) {

    /**
     * Held weakly so a shown dialog or a pending link tap does not keep a destroyed activity in
     * memory; it is null until check is first called.
     */
    private var activityRef: WeakReference<Activity>? = null

    private val activity: Activity?
        get() = activityRef?.get()

    fun check(context: Activity) {
        val dialogContext: Context = context
        this.activityRef = WeakReference<Activity>(context)
        // When no prompt is needed nothing is shown, though the activity reference is still
        // replaced.
        if (this.appConfig.shouldPromptLegal()) {
            // With cancelable off, back presses and outside taps cannot dismiss the dialog, so it
            // closes only through Agree or Decline.
            val dialog: AlertDialog = AlertDialog.Builder(dialogContext, R.style.AppTheme_AlertDialog)
                .setTitle(R.string.full_app_name)
                .setMessage(this.buildMessage(context))
                .setPositiveButton(R.string.agree) { _, _ -> onResponse(true) }
                .setNegativeButton(R.string.decline) { _, _ -> onResponse(false) }
                .setCancelable(false)
                .create()
            // Links in the message only react to taps once the view has a movement method
            dialog.setOnShowListener {
                val view = dialog.findViewById<TextView>(android.R.id.message)
                if (view != null) {
                    view.movementMethod = LinkMovementMethod.getInstance()
                }
            }
            dialog.show()
        }
    }

    fun onDestroy() {
        val ref = this.activityRef
        if (ref != null) {
            ref.clear()
        }
    }

    private fun buildMessage(context: Context): CharSequence {
        val terms: String = context.getString(R.string.terms_of_service)
        val privacy: String = context.getString(R.string.privacy_policy)

        // terms_agreement is filled with both link names, and each span then covers the first
        // place its name appears; a 12-character name found at index 20 spans 20 to 32.
        val spannable: Spannable = Spannable.Factory.getInstance().newSpannable(
            context.getString(
                R.string.terms_agreement,
                terms,
                privacy
            )
        )
        spannable.setSpan(
            object : ClickableSpan() {
                // Keeps the link color from the paint but drops the underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ds.linkColor
                    ds.isUnderlineText = false
                }

                // Opens the terms URL, titled with the terms name, only while the activity is
                // still reachable.
                override fun onClick(widget: View) {
                    activity?.let {
                        WebViewActivity.launchExternal(
                            it,
                            terms,
                            this@TermsOfServiceHelper.appConfig.termsOfServiceUrl
                        )
                    }
                }
            },
            spannable.indexOf(terms),
            spannable.indexOf(terms) + terms.length,
            33
        )
        spannable.setSpan(
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ds.linkColor
                    ds.isUnderlineText = false
                }

                // Works like the terms link but opens the privacy policy URL.
                override fun onClick(widget: View) {
                    activity?.let {
                        WebViewActivity.launchExternal(
                            it,
                            privacy,
                            this@TermsOfServiceHelper.appConfig.privacyPolicyUrl
                        )
                    }
                }
            },
            spannable.indexOf(privacy),
            spannable.indexOf(privacy) + privacy.length,
            33
        )
        return spannable
    }

    /**
     * Agreeing stores true and reports acceptance to analytics; declining stores false and
     * finishes the activity.
     */
    private fun onResponse(agree: Boolean) {
        prefs.saveAgreeLegal(agree)
        if (agree) {
            analytics.onPrivacyAccepted()
        } else {
            activity?.finish()
        }
    }
}

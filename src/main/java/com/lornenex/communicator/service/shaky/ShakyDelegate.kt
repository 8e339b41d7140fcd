/*
 * Gives the shake library the two callbacks it relies on. isEnabled() decides whether a shake
 * counts. submit() receives the user's feedback and turns it into an email intent.
 */
package com.lornenex.communicator.service.shaky

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast

import com.lornenex.communicator.LorneNexApp
import com.lornenex.communicator.R
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.util.StringUtil
import com.lornenex.core.logger.AppLogger
import com.linkedin.android.shaky.Result
import com.linkedin.android.shaky.ShakeDelegate

/**
 * The shake-to-feedback flow: a shake opens it only while the user has it switched on in the
 * settings, and the feedback is emailed to [email] with the device details appended.
 */
class ShakyDelegate(private val email: String) : ShakeDelegate() {

    /**
     * The preference is read on every call, so switching it in settings takes effect on the next
     * shake.
     */
    override fun isEnabled(): Boolean =
        SharedPrefManager[LorneNexApp.appContext].isShakyEnabled

    override fun submit(activity: Activity, result: Result) {
        // For a message "slow load", the body is that text, then a blank line, then the device
        // name, the Android release, the package name and the activity's simple class name, each
        // on its own line.
        val body = buildString {
            append(result.message)
            append("\n\n")
            append("Device: ").append(StringUtil.getDeviceName()).append('\n')
            append("Android: ").append(Build.VERSION.RELEASE).append('\n')
            append("App: ").append(activity.packageName).append('\n')
            append("Screen: ").append(activity.javaClass.simpleName)
        }
        // ACTION_SENDTO with a mailto: uri narrows the choice to email apps. The address also goes
        // into EXTRA_EMAIL.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.send_feedback_title))
            .putExtra(Intent.EXTRA_TEXT, body)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            logger.w("no email app for feedback", e)
            Toast.makeText(activity, email, Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        private val logger = AppLogger.get(ShakyDelegate::class.java)
    }
}

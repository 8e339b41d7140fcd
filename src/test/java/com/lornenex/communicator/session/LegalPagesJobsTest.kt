/*
 * Checks that the terms and privacy links open the browser at the URLs AppConfig holds. It taps
 * them first as links in the login's legal prompt, then through the two Settings rows after
 * signing in. browsed takes the next activity the app started and returns its data URI, so each
 * tap is checked right after it. tapLink finds the single ClickableSpan that covers exactly the
 * given text and runs its onClick.
 */
package com.lornenex.communicator.session

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.lornenex.communicator.Phone
import com.lornenex.communicator.R
import com.lornenex.communicator.config.AppConfig
import com.lornenex.communicator.content.dialog
import com.lornenex.communicator.content.freshPhone
import com.lornenex.communicator.ui.alert.received.AlertsReceivedActivity
import com.lornenex.communicator.ui.disclaimer.DisclaimerActivity
import com.lornenex.communicator.ui.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The terms of service and the privacy policy, from the login's legal prompt and from settings. */
@RunWith(RobolectricTestRunner::class)
class LegalPagesJobsTest {
    private val phone = freshPhone()

    @After
    fun close() = phone.close()

    @Test
    fun theLegalPagesOpenInTheBrowserFromTheLoginPromptAndFromSettings() {
        val config = AppConfig(phone.app)
        phone.launch().waitFor(LoginActivity::class.java)
        val prompt = phone.dialog().findViewById<TextView>(android.R.id.message)
        prompt.tapLink("Terms of Service")
        // Each started activity is read off once, so each assertion reads the one produced by the
        // tap just before it.
        assertEquals(config.termsOfServiceUrl, phone.browsed())
        prompt.tapLink("Privacy Policy")
        assertEquals(config.privacyPolicyUrl, phone.browsed())

        phone.agreeToTerms()
        phone.typeEmail(Phone.USER_EMAIL)
        phone.acceptDisclaimer(phone.waitFor(DisclaimerActivity::class.java))
        val settings = phone.openSettings(phone.waitFor(AlertsReceivedActivity::class.java))
        settings.findViewById<View>(R.id.settings_terms_container).performClick()
        assertEquals(config.termsOfServiceUrl, phone.browsed())
        settings.findViewById<View>(R.id.settings_privacy_container).performClick()
        assertEquals(config.privacyPolicyUrl, phone.browsed())
    }

    /** The page the phone's browser was asked to open: the browser is the phone's, so the test takes the request. */
    private fun Phone.browsed(): String {
        val intent = shadowOf(app).nextStartedActivity
        // The request must be a VIEW intent; its data string is the page to open.
        assertEquals(Intent.ACTION_VIEW, intent.action)
        return intent.dataString!!
    }

    /** Taps the link [text] in this text. */
    private fun TextView.tapLink(text: String) {
        val shown = this.text as Spanned
        // single fails if no span, or more than one span, covers exactly that text.
        shown.getSpans(0, shown.length, ClickableSpan::class.java)
            .single { shown.substring(shown.getSpanStart(it), shown.getSpanEnd(it)) == text }.onClick(this)
    }
}

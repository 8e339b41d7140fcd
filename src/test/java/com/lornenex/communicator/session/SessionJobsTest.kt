package com.lornenex.communicator.session

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.lornenex.communicator.LorneNexApp
import com.lornenex.communicator.Phone
import com.lornenex.communicator.R
import com.lornenex.communicator.auth.AuthConfiguration
import com.lornenex.communicator.auth.AuthStateManager
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.config.ThemeManager
import com.lornenex.communicator.ui.alert.received.AlertsReceivedActivity
import com.lornenex.communicator.ui.disclaimer.DisclaimerActivity
import com.lornenex.communicator.ui.login.DiagnosticsActivity
import com.lornenex.communicator.ui.login.LoginActivity
import com.lornenex.communicator.ui.login.LogoutManagementActivity
import com.lornenex.communicator.ui.settings.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

/**
 * The session jobs: declining the disclaimer, logging out, an expired session, resetting the session and
 * switching the back-end hosts.
 */
@RunWith(RobolectricTestRunner::class)
class SessionJobsTest {
    private val phone = Phone()
    private val created = Created(phone.app)

    @After
    fun close() = phone.close()

    @Test
    fun decliningTheDisclaimerEndsTheSessionBackAtTheLogin() {
        val disclaimer = phone.signInToDisclaimer()
        val decline = disclaimer.findViewById<View>(R.id.decline_button)
        phone.runUntil { decline.isShown }
        decline.performClick()
        val shown = created.all()
        phone.tapDialogButton(AlertDialog.BUTTON_POSITIVE)

        phone.waitForNew(LoginActivity::class.java, shown)
        val decisions = StubServer.store().snapshot().getAsJsonArray("disclaimerDecisions")
        assertEquals(1, decisions.size())
        assertFalse(decisions[0].asJsonObject["accepted"].asBoolean)
        assertNull((phone.app as LorneNexApp).session.getAccessToken())
    }

    @Test
    fun logOutFromSettingsEndsTheSessionAtTheServerAndBackAtTheLogin() {
        val landing = phone.signIn(landing = AlertsReceivedActivity::class.java)
        val session = (phone.app as LorneNexApp).session
        val token = session.getAccessToken()!!
        assertEquals(200, phone.serverStatus("/api/v2/user", token))

        logOutFromSettings(landing)
        val deviceId = SharedPrefManager[phone.app].getUniqueDeviceId(phone.app)
        val logouts = StubServer.store().snapshot().getAsJsonArray("logouts")
        assertEquals(deviceId, logouts.single().asJsonObject["deviceUId"].asString)
        assertNull(session.getAccessToken())
        assertEquals(401, phone.serverStatus("/api/v2/user", token))
    }

    @Test
    fun logOutWorksWhenTheDiscoveryDocumentNamesNoEndSessionEndpoint() {
        val landing = phone.signIn(landing = AlertsReceivedActivity::class.java)
        // Many sign-in servers leave the end-session endpoint out of their discovery document; the app
        // then ends the session at its configured one.
        val login = created.all().filterIsInstance<LoginActivity>().first()
        login.authStateManager.getCurrent().authorizationServiceConfiguration!!.discoveryDoc!!.docJson
            .remove("end_session_endpoint")

        logOutFromSettings(landing)
        assertEquals(1, StubServer.store().snapshot().getAsJsonArray("logouts").size())
        assertNull((phone.app as LorneNexApp).session.getAccessToken())
    }

    /** The user taps Log out in Settings and confirms; the login screen comes back. */
    private fun logOutFromSettings(landing: Activity) {
        val settings = phone.start(Intent(landing, SettingsActivity::class.java))
        phone.runUntil { settings.findViewById<View>(R.id.settings_logout_container)?.isShown == true }
        settings.findViewById<View>(R.id.settings_logout_container).performClick()
        val shown = created.all()
        phone.tapDialogButton(DialogInterface.BUTTON_POSITIVE)

        phone.waitForNew(LoginActivity::class.java, shown)
    }

    @Test
    fun aSessionEndedAtTheServerExpiresInTheAppBackAtTheLogin() {
        val landing = phone.signIn(landing = AlertsReceivedActivity::class.java)
        val app = phone.app as LorneNexApp
        // The sign-in server ends the session (as when it is revoked elsewhere): the tokens stop working.
        val idToken = AuthStateManager(app, AuthConfiguration(app.apiConfig)).getCurrent().idToken
        phone.serverStatus("/connect/endsession?id_token_hint=$idToken")

        phone.start(Intent(landing, AlertsReceivedActivity::class.java))
        val shown = created.all()
        phone.waitFor(LogoutManagementActivity::class.java)
        phone.tapDialogButton(DialogInterface.BUTTON_POSITIVE)

        phone.waitForNew(LoginActivity::class.java, shown)
        phone.settle()
        assertTrue(phone.describe(), phone.front is LoginActivity)
        assertNull(app.session.getAccessToken())
    }

    @Test
    fun resetFromSettingsRunsTheSessionAgainToTheLandingPage() {
        val landing = phone.signIn(landing = AlertsReceivedActivity::class.java)
        val settings = phone.start(Intent(landing, SettingsActivity::class.java)) as SettingsActivity
        val shown = created.all()

        settings.resetCurrentUser()
        phone.acceptDisclaimer(phone.waitFor(DisclaimerActivity::class.java))

        phone.waitForNew(AlertsReceivedActivity::class.java, shown)
        assertEquals(2, StubServer.store().snapshot().getAsJsonArray("disclaimerDecisions").size())
    }

    @Test
    fun aThemeTheServerTurnsBackToTheDefaultIsTheDefaultAtTheNextLaunch() {
        val landing = phone.signIn(landing = AlertsReceivedActivity::class.java)
        val prefs = SharedPrefManager[phone.app]
        assertFalse(prefs.userTheme!!.isDefaultTheme)
        // The tenant goes back to the default theme: version 2 of the theme bundle says so.
        StubServer.store().change { data ->
            data.getAsJsonObject("user").getAsJsonObject("bundle").getAsJsonObject("android").addProperty("version", "2")
            data.getAsJsonArray("bundles").first { it.asJsonObject["id"].asString == "theme" }.asJsonObject.run {
                addProperty("version", "2")
                getAsJsonObject("files").addProperty("bundle/settings.json", "{\"isDefaultTheme\": true}")
            }
        }
        // A reset from Settings runs the session again, which installs the new bundle.
        val settings = phone.start(Intent(landing, SettingsActivity::class.java)) as SettingsActivity
        val shown = created.all()
        settings.resetCurrentUser()
        phone.acceptDisclaimer(phone.waitFor(DisclaimerActivity::class.java))
        phone.waitForNew(AlertsReceivedActivity::class.java, shown)
        phone.runUntil { prefs.themeBundleVersion == "2" }

        // The next launch is a new process: its ThemeManager starts from what the preferences hold.
        ThemeManager.reset()
        assertTrue(ThemeManager[phone.app].theme.isDefaultTheme)
    }

    @Test
    fun theKeyboardsDoneKeyOnTheEmailLeavesTheLoginWorking() {
        val login = phone.launch().waitFor(LoginActivity::class.java)
        phone.agreeToTerms()
        val email = login.findViewById<AutoCompleteTextView>(R.id.emailTextView)
        phone.runUntil { email.isShown }
        email.setText(Phone.USER_EMAIL)
        email.onEditorAction(EditorInfo.IME_ACTION_DONE)

        phone.typeEmail(Phone.USER_EMAIL)
        phone.waitFor(DisclaimerActivity::class.java)
    }

    @Test
    fun diagnosticsRestartsTheAppOnTheHostsTyped() {
        val relay = Relay(phone.port)
        try {
            val login = phone.launch().waitFor(LoginActivity::class.java)
            val shown = created.all()
            phone.agreeToTerms()
            login.findViewById<View>(R.id.logoView).performLongClick()
            val diagnostics = phone.waitFor(DiagnosticsActivity::class.java)
            val host = "127.0.0.1:${relay.port}"
            val fields = listOf(R.id.admin_text, R.id.auth_text, R.id.content_text, R.id.incidents_text, R.id.handweave_text)
                .map { diagnostics.findViewById<AutoCompleteTextView>(it) }
            fields.forEach { it.setText(host) }
            fields.last().onEditorAction(EditorInfo.IME_ACTION_DONE)

            phone.waitForNew(LoginActivity::class.java, shown)
            phone.agreeToTerms()
            phone.typeEmail(Phone.USER_EMAIL)
            phone.acceptDisclaimer(phone.waitFor(DisclaimerActivity::class.java))
            val landing = phone.waitFor(AlertsReceivedActivity::class.java)
            phone.runUntil { phone.describe(landing).contains("Ice storm") }
            assertEquals(host, (phone.app as LorneNexApp).apiConfig.apiHost("admin"))
            assertTrue(relay.connections.get() > 0)
        } finally {
            relay.close()
        }
    }
}

/**
 * Every activity the app created, in order. The phone keeps finished screens below the new task that a
 * CLEAR_TASK start would drop on a device, so a test waits for a screen created after a step.
 */
internal class Created(app: Application) {
    private val list = mutableListOf<Activity>()

    init {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                list += activity
            }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    fun all(): List<Activity> = list.toList()
}

/** Runs until an activity of [cls] that is not one of [old] is in front, and returns it. */
internal fun <T : Activity> Phone.waitForNew(cls: Class<T>, old: List<Activity>): T {
    runUntil { cls.isInstance(front) && old.none { it === front } }
    @Suppress("UNCHECKED_CAST")
    return front as T
}

/** Taps Accept on the disclaimer once it can be tapped. */
internal fun Phone.acceptDisclaimer(disclaimer: DisclaimerActivity) {
    val accept = disclaimer.findViewById<View>(R.id.accept_button)
    runUntil { accept.isEnabled && accept.isShown }
    accept.performClick()
}

/**
 * A second address for the stand-in server: a plain TCP relay on a free port of 127.0.0.1 to [target], counting
 * the connections it relays (the TLS inside passes through untouched).
 */
internal class Relay(target: Int) : AutoCloseable {
    private val server = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
    val port: Int = server.localPort
    val connections = AtomicInteger()

    init {
        thread(isDaemon = true) {
            while (!server.isClosed) {
                val client = runCatching { server.accept() }.getOrNull() ?: break
                connections.incrementAndGet()
                val upstream = Socket("127.0.0.1", target)
                pipe(client, upstream)
                pipe(upstream, client)
            }
        }
    }

    private fun pipe(from: Socket, to: Socket) = thread(isDaemon = true) {
        runCatching { from.getInputStream().copyTo(to.getOutputStream()) }
        runCatching { to.shutdownOutput() }
    }

    override fun close() = server.close()
}

/** The status of a GET to the stand-in server's [path] with [token] as the bearer, as any client would send it. */
internal fun Phone.serverStatus(path: String, token: String? = null): Int {
    val connection = URL("https://127.0.0.1:$port$path").openConnection() as HttpURLConnection
    token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
    return connection.responseCode.also { connection.disconnect() }
}

/** Launches and signs in as the seeded user up to the disclaimer, which the seeded user has to accept. */
internal fun Phone.signInToDisclaimer(): DisclaimerActivity {
    launch()
    runUntil { front is LoginActivity }
    agreeToTerms()
    typeEmail(Phone.USER_EMAIL)
    return waitFor(DisclaimerActivity::class.java)
}

/** Taps a button of the dialog in front (the app's own AlertDialog of either kind). */
internal fun Phone.tapDialogButton(which: Int) {
    var button: View? = null
    runUntil {
        val dialog = ShadowDialog.getLatestDialog()
        button = when (dialog) {
            is androidx.appcompat.app.AlertDialog -> dialog.takeIf { it.isShowing }?.getButton(which)
            is AlertDialog -> dialog.takeIf { it.isShowing }?.getButton(which)
            else -> null
        }
        button != null
    }
    button!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

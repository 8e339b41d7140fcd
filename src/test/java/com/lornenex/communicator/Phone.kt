package com.lornenex.communicator

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lornenex.communicator.config.AppUpdateManager
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.config.ThemeManager
import com.lornenex.communicator.data.IncidentsStore
import com.lornenex.communicator.data.RecipientsDataSource
import com.lornenex.communicator.data.RegistrationDataSource
import com.lornenex.communicator.database.content.ContentDatabase
import com.lornenex.communicator.domain.navigation.DrawerMenuItem
import com.lornenex.communicator.notification.ChatNotificationHandler
import com.lornenex.communicator.notification.TasklistNotificationHandler
import com.lornenex.communicator.otto.BusProvider
import com.lornenex.communicator.service.alert.AlertManager
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.service.chat.LayerDataCleanup
import com.lornenex.communicator.service.chat.SendBirdChatProvider
import com.lornenex.communicator.service.content.ContentManager
import com.lornenex.communicator.service.drawer.DrawerMenuManager
import com.lornenex.communicator.service.encryption.CryptoManager
import com.lornenex.communicator.service.encryption.KeyManager
import com.lornenex.communicator.service.location.AppLocationProvider
import com.lornenex.communicator.service.translation.TranslationCache
import com.lornenex.communicator.service.translation.TranslationProvider
import com.lornenex.communicator.ui.alert.received.AlertsReceivedActivity
import com.lornenex.communicator.ui.chat.ChatMessagesAdapter
import com.lornenex.communicator.ui.chat.ChatSharedViewModel
import com.lornenex.communicator.ui.chat.messagetypes.AdminMessageHolder
import com.lornenex.communicator.ui.disclaimer.DisclaimerActivity
import com.lornenex.communicator.ui.drawer.DrawerMenuFragment
import com.lornenex.communicator.ui.splash.SplashActivity
import com.lornenex.communicator.ui.task.TasklistNotificationDispatcher
import com.lornenex.communicator.util.AppShortcutsManager
import com.lornenex.communicator.util.BackgroundRunner
import com.lornenex.communicator.util.BundleResources
import com.lornenex.communicator.util.ErrorUtil
import com.lornenex.communicator.util.Foreground
import com.lornenex.core.connectivity.NetworkManager
import com.lornenex.core.view.ViewHelper
import com.sendbird.android.SendBird
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWindowManagerImpl
import stubserver.StubServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Plays the phone for the app under Robolectric, and the browser on the sign-in page: starts the stand-in
 * server, launches the launcher activity with the host extras of [SplashActivity.Args] pointing at it, and
 * then starts each activity that the app starts, as the system would. Tests and the start use it alike.
 *
 * Each phone is a fresh install in a fresh process: Robolectric keeps the app's classes, and so their static
 * state, from one test to the next, so before the app is made (src/test/resources/robolectric.properties makes
 * it lazily, when the phone asks for it) the phone lets go of what the previous test's app left (see
 * [forgetPreviousProcess]). The stand-in server starts from stubs/seed.json as [seed] leaves it.
 */
class Phone(seed: (JsonObject) -> Unit = {}) {
    init {
        forgetPreviousProcess()
        // the app reads the network's routes as it makes its clients
        StubServer.routeHardWiredHosts()
    }

    val app: Application = RuntimeEnvironment.getApplication()
    val port: Int = startServer(seed)
    private val host = "127.0.0.1:$port"
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    /** When set, prints what each screen showed as the next one comes to the front. */
    var printScreens = false
    private var shown: Activity? = null
    private var shownText = ""

    /** Activities started for a result: the caller and the intent that it started. */
    private val forResult = mutableMapOf<Activity, Pair<Activity, Intent>>()

    /** The activity in front: the last one started that is not finishing. */
    val front: Activity?
        get() = controllers.map { it.get() }.lastOrNull { !it.isFinishing && !it.isDestroyed }

    init {
        if (System.getProperty("phone.log") != null) {
            org.robolectric.shadows.ShadowLog.stream = System.out
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler { it.printStackTrace(System.out) }
        }
        installBrowser()
        startProcess()
        online()
    }

    /**
     * What the system does as the app's process starts: names the process after the package (Robolectric
     * leaves it unset, and WorkManager runs work only in the app's default process) and creates the manifest's
     * providers; Robolectric creates none, and androidx.startup's runs the process lifecycle, which
     * util.Foreground watches (the chat connects only while the app is in the foreground).
     */
    private fun startProcess() {
        app.applicationInfo.processName = app.packageName
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
    }

    /**
     * The phone is on a network as a phone is: connected, with internet, validated by the system (Robolectric's
     * default network has no capabilities, so WorkManager would hold work that needs a network).
     */
    private fun online() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
        ))
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** Taps the launcher icon: the splash with the five hosts of the stand-in server. */
    fun launch(): Phone {
        start(SplashActivity.Args(host, host, host, host, host).intent(app))
        return this
    }

    /**
     * Launches, signs in as [email] through the sign-in page (the user agrees to the terms, types the email
     * and, when the app shows the disclaimer, accepts it), and runs until [landing] is in front.
     */
    fun signIn(email: String = USER_EMAIL, landing: Class<out Activity>): Activity {
        launch()
        runUntil { front?.javaClass?.simpleName == "LoginActivity" || front?.javaClass == landing }
        if (front?.javaClass != landing) {
            agreeToTerms()
            typeEmail(email)
        }
        runUntil { front is DisclaimerActivity || front?.javaClass == landing }
        if (front is DisclaimerActivity) {
            val accept = front!!.findViewById<View>(R.id.accept_button)
            runUntil { accept.isEnabled && accept.isShown }
            accept.performClick()
        }
        return waitFor(landing)
    }

    /** Runs the app until an activity of [cls] is in front, and returns it. */
    fun <T : Activity> waitFor(cls: Class<T>, timeoutMs: Long = 60_000): T {
        runUntil(timeoutMs) { cls.isInstance(front) }
        @Suppress("UNCHECKED_CAST")
        return front as T
    }

    /** Lets the main looper and the app's background work run, starting what the app starts, until [done]. */
    fun runUntil(timeoutMs: Long = 60_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            startNext()
            if (printScreens) printScreen()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out; in front: ${front?.javaClass?.name}\n${describe()}" }
            Thread.sleep(20)
        }
    }

    private fun printScreen() {
        val top = front
        if (top !== shown) {
            if (shown != null) println(shownText)
            shown = top
        }
        if (top != null) shownText = describe(top)
    }

    /** Runs the app for a while (background work and the main looper), starting what it starts. */
    fun settle(ms: Long = 1500) {
        val end = System.currentTimeMillis() + ms
        runUntil(ms + 1000) { System.currentTimeMillis() >= end }
    }

    /** Starts an activity the way the system would for [intent]. */
    fun start(intent: Intent): Activity {
        val component = intent.component ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo
            .let { ComponentName(it.packageName, it.name) }
        val cls = Class.forName(component.className).asSubclass(Activity::class.java)
        front?.let { top ->
            controllers.last { it.get() === top }.pause()
        }
        val live = controllers.lastOrNull { cls.isInstance(it.get()) && !it.get().isFinishing && !it.get().isDestroyed }
        val singleTask = app.packageManager.getActivityInfo(component, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
        if (live != null && (singleTask || intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0)) {
            live.newIntent(intent).resume()
            return live.get()
        }
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers += controller
        return controller.get()
    }

    private fun startNext() {
        val intent = shadowOf(app).nextStartedActivity ?: return finishStopped()
        val data = intent.data
        val caller = front
        val request = caller?.let { shadowOf(it).peekNextStartedActivityForResult() }
        if (request != null && request.intent.filterEquals(intent)) shadowOf(caller).nextStartedActivityForResult
        if (intent.action == Intent.ACTION_VIEW && data?.scheme == "https" && data.host == "127.0.0.1") {
            browse(data)
        } else if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) {
            grantPermissions(caller!!)
        } else {
            val started = start(intent)
            if (request != null && request.intent.filterEquals(intent)) forResult[started] = caller to request.intent
        }
    }

    /** Destroys the activities that finished, handing each one's result to the activity that asked for it. */
    private fun finishStopped() {
        controllers.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { controller ->
            val child = controller.get()
            controller.pause().stop().destroy()
            forResult.remove(child)?.let { (caller, request) ->
                shadowOf(caller).receiveResult(request, shadowOf(child).resultCode, shadowOf(child).resultIntent)
            }
        }
        val top = front ?: return
        val controller = controllers.last { it.get() === top }
        if ((top as LifecycleOwner).lifecycle.currentState != Lifecycle.State.RESUMED) controller.resume()
    }

    /**
     * The browser's part of the sign-in page: opens the authorization request, lets the stand-in approve
     * it, and hands the redirect to whatever activity the system resolves for it.
     */
    private fun browse(uri: Uri) {
        val connection = URL(uri.toString()).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        val location = connection.getHeaderField("Location")
        connection.disconnect()
        if (location != null) {
            start(Intent(Intent.ACTION_VIEW, Uri.parse(location)).addCategory(Intent.CATEGORY_BROWSABLE))
        }
    }

    /** The user answers the system's permission dialog: allows what the activity asked for. */
    private fun grantPermissions(activity: Activity) {
        val request = shadowOf(activity).lastRequestedPermission ?: return
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
        )
    }

    /** A phone has a browser: one that takes http and https links, for AppAuth to hand the sign-in page to. */
    private fun installBrowser() {
        val pm = shadowOf(app.packageManager)
        val browser = ComponentName("org.example.browser", "org.example.browser.BrowserActivity")
        pm.installPackage(PackageInfo().apply {
            packageName = browser.packageName
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature("0a0b0c"))
            applicationInfo = ApplicationInfo().apply { packageName = browser.packageName }
        })
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    /** Taps Agree on the legal dialog when the app shows one. */
    fun agreeToTerms() {
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as? android.app.AlertDialog ?: return
        if (dialog.isShowing) {
            dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Types the sign-in email and taps Next. */
    fun typeEmail(email: String) {
        val root = front!!.window.decorView
        runUntil { find<EditText>(root).isNotEmpty() }
        find<EditText>(root).first().setText(email)
        root.findViewById<View>(R.id.nextButton).performClick()
    }

    /** When the last tap was, in real time: the app takes a second tap within 700 ms for a double tap and drops it. */
    private var lastTap = 0L

    /** Waits as a person does between two taps: longer than the app's double-tap guard (700 ms) since the last tap. */
    fun pauseBetweenTaps() {
        runUntil { System.currentTimeMillis() - lastTap > 750 }
        lastTap = System.currentTimeMillis()
    }

    /**
     * Opens the drawer of [activity], runs [opened] (a wait for what the open starts), and taps the item [itemId]; the
     * drawer closes and launches the item, and this returns once [activity] has left the front. Robolectric draws no
     * frames, so the drawer slides without animation (the app's own switch) while this runs.
     */
    fun openDrawerItem(activity: Activity, itemId: String, opened: () -> Unit = {}) {
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        val list = activity.findViewById<ListView>(R.id.drawer_item_list)
        val position = { (0 until list.count).firstOrNull { (list.getItemAtPosition(it) as? DrawerMenuItem)?.itemId == itemId } }
        runUntil { position() != null }
        DrawerMenuFragment.setAnimationEnabled(false)
        try {
            drawer.openDrawer(GravityCompat.START)
            runUntil { drawer.isDrawerOpen(GravityCompat.START) && position() != null }
            opened()
            val at = position()!!
            list.performItemClick(list.adapter.getView(at, null, list), at, list.getItemIdAtPosition(at))
        } finally {
            DrawerMenuFragment.setAnimationEnabled(true)
        }
        runUntil { front !== activity }
    }

    /** Waits until a toolbar of [activity] offers the action [id] visible and enabled, then taps it, after a pause. */
    fun tapMenu(activity: Activity, id: Int) {
        val toolbar = {
            find<Toolbar>(activity.window.decorView).firstOrNull { it.menu.findItem(id)?.let { m -> m.isVisible && m.isEnabled } == true }
        }
        runUntil { toolbar() != null }
        pauseBetweenTaps()
        toolbar()!!.menu.performIdentifierAction(id, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the item titled [title] of the popup menu that [activity] shows (a list in its own window), after a pause. */
    fun tapPopupItem(activity: Activity, title: String) {
        val windows = Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager)
        fun position(list: ListView) =
            (0 until list.count).firstOrNull { (list.getItemAtPosition(it) as? MenuItem)?.title?.toString() == title }
        val popup = { windows.views.flatMap { find<ListView>(it) }.firstOrNull { position(it) != null && it.childCount > 0 } }
        runUntil { popup() != null }
        pauseBetweenTaps()
        val list = popup()!!
        val at = position(list)!!
        list.performItemClick(list.getChildAt(at - list.firstVisiblePosition), at, list.getItemIdAtPosition(at))
    }

    /** What the activity in front shows: its class and the text of its visible text views. */
    fun describe(activity: Activity? = front): String {
        activity ?: return "(nothing in front)"
        val texts = find<TextView>(activity.window.decorView)
            .filter { it.isShown && it.text.isNotBlank() }
            .map { it.text.toString().replace('\n', ' ') }
        return activity.javaClass.name + texts.joinToString("") { "\n  $it" }
    }

    /** Saves a picture of the activity in front as a PNG (needs native graphics). */
    fun screenshot(file: File, activity: Activity = front!!) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun close() {
        controllers.reversed().filter { !it.get().isDestroyed }.forEach {
            runCatching { it.pause().stop().destroy() }
        }
        StubServer.stop()
    }

    companion object {
        /** The seeded user of stubs/seed.json. */
        const val USER_EMAIL = "avery.morgan@northfield.example"

        /** Starts the stand-in server afresh (a test may have left one running) from the seed as [seed] edits it. */
        private fun startServer(seed: (JsonObject) -> Unit): Int {
            StubServer.stop()
            val data = JsonParser.parseString(File("stubs/seed.json").readText()).asJsonObject.also(seed)
            val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(data.toString()) }
            System.setProperty("stubserver.seed", file.path)
            try {
                return StubServer.start(0)
            } finally {
                System.clearProperty("stubserver.seed")
            }
        }

        /**
         * Lets go of what the previous test's app left in static state, as a process that ends does: the app's
         * singletons and other shared state, WorkManager, the process lifecycle and androidx.startup, and the chat
         * SDK's session and handlers (the chat service, ChatServer, keeps its channels, as the real one would).
         */
        private fun forgetPreviousProcess() {
            listOf(
                SharedPrefManager, ThemeManager, ContentDatabase, ContentManager, AppUpdateManager, IncidentsStore,
                RecipientsDataSource, DrawerMenuManager, TranslationCache, TranslationProvider, SendBirdChatProvider,
                CryptoManager, KeyManager, AnalyticsManager, NetworkManager, AppShortcutsManager, BackgroundRunner,
            ).forEach { it.reset() }
            AlertManager.reset()
            BundleResources.reset()
            ChatNotificationHandler.clearAllPendingItems()
            TasklistNotificationHandler.clearAllPendingItems()
            AdminMessageHolder.clearCollapsedState()
            DrawerMenuFragment.setAnimationEnabled(true)
            AlertsReceivedActivity.isActive().set(false)
            Foreground.taskRootCount = 0
            setStatic(Foreground::class.java, "instance", null)
            setStatic(BusProvider::class.java, "eventBus", null)
            setStatic(ErrorUtil::class.java, "alertDialog", null)
            setStatic(ViewHelper::class.java, "lastClickTime", 0L)
            setStatic(SendBirdChatProvider::class.java, "activeChatViewCount", 0)
            setStatic(ChatSharedViewModel::class.java, "channelRemoveConfirmed", null)
            setStatic(ChatMessagesAdapter::class.java, "mostRecentMessageIdFromPreviousDataSet", null)
            (static(RegistrationDataSource::class.java, "isEnabled") as AtomicBoolean).set(true)
            (static(LayerDataCleanup::class.java, "inProgress") as AtomicBoolean).set(false)
            (static(TasklistNotificationDispatcher::class.java, "listeners") as MutableSet<*>).clear()
            // when the previous app last asked for the location permission (it asks again only 3 s later)
            (static(AppLocationProvider::class.java, "lastLocationPermissionRequest") as AtomicLong).set(0)
            WorkManagerImpl.setDelegate(null)
            setStatic(WorkManagerImpl::class.java, "sDefaultInstance", null)
            setStatic(AppInitializer::class.java, "sInstance", null)
            (static(Class.forName("androidx.lifecycle.LifecycleDispatcher"), "initialized") as AtomicBoolean).set(false)
            val process = ProcessLifecycleOwner.get()
            listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true,
                "registry" to LifecycleRegistry(process)).forEach { (name, value) ->
                ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(process, value)
            }
            SendBird.disconnect(null)
            SendBird.removeAllChannelHandlers()
            (static(SendBird::class.java, "sConnectionHandlers") as MutableMap<*, *>).clear()
        }

        private fun static(cls: Class<*>, name: String): Any? = cls.getDeclaredField(name).apply { isAccessible = true }.get(null)

        private fun setStatic(cls: Class<*>, name: String, value: Any?) =
            cls.getDeclaredField(name).apply { isAccessible = true }.set(null, value)

        /** The views under [root] (itself included) that are a [T], in drawing order. */
        inline fun <reified T : View> find(root: View): List<T> = all(root).filterIsInstance<T>()

        fun all(root: View): List<View> =
            listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { all(root.getChildAt(it)) } else emptyList()
    }
}

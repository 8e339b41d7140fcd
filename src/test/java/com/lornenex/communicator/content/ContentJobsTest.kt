package com.lornenex.communicator.content

import android.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.lornenex.communicator.Phone
import com.lornenex.communicator.R
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.service.drawer.DrawerMenuManager
import com.lornenex.communicator.ui.alert.received.AlertsReceivedActivity
import com.lornenex.communicator.ui.content.ContentSharedActivity
import com.lornenex.communicator.ui.content.v1.PocketGuideActivity
import com.lornenex.communicator.ui.content.v1.PocketGuidePageActivity
import com.lornenex.communicator.ui.content.v2.CmsMenuActivity
import com.lornenex.communicator.ui.content.v2.CmsPageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The content jobs: the pocket guide and the CMS pages from the bundles that the profile names (the stand-in serves
 * them as zips), and the content library synced from the content host.
 */
@RunWith(RobolectricTestRunner::class)
class ContentJobsTest {
    private var phone: Phone? = null

    @After
    fun close() {
        phone?.close()
    }

    private fun phone(seed: (JsonObject) -> Unit = {}) = freshPhone(seed).also { phone = it }

    @Test
    fun readThePocketGuideOfTheThemeBundle() {
        val phone = phone()
        phone.openDrawerItem(phone.signIn(landing = AlertsReceivedActivity::class.java), "incident-pocket-guide")
        val guide = phone.waitFor(PocketGuideActivity::class.java)
        val tabs = guide.findViewById<TabLayout>(R.id.pocket_guide_tabs)
        phone.runUntil { tabs.tabCount == 2 }
        assertEquals(listOf("Key Contacts", "Winter Storm"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        tabs.getTabAt(1)!!.select()
        for ((title, text) in listOf("Before the storm" to "Fuel the generators", "After the storm" to "Report downed lines")) {
            phone.tapText(title)
            val page = phone.waitFor(PocketGuidePageActivity::class.java)
            assertTrue(phone.webView().page(), phone.webView().page().contains(text))
            page.onBackPressedDispatcher.onBackPressed()
            phone.runUntil { phone.front === guide }
        }
    }

    @Test
    fun withoutAGuideThePocketGuideOffersRetryOrLeave() {
        val phone = phone { it.getAsJsonObject("user").remove("bundle") }
        phone.openDrawerItem(phone.signIn(landing = AlertsReceivedActivity::class.java), "incident-pocket-guide")
        val guide = phone.waitFor(PocketGuideActivity::class.java)
        val dialog = phone.dialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.texts().toString(), dialog.texts().contains(guide.getString(R.string.get_pocket_guide_error_message)))

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        phone.runUntil { guide.isFinishing }
    }

    @Test
    fun readCmsContentOfTheCmsBundle() {
        val phone = phone()
        phone.openDrawerItem(phone.signIn(landing = AlertsReceivedActivity::class.java), "content-v2")
        val menu = phone.waitFor(CmsMenuActivity::class.java)
        phone.runUntil { phone.labels("Evacuation").isNotEmpty() }
        assertEquals("Business Continuity", menu.findViewById<Toolbar>(R.id.toolbar).title)

        phone.tapText("Recovery")
        phone.runUntil { phone.front !== menu }
        phone.tapText("Restore IT services")
        phone.waitFor(CmsPageActivity::class.java)
        assertTrue(phone.webView().page(), phone.webView().page().contains("Bring up the mail and file servers first."))
    }

    /**
     * The CMS menu reads the bundle from the app's files, and its Retry reads them again: it downloads nothing. The
     * app downloads the bundle after sign-in and whenever the drawer fetches the profile (as it opens), so once the
     * server serves the bundle, the user gets it by opening the drawer.
     */
    @Test
    fun aCmsMenuWithoutItsBundleOffersRetryAndShowsTheBundleOnceTheServerServesIt() {
        lateinit var bcp: JsonElement
        // the profile names the bundle, but the server fails its download
        val phone = phone { seed ->
            seed.getAsJsonArray("bundles").run { bcp = first { it.asJsonObject["id"].asString == "bcp" }; remove(bcp) }
        }
        val landing = phone.signIn(landing = AlertsReceivedActivity::class.java)
        phone.openDrawerItem(landing, "content-v2")
        val menu = phone.waitFor(CmsMenuActivity::class.java)
        val retry = menu.getString(R.string.retry)
        phone.runUntil { phone.labels(retry).isNotEmpty() }
        assertTrue(phone.describe(), phone.describe().contains(menu.getString(R.string.error_message)))
        val error = phone.labels(retry).single()
        phone.tapText(retry)
        phone.runUntil { phone.labels(retry).any { it !== error } }

        // the drawer fetches the profile only when no fetch is under way: the user opens it after the last one ended
        val drawer = DrawerMenuManager.getExisting()!!
        val fetching = DrawerMenuManager::class.java.getDeclaredField("isLoading").apply { isAccessible = true }
            .get(drawer) as AtomicBoolean
        phone.runUntil { !fetching.get() }
        StubServer.store().change { it.getAsJsonArray("bundles").add(bcp) }
        menu.onBackPressedDispatcher.onBackPressed()
        phone.runUntil { phone.front === landing }
        phone.openDrawerItem(landing, "content-v2") { phone.runUntil { SharedPrefManager.getExisting()!!.cmsBundleVersion == "1" } }
        phone.waitFor(CmsMenuActivity::class.java)
        phone.runUntil { phone.labels("Evacuation").isNotEmpty() }
    }

    @Test
    fun browseTheContentLibraryFromFolderToPageAfterASecondSync() {
        val phone = phone()
        val landing = phone.signIn(landing = AlertsReceivedActivity::class.java)
        phone.openDrawerItem(landing, "content-v3")
        val library = phone.waitFor(ContentSharedActivity::class.java)
        // the empty library starts a sync, which WorkManager runs
        val prefs = SharedPrefManager.getExisting()!!
        phone.runUntil { phone.labels("Guides").isNotEmpty() && prefs.isLastContentSyncSuccessful() }
        val synced = prefs.lastContentSyncTime

        // the user pulls the list down to sync again; no bucket changed, so the library keeps its folders
        val pull = library.findViewById<SwipeRefreshLayout>(R.id.refreshContainer)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(pull)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        phone.runUntil { prefs.lastContentSyncTime > synced }
        library.onBackPressedDispatcher.onBackPressed()
        phone.runUntil { phone.front === landing }
        phone.openDrawerItem(landing, "content-v3")

        phone.tapText("Guides")
        phone.tapText("Field Guide")
        val page = phone.webView()
        assertTrue(page.page(), page.page().contains("Quick reference for field staff."))

        // the page links its child page: the user taps the link
        val link = Regex("href=\"([^\"]+)\"").find(page.page())!!.groupValues[1]
        @Suppress("DEPRECATION") page.webViewClient.shouldOverrideUrlLoading(page, link)
        phone.runUntil { phone.webView().page().contains("Keep roads to shelters clear.") }
    }
}

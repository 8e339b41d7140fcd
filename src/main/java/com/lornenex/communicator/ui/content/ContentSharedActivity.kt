/*
 * Hosts a navigation graph of content folders inside an authenticated screen, with a toolbar, a
 * connection indicator, a drawer and an incident banner attached in onCreate. The graph starts
 * with root arguments built from the launching intent's folder extras plus root and drawer flags.
 * Each destination change re-reads those flags to toggle the done menu item, the drawer, the
 * banner and the drawer's quick actions. A delayed main-thread task triggers a sync shortly after
 * launch, and onDestroy clears the handler's queue. Args packs the folder id and name into an
 * intent and reads them back.
 */
package com.lornenex.communicator.ui.content

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import com.lornenex.communicator.R
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.policies.TasklistPolicy
import com.lornenex.communicator.service.drawer.DrawerMenuManager
import com.lornenex.communicator.ui.base.ActivityArgs
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.drawer.DrawerMenuFragment
import com.lornenex.communicator.ui.incident.events.ActiveBannerFragment
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.core.connectivity.ConnectionFragment
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ContentSharedActivity : BaseAuthenticatedActivity() {

    companion object {
        const val FRAGMENT_ID = R.id.fragment_container

        fun navController(activity: Activity): NavController = activity.findNavController(FRAGMENT_ID)
    }

    lateinit var drawer: DrawerMenuFragment

    @Inject
    lateinit var drawerManager: DrawerMenuManager

    lateinit var toolbar: Toolbar
    private var banner: ActiveBannerFragment? = null
    private var doneItem: MenuItem? = null
    lateinit var handler: Handler
    lateinit var viewModel: ContentSharedViewModel
    lateinit var networkViewModel: ConnectionFragment.ConnectionViewModel

    /**
     * Rebuilt from the current intent on every access rather than cached.
     */
    private val args: Args
        get() = Args.deserializeFrom(intent)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_content_shared)

        // Bound to the main looper so the delayed sync runs on the UI thread; onDestroy removes
        // all of its pending callbacks.
        handler = Handler(Looper.getMainLooper())
        viewModel = getViewModel(ContentSharedViewModel::class.java)
        networkViewModel = getViewModel(ConnectionFragment.ConnectionViewModel::class.java)

        // Components
        toolbar = ToolbarBuilder()
            .title(R.string.nav_plans)
            .build(this)

        ConnectionFragment.Builder(R.id.coordinator_layout).build(this)
        drawer = DrawerMenuFragment.Builder().build(this)
        banner = ActiveBannerFragment.Builder().build(this)

        // Navigation
        setupNavigation()

        // Sync shortly after launch
        handler.postDelayed({
            // Connectivity is checked when the task fires, 3000 ms after onCreate; if offline at
            // that moment, this path does not retry.
            if(networkViewModel.isConnected) viewModel.syncAndFetch(false, null)
        }, TimeUnit.SECONDS.toMillis(3))
    }

    override fun onResume() {
        super.onResume()
        viewModel.onActivityResume()
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        menuInflater.inflate(R.menu.activity_content_menu, menu)
        doneItem = menu.findItem(R.id.navigate_to_root)
        // Hidden at creation; onDestinationChanged decides later whether it is shown.
        doneItem?.isVisible = false

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.navigate_to_root -> popToRoot()
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun popToRoot(): Boolean {
        // Setting the graph again with the root arguments restarts at the start destination and
        // drops the back stack; returning true marks the item as handled.
        navController(this).setGraph(R.navigation.nav_content, rootArgs)
        return true
    }

    private fun setupNavigation() {
        val navController = navController(this)

        navController.setGraph(R.navigation.nav_content, rootArgs)
        // Because the graph is already set, the listener fires at once for the start destination,
        // so the drawer, banner and done item are configured for the root immediately.
        navController.addOnDestinationChangedListener { _, destination: NavDestination, arguments ->
            onDestinationChanged(destination.id, arguments)
        }

        drawerManager.startNext(this, intent)
    }

    private val rootArgs: Bundle
        get() {
            // Read separately because Args carries only the folder id and name; absent means
            // false.
            val fromDrawer = intent.getBooleanExtra(Args.KEY_FROM_DRAWER, false)

            return args.toBundle().apply {
                putBoolean(Args.KEY_IS_ROOT, true)
                putBoolean(Args.KEY_FROM_DRAWER, fromDrawer)
            }
        }

    private fun onDestinationChanged(destinationId: Int, arguments: Bundle?): Boolean {

        val destinationName = try {
            // For example, an entry named "folderListFragment" is logged as "folderList", and an
            // id without a resource name falls back to "unknown".
            resources.getResourceEntryName(destinationId).substringBeforeLast("Fragment")
        } catch (e: Resources.NotFoundException) {
            "unknown"
        }

        // Missing arguments or keys count as false, so only a destination started with the root
        // bundle enables the drawer, and the done item shows everywhere else unless autoNavigate
        // is set.
        val isRoot = arguments?.getBoolean(Args.KEY_IS_ROOT, false) ?: false
        val isAutoNavigate = arguments?.getBoolean("autoNavigate", false) ?: false

        doneItem?.isVisible = !isRoot && !isAutoNavigate
        logger.d("destination changed: destinationId=$destinationName; drawerEnabled=$isRoot")

        drawer.setEnabled(isRoot)

        val displayIncidents = (isLandingPage() && (session.user.isPermitted("incident-v2") || policy.isPermitted(
            TasklistPolicy.ASSIGNED,
            Action.ANY
        )))
        // The banner needs both a root destination and the landing-page and permission check
        // above.
        banner?.setEnabled(isRoot && displayIncidents)

        // Non-root destinations pass an empty Intent, so quick actions are built without the
        // launching extras.
        drawerManager.buildQuickActions(this, if (isRoot) intent else Intent())

        return true
    }

    class Args(val folderId: String?, val folderName: String?) : ActivityArgs {

        override fun intent(activity: Context): Intent {
            // The folder id and name are put on the intent so deserializeFrom reads both back.
            return Intent(activity, ContentSharedActivity::class.java).putExtra(KEY_FOLDER_ID, folderId)
                .putExtra(KEY_FOLDER_NAME, folderName)
        }

        /**
         * Uses the same keys as the intent extras, so graph destinations receive folderId and
         * title arguments.
         */
        fun toBundle(): Bundle {
            return Bundle().apply {
                putString(KEY_FOLDER_ID, folderId)
                putString(KEY_FOLDER_NAME, folderName)
            }
        }

        companion object {

            @JvmStatic
            fun deserializeFrom(intent: Intent): Args {
                // Missing extras become null fields.
                return Args(intent.getStringExtra(KEY_FOLDER_ID), intent.getStringExtra(KEY_FOLDER_NAME))
            }

            const val KEY_FROM_DRAWER = "from_drawer"
            const val KEY_IS_ROOT = "isRoot"
            const val KEY_FOLDER_ID = "folderId"
            const val KEY_FOLDER_NAME = "title"
        }
    }

}

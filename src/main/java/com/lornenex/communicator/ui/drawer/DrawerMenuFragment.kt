package com.lornenex.communicator.ui.drawer

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ListView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout

import com.lornenex.communicator.R
import com.lornenex.communicator.domain.navigation.DrawerMenuItem
import com.lornenex.communicator.service.drawer.DrawerMenuManager
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.util.DialogUtil
import com.lornenex.communicator.util.NumberUtil
import com.lornenex.communicator.util.ViewUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.common.base.Preconditions

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

class DrawerMenuFragment : BaseFragment(), AdapterView.OnItemClickListener {

    @Inject
    lateinit var drawerManager: DrawerMenuManager

    private var clickedItem: DrawerMenuItem? = null

    /**
     * Starts true because the drawer is closed at first; the drawer listener keeps it in sync.
     */
    private var closed = true
    private lateinit var adapter: DrawerMenuAdapter
    private lateinit var viewModel: DrawerMenuViewModel
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var drawerToggle: ActionBarDrawerToggle
    private lateinit var listView: ListView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = getViewModel(DrawerMenuViewModel::class.java)

        val context = requireContext()
        val root = inflater.inflate(R.layout.fragment_drawer_menu, container, false)
        themeManager.applyTo(root)
        listView = root.findViewById(R.id.drawer_item_list)
        adapter = DrawerMenuAdapter(context,
            ArrayList(viewModel.menuItems), themeManager)
        listView.adapter = adapter
        applyTheme()

        viewModel.menuItemsLive.observe(viewLifecycleOwner) {
            adapter.updateItems(viewModel)
        }

        viewModel.unreadUpdatedLive.observe(viewLifecycleOwner) {
            adapter.updateUnreadCounts(viewModel, true)
        }

        // Each user change triggers a new bundle download, which then re-themes the drawer via
        // bundleUpdatedLive.
        viewModel.userLive.observe(viewLifecycleOwner) {
            viewModel.downloadBundles()
        }

        viewModel.bundleUpdatedLive.observe(viewLifecycleOwner) {
            applyTheme()
        }

        viewModel.refreshItems()

        return root
    }

    override val breadcrumbShouldLog: Boolean get() {
        return false
    }

    override fun onResume() {
        super.onResume()

        applyTheme()
    }

    fun applyTheme() {
        // Also reached from onResume and bundle updates, so it runs only while a view is attached.
        if (isAdded && !isDetached) {
            val root = view
            if (root != null) {
                themeManager.applyTo(root)
                val drawerIconView = root.findViewById<ImageView>(R.id.navigation_drawer_icon)
                val logoIV = root.findViewById<ImageView>(R.id.splash_logo_image_view)
                setupTenantLogo(logoIV)

                val layoutParams = listView.layoutParams

                // Child heights are only valid after layout, so measuring is posted to run once
                // the root has been laid out; measuring directly could read zero.
                root.post {
                    // If drawer logo image is visible, keep that space available for it
                    val drawerLogoHeight = if (drawerIconView.visibility == View.VISIBLE) drawerIconView.height else 0

                    // If application logo image is visible, keep that space available for it
                    val tenantLogoHeight = if (logoIV.visibility == View.VISIBLE) logoIV.height else 0

                    // The list gets whatever height the visible logos leave over, e.g. root
                    // 1000px, tenant logo 80px, drawer icon 40px gives a list of 880px.
                    layoutParams.height = root.height - (tenantLogoHeight + drawerLogoHeight)
                    listView.layoutParams = layoutParams
                    listView.requestLayout()
                }
            }
        }
    }

    fun setUpDrawerMenu(drawerLayout: DrawerLayout,
                        toolbar: Toolbar) {
        this.drawerLayout = drawerLayout
        drawerToggle = object : ActionBarDrawerToggle(activity, drawerLayout, toolbar, R.string.drawer_open,
            R.string.drawer_close) {
            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                closed = true
                logger.d("onDrawerClosed: launch ${clickedItem?.title ?: "none"}")
                // Launch selected item intent if necessary.
                // After any closure, check for a clicked item to launch.
                launchItem(clickedItem)
                // Cleared after each closure so a later close without a click does not launch the
                // same item again.
                clickedItem = null
            }

            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                closed = false

                ViewUtil.hideSoftKeyboard(activity)
                drawerView.bringToFront()
                drawerView.requestLayout()

                // Items are refreshed on every open so unread counts and entries stay current.
                viewModel.refreshItems()
            }

            override fun onDrawerStateChanged(newState: Int) {
                super.onDrawerStateChanged(newState)
                // As soon as a closed drawer starts to drag or settle, scroll the list back to the
                // top and rebind rows, so each opening shows fresh data from the first item.
                if (newState != DrawerLayout.STATE_IDLE && closed) {
                    listView.post(listView::setSelectionAfterHeaderView)
                    adapter.notifyDataSetChanged()
                }
            }
        }.apply {
            // The shared flag is read only here, so changing it affects only drawers set up
            // afterwards.
            this.isDrawerSlideAnimationEnabled = drawerAnimationEnabled.get()
        }
        drawerToggle.isDrawerIndicatorEnabled = true
        drawerLayout.addDrawerListener(drawerToggle)

        // Posted so the hamburger indicator syncs after the drawer layout has restored its open or
        // closed state.
        drawerLayout.post(drawerToggle::syncState)
        listView.onItemClickListener = this
    }

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // Positions with no item, such as headers, are ignored.
        val item = adapter.getItem(position) ?: return
        logger.d("onItemClick: title=${item.title}; clickable=${item.isClickable}")
        if (item.isClickable) {
            analytics.recordBreadcrumb("DrawerItemClicked",
                hashMapOf("item_id" to item.itemId))

            // Store data for launch on drawer close (see above)
            clickedItem = item
            // The launch is deferred to onDrawerClosed, so the new screen starts only after the
            // close animation finishes.
            drawerLayout.closeDrawers()
        }
    }

    fun setEnabled(enabled: Boolean) {
        drawerToggle.isDrawerIndicatorEnabled = enabled
        drawerLayout.isEnabled = enabled
        // When disabled the drawer is locked shut and the toolbar navigation button acts as back
        // instead.
        drawerLayout.setDrawerLockMode(if (enabled) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        if (enabled) {
            drawerToggle.setToolbarNavigationClickListener(null)
        } else {
            drawerToggle.setToolbarNavigationClickListener {
                activity?.onBackPressed()
            }
            // If currently opened, close it.
            if (!closed) {
                drawerLayout.closeDrawers()
            }
        }
    }

    /**
     * Launch the activity we need, according to the item provided.
     */
    private fun launchItem(item: DrawerMenuItem?) {
        val context = activity ?: return

        // if this is not a launchable item, skip this processing
        if (item == null) {
            return
        }
        val intent = item.getIntent(context) ?: return

        // If activity is already the right one, then ignore this request.
        val currentRoute = activity?.intent?.getStringExtra("route")
        val landingRoute = prefManager.landingPageRoute
        val isRootLanding = currentRoute == landingRoute
        val isTargetLanding = item.route == landingRoute
        // Only skips when both the current screen and the target are the landing page; any other
        // pairing launches.
        if (isTargetLanding && isRootLanding) {
            return
        }

        logger.i("launchItem: title=${item.title}")

        // Set the "refresh pending" flag now, even if that is not the "target" activity.
        prefManager.setAlertsReceivedRefreshPending(true)

        // Finish the current activity if it is not the landing page and the target is a root item
        val finishOnLaunch = !isRootLanding && item.isRootItem
        if (isTargetLanding) {
            // Reuse the existing landing activity instead of stacking a new one
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        context.startActivity(intent)

        if (finishOnLaunch) {
            context.finish()
        }
    }

    private fun setupTenantLogo(logoImageView: ImageView) {
        val context = activity ?: return
        if (!themeManager.theme.isDefaultTheme && !themeManager.theme.appLogoFile.isNullOrEmpty()) {
            logoImageView.visibility = View.VISIBLE
            try {
                // The logo box is 120x80 dp, converted to pixels for the current screen density.
                val widthPx: Int = NumberUtil.convertDpToPixels(context, LOGO_WIDTH)
                val heightPx: Int = NumberUtil.convertDpToPixels(context, LOGO_HEIGHT)
                Glide.with(context)
                    .load(themeManager.theme.appLogoFile)
                    .apply(RequestOptions().override(widthPx, heightPx).fitCenter().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(logoImageView)
            } catch (e: Exception) {
                DialogUtil.createAndShowOKDialog(getContext(),
                    getString(R.string.error_title),
                    getString(R.string.theme_bundle_error))
            }
            // A tenant logo makes the view visible; only the default theme or an empty logo file
            // hides it.
            return
        } else {
            logoImageView.visibility = View.GONE
        }
    }

    /**
     * Make it easier to build drawer menu fragments all in a common way.
     */
    class Builder @JvmOverloads constructor(internal val fragmentId: Int = R.id.nav_drawer_fragment,
                  internal val drawerLayoutId: Int = R.id.drawer_layout,
                  internal val toolbarId: Int = R.id.main_toolbar) {

        init {
            // Zero is rejected because it is never a valid resource id.
            Preconditions.checkState(fragmentId != 0, "fragmentId cannot be zero")
            Preconditions.checkState(drawerLayoutId != 0, "drawerLayoutId cannot be zero")
            Preconditions.checkState(toolbarId != 0, "toolbarId cannot be zero")
        }

        /**
         * Retrieve the drawer menu fragment, set it up with the drawer layout
         * and toolbar, and return a reference to it.
         *
         * @param activity The current activity.
         * @return The drawer menu fragment.
         */
        fun build(activity: AppCompatActivity): DrawerMenuFragment {
            Preconditions.checkNotNull(activity, "activity cannot be null")
            // The fragment must already exist under fragmentId, otherwise the cast throws.
            val fragment = activity.supportFragmentManager
                .findFragmentById(fragmentId) as DrawerMenuFragment
            val drawerLayout: DrawerLayout = activity.findViewById(drawerLayoutId)
            val toolbar: Toolbar = activity.findViewById(toolbarId)
            fragment.setUpDrawerMenu(drawerLayout, toolbar)
            return fragment
        }

    }

    companion object {

        private const val LOGO_WIDTH = 120

        private const val LOGO_HEIGHT = 80

        /**
         * Shared by all drawer fragments in the process.
         */
        val drawerAnimationEnabled = AtomicBoolean(true)

        /**
         * Enables or disables the drawer slide animation for drawer menus set up afterwards.
         *
         * @param enableAnimation - a boolean specifying if drawer animation is enabled.
         */
        fun setAnimationEnabled(enableAnimation: Boolean) {
            drawerAnimationEnabled.set(enableAnimation)
        }
    }

}

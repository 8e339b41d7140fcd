package com.lornenex.communicator.service.drawer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.lornenex.communicator.auth.SessionManager
import com.lornenex.communicator.config.ApiConfig
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.data.CmsDataSource
import com.lornenex.communicator.data.UserDataSource
import com.lornenex.communicator.domain.content.CmsMenuModel
import com.lornenex.communicator.domain.isHttpNotFound
import com.lornenex.communicator.domain.navigation.DrawerMenuItem
import com.lornenex.communicator.domain.navigation.filterByPermissions
import com.lornenex.communicator.domain.navigation.generateHeader
import com.lornenex.communicator.domain.navigation.generateItem
import com.lornenex.communicator.domain.navigation.itemId
import com.lornenex.communicator.domain.navigation.quickActions
import com.lornenex.communicator.domain.navigation.shallowCopy
import com.lornenex.communicator.domain.navigation.toNavDisplayText
import com.lornenex.communicator.domain.navigation.toNavRoute
import com.lornenex.communicator.domain.navigation.toResourceKey
import com.lornenex.communicator.domain.user.User
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.PolicyManager
import com.lornenex.communicator.security.Resource
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.ui.alert.CreateAlertActivity
import com.lornenex.communicator.ui.alert.received.AlertsReceivedActivity
import com.lornenex.communicator.ui.alert.sent.AlertsSentActivity
import com.lornenex.communicator.ui.alert.templates.AlertTemplatesActivity
import com.lornenex.communicator.ui.chat.ChatSharedActivity
import com.lornenex.communicator.ui.contacts.MyContactsActivity
import com.lornenex.communicator.ui.content.ContentSharedActivity
import com.lornenex.communicator.ui.content.v1.PocketGuideActivity
import com.lornenex.communicator.ui.content.v2.CmsMenuActivity
import com.lornenex.communicator.ui.core.QuickActionsFragment
import com.lornenex.communicator.ui.incident.events.IncidentEventsActivity
import com.lornenex.communicator.ui.incident.events.ReportEventActivity
import com.lornenex.communicator.ui.poll.CreatePollActivity
import com.lornenex.communicator.ui.settings.SettingsActivity
import com.lornenex.communicator.ui.task.tasklists.TasklistsActivity
import com.lornenex.communicator.util.extension.RxOptional
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.GsonHelper
import com.lornenex.core.utility.RxScheduler
import com.lornenex.core.utility.SingletonHolder
import com.lornenex.tamarack.model.Icon
import com.lornenex.tamarack.model.NavigationElement
import com.lornenex.tamarack.model.NavigationMenu
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import kotlin.reflect.KClass
import java.util.concurrent.atomic.AtomicBoolean

/**
 * This class manages the data presented in the navigation drawer menu.
 */
class DrawerMenuManager private constructor(builder: Builder) {  // NOSONAR
    private val appContext = builder.appContext
    private val policyManager = builder.policy
    private val sessionManager = builder.sessionManager
    private val prefManager = builder.prefManager
    private val scheduler = builder.scheduler
    private val analytics = builder.analytics

    private val disposables = CompositeDisposable()
    private val isLoading = AtomicBoolean(false)

    val menuItemsLive = MutableLiveData<List<DrawerMenuItem>>()
    /**
     * Empty before the first value and after clear().
     */
    val menuItems
        get() = menuItemsLive.value ?: listOf()

    // User profile is retrieved with menu items
    val userLive = MutableLiveData<User>()

    class Builder(
            val appContext: Context,
            val policy: PolicyManager,
            val sessionManager: SessionManager,
            val prefManager: SharedPrefManager,
            val scheduler: RxScheduler,
            val analytics: AnalyticsManager
    )

    /**
     * Loads the navigation menu items from the cache (when none are in memory) and then from
     * the remote data sources. Observe [menuItemsLive] for changes to refresh the menu.
     */
    fun updateMenuItems(userDataSource: UserDataSource, cmsDataSource: CmsDataSource) {
        // Only one refresh runs at a time; a call made while one is in flight returns at once. The
        // flag is cleared only when the source chain below terminates, never by the cache chain.
        if (!isLoading.compareAndSet(false, true)) return

        logger.d("updateMenuItems")

        // Don't return cached values if there are already menu items in memory.
        if (menuItems.isEmpty()) {
            // The cache chain and the source chain are subscribed independently. This one only
            // fills an empty menu, so the drawer shows something before the remote data arrives.
            disposables.add(fetchUser(userDataSource, fromCache = true)
                    .flatMap { assembleMenuItems(userDataSource, cmsDataSource, fromCache = true) }
                    .compose(scheduler.singleIo())
                    .subscribe({
                        // LiveData.setValue must run on the main thread, so this relies on
                        // singleIo delivering results there; clear() uses postValue instead.
                        menuItemsLive.value = it
                        logger.d("updateMenuItems from cache:  size=${it.size}")
                    }, {
                        analytics.recordError(logger.tag, "updateMenuItems error (cached)", it)
                    }))
        }

        // This chain alone resets isLoading, after success or error.
        disposables.add(fetchUser(userDataSource)    // Always refresh user.
                .flatMap { assembleMenuItems(userDataSource, cmsDataSource, fromCache = false) }
                .compose(scheduler.singleIo())
                .doAfterTerminate { isLoading.set(false) }
                .subscribe({
                    menuItemsLive.value = it
                    logger.d("updateMenuItems from source: size=${it.size}")
                }, {
                    analytics.recordError(logger.tag, "updateMenuItems error (source)", it)
                }))
    }

    /**
     * Throws when no landing page route is stored, because uriFromRoute returns null only for a
     * null route.
     */
    fun landingPageUri(): Uri = uriFromRoute(prefManager.landingPageRoute)!!
    fun landingPageClass(): KClass<*> = classFromRoute(landingPageUri().path)
            ?: DEFAULT_LANDING_PAGE_CLASS

    /**
     * Builds an intent for the landing page route. If [startNextClass] is given, its name is
     * added so that it can be started next.
     */
    fun landingPageIntent(context: Context, startNextClass: Class<*>? = null): Intent {
        val landingPageRoute = prefManager.landingPageRoute
        // Tries, in order: a menu item with the same route that yields an intent, then an item
        // built from the route alone, then an intent for the route's class.
        val intent = cachedMenuItems.asSequence()
                .filter { it.navItem.route == landingPageRoute }
                .mapNotNull { it.getIntent(context) }
                .firstOrNull()
                ?: DrawerMenuItem(context, NavigationElement().route(landingPageRoute))
                        .getIntent(context)
                ?: Intent(context, landingPageClass().java)

        // Set on every landing intent, including the fallback ones.
        intent.putExtra(EXTRA_ROUTE, landingPageRoute)
        // CLEAR_TASK together with NEW_TASK clears the existing task, so the landing page becomes
        // its root.
        intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NEW_TASK)
        // Only the class name is stored; startNext resolves it with Class.forName.
        if (startNextClass != null) intent.putExtra(EXTRA_START_NEXT, startNextClass.name)
        return intent
    }

    /**
     * Builds the quick actions and starts the next activity, if any.
     */
    fun processIntent(activity: Activity, landingPageIntent: Intent, defaultActions: List<NavigationElement>? = null) {
        buildQuickActions(activity, landingPageIntent, defaultActions)
        startNext(activity, landingPageIntent)
    }

    /**
     * Builds quick actions from the landing page intent, or from [defaultActions] if it has none.
     */
    fun buildQuickActions(activity: Activity, landingPageIntent: Intent, defaultActions: List<NavigationElement>? = null) {
        // Quick actions carried on the intent take precedence; defaultActions is used only when
        // the intent has no extras or no actions.
        val intentActions: List<NavigationElement>? = landingPageIntent.extras?.quickActions
                ?: defaultActions

        // Filter actions by user permissions.
        val filteredActions: MutableList<NavigationElement>? = intentActions
                ?.toMutableList()
                ?.apply { filterByPermissions(policyManager) }

        logger.d("quick actions: ${intentActions?.size}; filtered: ${filteredActions?.size}")

        // setActions is skipped when build returns null, so no actions are shown.
        val quickActionsFragment = QuickActionsFragment.Builder().build(activity)
        quickActionsFragment?.setActions(filteredActions)
    }

    /**
     * Extracts the start next class name from the landing page intent and starts it.
     */
    fun startNext(context: Context, landingPageIntent: Intent) {
        landingPageIntent.getStringExtra(EXTRA_START_NEXT)?.let { className ->
            val clazz = try {
                Class.forName(className)
            } catch (ex: Exception) {
                logger.w("Invalid start next class $className", ex)
                // Returns from startNext itself, so nothing is started for an unknown class name.
                return
            }
            // The caller's own extras carry over. The four keys this manager uses for routing are
            // removed from the new intent.
            val intent = Intent(context, clazz).putExtras(landingPageIntent).apply {
                removeExtra(EXTRA_ROUTE)
                removeExtra(EXTRA_FROM_DRAWER)
                removeExtra(EXTRA_START_NEXT)
                removeExtra(EXTRA_QUICK_ACTIONS)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Clears menu items from memory.
     */
    fun clear() {
        logger.d("clear")
        // postValue is asynchronous, so menuItems may still return the old list until the main
        // thread runs. After that, cachedMenuItems falls back to the stored menu.
        menuItemsLive.postValue(listOf())
    }

    // Helpers

    /**
     * Returns a menu item with the given [itemId]
     */
    fun findItemById(itemId: String): DrawerMenuItem? = cachedMenuItems.firstOrNull {
        it.itemId == itemId
    }

    /**
     * When nothing is in memory, this rebuilds items from the stored menu, or defaultMenu, on
     * every access. Items built here skip applyPermissions and the tenant and content merges.
     */
    val cachedMenuItems: List<DrawerMenuItem>
        get() = if (menuItems.isEmpty()) {
            val navigationMenu = prefManager.navigationMenu ?: defaultMenu
            getDrawerMenuItems(navigationMenu)
        } else menuItems

    /**
     * With fromCache the stored user, or a new anonymous one, is emitted and the session is not
     * refreshed. From the source, an error falls back to the stored user and clears refreshUser,
     * so that user is not pushed to the session or userLive.
     */
    private fun fetchUser(dataSource: UserDataSource, fromCache: Boolean = false): Single<User> {
        // With no stored user, an anonymous user stands in.
        val cachedUser = prefManager.user ?: User.newAnonymous()
        var refreshUser = !fromCache

        // Use cached value onError so we don't refresh user on failure.
        val rx = if (fromCache) {
            Single.just(cachedUser)
        } else {
            dataSource.getUser()
                    .onErrorReturn {
                        refreshUser = false
                        logger.w("fetchUser error", it)
                        cachedUser
                    }
        }

        return rx.doOnSuccess { user ->
            if (refreshUser) {
                // Reached only for a user actually returned by the data source.
                sessionManager.refresh(user)
                userLive.postValue(user)
            }
        }
    }

    /**
     * True if the policy grants custom user navigation.
     */
    fun useCustomNavigation(): Boolean = useCustomNavigation(policyManager)

    fun assembleMenuItems(userDataSource: UserDataSource, cmsDataSource: CmsDataSource,
                          fromCache: Boolean = false): Single<List<DrawerMenuItem>> {
        val navigationMenu = getNavigationMenu(userDataSource, fromCache)
        val tenantNavItems = getTenantNavItems(userDataSource, fromCache)
        val contentV2Items = getContentV2Items(cmsDataSource, fromCache)

        // zip emits once all three sources have emitted, and fails if any one fails. Each remote
        // source swaps its errors for stored values, so one failed request alone still yields a
        // menu.
        return Single.zip(navigationMenu, tenantNavItems, contentV2Items,
                Function3 { nm: RxOptional<NavigationMenu>,
                            tnItems: List<NavigationElement>,
                            v2items: List<NavigationElement> ->
                    val navMenu: NavigationMenu = (nm.value ?: defaultMenu)!!

                    // With non-custom navigation nm is empty, so defaultMenu is used and its
                    // alerts-received route is saved as the landing page on every load.
                    navMenu.defaultRoute?.let {
                        prefManager.saveLandingPageRoute(it)
                    }

                    // Hide menu items without permission.
                    applyPermissions(navMenu)

                    // Merge in the content v2 items, if present and permitted.
                    if (v2items.isNotEmpty() && isPermitted(CONTENT_V2)) {
                        val navigationElements = navMenu.navigationElements?.toMutableList() ?: mutableListOf()
                        mergeContentItems(navigationElements, v2items.toMutableList())
                        navMenu.navigationElements = navigationElements
                    }

                    navMenu.mergeTenantNavItems(tnItems)
                    // This runs after all merges, so a header counts as empty only once pinned,
                    // content v2 and content v3 items have had the chance to fill it.
                    navMenu.removeEmptySections()
                    getDrawerMenuItems(navMenu)
                })
    }

    /**
     * Merges pinned templates and content v3 items from the given source.
     */
    private fun NavigationMenu.mergeTenantNavItems(source: List<NavigationElement>?) {
        // Tenant items are already empty under custom navigation; this also keeps a non-empty
        // source from being merged.
        if (useCustomNavigation()) return

        val pinnedItems = ArrayList<NavigationElement>()
        val contentV3Items = ArrayList<NavigationElement>()

        // Sort tenant navigation items into pinned templates and content v3 items.
        source?.forEach { item ->
            if (item.itemId().startsWith(PINNED_TEMPLATES)) {
                pinnedItems.add(item)
            } else if (item.name?.startsWith(PINNED_TEMPLATES) == true) {
                // An item matched by name instead of id gets a route derived from its name and
                // loses its icon colour.
                item.route = item.name?.toNavRoute()
                item.icon?.color = null
                pinnedItems.add(item)
            } else if (item.itemId().startsWith(CONTENT_V3)) {
                contentV3Items.add(item)
            } else {
                // Items that are neither pinned templates nor content v3 are dropped from the
                // menu.
                logger.d("mergeTenantNavItems - unknown item: ${item.name}")
            }
        }

        val navigationElements = this.navigationElements?.toMutableList() ?: mutableListOf()

        // Merge pinned templates into the nav menu.
        if (isPermitted(PINNED_TEMPLATES)) {
            if (pinnedItems.isNotEmpty()) {
                // Pinned templates go to the top of the menu, in source order.
                navigationElements.addAll(0, pinnedItems)
                this.navigationElements = navigationElements
            }
        }

        // Merge Content v3 items into the nav menu.
        if (isPermitted(CONTENT_V3)) {
            if (contentV3Items.isEmpty()) {
                // A permitted user always gets at least one generated content v3 entry, even when
                // the tenant sends none.
                contentV3Items.add(NavigationElement().generateItem(CONTENT_V3.toNavDisplayText()))
            }
            if (contentV3Items.isNotEmpty()) {
                mergeContentItems(navigationElements, contentV3Items)
                this.navigationElements = navigationElements
            }
        }
    }

    /**
     * Inserts content items into the incident management section.
     */
    fun mergeContentItems(elements: List<NavigationElement>, contentItems: List<NavigationElement>) {
        if (useCustomNavigation()) return

        // Only the first top-level incident-management element receives the items. Nested elements
        // are not searched, and when none matches the items are dropped.
        the@ for (element in elements) {
            if (element.itemId() == INCIDENT_MANAGEMENT) {
                val children = element.elements?.toMutableList() ?: mutableListOf()
                children.addAll(contentItems)
                // This mutates the element object shared with the list, which is why the list
                // itself is never reassigned here.
                element.elements = children
                break@the
            }
        }
    }

    /**
     * Returns a list of [DrawerMenuItem]s from the [NavigationElement]s in [menu].
     */
    fun getDrawerMenuItems(menu: NavigationMenu): List<DrawerMenuItem> {
        // Flattens two levels: each top-level element followed by its direct children; deeper
        // levels are ignored. For defaultMenu this gives 4 headers plus 10 items, 14 entries.
        val drawerItems = ArrayList<DrawerMenuItem>()
        menu.navigationElements?.forEach { item ->
            drawerItems.add(DrawerMenuItem(appContext, item.shallowCopy()))
            item.elements?.forEach { child ->
                drawerItems.add(DrawerMenuItem(appContext, child.shallowCopy()))
            }
        }
        return drawerItems
    }

    /**
     * The resource is named by the class "DrawerMenuItem" plus the item id, and checked for the
     * VISIBLE action.
     */
    private fun isPermitted(itemId: String): Boolean =
            policyManager.isPermitted(Resource(DrawerMenuItem::class.java.simpleName, itemId), Action.VISIBLE)

    private fun applyPermissions(navMenu: NavigationMenu) {
        // Menus under custom navigation are not filtered by permission here.
        if (useCustomNavigation()) return

        navMenu.navigationElements?.toMutableList()?.let { menuItems ->
            menuItems.filterByPermissions(policyManager)
            navMenu.navigationElements = menuItems
        }
    }

    /**
     * Removes empty headers without children from this menu.
     */
    private fun NavigationMenu.removeEmptySections() {
        this.navigationElements?.toMutableList()?.let { menuItems ->
            val iterator = menuItems.iterator()
            while (iterator.hasNext()) {
                val menuItem = iterator.next()
                // Only top-level headers with null or empty children are removed; items without
                // children stay.
                if (menuItem.type == DrawerMenuItem.TypeEnum.Header.string &&
                        (menuItem.elements.isNullOrEmpty())) {
                    logger.d("removeEmptySections - removing: ${menuItem.itemId()}")
                    iterator.remove()
                }
            }
            navigationElements = menuItems
        }
    }

    // HTTP Functions

    /**
     * Retrieves the user's navigation menu from remote server or cache.
     *
     * @param dataSource A source for remote data access.
     * @param fromCache true to load from the shared preferences cache.
     * On error, the navigation menu returns from cache.
     *
     * @return a [Single] that emits a [RxOptional] wrapper around a [NavigationMenu].
     */
    private fun getNavigationMenu(dataSource: UserDataSource, fromCache: Boolean = false): Single<RxOptional<NavigationMenu>> {
        // Without custom navigation the empty optional makes the caller use defaultMenu.
        if (!useCustomNavigation()) {
            return Single.just(RxOptional<NavigationMenu>(null))
        }

        return if (fromCache) {
            Single.just(RxOptional(prefManager.navigationMenu))
        } else dataSource.getNavigationMenu()
                .doOnSuccess { optional ->
                    val value = optional.value ?: return@doOnSuccess
                    // An empty response leaves the previously stored menu in place.
                    prefManager.saveNavigationMenu(value)
                }
                .onErrorReturn {
                    // A 404 is logged only at debug level; both a 404 and any other error fall
                    // back to the stored menu, which may itself be null.
                    if (it.isHttpNotFound()) {
                        logger.d("getNavigationMenu: not found")
                    } else {
                        logger.e("getNavigationMenu error", it)
                    }
                    RxOptional(prefManager.navigationMenu)
                }
    }

    /**
     * Retrieves tenant navigation items from the server or cache. The pinned templates
     * and content v3 items are merged into the menu when not using custom navigation.
     *
     * @param dataSource A source for remote data access.
     * @param fromCache true to load from the shared preferences cache.
     * On error, the tenant navigation items return from cache.
     *
     * @return a [Single] that emits a list of [NavigationElement]s.
     */
    private fun getTenantNavItems(dataSource: UserDataSource, fromCache: Boolean = false): Single<List<NavigationElement>> {
        // Under custom navigation, tenant items are neither fetched nor read from storage.
        if (useCustomNavigation()) {
            return Single.just(listOf())
        }

        return if (fromCache) {
            Single.just(prefManager.tenantNavItems)
        } else dataSource.getTenantNavigation()
                .doOnSuccess { prefManager.saveTenantNavItems(gson.toJson(it)) }
                .onErrorReturn {
                    logger.e("getTenantNavItems error", it)
                    prefManager.tenantNavItems
                }
    }

    /**
     * Retrieves a list of navigation elements for Content v2.
     *
     * Content data retrieval from remote or cache. Content paths are indicated with a
     * query parameter.
     *
     * @param dataSource A source for remote data access.
     * @param fromCache true to load from the shared preferences cache.
     * On error, Content v2 item are loaded from the cache.
     *
     * @return a [Single] ready for calling subscribe or any of its variants.
     */
    private fun getContentV2Items(dataSource: CmsDataSource, fromCache: Boolean = false): Single<List<NavigationElement>> {
        // Without the content v2 permission nothing is fetched and the stored list is left
        // untouched.
        if (!isPermitted(CONTENT_V2)) {
            return Single.just(listOf())
        }

        val rx = if (fromCache) {
            Single.just(prefManager.contentV2MenuItems)
        } else {
            dataSource.getMenu()
                    .onErrorReturn {
                        logger.e("getContentV2Items error", it)
                        prefManager.contentV2MenuItems
                    }
        }

        // After a remote error the stored list passes through here as well and is written back.
        return rx.map { contentItems: List<CmsMenuModel> ->
            // Save to the cache.
            if (!fromCache) {
                // The TypeToken passes the element type to Gson, so the list is written as
                // CmsMenuModel objects.
                val parameterizedType = TypeToken.getParameterized(MutableList::class.java, CmsMenuModel::class.java).type
                prefManager.saveContentV2MenuItems(gson.toJson(contentItems, parameterizedType))
            }

            // Transform response to model.
            contentItems.toList()
                    .mapIndexed { index, item -> itemFromContentV2Item(item, index) }
                    .toList()
        }.onErrorReturn {
            // Any error in mapping or saving yields an empty list, so zip does not fail because of
            // content v2.
            emptyList()
        }
    }

    companion object : SingletonHolder<DrawerMenuManager, Builder>(::DrawerMenuManager) {

        /**
         * Creates or re-uses the singleton instance.
         */
        @JvmStatic
        fun getInstance(appContext: Context, policy: PolicyManager,
                        sessionManager: SessionManager, prefManager: SharedPrefManager,
                        scheduler: RxScheduler, analytics: AnalyticsManager): DrawerMenuManager =
                getInstance(Builder(appContext, policy, sessionManager, prefManager, scheduler,
                        analytics))

        private val logger: AppLogger = AppLogger.get(DrawerMenuManager::class.java)
        private val gson: Gson = GsonHelper.buildGson(true)

        // intent extras
        const val EXTRA_FROM_DRAWER = "from_drawer"
        const val EXTRA_FROM_ACTION = "from_action"
        const val EXTRA_TITLE = "title"
        const val EXTRA_START_NEXT = "start_next"
        const val EXTRA_ROUTE = "route"
        const val EXTRA_QUICK_ACTIONS = "quick_actions"

        private val DEFAULT_LANDING_PAGE_CLASS = AlertsReceivedActivity::class
        /**
         * Keys are item ids. Every class appears once, so defaultActions(activity) finds at most
         * one matching key.
         */
        private val classMap = HashMap<String, KClass<*>>(mapOf(
                PINNED_TEMPLATES to AlertTemplatesActivity::class,
                SEND_ALERT to CreateAlertActivity::class,
                SEND_POLL to CreatePollActivity::class,
                SECURE_CHAT to ChatSharedActivity::class,
                ALERTS_RECEIVED to AlertsReceivedActivity::class,
                COMMUNICATION_SENT to AlertsSentActivity::class,
                INCIDENT_EVENTS to IncidentEventsActivity::class,
                REPORT_EVENT to ReportEventActivity::class,
                ASSIGNED_TASKS to TasklistsActivity::class,
                POCKET_GUIDE to PocketGuideActivity::class,
                CONTENT_V2 to CmsMenuActivity::class,
                CONTENT_V3 to ContentSharedActivity::class,
                MY_CONTACTS to MyContactsActivity::class,
                SETTINGS to SettingsActivity::class
        ))

        const val COMMUNICATE = "communicate"
        const val DASHBOARD = "dashboard"
        const val INCIDENT_MANAGEMENT = "incident-management"
        const val RESOURCES = "resources"
        const val SETTINGS = "settings"

        const val SEND_ALERT = "send-alert"
        const val SEND_POLL = "send-poll"
        const val SECURE_CHAT = "secure-chat"
        const val PINNED_TEMPLATES = "pinned-templates"

        const val ALERTS_RECEIVED = "alerts-received"
        const val COMMUNICATION_SENT = "communication-sent"
        const val INCIDENT_EVENTS = "incident-events"
        const val ASSIGNED_TASKS = "assigned-tasks"
        const val POCKET_GUIDE = "incident-pocket-guide"
        const val CONTENT_V2 = "content-v2"
        const val CONTENT_V3 = "content-v3"
        const val REPORT_EVENT = "report-event"

        const val SEND_ALERT_COLOR = "#c72127"
        const val SEND_POLL_COLOR = "#2a72b9"

        const val MY_CONTACTS = "my-contacts"

        /**
         * The default route of the default menu, or the alerts received route.
         */
        val DEFAULT_LANDING_PAGE: String
            get() = defaultMenu.defaultRoute ?: ALERTS_RECEIVED.toNavRoute()

        /**
         * True if the policy grants custom user navigation to the given [user].
         */
        fun useCustomNavigation(policy: PolicyManager, user: User? = null) =
                policy.hasPermission("hickory.UserNavigation", user)

        /**
         * Returns the concrete class associated with [route].
         */
        fun classFromRoute(route: String?) = classMap[route
                ?.substringAfter('/')
                ?.substringBefore('?')]

        /**
         * Returns the concrete URI associated with [route].
         */
        fun uriFromRoute(route: String?): Uri? {
            return when {
                route == null -> null
                route.startsWith("/") -> Uri.parse("https://${ApiConfig.getDefaultHost("admin", ApiConfig.defaultEnv)}$route")
                else -> Uri.parse(route)
            }
        }

        /**
         * Populates drawer items from the provided [context] and navigation [menu].
         */
        fun defaultItems(context: Context, menu: NavigationMenu = defaultMenu): List<DrawerMenuItem> {
            // Same flattening as getDrawerMenuItems, but with the caller's context.
            val drawerItems = ArrayList<DrawerMenuItem>()
            menu.navigationElements?.forEach { item ->
                drawerItems.add(DrawerMenuItem(context, item.shallowCopy()))
                item.elements?.forEach { child ->
                    drawerItems.add(DrawerMenuItem(context, child.shallowCopy()))
                }
            }
            return drawerItems
        }

        /**
         * Provides a list of default quick actions based on the menu item from the activity class.
         * @param activity Class used to determine the menu item.
         * @return Default quick actions appropriate for the activity, or null if not applicable.
         */
        fun defaultActions(activity: Activity): List<NavigationElement>? =
                classMap.entries.firstOrNull { it.value == activity::class }?.key?.let {
                    defaultActions(it)
                }

        /**
         * Provides a list of default quick actions based on the menu [itemId].
         * @param itemId Menu item ID used to determine the quick actions.
         *
         * @return A list of default actions associated with the menu item.
         */
        fun defaultActions(itemId: String?): List<NavigationElement>? {
            // New elements are built on every call, so callers may change them freely. The colour
            // is set only when generateItem produced an icon.
            val quickSendPoll = NavigationElement().generateItem(SEND_POLL).apply {
                icon?.color(SEND_POLL_COLOR)
            }
            val quickSendAlert = NavigationElement().generateItem(SEND_ALERT).apply {
                icon?.color(SEND_ALERT_COLOR)
            }
            return when (itemId) {
                // Poll comes before alert. Ids not listed here get no default quick actions.
                ALERTS_RECEIVED, COMMUNICATION_SENT -> listOf(quickSendPoll, quickSendAlert)
                INCIDENT_EVENTS -> listOf(NavigationElement().generateItem(REPORT_EVENT).apply {
                    icon?.color(SEND_ALERT_COLOR)
                })
                else -> null
            }
        }

        /**
         * Returns the default navigation menu.
         */
        val defaultMenu: NavigationMenu
            get() = NavigationMenu()
                    .defaultRoute(ALERTS_RECEIVED.toNavRoute())
                    .navigationElements(listOf(
                            NavigationElement()
                                    .generateHeader(COMMUNICATE)
                                    .elements(listOf(
                                            NavigationElement().generateItem(SEND_ALERT),
                                            NavigationElement().generateItem(SEND_POLL),
                                            NavigationElement().generateItem(SECURE_CHAT)
                                    )),
                            NavigationElement()
                                    .generateHeader(DASHBOARD)
                                    .elements(listOf(
                                            NavigationElement().generateItem(ALERTS_RECEIVED)
                                                    .quickActions(defaultActions(ALERTS_RECEIVED)),
                                            NavigationElement().generateItem(COMMUNICATION_SENT)
                                                    .quickActions(defaultActions(COMMUNICATION_SENT))
                                    )),
                            NavigationElement()
                                    .generateHeader(INCIDENT_MANAGEMENT)
                                    .elements(listOf(
                                            NavigationElement().generateItem(INCIDENT_EVENTS)
                                                    .quickActions(defaultActions(INCIDENT_EVENTS)),
                                            NavigationElement().generateItem(ASSIGNED_TASKS),
                                            NavigationElement().generateItem(POCKET_GUIDE)
                                    )),
                            NavigationElement()
                                    .generateHeader(RESOURCES)
                                    .elements(listOf(
                                            NavigationElement().generateItem(MY_CONTACTS),
                                            NavigationElement().generateItem(SETTINGS)
                                    ))
                    ))

        /**
         * The route carries the item's position in the CMS list. The third item, for example, gets
         * "${CONTENT_V2.toNavRoute()}?path=2".
         */
        fun itemFromContentV2Item(cmsItem: CmsMenuModel, index: Int) = NavigationElement()
                .displayText(cmsItem.text)
                .type(DrawerMenuItem.TypeEnum.Item.string)
                .icon(Icon()
                        .key(CONTENT_V2.toResourceKey())
                        .type(Icon.TypeEnum.ASSET))
                .route("${CONTENT_V2.toNavRoute()}?path=$index")
    }
}

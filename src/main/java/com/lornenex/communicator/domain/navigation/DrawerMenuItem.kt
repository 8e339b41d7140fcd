/*
 * Wraps a navigation element as a drawer entry. Route and id are read from the element on each
 * access, while title, icon and extras bundle are computed once at construction. The target
 * activity is looked up from the route each time it is needed. That activity decides both
 * root-item status and whether an intent can be built. Equality and hashing combine item id and
 * route.
 */
package com.lornenex.communicator.domain.navigation

import android.content.Context
import android.content.Intent
import com.lornenex.communicator.security.Resource
import com.lornenex.communicator.security.Securable
import com.lornenex.communicator.service.drawer.DrawerMenuManager
import com.lornenex.communicator.ui.alert.received.AlertsReceivedActivity
import com.lornenex.communicator.ui.alert.sent.AlertsSentActivity
import com.lornenex.communicator.ui.chat.ChatSharedActivity
import com.lornenex.communicator.ui.contacts.MyContactsActivity
import com.lornenex.communicator.ui.content.ContentSharedActivity
import com.lornenex.communicator.ui.content.v1.PocketGuideActivity
import com.lornenex.communicator.ui.content.v2.CmsMenuActivity
import com.lornenex.communicator.ui.incident.events.IncidentEventsActivity
import com.lornenex.communicator.ui.settings.SettingsActivity
import com.lornenex.communicator.ui.task.tasklists.TasklistsActivity
import com.lornenex.tamarack.model.NavigationElement

class DrawerMenuItem(context: Context, val navItem: NavigationElement): Securable {

    /**
     * Only the application context is kept, so a caller's activity context is not retained by this
     * item.
     */
    private val appContext = context.applicationContext

    val route get() = navItem.route
    val itemId get() = navItem.itemId()

    /**
     * Evaluated once here; later changes to navItem do not update title, drawable or bundle,
     * unlike route and itemId.
     */
    var title = navItem.localizedDisplayText(appContext)
    /**
     * A null icon leaves drawable null.
     */
    var drawable = navItem.icon?.run { getIconDrawable(appContext, -1) }
    var bundle = navItem.createBundle(appContext)

    // Activity resolved from the route by the drawer menu manager
    private val activityClass get() =
        DrawerMenuManager.classFromRoute(route)?.java

    /**
     * Only a type equal to "header" gives Header; any other value, including "action", maps to
     * Item.
     */
    val viewType: TypeEnum get() =
        if (navItem.type == TypeEnum.Header.string) TypeEnum.Header else TypeEnum.Item

    /**
     * False when the route resolves to no activity or to one outside drawerRoots.
     */
    val isRootItem: Boolean get() =
        (activityClass)?.let { drawerRoots.contains(it) } ?: false

    /**
     * Headers and items without a route cannot be clicked.
     */
    val isClickable: Boolean get() =
        route != null && viewType == TypeEnum.Item

    var badgeCount: Int? = null

    override val resource: Resource get() =
        navItem.securableResource

    /**
     * Returns null when there is no context or the route resolves to no activity.
     */
    fun getIntent(context: Context?): Intent? {
        if (context == null) return null
        val activityClass = activityClass ?: return null
        return Intent(context, activityClass).apply {
            bundle?.also { putExtras(it) }
            // Put after the bundle extras, so it overrides any "from_drawer" key the bundle
            // carried.
            putExtra("from_drawer", true)
        }
    }

    override fun toString(): String =
        "${this::class.simpleName} { id=$itemId }"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DrawerMenuItem
        // Items match only when both id and route are equal; the same id with routes "a" and null
        // differs.
        return if (itemId != other.itemId) false else route == other.route
    }

    override fun hashCode(): Int {
        // Adds both field hashes, matching the fields equals compares; a null route contributes 0.
        var result = itemId.hashCode()
        result = result + (route?.hashCode() ?: 0)
        return result
    }

    enum class TypeEnum {
        Header,
        Item,
        Action;
        /**
         * For example, Header gives "header", which viewType compares with navItem.type.
         */
        val string get() = name.lowercase()
    }

    companion object {
        private val drawerRoots = setOf(
            // Add only those activities which are expected to be root activities from the drawer
            ChatSharedActivity::class.java,
            AlertsReceivedActivity::class.java,
            AlertsSentActivity::class.java,
            IncidentEventsActivity::class.java,
            TasklistsActivity::class.java,
            PocketGuideActivity::class.java,
            ContentSharedActivity::class.java,
            CmsMenuActivity::class.java,        // v2
            MyContactsActivity::class.java,
            SettingsActivity::class.java)
    }
}

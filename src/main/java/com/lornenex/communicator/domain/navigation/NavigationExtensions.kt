package com.lornenex.communicator.domain.navigation

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.toJson
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.PolicyManager
import com.lornenex.communicator.security.Resource
import com.lornenex.communicator.service.drawer.DrawerMenuManager
import com.lornenex.communicator.util.ImageUtil
import com.lornenex.communicator.util.ResourceUtil
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.GsonHelper
import com.lornenex.tamarack.model.Icon
import com.lornenex.tamarack.model.NavigationElement
import com.google.android.material.button.MaterialButton
import com.google.gson.reflect.TypeToken
import java.util.Locale

private val logger = AppLogger.get("NavigationExtensions")
private val gson = GsonHelper.buildGson(true)

/**
 * Removes items that are not visible under [policy] from the menu list.
 * Filters nested elements recursively.
 */
fun MutableList<NavigationElement>.filterByPermissions(policy: PolicyManager) {
    val iterator = iterator()
    while (iterator.hasNext()) {
        val item = iterator.next()

        // Filter nested elements first
        val nested = item.elements?.toMutableList()
        nested?.filterByPermissions(policy)
        // Children are written back as a new filtered list, so the element's original list is
        // never changed in place.
        item.elements = nested

        // Remove if denied
        if (!policy.isPermitted(item.securableResource, Action.VISIBLE)) {
            logger.d("applyPermissions - removing: ${item.itemId()}")
            iterator.remove()
        }
    }
}

/**
 * Convert the navigation element to a menu item.
 *   - [NavigationElement.displayText] set to the title case form of [itemId]
 *   - [NavigationElement.type] set to [DrawerMenuItem.TypeEnum.Item]
 *   - A new [NavigationElement.icon] with [Icon.key] set to the resource key of [itemId] and [Icon.type] set to [Icon.TypeEnum.ASSET]
 *   - [NavigationElement.route] set to the route form of [itemId]
 */
fun NavigationElement.generateItem(itemId: String): NavigationElement {
    this
        .displayText(itemId.toNavDisplayText())
        .type(DrawerMenuItem.TypeEnum.Item.string)
        .icon(
            Icon()
                .key(itemId.toResourceKey())
                .type(Icon.TypeEnum.ASSET),
        )
        .route(itemId.toNavRoute())
    return this
}

/**
 * Convert the navigation element to a menu header.
 *   - [NavigationElement.displayText] set to the title case form of [itemId]
 *   - [NavigationElement.type] set to [DrawerMenuItem.TypeEnum.Header]
 *   - [NavigationElement.route] set to the route form of [itemId]
 */
fun NavigationElement.generateHeader(itemId: String): NavigationElement {
    this
        .displayText(itemId.toNavDisplayText())
        .type(DrawerMenuItem.TypeEnum.Header.string)
        .route(itemId.toNavRoute())
    return this
}

/**
 * Turns dashes and underscores into spaces and title-cases each word.
 */
fun String.toNavDisplayText(): String {
    val builder = StringBuilder()
    // "my_home-page" gives "My Home Page". Each empty word between repeated separators still adds
    // a space, so "a__b" gives "A  B".
    for (word in replace('-', ' ').replace('_', ' ').split(' ')) {
        if (builder.isNotEmpty()) {
            builder.append(' ')
        }
        builder.append(word.toTitleCase(Locale.ROOT))
    }
    return builder.toString()
}

fun String.toTitleCase(locale: Locale = Locale.getDefault()): String {
    if (isEmpty()) {
        return this
    }
    // A single character is uppercased. Longer text is lowercased, then its first character is
    // title-cased: "hELLO" gives "Hello".
    if (length == 1) {
        return uppercase(locale)
    }
    val lower = lowercase(locale)
    return lower[0].titlecaseChar().toString() + lower.substring(1)
}

fun String.toNavItemId(): String =
    lowercase(Locale.ROOT).replace(' ', '-').replace('_', '-')

fun String.toNavRoute(): String {
    val navItemId = toNavItemId()
    // The whole route is lowercased, including one that already starts with '/'. "My Page" gives
    // "/my-page".
    return if (!navItemId.startsWith('/')) "/$navItemId" else navItemId
}

fun String.toResourceKey(): String =
    lowercase(Locale.ROOT).replace(' ', '_').replace('-', '_')

/**
 * Unique identifier for the navigation element.
 * Derived from the route (e.g. "home" from "/home?x=1"), falling back to the
 * name, or "unknown" if neither is set.
 */
fun NavigationElement.itemId(): String =
    route?.substringAfter('/')?.substringBefore('?')?.toNavItemId() ?: name?.toNavItemId() ?: "unknown"

/**
 * Shallow-copies this [NavigationElement] without the nested [NavigationElement.elements].
 */
fun NavigationElement.shallowCopy(): NavigationElement = NavigationElement()
    .name(this.name)
    .displayText(this.displayText)
    .icon(this.icon)
    .type(this.type)
    .route(this.route)
    .style(this.style)
    .quickActions(this.quickActions)

/**
 * Copies the id, key, type and color of this [Icon].
 */
fun Icon.copy(): Icon = Icon()
    .id(this.id)
    .key(this.key)
    .type(this.type)
    .color(this.color)

/**
 * Resolves [NavigationElement.displayText] to a localized resource string.
 * If no matching resource is found, falls back to the raw [NavigationElement.displayText].
 */
fun NavigationElement.localizedDisplayText(context: Context): String {
    // A displayText of "Home Page" looks up "nav_home_page". An id of 0 means no such resource.
    val resourceId = ResourceUtil.getStringId("nav_${displayText.toResourceKey()}", context)
    return if (resourceId != 0) {
        context.getString(resourceId)
    } else {
        displayText
    }
}

/**
 * Returns the securable resource for this navigation element.
 * Uses [itemId] as the resource identifier.
 */
val NavigationElement.securableResource: Resource
    get() = Resource("DrawerMenuItem", itemId())

/**
 * Adds this element to [menu] as an always-shown action item with icon and text.
 */
fun NavigationElement.addToMenuBar(context: Context, menu: Menu): MenuItem {
    val inflater = LayoutInflater.from(context)

    val title = localizedDisplayText(context)
    val drawable = icon?.getIconDrawable(context)

    val menuItem = menu.add(title).apply {
        intent = Intent().apply {
            // The element travels as JSON in the item's intent so that getNavElement can rebuild
            // it on click.
            putExtra("nav_element", this@addToMenuBar.toJson())
        }
    }

    // Always use a custom action view, even if the icon is missing, to render icon then text.
    val actionView: View = inflater.inflate(R.layout.menu_action_item, null)
    val button = actionView.findViewById<MaterialButton>(R.id.menu_item_button)
    button.icon = drawable
    button.text = title
    icon?.getIconColor()?.let { button.iconTint = ColorStateList.valueOf(it) }
    menuItem.actionView = actionView
    menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)

    return menuItem
}

/**
 * Retrieves a navigation element from the menu item intent.
 */
fun MenuItem.getNavElement(): NavigationElement? {
    val navElementJson = intent?.getStringExtra("nav_element")
    if (navElementJson != null) {
        return GsonHelper.tryParseJson(navElementJson, NavigationElement::class.java)
    }
    return null
}

/**
 * Converts the navigation element to a [Bundle] for route based navigation.
 *  - "route" set to the element route and "title" set to the localized display text
 *  - non-blank query parameters of the route are added under their own names
 *  - [NavigationElement.quickActions] are stored as JSON under "quick_actions"
 *
 * Returns null if the route is blank or cannot be parsed.
 */
fun NavigationElement.createBundle(context: Context): Bundle? {
    if (route.isNullOrBlank()) {
        return null
    }
    val uri = DrawerMenuManager.uriFromRoute(route) ?: return null
    val bundle = Bundle()
    // The raw route is stored, not the parsed Uri.
    bundle.putString("route", route)
    bundle.putString("title", localizedDisplayText(context))
    // Added after "route" and "title", so a query parameter with either name replaces that value.
    // Blank values are skipped: "/alerts?filter=open&x=" adds only filter="open".
    uri.queryParameterNames.forEach { key ->
        uri.getQueryParameter(key)?.takeIf { it.isNotBlank() }?.let { param ->
            bundle.putString(key, param)
        }
    }
    if (!quickActions.isNullOrEmpty()) {
        // A parameterized type keeps the element type for Gson. The reader must use the same key
        // and type.
        val quickActionsType = TypeToken.getParameterized(List::class.java, NavigationElement::class.java).type
        bundle.putString("quick_actions", gson.toJson(quickActions, quickActionsType))
    }

    return bundle
}

/**
 * Reads back the quick actions stored by [createBundle].
 */
val Bundle.quickActions: List<NavigationElement>?
    get() {
        val jsonString = getString("quick_actions") ?: return null
        val quickActionsType = TypeToken.getParameterized(List::class.java, NavigationElement::class.java).type
        return gson.fromJson(jsonString, quickActionsType)
    }

/**
 * Resolves the icon's Android [Drawable] by mapping [Icon.key] to a resource
 * name via [Icon.type]:
 *
 *   - [Icon.TypeEnum.MATERIAL] → `ic_{key}_black_24dp`
 *   - [Icon.TypeEnum.ASSET] or [Icon.TypeEnum.BUNDLE] → `ic_nav_{key}`
 *   - [Icon.TypeEnum.URI] → returns `null`
 *   - any other type → key used as-is
 *
 * @param context A valid [Context] instance is required to resolve the icon
 * @param defaultTint Tint used when the icon has no color of its own
 * @param colorConvertToDefault An icon color that is cleared so that the default tint applies instead
 * @return A [Drawable], with tint applied if any, or null if no resource is found. When the color is `no-tint`, no tint is applied.
 */
fun Icon.getIconDrawable(context: Context, defaultTint: Int? = null, colorConvertToDefault: String? = null): Drawable? {
    val lookupKey = when (type) {
        // A key of "home" gives "ic_home_black_24dp".
        Icon.TypeEnum.MATERIAL ->
            String.format("ic_%s_black_24dp", this.key)

        Icon.TypeEnum.ASSET, Icon.TypeEnum.BUNDLE ->
            String.format("ic_nav_%s", this.key)

        Icon.TypeEnum.URI ->
            return null

        else -> this.key
    }

    val resourceId = ResourceUtil.getDrawableId(lookupKey, context)
    // An id of 0 means no drawable with that name, so no drawable is loaded.
    if (resourceId == 0) {
        return null
    }

    val drawable = try {
        ContextCompat.getDrawable(context, resourceId)
    } catch (e: Exception) {
        logger.w("getIconDrawable error: key='$lookupKey'", e)
        null
    }

    // "no-tint" color means do not tint.
    if (this.color.isNoTint()) {
        return drawable
    }

    // This sets the icon's color to null on the icon itself, so later calls on the same icon also
    // get the default tint.
    if (this.color != null && this.color.equals(colorConvertToDefault, ignoreCase = true)) {
        // Clear the color so that the default tint applies.
        this.color = null
    }

    // Tint hierarchy - prefer color defined in icon over default
    val tint = getIconColor() ?: defaultTint
    return if (tint != null) ImageUtil.tintDrawable(drawable, tint) else drawable
}

/**
 * Returns the [Icon.color] as an Android color integer.
 */
fun Icon.getIconColor(): Int? {
    if (this.color.isNullOrEmpty() || this.color.isNoTint()) {
        return null
    }

    return try {
        // An unparsable color is logged and gives null, so callers fall back to the default tint.
        Color.parseColor(this.color)
    } catch (e: Exception) {
        logger.w("getIconColor error: color='${this.color}' ${e.message}")
        null
    }
}

fun String?.isNoTint(): Boolean = this != null && equals("no-tint", ignoreCase = true)

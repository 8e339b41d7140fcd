package com.lornenex.communicator.ui.drawer

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.lornenex.communicator.R
import com.lornenex.communicator.config.ThemeManager
import com.lornenex.communicator.domain.navigation.DrawerMenuItem
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.logger.AppLogger
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * Shows the menu items plus one extra trailing row. Each DrawerMenuItem renders as either a header
 * or an item row.
 */
class DrawerMenuAdapter(context: Context, private var items: List<DrawerMenuItem>, private val themeManager: ThemeManager) : BaseAdapter() {
    private val inflater = LayoutInflater.from(context)

    companion object {
        private val logger: AppLogger = AppLogger.get(DrawerMenuAdapter::class.java)
    }
    /**
     * Update the data source of the adapter
     */
    fun updateItems(viewModel: DrawerMenuViewModel) {
        // This is a shallow copy. Later list changes in the view model do not reach the adapter,
        // but badgeCount writes land on the same item objects.
        items = ArrayList(viewModel.menuItems)
        // update the unread counts
        updateUnreadCounts(viewModel, false)
        // notify the adapter that data set has been changed
        notifyDataSetChanged()
    }

    /**
     * Update the unread chat and alert counts
     */
    fun updateUnreadCounts(viewModel: DrawerMenuViewModel, notify: Boolean) {
        // update unread alerts count
        items.filter { it.itemId == "alerts-received"}.forEach {
            // Negative counts show as no badge, so -2 becomes 0.
            it.badgeCount = maxOf(viewModel.unreadAlertCount, 0)
        }
        // update unread chat count
        items.filter { it.itemId == "secure-chat"}.forEach {
            it.badgeCount = maxOf(viewModel.unreadChatCount, 0)
        }
        // updateItems passes false here because it calls notifyDataSetChanged once itself.
        if (notify) {
            notifyDataSetChanged()
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // The extra last position has no item and returns -1. AdapterView never recycles views of
        // that type.
        return item?.viewType?.ordinal ?: -1
    }

    override fun getCount(): Int {
        // The extra row past the list renders as a header with an empty title.
        return items.size + 1
    }

    override fun getItem(position: Int): DrawerMenuItem? {
        return items.getOrNull(position)
    }

    override fun getItemId(position: Int): Long {
        return items.getOrNull(position)?.hashCode()?.toLong() ?: -1
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val viewType = getItemViewType(position)
        val item = items.getOrNull(position)
        return when (viewType) {
            DrawerMenuItem.TypeEnum.Header.ordinal -> getHeaderView(item, convertView)
            DrawerMenuItem.TypeEnum.Item.ordinal -> getItemView(item, convertView)
            else ->  getHeaderView(null, convertView)
        }
    }

    private fun getHeaderView(menuItem: DrawerMenuItem?, convertView: View?): View {
        // A view is reused only if its tag holds a HeaderViewHolder; otherwise a new one is
        // inflated. The background color is set only on inflation, so a reused header keeps the
        // color it had.
        val convert = convertView?.takeIf { it.tag is HeaderViewHolder } ?: inflater.inflate(R.layout.item_drawer_header, null).apply {
            this.tag = HeaderViewHolder(this)
            // add the theme color to the drawer header
            this.setBackgroundColor(themeManager.colorPrimary)
        }
        val holder = convert.tag as HeaderViewHolder
        holder.titleView.setTextColor(themeManager.colorPrimaryText)
        holder.titleView.text = menuItem?.title ?: ""
        return convert
    }

    private fun getItemView(menuItem: DrawerMenuItem?, convertView: View?): View {
        val convert = convertView?.takeIf { it.tag is ItemViewHolder } ?: inflater.inflate(R.layout.item_drawer, null).apply {
            this.tag = ItemViewHolder(this)
        }
        // The background is cleared on every bind because a recycled view may still carry the
        // send-alert background from applyTheme.
        val holder = convert.tag as ItemViewHolder

        // delete the default background drawable for menuItem
        convert.background = null

        // set the menu item drawable icon
        holder.iconView.setImageDrawable(menuItem?.drawable)
        // set the menu item display text
        holder.titleView.setTextColor(themeManager.colorPrimaryText)
        holder.titleView.text = menuItem?.title ?: ""
        // set the drawer menu badge numbers
        val badgeNum = menuItem?.badgeCount ?: 0
        // A count of zero gives empty text rather than "0".
        holder.badgeView.text = if (badgeNum > 0) {
            badgeNum.toString()
        } else {
            ""
        }
        // update the badge visibility
        ViewUtil.setTextViewVisibility(holder.badgeView)

        // Runs last so that the send-alert colors and icon override the defaults set above.
        applyTheme(menuItem, convert, holder)
        return convert
    }

    private fun applyTheme(menuItem: DrawerMenuItem?, convertView: View, holder: ItemViewHolder) {
        val context = inflater.context
        // set the text color for the badge
        holder.badgeView.setTextColor(themeManager.colorPrimary)

        // if the theme configures the send alert menu item
        val theme = themeManager.theme
        // Only the send-alert row in a non-default theme is customized. Each of its three settings
        // is applied independently.
        if ("send-alert" == menuItem?.itemId && !theme.isDefaultTheme) {

            // set the color for menu item background
            if (theme.sendAlertMenuItemBackgroundColor != null) {
                try {
                    // parseColor throws on a malformed string such as "red!". The row then keeps
                    // its cleared background.
                    convertView.setBackgroundColor(Color.parseColor(theme.sendAlertMenuItemBackgroundColor))
                } catch (ex: Exception) {
                    logger.w( "getSendAlertMenuItemBackgroundColor error", ex)
                }
            }

            // set the color for the display text of the menu item
            if (theme.sendAlertMenuItemTextColor != null) {
                try {
                    val color = Color.parseColor(theme.sendAlertMenuItemTextColor)
                    holder.titleView.setTextColor(color)
                } catch (ex: Exception) {
                    logger.w( "getSendAlertMenuItemTextColor error", ex)
                }
            }

            // set the icon image for the menu item
            if (theme.sendAlertMenuItemIcon != null) {
                try {
                    // Loads asynchronously into the reused ImageView and replaces the drawable set
                    // during the bind.
                    Glide
                            .with(context)
                            .load(theme.sendAlertMenuItemIcon)
                            .apply(RequestOptions()
                                           .fitCenter()
                                           .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                            .into(holder.iconView)
                } catch (ex: Exception) {
                    logger.w( "getSendAlertMenuItemIcon error", ex)
                }
            }
        }
    }

    override fun getViewTypeCount(): Int {
        // This must stay greater than every ordinal getItemViewType returns for recycled rows.
        return 3
    }

    private class HeaderViewHolder(view: View) {
        var titleView: TextView = view.findViewById(R.id.drawer_menu_header_text)
        init {
            view.tag = this
        }
    }

    private class ItemViewHolder(view: View) {
        var iconView: ImageView = view.findViewById(R.id.image_icon)
        var titleView: TextView = view.findViewById(R.id.item_display_text)
        var badgeView: TextView = view.findViewById(R.id.unread_count_text)
        init {
            view.tag = this
        }
    }
}

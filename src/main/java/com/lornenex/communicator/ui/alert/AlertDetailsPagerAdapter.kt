/*
 * Decides which detail pages an alert gets and keeps a ViewPager2 adapter and an optional
 * TabLayout in step with that list. updateItems rebuilds the ordered list of page keys from the
 * alert and the attachment count, syncs the tabs, then notifies the pager. createFragment and
 * configureTab both read the list by position, so a page and its tab share an index.
 */
package com.lornenex.communicator.ui.alert

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.alert.hasValidLocation
import com.lornenex.communicator.ui.widget.BadgedTabItem
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.tamarack.model.AlertSettings
import com.google.android.material.tabs.TabLayout

class AlertDetailsPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    companion object {
        private const val MESSAGE: Int = 1
        private const val FILES: Int = 2
        private const val MAP: Int = 3
        private const val SEVERITY: Int = 4
    }

    /**
     * Ordered page keys: the message page always comes first, then files, map and severity as they
     * apply.
     */
    private val items = mutableListOf<Int>()
    private var attachmentCount = 0

    fun updateItems(alertSettings: AlertSettings?, attachmentCount: Int, tabLayout: TabLayout?, forceVisible: Boolean) {
        this.attachmentCount = attachmentCount
        val itemList = mutableListOf<Int>()

        // Example: three attachments and a valid location but no severity assessment give
        // [MESSAGE, FILES, MAP], so three pages and three tabs.
        itemList.add(MESSAGE)
        if (attachmentCount > 0) {
            itemList.add(FILES)
        }
        if (alertSettings?.hasValidLocation() == true) {
            itemList.add(MAP)
        }
        if (alertSettings?.message?.severityAssessment != null) {
            itemList.add(SEVERITY)
        }

        // The list and attachmentCount are replaced before updateTabs because configureTab reads
        // both to pick each tab's title and badge.
        items.clear()
        items.addAll(itemList)

        updateTabs(tabLayout, itemList, forceVisible)
        notifyDataSetChanged()
    }

    private fun updateTabs(tabLayout: TabLayout?, pages: List<Int>, forceVisible: Boolean) {
        if (tabLayout == null) {
            return
        }
        // add/update tabs
        repeat((0..pages.lastIndex).count()) {index ->
            val tab = tabLayout.getTabAt(index) ?: tabLayout.newTab()
            if (index >= tabLayout.tabCount) {
                tabLayout.addTab(tab)
            }
            configureTab(tabLayout, tab, index)
        }
        // remove extra tabs
        while (tabLayout.tabCount > pages.size) {
            tabLayout.removeTabAt(tabLayout.tabCount - 1)
        }
        // set the visibility of the tab layout
        ViewUtil.setVisibility(tabLayout, tabLayout.tabCount != 1 || forceVisible)
    }

    fun configureTab(tabLayout: TabLayout, tab: TabLayout.Tab, position: Int) {
        val tabItem = tab.customView as? BadgedTabItem ?: BadgedTabItem(tabLayout.context)
        if (tab.customView == null) {
            tab.customView = tabItem
        }
        // A position past the list is tagged -1, which matches no branch below and leaves the
        // tab's content as it was.
        tab.tag = items.getOrNull(position) ?: -1
        when (tab.tag) {
            MESSAGE -> tabItem.text(R.string.message_tab_title).icon(R.drawable.tab_message).badge(0)
            FILES -> tabItem.text(R.string.attachments_title).icon(R.drawable.tab_attachment).badge(attachmentCount)
            MAP -> tabItem.text(R.string.map).icon(R.drawable.tab_location).badge(0)
            SEVERITY -> tabItem.text(R.string.severity_title).icon(R.drawable.tab_severity).badge(0)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        if (position >= items.size) {
            // Positions outside the list, and unknown keys below, yield an empty Fragment instead
            // of throwing.
            return Fragment()
        }
        return when (items[position]) {
            MESSAGE -> AlertDetailsMessageFragment()
            FILES -> AlertDetailsAttachmentsFragment()
            MAP -> AlertDetailsLocationFragment()
            SEVERITY -> AlertDetailsSeverityFragment()
            else -> Fragment()
        }
    }
}

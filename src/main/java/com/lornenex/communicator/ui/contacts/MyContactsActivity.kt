/*
 * Builds the contacts screen as an authenticated activity: it sets the layout, toolbar and drawer,
 * then fills a two-page ViewPager2 with the contact and group selection lists. A TabLayoutMediator
 * links the pager to a fixed-width tab strip, and the tab labels come from the same adapter that
 * creates the pages. The launching intent goes to the injected drawer manager only after the views
 * exist.
 */
package com.lornenex.communicator.ui.contacts

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.lornenex.communicator.R
import com.lornenex.communicator.service.drawer.DrawerMenuManager
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.contacts.selection.SelectContactsFragment
import com.lornenex.communicator.ui.contacts.selection.SelectGroupsFragment
import com.lornenex.communicator.ui.drawer.DrawerMenuFragment
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

class MyContactsActivity : BaseAuthenticatedActivity() {

    @Inject
    lateinit var drawerManager: DrawerMenuManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_my_contacts)
        ToolbarBuilder()
            .title(R.string.my_contacts)
            .build(this)

        DrawerMenuFragment.Builder()
            .build(this)

        val appBar = findViewById<AppBarLayout>(R.id.appBar)
        appBar.setBackgroundColor(themeManager.colorPrimary)

        val pager: ViewPager2 = findViewById(R.id.viewpager)
        val layout: TabLayout = findViewById(R.id.tabs)
        // The pager must have its adapter before attach(), because TabLayoutMediator.attach()
        // throws when the ViewPager2 has no adapter.
        val adapter = TabsAdapter(this)
        pager.adapter = adapter
        layout.tabMode = TabLayout.MODE_FIXED
        TabLayoutMediator(layout, pager, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = adapter.getTabTitle(position)
        }).attach()
        themeManager.applyTo(layout)

        // This runs last so that the toolbar, drawer and tabs are already in place when the intent
        // is handled.
        drawerManager.processIntent(this, intent)
    }

    inner class TabsAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

        private val appContext: Context = fa.applicationContext

        /**
         * There are always exactly two pages, and both createFragment and getTabTitle rely on that
         * count.
         */
        override fun getItemCount() = 2

        override fun createFragment(position: Int): Fragment {
            // Position 0 gives the contacts list; every other position, which in practice means
            // only 1, gives the groups list.
            return if (position == 0) SelectContactsFragment.newInstance() else SelectGroupsFragment.newInstance()
        }

        fun getTabTitle(position: Int): CharSequence {
            // The titles use the same position split as createFragment, so the header_contacts
            // label goes with the contacts page.
            return if (position == 0) {
                appContext.getString(R.string.header_contacts)
            } else {
                appContext.getString(R.string.header_groups)
            }
        }
    }
}

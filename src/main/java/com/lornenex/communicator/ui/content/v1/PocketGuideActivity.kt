/*
 * Shows the pocket guide as swipeable tabs. onCreate sets up the toolbar, drawer and connection
 * fragments, observes the view model's data and error LiveData, and then asks for the guide. When
 * a guide arrives, its child files become the pager's pages, and each tab takes its title from the
 * child at the same index. On a load error, a dialog lets the user either retry the same request
 * or leave the screen.
 */
package com.lornenex.communicator.ui.content.v1

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.content.PocketGuideFile
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.drawer.DrawerMenuFragment
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.core.connectivity.ConnectionFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class PocketGuideActivity : BaseAuthenticatedActivity() {


    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager2
    private lateinit var adapter: PocketGuidePagerAdapter

    private lateinit var viewModel: PocketGuideViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pocket_guide)

        ToolbarBuilder().title(R.string.incident_pocket_guide).build(this)
        DrawerMenuFragment.Builder().build(this)
        ConnectionFragment.Builder().build(this)

        tabLayout = findViewById(R.id.pocket_guide_tabs)
        viewPager = findViewById(R.id.pocket_guide_viewpager)

        themeManager.applyTo(tabLayout)

        viewModel = getViewModel(PocketGuideViewModel::class.java)
        // These observers are bound to this activity's lifecycle, so values are delivered only
        // while the activity is started and stop once it is destroyed.
        viewModel.dataLive.observe(this, ::onPocketGuide)
        viewModel.errorLive.observe(this, ::onError)

        // The view model drops this call if an earlier request is still running, so repeated calls
        // never start overlapping loads.
        viewModel.getPocketGuide(themeManager)
    }



    private fun onPocketGuide (pocketGuide: PocketGuideFile?) {

        // A null value carries no guide, so the pager and tabs are left as they are.
        if (pocketGuide == null) return

        val children = pocketGuide.listFiles()
        // Every non-null delivery builds a new adapter from that guide's children, replacing any
        // pages and tabs built before.
        adapter = PocketGuidePagerAdapter(this, children)
        viewPager.adapter = adapter

        // The adapter must already be set on the pager, because attach throws if the ViewPager2
        // has no adapter.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = adapter.getTabTitle(position)
        }.attach()

    }

    private fun onError (err: Throwable?) {

        if(err == null) return

        logger.w("getPocketGuide error", err)

        // The negative button leaves the screen and the positive one repeats the request.
        // Dismissing the cancelable dialog does neither and leaves the tabs unchanged.
        AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
            .setTitle(getString(R.string.get_pocket_guide_error_title))
            .setMessage(getString(R.string.get_pocket_guide_error_message))
            .setNegativeButton(getString(R.string.cancel)) { _, _ ->
                onBackPressed()}
            .setPositiveButton(getString(R.string.retry)) { _, _ ->
                viewModel.getPocketGuide(themeManager)}
            .setCancelable(true)
            .show()
    }


    /**
     * Maps each position to the child at that index, so the page count, page order and tab titles
     * all follow the array.
     */
    class PocketGuidePagerAdapter (fa: FragmentActivity, private val children: Array<PocketGuideFile>)
        : FragmentStateAdapter(fa) {

        override fun getItemCount(): Int = children.size

        override fun createFragment(position: Int): Fragment {
            return PocketGuideFileFragment.newFragment(children[position])
        }

        fun getTabTitle (position: Int) : CharSequence = children[position].title
    }


}

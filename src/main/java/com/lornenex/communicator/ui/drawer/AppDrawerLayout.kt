package com.lornenex.communicator.ui.drawer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

/**
 * A custom DrawerLayout that supports drawer instant close or animated close/open
 */
class AppDrawerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : DrawerLayout(context, attrs, defStyleAttr) {

    /**
     * With animation disabled, only the start drawer is closed, and it closes instantly.
     */
    override fun closeDrawers() {
        if (DrawerMenuFragment.drawerAnimationEnabled.get()) {
            super.closeDrawers()
        } else {
            closeDrawer(GravityCompat.START, false)
        }
    }

    /**
     * Proxy method to close the menu drawer with or w/o animation
     */
    override fun closeDrawer(drawerView: View, animate: Boolean) {
        // The animate argument is ignored. The shared flag decides whether every close and open
        // call animates.
        super.closeDrawer(drawerView, DrawerMenuFragment.drawerAnimationEnabled.get())
    }

    /**
     * Proxy method to open the menu drawer with or w/o animation
     */
    override fun openDrawer(drawerView: View, animate: Boolean) {
        super.openDrawer(drawerView, DrawerMenuFragment.drawerAnimationEnabled.get())
    }
}

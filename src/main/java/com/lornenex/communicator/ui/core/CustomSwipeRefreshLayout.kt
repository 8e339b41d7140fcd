package com.lornenex.communicator.ui.core

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/*
    Lets the owner specify whether or not the child can scroll up, instead of relying on the
    default vertical detection of SwipeRefreshLayout.
 */
class CustomSwipeRefreshLayout(context: Context, attributeSet: AttributeSet? = null) : SwipeRefreshLayout(context, attributeSet) {

    var childCallback: ChildCallback? = null

    /**
     * Returning true keeps a downward drag from starting a refresh.
     */
    override fun canChildScrollUp(): Boolean {
        // If callback not set, just use standard functionality.
        return childCallback?.canScrollUp() ?: super.canChildScrollUp()
    }

    /**
     * Interface for the contract outlining what should be done when calling "canChildScrollUp()"
     */
    interface ChildCallback {
        /**
         * Return true while the content is not at its top.
         */
        fun canScrollUp(): Boolean
    }

}

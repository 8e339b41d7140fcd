/*
 * Provides a vertical LinearLayoutManager whose smooth scrolls go through a LinearSmoothScroller
 * built fresh for each request. The scroller's time per pixel is msPerInch divided by the screen
 * density. Its vertical snap uses snapPref when set, otherwise the scroller's default. An
 * exception while starting the scroll is logged as a warning instead of propagating.
 */
package com.lornenex.core.view

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.lornenex.core.logger.AppLogger

class ScrollingLayoutManager(private val context: Context,
                             reverseLayout: Boolean = false,
                             private val msPerInch: Float = SPEED_DEFAULT,
                             var snapPref: Int? = null)
    : LinearLayoutManager(context, VERTICAL, reverseLayout) {

    companion object {
        private val logger = AppLogger.get(this)

        /**
         * Milliseconds per inch of scroll, so larger values scroll slower.
         */
        const val SPEED_DEFAULT = 25f
        const val SPEED_FAST = 5f
        const val SPEED_SLOW = 50f
        const val SPEED_XSLOW = 100f
        const val SPEED_XXSLOW = 200f
    }

    private fun createScroller() = object : LinearSmoothScroller(context) {

        override fun getVerticalSnapPreference()
                = snapPref?.let { it } ?: super.getVerticalSnapPreference()

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics)
                = msPerInch / displayMetrics.densityDpi
    }

    fun smoothScrollToPosition(position: Int) {
        // The override ignores both the null view and the fresh State.
        smoothScrollToPosition(null, RecyclerView.State(), position)
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State, position: Int) {
        val scroller = createScroller()
        scroller.targetPosition = position
        try {
            startSmoothScroll(scroller)
        } catch (e: Exception) {
            logger.w("smoothScrollToPosition error: ${e.message}")
        }
    }

}

/*
 * Pages like a ViewPager but can block swiping while still reporting taps as clicks. Both touch
 * entry points pass through one filter, which feeds a gesture detector and then calls performClick
 * when a single tap is released.
 */
package com.lornenex.communicator.ui.core

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class LockableViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    var isSwipeEnabled = true
    private val clickDetector: GestureDetector = GestureDetector(context, ClickEventDetector())

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return processTouchEvent(event) && super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return processTouchEvent(event) && super.onInterceptTouchEvent(event)
    }

    private fun processTouchEvent(event: MotionEvent): Boolean {
        val action: Int = event.action
        // Only prevent *scroll* events.
        if (isSwipeEnabled.not() && (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_SCROLL)) {
            // The move is still fed to the detector so that it keeps tracking the whole gesture.
            clickDetector.onTouchEvent(event)
            return false
        }

        // The detector also returns true on ACTION_DOWN, so the action check limits the click to
        // the tap's release.
        if (clickDetector.onTouchEvent(event) && action == MotionEvent.ACTION_UP) {
            performClick()
        }

        return true
    }

    /**
     * Returning true from both callbacks makes the detector report the down and the single tap-up
     * as handled.
     */
    private class ClickEventDetector : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return true
        }
    }
}

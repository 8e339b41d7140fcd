/*
 * SwipeLayout that also reports long presses. A GestureDetector watches touches ahead of normal
 * dispatch and calls the stored listener once per gesture. After that call, interception takes the
 * remaining events, so the children do not also act on the press. The flag that marks this is
 * cleared on each new down event.
 */
package com.lornenex.communicator.ui.core

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.daimajia.swipe.SwipeLayout

class LongClickSwipeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : SwipeLayout(context, attrs, defStyle) {

    private var longClickListener: View.OnLongClickListener? = null
    /**
     * Set when the listener fires and cleared by onDown, so the listener fires at most once per
     * gesture.
     */
    private var longClicked = false

    private val gestureDetector = GestureDetector(context, LongPressDetector())

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The detector sees every event first, in dispatchTouchEvent. Once a long press fires, this returns true, so the rest
     * of that gesture is taken from the children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return longClicked || super.onInterceptTouchEvent(ev)
    }

    override fun setOnLongClickListener(l: View.OnLongClickListener?) {
        super.setOnLongClickListener(l)
        // Kept here so the detector can call the listener itself.
        this.longClickListener = l
    }

    private inner class LongPressDetector: GestureDetector.SimpleOnGestureListener() {

        override fun onDown(e: MotionEvent): Boolean {
            this@LongClickSwipeLayout.longClicked = false
            return super.onDown(e)
        }

        override fun onLongPress(e: MotionEvent) {
            val listener = this@LongClickSwipeLayout.longClickListener
            if (listener != null && !this@LongClickSwipeLayout.longClicked) {
                this@LongClickSwipeLayout.longClicked = true
                listener.onLongClick(this@LongClickSwipeLayout)
            } else {
                // With no listener set, or after the listener has already fired, the call falls to
                // the base listener's empty default.
                super.onLongPress(e)
            }
        }
    }
}

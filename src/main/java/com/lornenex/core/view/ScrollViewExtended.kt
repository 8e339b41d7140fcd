/*
 * Lets registered child views keep touch events that start inside their bounds instead of the
 * scroll view taking them for scrolling. Views stay registered until the scroll view is detached
 * from the window, after which they must be added again.
 */
package com.lornenex.core.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import kotlin.math.roundToInt

/**
 * A scroll view but allow [addInterceptView] to receive user click event.
 */
class ScrollViewExtended @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {
  private val interceptViews: MutableList<View> = mutableListOf()

  fun addInterceptView(view: View?) {
    if (view == null) return
    interceptViews.add(view)
  }

  override fun onDetachedFromWindow() {
    interceptViews.clear()
    super.onDetachedFromWindow()
  }

  override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
    if (interceptViews.isNotEmpty()) {
      val x = ev.x.roundToInt()
      val y = ev.y.roundToInt()
      val rect = Rect()
      for (view in interceptViews) {
        view.getHitRect(rect)
        // The hit rect is in the view's parent coordinates, which move with the scrolled content,
        // so scrollY shifts the touch point into the same space; x gets no horizontal adjustment.
        if (rect.contains(x, y + scrollY)) return false
      }
    }
    return super.onInterceptTouchEvent(ev)
  }
}

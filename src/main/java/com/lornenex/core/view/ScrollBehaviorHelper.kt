/*
 * Attaches a scroll listener that shows a view when the list scrolls up or comes to rest with its
 * first item fully visible, and hides it when the list scrolls down. Scroll deltas are summed per
 * direction, and nothing changes until the sum reaches the slop converted from dp to pixels.
 * Floating action buttons use their own show and hide calls; other views switch between VISIBLE
 * and GONE.
 */
package com.lornenex.core.view

import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.NumberHelper
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.jvm.JvmStatic
import kotlin.math.abs

object ScrollBehaviorHelper {
  private const val ANIMATION_DURATION = 300L
  private val logger = AppLogger[ScrollBehaviorHelper::class.java]

  /**
   * When the [RecyclerView] scroll events, this assigns listener to
   * show [childView] when the list is at the top or scrolled up and
   * hide it when the list is scrolled down by [slopDp].
   */
  @JvmStatic
  @JvmOverloads
  fun addListener(
      recyclerView: RecyclerView,
      childView: View,
      slopDp: Int = 16) {

    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      private val slop = NumberHelper.convertDpToPixels(recyclerView.context, slopDp)
      private var cumulative = 0
      // Time of the first show since the last hide, in elapsedRealtime milliseconds; null after a
      // hide.
      private var didShow: Long? = null

      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          // Only a LinearLayoutManager can report the first fully visible position; with other
          // layout managers the top check is skipped.
          val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
          if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            showChildView(true)
          }
        }
      }

      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // A change of direction restarts the sum, so with a slop of 32 px, scrolling down 20 and
        // then up 10 leaves -10, not 10, and nothing changes yet. A zero dy also resets the sum.
        if (Integer.signum(cumulative) != Integer.signum(dy)) {
          cumulative = 0
        }
        
        cumulative += dy
        if (abs(cumulative) < slop) return

        if (cumulative < 0) {
          showChildView(true)
        }

        if (cumulative > 0) {
          showChildView(false)
        }
      }

      private fun showChildView(show: Boolean) {
        if (childView is FloatingActionButton) {
          if (show) {
            val now = SystemClock.elapsedRealtime()
            // If more than ANIMATION_DURATION ms have passed since the last show and the button is
            // still fully transparent, it is hidden and shown again. A null didShow makes the
            // difference negative, so this applies only after an earlier show.
            if ((now - (didShow ?: Long.MAX_VALUE)) > ANIMATION_DURATION
              && childView.alpha == 0.0f) {
              logger.d("force reset childView visibility")
              childView.hide()
              didShow = null
            }
            childView.show()
            // Keeps the time of the first show, so repeated show calls do not move the timer
            // forward.
            didShow = didShow ?: now
          } else {
            childView.hide()
            didShow = null
          }

        } else {
          childView.visibility = if (show) View.VISIBLE else View.GONE
        }
      }
    })
  }
}

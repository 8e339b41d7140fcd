package com.lornenex.communicator.util.recyclerview

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.ScrollView
import androidx.annotation.MainThread
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.PolicyChecker
import com.lornenex.communicator.security.PolicyManager
import com.lornenex.communicator.security.securables.SecuredFloatingAction
import com.lornenex.communicator.util.NumberUtil
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.logger.AppLogger
import com.github.clans.fab.FloatingActionMenu
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.lang.Integer.signum
import kotlin.jvm.JvmStatic
import kotlin.math.abs

object HideOnScroll {
	
	private val logger = AppLogger[HideOnScroll::class.java]
	/**
	 * If a FAB was shown over this long ago but its alpha is still 0, its show animation is
	 * treated as stuck.
	 */
	private const val ANIMATION_DURATION = 300L // estimate time to completion of animation, for forcing visibility set after animation is complete
	
	/**
	 * hides the [childView] based on swipe events from the [RecyclerView]. Useful for things like
	 * floating action buttons.
	 */
	@JvmStatic
	@JvmOverloads
	fun addListener(
		recyclerView: RecyclerView?,
		childView: View?,
		policy: PolicyManager? = null,
		checker: PolicyChecker? = null,
		slopDp: Int = 16
	): RecyclerView.OnScrollListener? {
		// Nothing is registered and null is returned when either view is missing.
		if (recyclerView == null) {
			return null
		}
		
		if (childView == null) {
			return null
		}

		// An explicit checker wins over policy; with neither, showing is always permitted.
		val policyCheck = checker ?: policy?.checker(SecuredFloatingAction(childView), Action.VISIBLE)
		val listener = object: RecyclerView.OnScrollListener() {

			private var cumulative = 0
			private var didShow: Long? = null
			// Slop is converted to pixels once, when the listener is created.
			private val slop = NumberUtil.convertDpToPixels(recyclerView.context, slopDp)

			override fun onScrolled(
				recyclerView: RecyclerView,
				dx: Int,
				dy: Int
			) {
				super.onScrolled(recyclerView, dx, dy)

				// A dy of 0 also resets. Example: cumulative 40 and dy -5 gives cumulative -5.
				if (signum(cumulative) != signum(dy)) {
					// reset the [cumulative] on a change in direction
					cumulative = 0
				}
				cumulative += dy

				// Movement must build up to slop pixels in one direction before anything animates.
				if (abs(cumulative) < slop) {
					// suppress actually animating on small changes or changes in direction
					return
				}

				if (cumulative < 0) {
					// scrolling up
					didShow = showChildView(childView, true, didShow, policyCheck)
				}

				if (cumulative > 0) {
					// scrolling down
					didShow = showChildView(childView, false, didShow, policyCheck)
				}
			}

			override fun onScrollStateChanged(
				recyclerView: RecyclerView,
				newState: Int
			) {
				super.onScrollStateChanged(recyclerView, newState)

				if (newState != RecyclerView.SCROLL_STATE_IDLE) {
					// only when scroll state is IDLE will we handle certain edge conditions
					return
				}

				// Only LinearLayoutManager supports the at-top check; other layout managers skip
				// it.
				val layoutManager = (recyclerView.layoutManager as? LinearLayoutManager) ?: return
				if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
					// if were at the top and the fab is not initially visible
					// then there is never a scroll event to trigger its show
					didShow = showChildView(childView, true, didShow, policyCheck)
				}
			}
		}

		recyclerView.addOnScrollListener(listener)
		return listener
	}

	/**
	 * helper intended for use with documents that are NOT lists
	 * and their respective fab actions
	 */
	@JvmStatic
	@JvmOverloads
	fun addListener(
		scrollView: ScrollView?,
		childView: View?,
		policy: PolicyManager? = null,
		checker: PolicyChecker? = null,
		slopDp: Int = 16
	): Any? {
		if (scrollView == null) {
			return null
		}

		if (childView == null) {
			return null
		}

		val policyCheck = checker ?: policy?.checker(SecuredFloatingAction(childView), Action.VISIBLE)
		val listener = object: View.OnScrollChangeListener {

			private var cumulative = 0
			private var didShow: Long? = null
			private val slop = NumberUtil.convertDpToPixels(scrollView.context, slopDp)
			// Main looper, because showChildView must run on the main thread.
			private val handler = Handler(Looper.getMainLooper())
			private val showRunnable = Runnable {
				didShow = showChildView(childView, true, didShow, policyCheck)
			}

			override fun onScrollChange(
				v: View?,
				scrollX: Int,
				scrollY: Int,
				oldScrollX: Int,
				oldScrollY: Int
			) {
				val dy = scrollY - oldScrollY

				// Every scroll event cancels a pending show, so reaching the top shows the view
				// 500 ms after the last event at scrollY 0.
				handler.removeCallbacks(showRunnable)
				if (scrollY == 0) {
					// easy case if were at the very top
					handler.postDelayed(showRunnable, 500)
				}

				if (signum(cumulative) != signum(dy)) {
					// reset the [cumulative] on a change in direction
					cumulative = 0
				}
				cumulative += dy

				if (abs(cumulative) < slop) {
					// suppress actually animating on small changes or changes in direction
					return
				}

				if (cumulative < 0) {
					// scrolling up
					didShow = showChildView(childView, true, didShow, policyCheck)
				}

				if (cumulative > 0) {
					// scrolling down
					didShow = showChildView(childView, false, didShow, policyCheck)
				}
			}
		}

		// fixme: this depends on min SDK
		scrollView.setOnScrollChangeListener(listener)
		// setOnScrollChangeListener replaces any listener already set on this view.
		return listener
	}

	@MainThread
	internal fun showChildView(
		childView: View?,
		show: Boolean,
		priorDidShow: Long?,
		policyCheck: PolicyChecker?
	): Long? {
		// The timestamp is returned unchanged, so tracking resumes once the view is attached.
		if ((childView == null) || !childView.isAttachedToWindow) {
			// views without a window are left untouched
			return priorDidShow
		}

		var nextDidShow = priorDidShow
		// Hiding never consults the policy; only showing does.
		val showPermitted = show && (policyCheck == null || policyCheck.isPermitted())
		when (childView) {
			is FloatingActionButton -> {
				if (showPermitted) {
					val now = SystemClock.elapsedRealtime()
					// A null priorDidShow makes the difference negative, so a first show is never
					// forced. Example: shown at 1000, now 1400 with alpha 0 gives 400 > 300, so
					// hide then show.
					if ((now - (priorDidShow ?: Long.MAX_VALUE)) > ANIMATION_DURATION && childView.alpha == 0.0f) {
						logger.d("force reset childView visibility")
						childView.hide()
						nextDidShow = null
					}
					childView.show()
					// Keeps the original show time while already shown, so repeated shows don't
					// extend it.
					nextDidShow = nextDidShow ?: now
				}
				else {
					childView.hide()
					nextDidShow = null
				}
			}
			is FloatingActionMenu -> {
				if (showPermitted) {
					// The menu branch tracks no timestamp; priorDidShow passes through unchanged.
					childView.showMenuButton(true)
				}
				else {
					childView.hideMenuButton(true)
				}
			}
			is ExtendedFloatingActionButton -> { // todo: can either of FAB classes derive?
				if (showPermitted) {
					val now = SystemClock.elapsedRealtime()
					if ((now - (priorDidShow ?: Long.MAX_VALUE)) > ANIMATION_DURATION && childView.alpha == 0.0f) {
						logger.d("force reset childView visibility")
						childView.hide()
						nextDidShow = null
					}
					childView.show()
					nextDidShow = nextDidShow ?: now
				}
				else {
					childView.hide()
					nextDidShow = null
				}
			}
			else -> {
				// Other views use show directly rather than showPermitted, and the timestamp is
				// unchanged.
				ViewUtil.setVisibility(childView, show)
			}
		}

		return nextDidShow
	}
}

/*
 * Shows incidents in two swipeable tabs, emergency first and operations second, each holding an
 * incidents fragment filtered by priority. onCreate sets up the toolbar and connection fragment,
 * then links a ViewPager2 to a TabLayout through a mediator that takes each tab title from the
 * adapter. showRetryPrompt shows a toast when offline; when connected it shows a retry snackbar,
 * and an atomic flag lets only one prompt show at a time.
 */
package com.lornenex.communicator.ui.incident.v1

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.lornenex.communicator.R
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.connectivity.ConnectionFragment
import com.lornenex.core.connectivity.NetworkManager
import com.lornenex.core.utility.ErrorHelper
import com.lornenex.core.utility.RetryInfo
import com.lornenex.tamarack.model.PriorityEnum
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Main Incident Activity for v1
 */
class IncidentsV1Activity : BaseAuthenticatedActivity() {
  @Inject
  lateinit var networkManager: NetworkManager

  private lateinit var tabLayout: TabLayout
  private lateinit var viewPager: ViewPager2
  /**
   * Set while a retry snackbar is showing; both the retry action and dismissal clear it so a later
   * prompt can appear.
   */
  private val retryShowing = AtomicBoolean(false)

  /**
   * When this is null, showRetryPrompt falls back to the activity's root view.
   */
  override val coordinator: ViewGroup?
    get() = findViewById(R.id.coordinator_layout)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_incidents_v1)

    // set up toolbar
    ToolbarBuilder().title(R.string.incidents_activity_title).build(this)

    ConnectionFragment.Builder().build(this)

    val adapter = TabsAdapter(this)
    viewPager = findViewById(R.id.viewpager)
    viewPager.adapter = adapter

    tabLayout = findViewById(R.id.tabs)
    tabLayout.tabMode = TabLayout.MODE_FIXED

    // tab titles come from the adapter
    TabLayoutMediator(tabLayout, viewPager) { tab: TabLayout.Tab, position: Int ->
      tab.text = adapter.getTabTitle(position)
    }.attach()

    themeManager.apply {
      applyTo(tabLayout)
    }

  }

  class TabsAdapter(activity: FragmentActivity): FragmentStateAdapter(activity) {
    private val appContext = activity.applicationContext

    /**
     * Position 0 is titled emergency, and every other position is titled operations.
     */
    fun getTabTitle(position: Int): CharSequence = if (position == EMERGENCY_INDEX) {
      appContext.getString(R.string.emergency)
    } else {
      appContext.getString(R.string.operations)
    }

    /**
     * Uses the same position test as getTabTitle, so each tab title matches its fragment's
     * priority.
     */
    override fun createFragment(position: Int): Fragment {
      return if (position == EMERGENCY_INDEX)
        IncidentsV1Fragment.newInstance(PriorityEnum.EMERGENCY)
      else IncidentsV1Fragment.newInstance(PriorityEnum.NONEMERGENCY)
    }

    /**
     * Must stay in step with the two positions the title and fragment methods handle.
     */
    override fun getItemCount(): Int = 2
  }

  fun showRetryPrompt(info: RetryInfo) {
    // When offline, only the message is shown, with no retry action, and the flag is left
    // untouched.
    if (!networkManager.isConnected) {
      toast(info.messageResId)
      return
    }

    // only one retry prompt at a time
    if (!retryShowing.compareAndSet(false, true)) {
      // The flag was already true, so another prompt is showing and this request is dropped.
      return
    }

    ErrorHelper.buildErrorSnackbar(
      coordinator ?: ViewUtil.getRootView(this),
      info.messageResId,
      null
    ) {
      // The flag is cleared before the listener runs, so the listener can itself request a new
      // prompt.
      retryShowing.set(false)
      info.listener.invoke()
    }
      .addCallback(object : Snackbar.Callback() {
        // Called on every kind of dismissal, so the flag is reset even when the user does not
        // press retry.
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
          retryShowing.set(false)
        }
      })
      .show()
  }

  companion object {
    private const val EMERGENCY_INDEX = 0
    private const val OPERATIONS_INDEX = 1
  }
}

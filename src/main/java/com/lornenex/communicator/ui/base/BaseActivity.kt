/*
 * Gives every activity shared setup: injected services, a themed status bar and content, lifecycle
 * logging, optional bus registration, and cleanup of coroutines and Rx work. onCreate re-keys the
 * logger and colours the status bar, and setContentView themes the view tree. onStart and onStop
 * pair the bus registration. onDestroy clears disposables, detaches input-method references, drops
 * the bus client and cancels the coroutine scope. Retry and snack messages go to the coordinator,
 * which is null here, so they fall back to the root view from ViewUtil, and addFragment places
 * fragments through the support fragment manager.
 */
package com.lornenex.communicator.ui.base

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.annotation.StringRes

import androidx.fragment.app.Fragment

import com.lornenex.communicator.auth.Session
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.config.ThemeManager
import com.lornenex.communicator.otto.BusProvider
import com.lornenex.communicator.otto.MainThreadBus
import com.lornenex.communicator.security.PolicyManager
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.util.LifecycleEvent
import com.lornenex.communicator.util.LifecycleHelper
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.activity.CoreActivity
import com.lornenex.core.livedata.Event
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.ErrorHelper
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.utility.RxScheduler
import com.lornenex.core.view.ViewHelper
import com.lornenex.core.view.rootView

import com.google.android.material.snackbar.Snackbar

import io.reactivex.disposables.CompositeDisposable

import java.lang.reflect.Field
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope

/**
 * Base class for all Activities.
 */
abstract class BaseActivity : CoreActivity(), MainThreadBus.BusClient, CoroutineScope by MainScope() {

    /**
     * Starts keyed on BaseActivity; onCreate swaps in a logger keyed on the concrete subclass,
     * whose tag is also what onRestoreInstanceState reports to analytics.
     */
    @JvmField
    protected var logger = AppLogger[BaseActivity::class.java]

    /**
     * Holds this activity's Rx subscriptions; onDestroy clears them, which disposes each one but
     * leaves the container usable.
     */
    @JvmField
    protected val disposables = CompositeDisposable()

    @Inject
    lateinit var session: Session

    @Inject
    lateinit var policy: PolicyManager

    @Inject
    lateinit var prefManager: SharedPrefManager

    @Inject
    lateinit var analytics: AnalyticsManager

    @Inject
    lateinit var scheduler: RxScheduler

    @Inject
    lateinit var themeManager: ThemeManager

    /**
     * A subclass sets this before onStart to be on the bus between onStart and onStop; changing it
     * in between would leave the unregister in onStop out of step with the register in onStart.
     */
    @JvmField
    protected var registerOttoBus: Boolean = false

    open val applyStatusBarTheme: Boolean = true

    /**
     * One random key per instance, returned by getRegistrationKey, so two live instances of the
     * same class get different keys.
     */
    private val busRegistrationKey: String = UUID.randomUUID().toString()

    open val breadcrumbAttributes: Map<String, Any?>? = null

    /**
     * Null unless a subclass overrides coordinator, because the base getter below returns null.
     */
    val coordinatorView: ViewGroup? get() = coordinator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so anything logged during base creation already uses the
        // subclass's tag.
        logger = AppLogger[this::class.java]
        super.onCreate(savedInstanceState)
        if (applyStatusBarTheme) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // themeManager is lateinit, so it must be injected by the time super.onCreate returns,
            // or this read throws.
            window.statusBarColor = themeManager.colorPrimaryDark
        }
        LifecycleHelper.logLifeCycle(this, LifecycleEvent.OnCreate)
    }

    override val coordinator: ViewGroup?
        get() = null

    override fun setContentView(view: View) {
        super.setContentView(view)
        // Theming runs once on the tree passed in, so views added afterwards are not covered by
        // this call.
        themeManager.applyToAll(view)
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        themeManager.applyToAll(rootView())
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        try {
            // A failure while restoring saved state is recorded to analytics instead of crashing
            // the activity, and whatever was not restored is lost.
            super.onRestoreInstanceState(savedInstanceState)
        } catch (e: Exception) {
            analytics.recordError(logger.tag, "onRestoreInstanceState", e)
        }
    }

    override fun onStart() {
        super.onStart()
        if (registerOttoBus) {
            BusProvider.getInstance().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (registerOttoBus) {
            BusProvider.getInstance().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
        ViewHelper.resetDoubleClick()
        LifecycleHelper.logLifeCycle(this, LifecycleEvent.OnResume)
    }

    override fun onPause() {
        super.onPause()
        LifecycleHelper.logLifeCycle(this, LifecycleEvent.OnPause)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
        fixInputMethod(this)
        // Runs whatever registerOttoBus holds, leaving it to the bus to decide whether this key is
        // still registered.
        BusProvider.getInstance().unregisterIfNeeded(this)
        LifecycleHelper.logLifeCycle(this, LifecycleEvent.OnDestroy)
        // Cancels the MainScope job, so coroutines launched from this scope afterwards start
        // already cancelled.
        cancelJobs()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar's up arrow behaves like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun isLandingPage(): Boolean {
        // A missing extra gives null, which matches only if the stored landing route is also null.
        val route = intent?.getStringExtra("route")
        return route == prefManager.landingPageRoute
    }

    /**
     * Offers the retry of a failed request: a snackbar with the info's message and a retry action,
     * on the [coordinator] or else the content view. An event already handled is ignored.
     */
    fun retry(event: Event<RetryInfo>?) {
        retry(event?.ifNotHandled)
    }

    fun retry(info: RetryInfo?) {
        // Nothing is shown for a null info or while the activity is finishing.
        info ?: return
        if (isFinishing) return
        ErrorHelper.buildErrorSnackbar(coordinator ?: ViewUtil.getRootView(this), info).show()
    }

    fun toast(@StringRes resId: Int) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
    }

    /**
     * A short message at the bottom of the screen, on the [coordinator] or the content view.
     */
    fun snack(@StringRes resId: Int) {
        Snackbar.make(coordinator ?: ViewUtil.getRootView(this), resId, Snackbar.LENGTH_LONG).show()
    }

    protected fun cancelJobs() {
        // MainScope always carries a Job, so cancelling it cancels every child coroutine of this
        // activity's scope.
        coroutineContext[Job]?.cancel()
    }

    /**
     * JvmOverloads gives Java callers a two-argument form that replaces by default.
     */
    @JvmOverloads
    fun addFragment(fragmentId: Int, fragment: Fragment?, replace: Boolean = true) {
        if (fragment == null) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        val existingFragment = findFragment(fragmentId)
        // Three cases: an empty container gets the fragment added, an occupied one is replaced
        // when replace is true, and with replace false the existing fragment stays and an empty
        // transaction is committed.
        if (existingFragment == null) {
            transaction.add(fragmentId, fragment)
        } else if (replace) {
            transaction.replace(fragmentId, fragment)
        }
        // commit runs asynchronously and throws IllegalStateException if called after the activity
        // has saved its state.
        transaction.commit()
    }

    protected fun findFragment(fragmentId: Int): Fragment? {
        return supportFragmentManager.findFragmentById(fragmentId)
    }

    override fun getRegistrationKey(): String = busRegistrationKey

    companion object {
        /**
         * Fix for Input Method Manager leaks.
         */
        private fun fixInputMethod(context: Context?) {
            if (context == null) {
                return
            }

            // Without an InputMethodManager there is nothing to detach, so the method returns.
            val imm: InputMethodManager = try {
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            } catch (t: Throwable) {
                return
            }

            // These private field names are read by reflection; if a field is absent on this
            // platform, getDeclaredField throws and the catch below swallows it.
            val viewArray = arrayOf("mCurRootView", "mServedView", "mNextServedView")
            viewArray.forEach { arg ->
                try {
                    // Looks only at fields declared by the manager's runtime class, not at those
                    // of its superclasses.
                    val field: Field = imm::class.java.getDeclaredField(arg)
                    field.isAccessible = true
                    val obj = field.get(imm)
                    // An empty field is skipped, and a value that is not a View is left untouched.
                    if (obj == null) {
                        return@forEach
                    } else if (obj is View) {
                        val view = obj
                        if (view.context === context) { // Check if its the same reference to avoid memory leak.
                            field.set(imm, null) // Set it to null to avoid memory leak.
                            AppLogger[context::class.java].d("fixInputMethod fixed view: $view")
                        }
                    }
                } catch (ignore: Throwable) {
                }
            }
        }

        const val EXTRA_STARTED_BY = "EXTRA_STARTED_BY"
    }
}

/*
 * Gives every fragment injected services, lifecycle logging, theming of its view, and Rx cleanup
 * in onDestroy. Messages go first to the coordinator, which is null here, and then to the
 * fragment's view; retries can also fall back to the activity's root view. View models can be
 * shared with a parent fragment or the activity. Action bar titles are set on an AppCompatActivity
 * host, and child fragments are placed through the child fragment manager.
 */
package com.lornenex.communicator.ui.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.config.ThemeManager
import com.lornenex.communicator.security.PolicyManager
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.util.LifecycleEvent
import com.lornenex.communicator.util.LifecycleHelper
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.fragment.CoreFragment
import com.lornenex.core.livedata.Event
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.ErrorHelper
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.utility.RxScheduler

import com.google.android.material.snackbar.Snackbar

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlin.reflect.KClass

/**
 * Base class for all Fragments.
 */
abstract class BaseFragment : CoreFragment() {

    /**
     * Fragment Logger.
     */
    @JvmField
    var logger = AppLogger[BaseFragment::class.java]

    /**
     * Dependency injection status.
     */
    protected val finishedInjection get() = ::prefManager.isInitialized

    /**
     * Cleared in onDestroy rather than when the view is destroyed, so subscriptions tied to a view
     * live until the fragment itself is destroyed.
     */
    @JvmField
    protected val disposables = CompositeDisposable()

    @Inject
    lateinit var prefManager: SharedPrefManager

    @Inject
    lateinit var scheduler: RxScheduler

    @Inject
    lateinit var analytics: AnalyticsManager

    @Inject
    lateinit var policy: PolicyManager

    @Inject
    lateinit var themeManager: ThemeManager

    open val breadcrumbShouldLog: Boolean = true

    open val breadcrumbAttributes: Map<String, Any?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Re-keys the logger to the concrete subclass before base creation logs anything.
        logger = AppLogger[this::class.java]
        super.onCreate(savedInstanceState)
        LifecycleHelper.logLifeCycle(this, LifecycleEvent.OnCreate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // themeManager must be injected by the time the view exists, and theming covers only the
        // tree present now.
        themeManager.applyToAll(view)
    }

    override fun onResume() {
        super.onResume()
        LifecycleHelper.logLifeCycle(this, LifecycleEvent.OnResume)
    }

    override fun onPause() {
        super.onPause()
        LifecycleHelper.logLifeCycle(this, LifecycleEvent.OnPause)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
        LifecycleHelper.logLifeCycle(this, LifecycleEvent.OnDestroy)
    }

    /**
     * With null here, retry and snack fall back to the fragment's view.
     */
    override val coordinator: ViewGroup?
        get() = null

    /**
     * Null when detached or when the host does not extend BaseActivity.
     */
    protected val baseActivity: BaseActivity?
        get() = activity as? BaseActivity

    /**
     * Never null: a fragment without arguments gets the shared empty Bundle, so callers should
     * only read from it.
     */
    protected val requireArgs: Bundle
        get() = arguments ?: Bundle.EMPTY

    /**
     * Offers the retry of a failed request: a snackbar with the info's message and a retry action,
     * on the [coordinator], this fragment's view or else the activity's content view. An event
     * already handled is ignored.
     */
    fun retry(event: Event<RetryInfo>?) {
        retry(event?.ifNotHandled)
    }

    fun retry(info: RetryInfo?) {
        info ?: return
        // Fallback order is coordinator, this fragment's view, then the activity's root view; a
        // detached fragment with no view shows nothing.
        val parent = coordinator ?: view ?: activity?.let { ViewUtil.getRootView(it) } ?: return
        ErrorHelper.buildErrorSnackbar(parent, info).show()
    }

    /**
     * The view model of [modelClass] kept by the parent fragment, so a child shares it with its
     * parent. A fragment without a parent fragment gets the activity's.
     */
    fun <T : ViewModel> getParentViewModel(modelClass: Class<T>): T =
        ViewModelProvider(parentFragment ?: requireActivity(), viewModelFactory)[modelClass]

    /**
     * Unwraps the KClass so every overload reaches the same provider lookup.
     */
    fun <T : ViewModel> getParentViewModel(modelClass: KClass<T>): T = getParentViewModel(modelClass.java)

    /**
     * Inline and reified so Kotlin callers can write getParentViewModel<MyModel>() without passing
     * a class.
     */
    inline fun <reified T : ViewModel> getParentViewModel(): T = getParentViewModel(T::class.java)

    /**
     * Shows [title] (and [setSubtitle]'s text) in the host activity's action bar.
     */
    fun setTitle(title: String?) {
        (activity as? AppCompatActivity)?.supportActionBar?.title = title
    }

    /**
     * getString needs an attached fragment and throws IllegalStateException otherwise.
     */
    fun setTitle(@StringRes resId: Int) = setTitle(getString(resId))

    fun setSubtitle(subtitle: String?) {
        (activity as? AppCompatActivity)?.supportActionBar?.subtitle = subtitle
    }

    fun setSubtitle(@StringRes resId: Int) = setSubtitle(getString(resId))

    fun toast(@StringRes resId: Int) {
        // A null context, as when detached, skips the toast silently.
        context?.let { Toast.makeText(it, resId, Toast.LENGTH_SHORT).show() }
    }

    /**
     * A short message at the bottom of the screen, on the [coordinator] or this fragment's view.
     */
    fun snack(@StringRes resId: Int) {
        (coordinator ?: view)?.let { Snackbar.make(it, resId, Snackbar.LENGTH_LONG).show() }
    }

    override fun onLowMemory() {
        // A synthetic exception is recorded so that low-memory events appear in analytics under
        // this fragment's tag.
        analytics.recordError(logger.tag, "Low Memory", RuntimeException("Low Memory"))
        super.onLowMemory()
    }

    /**
     * Same three cases as BaseActivity.addFragment, but in this fragment's own child container.
     */
    protected fun addChildFragment(childId: Int, childFragment: Fragment?, replace: Boolean = true) {
        if (childFragment == null) {
            return
        }
        val existingFragment = childFragmentManager.findFragmentById(childId)
        val transaction = childFragmentManager.beginTransaction()
        if (existingFragment == null) {
            transaction.add(childId, childFragment)
        } else if (replace) {
            transaction.replace(childId, childFragment)
        }
        transaction.commit()
    }

    /**
     * A two-argument Kotlin call resolves here rather than to the default-parameter version; Java
     * callers, with no JvmOverloads above, get this short form and the full one.
     */
    protected fun addChildFragment(fragmentId: Int, fragment: Fragment?) = addChildFragment(fragmentId, fragment, true)

}

package com.lornenex.core.fragment

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Base of the app's fragments: injected by Dagger in [onAttach], injector of its child fragments,
 * and source of view models made by the injected [viewModelFactory].
 */
abstract class CoreFragment : Fragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view group that snackbars of this fragment attach to, if it has one.
     */
    open val coordinator: ViewGroup?
        get() = null

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * The view model of [modelClass]. A [shared] one is scoped to the activity, so the activity
     * and its other fragments get the same instance; otherwise it is this fragment's own.
     */
    fun <T : ViewModel> getViewModel(modelClass: Class<T>, shared: Boolean = true): T =
        if (shared) {
            ViewModelProvider(requireActivity(), viewModelFactory)[modelClass]
        } else {
            ViewModelProvider(this, viewModelFactory)[modelClass]
        }

    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, shared: Boolean = true): T =
        getViewModel(modelClass.java, shared)

    inline fun <reified T : ViewModel> getViewModel(shared: Boolean = true): T =
        getViewModel(T::class.java, shared)
}

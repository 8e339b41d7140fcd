package com.lornenex.core.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Base of the app's activities: injected by Dagger in [onCreate], injector of its own fragments,
 * and source of view models made by the injected [viewModelFactory].
 */
abstract class CoreActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view group that snackbars of this screen attach to, if it has one.
     */
    open val coordinator: ViewGroup?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, so restored fragments find the injector ready.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * The view model of [modelClass] scoped to this activity.
     */
    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T =
        ViewModelProvider(this, viewModelFactory)[modelClass]

    fun <T : ViewModel> getViewModel(modelClass: KClass<T>): T = getViewModel(modelClass.java)

    inline fun <reified T : ViewModel> getViewModel(): T = getViewModel(T::class.java)
}

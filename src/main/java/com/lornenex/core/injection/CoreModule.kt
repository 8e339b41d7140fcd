package com.lornenex.core.injection

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lornenex.core.connectivity.ConnectionFragment
import com.lornenex.core.connectivity.NetworkManager
import com.lornenex.core.utility.RxScheduler
import dagger.Binds
import dagger.MapKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import kotlin.reflect.KClass

/**
 * Used by Dagger to generate a graph of our Dependency Tree.  ViewModels bound here are collected into a map of Provider<ViewModel>
 * that is handed to the ViewModelFactory.
 */
@Module
abstract class CoreModule {
    /**
     * Adds ConnectionViewModel to the map handed to ViewModelFactory. The key class must be the
     * class requested from ViewModelProvider.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ConnectionFragment.ConnectionViewModel::class)
    abstract fun bindConnectionViewModel(viewModel: ConnectionFragment.ConnectionViewModel): ViewModel

    /**
     * Every injection of ViewModelProvider.Factory receives ViewModelFactory.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Module
    companion object {
        /**
         * This method is unscoped, so NetworkManager.get(app) runs on each injection.
         */
        @Provides
        @JvmStatic
        fun providesNetwork(app: Application): NetworkManager = NetworkManager.get(app)

        /**
         * This method is unscoped, so each injection gets a new RxScheduler.
         */
        @Provides
        @JvmStatic
        fun providesScheduler(): RxScheduler = RxScheduler()
    }

    /**
     * An annotation used by the ViewModelFactory (which uses Dagger2 Multibindings) to inject ViewModel Providers into a ViewModel Factory
     * implementation.
     */
    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.PROPERTY_GETTER)
    @MapKey
    annotation class ViewModelKey(val value: KClass<out ViewModel>)
}

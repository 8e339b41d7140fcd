/*
 * Declares the application-wide Dagger singleton graph from the listed modules. The Builder
 * receives the Application instance, build() produces the component, and the component then
 * injects into LorneNexApp or any DaggerApplication.
 */
package com.lornenex.communicator.di

import android.app.Application

import com.lornenex.communicator.LorneNexApp
import com.lornenex.communicator.auth.AuthModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

/**
 * This is a Dagger component.
 * Refer to [Component] for how to customize this.
 */

@Singleton
@Component(modules = [
    AndroidSupportInjectionModule::class,
    AppModule::class,
    ActivityModule::class,
    SecurityModule::class,
    DataModule::class,
    AuthModule::class,
    ChatModule::class,
    ContentModule::class,
    WorkerModule::class
])
interface AppComponent : AndroidInjector<DaggerApplication> {
    @Component.Builder
    interface Builder {
        /**
         * Supplies Application to every provider that asks for it; it must be called before
         * build(), since Dagger refuses to build with a required bound instance left unset.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }

    fun inject(application: LorneNexApp)

    override fun inject(instance: DaggerApplication)
}

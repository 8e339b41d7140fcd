/*
 * Produces the SharedPrefManager by fetching the Application from a Provider and handing it to
 * AppModule.Companion.providePrefManager. Other factories in this package take a SharedPrefManager
 * as an input.
 */
package com.lornenex.communicator.di;

import android.app.Application;

import com.lornenex.communicator.config.SharedPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvidePrefManagerFactory implements Factory<SharedPrefManager> {
    private final Provider<Application> appProvider;

    public AppModule_Companion_ProvidePrefManagerFactory(Provider<Application> appProvider) {
        this.appProvider = appProvider;
    }

    @Override
    public SharedPrefManager get() {
        // The factory keeps no result, so every call resolves the Application again and reaches
        // the module method again.
        return providePrefManager(appProvider.get());
    }

    public static AppModule_Companion_ProvidePrefManagerFactory create(
            Provider<Application> appProvider) {
        return new AppModule_Companion_ProvidePrefManagerFactory(appProvider);
    }

    public static SharedPrefManager providePrefManager(Application app) {
        // A null return from the module method becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.providePrefManager(app));
    }
}

/*
 * Supplies AppLocationProvider instances by taking the Application from an injected Provider and
 * passing it to AppModule.Companion.provideLocationProvider. get() chains the two steps. The
 * static create and provideLocationProvider methods let a caller build the factory, or call the
 * module method directly with an Application it already holds.
 */
package com.lornenex.communicator.di;

import android.app.Application;

import com.lornenex.communicator.service.location.AppLocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideLocationProviderFactory implements Factory<AppLocationProvider> {
    private final Provider<Application> appProvider;

    public AppModule_Companion_ProvideLocationProviderFactory(Provider<Application> appProvider) {
        this.appProvider = appProvider;
    }

    @Override
    public AppLocationProvider get() {
        // Nothing is cached here, so each call fetches the Application again and runs the module
        // method again.
        return provideLocationProvider(appProvider.get());
    }

    public static AppModule_Companion_ProvideLocationProviderFactory create(
            Provider<Application> appProvider) {
        return new AppModule_Companion_ProvideLocationProviderFactory(appProvider);
    }

    public static AppLocationProvider provideLocationProvider(Application app) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so a missing provider fails here rather than at its first use.
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideLocationProvider(app));
    }
}

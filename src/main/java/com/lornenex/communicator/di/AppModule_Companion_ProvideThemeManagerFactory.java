/*
 * Builds the ThemeManager from two inputs, the Application and a SharedPrefManager. On each get(),
 * both are fetched from their Providers and passed to AppModule.Companion.provideThemeManager. The
 * SharedPrefManager type is the one AppModule_Companion_ProvidePrefManagerFactory produces.
 */
package com.lornenex.communicator.di;

import android.app.Application;

import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.config.ThemeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideThemeManagerFactory implements Factory<ThemeManager> {
    private final Provider<Application> appProvider;

    /**
     * Holds the Provider for the preference manager the theme manager reads from. It is stored
     * alongside the Application provider and resolved only when get() runs.
     */
    private final Provider<SharedPrefManager> prefManagerProvider;

    public AppModule_Companion_ProvideThemeManagerFactory(Provider<Application> appProvider,
                                                          Provider<SharedPrefManager> prefManagerProvider) {
        this.appProvider = appProvider;
        this.prefManagerProvider = prefManagerProvider;
    }

    @Override
    public ThemeManager get() {
        // The providers resolve left to right, Application before SharedPrefManager. An exception
        // from either aborts the call before the module method runs.
        return provideThemeManager(appProvider.get(), prefManagerProvider.get());
    }

    public static AppModule_Companion_ProvideThemeManagerFactory create(
            Provider<Application> appProvider, Provider<SharedPrefManager> prefManagerProvider) {
        return new AppModule_Companion_ProvideThemeManagerFactory(appProvider, prefManagerProvider);
    }

    public static ThemeManager provideThemeManager(Application app, SharedPrefManager prefManager) {
        // Returns the module's result unchanged, but throws NullPointerException if it is null.
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideThemeManager(app, prefManager));
    }
}

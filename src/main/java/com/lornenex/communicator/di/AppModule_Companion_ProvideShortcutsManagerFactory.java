/*
 * Builds the AppShortcutsManager from the Application, which get() pulls from the injected
 * Provider on every call and forwards to AppModule.Companion.provideShortcutsManager.
 */
package com.lornenex.communicator.di;

import android.app.Application;

import com.lornenex.communicator.util.AppShortcutsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideShortcutsManagerFactory implements Factory<AppShortcutsManager> {
    private final Provider<Application> appProvider;

    public AppModule_Companion_ProvideShortcutsManagerFactory(Provider<Application> appProvider) {
        this.appProvider = appProvider;
    }

    @Override
    public AppShortcutsManager get() {
        // No instance is stored, so repeated calls reach the module method each time.
        return provideShortcutsManager(appProvider.get());
    }

    public static AppModule_Companion_ProvideShortcutsManagerFactory create(
            Provider<Application> appProvider) {
        return new AppModule_Companion_ProvideShortcutsManagerFactory(appProvider);
    }

    public static AppShortcutsManager provideShortcutsManager(Application app) {
        // Callers that already hold an Application can use this static method and skip the
        // Provider. A null result still raises NullPointerException.
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideShortcutsManager(app));
    }
}

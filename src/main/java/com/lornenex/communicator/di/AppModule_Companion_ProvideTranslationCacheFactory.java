/*
 * Produces the TranslationCache by passing the Application, fetched from a Provider, to
 * AppModule.Companion.provideTranslationCache. This TranslationCache type is one of the three
 * inputs that AppModule_Companion_ProvideTranslationServiceFactory needs.
 */
package com.lornenex.communicator.di;

import android.app.Application;

import com.lornenex.communicator.service.translation.TranslationCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideTranslationCacheFactory implements Factory<TranslationCache> {
    private final Provider<Application> appProvider;

    public AppModule_Companion_ProvideTranslationCacheFactory(Provider<Application> appProvider) {
        this.appProvider = appProvider;
    }

    @Override
    public TranslationCache get() {
        // The factory stores nothing, so each call resolves the Application again and invokes the
        // module method again.
        return provideTranslationCache(appProvider.get());
    }

    public static AppModule_Companion_ProvideTranslationCacheFactory create(
            Provider<Application> appProvider) {
        return new AppModule_Companion_ProvideTranslationCacheFactory(appProvider);
    }

    public static TranslationCache provideTranslationCache(Application app) {
        // Throws NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideTranslationCache(app));
    }
}

/*
 * Creates the TranslationDataSource from an AnalyticsManager and the Application. Both are fetched
 * from injected Providers at each get() and forwarded to
 * AppModule.Companion.provideTranslationDataSource. The resulting data source is the first input
 * that AppModule_Companion_ProvideTranslationServiceFactory consumes.
 */
package com.lornenex.communicator.di;

import android.app.Application;

import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.service.translation.TranslationDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideTranslationDataSourceFactory implements Factory<TranslationDataSource> {
    private final Provider<AnalyticsManager> analyticsProvider;

    private final Provider<Application> appProvider;

    public AppModule_Companion_ProvideTranslationDataSourceFactory(
            Provider<AnalyticsManager> analyticsProvider, Provider<Application> appProvider) {
        this.analyticsProvider = analyticsProvider;
        this.appProvider = appProvider;
    }

    @Override
    public TranslationDataSource get() {
        // Arguments follow the module method's order, analytics first and Application second. This
        // reverses the Application-first order used by the other factories here. Swapping the two
        // constructor arguments would not compile, because the Provider types differ.
        return provideTranslationDataSource(analyticsProvider.get(), appProvider.get());
    }

    public static AppModule_Companion_ProvideTranslationDataSourceFactory create(
            Provider<AnalyticsManager> analyticsProvider, Provider<Application> appProvider) {
        return new AppModule_Companion_ProvideTranslationDataSourceFactory(analyticsProvider, appProvider);
    }

    public static TranslationDataSource provideTranslationDataSource(
            AnalyticsManager analytics, Application app) {
        // A null from the module method is turned into a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideTranslationDataSource(analytics, app));
    }
}

/*
 * Combines three inputs into the TranslationProvider: a TranslationDataSource, a MetaDataSource
 * and a TranslationCache. Each get() fetches all three from their Providers in that order and
 * hands them to AppModule.Companion.provideTranslationService. The data source and cache types
 * come from the sibling factories for TranslationDataSource and TranslationCache. The resulting
 * provider is what AppModule_Companion_ProvideTranslationHelperFactory consumes.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.data.MetaDataSource;
import com.lornenex.communicator.service.translation.TranslationCache;
import com.lornenex.communicator.service.translation.TranslationDataSource;
import com.lornenex.communicator.service.translation.TranslationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideTranslationServiceFactory implements Factory<TranslationProvider> {
    /**
     * Supplies the TranslationDataSource type built by
     * AppModule_Companion_ProvideTranslationDataSourceFactory.
     */
    private final Provider<TranslationDataSource> dataSourceProvider;

    private final Provider<MetaDataSource> metaDataSourceProvider;

    /**
     * Supplies the TranslationCache type built by
     * AppModule_Companion_ProvideTranslationCacheFactory.
     */
    private final Provider<TranslationCache> cacheProvider;

    public AppModule_Companion_ProvideTranslationServiceFactory(
            Provider<TranslationDataSource> dataSourceProvider,
            Provider<MetaDataSource> metaDataSourceProvider, Provider<TranslationCache> cacheProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.metaDataSourceProvider = metaDataSourceProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public TranslationProvider get() {
        // All three providers resolve on every call, data source first and cache last. An
        // exception in an earlier one stops the later ones from running.
        return provideTranslationService(dataSourceProvider.get(), metaDataSourceProvider.get(), cacheProvider.get());
    }

    public static AppModule_Companion_ProvideTranslationServiceFactory create(
            Provider<TranslationDataSource> dataSourceProvider,
            Provider<MetaDataSource> metaDataSourceProvider,
            Provider<TranslationCache> cacheProvider) {
        // The parameter order must match the constructor's. The three Provider types differ, so a
        // misordered call fails to compile.
        return new AppModule_Companion_ProvideTranslationServiceFactory(dataSourceProvider, metaDataSourceProvider, cacheProvider);
    }

    public static TranslationProvider provideTranslationService(TranslationDataSource dataSource,
                                                                MetaDataSource metaDataSource, TranslationCache cache) {
        // The method name says service, but the return type is TranslationProvider. A null result
        // raises NullPointerException.
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideTranslationService(dataSource, metaDataSource, cache));
    }
}

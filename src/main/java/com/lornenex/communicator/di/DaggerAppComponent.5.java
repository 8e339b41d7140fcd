package com.lornenex.communicator.di;

import android.app.Application;

import androidx.fragment.app.Fragment;
import com.lornenex.communicator.config.ApiConfig;
import com.lornenex.communicator.config.AppConfig;
import com.lornenex.communicator.data.FeedbackDataSource;
import com.lornenex.communicator.data.IncidentsStore;
import com.lornenex.communicator.data.IncidentsV2DataSource;
import com.lornenex.communicator.data.MapDataSource;
import com.lornenex.communicator.data.MetaDataSource;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.AppServiceAvailability;
import com.lornenex.communicator.service.location.AppLocationProvider;
import com.lornenex.communicator.service.location.AppMapProvider;
import com.lornenex.communicator.service.translation.TranslationCache;
import com.lornenex.communicator.service.translation.TranslationDataSource;
import com.lornenex.communicator.service.translation.TranslationProvider;
import com.lornenex.communicator.ui.login.TermsOfServiceHelper;
import com.lornenex.communicator.ui.translation.ListViewTranslationHelper;
import com.lornenex.communicator.ui.translation.TranslationHelper;
import com.lornenex.communicator.util.BundleResources;

import javax.inject.Provider;

public final class DaggerAppComponent {
  /**
   * Config, API config and policy come from Provider fields read with get() at each use; every
   * other dependency is rebuilt by calling its method again, so this class never keeps a built
   * instance.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * This module is passed as the first argument to the DataModule factories; the AppModule
     * companion factories need no module instance.
     */
    private final DataModule dataModule;

    private final Application application;

    private Provider<AppConfig> provideAppConfigurationProvider;

    private Provider<ApiConfig> provideApiConfigurationProvider;

    private Provider<PolicyManager> providePolicyManagerProvider;

    private AppLocationProvider appLocationProvider() {
      return AppModule_Companion_ProvideLocationProviderFactory.provideLocationProvider(application);
    }

    private MapDataSource mapDataSource() {
      // A new location provider is built for each map data source rather than shared.
      return DataModule_ProvideMapDataSourceFactory.provideMapDataSource(dataModule, appLocationProvider(), sharedPrefManager(), apiClient());
    }

    private TermsOfServiceHelper termsOfServiceHelper() {
      return AppModule_Companion_ProvidesTermsOfServiceHelperFactory.providesTermsOfServiceHelper(sharedPrefManager(), provideAppConfigurationProvider.get(), analyticsManager());
    }

    private Fragment namedFragment2() {
      return AppModule_Companion_ProvidesMapSearchFragmentFactory.providesMapSearchFragment(provideAppConfigurationProvider.get());
    }

    private AppServiceAvailability appServiceAvailability() {
      return AppModule_Companion_ProvideAppServiceAvailabilityFactory.provideAppServiceAvailability(provideAppConfigurationProvider.get());
    }

    private FeedbackDataSource feedbackDataSource() {
      // Built with its constructor rather than a module factory, so no module instance is
      // involved.
      return new FeedbackDataSource(sharedPrefManager(), application, apiClient());
    }

    private BundleResources bundleResources() {
      return AppModule_Companion_ProvidesResourcesFactory.providesResources(application);
    }

    private TranslationDataSource translationDataSource() {
      return AppModule_Companion_ProvideTranslationDataSourceFactory.provideTranslationDataSource(analyticsManager(), application);
    }

    private MetaDataSource metaDataSource() {
      return DataModule_ProvidesMetaDataSourceFactory.providesMetaDataSource(dataModule, apiClient(), sharedPrefManager());
    }

    private TranslationCache translationCache() {
      return AppModule_Companion_ProvideTranslationCacheFactory.provideTranslationCache(application);
    }

    /**
     * Builds a new data source, meta data source and cache on every call. The two translation
     * helpers below each call this, so they do not share one TranslationProvider through this
     * class.
     */
    private TranslationProvider translationProvider() {
      return AppModule_Companion_ProvideTranslationServiceFactory.provideTranslationService(translationDataSource(), metaDataSource(), translationCache());
    }

    private ListViewTranslationHelper listViewTranslationHelper() {
      return AppModule_Companion_ProvideListViewTranslationHelperFactory.provideListViewTranslationHelper(translationProvider(), providePolicyManagerProvider.get());
    }

    private TranslationHelper translationHelper() {
      return AppModule_Companion_ProvideTranslationHelperFactory.provideTranslationHelper(translationProvider(), providePolicyManagerProvider.get());
    }

    private AppMapProvider appMapProvider() {
      return AppModule_Companion_ProvideAppMapProviderFactory.provideAppMapProvider(provideAppConfigurationProvider.get());
    }

    private IncidentsStore incidentsStore() {
      return DataModule_ProvideIncidentsStoreFactory.provideIncidentsStore(dataModule, application);
    }

    private IncidentsV2DataSource incidentsV2DataSource() {
      // Each call also builds a new IncidentsStore through incidentsStore(), and reads the API
      // config from its provider at that moment.
      return DataModule_ProvideIncidentsV2DataSourceFactory.provideIncidentsV2DataSource(dataModule, provideApiConfigurationProvider.get(), oAuth2TokenProvider(), application, incidentsStore());
    }
  }
}

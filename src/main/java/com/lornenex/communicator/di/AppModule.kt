/*
 * Binds the app's shared services, configuration objects and UI pieces into the Dagger graph, and
 * pulls in the CoreModule and ViewModelModule bindings. Most providers pass SharedPrefManager,
 * AppConfig or the Application into a class's static getInstance or get factory, or into a
 * constructor. Only AppConfig and ApiConfig are scoped @Singleton; every other provider runs again
 * for each injection, so whether its result is shared is left to those factories. Two AppConfig
 * flags pick implementations: isGmsEnabled chooses availability and geocoding, and
 * isGoogleMapsEnabled chooses the map fragments and the map provider.
 */
package com.lornenex.communicator.di

import android.app.Application
import android.content.Context

import androidx.fragment.app.Fragment
import androidx.work.WorkManager

import com.lornenex.communicator.LorneNexApp
import com.lornenex.communicator.auth.Session
import com.lornenex.communicator.auth.SessionManager
import com.lornenex.communicator.config.ApiConfig
import com.lornenex.communicator.config.AppConfig
import com.lornenex.communicator.config.AppUpdateApi
import com.lornenex.communicator.config.AppUpdateManager
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.config.ThemeManager
import com.lornenex.communicator.data.MetaDataSource
import com.lornenex.communicator.database.content.ContentDatabase
import com.lornenex.communicator.otto.BusProvider
import com.lornenex.communicator.otto.MainThreadBus
import com.lornenex.communicator.security.PolicyManager
import com.lornenex.communicator.service.AppServiceAvailability
import com.lornenex.communicator.service.GmsAvailability
import com.lornenex.communicator.service.NoneAvailability
import com.lornenex.communicator.service.alert.AlertManager
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.service.content.ContentManager
import com.lornenex.communicator.service.content.ContentStore
import com.lornenex.communicator.service.drawer.DrawerMenuManager
import com.lornenex.communicator.service.location.AppGeocodeProvider
import com.lornenex.communicator.service.location.AppLocationProvider
import com.lornenex.communicator.service.location.AppMapProvider
import com.lornenex.communicator.service.location.GoogleGeocodeProvider
import com.lornenex.communicator.service.location.GoogleMapProvider
import com.lornenex.communicator.service.location.NotSupportedGeocodeProvider
import com.lornenex.communicator.service.location.NotSupportedMapProvider
import com.lornenex.communicator.service.translation.TranslationCache
import com.lornenex.communicator.service.translation.TranslationDataSource
import com.lornenex.communicator.service.translation.TranslationProvider
import com.lornenex.communicator.ui.login.TermsOfServiceHelper
import com.lornenex.communicator.ui.map.GoogleMapFragment
import com.lornenex.communicator.ui.map.GoogleMapSearchFragment
import com.lornenex.communicator.ui.map.NotSupportedMapFragment
import com.lornenex.communicator.ui.translation.ListViewTranslationHelper
import com.lornenex.communicator.ui.translation.TranslationHelper
import com.lornenex.communicator.util.AppShortcutsManager
import com.lornenex.communicator.util.BackgroundRunner
import com.lornenex.communicator.util.BundleResources
import com.lornenex.communicator.util.DeviceState
import com.lornenex.communicator.util.Foreground
import com.lornenex.core.api.ApiClient
import com.lornenex.core.api.interceptors.GzipInterceptor
import com.lornenex.core.connectivity.NetworkManager
import com.lornenex.core.injection.CoreModule
import com.lornenex.core.location.LocationProvider
import com.lornenex.core.utility.RxScheduler
import com.squareup.otto.Bus

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module(includes = [CoreModule::class, ViewModelModule::class])
abstract class AppModule {

    /**
     * Context requests resolve through the LorneNexApp binding, not through the Application
     * handed to the component builder.
     */
    @Binds
    internal abstract fun bindContext(application: LorneNexApp): Context

    companion object {

        @Provides
        @Singleton
        fun provideAppConfiguration(sharedPrefManager: SharedPrefManager): AppConfig {
            return AppConfig(sharedPrefManager)
        }

        @Provides
        @Singleton
        fun provideApiConfiguration(sharedPrefManager: SharedPrefManager): ApiConfig {
            return ApiConfig(sharedPrefManager)
        }

        /**
         * Unscoped, so each AnalyticsManager request builds a new ApiClient and service interface
         * before AnalyticsManager.get receives them; providers below that take AnalyticsManager
         * trigger this work every time they run.
         */
        @Provides
        fun provideAnalytics(
                app: Application,
                prefManager: SharedPrefManager,
                appConfig: AppConfig
        ): AnalyticsManager {
            val apiClient = ApiClient("https://insights-collector.newrelic.com")
            // The interceptors are attached to okBuilder before createService is called, and
            // OkHttp runs application interceptors in the order added: gzip handling first, then
            // the key interceptor.
            apiClient.okBuilder.apply {
                addInterceptor(GzipInterceptor())
                addInterceptor(AnalyticsManager.keyInterceptor)
            }
            val api = apiClient.createService(AnalyticsManager.EventsApi::class.java)
            return AnalyticsManager.get(app, api, prefManager, appConfig)
        }

        /**
         * isGmsEnabled true yields GmsAvailability and false yields NoneAvailability; the choice
         * is re-evaluated on each injection against the singleton AppConfig.
         */
        @Provides
        fun provideAppServiceAvailability(appConfig: AppConfig): AppServiceAvailability {
            return when {
                appConfig.isGmsEnabled -> GmsAvailability()
                else -> NoneAvailability()
            }
        }

        @Provides
        fun provideThemeManager(
                app: Application,
                prefManager: SharedPrefManager): ThemeManager {
            return ThemeManager.getInstance(
                    ThemeManager.Builder(app, prefManager)
            )
        }

        /**
         * SharedPrefManager is unscoped here; a Builder is created on every request and
         * getInstance decides whether an existing manager is returned.
         */
        @Provides
        fun providePrefManager(app: Application): SharedPrefManager {
            return SharedPrefManager.getInstance(
                    SharedPrefManager.Builder(app)
            )
        }

        @Provides
        fun provideShortcutsManager(app: Application): AppShortcutsManager {
            return AppShortcutsManager.get(app)
        }

        @Provides
        fun provideTranslationCache(app: Application): TranslationCache {
            return TranslationCache.get(app)
        }

        /**
         * Constructed fresh per request, and each request also pulls a new AnalyticsManager
         * through provideAnalytics.
         */
        @Provides
        fun provideTranslationDataSource(analytics: AnalyticsManager, app: Application): TranslationDataSource {
            return TranslationDataSource(analytics, app)
        }

        /**
         * Dagger resolves the data source, meta data source and cache before getInstance is
         * called, so they are built even if getInstance ends up ignoring the builder.
         */
        @Provides
        fun provideTranslationService(dataSource: TranslationDataSource,
                                      metaDataSource: MetaDataSource,
                                      cache: TranslationCache): TranslationProvider {
            return TranslationProvider.getInstance(
                TranslationProvider.Builder(dataSource, metaDataSource, cache)
            )
        }

        @Provides
        fun provideTranslationHelper(translationService: TranslationProvider,
                                     policy: PolicyManager): TranslationHelper {
            return TranslationHelper(translationService, policy)
        }

        @Provides
        fun provideListViewTranslationHelper(translationService: TranslationProvider,
                                             policy: PolicyManager): ListViewTranslationHelper {
            return ListViewTranslationHelper(translationService, policy)
        }

        /**
         * Each request creates both a new AppLocationProvider and a new core LocationProvider
         * around the Application.
         */
        @Provides
        fun provideLocationProvider(app: Application): AppLocationProvider {
            return AppLocationProvider(app, LocationProvider(app))
        }

        /**
         * Keyed on isGmsEnabled like provideAppServiceAvailability, so geocoding and service
         * availability switch together; with GMS off, NotSupportedGeocodeProvider is injected.
         */
        @Provides
        fun provideAppGeocodeProvider(appConfig: AppConfig, application: Application): AppGeocodeProvider {
            return when {
                appConfig.isGmsEnabled -> GoogleGeocodeProvider(application)
                else -> NotSupportedGeocodeProvider()
            }
        }

        @Provides
        @Named("MapFragment")
        fun providesMapFragment(appConfig: AppConfig): Fragment {
            return when {
                appConfig.isGoogleMapsEnabled -> GoogleMapFragment()
                else -> NotSupportedMapFragment()
            }
        }

        /**
         * Uses isGoogleMapsEnabled, a flag separate from isGmsEnabled, so GMS can be on while maps
         * are off. With maps off this returns a bare Fragment that supplies no view, unlike the
         * map fragment above, which falls back to NotSupportedMapFragment.
         */
        @Provides
        @Named("MapSearchFragment")
        fun providesMapSearchFragment(appConfig: AppConfig): Fragment {
            return if (appConfig.isGoogleMapsEnabled) {
                GoogleMapSearchFragment()
            } else Fragment()
        }

        /**
         * Shares the isGoogleMapsEnabled switch with both fragment providers, keeping the map
         * provider consistent with the fragment shown.
         */
        @Provides
        fun provideAppMapProvider(appConfig: AppConfig): AppMapProvider {
            return when {
                appConfig.isGoogleMapsEnabled -> GoogleMapProvider()
                else -> NotSupportedMapProvider()
            }
        }

        /**
         * Bus and MainThreadBus requests both come from BusProvider.getInstance(), so a plain Bus
         * injection receives the MainThreadBus type that getInstance returns.
         */
        @Provides
        fun provideOttoBus(): Bus {
            return BusProvider.getInstance()
        }

        @Provides
        fun provideMainThreadBus(): MainThreadBus {
            return BusProvider.getInstance()
        }

        @Provides
        fun providesBackgroundRunner(): BackgroundRunner {
            return BackgroundRunner.get()
        }

        @Provides
        fun providesResources(application: Application): BundleResources {
            return BundleResources.getInstance(application)
        }

        /**
         * WorkManager.getInstance(Context) returns the process-wide WorkManager, so this binding
         * adds no second instance; WorkManager must be initialised, or initialisable, when it is
         * first requested.
         */
        @Provides
        fun providesWorkManager(application: Application): WorkManager {
            return WorkManager.getInstance(application)
        }

        /**
         * The ContentStore and ContentDatabase are resolved and a Builder is made on every
         * injection, before getInstance runs.
         */
        @Provides
        fun providesContentSyncManager(application: Application,
                                       contentStore: ContentStore,
                                       prefManager: SharedPrefManager,
                                       contentDb: ContentDatabase): ContentManager {
            return ContentManager.getInstance(
                ContentManager.Builder(application, contentStore, prefManager, contentDb)
            )
        }

        @Provides
        fun providesDeviceState(application: Application): DeviceState {
            return DeviceState(application)
        }

        @Provides
        fun providesAlertManager(
                sessionManager: SessionManager,
                prefManager: SharedPrefManager,
                eventBus: MainThreadBus): AlertManager {
            return AlertManager.getInstance(sessionManager, prefManager, eventBus)
        }

        /**
         * Pulls AnalyticsManager, so each injection also rebuilds the analytics ApiClient via
         * provideAnalytics before getInstance is reached.
         */
        @Provides
        fun providesDrawerMenuManager(
                application: Application,
                policy: PolicyManager,
                sessionManager: SessionManager,
                prefManager: SharedPrefManager,
                scheduler: RxScheduler,
                analytics: AnalyticsManager): DrawerMenuManager {
            return DrawerMenuManager.getInstance(
                    application, policy, sessionManager, prefManager, scheduler, analytics)
        }

        /**
         * Needs Session and NetworkManager from other modules; with analytics also pulled, each
         * injection builds two ApiClients, one here and one in provideAnalytics.
         */
        @Provides
        fun providesAppUpdateManager(app: Application,
                                     session: Session,
                                     network: NetworkManager,
                                     prefManager: SharedPrefManager,
                                     scheduler: RxScheduler,
                                     analytics: AnalyticsManager): AppUpdateManager {
            // The base address comes from the static ApiConfig.cdnUri, not from the injected
            // ApiConfig. A new ApiClient is built at each injection.
            val apiClient = ApiClient(ApiConfig.cdnUri.toString())
            val api = apiClient.createService(AppUpdateApi::class.java)
            return AppUpdateManager.get(app, session, network, prefManager, scheduler, analytics, api)
        }

        @Provides
        fun providesForeground(): Foreground {
            return Foreground.get()
        }

        /**
         * A new TermsOfServiceHelper is built each time, reading the shared AppConfig singleton
         * together with the prefs and analytics.
         */
        @Provides
        fun providesTermsOfServiceHelper(
                prefs: SharedPrefManager,
                config: AppConfig,
                analytics: AnalyticsManager): TermsOfServiceHelper {
            return TermsOfServiceHelper(prefs, config, analytics)
        }
    }
}

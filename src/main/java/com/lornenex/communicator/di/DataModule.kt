/*
 * Supplies Dagger with the app's network clients and the data sources built on them. One
 * unqualified admin ApiClient is injected into most data sources, and it picks its authentication
 * from the Session when it is built. The companion's two helpers build separate OAuth clients for
 * the Handweave and incidents hosts; providers call them directly instead of having the clients
 * injected. Every binding except CmsDataSource is unscoped, so each injection reruns its method
 * and builds fresh clients, including a new helper-built client per data source.
 */
package com.lornenex.communicator.di

import android.app.Application
import com.lornenex.communicator.auth.AuthStateManager
import com.lornenex.communicator.auth.AuthTokenProvider
import com.lornenex.communicator.auth.Session
import com.lornenex.communicator.config.ApiConfig
import com.lornenex.communicator.config.AppConfig
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.config.ThemeManager
import com.lornenex.communicator.data.AlertsDataSource
import com.lornenex.communicator.data.AssetsDataSource
import com.lornenex.communicator.data.AuthDataSource
import com.lornenex.communicator.data.BundleDataSource
import com.lornenex.communicator.data.CmsDataSource
import com.lornenex.communicator.data.ContactsDataSource
import com.lornenex.communicator.data.FacilitiesDataSource
import com.lornenex.communicator.data.IncidentsStore
import com.lornenex.communicator.data.IncidentsV1DataSource
import com.lornenex.communicator.data.IncidentsV2DataSource
import com.lornenex.communicator.data.MapDataSource
import com.lornenex.communicator.data.MetaDataSource
import com.lornenex.communicator.data.RecipientsDataSource
import com.lornenex.communicator.data.RegistrationDataSource
import com.lornenex.communicator.data.SearchesDataSource
import com.lornenex.communicator.data.SeverityAssessmentDataSource
import com.lornenex.communicator.data.TasklistsDataSource
import com.lornenex.communicator.data.TemplatesDataSource
import com.lornenex.communicator.data.UserDataSource
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.service.location.AppLocationProvider
import com.lornenex.core.api.ApiClient
import com.lornenex.core.api.auth.OAuth2TokenProvider
import com.lornenex.core.api.interceptors.EndpointInterceptor
import com.lornenex.core.api.interceptors.EndpointProvider
import com.lornenex.core.utility.GsonHelper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import net.openid.appauth.AuthorizationService

@Module
class DataModule {

    /**
     * Binds the OAuth2TokenProvider interface to AuthTokenProvider, so every OAuth client built in
     * this module obtains its tokens through that class.
     */
    @Provides
    fun providesTokenProvider(
        authStateManager: AuthStateManager,
        authorizationService: AuthorizationService,
        analytics: AnalyticsManager
    ): OAuth2TokenProvider = AuthTokenProvider(authStateManager, authorizationService, analytics)

    /**
     * The auth choice is made once, when Dagger builds the client. With a stored access token it
     * uses OAuth through tokenProvider; otherwise it uses the session's hkAuthToken. Because the
     * binding is unscoped, a later injection after sign-in checks the session again. Unlike the
     * helper-built clients, this one passes true to buildGson.
     */
    @Provides
    fun provideAdminClient(
        apiConfig: ApiConfig,
        session: Session,
        tokenProvider: OAuth2TokenProvider
    ) = ApiClient(
        baseUrl = apiConfig.adminUri().toString(),
        gson = GsonHelper.buildGson(true)
    ).apply {
        okBuilder.addInterceptor(
            EndpointInterceptor(object : EndpointProvider {
                override fun baseUrl(): String = apiConfig.adminUri().toString()
            })
        )
        if (session.getAccessToken() != null) {
            authenticateWithOAuth(tokenProvider)
        } else {
            authenticateWithHkAuthToken(session.hkAuthToken)
        }
    }

    /**
     * Like most sources here, it uses the unqualified admin client from provideAdminClient.
     */
    @Provides
    fun provideTaskListsDataSource(apiClient: ApiClient) = TasklistsDataSource(apiClient)

    @Provides
    fun provideAlertsDataSource(
        apiClient: ApiClient,
        application: Application
    ) = AlertsDataSource(apiClient, application)

    @Provides
    fun providesSeverityAssessmentDataSource(): SeverityAssessmentDataSource = SeverityAssessmentDataSource()

    /**
     * Scoped to the component, so the CMS directory is resolved only once. When ThemeManager
     * returns null, the app's filesDir is used instead.
     */
    @Provides
    @Singleton
    fun providesCmsDataSource(context: Application): CmsDataSource = CmsDataSource(
        ThemeManager.get(context).getCmsDirectory() ?: context.filesDir,
        context
    )

    @Provides
    fun provideIncidentsV1DataSource(apiClient: ApiClient) = IncidentsV1DataSource(apiClient)

    /**
     * The incidents client is built here through the companion helper rather than injected, so it
     * always uses OAuth and never the hkAuthToken path of the admin client.
     */
    @Provides
    fun provideIncidentsV2DataSource(
        apiConfig: ApiConfig,
        tokenProvider: OAuth2TokenProvider,
        application: Application,
        store: IncidentsStore
    ) = IncidentsV2DataSource(provideIncidentsClient(apiConfig, tokenProvider), application, store)

    /**
     * The same binding feeds IncidentsV2DataSource here and PolicyManager in SecurityModule.
     */
    @Provides
    fun provideIncidentsStore(application: Application) = IncidentsStore.get(application)

    @Provides
    fun providesTemplatesDataSource(apiClient: ApiClient) = TemplatesDataSource(apiClient)

    @Provides
    fun providesMetaDataSource(
        apiClient: ApiClient,
        prefManager: SharedPrefManager
    ) = MetaDataSource(apiClient, prefManager)

    /**
     * Receives both the injected admin client and a newly built Handweave client.
     */
    @Provides
    fun provideContactsDataSource(
        apiClient: ApiClient,
        apiConfig: ApiConfig,
        session: Session,
        tokenProvider: OAuth2TokenProvider
    ) = ContactsDataSource(
        apiClient,
        provideHandweaveClient(apiConfig, tokenProvider),
        session
    )

    /**
     * Built through RecipientsDataSource.get rather than a constructor, combining the contacts and
     * searches sources that Dagger builds from the providers in this module.
     */
    @Provides
    fun provideRecipientsDataSource(
        contactsDataSource: ContactsDataSource,
        searchesDataSource: SearchesDataSource
    ) = RecipientsDataSource.get(contactsDataSource, searchesDataSource)

    /**
     * Like the facilities and contacts sources, this builds its own Handweave client, so none of
     * the three shares a client instance.
     */
    @Provides
    fun provideSearchesDataSource(
        apiConfig: ApiConfig,
        appConfig: AppConfig,
        session: Session,
        tokenProvider: OAuth2TokenProvider,
        application: Application
    ) = SearchesDataSource(
        provideHandweaveClient(apiConfig, tokenProvider),
        application,
        appConfig,
        session
    )

    @Provides
    fun provideFacilitiesDataSource(
        apiConfig: ApiConfig,
        session: Session,
        tokenProvider: OAuth2TokenProvider
    ) = FacilitiesDataSource(
        provideHandweaveClient(apiConfig, tokenProvider),
        session
    )

    @Provides
    fun provideUserDataSource(
        apiClient: ApiClient,
        session: Session,
        prefManager: SharedPrefManager
    ) = UserDataSource(apiClient, session, prefManager)

    /**
     * Takes an injected ThemeManager, whereas providesCmsDataSource reaches it through
     * ThemeManager.get.
     */
    @Provides
    fun provideBundleDataSource(
        application: Application,
        prefManager: SharedPrefManager,
        themeManager: ThemeManager,
        session: Session
    ) = BundleDataSource(application, prefManager, themeManager, session)

    @Provides
    fun provideAuthDataSource(
        prefManager: SharedPrefManager,
        session: Session,
        apiClient: ApiClient
    ) = AuthDataSource(prefManager, session, apiClient)

    @Provides
    fun provideRegistrationDataSource(
        application: Application,
        prefs: SharedPrefManager,
        analytics: AnalyticsManager,
        session: Session,
        apiClient: ApiClient
    ) = RegistrationDataSource(application, prefs, analytics, session, apiClient)

    @Provides
    fun provideMapDataSource(
        locationProvider: AppLocationProvider,
        prefManager: SharedPrefManager,
        apiClient: ApiClient
    ) = MapDataSource(locationProvider, prefManager, apiClient)

    @Provides
    fun provideAssetsDataSource(apiClient: ApiClient) = AssetsDataSource(apiClient)

    companion object {
        // Both helper clients pass this to buildGson, whereas the admin client passes true.
        private const val LOG_REQUESTS = false

        // A plain companion function without @Provides, so Dagger never binds it. Callers invoke
        // it directly and get a new client each time.
        fun provideHandweaveClient(apiConfig: ApiConfig, tokenProvider: OAuth2TokenProvider) = ApiClient(
            baseUrl = apiConfig.handweaveUri().toString(),
            gson = GsonHelper.buildGson(LOG_REQUESTS)
        ).authenticateWithOAuth(tokenProvider).apply {
            // The provider re-reads handweaveUri() on each call rather than keeping the URL passed
            // at construction.
            okBuilder.addInterceptor(
                EndpointInterceptor(object : EndpointProvider {
                    override fun baseUrl(): String = apiConfig.handweaveUri().toString()
                })
            )
        }

        // Built the same way as provideHandweaveClient, but pointed at incidentsUri() for both the
        // base URL and the endpoint provider.
        fun provideIncidentsClient(apiConfig: ApiConfig, tokenProvider: OAuth2TokenProvider) = ApiClient(
            baseUrl = apiConfig.incidentsUri().toString(),
            gson = GsonHelper.buildGson(LOG_REQUESTS)
        ).authenticateWithOAuth(tokenProvider).apply {
            okBuilder.addInterceptor(
                EndpointInterceptor(object : EndpointProvider {
                    override fun baseUrl(): String = apiConfig.incidentsUri().toString()
                })
            )
        }
    }
}

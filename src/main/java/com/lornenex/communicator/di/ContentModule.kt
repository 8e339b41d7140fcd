/*
 * Wires the content-download graph for Dagger. A content API client qualified as
 * "content.apiclient" supplies three service interfaces to ContentStore, which also gets the DAO,
 * Gson and a cache directory under the app cache. ContentDownloader is then built on top of that
 * store. None of these bindings is scoped, so Dagger calls each method again for every injection
 * and each consumer receives its own client, store and downloader.
 */
package com.lornenex.communicator.di

import android.app.Application
import com.lornenex.communicator.config.ApiConfig
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.database.content.ContentDao
import com.lornenex.communicator.database.content.ContentDatabase
import com.lornenex.communicator.service.content.ContentDownloader
import com.lornenex.communicator.service.content.ContentIndexer
import com.lornenex.communicator.service.content.ContentStore
import com.lornenex.core.api.ApiClient
import com.lornenex.core.api.auth.OAuth2TokenProvider
import com.lornenex.core.api.interceptors.EndpointInterceptor
import com.lornenex.core.api.interceptors.EndpointProvider
import com.lornenex.core.locale.iso2Letter
import com.lornenex.core.utility.GsonHelper
import com.lornenex.walnut.api.ContentApi
import com.lornenex.walnut.api.FilesApi
import com.lornenex.walnut.api.JobsApi
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Named

@Module
class ContentModule {

    /**
     * The name qualifier keeps this OAuth client apart from the unqualified admin ApiClient that
     * DataModule provides, so ContentStore never receives the admin base URL or its auth choice.
     */
    @Provides
    @Named("content.apiclient")
    fun provideContentApiClient(apiConfig: ApiConfig, tokenProvider: OAuth2TokenProvider) = createApiClient(apiConfig)
        .authenticateWithOAuth(tokenProvider)

    /**
     * All three services come from the same client. The first two timeout arguments are 300000 ms
     * (five minutes) and the last is 60000 ms (one minute).
     */
    @Provides
    fun providesContentStoreStore(
        contentDao: ContentDao,
        gson: Gson,
        @Named("content.apiclient") apiClient: ApiClient,
        @Named("content.path") cachePath: File
    ) = ContentStore(
        contentDao,
        apiClient.createService(ContentApi::class.java, TIMEOUT, TIMEOUT, CONNECT_TIMEOUT),
        apiClient.createService(FilesApi::class.java, TIMEOUT, TIMEOUT, CONNECT_TIMEOUT),
        apiClient.createService(JobsApi::class.java, TIMEOUT, TIMEOUT, CONNECT_TIMEOUT),
        cachePath,
        gson
    )

    @Provides
    fun provideContentDatabase(application: Application) = ContentDatabase.get(application)

    @Provides
    fun provideContentDao(database: ContentDatabase) = database.contentDao()

    @Provides
    @Named("content.path")
    fun provideCachePath(application: Application): File {
        // Resolves to <cacheDir>/walnut. mkdirs also creates any missing parents and leaves an
        // existing directory as it is, so running this provider on every injection is fine.
        return File(application.cacheDir, ROOT_PATH).apply {
            mkdirs()
        }
    }

    @Provides
    fun providesContentDownloader(
        application: Application,
        prefManager: SharedPrefManager,
        store: ContentStore,
        indexer: ContentIndexer
    ) = ContentDownloader(application, prefManager, store, indexer)

    @Provides
    fun provideGson() = GsonHelper.buildGson(LOG_REQUESTS)

    /**
     * The endpoint provider re-reads apiConfig.contentUri() each time it is asked, instead of
     * reusing the string fixed in baseUrl at construction.
     */
    private fun createApiClient(apiConfig: ApiConfig): ApiClient {
        return ApiClient(
            baseUrl = apiConfig.contentUri().toString()
        ).apply {
            okBuilder.addInterceptor(
                EndpointInterceptor(object : EndpointProvider {
                    override fun baseUrl(): String = apiConfig.contentUri().toString()
                })
            )
        }
    }

    companion object {
        const val ROOT_PATH = "walnut"
        private const val LOG_REQUESTS = false
        private val CONNECT_TIMEOUT = TimeUnit.MINUTES.toMillis(1)
        private val TIMEOUT = TimeUnit.MINUTES.toMillis(5)

        /**
         * Reads the default locale on every call, so a locale change shows up in the next result.
         */
        fun lang() = Locale.getDefault().iso2Letter

        /**
         * Always pulls published content from walnut.
         */
        fun version() = "pub"
    }
}

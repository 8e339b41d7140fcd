/*
 * Wraps a connection to a remote translation service and a local cache of provider logo images.
 * Callers must call connect before getTranslations, getProviderAttribution or tenant, which throw
 * IllegalStateException while disconnected. Language codes are converted from legacy form on each
 * outgoing request and back to legacy form on each response. Logos are decoded from base64 into an
 * "attribution" folder under the app cache directory, at the path built by getAttributionImage.
 * disconnect clears all connection state, so the next connect builds a fresh client.
 */
package com.lornenex.communicator.service.translation

import android.app.Application
import android.content.Context
import android.util.Base64

import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.util.LocaleUtil
import com.lornenex.communicator.util.ResourceUtil
import com.lornenex.core.api.ApiClient
import com.lornenex.core.logger.AppLogger
import com.lornenex.tamarack.model.ServiceAccessInfo
import com.lornenex.zitan.api.ProvidersApi
import com.lornenex.zitan.api.TranslateApi
import com.lornenex.zitan.client.ClientHelper
import com.lornenex.zitan.model.MultipleResponseTranslateProviderAttributionInfo
import com.lornenex.zitan.model.TranslateProviderAttributionInfo
import com.lornenex.zitan.model.TranslateRequest
import com.lornenex.zitan.model.TranslateResponse
import com.auth0.android.jwt.JWT
import com.google.common.base.Charsets
import com.google.common.io.Files

import io.reactivex.Single

import java.io.File
import java.io.IOException
import java.util.Locale

class TranslationDataSource(private val analytics: AnalyticsManager,
                            app: Application) {
    /**
     * Passing a client here makes the source count as connected at once, so connect builds no
     * client and sets no token, and tenant stays null.
     */
    constructor(analytics: AnalyticsManager,
                app: Application,
                client: ApiClient,
                translateApi: TranslateApi,
                providersApi: ProvidersApi) : this(analytics, app) {
        this.apiClient = client
        this.translateApi = translateApi
        this.providersApi = providersApi
    }

    private val appContext: Context = app

    private var apiClient: ApiClient? = null

    val isConnected: Boolean get() = apiClient != null

    private var translateApi: TranslateApi? = null
    private var providersApi: ProvidersApi? = null

    // Reading the token requires an active connection
    private var jwt: JWT? = null
        get() {
            requireConnection()
            return field
        }

    /**
     * Reading jwt throws when disconnected; otherwise this is null if there is no token or no
     * "tenant" claim.
     */
    val tenant get() = jwt?.getClaim("tenant")?.asString()

    fun getTranslations(request: TranslateRequest): Single<TranslateResponse> {
        requireConnection()
        var apiRequest = request
        // A connected source can still lack the API object, and that case comes back as a failed
        // Single rather than a throw.
        val translateApi = translateApi ?: return Single.error(IllegalStateException("TranslateApi must not be null"))
        // The conversion uses apply, so the caller's request object is itself changed to the new
        // codes.
        apiRequest = apiRequest.convertLanguageCodesFromLegacy()
        return translateApi.translatePostTranslation(apiRequest).map { it.convertLanguageCodesToLegacy() }
    }

    fun getProviderAttribution(id: String): Single<MultipleResponseTranslateProviderAttributionInfo> {
        requireConnection()
        val providersApi = providersApi ?: return Single.error(IllegalStateException("ProvidersApi must not be null"))
        return providersApi.providersGetProviderAttribution(id)
    }

    fun hasAttributionImage(provider: String, imageSize: TranslateProviderAttributionInfo.TranslateProviderLogoImageSizeEnum): Boolean {
        return getAttributionImage(provider, imageSize).exists()
    }

    fun getAttributionImage(provider: String, imageSize: TranslateProviderAttributionInfo.TranslateProviderLogoImageSizeEnum): File {
        val directory = File(appContext.cacheDir, "attribution")
        // Parts are joined with no separator, so provider "Xyz" with a size whose string is
        // "Small" gives "xyzsmall.nomedia".
        val fileName = provider.lowercase(Locale.ROOT) + imageSize.toString().lowercase(Locale.ROOT) + ".nomedia"
        return File(directory, fileName)
    }

    fun getAttributionImageId(provider: String): Int {
        return ResourceUtil.getDrawableId("attribution_" + provider.lowercase(Locale.ROOT), appContext)
    }

    fun saveAttributionImage(provider: String, imageSize: TranslateProviderAttributionInfo.TranslateProviderLogoImageSizeEnum, info: TranslateProviderAttributionInfo) {
        try {
            val base64Image = info.translateProviderLogoImageBase64
                    ?: throw IllegalArgumentException("translateProviderLogoImageBase64 is null")
            // Skip a data URI header up to and including the comma
            val offset = if (base64Image.startsWith("data:")) base64Image.indexOf(',') + 1 else 0
            // For "data:image/png;base64,AAAA" the comma is at index 21, so offset is 22 and size
            // is 4. A "data:" string with no comma gives offset 0, and the whole string is
            // decoded.
            val size = base64Image.length - offset
            // Invalid base64 makes decode throw IllegalArgumentException, which is caught below.
            val imageBytes = Base64.decode(base64Image.toByteArray(Charsets.UTF_8), offset, size, Base64.DEFAULT)
            val imageFile = getAttributionImage(provider, imageSize)

            val needsDir = !(imageFile.parentFile?.exists() ?: false)
            // If the folder is missing and cannot be created, the method returns without recording
            // anything.
            if (needsDir && !(imageFile.parentFile?.mkdirs() ?: false)) {
                return
            }

            Files.write(imageBytes, imageFile)
        } catch (e: IOException) {
            // Failures are recorded and not rethrown, so callers cannot tell whether the file was
            // written.
            analytics.recordError(logger.tag, "Failed to cache image file", e)
        } catch (e: IllegalArgumentException) {
            analytics.recordError(logger.tag, "Failed to cache image file", e)
        }
    }

    fun disconnect() {
        apiClient = null
        translateApi = null
        providersApi = null
        jwt = null
    }

    fun connect(accessInfo: ServiceAccessInfo) {
        if (!isConnected) {
            // Any missing uri, apiKey or token throws NullPointerException here, before any state
            // is set.
            apiClient = ClientHelper.getClient(accessInfo.uri!!, accessInfo.apiKey!!, accessInfo.token!!)
            jwt = JWT(accessInfo.token!!)
        }
        val localApiClient = apiClient
        check(isConnected && localApiClient != null) {
            "Not connected."
        }

        // Each service is created once per connection and reused until disconnect clears it.
        if (translateApi == null) {
            translateApi = localApiClient.createService(TranslateApi::class.java)
        }
        if (providersApi == null) {
            providersApi = localApiClient.createService(ProvidersApi::class.java)
        }
    }

    private fun requireConnection() {
        check(isConnected) {
            "TranslationDataSource must be connected."
        }
    }

    companion object {
        private val logger = AppLogger.get(this)

        private fun TranslateRequest.convertLanguageCodesFromLegacy(): TranslateRequest {
            return apply {
                to(LocaleUtil.fromLegacy(to))
                from(LocaleUtil.fromLegacy(from))
            }
        }

        private fun TranslateResponse.convertLanguageCodesToLegacy(): TranslateResponse {
            return apply {
                // A response with null data is returned unchanged.
                data?.values?.forEach { element ->
                    element.to(LocaleUtil.toLegacy(element.to))
                    element.from(LocaleUtil.toLegacy(element.from))
                }
            }
        }
    }
}

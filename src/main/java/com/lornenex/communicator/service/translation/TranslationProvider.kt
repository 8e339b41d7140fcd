/*
 * Translates Translatable models through a remote service and keeps the results in a
 * TranslationCache. translate() either reverts an already-translated model through the cache or
 * sends its request to the service. A request runs ensureConnected, then postTranslateRequest,
 * with a reconnect-and-retry on HTTP 401, then validation of the response, then a background fetch
 * of the provider's attribution image. Connection state lives in the data source, and a lost
 * connection is rebuilt from the metadata source's access info. The companion extends
 * SingletonHolder with the private constructor, so instances come from it, built from a Builder.
 */
package com.lornenex.communicator.service.translation

import android.text.TextUtils
import com.lornenex.communicator.data.MetaDataSource
import com.lornenex.communicator.domain.getHttpCode
import com.lornenex.communicator.domain.translation.Translatable
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.SingletonHolder
import com.lornenex.tamarack.model.ServiceAccessInfo
import com.lornenex.zitan.model.TranslateProviderAttributionInfo
import com.lornenex.zitan.model.TranslateRequest
import com.lornenex.zitan.model.TranslateResponse
import com.google.common.base.Preconditions
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.io.File

class TranslationProvider private constructor(builder: Builder) {
    private val dataSource: TranslationDataSource = builder.dataSource
    private val metaDataSource: MetaDataSource = builder.metaDataSource
    private val cache: TranslationCache = builder.cache
    /**
     * Holds the attribution-image subscriptions started by retrieveAttributionImage.
     */
    private val disposables = CompositeDisposable()

    fun <TModel : Translatable> translate(data: TModel, force: Boolean): Single<TModel> {
        // The choice is made inside flatMap, so isTranslated is read at subscription time. With
        // force=false the call toggles: a translated model is reverted and an untranslated one is
        // translated. With force=true the service is always called.
        return Single.just(data).flatMap { if (!force && data.isTranslated) revertTranslation(data) else translateAndCache(data) }
    }

    fun <TModel : Translatable> translate(data: TModel): Single<TModel> {
        return translate(data, false)
    }

    fun checkIsTranslated(data: Translatable): Boolean {
        return cache.checkIsTranslated(data)
    }

    fun hasTranslatableValue(key: String, original: String?): Boolean {
        return cache.hasTranslatableValue(key, original)
    }

    fun getTranslatableValue(key: String, original: String?): String {
        return cache.getTranslatableValue(key, original)
    }

    private fun <TModel : Translatable> translateAndCache(data: TModel): Single<TModel> {
        // On success the response is stored in the cache along with this provider. On error the
        // model's translated state is cleared. Either way the model emitted is the same object
        // that was passed in.
        return translateFromApi(data.buildTranslateRequest())
            .doOnSuccess { response: TranslateResponse? -> cache.setTranslationResponse(data, response, this) }
            .doOnError { e -> data.clearTranslated(cache) }
            .map { data }
    }

    private fun <TModel : Translatable> revertTranslation(data: TModel): Single<TModel> {
        // fromCallable defers clearing the cache until subscription rather than doing it when the
        // method is called.
        return Single.fromCallable {
            cache.clearTranslation(data)
            data
        }
    }

    private fun translateFromApi(request: TranslateRequest?): Single<TranslateResponse> {
        // This throws before the chain is built, inside translate's flatMap. A null request
        // therefore fails the Single without running translateAndCache's doOnError.
        checkNotNull(request) { "Nothing to translate" }
        logger.d(
            "TranslateRequest: from=" + request.from + "; to=" + request.to + "; elementCount=" + request.elements.size
        )
        // The retry predicate wraps only connect and post, so failures raised later in doOnSuccess
        // validation are never retried. With MAX_TRIES = 2, a 401 on the first try triggers one
        // reconnect and resubscription, and a second 401 fails.
        return ensureConnected()
            .flatMap { postTranslateRequest(request) }
            .retry { tries, e -> retryWhenHttpError(tries, e, UNAUTHORIZED, MAX_TRIES) }
            .doOnSuccess { response ->
                Preconditions.checkNotNull(
                    response,
                    "Translation Failed: " + "TranslateResponse is null"
                )
                logger.d(
                    "TranslateResponse: provider=" + response.providerName
                            + "; numberOfTranslatedElements=" + response.numberOfTranslatedElements
                            + "; numberOfPreTranslatedElements=" + response.numberOfPreTranslatedElements
                            + "; numberOfErrors=" + response.numberOfErrors
                )
                // An empty result counts as failure even when the error flag is not set.
                if (response.data == null || response.data.isEmpty()) {
                    throw RuntimeException("Translation Failed: " + "no elements in response")
                } else if (true == response.isHasErrors) {
                    val elements = if (response.data != null) response.data.values else ArrayList()
                    var hasTranslations = false
                    var errorText: String? = null
                    for (e in elements) {
                        // An element counts only if it succeeded and its from differs from its to.
                        // Example: one successful element with from equal to to, plus one failed
                        // element with errorText "x", gives hasTranslations false and throws
                        // "Translation Failed: x". Only the first non-empty error text is kept.
                        if (true == e.isSuccess && e.from != e.to) {
                            hasTranslations = true
                            break
                        } else if (!TextUtils.isEmpty(e.errorText) && errorText == null) {
                            errorText = e.errorText
                        }
                    }
                    if (!hasTranslations) {
                        throw RuntimeException("Translation Failed: $errorText")
                    }
                }
                // Runs only after validation passes, and does not delay or affect the emitted
                // response.
                retrieveAttributionImage(response.providerName)
            }
    }

    fun getAttributionImage(provider: String): File {
        return dataSource.getAttributionImage(provider, IMAGE_SIZE)
    }

    fun getAttributionImageId(provider: String): Int {
        return dataSource.getAttributionImageId(provider)
    }

    // Reconnects and asks for a retry when the error carries retryOnCode and maxTries is not reached.
    private fun retryWhenHttpError(tries: Int?, error: Throwable?, retryOnCode: Int, maxTries: Int): Boolean {
        // Without an attempt count, no retry is requested.
        if (tries == null) {
            return false
        }
        var reconnected = false
        val retry: Boolean
        val code = if (error != null) error.getHttpCode() else null
        // Example: tries=1 with code 401 leads to disconnect, reconnect and retry=true. tries=2
        // gives false, and so does any other code or an error with no code.
        if (code == null || code != retryOnCode || tries >= maxTries) {
            retry = false
        } else {
            dataSource.disconnect()
            // blockingGet holds the retry thread until the metadata source supplies access info
            // and connect returns.
            reconnected = doConnect().blockingGet()
            retry = true
        }
        logger.d(
            ("retryWhenHttpError: code=" + code
                    + "; reconnected=" + reconnected
                    + "; tries=" + tries
                    + "; maxTries=" + maxTries
                    + "; retry=" + retry)
        )
        return retry
    }

    private fun ensureConnected(): Single<Boolean> {
        // A live connection skips the metadata lookup entirely.
        return if (dataSource.isConnected) {
            Single.just(true)
        } else {
            doConnect()
        }
    }

    private fun doConnect(): Single<Boolean> {
        return metaDataSource.translateServiceAccessInfo
            .map { accessInfo: ServiceAccessInfo ->
                logger.d(
                    "doConnect(): name=" + accessInfo.name +
                            "; url=" + accessInfo.uri
                )
                // Connection is a side effect of mapping the access info, and the emitted value is
                // always true.
                dataSource.connect(accessInfo)
                true
            }
    }

    private fun postTranslateRequest(request: TranslateRequest): Single<TranslateResponse> {
        // A missing tenant is returned as an error Single rather than thrown, so it passes through
        // the retry predicate.
        val tenantId = dataSource.tenant
        if (tenantId == null) {
            return Single.error(IllegalStateException("no tenant specified"))
        }
        request.setTenantId(tenantId)
        // The provider name is always MICROSOFT; the other provider constants are not used here.
        request.setProviderName(MICROSOFT)
        return dataSource.getTranslations(request)
    }

    private fun retrieveAttributionImage(provider: String?) {
        if (provider == null) return
        // No download happens when an image of IMAGE_SIZE is already stored for this provider.
        if (dataSource.hasAttributionImage(provider, IMAGE_SIZE)) return
        disposables.add(
            dataSource.getProviderAttribution(provider)
                .subscribe(
                    { result ->
                        val attributions = result?.data ?: emptyList()
                        for (attribution in attributions) {
                            // Only the first attribution whose logo size matches IMAGE_SIZE is
                            // saved.
                            if (attribution.translateProviderLogoImageSize === IMAGE_SIZE) {
                                dataSource.saveAttributionImage(provider, IMAGE_SIZE, attribution)
                                break
                            }
                        }
                    }
                ) { e -> logger.w("Failed to retrieve attribution image.", e) }
        )
    }

    companion object : SingletonHolder<TranslationProvider, Builder>(::TranslationProvider) {
        const val AUTO = "AUTO"
        const val MICROSOFT = "Microsoft"
        const val GOOGLE = "Google"
        const val AMAZON = "Amazon"
        /**
         * The HTTP code that triggers a reconnect and retry in translateFromApi.
         */
        private const val UNAUTHORIZED = 401
        private const val MAX_TRIES = 2
        private val logger = AppLogger.get(Companion)

        @JvmField
        val IMAGE_SIZE = TranslateProviderAttributionInfo.TranslateProviderLogoImageSizeEnum.MEDIUM375X90
    }

    /**
     * Carries the three collaborators the private constructor copies into its fields.
     */
    class Builder(
        val dataSource: TranslationDataSource,
        val metaDataSource: MetaDataSource,
        val cache: TranslationCache
    )
}

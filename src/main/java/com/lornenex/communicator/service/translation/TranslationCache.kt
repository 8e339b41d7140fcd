package com.lornenex.communicator.service.translation

import android.content.Context

import com.lornenex.communicator.LorneNexApp
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.translation.Translatable
import com.lornenex.core.utility.SingletonHolder
import com.lornenex.zitan.model.TranslateResponse

import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the translations received for translatable models, keyed by each model's translation key
 * (see [Translatable.buildTranslationKey]).
 *
 * A translated model maps each original text of its tree to the translated text, so a view can
 * swap any original string it shows for its translation. Children share their parent's state
 * through [copyStateFromParent].
 */
class TranslationCache private constructor(context: Context) {

    private val appContext: Context = context.applicationContext

    private val states = ConcurrentHashMap<String, TranslatedState>()

    /**
     * The translation of one model: original text to translated text, plus who translated it.
     */
    class TranslatedState(
        val values: Map<String, String>,
        val provider: String?,
        val attributionFile: File?,
        val attributionImageId: Int
    )

    fun getTranslatedState(translatable: Translatable): TranslatedState? =
        states[translatable.buildTranslationKey()]

    /**
     * Stores the response to the request built from [data]. Response elements are matched to the
     * request's elements by key; failed or empty elements are left out.
     */
    fun setTranslationResponse(
        data: Translatable,
        response: TranslateResponse?,
        provider: TranslationProvider
    ) {
        val originals = data.collectElementsForTranslation(null)
        val values = HashMap<String, String>()
        response?.data?.forEach { (key, element) ->
            val original = originals[key]?.text
            val translated = element?.resultText
            if (element?.isSuccess != false && !original.isNullOrEmpty() && translated != null) {
                values[original] = translated
            }
        }
        val providerName = response?.providerName
        states[data.buildTranslationKey()] = TranslatedState(
            values,
            providerName,
            providerName?.let { provider.getAttributionImage(it) }?.takeIf { it.exists() },
            providerName?.let { provider.getAttributionImageId(it) } ?: 0
        )
    }

    /**
     * True when a translation is held for [data]. A held translation also marks [data] translated,
     * so a freshly loaded copy of a model shows its earlier translation.
     */
    fun checkIsTranslated(data: Translatable): Boolean {
        val translated = states.containsKey(data.buildTranslationKey())
        if (translated && !data.isTranslated) {
            data.setTranslated()
        }
        return translated
    }

    /**
     * Forgets the translation of [data] and of its translatable children.
     */
    fun clearTranslation(data: Translatable) {
        states.remove(data.buildTranslationKey())
        data.clearTranslated(this)
    }

    /**
     * Gives [child] the translation held for [parent], e.g. the last message of a translated
     * channel or a task of a translated tasklist.
     */
    fun copyStateFromParent(parent: Translatable, child: Translatable) {
        val state = states[parent.buildTranslationKey()] ?: return
        states[child.buildTranslationKey()] = state
        if (!child.isTranslated) {
            child.setTranslated()
        }
    }

    fun hasTranslatableValue(key: String, original: String?): Boolean =
        original != null && states[key]?.values?.containsKey(original) == true

    /**
     * The translation of [original] held under [key], or [original] itself (empty for null).
     */
    fun getTranslatableValue(key: String, original: String?): String =
        original?.let { states[key]?.values?.get(it) } ?: original.orEmpty()

    fun getTranslatableValue(translatable: Translatable, original: String?): String? =
        original?.let { states[translatable.buildTranslationKey()]?.values?.get(it) } ?: original

    fun getAttributionFile(parentKey: String): File? = states[parentKey]?.attributionFile

    fun getAttributionImageId(parentKey: String): Int = states[parentKey]?.attributionImageId ?: 0

    /**
     * "Translated by" the provider. The provider's name is left out when its logo is shown.
     */
    fun getAttributionText(parentKey: String): String? {
        val state = states[parentKey] ?: return null
        val provider = state.provider ?: return null
        val hasLogo = state.attributionImageId != 0 || state.attributionFile != null
        return appContext.getString(R.string.translated_by, if (hasLogo) "" else provider)
    }

    companion object : SingletonHolder<TranslationCache, Context>(::TranslationCache) {

        /**
         * The shared cache. Without a context the application's is used.
         */
        @JvmStatic
        fun get(context: Context = LorneNexApp.appContext): TranslationCache = getInstance(context)
    }
}

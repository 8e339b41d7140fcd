package com.lornenex.communicator.util

import android.annotation.SuppressLint
import com.google.common.collect.BiMap
import com.google.common.collect.HashBiMap
import java.text.DecimalFormatSymbols
import java.util.Locale

object LocaleUtil {
    /**
     * A BiMap needs unique values as well as keys, because toLegacy looks codes up through
     * inverse().
     */
    private val languageCodesMap: BiMap<String, String> = HashBiMap.create()

    init {
        // map of legacy code format -> current code format
        languageCodesMap["in"] = "id"
        languageCodesMap["iw"] = "he"
        languageCodesMap["ji"] = "yi"
    }

    /**
     * Function to check if the language code is a Chinese language code
     *
     * Any locale whose language starts with "zh" counts, whatever its script or region.
     *
     * @param locale
     *
     * @return true if locale is Chinese, false otherwise
     */
    fun isChinese(locale: Locale): Boolean {
        return locale.language.lowercase(Locale.ROOT).startsWith("zh")
    }

    /**
     * Older versions of android use legacy language codes for some languages,
     * e.g. "in" instead of "id" for Indonesian.
     *
     * "id" = Indonesian
     * "in" = Indonesian (Deprecated)
     *
     * Converts standard locale string to ones older android devices use.
     * e.g - "id-US" -> "in-US"
     *
     * If locale string does not match convertible code, returns the exact input.
     * If the input is null, it will return null.
     *
     * @param localeString - locale string in the new format
     *
     * @return locale string in the old format or input if code isn't matched
     */
    @JvmStatic
    fun toLegacy(localeString: String?): String? {
        val langCode = languageCodeFromLocaleString(localeString)
        // Maps current codes back to legacy ones, e.g. "id" to "in".
        val inverseLanguageCodesMap = languageCodesMap.inverse()
        return if (inverseLanguageCodesMap.containsKey(langCode)) {
            // Only the first two characters are swapped, e.g. "id-US" becomes "in-US". The region
            // part is kept as is.
            replaceLanguageInLocale(localeString, inverseLanguageCodesMap[langCode])
        } else localeString
    }

    /**
     * Older versions of android use legacy language codes for some languages,
     * e.g. "in" instead of "id" for Indonesian.
     *
     * "id" = Indonesian
     * "in" = Indonesian (Deprecated)
     *
     * Converts the older Android locale string to the standard Locale string
     * e.g - "in-US" -> "id-US"
     *
     * If locale string does not match convertible code, returns the exact input.
     * If the input is null, it will return null.
     *
     * @param localeString - locale string in the old format
     *
     * @return locale string in the new format or input if code isn't matched
     */
    @JvmStatic
    fun fromLegacy(localeString: String?): String? {
        val langCode = languageCodeFromLocaleString(localeString)
        return if (languageCodesMap.containsKey(langCode)) {
            replaceLanguageInLocale(localeString, languageCodesMap[langCode])
        } else localeString
    }

    /**
     * Accepts a locale string and returns the first 2 characters of the locale string
     * which represent the language portion of the locale string
     *
     * @param localeString - locale string which includes the language & region identifiers
     * @return the language portion of the locale string
     */
    private fun languageCodeFromLocaleString(localeString: String?): String? {
        // Strings shorter than two characters are returned whole as the "language", and null stays
        // null. For example, "en-US" gives "en".
        return if (localeString?.length?:0 >= 2) {
            localeString?.substring(0, 2)
        } else localeString
    }

    /**
     * Accepts a locale string and a language code and returns the replaced locale
     * string using the provided language code
     *
     * e.g. replaceLanguageInLocale("en-US", "in") === "in-US"
     *
     * @param localeString - locale string which includes the language & region identifiers
     * @return a locale string in the format [language][remainingLocaleString]
     */
    private fun replaceLanguageInLocale(localeString: String?, language: String?): String? {
        // The language is replaced only when the input has at least two characters and the new
        // code has exactly two. Otherwise the input is returned unchanged.
        return if (localeString?.length ?: 0 >= 2 && language?.length == 2) {
            language + localeString?.substring(2)
        } else {
            localeString
        }
    }

    /**
     * @return the delimiter that should be used for an item list. Will be ", " unless the locale used a comma for decimals.
     */
    @JvmStatic
    @SuppressLint("DefaultLocale")
    fun listItemSeparator(): String {
        // In locales that write decimals with a comma, e.g. "1,5", list items use "; " so numbers
        // in the list stay readable.
        return if (DecimalFormatSymbols.getInstance(Locale.getDefault()).decimalSeparator == ',') {
            "; "
        } else {
            ", "
        }
    }
}

package com.lornenex.core.locale

import androidx.core.os.LocaleListCompat
import java.util.Locale

/**
 * Retrieve the two-letter ISO 639-1 code for the language of this locale. If an old code
 * is detected it is converted to a modern value.
 *
 * @return lowercase two-letter ISO-639-1 language code
 */
val Locale.iso2Letter: String
    get() = mapLegacy(language)

/**
 * Return a language code in which old ISO-639-1 language codes are replaced with the
 * modern version. For example, "in" will be replaced with "id".
 *
 * @param locale lowercase two-letter ISO-639-1 language code
 *
 * @return lowercase two-letter ISO-639-1 language code
 */
fun mapLegacy(locale: String) =
    if (locale.length < 2) {
        // Codes shorter than two characters, including the empty string, are returned unchanged.
        locale
    } else {
        // Only the first two characters are looked up, and the rest is kept, so "in-ID" becomes
        // "id-ID".
        locale.substring(0, 2).let {
            if (it !in legacyLanguages) {
                locale
            } else {
                "${legacyLanguages[it]}${locale.substring(2)}"
            }
        }
    }

val legacyLanguages = hashMapOf(
    "in" to "id", // Indonesian
    "iw" to "he", // Hebrew
    "ji" to "yi", // Yiddish
)

internal fun buildLanguagePriority(locales: LocaleListCompat): String {
    val builder = StringBuilder()
    // Weights drop by 0.1 per non-empty tag and never fall below 0.1. For example: "en-US;q=1.0,
    // fr;q=0.9, de;q=0.8".
    var quality = 1.0f
    for (i in 0 until locales.size()) {
        val language = locales.get(i)?.toLanguageTag().orEmpty()
        if (language.isNotEmpty()) {
            if (builder.isNotEmpty()) {
                builder.append(", ")
            }
            // Locale.ROOT keeps the decimal separator a dot whatever the default locale is.
            builder.append("$language;q=${String.format(Locale.ROOT, "%.1f", quality)}")
            quality = (quality - 0.1f).coerceAtLeast(0.1f)
        }
    }
    // An empty list, or one with only empty tags, yields "en".
    return if (builder.isNotEmpty()) builder.toString() else FALLBACK_LANGUAGE
}

private const val FALLBACK_LANGUAGE = "en"

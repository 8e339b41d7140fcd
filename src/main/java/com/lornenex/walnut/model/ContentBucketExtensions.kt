/*
 * Compares content buckets by id and by the checksum of one version and language, and resolves a
 * bucket's version and language with fallbacks. Buckets only in the receiver list become REMOVED,
 * buckets only in target become ADDED, and shared ids become MODIFIED when their checksums differ.
 * A missing version throws in getVersion before any language lookup.
 */
package com.lornenex.walnut.model

val BUCKET_TYPE = ContentBucket::class.simpleName!!

const val FALLBACK_LANGUAGE = "en"

/**
 * Compare two content buckets and output the differences to see what content has been added, removed, or modified
 */
fun List<ContentBucket>.diff(target: List<ContentBucket>, version: String, lang: String): List<ContentDifference> {
    val differences = mutableListOf<ContentDifference>()
    forEach { left ->
        val right = target.firstOrNull { it.id == left.id }
        if (right == null) {
            differences += ContentDifference(left.id, BUCKET_TYPE, Difference.REMOVED)
        } else {
            val leftLanguage = left.getLanguageInfo(version, lang)
            val rightLanguage = right.getLanguageInfo(version, lang)
            // Each side resolves its language on its own, so if lang is missing on one side, that
            // side's fallback checksum is what gets compared.
            if (leftLanguage.checksum != rightLanguage.checksum) {
                differences += ContentDifference(left.id, BUCKET_TYPE, Difference.MODIFIED)
            }
        }
    }
    // This second pass finds ids present only in target, since ids present only on the left were
    // handled above.
    target.forEach { right ->
        if (none { it.id == right.id }) {
            differences += ContentDifference(right.id, BUCKET_TYPE, Difference.ADDED)
        }
    }
    return differences
}

@Deprecated("no longer used")
fun ContentBucket.diff(target: ContentBucket, version: String, lang: String): List<ContentDifference> {
    val left = this
    val leftLanguage = left.getLanguageInfo(version, lang)
    val rightLanguage = target.getLanguageInfo(version, lang)
    val differences = mutableListOf<ContentDifference>()
    if (leftLanguage.checksum != rightLanguage.checksum) {
        differences += ContentDifference(left.id, BUCKET_TYPE, Difference.MODIFIED)
    }
    return differences
}

@Deprecated("no longer used")
fun Map<String, String>?.diff(nullableTarget: Map<String, String>?, typeOfContent: String): List<ContentDifference> {
    // Null maps count as empty, so diffing null against a map of two keys yields two ADDED
    // entries.
    val left = this ?: emptyMap()
    val right = nullableTarget ?: emptyMap()

    val differences = mutableListOf<ContentDifference>()
    right.entries.forEach { (rightKey, rightValue) ->
        if (left.containsKey(rightKey)) {
            if (left[rightKey] != rightValue) {
                differences += ContentDifference(rightKey, typeOfContent, Difference.MODIFIED)
            }
        } else {
            differences += ContentDifference(rightKey, typeOfContent, Difference.ADDED)
        }
    }
    left.keys.forEach { key ->
        if (!right.containsKey(key)) {
            differences += ContentDifference(key, typeOfContent, Difference.REMOVED)
        }
    }
    return differences
}

fun GetBucketsResponse.getBuckets(version: String = "pub"): List<ContentBucket> {
    // Only buckets whose versionTable has the version are kept, and a null data gives an empty
    // list.
    return data?.filter { it.versionTable.containsKey(version) } ?: emptyList()
}

fun ContentBucket.getVersion(version: String): VersionInfo {
    return versionTable[version]
        ?: throw Exception("Version \"${version}\" cannot be found.")
}

fun ContentBucket.getLanguageInfo(version: String, lang: String): LanguageInfo {
    val versionInfo = getVersion(version)
    // The lookup order is lang, then FALLBACK_LANGUAGE, then the first entry: with lang "fr" and
    // only "de" present, "de" is returned, and only an empty table throws.
    return versionInfo.languageTable[lang]
        ?:
        /*
         * if the language is not found
         * then fall back to the default language.
         */
        versionInfo.languageTable[FALLBACK_LANGUAGE]
        ?:
        /*
         * if the default language cannot be found either
         * then fall back to the first available language.
         */
        versionInfo.languageTable.values.firstOrNull()
        ?: throw Exception("Language \"${lang}\" cannot be found.")
}

/*
 * Extension helpers that render a search filter as readable text and report whether a search's
 * first entry carries any inclusion or exclusion values.
 */
package com.lornenex.communicator.domain.search

import com.lornenex.communicator.util.LocaleUtil
import com.lornenex.handweave.model.Search
import com.lornenex.handweave.model.SearchFilter

/**
 * Parts are appended in order with no separator between value and values, so field "Status" with
 * value "Open" gives "Status: Open".
 */
fun SearchFilter.toDisplayText(): String {
    val text = StringBuilder()
    if (field != null) {
        text.append(field)
        text.append(": ")
    }
    if (value != null) {
        text.append(value)
    }
    if (values != null) {
        text.append(values?.joinToString(separator = LocaleUtil.listItemSeparator()))
    }
    return text.toString()
}

fun Search.hasValidFilter(): Boolean {
    // Only the first entry is examined; a null or empty searches list yields false.
    return searches?.firstOrNull()?.let { search ->
        !search.notOneOf.isNullOrEmpty() || !search.oneOf.isNullOrEmpty()
    } ?: false
}

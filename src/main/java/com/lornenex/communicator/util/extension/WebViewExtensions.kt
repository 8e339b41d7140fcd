/*
 * Loads HTML strings into a WebView as UTF-8 with no base URL; clear drops cached files first.
 */
package com.lornenex.communicator.util.extension

import android.webkit.WebView
import kotlin.text.Charsets

fun WebView.clear() {
    clearCache(true)
    loadHtml("about:blank")
}

fun WebView.loadHtml(html: String) {
    loadDataWithBaseURL(null, html, "text/html; charset=utf-8", Charsets.UTF_8.name(), null)
}

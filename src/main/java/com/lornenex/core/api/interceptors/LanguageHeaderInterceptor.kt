package com.lornenex.core.api.interceptors

import androidx.core.os.LocaleListCompat
import com.lornenex.core.locale.buildLanguagePriority
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the device's languages, in order of preference, as Accept-Language. The list is read on
 * each request, so a change of the device language applies at once.
 */
class LanguageHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val languages = buildLanguagePriority(LocaleListCompat.getAdjustedDefault())
        return chain.proceed(
            chain.request().newBuilder()
                .header(ACCEPT_LANGUAGE, languages)
                .build()
        )
    }

    companion object {
        private const val ACCEPT_LANGUAGE = "Accept-Language"
    }
}

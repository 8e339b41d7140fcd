package com.lornenex.communicator.config

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * AppUpdateApi
 *
 * Fetches the mobile app update configuration.
 */
interface AppUpdateApi {
    /**
     * Gets application update information for all known platforms.
     *
     * @return Call that emits latest version information.
     */
    @Headers("Content-Type:application/json")
    @GET("mobile/config.json")
    fun mobileConfig(): Single<MobilePlatformsResponse>
}

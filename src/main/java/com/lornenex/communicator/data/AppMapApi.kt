package com.lornenex.communicator.data

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.PUT

/**
 * The request body is a raw JSON string, so the Content-Type header is set by hand.
 */
interface AppMapApi {

    /**
     * Puts user device location
     *
     * @param request json request body
     * @return [Single] with a boolean
     */
    @Headers("Content-Type:application/json")
    @PUT("v2/user/device/location")
    fun putUserLocation(@Body request: String): Single<Boolean>

}

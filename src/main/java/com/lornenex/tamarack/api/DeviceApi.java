package com.lornenex.tamarack.api;

import com.lornenex.tamarack.model.RegisterDeviceModel;
import com.lornenex.tamarack.model.RegisterDeviceRequest;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Device Api Interface
 */
public interface DeviceApi {

    /**
     * Registers a device for push notifications
     *
     * @param device Register Device Model
     * @return HTTP STATUS 200 returns device model with unique id created by API
     */
    @Headers("Content-Type:application/json")
    @POST("RegisterDevice")
    Single<RegisterDeviceModel> registerDevice(@Body RegisterDeviceRequest device);
}

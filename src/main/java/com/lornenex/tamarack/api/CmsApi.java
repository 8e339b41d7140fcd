package com.lornenex.tamarack.api;

import com.lornenex.tamarack.model.CreateCmsBundleInfoRequest;
import com.lornenex.tamarack.model.PagedCmsBundleInfoResponse;
import com.lornenex.tamarack.model.SingleCmsBundleInfoResponse;
import com.lornenex.tamarack.model.UpdateCmsBundleInfoRequest;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * CMS API Interface
 */
public interface CmsApi {

    /**
     * Creates bundle info
     *
     * @param cmsBundleInfo A CreateCmsBundleInfoRequest Object.
     * @return HTTP Status 200 returns SingleCmsBundleInfoResponse Object.
     */
    @Headers("Content-Type:application/json")
    @POST("v2/cms/bundleInfo")
    Single<SingleCmsBundleInfoResponse> createCmsBundleInfo(@Body CreateCmsBundleInfoRequest cmsBundleInfo);

    /**
     * Deletes CMS bundle Info
     *
     * @param id The id of the bundle info.
     * @return HTTP Status 200 on success
     */
    @DELETE("v2/cms/bundleInfo/{id}")
    Completable deleteCmsBundleInfo(@Path("id") Integer id);

    /**
     * Gets a list of all CMS bundle infos for the current tenant
     *
     * @param ids       Optional parameter of bundle info ids.
     * @param bv_types  Optional parameter of bundle info versions types.
     * @param names     Optional parameter of bundle info names.
     * @param page      Optional. Page request number must be >= 1.
     * @param page_size Optional. Number of records to return. Must be 1..1000. Defaults to 100.
     * @return HTTP Status 200 returns PagedCmsBundleInfoResponse.
     */
    @GET("v2/cms/bundleInfo")
    Single<PagedCmsBundleInfoResponse> findCmsBundleInfo(@Query("ids") List<Integer> ids,
                                                         @Query("types") List<String> bv_types,
                                                         @Query("names") List<String> names,
                                                         @Query("page") Integer page,
                                                         @Query("pageSize") Integer page_size);

    /**
     * Get the bundle info for the specified bundle ID
     *
     * @param id Bundle Info Identifier
     * @return HTTP Status 200 returns SingleCmsBundleInfoResponse
     */
    @GET("v2/cms/bundleInfo/{id}")
    Single<SingleCmsBundleInfoResponse> getCmsBundleInfoById(@Path("id") Integer id);

    /**
     * Retrieves a CMS bundle
     *
     * @param mobile Optional.
     * @param tag    The tag you would like to get a bundle of
     * @param bv     Optional.
     * @return HTTP Status 200.
     */
    @GET("v2/cms/bundle/bcp")
    Single<File> retrieveCmsBundle(@Query("mobile") String mobile, @Query("tag") String tag, @Query("version") String bv);

    /**
     * Updates bundle info
     *
     * @param cmsBundleInfo A UpdateCmsBundleInfoRequest Object
     * @param id            The id whose bundle info will be updated
     * @return HTTP Status 200 No data returned.
     */
    @Headers("Content-Type:application/json")
    @PUT("v2/cms/bundleInfo/{id}")
    Completable updateCmsBundleInfo(@Body UpdateCmsBundleInfoRequest cmsBundleInfo, @Path("id") Integer id);
}

package com.lornenex.tamarack.api;

import com.lornenex.tamarack.model.PagedAssetResponse;
import com.lornenex.tamarack.model.PagedAssetsAttributeValuesResponse;
import com.lornenex.tamarack.model.PagedAssetsAttributesResponse;
import com.lornenex.tamarack.model.SearchAssetsRequest;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface for Assets
 */
public interface AssetsApi {
    /**
     * Gets a list of assets.
     * @param asset_ids Optional array of asset IDs.
     * @param page Optional. Page request number must be >= 1. (optional)
     * @param page_size Optional. Number of records to return. Must be 1..1000. Defaults to 20. (optional)
     * @param attributeIds Optional parameter of array of asset attribute ids.
     * @param attributeName Optional parameter of the name of the attribute. Must not be null and must be docs matched with attributeValue parameter.
     * @param attributeValue Optional parameter of a value of the attribute, specified by a attributeName. Must not be null and must be docs matched with attributeName parameter.
     * @return HTTP Status 200 returns a PagedAssetResponse.
     */
    @GET("v2/assets")
    Single<PagedAssetResponse> findAssets(
            @Query("page") Integer page,
            @Query("pageSize") Integer pageSize,
            @Query("assetIds") List<String> asset_ids,
            @Query("attributeIds") List<String> attributeIds,
            @Query("attributeName") String attributeName,
            @Query("attributeValue") String attributeValue
    );

    /**
     * Gets a list of asset attributes
     * @param page Optional. Page request number must be >= 1.
     * @param pageSize Optional. Number of records to return. Must be 1..1000. Defaults to 100.
     * @return HTTP Status 200 returns PagedAssetsAttributesResponse.
     */
    @GET("v2/assets/attributes")
    Single<PagedAssetsAttributesResponse> getAssetsAttributes(@Query("page") Integer page,
                                                              @Query("pageSize") Integer pageSize);

    /**
     * Gets a list of asset attribute values
     * @param id Asset Attribute Identifier.
     * @param page Optional. Page request number must be >= 1. (optional)
     * @param pageSize Optional. Number of records to return. Must be 1..1000. Defaults to 100. (optional)
     * @param search Optional search query.
     * @param assetIds Identifies the specified assets to return values for.
     * @return HTTP Status 200 returns PagedAssetsAttributeValuesResponse.
     */
    @GET("v2/assets/attributes/{id}/values")
    Single<PagedAssetsAttributeValuesResponse> getAssetsAttributesValues(@Path("id") String id,
                                                                         @Query("page") Integer page,
                                                                         @Query("pageSize") Integer pageSize,
                                                                         @Query("search") String search,
                                                                         @Query("assetIds") List<String> assetIds);

    /**
     * Searches for a group of assets.
     * @param searchAssetsRequest Required model object to return in the request.
     * @return HTTP Status 200 returns PagedAssetResponse.
     */
    @Headers("Content-Type:application/json")
    @POST("v2/assets")
    Single<PagedAssetResponse> searchAssets(@Body SearchAssetsRequest searchAssetsRequest);
}

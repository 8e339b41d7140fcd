/*
 * Wraps the map endpoints: feature queries by GET, or by POST with a shape in the body, a feature
 * count, recipient lookup, a shape preview image and the device location update. Paths without the
 * v2 prefix, such as recipients and Etn/PreviewImage, resolve directly against the Retrofit base
 * URL rather than under v2.
 */
package com.lornenex.tamarack.api;

import com.lornenex.tamarack.model.CountResponse;
import com.lornenex.tamarack.model.FeatureCollection;
import com.lornenex.tamarack.model.FeatureCollectionRequest;
import com.lornenex.tamarack.model.GeojsonGeometryPointRequest;
import com.lornenex.tamarack.model.MapRecipientResponse;
import com.lornenex.tamarack.model.ShapeImageRequest;
import com.lornenex.tamarack.model.ShapeImageResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface MapApi {

  @Headers({"Content-Type:application/json"})
  @POST("recipients")
  Single<MapRecipientResponse> geoRecipients(@Body FeatureCollectionRequest request);

  @GET("v2/features")
  Single<FeatureCollection> getFeatures(@Query("keys") String keys, @Query("values") String values, @Query("featuresSource") String featuresSource);

  @Headers({"Content-Type:application/json"})
  @POST("Etn/PreviewImage")
  Single<ShapeImageResponse> getImagePreview(@Body ShapeImageRequest request);

  /**
   * Sends the shape filter as a JSON body, along with the same keys, values and featuresSource
   * query filters that getFeatures takes; null filters are left out of the URL.
   */
  @Headers({"Content-Type:application/json"})
  @POST("v2/features")
  Single<FeatureCollection> postFeatures(@Body FeatureCollectionRequest request, @Query("keys") String keys, @Query("values") String values, @Query("featuresSource") String featuresSource);

  /**
   * Takes the same inputs as postFeatures but yields only a count.
   */
  @Headers({"Content-Type:application/json"})
  @POST("v2/features/count")
  Single<CountResponse> postFeaturesCount(@Body FeatureCollectionRequest request, @Query("keys") String keys, @Query("values") String values, @Query("featuresSource") String featuresSource);

  @Headers({"Content-Type:application/json"})
  @PUT("v2/user/device/location")
  Completable putUserLocation(@Body GeojsonGeometryPointRequest request);

}

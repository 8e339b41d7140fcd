/*
 * Creates, lists and deletes mandatory alert associations at the single
 * v2/mandatoryAlertAssociations resource, telling the calls apart only by HTTP method and query
 * filters.
 */
package com.lornenex.tamarack.api;

import com.lornenex.tamarack.model.CreateMandatoryAlertAssociationRequest;
import com.lornenex.tamarack.model.PagedMandatoryAlertAssociationsResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MandatoryAlertAssociationsApi {

  @Headers({"Content-Type:application/json"})
  @POST("v2/mandatoryAlertAssociations")
  Completable createMandatoryAlertAssociations(@Body CreateMandatoryAlertAssociationRequest request);

  /**
   * Each list becomes a repeated query key, so incidentIds [a, b] is sent as
   * incidentIds=a&incidentIds=b. A null list sends no key, and neither does an empty one.
   */
  @DELETE("v2/mandatoryAlertAssociations")
  Completable deleteMandatoryAlertAssociations(@Query("incidentIds") List<String> incidentIds, @Query("assetIds") List<String> assetIds, @Query("groupIds") List<Integer> groupIds);


  /**
   * Takes the same three filters as the delete call, plus paging.
   */
  @GET("v2/mandatoryAlertAssociations")
  Single<PagedMandatoryAlertAssociationsResponse> getMandatoryAlertAssociations(@Query("incidentIds") List<String> incidentIds, @Query("assetIds") List<String> assetIds, @Query("groupIds") List<Integer> groupIds, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

}

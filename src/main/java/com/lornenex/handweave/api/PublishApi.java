package com.lornenex.handweave.api;

import com.lornenex.handweave.model.ConfigProcessorJobStatus;
import com.lornenex.handweave.model.PublishRequest;
import com.lornenex.handweave.model.SystemSyncStatus;
import com.lornenex.handweave.model.UploadItemResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit maps these calls to paths under api/v1/{tenantId}/config/publish. Nothing is sent until
 * the Single is subscribed, and each resubscription publishes again. publishConfig returns its
 * list of UploadItemResponse from the same call. publishConfigBackground instead returns a
 * ConfigProcessorJobStatus, the type that publishConfigStatus reads back by id. publishSync and
 * publishSyncStatus pair the same way through SystemSyncStatus, and publishSync posts with no
 * body. A null tenantId, id or body throws IllegalArgumentException before any request is sent.
 */
public interface PublishApi {
  
  /**
   * Publish configuration from primary to preview or live
   * 
   * @param tenantId id of tenant
   * @param body The configuration item(s) to be published
   * @return Single&lt;List&lt;UploadItemResponse&gt;&gt;
   */
  @POST("api/v1/{tenantId}/config/publish/config")
  @Headers("Content-Type:application/json")
  Single<List<UploadItemResponse>> publishConfig(@Path("tenantId") String tenantId, @Body PublishRequest body);
  
  /**
   * Background job to publish configuration from primary to preview or live
   * 
   * @param tenantId id of tenant
   * @param body The configuration item(s) to be published
   * @return Single&lt;ConfigProcessorJobStatus&gt;
   */
  @POST("api/v1/{tenantId}/config/publish/configBackground")
  @Headers("Content-Type:application/json")
  Single<ConfigProcessorJobStatus> publishConfigBackground(@Path("tenantId") String tenantId, @Body PublishRequest body);
  
  /**
   * Get status of background publishConfig job
   * 
   * @param tenantId id of tenant
   * @param id The id of the object to be retrieved
   * @return Single&lt;ConfigProcessorJobStatus&gt;
   */
  @GET("api/v1/{tenantId}/config/publish/status/{id}")
  Single<ConfigProcessorJobStatus> publishConfigStatus(@Path("tenantId") String tenantId, @Path("id") String id);
  
  /**
   * Publish the current primary live config to the sync environment
   * 
   * @param tenantId id of tenant
   * @return Single&lt;SystemSyncStatus&gt;
   */
  @POST("api/v1/{tenantId}/config/publish/sync")
  Single<SystemSyncStatus> publishSync(@Path("tenantId") String tenantId);
  
  /**
   * Get the status of the system sync process
   * 
   * @param tenantId id of tenant
   * @param id The job Id
   * @return Single&lt;SystemSyncStatus&gt;
   */
  @GET("api/v1/{tenantId}/config/publish/sync/status/{id}")
  Single<SystemSyncStatus> publishSyncStatus(@Path("tenantId") String tenantId, @Path("id") String id);

}

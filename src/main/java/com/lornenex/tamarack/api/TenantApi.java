package com.lornenex.tamarack.api;

import com.lornenex.tamarack.model.AlertDefaultSettings;
import com.lornenex.tamarack.model.E911ExportResponse;
import com.lornenex.tamarack.model.E911PublishRequest;
import com.lornenex.tamarack.model.E911StreamUploadResponse;
import com.lornenex.tamarack.model.E911UploadResponse;
import com.lornenex.tamarack.model.EmailSenderIdentityRequest;
import com.lornenex.tamarack.model.EmailSenderIdentityResponse;
import com.lornenex.tamarack.model.EmailTemplate;
import com.lornenex.tamarack.model.ListAvailableFipsCodeResponse;
import com.lornenex.tamarack.model.NavigationElementRequest;
import com.lornenex.tamarack.model.NavigationElementResponse;
import com.lornenex.tamarack.model.NavigationMenuCreateRequest;
import com.lornenex.tamarack.model.NavigationMenuListResponse;
import com.lornenex.tamarack.model.PagedAlertDefaultSettingsResponse;
import com.lornenex.tamarack.model.SftpImportFileHistoryBatchResponse;
import com.lornenex.tamarack.model.SingleTenantAlertDefaultSettingsResponse;
import com.lornenex.tamarack.model.SingleTenantEmailTemplateResponse;
import com.lornenex.tamarack.model.UploadImportDataResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface TenantApi {
  /**
   * createNavigationMenu
   * Creates a new navigation menu.
   * @param navigationMenuBetaSettingsApiRequest Request object (required)
   */
  @Headers("Content-Type:application/json")
  @POST("v2/tenant/navigation")
  Completable createNavigationMenu(
          @retrofit2.http.Body NavigationMenuCreateRequest navigationMenuBetaSettingsApiRequest
  );

  /**
   * deleteSingleTenantAlertDefaultSettings
   * Deletes an existing single tenant default settings
   * @param id Identifier for the single tenant default settings (required)
   */
  @DELETE("v2/tenant/settings/alerts/defaults/{id}")
  Completable deleteSingleTenantAlertDefaultSettings(
          @retrofit2.http.Path("id") String id
  );

  /**
   * exportE911Contacts
   * Export the tenant&#39;s E911 contacts
   */
  @GET("v2/tenant/e911")
  Single<E911ExportResponse> exportE911Contacts();

  /**
   * exportTenant
   * Export the tenant
   * @param convertImportedIds Convert imported ids (optional)
   */
  @GET("v2/tenant/export")
  Single<File> exportTenant(
          @retrofit2.http.Query("convertImportedIds") Boolean convertImportedIds
  );

  /**
   * getEmailSenderIdentity
   * Gets the sender identity for an email address and region
   * @param emailAddress email address (optional)
   * @param regionId Region identifier (optional)
   */
  @GET("v2/tenant/settings/email/senderIdentity")
  Single<EmailSenderIdentityResponse> getEmailSenderIdentity(
          @retrofit2.http.Query("emailAddress") String emailAddress, @retrofit2.http.Query("regionId") Integer regionId
  );

  /**
   * getNavigationMenus
   * Gets the list of tenant navigation menus.
   */
  @GET("v2/tenant/navigation")
  Single<NavigationMenuListResponse> getNavigationMenus();

  /**
   * getSingleTenantAlertDefaultSettings
   * Returns a single tenant alert default settings
   * @param id Identifier for the single tenant default settings (required)
   */
  @GET("v2/tenant/settings/alerts/defaults/{id}")
  Single<SingleTenantAlertDefaultSettingsResponse> getSingleTenantAlertDefaultSettings(
          @retrofit2.http.Path("id") String id
  );

  /**
   * getTenantAlertDefaultSettings
   * Returns a paged list of tenant default settings
   * @param ids Tenant default settings ids (optional)
   * @param alertType Alert type (optional)
   * @param incidentIds List of Incident Ids (optional)
   */
  @GET("v2/tenant/settings/alerts/defaults")
  Single<PagedAlertDefaultSettingsResponse> getTenantAlertDefaultSettings(
          @retrofit2.http.Query("ids") List<Integer> ids, @retrofit2.http.Query("alertType") String alertType, @retrofit2.http.Query("incidentIds") List<String> incidentIds
  );

  /**
   * getTenantEmailTemplate
   * Get a tenant email template by tag
   * @param routingKey Tag of the email template (required)
   */
  @GET("v2/tenant/settings/emailTemplates/{tag}")
  Single<SingleTenantEmailTemplateResponse> getTenantEmailTemplate(
          @retrofit2.http.Path("tag") String routingKey
  );

  /**
   * getTenantFips
   * Gets the tenant FIPS codes.
   * @param exportId Identifier (optional)
   */
  @GET("v2/tenant/fips")
  Single<ListAvailableFipsCodeResponse> getTenantFips(
          @retrofit2.http.Query("id") Integer exportId
  );

  /**
   * getTenantNavigation
   * Gets the list of tenant navigation elements.
   * @param target Navigation tab target (optional)
   */
  @GET("v2/tenant/settings/navigation")
  Single<NavigationElementResponse> getTenantNavigation(
          @retrofit2.http.Query("target") String target
  );

  /**
   * importBatchHistory
   * Returns the batch history for a previously added SFTP import.
   * @param batchId Identifier for the import batch (required)
   */
  @GET("ImportBatchHistory")
  Single<SftpImportFileHistoryBatchResponse> importBatchHistory(
          @retrofit2.http.Query("BatchId") String batchId
  );

  /**
   * importSFTP
   * Import data from one or more files
   * @param regionId Region Identifier (optional)
   * @param clientName name of client making call (optional)
   * @param queueRequest Whether to queue the request (optional)
   * @param importFile1 Import file 1 (optional)
   * @param importFile2 Import file 2 (optional)
   * @param importFile3 Import file 3 (optional)
   * @param importFile4 Import file 4 (optional)
   * @param importFile5 Import file 5 (optional)
   * @param importFile6 Import file 6 (optional)
   */
  @Multipart
  @POST("ImportSFTP")
  Single<UploadImportDataResponse> importSFTP(
          @retrofit2.http.Part("RegionId") Integer regionId, @retrofit2.http.Part("ClientName") String clientName, @retrofit2.http.Part("QueueRequest") Boolean queueRequest, @retrofit2.http.Part(value = "importFile1\"; filename=\"importFile1") RequestBody importFile1, @retrofit2.http.Part(value = "importFile2\"; filename=\"importFile2") RequestBody importFile2, @retrofit2.http.Part(value = "importFile3\"; filename=\"importFile3") RequestBody importFile3, @retrofit2.http.Part(value = "importFile4\"; filename=\"importFile4") RequestBody importFile4, @retrofit2.http.Part(value = "importFile5\"; filename=\"importFile5") RequestBody importFile5, @retrofit2.http.Part(value = "importFile6\"; filename=\"importFile6") RequestBody importFile6
  );

  /**
   * postTenantAlertDefaultSettings
   * Creates a tenant default settings
   * @param payload Request Object (required)
   */
  @Headers("Content-Type:application/json")
  @POST("v2/tenant/settings/alerts/defaults")
  Single<SingleTenantAlertDefaultSettingsResponse> postTenantAlertDefaultSettings(
          @retrofit2.http.Body AlertDefaultSettings payload
  );

  /**
   * processUploadE911Contacts
   * Process the uploaded E911 contacts
   * @param uploadId upload id (required)
   */
  @POST("v2/tenant/e911/upload/{uploadId}/process")
  Single<E911UploadResponse> processUploadE911Contacts(
          @retrofit2.http.Path("uploadId") String uploadId
  );

  /**
   * publishE911Contacts
   * Publish the tenant&#39;s E911 contact information
   * @param e911PublishRequest The contents of E911PublishRequest (required)
   * @param append Append to existing data (optional)
   */
  @Headers("Content-Type:application/json")
  @POST("v2/tenant/e911")
  Completable publishE911Contacts(
          @retrofit2.http.Body E911PublishRequest e911PublishRequest, @retrofit2.http.Query("append") Boolean append
  );

  /**
   * putSingleTenantAlertDefaultSettings
   * Update a tenant default settings
   * @param payload Request object (required)
   * @param id Identifier for the tenant default settings (required)
   */
  @Headers("Content-Type:application/json")
  @PUT("v2/tenant/settings/alerts/defaults/{id}")
  Single<SingleTenantAlertDefaultSettingsResponse> putSingleTenantAlertDefaultSettings(
          @retrofit2.http.Body AlertDefaultSettings payload, @retrofit2.http.Path("id") String id
  );

  /**
   * putSingleTenantEmailTemplate
   * Update a tenant email template
   * @param payload Request Object (required)
   * @param routingKey Tag of the email template (required)
   */
  @Headers("Content-Type:application/json")
  @PUT("v2/tenant/settings/emailTemplates/{tag}")
  Single<SingleTenantEmailTemplateResponse> putSingleTenantEmailTemplate(
          @retrofit2.http.Body EmailTemplate payload, @retrofit2.http.Path("tag") String routingKey
  );

  /**
   * putTenantNavigation
   * Updates the tenant navigation elements.
   * @param payload Request object (required)
   */
  @Headers("Content-Type:application/json")
  @PUT("v2/tenant/settings/navigation")
  Completable putTenantNavigation(
          @retrofit2.http.Body NavigationElementRequest payload
  );

  /**
   * streamUploadE911Contacts
   * Upload E911 data as a stream
   * @param file The content of the E911 file (required)
   */
  @POST("v2/tenant/e911/upload")
  Single<E911StreamUploadResponse> streamUploadE911Contacts(
          @retrofit2.http.Body RequestBody file
  );

  /**
   * verifyEmailSenderIdentity
   * Trigger verification of an email sender identity
   * @param emailSenderIdentityRequest The contents of EmailSenderIdentityRequest (required)
   */
  @Headers("Content-Type:application/json")
  @POST("v2/tenant/settings/email/senderIdentity")
  Single<EmailSenderIdentityResponse> verifyEmailSenderIdentity(
          @retrofit2.http.Body EmailSenderIdentityRequest emailSenderIdentityRequest
  );

}

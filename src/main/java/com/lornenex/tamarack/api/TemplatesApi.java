package com.lornenex.tamarack.api;

import com.lornenex.tamarack.model.CreateTemplateRequest;
import com.lornenex.tamarack.model.PagedTemplateResponse;
import com.lornenex.tamarack.model.SingleTemplateResponse;
import com.lornenex.tamarack.model.TemplateFoldersResponse;
import com.lornenex.tamarack.model.UpdatePinnedAlertTemplatesOrderRequest;
import com.lornenex.tamarack.model.UpdateTemplateRequest;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * Retrofit service for alert templates, mixing v2 routes under templates with v3 routes under
 * alerts/templates. Template ids here are Integer, unlike the String ids of the task list service,
 * and a null id throws when the request is built. getTemplatesV3 and getUserTemplatesV3 differ in
 * route and in brandId, which the user variant lacks. Their list filters repeat the key per
 * element, so ids [3, 7] is sent as ids=3&ids=7, and a null or empty list sends no filter at all.
 * updatePinnedAlertTemplatesOrderV3 returns a paged list of templates instead of completing empty.
 * updateTemplateV3 takes the body before the id, the reverse of the task list update methods.
 * Nothing is sent until the returned Single or Completable is subscribed.
 */
public interface TemplatesApi {
  /**
   * createTemplateV3
   * Creates a new alert template
   * @param template Create template request object.  (required)
   */
  @Headers("Content-Type:application/json")
  @POST("v3/alerts/templates")
  Single<SingleTemplateResponse> createTemplateV3(
          @retrofit2.http.Body CreateTemplateRequest template
  );

  /**
   * deleteTemplateV3
   * Deletes an existing alert template.
   * @param id Template id (required)
   */
  @DELETE("v3/alerts/templates/{id}")
  Completable deleteTemplateV3(
          @retrofit2.http.Path("id") Integer id
  );

  /**
   * getTemplatesById
   * Find a template by id
   * @param templateID Template id (required)
   */
  @GET("v2/templates/{id}")
  Single<SingleTemplateResponse> getTemplatesById(
          @retrofit2.http.Path("id") Integer templateID
  );

  /**
   * getTemplatesByIdV3
   * Returns a single alert template.
   * @param id Alert template id (required)
   */
  @GET("v3/alerts/templates/{id}")
  Single<SingleTemplateResponse> getTemplatesByIdV3(
          @retrofit2.http.Path("id") Integer id
  );

  /**
   * getTemplatesFolders
   * Returns the template folders
   * @param form Form of the templates the folders are for (optional)
   */
  @GET("v2/templates/folders")
  Single<TemplateFoldersResponse> getTemplatesFolders(
          @retrofit2.http.Query("form") String form
  );

  /**
   * getTemplatesFoldersV3
   * Returns the templates folders for the given list of form types
   * @param formTypes list of form types to get folders of (optional)
   */
  @GET("v3/alerts/templates/folders")
  Single<TemplateFoldersResponse> getTemplatesFoldersV3(
          @retrofit2.http.Query("formTypes") List<String> formTypes
  );

  /**
   * getTemplatesV3
   * Returns a paged list of alert templates.
   * @param ids array of template ids (optional)
   * @param names array of alert names (optional)
   * @param isPinned set to true to only return pinned alert templates (optional)
   * @param actions array of actions for the alert to perform after send (optional)
   * @param alertType type of alert (optional)
   * @param brandId brand identifier (optional)
   * @param page Page number for paged results (optional)
   * @param pageSize Number of objects on each page (optional)
   */
  @GET("v3/alerts/templates")
  Single<PagedTemplateResponse> getTemplatesV3(
          @retrofit2.http.Query("ids") List<Integer> ids, @retrofit2.http.Query("names") List<String> names, @retrofit2.http.Query("isPinned") Boolean isPinned, @retrofit2.http.Query("actions") List<String> actions, @retrofit2.http.Query("alertType") String alertType, @retrofit2.http.Query("brandId") Integer brandId, @retrofit2.http.Query("page") Integer page, @retrofit2.http.Query("pageSize") Integer pageSize
  );

  /**
   * getUserTemplatesV3
   * Returns a paged list of the user's alert templates.
   * @param ids array of template ids (optional)
   * @param names array of template names (optional)
   * @param isPinned set to true to only return pinned alert templates (optional)
   * @param actions array of actions for the template to perform after send (optional)
   * @param alertType type of alert (optional)
   * @param page Page number for paged results (optional)
   * @param pageSize Number of objects on each page (optional)
   */
  @GET("v3/user/alerts/templates")
  Single<PagedTemplateResponse> getUserTemplatesV3(
          @retrofit2.http.Query("ids") List<Integer> ids, @retrofit2.http.Query("names") List<String> names, @retrofit2.http.Query("isPinned") Boolean isPinned, @retrofit2.http.Query("actions") List<String> actions, @retrofit2.http.Query("alertType") String alertType, @retrofit2.http.Query("page") Integer page, @retrofit2.http.Query("pageSize") Integer pageSize
  );

  /**
   * updatePinnedAlertTemplatesOrderV3
   * Updates the sort order of the pinned alert templates. Returns a list of alert templates.
   * @param updatePinnedTemplatesOrderRequest Request object for updating the order of the pinned alert templates. (required)
   */
  @Headers("Content-Type:application/json")
  @PUT("v3/alerts/templates/order")
  Single<PagedTemplateResponse> updatePinnedAlertTemplatesOrderV3(
          @retrofit2.http.Body UpdatePinnedAlertTemplatesOrderRequest updatePinnedTemplatesOrderRequest
  );

  /**
   * updateTemplateV3
   * Updates an existing alert template.
   * @param template Template request object. (required)
   * @param id Template id (required)
   */
  @Headers("Content-Type:application/json")
  @PUT("v3/alerts/templates/{id}")
  Completable updateTemplateV3(
          @retrofit2.http.Body UpdateTemplateRequest template, @retrofit2.http.Path("id") Integer id
  );

}

package com.lornenex.tamarack.api;

import com.lornenex.tamarack.model.CloneTaskListResponse;
import com.lornenex.tamarack.model.CreateTaskActivityRequest;
import com.lornenex.tamarack.model.CreateTaskListBulkRequestV21;
import com.lornenex.tamarack.model.CreateTaskListBulkResponseV21;
import com.lornenex.tamarack.model.CreateTaskListRequest;
import com.lornenex.tamarack.model.CreateTaskListRequestV21;
import com.lornenex.tamarack.model.CreateTaskRequest;
import com.lornenex.tamarack.model.ListTaskListResponseV21;
import com.lornenex.tamarack.model.PagedTaskListResponse;
import com.lornenex.tamarack.model.PagedTaskListResponseV21;
import com.lornenex.tamarack.model.PagedTaskSummaryResponse;
import com.lornenex.tamarack.model.SingleTaskActivityResponse;
import com.lornenex.tamarack.model.SingleTaskListResponse;
import com.lornenex.tamarack.model.SingleTaskListResponseV21;
import com.lornenex.tamarack.model.SingleTaskResponse;
import com.lornenex.tamarack.model.TaskListDefaultsRequestV21;
import com.lornenex.tamarack.model.UpdateTaskListRequestV21;
import com.lornenex.tamarack.model.UpdateTaskListTemplateRequest;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface TasklistsApi {
  /**
   * addActivity
   * Add an activity to a task
   * @param payload Task activity payload (required)
   * @param taskId Identifier for the task (required)
   */
  @Headers("Content-Type:application/json")
  @POST("v2/tasklists/tasks/{id}/activities")
  Single<SingleTaskActivityResponse> addActivity(
          @retrofit2.http.Body CreateTaskActivityRequest payload, @retrofit2.http.Path("id") String taskId
  );

  /**
   * addActivityV21
   * Creates and adds a task activity to a task.
   * @param payload Create task activity request object. (required)
   * @param taskId The task to add the activity. (required)
   */
  @Headers("Content-Type:application/json")
  @POST("v2.1/tasklists/tasks/{id}/activities")
  Single<SingleTaskActivityResponse> addActivityV21(
          @retrofit2.http.Body CreateTaskActivityRequest payload, @retrofit2.http.Path("id") String taskId
  );

  /**
   * addTasklist
   * Create a task list and it&#39;s corresponding tasks (all in a single api call)
   * @param payload Task list payload (required)
   */
  @Headers("Content-Type:application/json")
  @POST("v2/tasklists")
  Single<SingleTaskListResponse> addTasklist(
          @retrofit2.http.Body CreateTaskListRequest payload
  );

  /**
   * addTasklistTemplateV21
   * Creates a task list template which can be used to create a task list from.
   * @param payload Create task list template request object. (required)
   */
  @Headers("Content-Type:application/json")
  @POST("v2.1/tasklists/templates")
  Single<SingleTaskListResponseV21> addTasklistTemplateV21(
          @retrofit2.http.Body CreateTaskListRequestV21 payload
  );

  /**
   * addTasklistV21
   * Creates and adds a task list.
   * @param payload Create task list request object. (required)
   */
  @Headers("Content-Type:application/json")
  @POST("v2.1/tasklists")
  Single<SingleTaskListResponseV21> addTasklistV21(
          @retrofit2.http.Body CreateTaskListRequestV21 payload
  );

  /**
   * bulkCreateTasklistV21
   * Creates task lists in bulk.
   * @param payload Create task lists in bulk request object (required)
   */
  @Headers("Content-Type:application/json")
  @POST("v2.1/tasklists/bulk")
  Single<CreateTaskListBulkResponseV21> bulkCreateTasklistV21(
          @retrofit2.http.Body CreateTaskListBulkRequestV21 payload
  );

  /**
   * cloneTaskList
   * Copy a task list by id
   * @param taskListId Identifier for the task list (required)
   * @param external Indicates whether the client is an external retrieval. (optional)
   */
  @GET("v2/tasklists/{id}/clone")
  Single<CloneTaskListResponse> cloneTaskList(
          @retrofit2.http.Path("id") String taskListId, @retrofit2.http.Query("external") Boolean external
  );

  /**
   * createTaskForTasklist
   * Create a task for a task list
   * @param payload Task payload (required)
   * @param id Identifier for the tasklist (required)
   */
  @Headers("Content-Type:application/json")
  @POST("v2/tasklists/{id}/tasks")
  Single<SingleTaskResponse> createTaskForTasklist(
          @retrofit2.http.Body CreateTaskRequest payload, @retrofit2.http.Path("id") String id
  );

  /**
   * defaultsTasklistV21
   * Creates a list of defaults.
   * @param payload Tasklist defaults request object. (required)
   */
  @Headers("Content-Type:application/json")
  @POST("v2.1/tasklists/defaults")
  Single<ListTaskListResponseV21> defaultsTasklistV21(
          @retrofit2.http.Body TaskListDefaultsRequestV21 payload
  );

  /**
   * deleteTasklist
   * Delete a task list by id
   * @param id Identifier for the tasklist (required)
   * @param external Indicates whether the client is an external retrieval. (optional)
   */
  @DELETE("v2/tasklists/{id}")
  Completable deleteTasklist(
          @retrofit2.http.Path("id") String id, @retrofit2.http.Query("external") Boolean external
  );

  /**
   * deleteTasklistTemplateV21
   * Delete a task list template by id.
   * @param taskListTemplateId Identifier for the task list template. (required)
   */
  @DELETE("v2.1/tasklists/templates/{id}")
  Completable deleteTasklistTemplateV21(
          @retrofit2.http.Path("id") String taskListTemplateId
  );

  /**
   * deleteTasklistV21
   * Delete a task list by id.
   * @param taskListId Identifier for the task list. (required)
   */
  @DELETE("v2.1/tasklists/{id}")
  Completable deleteTasklistV21(
          @retrofit2.http.Path("id") String taskListId
  );

  /**
   * getAssignedTaskLists
   * Get paged task lists assigned to the current user
   * @param page Page number for paged results (optional)
   * @param pageSize Number of objects on each page (optional)
   * @param priority Filter task lists by priority (optional)
   */
  @GET("v2/tasklists/assigned")
  Single<PagedTaskListResponse> getAssignedTaskLists(
          @retrofit2.http.Query("page") Integer page, @retrofit2.http.Query("pageSize") Integer pageSize, @retrofit2.http.Query("priority") String priority
  );

  /**
   * getOwnedTaskLists
   * Get paged owned task lists for the current user
   * @param page Page number for paged results (optional)
   * @param pageSize Number of objects on each page (optional)
   * @param priority Filter task lists by priority (optional)
   */
  @GET("v2/tasklists/owned")
  Single<PagedTaskListResponse> getOwnedTaskLists(
          @retrofit2.http.Query("page") Integer page, @retrofit2.http.Query("pageSize") Integer pageSize, @retrofit2.http.Query("priority") String priority
  );

  /**
   * getTaskById
   * Retrieve a task by id
   * @param taskId Identifier for the task (required)
   * @param external Indicates whether the client is an external retrieval. (optional)
   */
  @GET("v2/tasklists/tasks/{id}")
  Single<SingleTaskResponse> getTaskById(
          @retrofit2.http.Path("id") String taskId, @retrofit2.http.Query("external") Boolean external
  );

  /**
   * getTaskListById
   * Retrieve a task list by id
   * @param id Identifier for the tasklist (required)
   * @param includeActivity Indicates whether to include activities on tasks. (optional)
   * @param external Indicates whether the client is an external retrieval. (optional)
   */
  @GET("v2/tasklists/{id}")
  Single<SingleTaskListResponse> getTaskListById(
          @retrofit2.http.Path("id") String id, @retrofit2.http.Query("includeActivity") Boolean includeActivity, @retrofit2.http.Query("external") Boolean external
  );

  /**
   * getTaskListByIdV21
   * Retrieve a task list by id.
   * @param taskListId Identifier for the task list. (required)
   */
  @GET("v2.1/tasklists/{id}")
  Single<SingleTaskListResponseV21> getTaskListByIdV21(
          @retrofit2.http.Path("id") String taskListId
  );

  /**
   * getTaskListTemplateByIdV21
   * Retrieve a task list template by id.
   * @param taskListTemplateId Identifier for the task list template. (required)
   */
  @GET("v2.1/tasklists/templates/{id}")
  Single<SingleTaskListResponseV21> getTaskListTemplateByIdV21(
          @retrofit2.http.Path("id") String taskListTemplateId
  );

  /**
   * getTasklistTemplatesV21
   * Get paged task list templates.
   * @param page Page number for paged results (optional)
   * @param pageSize Number of objects on each page (optional)
   * @param completed Indicates whether task list template is completed or not. (optional)
   * @param asManager Filters task list templates with this value on the user being a manager. (optional)
   * @param asActivator Filters task list templates with this value on the user being an activator. (optional)
   * @param incidentTypeId Filters task list templates with this value on the incident type. (optional)
   * @param facilityIds Filters task list templates with these facility ids. (optional)
   */
  @GET("v2.1/tasklists/templates")
  Single<PagedTaskListResponseV21> getTasklistTemplatesV21(
          @retrofit2.http.Query("page") Integer page, @retrofit2.http.Query("pageSize") Integer pageSize, @retrofit2.http.Query("completed") Boolean completed, @retrofit2.http.Query("asManager") Boolean asManager, @retrofit2.http.Query("asActivator") Boolean asActivator, @retrofit2.http.Query("incidentTypeId") String incidentTypeId, @retrofit2.http.Query("facilityIds") List<String> facilityIds
  );

  /**
   * getTasklists
   * Get paged task lists
   * @param page Page number for paged results (optional)
   * @param pageSize Number of objects on each page (optional)
   * @param completed Indicates whether task list is completed or not. (optional)
   * @param assigneeId identifier for user assignment (optional)
   * @param ownerId identifier for owner of task list (optional)
   * @param priority Filter task lists by priority (optional)
   * @param externalId Filter task lists by external id (optional)
   * @param incidentExternalId Filter task lists by incident external id (optional)
   * @param status Filter task lists by status (optional)
   */
  @GET("v2/tasklists")
  Single<PagedTaskListResponse> getTasklists(
          @retrofit2.http.Query("page") Integer page, @retrofit2.http.Query("pageSize") Integer pageSize, @retrofit2.http.Query("completed") Boolean completed, @retrofit2.http.Query("assigneeId") Integer assigneeId, @retrofit2.http.Query("ownerId") Integer ownerId, @retrofit2.http.Query("priority") String priority, @retrofit2.http.Query("externalId") String externalId, @retrofit2.http.Query("incidentExternalId") String incidentExternalId, @retrofit2.http.Query("status") String status
  );

  /**
   * getTasklistsV21
   * Get paged task lists.
   * @param page Page number for paged results (optional)
   * @param pageSize Number of objects on each page (optional)
   * @param completed Indicates whether task list is completed or not. (optional)
   * @param asAssignee Filters task lists with this value on being assigned as assignee. (optional)
   * @param incidentEventId Filters task lists with this value on the incident event. (optional)
   */
  @GET("v2.1/tasklists")
  Single<PagedTaskListResponseV21> getTasklistsV21(
          @retrofit2.http.Query("page") Integer page, @retrofit2.http.Query("pageSize") Integer pageSize, @retrofit2.http.Query("completed") Boolean completed, @retrofit2.http.Query("asAssignee") Boolean asAssignee, @retrofit2.http.Query("incidentEventId") String incidentEventId
  );

  /**
   * getTasksByIncidentEvent
   * Get paged tasks by an incident event.
   * @param incidentEventId Identifier for the incident event. (required)
   * @param page Page number for paged results (optional)
   * @param pageSize Number of objects on each page (optional)
   * @param searchTerms Search terms to filter tasks. (optional)
   * @param status Filter tasks by status. (optional)
   */
  @GET("v2.1/tasklists/incident/{incidentEventId}/tasks")
  Single<PagedTaskSummaryResponse> getTasksByIncidentEvent(
          @retrofit2.http.Path("incidentEventId") String incidentEventId, @retrofit2.http.Query("page") Integer page, @retrofit2.http.Query("pageSize") Integer pageSize, @retrofit2.http.Query("searchTerms") String searchTerms, @retrofit2.http.Query("status") String status
  );

  /**
   * updateTasklistTemplate
   * Update a task list template by id
   * @param id Identifier for the tasklist template (required)
   * @param payload Update task list template request (required)
   */
  @Headers("Content-Type:application/json")
  @PUT("v2/tasklists/templates/{id}")
  Completable updateTasklistTemplate(
          @retrofit2.http.Path("id") String id, @retrofit2.http.Body UpdateTaskListTemplateRequest payload
  );

  /**
   * updateTasklistTemplateV21
   * Updates a task list template.
   * @param taskListTemplate Update task list request object. (required)
   * @param taskListTemplateId Identifier for the task list template. (required)
   */
  @Headers("Content-Type:application/json")
  @PUT("v2.1/tasklists/templates/{id}")
  Completable updateTasklistTemplateV21(
          @retrofit2.http.Path("id") String taskListTemplateId, @retrofit2.http.Body UpdateTaskListRequestV21 taskListTemplate
  );

  /**
   * updateTasklistV21
   * Updates a task list.
   * @param taskList Update task list request object. (required)
   * @param taskListId Identifier for the task list. (required)
   */
  @Headers("Content-Type:application/json")
  @PUT("v2.1/tasklists/{id}")
  Completable updateTasklistV21(
          @retrofit2.http.Path("id") String taskListId, @retrofit2.http.Body UpdateTaskListRequestV21 taskList
  );

}

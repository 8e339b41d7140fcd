/*
 * Wraps the TasklistsApi service for task lists, templates, tasks and task activities, mapping
 * each response into a PagedListResponse or a single item inside a Single. The count queries ask
 * for page 1 with a page size of 1 and read only totalItemCount. Both submission methods first
 * check locally that every user has a userId or an externalId. A request that fails this check
 * becomes a Single.error without any network call.
 */
package com.lornenex.communicator.data

import com.lornenex.communicator.domain.paging.PagedListResponse
import com.lornenex.communicator.domain.task.TaskExtendedStatus
import com.lornenex.core.api.ApiClient
import com.lornenex.tamarack.api.TasklistsApi
import com.lornenex.tamarack.model.CreateTaskActivityRequest
import com.lornenex.tamarack.model.CreateTaskListBulkRequestV21
import com.lornenex.tamarack.model.CreateTaskListRequestV21
import com.lornenex.tamarack.model.Facility
import com.lornenex.tamarack.model.IncidentEvent
import com.lornenex.tamarack.model.PagedTaskListResponseV21
import com.lornenex.tamarack.model.SingleTaskListResponseV21
import com.lornenex.tamarack.model.Task
import com.lornenex.tamarack.model.TaskActivity
import com.lornenex.tamarack.model.TaskListDefaultsRequestV21
import com.lornenex.tamarack.model.TaskSummary
import com.lornenex.tamarack.model.TasklistV21

import io.reactivex.Single

import java.util.Locale

class TasklistsDataSource(apiClient: ApiClient) {
    companion object {
        /**
         * FIRST_PAGE doubles as the page size of 1 in the count queries, so those fetch at most
         * one item while still getting the server's total.
         */
        const val FIRST_PAGE = 1
        /**
         * MAX_SIZE is the page size used to fetch templates in a single request.
         */
        const val MAX_SIZE = 500
        /**
         * PAGE_SIZE is the page size for every paged tasklist and task query.
         */
        const val PAGE_SIZE = 50
    }

    /**
     * The service is built once per data source with its own connect and read timeouts, and all
     * methods share it.
     */
    private val api: TasklistsApi = apiClient.createService(
        TasklistsApi::class.java,
        connectTimeout = 60000,
        readTimeout = 30000
    )

    /**
     * Get total number of assigned tasklists
     */
    fun getIncompleteTasklistCount(): Single<Int> = this.api.getTasklistsV21(FIRST_PAGE, FIRST_PAGE, false, true, null)
        .map { it.totalItemCount }

    /**
     * Get total number of templates
     */
    fun getTemplateCount(): Single<Int> = this.api.getTasklistTemplatesV21(FIRST_PAGE, FIRST_PAGE, false, false, true, null, null)
        .map { it.totalItemCount }

    /**
     * Get paged list of tasklists
     */
    fun getTasklists(pageNumber: Int = FIRST_PAGE, asAssignee: Boolean): Single<PagedListResponse<TasklistV21>> =
        api.getTasklistsV21(pageNumber, PAGE_SIZE, null, asAssignee, null)
            .map { response ->
                PagedListResponse.Builder(response, response.items).build()
            }

    /**
     * Get paged list of tasklists
     */
    fun getTasklistsForEvent(pageNumber: Int = FIRST_PAGE, incidentEventId: String): Single<PagedListResponse<TasklistV21>> =
        api.getTasklistsV21(pageNumber, PAGE_SIZE, null, null, incidentEventId)
            .map { response ->
                PagedListResponse.Builder(response, response.items).build()
            }
    
    /**
     * Get tasks for a specific incident event with filtering and paging
     */
    fun getTasksForEvent(
        pageNumber: Int = FIRST_PAGE, 
        incidentEventId: String,
        statusFilter: TaskExtendedStatus = TaskExtendedStatus.All,
        searchFilter: String? = null
    ): Single<PagedListResponse<TaskSummary>> {
        // TaskExtendedStatus.All maps to null, so no status filter is sent. Any other value is
        // sent as its toString form.
        val status = if (statusFilter == TaskExtendedStatus.All) null else statusFilter.toString()
        
        return api.getTasksByIncidentEvent(
            incidentEventId,
            pageNumber,
            PAGE_SIZE,
            searchFilter,
            status
        )
        .map { response ->
            PagedListResponse.Builder(response, response.items).build()
        }
    }

    /**
     * Get list of all templates
     */
    fun getTemplates(incidentEvent: IncidentEvent? = null, facilities: List<Facility>? = null): Single<PagedListResponse<TasklistV21>> =
        if (incidentEvent == null) {
            // Without an event, only the first page of up to MAX_SIZE templates is fetched.
            // Facility ids are passed when facilities are given, and null otherwise.
            api.getTasklistTemplatesV21(FIRST_PAGE, MAX_SIZE, false, false, true, null, facilities?.map { it.id })
                .map { response ->
                    PagedListResponse.Builder(response, response.items).build()
                }
        } else {
            // With an event, the server's defaults for that event and those facilities are
            // returned as one unpaged list.
            api.defaultsTasklistV21(
                TaskListDefaultsRequestV21().incidentEvent(incidentEvent)
                    .facilities(facilities)
            )
                .map {
                    // A null item list from the server is treated as empty.
                    val items = it.items ?: listOf()
                    // A single page is built from the list. For example, 7 items give
                    // totalItemCount 7, pageCount 1 and pageSize 7, and an empty list gives zeros
                    // except pageCount 1.
                    val pagedResponse = PagedTaskListResponseV21()
                        .items(items)
                        .totalItemCount(items.size)
                        .pageCount(1)
                        .pageSize(items.size)
                    PagedListResponse.Builder(pagedResponse, items).build()
                }
        }

    /**
     * Get tasklist by id
     */
    fun getTasklistById(id: String): Single<TasklistV21> =
        api.getTaskListByIdV21(id).map { it.item }

    /**
     * Get task by id
     */
    fun getTaskById(id: String): Single<Task> =
            api.getTaskById(id, false).map { it.item }

    /**
     * Add activity to a task
     */
    fun addTaskActivity(
        taskId: String,
        type: TaskActivity.TypeEnum,
        comment: String
    ): Single<TaskActivity> =
        api.addActivityV21(
            CreateTaskActivityRequest()
                .comment(comment)
                .type(CreateTaskActivityRequest.TypeEnum.valueOf(type.toString().uppercase(Locale.ROOT))),
            taskId
        ).map { it.item }

    /**
     * Submit a single tasklist
     */
    fun activateSingle(request: CreateTaskListRequestV21): Single<SingleTaskListResponseV21> =
        if (request.users.firstOrNull() { it.userId == null && it.externalId == null } != null) {
            // A request with any user lacking both identifiers fails here before reaching the
            // server.
            Single.error(RuntimeException("users not mapped correctly"))
        } else {
            api.addTasklistV21(request)
        }

    /**
     * Submit one or more tasklists
     */
    fun activateBulk(request: CreateTaskListBulkRequestV21): Single<List<SingleTaskListResponseV21>> =
        if (request.requests.isNullOrEmpty()) {
            // A null or empty request list fails immediately.
            Single.error(RuntimeException("no requests"))
        } else {
            // The flag is set if any tasklist in the batch has an unmapped user. The loop does not
            // stop early, but the outcome is the same.
            var badUsers = false
            request.requests.forEach { tasklist ->
                if (tasklist.users.firstOrNull() { it.userId == null && it.externalId == null } != null) badUsers = true
            }
            if (badUsers) {
                Single.error(RuntimeException("users not mapped correctly"))
            } else {
                // The bulk response's items are the per-tasklist results.
                api.bulkCreateTasklistV21(request).map {
                    it.items
                }
            }
        }

}

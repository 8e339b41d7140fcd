/*
 * Wraps the metadata, events and user-permission API services and returns their results as Rx
 * streams. Metadata and permissions follow a store-then-network pattern with IncidentsStore: a
 * stored value is emitted first, and if its stored flag is true the stream completes there;
 * otherwise the API is called synchronously inside Observable.create, and the result is saved and
 * emitted. A subscriber can therefore receive two values, the stored one and then the fresh one.
 * Event and activity pages are mapped from the server view models into PagedListResponse, and the
 * count and permission helpers build on fetchEvents and fetchPermissions.
 */
package com.lornenex.communicator.data

import android.app.Application
import android.content.Context

import com.lornenex.boxwood.api.EventsApi
import com.lornenex.boxwood.api.MetadataApi
import com.lornenex.boxwood.api.UserPermissionsApi
import com.lornenex.boxwood.model.EventClassification
import com.lornenex.boxwood.model.IncidentActivitiesViewModel
import com.lornenex.boxwood.model.IncidentActivityKind
import com.lornenex.boxwood.model.IncidentActivityViewModel
import com.lornenex.boxwood.model.IncidentEventDetailsViewModel
import com.lornenex.boxwood.model.IncidentEventSummary
import com.lornenex.boxwood.model.IncidentEventsViewModel
import com.lornenex.boxwood.model.MetadataViewModel
import com.lornenex.boxwood.model.PermissionViewModel
import com.lornenex.communicator.domain.incident.UserPermissions
import com.lornenex.communicator.domain.paging.PagedListResponse
import com.lornenex.communicator.domain.getWrappedException
import com.lornenex.core.api.ApiClient

import io.reactivex.Observable
import io.reactivex.Single

import java.util.Locale

class IncidentsV2DataSource(apiClient: ApiClient, application: Application,
                            private val store: IncidentsStore) {

    companion object {

        /**
         * Default page size for event lists and the fixed page size for activities;
         * fetchEventCount overrides it with 1.
         */
        private const val EVENTS_BATCH_SIZE = 25

    }

    private val appContext: Context = application

    /**
     * Each API service is created once from the shared client and reused for every call.
     */
    private val metadataApi = apiClient.createService(MetadataApi::class.java)
    private val eventsApi = apiClient.createService(EventsApi::class.java)
    private val userPermissionsApi = apiClient.createService(UserPermissionsApi::class.java)


    /**
     * With skipCache true the stored value is not read, but the fresh result is still saved over
     * it.
     */
    fun fetchMetadata(skipCache: Boolean = false): Observable<MetadataViewModel> {
        return Observable.create { emitter ->
            if (!skipCache) {
                val saved: Pair<MetadataViewModel, Boolean>? = store.getMetadata()
                if (saved != null) {
                    emitter.onNext(saved.first)
                    if (saved.second) {
                        emitter.onComplete()
                        return@create
                    }
                }
            }
            try {
                // blockingGet blocks whichever thread subscribes, so callers pick the scheduler
                // through subscribeOn.
                val metadataModel = metadataApi.metadata.blockingGet()
                store.saveMetadata(metadataModel)
                emitter.onNext(metadataModel)
            } catch (e: Exception) {
                // Failures reach subscribers through getWrappedException, and nothing is saved to
                // the store.
                emitter.onError(e.getWrappedException())
            } finally {
                emitter.onComplete()
            }
        }
    }

    fun fetchEvents(page: Int,
                    search: String? = null,
                    classification: EventClassification? = null,
                    pageSize: Int = EVENTS_BATCH_SIZE): Single<PagedListResponse<IncidentEventSummary>> {
        // Search text is lowercased with the device locale before it is sent; a null search stays
        // null.
        val searchTermsLC = search?.lowercase(Locale.getDefault())
        return eventsApi.
            getActiveEvents(searchTermsLC, classification, page, pageSize, null, null, null, null).
            map { response: IncidentEventsViewModel -> PagedListResponse.Builder(
                    response.page,
                    response.pageSize,
                    response.pageCount,
                    response.totalItemCount?.toInt(),
                    response.incidentEvents).build()
            }
    }

    /**
     * Goes straight to the API with no store involved.
     */
    fun fetchEventDetails(eventId: String): Single<IncidentEventDetailsViewModel> {
        return eventsApi.getEventById(eventId)
    }

    /**
     * A null kind is passed through to the API unchanged.
     */
    fun fetchEventActivities(eventId: String, kind: IncidentActivityKind?, page: Int):
    Single<PagedListResponse<IncidentActivityViewModel>> {
        return eventsApi.
            getActivitiesByEventId(eventId, kind, page, EVENTS_BATCH_SIZE).
            map { response: IncidentActivitiesViewModel -> PagedListResponse.Builder(
                    response.page,
                    response.pageSize,
                    response.pageCount,
                    response.totalItemCount?.toInt(),
                    response.items).build()
            }
    }

    /**
     * Asks for page 1 with a page size of 1, so only the total matters; for example, 40 active
     * events give a result of 40 while only one summary is transferred.
     */
    fun fetchEventCount(): Single<Int> {
        return fetchEvents(1, null, null, 1).
            map { it.totalItemCount }
    }

    fun getEventsPermissions(skipCache: Boolean = false): Single<PermissionViewModel>
    {
        // firstOrError takes the first emission, which may be the stored value rather than a fresh
        // fetch. With no entry for events, an entry with no actions stands for "no permission".
        return fetchPermissions(skipCache).
            firstOrError().
            map { userPermissions -> userPermissions.permissions.firstOrNull { it.resource == "LorneNex.Boxwood.Event" } ?: PermissionViewModel() }
    }

    /**
     * all checks every emission, so a stored value and then a fresh one must both have a non-empty
     * list to give true. As a side effect, the fetch saves fresh permissions to the store.
     */
    fun cachePermissions(): Single<Boolean> {
        return fetchPermissions(false).
            all { userPermissions -> userPermissions.permissions.isNotEmpty() }
    }

    fun fetchPermissions(skipCache: Boolean = false): Observable<UserPermissions> {
        return Observable.create { emitter ->
            if (!skipCache) {
                val saved : Pair<UserPermissions, Boolean>?  = store.getPermissions()
                if (saved != null) {
                    emitter.onNext(saved.first)
                    if (saved.second) {
                        emitter.onComplete()
                        return@create
                    }
                }
            }
            try {
                val newPermissions = userPermissionsApi.userPermissions.blockingGet()
                // Wrap
                val list = newPermissions.toMutableList()
                // The response is copied into a mutable list, and the same UserPermissions object
                // is both stored and emitted.
                val userPermissions = UserPermissions(list)
                store.savePermissions(userPermissions)
                emitter.onNext(userPermissions)
            } catch (e: Exception) {
                emitter.onError(e.getWrappedException())
            } finally {
                emitter.onComplete()
            }
        }
    }
}

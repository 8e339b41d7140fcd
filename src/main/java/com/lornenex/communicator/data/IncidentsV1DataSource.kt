/*
 * Wraps IncidentsApi calls for one incident and for paged incident lists. It unwraps the item from
 * a single response and turns each list response into a PagedListResponse.
 */
package com.lornenex.communicator.data

import com.lornenex.communicator.domain.paging.PagedListResponse
import com.lornenex.core.api.ApiClient
import com.lornenex.core.api.DataSource
import com.lornenex.tamarack.api.IncidentsApi
import com.lornenex.tamarack.model.IncidentSettings
import com.lornenex.tamarack.model.PriorityEnum

import io.reactivex.Single

class IncidentsV1DataSource(
	apiClient: ApiClient
): DataSource<IncidentsApi>(
	IncidentsApi::class.java,
	apiClient
) {

	fun getIncident(id: String): Single<IncidentSettings> = api.getIncidentById(id).map { it.item }

	/**
	 * The key's fields are passed in type, priority order to match the overload below.
	 */
	fun getIncidents(key: IncidentsKey, pageNumber: Int): Single<PagedListResponse<IncidentSettings>> = getIncidents(key.type, key.priority, pageNumber)

	/**
	 * Enums are sent by name, and each request asks for PAGE_SIZE (25) entries of the given page.
	 */
	fun getIncidents(type: IncidentSettings.TypeEnum, priority: PriorityEnum, pageNumber: Int): Single<PagedListResponse<IncidentSettings>> = api.getIncidents(
		pageNumber,
		PAGE_SIZE,
		type.name,
		priority.name
	).map {
		PagedListResponse.Builder(it, it.items).build()
	}

	companion object {
		const val PAGE_SIZE = 25
	}
}

/*
 * Loads facilities a page at a time for the session's tenant and converts each reply into a
 * PagedListResponse. fetchFacilities reads the tenant and picks the plain list endpoint or the
 * search endpoint, depending on whether a query is given. It then maps the reply through
 * convertPagedResponse. The companion builds the search body used when a query is present and
 * fixes the page size shared by every request.
 */
package com.lornenex.communicator.data

import com.lornenex.communicator.auth.Session
import com.lornenex.communicator.domain.paging.PagedListResponse
import com.lornenex.core.api.ApiClient
import com.lornenex.handweave.api.FacilitiesApi
import com.lornenex.handweave.model.ComplexSearch
import com.lornenex.handweave.model.Facility
import com.lornenex.handweave.model.FacilityPagedApiResponse
import com.lornenex.handweave.model.FilterType
import com.lornenex.handweave.model.Search
import com.lornenex.handweave.model.SearchFilter
import com.lornenex.handweave.model.Sort
import io.reactivex.Single

/**
 * Data source for facilities pagination.
 * Handles API calls and request/response conversion for paginated facility data.
 */
class FacilitiesDataSource(
    apiClient: ApiClient,
    private val session: Session) {

    companion object {
        /**
         * Every facility request asks for this many items per page; callers choose only the page
         * number.
         */
        const val PAGE_SIZE = 25

        /**
         * Returns null for a null or empty filter. Otherwise it builds a search sorted by name
         * ascending with one wildcard entry each for name, city, state, country and region. For
         * example, filter "Spr" becomes "Spr*" on all five fields.
         */
        private fun createHandweaveSearch(
            tenantId: String,
            facilityIds: List<String>? = null,
            filter: String? = null
        ): Search? {
            when {
                filter.isNullOrEmpty() -> return null
                else -> {}
            }

            val search = Search()
                .tenantId(tenantId)
                .addSortItem(
                    Sort()
                        .field("name")
                        .sortOrder(Sort.SortOrderEnum.ASC)
                )
            if (!filter.isNullOrEmpty()) {
                search.addSearchesItem(
                    ComplexSearch()
                        .addOneOfItem(
                            SearchFilter()
                                .field("name")
                                .value("$filter*")
                                .filterType(FilterType.WILDCARD)
                        )
                    )
                    .addSearchesItem(
                        ComplexSearch()
                            .addOneOfItem(
                                SearchFilter()
                                    .field("city")
                                    .value("$filter*")
                                    .filterType(FilterType.WILDCARD)
                            )
                    )
                    .addSearchesItem(
                        ComplexSearch()
                            .addOneOfItem(
                                SearchFilter()
                                    .field("state")
                                    .value("$filter*")
                                    .filterType(FilterType.WILDCARD)
                            )
                    )
                    .addSearchesItem(
                        ComplexSearch()
                            .addOneOfItem(
                                SearchFilter()
                                    .field("country")
                                    .value("$filter*")
                                    .filterType(FilterType.WILDCARD)
                            )
                    )
                    .addSearchesItem(
                        ComplexSearch()
                            .addOneOfItem(
                                SearchFilter()
                                    .field("region")
                                    .value("$filter*")
                                    .filterType(FilterType.WILDCARD)
                            )
                    )
            }
            when {
                // A non-empty facilityIds list adds one more entry that restricts by id; a null or
                // empty list adds nothing.
                !facilityIds.isNullOrEmpty() -> {
                    search.addSearchesItem(
                        ComplexSearch()
                            .addOneOfItem(
                                SearchFilter()
                                    .field("id")
                                    .values(facilityIds)
                                    .filterType(FilterType.IDS)
                            )
                    )
                }
                else -> {}
            }
            return search
        }

    }

    private val facilitiesApi : FacilitiesApi = apiClient.createService(FacilitiesApi::class.java)

    /**
     * Fetch facilities for a specific page.
     */
    fun fetchFacilities(
        page: Int,
        ids : List<String>? = null,
        query: String? = null
    ): Single<PagedListResponse<Facility>> {
        // Without a tenant the call fails with IllegalStateException before any request is sent.
        val tenantId = getTenantId()
            ?: return Single.error(IllegalStateException("Tenant ID is required"))

        // A null or empty query uses the list endpoint with ids as its filter and its two trailing
        // options null. A non-empty query goes through createHandweaveSearch, which never returns
        // null here because the filter is non-empty.
        val response = when {
            query.isNullOrEmpty() -> facilitiesApi.facilitiesGetItems(
                tenantId, ids, page, PAGE_SIZE, null, null)
            else -> {
                val search = createHandweaveSearch(tenantId, ids, query)
                facilitiesApi.facilitiesGetBySearch(tenantId, search, page, PAGE_SIZE)
            }
        }

        return response.map { r ->
            convertPagedResponse(r)
        }
    }

    private fun convertPagedResponse(response: FacilityPagedApiResponse) : PagedListResponse<Facility> {
        // The page count is computed from the total and the page size by the builder helper rather
        // than read from the reply; the Long total is converted with toInt for both uses.
        val pageCount = PagedListResponse.Builder.calcPageCount(
            response.totalItemCount?.toInt(), response.pageSize)
        val builder = PagedListResponse.Builder<Facility>(
            response.page, response.pageSize, pageCount, response.totalItemCount?.toInt())

        // Items from the reply are handed to the builder as given, while page and page size come
        // straight from the reply.
        return builder.items(response.items).build()
    }

    private fun getTenantId() : String? {
        // Reads session.user on every call and gives null when the user has no tenant, which
        // fetchFacilities turns into an error.
        return session.user.tenantId?.toString()
    }
}

/*
 * Fetches saved searches, their details and their contacts from remote APIs, scoped to the
 * signed-in user's tenant. The search listing, detail and filtered calls first check a config flag
 * and then need a tenant ID, and return a failed Single instead of throwing when either is
 * missing. getSearchContacts checks only the tenant. A null filter lists searches directly, while
 * any other filter builds a name-wildcard query.
 */
package com.lornenex.communicator.data

import android.app.Application
import android.content.Context
import com.lornenex.communicator.auth.Session
import com.lornenex.communicator.config.AppConfig
import com.lornenex.communicator.domain.paging.PagedListResponse
import com.lornenex.communicator.domain.recipient.ContactRecipient
import com.lornenex.communicator.domain.recipient.SearchRecipient
import com.lornenex.communicator.domain.search.hasValidFilter
import com.lornenex.core.api.ApiClient
import com.lornenex.handweave.api.SearchesApi
import com.lornenex.handweave.api.UsersApi
import com.lornenex.handweave.model.ComplexSearch
import com.lornenex.handweave.model.FilterType
import com.lornenex.handweave.model.Search
import com.lornenex.handweave.model.SearchFilter
import com.lornenex.handweave.model.Sort
import io.reactivex.Single

/** Remote data source for retrieving saved searches and getting details and contacts */
class SearchesDataSource(apiClient: ApiClient,
                         application: Application,
                         private val appConfig: AppConfig,
                         private val session: Session) {


  private val searchesApi = apiClient.createService(SearchesApi::class.java)
  private val usersApi = apiClient.createService(UsersApi::class.java)
  private val appContext: Context = application

  /**
   * With a non-null filter, searchIds are not used and the call goes through getFilteredSearches,
   * which repeats the toggle and tenant checks before querying.
   */
  fun getSearches(page: Int, pageSize: Int,
                  searchIds: List<String>? = null,
                  filter: String?): Single<PagedListResponse<SearchRecipient>> {
    // checkFeatureToggle returns the exception instead of throwing it, so it can be wrapped as
    // Single.error. A null result means the feature is allowed, and the elvis falls through to
    // run.
    return checkFeatureToggle()?.let {
      Single.error(it)
    } ?: run {
      val tenantId = getTenantId()
      when {
        tenantId == null -> Single.error(IllegalStateException(TENANT_REQUIRED))
        filter == null -> searchesApi.searchesGetItems(tenantId, searchIds, page, pageSize, null, null)
            .map { PagedListResponse.from(it) }
        else -> getFilteredSearches(page, pageSize, filter)
      }
    }
  }

  fun getSearchDetails(searchId: String): Single<Search> {
    return checkFeatureToggle()?.let {
      Single.error(it)
    } ?: run {
      val tenantId = getTenantId()
      when {
        tenantId == null -> Single.error(IllegalStateException(TENANT_REQUIRED))
        else -> searchesApi.searchesGetById(tenantId, searchId)
      }
    }
  }

  fun getFilteredSearches(page: Int, pageSize: Int,
                          filter: String): Single<PagedListResponse<SearchRecipient>> {
    return checkFeatureToggle()?.let {
      Single.error(it)
    } ?: run {
      val tenantId = getTenantId()
      when {
        tenantId == null -> Single.error(IllegalStateException(TENANT_REQUIRED))
        else -> {
          // The filter is turned into a prefix wildcard on the name field, sorted by name
          // ascending. For example, "ann" becomes "ann*", and an empty filter becomes "*".
          val searchQuery = Search()
              .tenantId(tenantId)
              .addSearchesItem(ComplexSearch()
                  .addOneOfItem(SearchFilter()
                      .field("name")
                      .value(filter + "*")
                      .filterType(FilterType.WILDCARD)))
              .addSortItem(Sort().field("name").sortOrder(Sort.SortOrderEnum.ASC))
          searchesApi.searchesGetBySearch(tenantId, searchQuery, page, pageSize)
              .map { PagedListResponse.from(it) }
        }
      }
    }
  }

  fun getContactCount(contactIds: List<Int>, searchIds: List<String>,
                             chatEnabledOnly: Boolean): Single<Int> {
    // counting is not implemented; always reports zero
    return Single.just(0)
  }


  fun getSearchContacts(searchId: String, search: Search?, chatEnabledOnly: Boolean,
                        page: Int, pageSize: Int): Single<PagedListResponse<ContactRecipient>> {
    // When search is null or fails hasValidFilter, contacts are looked up by searchId instead.
    // chatEnabledOnly is not passed to either API call.
    return getTenantId()?.let { tenantId ->
      search?.takeIf { it.hasValidFilter() }?.let {
        usersApi.usersGetBySearch(tenantId, search, page, pageSize)
            .map { PagedListResponse.from(it) }
      } ?: run {
        usersApi.usersGetBySearchId(tenantId, searchId, page, pageSize)
            .map { PagedListResponse.from(it) }
      }
    } ?: Single.error(IllegalStateException(TENANT_REQUIRED))
  }

  private fun checkFeatureToggle(): Exception? {
    return when {
      appConfig.isAdvancedRecipientSelectionEnabled -> null
      else -> IllegalStateException("Advanced Recipient Selection not permitted in this environment")
    }
  }

  /**
   * The user's tenant ID is converted to a string. A null value here makes every caller emit an
   * IllegalStateException with TENANT_REQUIRED.
   */
  private fun getTenantId(): String? {
      return session.user.tenantId?.toString()
  }

  companion object {

    private const val TENANT_REQUIRED = "Tenant ID is required"
  }
}

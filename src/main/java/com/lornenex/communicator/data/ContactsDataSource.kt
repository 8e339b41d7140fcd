/*
 * Fetches contact, admin and group lists and single contact details through generated REST
 * clients, wrapping each call in an RxJava Single and converting replies to PagedListResponse or
 * ContactRecipient. Contact list requests enter through getContacts, which picks one of three
 * loaders from flags on ContactRequest. getContactCount and getChatContacts build such requests
 * and go through the same routing. Single-contact lookups choose between admin id, external id and
 * contact id in getContactDetails. The Handweave path reads the tenant from the shared Session on
 * each call and fails before any network call when there is none.
 */
package com.lornenex.communicator.data

import com.lornenex.communicator.auth.Session
import com.lornenex.communicator.domain.paging.PagedListResponse
import com.lornenex.communicator.domain.recipient.ContactRecipient
import com.lornenex.communicator.domain.recipient.GroupRecipient
import com.lornenex.core.api.ApiClient
import com.lornenex.core.logger.AppLogger
import com.lornenex.handweave.api.UsersApi
import com.lornenex.handweave.model.ComplexSearch
import com.lornenex.handweave.model.FilterType
import com.lornenex.handweave.model.Search
import com.lornenex.handweave.model.SearchFilter
import com.lornenex.handweave.model.Sort
import com.lornenex.tamarack.api.AdminsApi
import com.lornenex.tamarack.api.ContactsApi
import com.lornenex.tamarack.api.GroupsApi
import com.lornenex.tamarack.model.FindContactRequest
import io.reactivex.Single
import kotlin.math.roundToInt

/**
 * Loads contacts, admins and groups, picking the Handweave, admin or Hickory API based on the request.
 */
class ContactsDataSource(
    apiClient: ApiClient,
    handweaveClient: ApiClient,
    private val session: Session)
{
    /**
     * Shared logger for the debug lines in which each contact loader records the request's search
     * text.
     */
    companion object {
        private val logger = AppLogger.get(this)
    }

    /**
     * The contact, group and admin clients are built from apiClient; only usersApi is built from
     * handweaveClient, so Handweave user lookups go to that client's service.
     */
    private val contactsApi : ContactsApi = apiClient.createService(ContactsApi::class.java, 60000L, 30000L)
    private val groupsApi : GroupsApi = apiClient.createService(GroupsApi::class.java, 60000L, 30000L)
    private val adminsApi : AdminsApi = apiClient.createService(AdminsApi::class.java, 60000L, 30000L)
    private val usersApi : UsersApi = handweaveClient.createService(UsersApi::class.java, 60000L, 30000L)

    /**
     * The flags are checked in order, so a request with both useHandweave and useAdmins set goes
     * to the Handweave loader. Only when both are false does it fall through to the contacts API.
     */
    fun getContacts(request: ContactRequest): Single<PagedListResponse<ContactRecipient>> {
        return when {
            request.useHandweave -> getHandweaveContacts(request)
            request.useAdmins -> getAdminContacts(request)
            else -> getHickoryContacts(request)
        }
    }

    fun getHickoryContacts(request: ContactRequest): Single<PagedListResponse<ContactRecipient>> {
        logger.d("getHickoryContacts search=${request.search}")

        // Converts the request with toFindContactRequest, sends it in one call and wraps the
        // returned page into PagedListResponse.
        return contactsApi.findContacts(request.toFindContactRequest())
            .map { PagedListResponse.from(it) }
    }

    fun getHandweaveContacts(request: ContactRequest): Single<PagedListResponse<ContactRecipient>> {
        // A missing tenant yields an error Single, so no Handweave call is made and the subscriber
        // receives IllegalStateException.
        val tenantId = getTenantId()
            ?: return Single.error(IllegalStateException("Tenant ID is required"))

        logger.d("getHandweaveContacts search=${request.search}")

        // A null page and page size default to the first page of 25 items.
        val page = request.page ?: 1
        val pageSize = request.pageSize ?: 25
        val searchInput = request.toHandweaveSearch(tenantId)

        // When toHandweaveSearch returns a search, the search endpoint is used; otherwise the
        // plain list endpoint is called, filtered only by externalIds, with its two trailing
        // options left null.
        return when {
            searchInput != null ->
                usersApi.usersGetBySearch(tenantId, searchInput, page, pageSize)
            else ->
                usersApi.usersGetItems(tenantId, request.externalIds, page, pageSize, null, null)
        }
        .map { PagedListResponse.from(it) }
    }

    fun getAdminContacts(request: ContactRequest): Single<PagedListResponse<ContactRecipient>> {
        logger.d("getAdminContacts search=${request.search}")

        // Request fields are passed positionally to getAdmins; when the request has no sort,
        // admins come back ordered by "lastName,firstName".
        return adminsApi.getAdmins(
                request.adminIds, request.externalIds, request.groupId, request.search,
                request.permissions, request.permissionsOption, false, false,
                request.includePermissions, request.page, request.pageSize,
                request.sort ?: "lastName,firstName")
            .map { PagedListResponse.from(it) }
    }

    fun getContactCount(contactIds: List<Int>, groupIds:  List<Int>, chatEnabledOnly: Boolean): Single<Int?> {
        // Asks for one item per page because only totalItemCount is read from the reply; nested
        // groups are included and assets are excluded. The result is null when the reply carries
        // no total.
        val request = ContactRequest().apply {
            this.pageSize = 1
            this.page = 1
            this.includeNestedGroups = true
            this.includeAsset = false
            this.chatEnabledOnly = chatEnabledOnly
            this.contactIds = contactIds
            this.groupIds = groupIds
        }
        return getContacts(request).map { it.totalItemCount }
    }

    fun getChatContacts(contactIds: List<Int>, groupIds:  List<Int>) : Single<List<ContactRecipient>> {
        // 15f * 30 rounds to 450, so one page of up to 450 chat-enabled contacts is requested and
        // only that first page's items are returned; contacts beyond it are not fetched.
        val pageSize = (15f * 30).roundToInt()
        val request = ContactRequest().apply {
            this.pageSize = pageSize
            this.page = 1
            this.chatEnabledOnly = true
            this.includeNestedGroups = true
            this.includeAsset = true
            this.contactIds = contactIds
            this.groupIds = groupIds
        }

        return getContacts(request).map { it.items }
    }

    fun getAdminContactDetails(adminId: Int): Single<ContactRecipient?> {
        val findContactRequest = FindContactRequest()
            .contactIds(listOf(-1))
            .adminIds(listOf(adminId))

        // Looks up by admin id through the contacts API and yields the first match, or null when
        // items is null or empty.
        return contactsApi.findContacts(findContactRequest).map {
            it.items?.firstOrNull()?.let { contact ->
                ContactRecipient.Builder(contact).build()
            }
        }
    }

    fun getExternalContactDetails(externalId: String): Single<ContactRecipient?> {
        val findContactRequest = FindContactRequest()
            .contactIds(listOf(-1))
            .externalIds(listOf(externalId))

        // Works like the admin lookup but is keyed by externalId; it yields null when nothing
        // matches.
        return contactsApi.findContacts(findContactRequest).map {
            it.items?.firstOrNull()?.let { contact ->
                ContactRecipient.Builder(contact).build()
            }
        }
    }

    fun getContactDetails(contactId: Int, adminId: Int, externalId: String): Single<ContactRecipient?> {
        // Branch order matters: with contactId 0, adminId 7 and externalId "x", the admin lookup
        // wins. A positive contactId always goes to getContact whatever the other two hold. When
        // contactId and adminId are not positive and externalId is empty, getContact is still
        // called with that non-positive id.
        return when {
            contactId <= 0 && adminId > 0 -> getAdminContactDetails(adminId)
            contactId <= 0 && externalId.isNotEmpty() -> getExternalContactDetails(externalId)
            else -> contactsApi.getContact(contactId).map {
                // A null item in the reply gives a null result rather than an error.
                it.item?.let { dto -> ContactRecipient.Builder(dto).build() }
            }
        }
    }

    fun getGroups(
        groupIds: List<Int>?, page: Int, pageSize: Int, search: String?
    ): Single<PagedListResponse<GroupRecipient>> {
        // The group and subgroup loaders forward their paging arguments unchanged and only wrap
        // the result; no defaults are applied here.
        return groupsApi.getGroupsV21(groupIds, null, page, pageSize, search)
            .map { PagedListResponse.from(it) }
    }

    fun getGroupSubgroups(
        groupId: Int, page: Int, pageSize: Int
    ) : Single<PagedListResponse<GroupRecipient>> {
        return groupsApi.getSubgroupsByParentId(groupId, page, pageSize)
            .map { PagedListResponse.from(it) }
    }

    fun getGroupContacts(
        groupId: Int, chatEnabledOnly: Boolean,page: Int, pageSize: Int
    ) : Single<PagedListResponse<ContactRecipient>> {
        return groupsApi.getContactsByGroupId(groupId, chatEnabledOnly, page, pageSize)
            .map { PagedListResponse.from(it) }
    }

    private fun getTenantId() : String? {
        // Reads session.user on every call and gives null when the user has no tenant.
        return session.user.tenantId?.toString()
    }

    private fun createHandweaveSearch(
        tenantId: String, userIds: List<String>? = null, filter: String? = null
    ): Search? {
        when {
            filter.isNullOrEmpty() -> return null
            else -> {}
        }

        val search = Search()
            .tenantId(tenantId)
            .addSortItem(
                Sort()
                    .field("lastName")
                    .sortOrder(Sort.SortOrderEnum.ASC)
            )
        if (!filter.isNullOrEmpty()) {
            search.addSearchesItem(
                ComplexSearch()
                    .addOneOfItem(SearchFilter()
                    .field("lastName")
                    .value("$filter*")
                    .filterType(FilterType.WILDCARD)))
                .addSearchesItem(
                    ComplexSearch()
                        .addOneOfItem(SearchFilter()
                    .field("firstName")
                    .value("$filter*")
                    .filterType(FilterType.WILDCARD)))
        }
        when {
            !userIds.isNullOrEmpty() -> {
                search.addSearchesItem(
                    ComplexSearch().addOneOfItem(SearchFilter().field("id").values(userIds).filterType(
                        FilterType.IDS))
                )
            }
            else -> {}
        }
        return search
    }
}

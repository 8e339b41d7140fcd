/*
 * Holds contact lookup criteria that can be filled from a FindContactRequest, turned back into one
 * through JSON, or built into a Handweave Search. applyFindContactRequest overwrites the fourteen
 * query fields together and leaves the constructor flags and permission fields as they were.
 * toFindContactRequest serialises the whole object and parses it as a FindContactRequest, so
 * values carry over only where JSON field names line up. toHandweaveSearch returns a search only
 * when search text is present.
 */
package com.lornenex.communicator.data

import com.lornenex.communicator.domain.toJson
import com.lornenex.core.utility.GsonHelper
import com.lornenex.handweave.model.ComplexSearch
import com.lornenex.handweave.model.FilterType
import com.lornenex.handweave.model.Search
import com.lornenex.handweave.model.SearchFilter
import com.lornenex.handweave.model.Sort
import com.lornenex.tamarack.model.Association
import com.lornenex.tamarack.model.FindContactRequest

class ContactRequest (
    var useHandweave: Boolean = false,
    var useAdmins: Boolean = false,
    var permissions: List<String>? = null,
    var permissionsOption: String? = null,
    var includePermissions: Boolean = false
) {
    var adminIds: List<Int>? = null
    var associations: List<Association>? = null
    var chatEnabledOnly: Boolean? = null
    var contactIds: List<Int>? = null
    var externalIds: List<String>? = null
    var forcedContactIds: List<Int>? = null
    var groupId: Int? = null
    var groupIds: List<Int>? = null
    var includeAsset: Boolean? = null
    var includeNestedGroups: Boolean? = null
    /**
     * page 1 and pageSize 25 hold only until applyFindContactRequest replaces them, possibly with
     * null.
     */
    var page: Int? = 1
    var pageSize: Int? = 25
    var search: String? = null
    var sort: String? = null

    /**
     * Every value is copied, nulls included, so earlier settings are cleared; returning this
     * allows chaining after construction.
     */
    fun applyFindContactRequest(request: FindContactRequest): ContactRequest {
        this.adminIds = request.adminIds
        this.associations = request.associations
        this.chatEnabledOnly = request.isChatEnabledOnly
        this.contactIds = request.contactIds
        this.externalIds = request.externalIds
        this.forcedContactIds = request.forcedContactIds
        this.groupId = request.groupId
        this.groupIds = request.groupIds
        this.includeAsset = request.isIncludeAsset
        this.includeNestedGroups = request.isIncludeNestedGroups
        this.page = request.page
        this.pageSize = request.pageSize
        this.search = request.search
        this.sort = request.sort
        return this
    }

    /**
     * The !! turns a null parse result into a NullPointerException.
     */
    fun toFindContactRequest(): FindContactRequest =
        GsonHelper.parseJson(toJson(), FindContactRequest::class.java)!!

    fun toHandweaveSearch(tenantId: String): Search? {
        // Without search text no Search is built, even when externalIds are set, so the ID filter
        // below only applies alongside text.
        if (search.isNullOrEmpty()) return null

        // This local shadows the property; this.search below still refers to the text.
        val search = Search().tenantId(tenantId)
            .addSortItem(Sort().field("lastName").sortOrder(Sort.SortOrderEnum.ASC))

        if (!this.search.isNullOrEmpty()) {
            // A prefix match: "smi" becomes "smi*", added once for lastName and once for firstName
            // as separate search items.
            search.addSearchesItem(
                ComplexSearch().addOneOfItem(SearchFilter().field("lastName")
                    .value("${this.search}*")
                    .filterType(FilterType.WILDCARD)))

            search.addSearchesItem(
                ComplexSearch().addOneOfItem(SearchFilter().field("firstName")
                    .value("${this.search}*")
                    .filterType(FilterType.WILDCARD)))
        }

        // externalIds are matched against the "id" field as an IDS filter.
        if (!externalIds.isNullOrEmpty()) {
            search.addSearchesItem(
                ComplexSearch().addOneOfItem(SearchFilter().field("id")
                    .values(externalIds)
                    .filterType(FilterType.IDS)))
        }

        return search
    }
}

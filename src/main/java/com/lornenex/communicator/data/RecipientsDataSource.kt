/*
 * Keeps recipient lists in a bounded in-memory Guava cache keyed by list key, and serves their
 * contacts, groups or searches one page at a time. Each get* call first reads a page from the
 * cached list, then fetches the details of items still marked empty from ContactsDataSource or
 * SearchesDataSource with a blocking call and copies them onto the matching items before emitting
 * the page. save must run for a key before reads; a missing key makes the Single fail with
 * IllegalArgumentException. One instance is held by the companion's SingletonHolder, and resetting
 * the holder clears the cache.
 */
package com.lornenex.communicator.data

import com.lornenex.communicator.domain.getWrappedException
import com.lornenex.communicator.domain.paging.PagedListResponse
import com.lornenex.communicator.domain.recipient.ContactRecipient
import com.lornenex.communicator.domain.recipient.GroupRecipient
import com.lornenex.communicator.domain.recipient.RecipientList
import com.lornenex.communicator.domain.recipient.SearchRecipient
import com.lornenex.communicator.util.extension.page
import com.lornenex.communicator.util.extension.pageCount
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.SingletonHolder
import com.lornenex.tamarack.model.FindContactRequest
import com.google.common.cache.Cache
import com.google.common.cache.CacheBuilder
import io.reactivex.Single
import io.reactivex.SingleEmitter

class RecipientsDataSource(builder: RecipientsDataSource.Builder) {

    /**
     * Holds at most CACHE_SIZE lists; past that, Guava evicts entries, and a later read of an
     * evicted key fails as if it had never been saved.
     */
    private val cache: Cache<String, RecipientList> = CacheBuilder.newBuilder()
        .maximumSize(CACHE_SIZE)
        .build()

    private val contactsDataSource: ContactsDataSource = builder.contactsDataSource
    private val searchesDataSource: SearchesDataSource = builder.searchesDataSource

    /**
     * A list saved under a key that is already present replaces the earlier one.
     */
    fun save(list: RecipientList) {
        logger.d("saving recipients with key=${list.key}; size=${list.contactSize()}")
        cache.put(list.key, list)
    }

    fun clear(key: String) {
        cache.invalidate(key)
    }

    fun clearAll() {
        cache.invalidateAll()
    }

    fun getRecipientList(key: String): RecipientList? {
        return cache.getIfPresent(key)
    }

    /**
     * The body runs on subscription, so the blocking fetch below ties up whichever thread
     * subscribes; with all=true every contact comes back as one page.
     */
    fun getContacts(key: String, page: Int, all: Boolean): Single<PagedListResponse<ContactRecipient>> {
        return Single.create { emitter: SingleEmitter<PagedListResponse<ContactRecipient>> ->
            val recipientList = getRecipientList(key)
            // Falls back to -1 when the key has no list, and that value is never added to the
            // request.
            val senderContactId = recipientList?.senderContactId ?: -1
            val temp = getCachedContacts(key, page, all)
            if (temp == null) {
                emitter.onError(IllegalArgumentException("Failed to get a cache response for key: $key"))
                return@create
            }

            // if no contacts are empty just exit with the cached response
            val emptyList = temp.items.filter({ it.isEmpty }).map({ it.id ?: 0 })
            if (emptyList.isEmpty()) {
                emitter.onSuccess(temp)
                return@create
            }

            // All placeholder ids go out in one request: for 3 empty contacts this asks for page 1
            // with a page size of 3.
            val findContactRequest = FindContactRequest()
                    .contactIds(emptyList)
                    .page(1)
                    .pageSize(emptyList.size)
                    .includeAsset(true)
                    .includeNestedGroups(false)
                    .chatEnabledOnly(false)
            if (senderContactId > 0) {
                findContactRequest.addForcedContactIdsItem(senderContactId)
            }

            // Starts from the list's defaultOptions when present, else a new ContactRequest, and
            // applies the find request to it.
            val contactRequest = recipientList?.defaultOptions ?: ContactRequest()
            contactRequest.applyFindContactRequest(findContactRequest)

            try {
                // blockingGet rethrows a failed fetch here, where the catch below turns it into an
                // error emission.
                val searchedContacts = contactsDataSource.getContacts(contactRequest).blockingGet().items
                for (searched in searchedContacts) {
                    // Results are matched to page items by identifierEquals; results without a
                    // match are ignored, and clearing isEmpty keeps matched items out of the next
                    // fetch.
                    val updatedContact = temp.items.firstOrNull { it.identifierEquals(searched) }
                    updatedContact?.run {
                        firstName = searched.firstName
                        lastName = searched.lastName
                        chatUser = searched.chatUser
                        asset = searched.asset
                        isEmpty = false
                    }
                }
            } catch (e: Throwable) {
                // The failure is passed through getWrappedException before it is emitted.
                emitter.onError(e.getWrappedException())
                return@create
            }

            emitter.onSuccess(temp)
        }
    }

    /**
     * Follows the same pattern as getContacts, but looks groups up by their ids alone and copies
     * only the name.
     */
    fun getGroups(key: String, page: Int): Single<PagedListResponse<GroupRecipient>> {
        return Single.create { emitter: SingleEmitter<PagedListResponse<GroupRecipient>> ->
            val temp = getCachedGroups(key, page)
            if (temp == null) {
                emitter.onError(IllegalArgumentException("Failed to get a cache response for key: $key"))
                return@create
            }

            // if no groups are empty just exit with the cached response
            val emptyList = temp.items.filter({ it.isEmpty }).map({ it.id ?: 0 })
            if (emptyList.isEmpty()) {
                emitter.onSuccess(temp)
                return@create
            }

            try {
                val searchedGroups = contactsDataSource.getGroups(emptyList, 1, emptyList.size, null).blockingGet().items
                for (searched in searchedGroups) {
                    val updatedContact = temp.items.firstOrNull { it.identifierEquals(searched) }
                    updatedContact?.run {
                        name = searched.name
                        isEmpty = false
                    }
                }
            } catch (e: Throwable) {
                emitter.onError(e.getWrappedException())
                return@create
            }

            emitter.onSuccess(temp)
        }
    }

    /**
     * Search placeholders are identified with getAnyId rather than id, and only the name is copied
     * from each fetched search.
     */
    fun getSearches(key: String, page: Int): Single<PagedListResponse<SearchRecipient>> {
        return Single.create { emitter: SingleEmitter<PagedListResponse<SearchRecipient>> ->
            val temp = getCachedSearches(key, page)
            if (temp == null) {
                emitter.onError(IllegalArgumentException("Failed to get a cache response for key: $key"))
                return@create
            }

            // if no searches are empty just exit with the cached response
            val emptyList = temp.items.filter({ it.isEmpty }).map { it.getAnyId() }
            if (emptyList.isEmpty()) {
                emitter.onSuccess(temp)
                return@create
            }

            try {
                val searchedSearches = searchesDataSource.getSearches(1, emptyList.size, emptyList, null).blockingGet().items
                for (searched in searchedSearches) {
                    val updatedContact = temp.items.firstOrNull { it.identifierEquals(searched) }
                    updatedContact?.run {
                        name = searched.name
                    }
                }
            } catch (e: Throwable) {
                emitter.onError(e.getWrappedException())
                return@create
            }

            emitter.onSuccess(temp)
        }
    }

    /**
     * Returns null when the key has no list or the requested page is missing. With all=true and 60
     * contacts, the response is page 1 of 1 with a page size of 60 and a total of 60.
     */
    fun getCachedContacts(key: String, page: Int, all: Boolean): PagedListResponse<ContactRecipient>? {
        val recipientList = getRecipientList(key)
        val contacts = recipientList?.resolvedContacts ?: return null

        val singlePage = all

        // The elvis applies only to the paged branch, so a missing page ends the call with null.
        val pageableContacts: List<ContactRecipient> = if (singlePage) contacts else contacts.page(page) ?: return null

        return PagedListResponse.Builder<ContactRecipient>(
                if (singlePage) 1 else page,
                if (singlePage) pageableContacts.size else 25,
                if (singlePage) 1 else contacts.pageCount(),
                contacts.size)
                .items(pageableContacts)
                .build()
    }

    /**
     * Unlike contacts, groups have no single-page option and always report a page size of 25.
     */
    fun getCachedGroups(key: String, page: Int): PagedListResponse<GroupRecipient>? {
        val recipientList = getRecipientList(key)
        val groups = recipientList?.selectedGroups ?: return null

        val pageableGroups = groups.page(page) ?: return null

        return PagedListResponse.Builder<GroupRecipient>(page, 25, groups.pageCount(), groups.size)
                .items(pageableGroups)
                .build()
    }

    fun getCachedSearches(key: String, page: Int): PagedListResponse<SearchRecipient>? {
        val recipientList = getRecipientList(key)
        val searches = recipientList?.selectedSearches ?: return null

        val pageableSearches = searches.page(page) ?: return null

        return PagedListResponse.Builder<SearchRecipient>(page, 25, searches.pageCount(), searches.size)
                .items(pageableSearches)
                .build()
    }

    /**
     * The single instance is built from a Builder through getInstance; get wraps the two data
     * sources in that Builder.
     */
    companion object : SingletonHolder<RecipientsDataSource, RecipientsDataSource.Builder>(::RecipientsDataSource) {
        private val logger = AppLogger.get(this)
        private const val CACHE_SIZE = 8192L

        /**
         * Runs the base reset, then empties the cache of the existing instance when one has been
         * created.
         */
        override fun onReset() {
            super.onReset()
            getExisting()?.clearAll()
        }

        fun get(contactsDataSource: ContactsDataSource,
                searchesDataSource: SearchesDataSource): RecipientsDataSource {
            return getInstance(Builder(contactsDataSource, searchesDataSource))
        }
    }

    /**
     * Carries the two data sources into the constructor, which stores them as fields.
     */
    class Builder(val contactsDataSource: ContactsDataSource, val searchesDataSource: SearchesDataSource)
}

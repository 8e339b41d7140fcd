/*
 * Loads two paged lists, searches and (only when a searchId is set) the contacts of that search,
 * merges them into one list of rows for the screen, and lets the user add or remove them from a
 * stored RecipientList. Each fetch is built as a Single keyed in inFlightOperations, so repeat
 * requests for the same page are dropped. Results pile up in loadedSearches and loadedContacts,
 * and processRecipients turns both into headers, rows, loading rows and footers posted to
 * listItemsLive. Selection changes pass through selectionChanged: adds are checked against
 * maxContacts when chatEnabledOnly is set, the list is saved through dataSource, and the rows are
 * rebuilt. onCreate must run before any fetch because it sets the key, mode and searchId that
 * every later step reads.
 */
package com.lornenex.communicator.ui.contacts.selection

import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import com.lornenex.communicator.R
import com.lornenex.communicator.auth.Session
import com.lornenex.communicator.data.RecipientsDataSource
import com.lornenex.communicator.data.SearchesDataSource
import com.lornenex.communicator.domain.paging.PagedListResponse
import com.lornenex.communicator.domain.recipient.ContactRecipient
import com.lornenex.communicator.domain.recipient.RecipientList
import com.lornenex.communicator.domain.recipient.SearchRecipient
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.ui.core.FooterModel
import com.lornenex.communicator.ui.core.HeaderModel
import com.lornenex.communicator.ui.core.ItemType
import com.lornenex.communicator.ui.core.LoadingModel
import com.lornenex.communicator.ui.core.PagedListItem
import com.lornenex.communicator.ui.core.SelectableItem
import com.lornenex.communicator.util.AppViewModel
import com.lornenex.communicator.util.extension.SynchronizedList
import com.lornenex.communicator.util.extension.addAllDistinct
import com.lornenex.communicator.util.extension.addDistinct
import com.lornenex.communicator.util.extension.whenAllSingles
import com.lornenex.core.livedata.Event
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.utility.RxScheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SelectSearchesViewModel @Inject constructor(
    application: Application,
    scheduler: RxScheduler,
    analytics: AnalyticsManager,
    private val dataSource: RecipientsDataSource,
    private val searchesDataSource: SearchesDataSource,
    private val session: Session
) : AppViewModel(application, scheduler, analytics) {

    /**
     * Key used by the recipientList getter; while null there is no list, so rows are not
     * preselected, isEnabled returns true unless the mode is locked, and add or remove calls do
     * nothing.
     */
    var recipientListKey: String? = null

    var lockingRecipientName: String? = null

    /**
     * When true, adds are checked against the list's maxContacts and removing a search recounts
     * contacts on the server; it is also passed to the contacts query.
     */
    var chatEnabledOnly: Boolean = false

    /**
     * When set, fetchSearches makes no server call and contacts of this search are fetched
     * instead; when null, contacts are never fetched.
     */
    var searchId: String? = null

    /**
     * Raw text from searchRecipients; fetchSearches trims it and treats blank text as no filter.
     */
    private var searchTerm: String? = null
    private var lastSearch: Disposable? = null
    private var lastResponseSearches: PagedListResponse<SearchRecipient>? = null
    private var lastResponseContacts: PagedListResponse<ContactRecipient>? = null

    /**
     * Maps an operation key to the time it started; the code only checks whether a key is present,
     * to block duplicate requests and to drive the busy flag.
     */
    private val inFlightOperations = mutableMapOf<String, Long>()
    private val loadedSearches = SynchronizedList<SearchRecipient>()
    private val loadedContacts = SynchronizedList<ContactRecipient>()

    val isBlockingBusyLive = MutableLiveData<Boolean>()
    val listItemsLive = MutableLiveData<List<PagedListItem<SelectableItem>>>()
    val tooManyItemsLive = MutableLiveData<Event<SelectableItem>>()

    var listMode = SelectableItem.ListMode.SELECTABLE

    /**
     * Looked up from dataSource on every access rather than cached, so rows and checks use
     * whatever list the data source holds at that moment.
     */
    val recipientList: RecipientList?
        get() {
            val key = this.recipientListKey
            return if (key != null) dataSource.getRecipientList(key) else null
        }

    /**
     * Search rows take their id from getAnyId and are always clickable; enabled and selected
     * states come from the current list and mode when the row is built.
     */
    private val searchBuilder = object : SelectableItem.Builder<SearchRecipient>() {
        override fun build(item: SearchRecipient): SelectableItem {
            return SelectableItem().apply {
                buttonDrawableId = R.drawable.checkbox_search
                disclosureDrawableId = R.drawable.ic_chevron_right_24dp
                id = item.getAnyId()
                name = item.name
                isEnabled = this@SelectSearchesViewModel.isEnabled(item)
                isSelected = this@SelectSearchesViewModel.isSelected(item)
                isClickable = true
                tag = item
            }
        }
    }

    /**
     * Contact rows show the asset name as a subtitle and, unlike search rows, do not set
     * isClickable.
     */
    private val contactBuilder = object : SelectableItem.Builder<ContactRecipient>() {
        override fun build(item: ContactRecipient): SelectableItem {
            return SelectableItem().apply {
                buttonDrawableId = R.drawable.checkbox_contact
                disclosureDrawableId = R.drawable.ic_info_outline_blue
                id = item.id?.toString()
                name = item.name
                subtitle = item.asset?.name
                isEnabled = this@SelectSearchesViewModel.isEnabled(item)
                isSelected = this@SelectSearchesViewModel.isSelected(item)
                tag = item
            }
        }
    }

    fun onCreate(args: Bundle) {
        recipientListKey = SelectSearchesActivity.IntentBuilder.getListKey(args)
        listMode = SelectSearchesActivity.IntentBuilder.getViewMode(args)
        lockingRecipientName = SelectSearchesActivity.IntentBuilder.getLockingName(args)
        chatEnabledOnly = SelectSearchesActivity.IntentBuilder.getChatEnabled(args)
        searchId = SelectSearchesActivity.IntentBuilder.getSearchId(args)
    }

    /**
     * Subscribes page 1 for the new term and keeps the subscription in lastSearch, so the next
     * search or page fetch disposes it before starting.
     */
    fun searchRecipients(search: String?) {
        searchTerm = search
        lastSearch = fetchSearches()?.subscribe()
            ?.also { disposables.add(it) }
    }

    /**
     * Refetches page 1 of both lists with delayProcessing, so neither posts rows on its own; the
     * list is rebuilt once after both finish, whether they succeed or fail.
     */
    fun refresh() {
        val calls = listOfNotNull(
            fetchSearches(delayProcessing = true),
            fetchContacts(delayProcessing = true)
        )

        // Both calls are null when their page 1 is already loading, or when searches are loading
        // and there is no searchId.
        if (calls.isEmpty()) {
            return
        }

        disposables.add(
            calls.whenAllSingles(scheduler.io()).subscribe { success ->
                logger.d("refresh complete: success=$success")
                refreshRecipientList()
            }
        )
    }

    /**
     * True before any response arrives, which lets the first page load through fetchMore.
     */
    fun hasMore(): Boolean {
        return hasMoreSearches() || hasMoreContacts()
    }

    fun fetchMore() {
        fetchMoreSearches()
        fetchMoreContacts()
    }

    /**
     * Empty only when nothing is loading, nothing is loaded and no pages remain, so the screen
     * does not show an empty state before the first response.
     */
    fun isEmpty(): Boolean {
        return inFlightOperations.isEmpty() && loadedSearches.values.isEmpty() && loadedContacts.values.isEmpty() && !hasMore()
    }

    /**
     * setValue must run on the main thread, while postValue can be called from any thread;
     * doFinally may run off the main thread, so it uses the delayed path.
     */
    private fun postBusy(delayed: Boolean) {
        if (delayed) {
            isBusyLive.postValue(inFlightOperations.isNotEmpty())
        } else {
            isBusyLive.value = inFlightOperations.isNotEmpty()
        }
    }

    /**
     * Returns null when the same page of the same term is already loading. Blank text acts as no
     * filter: "  " trims to null, giving the key "searches-1-null", the same key as no term at
     * all.
     */
    private fun fetchSearches(page: Int = 1, delayProcessing: Boolean = false): Single<List<PagedListItem<SelectableItem>>>? {
        val searchId = this.searchId
        val search = searchTerm?.trim()?.ifEmpty { null }
        val operationKey = "searches-$page-$search"

        // the same page of the same search is already loading
        if (inFlightOperations[operationKey] != null) {
            return null
        }
        // Recorded before the Single is built, so a second call made before this one finishes
        // returns null.
        inFlightOperations[operationKey] = SystemClock.elapsedRealtime()
        // Cancels the previous search or page subscription so that its late results cannot replace
        // rows for the new term.
        lastSearch?.dispose()
        lastSearch = null

        val data: Single<PagedListResponse<SearchRecipient>> = if (searchId == null) {
            searchesDataSource.getSearches(
                page = page,
                pageSize = 25,
                searchIds = null,
                filter = search
            )
        } else {
            // With a searchId the searches section is filled from a locally built empty response
            // rather than from the server.
            Single.just(PagedListResponse.Builder<SearchRecipient>(0, 0, 0, 0).build())
        }
        return data.compose(scheduler.singleIo()).map { response ->
            lastResponseSearches = response

            val searches = response.items
            logger.d("fetchSearches complete: page=$page size=${searches.size}")

            var newItems = searches
            // Page 1 replaces the loaded searches; later pages append, e.g. 25 loaded plus a
            // 25-item page 2 gives 50.
            if (page != 1) {
                newItems = loadedSearches.values.apply { addAll(searches) }
            }
            loadedSearches.values = newItems

            // With delayProcessing the rows are not built here; refresh rebuilds them once after
            // both fetches finish.
            if (delayProcessing) emptyList() else processRecipients()
        }.doOnSubscribe { postBusy(delayed = false) }
            .doFinally {
                inFlightOperations.remove(operationKey)
                postBusy(delayed = true)
            }
            .doOnSuccess { items ->
                if (!delayProcessing) {
                    listItemsLive.value = items
                }
            }
            .doOnError { throwable ->
                analytics.recordError(logger.tag, "fetchSearches error", throwable)
                // A failed first page offers a retry that reruns refresh; a failed later page only
                // shows a toast, since rows are already on screen.
                if (page == 1) {
                    retryLive.value = Event(RetryInfo(
                        R.string.list_error_dialog_title_recipients_searches
                    ) {
                        refresh()
                    })
                } else {
                    toastLive.value = Event(getString(R.string.list_error_dialog_title_recipients_searches))
                }
            }
    }

    /**
     * The key holds only the page because contacts are not filtered by the search text.
     */
    private fun fetchContacts(page: Int = 1, delayProcessing: Boolean = false): Single<List<PagedListItem<SelectableItem>>>? {
        val searchId = this.searchId
        if (searchId == null) {
            return null
        }
        val operationKey = "contacts-$page"

        if (inFlightOperations[operationKey] != null) {
            return null
        }
        inFlightOperations[operationKey] = SystemClock.elapsedRealtime()

        // The stored search entry is passed to the query when the list contains it; otherwise null
        // is passed.
        val search = this.recipientList?.get(SearchRecipient.fromId(searchId))?.asSearch()
        return searchesDataSource.getSearchContacts(
            searchId = searchId,
            search = search,
            chatEnabledOnly = chatEnabledOnly,
            page = page,
            pageSize = 25
        ).compose(scheduler.singleIo()).map { response ->
            lastResponseContacts = response

            val contacts = response.items
            logger.d("fetchContacts complete: page=$page size=${contacts.size}")

            var newItems = contacts
            // Same merge rule as searches: page 1 replaces, later pages append.
            if (page != 1) {
                newItems = loadedContacts.values.apply { addAll(contacts) }
            }
            loadedContacts.values = newItems

            return@map if (delayProcessing) emptyList() else processRecipients()
        }.doOnSubscribe { postBusy(false) }
            .doFinally {
                inFlightOperations.remove(operationKey)
                postBusy(true)
            }
            .doOnSuccess { items ->
                if (!delayProcessing) {
                    listItemsLive.value = items
                }
            }
            .doOnError { throwable ->
                analytics.recordError(logger.tag, "fetchContacts error", throwable)
                if (page == 1) {
                    retryLive.value = Event(RetryInfo(
                        R.string.list_error_dialog_title_recipients_contact
                    ) {
                        refresh()
                    })
                } else {
                    toastLive.value = Event(getString(R.string.list_error_dialog_title_recipients_contact))
                }
            }
    }

    /**
     * Headers appear only when both sections have rows. Each section ends with a loading row while
     * more pages remain, or with a footer once it is complete and not empty. E.g. with no searchId
     * and 3 searches on the last page, the result is 3 rows plus a footer, with no headers and no
     * contact rows.
     */
    private fun processRecipients(): List<PagedListItem<SelectableItem>> {
        val start = SystemClock.elapsedRealtime()
        val items = mutableListOf<PagedListItem<SelectableItem>>()

        val searches = loadedSearches.values
        val contacts = loadedContacts.values

        if (searches.isNotEmpty() && contacts.isNotEmpty()) {
            items += PagedListItem(
                HeaderModel(
                    id = HEADER_SEARCHES,
                    title = getString(R.string.header_searches),
                    false
                )
            )
        }
        items += searches.map(searchBuilder::build).map(::PagedListItem)
        if (hasMoreSearches()) {
            items += PagedListItem<SelectableItem>(LoadingModel(ItemType.LOADING.ordinal))
        } else if (searches.isNotEmpty()) {
            items += PagedListItem(
                FooterModel(
                    id = FOOTER_SEARCHES,
                    title = getString(R.string.last_item_message)
                )
            )
        }

        if (searches.isNotEmpty() && contacts.isNotEmpty()) {
            items += PagedListItem(
                HeaderModel(
                    id = HEADER_CONTACTS,
                    title = getString(R.string.header_contacts),
                    false
                )
            )
        }
        items += contacts.map(contactBuilder::build).map(::PagedListItem)
        if (hasMoreContacts()) {
            items += PagedListItem<SelectableItem>(LoadingModel(ItemType.LOADING.ordinal))
        } else if (contacts.isNotEmpty()) {
            items += PagedListItem(
                FooterModel(
                    id = FOOTER_CONTACTS,
                    title = getString(R.string.last_item_message)
                )
            )
        }

        logger.d("processRecipients: searches=${searches.size} contacts=${contacts.size} elapsed=${SystemClock.elapsedRealtime() - start}ms")

        return items
    }

    /**
     * True until the first response, then page < pageCount; e.g. page 2 of 3 gives true, and page
     * 3 of 3 gives false.
     */
    private fun hasMoreSearches(): Boolean {
        val response = lastResponseSearches ?: return true
        return response.page < response.pageCount
    }

    private fun fetchMoreSearches() {
        if (!hasMoreSearches()) return
        // Next page is one past the last page received, or page 1 if nothing has arrived yet.
        val nextPage = (lastResponseSearches?.page ?: 0) + 1
        fetchSearches(nextPage)?.subscribe()?.let {
            // Tracked as lastSearch so that a new search term cancels this page.
            lastSearch = it
            disposables.add(it)
        }
    }

    private fun hasMoreContacts(): Boolean {
        // Before any contacts response, more pages exist only when a searchId is set.
        val response = lastResponseContacts ?: return searchId != null
        return response.page < response.pageCount
    }

    private fun fetchMoreContacts() {
        if (!hasMoreContacts()) return
        val nextPage = (lastResponseContacts?.page ?: 0) + 1
        // Contact pages are not kept in lastSearch, so a new search term does not cancel them.
        fetchContacts(nextPage)?.subscribe()?.let(disposables::add)
    }

    /**
     * Rebuilds the rows from the loaded data and the current recipient list and posts them; errors
     * are only logged, and the previous rows stay on screen.
     */
    fun refreshRecipientList() {
        val single = Single.create<List<PagedListItem<SelectableItem>>> { emitter ->
            emitter.onSuccess(processRecipients())
        }
        disposables.add(
            single.compose(scheduler.singleIo()).subscribe(
                { value: List<PagedListItem<SelectableItem>> -> listItemsLive.value = value },
                { throwable: Throwable -> logger.w("refreshRecipientList error", throwable)}
            )
        )
    }

    /**
     * Browsable mode enables every row and locked mode disables every row; otherwise a row is
     * disabled only when the list marks that recipient as required.
     */
    private fun isEnabled(recipient: Any): Boolean {
        if (listMode.isBrowsable) {
            return true
        } else if (listMode.isLocked) {
            return false
        }
        val list = this.recipientList ?: return true
        if (recipient is SearchRecipient && list.isRequired(recipient)) {
            return false
        } else if (recipient is ContactRecipient && list.isRequired(recipient)) {
            return false
        }
        return true
    }

    /**
     * With a list present, locked mode shows every row as selected and browsable mode shows none;
     * otherwise the row is selected when the list contains it.
     */
    private fun isSelected(search: SearchRecipient?): Boolean {
        val list = this.recipientList ?: return false
        if (search != null && !listMode.isBrowsable) {
            return listMode.isLocked || list.contains(search)
        }
        return false
    }

    private fun isSelected(contact: ContactRecipient?): Boolean {
        val list = this.recipientList ?: return false
        if (contact != null && !listMode.isBrowsable) {
            return listMode.isLocked || list.contains(contact)
        }
        return false
    }

    /**
     * A search row that is selected or already in the list opens in LOCKED mode; every other row
     * keeps the screen's mode.
     */
    fun listModeForItem(item: SelectableItem): SelectableItem.ListMode {
        val tag = item.tag as? SearchRecipient
            ?: return listMode
        if (item.isSelected || recipientList?.contains(tag) == true) {
            return SelectableItem.ListMode.LOCKED
        }
        return listMode
    }

    /**
     * item.isSelected already holds the new state chosen by the user, which is why a rejected or
     * failed add flips it back.
     */
    fun selectionChanged(item: SelectableItem) {
        if (item.tag is ContactRecipient) {
            if (item.isSelected) {
                addContact(item)
            } else {
                removeContact(item)
            }
        } else if (item.tag is SearchRecipient) {
            if (item.isSelected) {
                addSearch(item)
            } else {
                removeSearch(item)
            }
        }
    }

    /**
     * Adds and saves only if the check allows it; otherwise the row is reverted. The list is
     * rebuilt in both cases.
     */
    private fun addContact(item: SelectableItem) {
        val list = this.recipientList
            ?: return

        val contact = item.tag as? ContactRecipient
            ?: return

        disposables.add(
            verifyAddContact(list).subscribe({ result ->
                if (result.isAllowed) {
                    list.add(contact)
                    dataSource.save(list)
                } else {
                    onNotAllowedToAdd(item)
                }
                refreshRecipientList()
            }, { error -> onAddError(item, error)})
        )
    }

    private fun addSearch(item: SelectableItem) {
        val list = this.recipientList
            ?: return

        val search = item.tag as? SearchRecipient
            ?: return

        // Shows blocking busy for the count request, so the user cannot change selection while the
        // check runs.
        disposables.add(
            verifyAddSearch(list, search)
                .compose(scheduler.singleIo())
                .doOnSubscribe { isBlockingBusyLive.value = true }
                .doAfterTerminate { isBlockingBusyLive.value = false }
                .subscribe({ result ->
                    if (result.isAllowed) {
                        list.add(search)
                        // Stores the server's count, which includes the new search, as the list's
                        // running contact total.
                        list.totalContacts = result.total
                        dataSource.save(list)
                    } else {
                        onNotAllowedToAdd(item)
                    }
                    refreshRecipientList()
                }, { error -> onAddError(item, error)})
        )
    }

    private fun removeContact(item: SelectableItem) {
        val list = this.recipientList
            ?: return

        val contact = item.tag as? ContactRecipient
            ?: return

        list.remove(contact)
        dataSource.save(list)
        refreshRecipientList()
    }

    /**
     * Works out which ids would remain without this search, to decide whether a recount is needed.
     */
    private fun removeSearch(item: SelectableItem) {
        val list = this.recipientList
            ?: return

        val contactIds = list.contactIds
        val searchIds = list.searchIds

        val search = item.tag as? SearchRecipient
            ?: return

        searchIds.remove(search.getAnyId())

        val total = contactIds.size + searchIds.size
        // With no ids left, the total is set to 0 without a server call.
        if (total == 0) {
            list.remove(search)
            list.totalContacts = 0
            dataSource.save(list)
            refreshRecipientList()
        } else if (chatEnabledOnly) {
            disposables.add(
                searchesDataSource.getContactCount(contactIds, searchIds, chatEnabledOnly)
                    .compose(scheduler.singleIo())
                    .doOnSubscribe { isBlockingBusyLive.value = true }
                    .doAfterTerminate { isBlockingBusyLive.value = false }
                    .subscribe({ total ->
                        list.remove(search)
                        list.totalContacts = total
                        dataSource.save(list)
                        refreshRecipientList()
                    }, { error ->
                        toastLive.value = Event(getString(R.string.recipient_remove_failed, item.name))
                        analytics.recordError(logger.tag, "remove error: ${item.name}", error)
                    })
            )
        } else {
            // Outside chat-only mode the search is removed without changing totalContacts.
            list.remove(search)
            dataSource.save(list)
            refreshRecipientList()
        }
    }

    /**
     * Checked locally by adding one to the stored total; e.g. with maxContacts 10, a total of 9
     * becomes 10 and is allowed, while 10 becomes 11 and is rejected.
     */
    private fun verifyAddContact(list: RecipientList): Single<VerifyAddResults> {
        val count = list.totalContacts
        val newTotal = count + 1
        if (!chatEnabledOnly) {
            // skip the check for non-chat enabled contacts
            return Single.just(VerifyAddResults(newTotal, true))
        }
        val result = isCountAllowed(newTotal)
        return Single.just(VerifyAddResults(newTotal, result))
    }

    /**
     * In chat-only mode the server counts the contacts reached by the existing searches plus the
     * new one, together with the list's contacts and the current user's contact.
     */
    private fun verifyAddSearch(recipients: RecipientList, search: SearchRecipient): Single<VerifyAddResults> {
        if (!chatEnabledOnly) {
            // skip the check for non-chat enabled contacts
            return Single.just(VerifyAddResults(recipients.totalContacts, true,))
        }

        val searchIds: MutableList<String> = recipients.searchIds
        searchIds.add(search.getAnyId())

        val contactIds: MutableList<Int> = mutableListOf()
        // Uses distinct ids so that the user's own contact id appears only once even if the list
        // already holds it.
        contactIds.addAllDistinct(recipients.contactIds)
        contactIds.addDistinct(session.user.contact!!.id)

        return searchesDataSource.getContactCount(contactIds, searchIds, chatEnabledOnly)
            .map { total ->
                VerifyAddResults(total, isCountAllowed(total))
            }
    }

    /**
     * Allows totals up to and including maxContacts; with no list, every total is rejected.
     */
    private fun isCountAllowed(total: Int): Boolean {
        val list = this.recipientList ?: return false
        return total <= list.maxContacts
    }

    /**
     * Flips the row back to its previous state, rebuilds, and emits the item so the screen can
     * show the too-many-recipients message.
     */
    private fun onNotAllowedToAdd(item: SelectableItem) {
        item.isSelected = !item.isSelected
        refreshRecipientList()
        tooManyItemsLive.value = Event(item)
    }

    /**
     * Same revert as a rejected add, followed by a toast naming the item and an error record.
     */
    private fun onAddError(item: SelectableItem, throwable: Throwable) {
        item.isSelected = !item.isSelected
        refreshRecipientList()
        toastLive.value = Event(getString(R.string.recipient_add_failed,
            item.name))
        analytics.recordError(
            tag = logger.tag,
            message = "add error: ${item.name}",
            throwable = throwable
        )
    }

    companion object {
        private val logger = AppLogger[this]

        /**
         * Fixed ids for section rows: the 100s are for searches and the 200s for contacts.
         */
        const val HEADER_SEARCHES = 100
        const val FOOTER_SEARCHES = 102

        const val HEADER_CONTACTS = 200
        const val FOOTER_CONTACTS = 202
    }

    /**
     * Result of an add check: the total to store and whether the add may go ahead.
     */
    private class VerifyAddResults(
        val total: Int,
        val isAllowed: Boolean
    )
}

/*
 * Builds the selectable rows of searches, groups and contacts for one recipient list, which is
 * created from a tasklist and role or restored from saved state. onCreate must run first, because
 * every fetch returns null while recipientListKey is empty. Each section fetches pages from the
 * data source, keeps the last response and the accumulated items, and processRecipients flattens
 * all sections into rows posted to listItemsLive. inFlightOperations is shared by all fetches: it
 * stops a duplicate request for the same section and page, and its size drives the busy flag.
 * remove and refresh change the loaded lists and then rebuild the rows from them.
 */
package com.lornenex.communicator.ui.task.activation

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.annotation.IdRes
import androidx.lifecycle.MutableLiveData
import com.lornenex.communicator.R
import com.lornenex.communicator.config.AppConfig
import com.lornenex.communicator.data.RecipientsDataSource
import com.lornenex.communicator.domain.paging.PagedListResponse
import com.lornenex.communicator.domain.recipient.ContactRecipient
import com.lornenex.communicator.domain.recipient.GroupRecipient
import com.lornenex.communicator.domain.recipient.RecipientList
import com.lornenex.communicator.domain.recipient.SearchRecipient
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.ui.core.EmptyModel
import com.lornenex.communicator.ui.core.FooterModel
import com.lornenex.communicator.ui.core.HeaderModel
import com.lornenex.communicator.ui.core.ItemType
import com.lornenex.communicator.ui.core.LoadingModel
import com.lornenex.communicator.ui.core.PagedListItem
import com.lornenex.communicator.ui.core.SelectableItem
import com.lornenex.communicator.util.AppViewModel
import com.lornenex.communicator.util.ViewMode
import com.lornenex.communicator.util.extension.SynchronizedList
import com.lornenex.communicator.util.extension.whenAllSingles
import com.lornenex.core.livedata.Event
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.utility.RxScheduler
import io.reactivex.Single
import javax.inject.Inject

/**
 * All state is per instance, and the recipient list itself is looked up through dataSource by key
 * on each access.
 */
class TasklistSelectUsersViewModel @Inject constructor(
    application: Application,
    scheduler: RxScheduler,
    analytics: AnalyticsManager,
    private val dataSource: RecipientsDataSource,
    private val appConfig: AppConfig
) : AppViewModel(application, scheduler, analytics) {

    companion object {
        private val logger = AppLogger.get(this)

        /**
         * Section ids passed to each HeaderModel, one distinct value per section.
         */
        const val HEADER_SEARCHES = 100
        const val HEADER_GROUPS = 200
        const val HEADER_CONTACTS = 300
    }

    /**
     * Maps a section-and-page key such as "groups-2" to the time the fetch was started. A present
     * key blocks a second fetch of that page, and a non-empty map means busy.
     */
    private val inFlightOperations = mutableMapOf<String, Long>()

    /**
     * Null means the section has not loaded a page yet. hasMore treats that as more to load, and
     * fetchMore treats it as page 0, so the first request asks for page 1.
     */
    private var lastResponseSearches: PagedListResponse<SearchRecipient>? = null
    private var lastResponseGroups: PagedListResponse<GroupRecipient>? = null
    private var lastResponseContacts: PagedListResponse<ContactRecipient>? = null
    /**
     * Items loaded across all pages of each section. A page-1 response replaces them and later
     * pages are appended.
     */
    private val loadedSearches = SynchronizedList<SearchRecipient>()
    private val loadedGroups = SynchronizedList<GroupRecipient>()
    private val loadedContacts = SynchronizedList<ContactRecipient>()

    /**
     * Fixed to EDIT, so processRecipients always shows headers and adds the group and contact
     * footers.
     */
    val viewMode: ViewMode = ViewMode.EDIT

    // adding searches is currently disabled
    val allowAddSearch = appConfig.isTasklistsAdvancedRecipientSelectionEnabled && false

    val refreshLive = MutableLiveData<Event<Boolean>>()
    /**
     * Flattened rows for the list, rebuilt in full on every change rather than patched.
     */
    val listItemsLive = MutableLiveData<List<PagedListItem<SelectableItem>>>()
    /**
     * Carries the menu id of the add button that was tapped.
     */
    val addItemLive = MutableLiveData<Event<Int>>()

    /**
     * Empty until onCreate sets it. While it is empty, every fetch returns null and nothing loads.
     */
    var recipientListKey: String = ""

    /**
     * Looked up again on every read. It throws IllegalStateException if the data source has no
     * list under the key.
     */
    val recipientList: RecipientList
        get() = checkNotNull(dataSource.getRecipientList(recipientListKey))

    /**
     * On a fresh start a new list is built, has the tasklist and role applied, and is saved. On
     * restore the key saved by onSaveState is read back, and a missing key throws. Returns this so
     * calls can be chained.
     */
    fun onCreate(
        intent: Intent,
        state: Bundle?
    ): TasklistSelectUsersViewModel {
        val args = TasklistSelectUsersActivity.Args.deserializeFrom(intent)
        if (state == null) {
            recipientListKey = RecipientList.Builder().build().applyTasklist(
                tasklist = args.tasklist,
                role = args.role
            ).also {
                // Saved before the key is kept, so later recipientList lookups find it.
                dataSource.save(it)
            }.key
        } else {
            recipientListKey = checkNotNull(state.getString("recipient_list"))
        }

        // Writes the key into the intent so anything reading that intent afterwards can find the
        // same list.
        intent.putExtra("RECIPIENT_LIST", recipientListKey)
        return this
    }

    /**
     * Re-fetches page 1 of each section with processing delayed. Each response replaces its
     * section's loaded items without posting rows, and the rows are rebuilt only once, after all
     * calls finish. A section whose fetch returns null is left out: searches when disabled, any
     * section when the key is empty or page 1 is already in flight.
     */
    fun refresh() {
        // re-fetch all loaded items in parallel
        val calls = mutableListOf<Single<List<PagedListItem<SelectableItem>>>>()
        fetchSearches(delayProcessing = true)?.let { calls.add(it) }
        fetchGroups(delayProcessing = true)?.let { calls.add(it) }
        fetchContacts(delayProcessing = true)?.let { calls.add(it) }

        // Busy is still posted, so the flag reflects whatever is in flight even though nothing new
        // started.
        if (calls.isEmpty()) {
            // nothing to re-fetch
            postBusy()
            return
        }

        // When the combined Single emits, the rows are rebuilt from whatever lists are loaded, and
        // the busy flag is re-posted after every key has been removed.
        disposables.add(calls.whenAllSingles(scheduler.io())
            .subscribe {
            logger.d("refresh complete: success=$it")
            reProcessRecipients()
            postBusy()
        })
    }

    /**
     * True while any section has unfetched pages, including a section that has not received its
     * first response.
     */
    fun hasMore(): Boolean {
        return hasMoreSearches() || hasMoreGroups() || hasMoreContacts()
    }

    /**
     * Each section asks for its own next page on its own. A section with no more pages, or with
     * that page already in flight, does nothing.
     */
    fun fetchMore() {
        fetchMoreSearches()
        fetchMoreGroups()
        fetchMoreContacts()
    }

    fun save(recipientList: RecipientList) {
        dataSource.save(recipientList)
    }

    /**
     * A null id is ignored. The id is wrapped in an Event before it is posted.
     */
    fun addItem(@IdRes menuId: Int?) {
        menuId?.let {
            addItemLive.value = Event(it)
        }
    }

    /**
     * The row's tag picks the section. The recipient is dropped from that section's loaded items
     * and from the recipient list, then the list is saved and the rows rebuilt. A tag of any other
     * type removes nothing, but the list is still saved and the rows still rebuilt.
     */
    fun remove(item: SelectableItem?) {
        item ?: return

        // Read once into a local, so the same instance is changed and then passed to save.
        val recipientList = this.recipientList
        when (val tag = item.tag) {
            is SearchRecipient -> {
                // The values list is changed in place and assigned back only when remove actually
                // found the tag.
                loadedSearches.values.apply {
                    if (remove(tag)) {
                        loadedSearches.values = this
                    }
                }
                recipientList.remove(tag)
            }

            is GroupRecipient -> {
                loadedGroups.values.apply {
                    if (remove(tag)) {
                        loadedGroups.values = this
                    }
                }
                recipientList.remove(tag)
            }

            is ContactRecipient -> {
                loadedContacts.values.apply {
                    if (remove(tag)) {
                        loadedContacts.values = this
                    }
                }
                recipientList.remove(tag)
            }
        }
        save(recipientList)
        reProcessRecipients()
    }

    /**
     * Stores the key under the same name onCreate reads on restore.
     */
    fun onSaveState(state: Bundle) {
        state.putString("recipient_list", recipientListKey)
    }

    /**
     * Builds the rows through scheduler.singleIo and posts them to listItemsLive. An error, such
     * as a missing recipient list, is only logged, and the previous rows stay.
     */
    private fun reProcessRecipients() {
        disposables.add(Single.create<List<PagedListItem<SelectableItem>>> { emitter ->
            emitter.onSuccess(processRecipients())
        }.compose(scheduler.singleIo()).subscribe(
            {
                listItemsLive.value = it
            },
            {
                logger.w("reProcessRecipients error", it)
            }
        ))
    }

    /**
     * Returns null when searches are disabled, the key is empty, or this page is already in
     * flight. The in-flight key is registered when this method is called, not when the Single is
     * subscribed. On success, the response and items are stored and the rebuilt rows are posted,
     * unless delayProcessing is set.
     */
    private fun fetchSearches(
        page: Int = 1,
        delayProcessing: Boolean = false
    ): Single<List<PagedListItem<SelectableItem>>>? {
        if (!appConfig.isTasklistsAdvancedRecipientSelectionEnabled) {
            return null
        }
        val recipientListKey = this.recipientListKey.ifEmpty { return null }
        // The key includes the page, so different pages of one section can load at the same time
        // while the same page cannot. Page 3 gives "searches-3".
        val key = "searches-$page"
        if (inFlightOperations[key] != null) {
            return null
        } else {
            inFlightOperations[key] = SystemClock.elapsedRealtime()
        }
        // The first page decides two things: whether the response replaces or appends, and whether
        // an error shows a retry or a toast.
        val isFirstPage = page == 1
        val currentTime = SystemClock.elapsedRealtime()
        return dataSource.getSearches(recipientListKey, page)
            .compose(scheduler.singleIo())
            .map {
                lastResponseSearches = it
                val searches = it.items
                val elapsed = SystemClock.elapsedRealtime() - currentTime
                logger.d("fetchSearches complete: page=$page size=${searches.size} elapsed=${elapsed}ms")

                // the first page replaces the loaded searches, later pages are appended
                val values = if (isFirstPage) searches else loadedSearches.values.apply {
                    addAll(searches)
                }
                loadedSearches.values = values
                if (delayProcessing) {
                    // skip processing the recipient list if we are delaying it
                    return@map emptyList()
                }
                return@map processRecipients()
            }
            .doOnSubscribe {
                // The key is already in the map, so this posts busy as true.
                postBusy()
            }.doFinally {
                // The key is removed before posting, so the busy flag counts only the fetches
                // still running.
                inFlightOperations.remove(key)
                postBusy()
            }
            .doOnSuccess {
                if (!delayProcessing) {
                    // skip posting results if delaying processing
                    listItemsLive.value = it
                }
            }.doOnError {
                analytics.recordError(logger.tag, "fetchSearches error", it)

                // A failed page 1 offers a retry that runs refresh, which reloads every section. A
                // failed later page only shows a toast, and the loaded items are kept.
                if (isFirstPage) {
                    retryLive.value = Event(
                        RetryInfo(R.string.list_error_dialog_title_recipients_searches) {
                            refresh()
                        })
                } else {
                    toastLive.value =
                        Event(getString(R.string.list_error_dialog_title_recipients_searches))
                }
            }
    }

    /**
     * Same flow as fetchSearches, but with no feature check. Groups load whenever a key is set.
     */
    private fun fetchGroups(
        page: Int = 1,
        delayProcessing: Boolean = false
    ): Single<List<PagedListItem<SelectableItem>>>? {
        val recipientListKey = this.recipientListKey.ifEmpty { return null }
        val key = "groups-$page"
        if (inFlightOperations[key] != null) {
            return null
        } else {
            inFlightOperations[key] = SystemClock.elapsedRealtime()
        }
        val isFirstPage = page == 1
        val currentTime = SystemClock.elapsedRealtime()
        return dataSource.getGroups(recipientListKey, page)
            .compose(scheduler.singleIo())
            .map {
                lastResponseGroups = it
                val groups = it.items
                val elapsed = SystemClock.elapsedRealtime() - currentTime
                logger.d("fetchGroups complete: page=$page size=${groups.size} elapsed=${elapsed}ms")

                // the first page replaces the loaded groups, later pages are appended
                val values = if (isFirstPage) groups else loadedGroups.values.apply {
                    addAll(groups)
                }
                loadedGroups.values = values
                if (delayProcessing) {
                    return@map emptyList()
                }
                return@map processRecipients()
            }
            .doOnSubscribe {
                postBusy()
            }.doFinally {
                inFlightOperations.remove(key)
                postBusy()
            }
            .doOnSuccess {
                if (!delayProcessing) {
                    listItemsLive.value = it
                }
            }.doOnError {
                analytics.recordError(logger.tag, "fetchGroups error", it)
                if (isFirstPage) {
                    retryLive.value = Event(
                        RetryInfo(R.string.list_error_dialog_title_recipients_groups) {
                            refresh()
                        })
                } else {
                    toastLive.value =
                        Event(getString(R.string.list_error_dialog_title_recipients_groups))
                }
            }
    }

    /**
     * Same flow as fetchGroups, but for contacts.
     */
    private fun fetchContacts(
        page: Int = 1,
        delayProcessing: Boolean = false
    ): Single<List<PagedListItem<SelectableItem>>>? {
        val recipientListKey = this.recipientListKey.ifEmpty { return null }
        val key = "contacts-$page"
        if (inFlightOperations[key] != null) {
            return null
        } else {
            inFlightOperations[key] = SystemClock.elapsedRealtime()
        }
        val isFirstPage = page == 1
        val currentTime = SystemClock.elapsedRealtime()
        return dataSource.getContacts(recipientListKey, page, false)
            .compose(scheduler.singleIo())
            .map {
                lastResponseContacts = it
                val contacts = it.items
                val elapsed = SystemClock.elapsedRealtime() - currentTime
                logger.d("fetchContacts complete: page=$page size=${contacts.size} elapsed=${elapsed}ms")

                // the first page replaces the loaded contacts, later pages are appended
                val values = if (isFirstPage) contacts else loadedContacts.values.apply {
                    addAll(contacts)
                }
                loadedContacts.values = values
                if (delayProcessing) {
                    return@map emptyList()
                }
                return@map processRecipients()
            }
            .doOnSubscribe {
                postBusy()
            }.doFinally {
                inFlightOperations.remove(key)
                postBusy()
            }
            .doOnSuccess {
                if (!delayProcessing) {
                    listItemsLive.value = it
                }
            }.doOnError {
                analytics.recordError(logger.tag, "fetchContacts error", it)
                if (isFirstPage) {
                    retryLive.value = Event(
                        RetryInfo(R.string.list_error_dialog_title_recipients_contact) {
                            refresh()
                        })
                } else {
                    toastLive.value =
                        Event(getString(R.string.list_error_dialog_title_recipients_contact))
                }
            }
    }

    /**
     * Sections are added in order: searches (only when enabled), then groups, then contacts. Each
     * section gets its header, item rows, an empty row or a loading row, and, in EDIT mode, an add
     * footer. The three lists are read once at the start, so a fetch that lands mid-build does not
     * mix in.
     */
    private fun processRecipients(): List<PagedListItem<SelectableItem>> {
        val currentTime = SystemClock.elapsedRealtime()

        val items = mutableListOf<PagedListItem<SelectableItem>>()
        val loadedSearches = loadedSearches.values
        val loadedGroups = loadedGroups.values
        val loadedContacts = loadedContacts.values
        val list = recipientList

        // which sections are populated
        val showHeaders = if (viewMode != ViewMode.EDIT) {
            // greater than one fetched section, show headers
            val sections =
                (if (loadedSearches.isNotEmpty()) 1 else 0) + (if (loadedGroups.isNotEmpty()) 1 else 0) + (if (loadedContacts.isNotEmpty()) 1 else 0)
            sections > 1
        } else {
            // always show headers for edit mode
            true
        }

        // searches section
        if (appConfig.isTasklistsAdvancedRecipientSelectionEnabled) {
            if (showHeaders) {
                items.add(
                    PagedListItem(
                        HeaderModel(
                            HEADER_SEARCHES, getString(R.string.recipient_search_header), false
                        )
                    )
                )
            }
            // add searches
            for (search in loadedSearches) {
                items.add(PagedListItem(buildSearchItem(search, list)))
            }

            // The empty row needs a shown header, no items and no further pages. A section still
            // waiting for its first response shows the loading row instead.
            if (showHeaders && loadedSearches.isEmpty() && !hasMoreSearches()) {
                // add empty state
                items.add(
                    PagedListItem(
                        EmptyModel(
                            R.string.recipient_search_header, getString(R.string.no_searches_selected)
                        )
                    )
                )
            }
            // A loading row is added whenever more pages remain, which also covers the case before
            // the first response.
            if (hasMoreSearches()) {
                items.add(PagedListItem(LoadingModel(ItemType.LOADING.ordinal)))
            }
            // add search button
            if (viewMode == ViewMode.EDIT && allowAddSearch) {
                items.add(
                    PagedListItem(
                        FooterModel(
                            R.id.button_add_search, getString(R.string.add_search)
                        )
                    )
                )
            }
        }

        // groups section
        if (showHeaders) {
            items.add(
                PagedListItem(
                    HeaderModel(
                        HEADER_GROUPS, getString(R.string.recipient_groups_header), false
                    )
                )
            )
        }
        // add groups
        for (group in loadedGroups) {
            items.add(PagedListItem(buildGroupItem(group, list)))
        }

        if (showHeaders && loadedGroups.isEmpty() && !hasMoreGroups()) {
            // add empty state
            items.add(
                PagedListItem(
                    EmptyModel(
                        R.string.recipient_groups_header, getString(R.string.no_groups_selected)
                    )
                )
            )
        }
        if (hasMoreGroups()) {
            items.add(PagedListItem(LoadingModel(ItemType.LOADING.ordinal)))
        }
        // add group button
        if (viewMode == ViewMode.EDIT) {
            items.add(
                PagedListItem(
                    FooterModel(
                        R.id.button_add_group, getString(R.string.add_group)
                    )
                )
            )
        }

        // contacts section
        if (showHeaders) {
            items.add(
                PagedListItem(
                    HeaderModel(
                        HEADER_CONTACTS, getString(R.string.recipient_contact_header), false
                    )
                )
            )
        }
        // add contacts
        for (contact in loadedContacts) {
            items.add(PagedListItem(buildContactItem(contact, list)))
        }

        if (showHeaders && loadedContacts.isEmpty() && !hasMoreContacts()) {
            // add empty state
            items.add(
                PagedListItem(
                    EmptyModel(
                        R.string.recipient_contact_header, getString(R.string.no_contacts_selected)
                    )
                )
            )
        }
        if (hasMoreContacts()) {
            items.add(PagedListItem(LoadingModel(ItemType.LOADING.ordinal)))
        }
        // add contact button
        if (viewMode == ViewMode.EDIT) {
            items.add(
                PagedListItem(
                    FooterModel(
                        R.id.button_add_contact, getString(R.string.add_contact)
                    )
                )
            )
        }

        val elapsed = SystemClock.elapsedRealtime() - currentTime
        logger.d("processRecipients: searches=${loadedSearches.size} groups=${loadedGroups.size} contacts=${loadedContacts.size} elapsed=${elapsed}ms")

        return items
    }

    /**
     * Returns false when searches are disabled and true before any response. Otherwise it compares
     * page numbers: page 2 of 3 gives true, and page 3 of 3 gives false.
     */
    private fun hasMoreSearches(): Boolean {
        if (!appConfig.isTasklistsAdvancedRecipientSelectionEnabled) {
            return false
        }
        val response = lastResponseSearches ?: return true
        return response.page < response.pageCount
    }

    private fun fetchMoreSearches() {
        if (!hasMoreSearches()) {
            return
        }
        val response = lastResponseSearches
        // No response yet gives page 0, so the request below asks for page 1.
        val page = response?.page ?: 0
        // The success handler is empty because map and doOnSuccess already store the items and
        // post the rows. Errors were already shown by doOnError and are only logged here. A null
        // result, meaning that page is in flight, subscribes nothing.
        fetchSearches(page + 1)?.subscribe({ }, { logger.w("fetchMoreSearches error", it) })?.let { disposables.add(it) }
    }

    /**
     * Same rule as hasMoreSearches, without the feature check.
     */
    private fun hasMoreGroups(): Boolean {
        val response = lastResponseGroups ?: return true
        return response.page < response.pageCount
    }

    private fun fetchMoreGroups() {
        if (!hasMoreGroups()) {
            return
        }
        val response = lastResponseGroups
        val page = response?.page ?: 0
        // Same as fetchMoreSearches, for groups.
        fetchGroups(page + 1)?.subscribe({ }, { logger.w("fetchMoreGroups error", it) })?.let { disposables.add(it) }
    }

    private fun hasMoreContacts(): Boolean {
        val response = lastResponseContacts ?: return true
        return response.page < response.pageCount
    }

    private fun fetchMoreContacts() {
        if (!hasMoreContacts()) {
            return
        }
        val response = lastResponseContacts
        val page = response?.page ?: 0
        // Same as fetchMoreSearches, for contacts.
        fetchContacts(page + 1)?.subscribe({ }, { logger.w("fetchMoreContacts error", it) })?.let { disposables.add(it) }
    }

    private fun buildSearchItem(
        item: SearchRecipient,
        list: RecipientList
    ): SelectableItem {
        // isSelected mirrors whether the recipient list contains this search. tag keeps the
        // recipient so remove can find its section.
        return SelectableItem().apply {
            buttonDrawableId = R.drawable.checkbox_search
            disclosureDrawableId = R.drawable.ic_chevron_right_24dp
            id = item.getAnyId()
            name = item.name
            isEnabled = true
            isSelected = list.contains(item)
            tag = item
        }
    }

    private fun buildGroupItem(
        item: GroupRecipient,
        list: RecipientList
    ): SelectableItem {
        return SelectableItem().apply {
            buttonDrawableId = R.drawable.checkbox_group
            disclosureDrawableId = R.drawable.ic_chevron_right_24dp
            // Null when the group has no id.
            id = item.id?.toString()
            name = item.name
            isEnabled = true
            isSelected = list.contains(item)
            tag = item
        }
    }

    private fun buildContactItem(
        item: ContactRecipient,
        list: RecipientList
    ): SelectableItem {
        return SelectableItem().apply {
            buttonDrawableId = R.drawable.checkbox_contact
            disclosureDrawableId = R.drawable.ic_info_outline_blue
            id = item.id?.toString()
            name = item.name
            // Null when the contact has no asset.
            subtitle = item.asset?.name
            isEnabled = true
            isSelected = list.contains(item)
            tag = item
        }
    }

    /**
     * Busy means at least one fetch key is still registered.
     */
    private fun isBusy(): Boolean {
        return inFlightOperations.isNotEmpty()
    }

    private fun postBusy() {
        // postValue is used so this can be called from any thread, including from doFinally.
        isBusyLive.postValue(isBusy())
    }
}

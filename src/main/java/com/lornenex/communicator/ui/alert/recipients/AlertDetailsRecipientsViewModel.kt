/*
 * Keeps the recipients of an alert as one stored RecipientList and turns paged searches, groups
 * and contacts into a single list of selectable rows for the UI. onCreate must run first: it sets
 * recipientListKey, either by building and saving a new list from the launch bundle or by reading
 * the key back from saved state. refresh loads page 1 of each recipient type and rebuilds the rows
 * once all requests finish, while fetchMore appends further pages and rebuilds after each one.
 * Every request is tracked in inFlightOperations, and that map drives the busy flag. Removing an
 * item changes the loaded lists and the stored list, then saves and rebuilds.
 */
package com.lornenex.communicator.ui.alert.recipients

import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import com.lornenex.communicator.R
import com.lornenex.communicator.config.AppConfig
import com.lornenex.communicator.data.RecipientsDataSource
import com.lornenex.communicator.domain.paging.PagedListResponse
import com.lornenex.communicator.domain.recipient.ContactRecipient
import com.lornenex.communicator.domain.recipient.GroupRecipient
import com.lornenex.communicator.domain.recipient.Recipient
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
 * dataSource both stores RecipientList objects by key and serves the paged fetches; appConfig
 * decides whether the search section is fetched and shown at all.
 */
class AlertDetailsRecipientsViewModel @Inject constructor(
    application: Application,
    scheduler: RxScheduler,
    analytics: AnalyticsManager,
    private val dataSource: RecipientsDataSource,
    private val appConfig: AppConfig)
    : AppViewModel(application, scheduler, analytics) {

    companion object {

        private val logger = AppLogger.get(this)

        /**
         * Ids given to the HeaderModel rows so the contacts, groups and searches section headers
         * can be told apart.
         */
        const val HEADER_CONTACTS = 300
        const val HEADER_GROUPS = 200
        const val HEADER_SEARCHES = 100
    }

    /**
     * The newest response for each type; its page and pageCount drive hasMore* and fetchMore*. A
     * refresh replaces it with the page 1 response, which resets paging.
     */
    private var lastResponseContacts: PagedListResponse<ContactRecipient>? = null
    private var lastResponseGroups: PagedListResponse<GroupRecipient>? = null
    private var lastResponseSearches: PagedListResponse<SearchRecipient>? = null

    /**
     * Extra integer array list values defining required group ID's for this recipient list.
     */
    var requiredGroupIds: ArrayList<Int>? = null

    /**
     * Extra integer array list values defining selected contact ID's for this recipient list.
     */
    var selectedContactIds: ArrayList<Int>? = null

    /**
     * Extra integer array list values defining selected group ID's for this recipient list.
     */
    var selectedGroupIds: ArrayList<Int>? = null

    /**
     * Extra string array list values defining selected search ID's for this recipient list.
     */
    var selectedSearchIds: ArrayList<String>? = null

    /**
     * Keys look like "groups-2" and map to the request start time. Only the presence of a key is
     * checked here: it blocks a second request for the same page and makes isBusy true.
     */
    private val inFlightOperations = mutableMapOf<String, Long>()
    /**
     * Rows collected so far for each type, replaced on page 1 and appended on later pages;
     * processRecipients reads all three.
     */
    private val loadedSearches = SynchronizedList<SearchRecipient>()
    private val loadedGroups = SynchronizedList<GroupRecipient>()
    private val loadedContacts = SynchronizedList<ContactRecipient>()

    /**
     * Live event indicating recipients need to be refreshed.
     */
    val refreshLive = MutableLiveData<Event<Boolean>>()

    /**
     * Live data list of items representing recipients.
     */
    val listItemsLive = MutableLiveData<List<PagedListItem<SelectableItem>>>()

    /**
     * Live data id of item to be added by user, usually to a [RecipientList].
     */
    val addItemLive = MutableLiveData<Event<Int>>()

    /**
     * The key of the [RecipientList] saved in [dataSource].
     */
    var recipientListKey = ""

    /**
     * Extra int value defining selection count for all recipients, if supported.
     */
    var selectedUniqueCount = 1

    /**
     * Extra serializable item defining view mode of recipients, if supported.
     */
    var viewMode = ViewMode.VIEW

    /**
     * The recipient list representing selection, usually from [RecipientsDataSource].
     */
    val recipientList: RecipientList get() = checkNotNull(dataSource.getRecipientList(recipientListKey))

    /**
     * Gets last created recipient list, usually from [RecipientsDataSource], if available.
     */
    fun getOptionalRecipientList(): RecipientList? {
        // Unlike the recipientList property, this returns null instead of throwing when the data
        // source holds no list for the key.
        return dataSource.getRecipientList(recipientListKey)
    }

    /**
     * List of selected recipient ids extracted from [recipientList].
     */
    fun getContactIds(): ArrayList<Int> {
        val contactIds = ArrayList<Int>()
        // mapNotNull drops selected contacts whose id is null, so the result can be shorter than
        // the selection.
        contactIds.addAll(recipientList.selectedContacts.mapNotNull { it.id })
        return contactIds
    }

    /**
     * List of selected recipient ids extracted from [recipientList].
     */
    fun getGroupIds(): ArrayList<Int> {
        val groupIds = ArrayList<Int>()
        groupIds.addAll(recipientList.selectedGroups.mapNotNull { it.id })
        return groupIds
    }

    /**
     * List of selected recipient ids extracted from [recipientList].
     */
    fun getSearchIds(): ArrayList<String> {
        val searchIds = ArrayList<String>()
        // Searches are identified by getAnyId strings, so this returns strings, not ints like the
        // other two getters.
        searchIds.addAll(recipientList.selectedSearches.map { it.getAnyId() })
        return searchIds
    }

    /**
     * Extracts data from [bundle], required for new instances, or [savedInstanceState] if available.
     */
    fun onCreate(bundle: Bundle, savedInstanceState: Bundle?) {
        // A missing sender id becomes -1. A missing UNIQUE_COUNT also becomes -1, which overrides
        // the field's default of 1.
        val senderId = bundle.getInt("SENDER_ID", -1)
        selectedGroupIds = bundle.getIntegerArrayList("GROUP_IDS")
        selectedContactIds = bundle.getIntegerArrayList("CONTACT_IDS")
        requiredGroupIds = bundle.getIntegerArrayList("REQUIRED_GROUP_IDS")
        selectedSearchIds = bundle.getStringArrayList("SEARCH_IDS")
        selectedUniqueCount = bundle.getInt("UNIQUE_COUNT", -1)
        // A missing or null VIEW_MODE falls back to VIEW, which hides headers unless several types
        // have results and never adds footers.
        viewMode = bundle.getSerializable("VIEW_MODE") as ViewMode?
            ?: ViewMode.VIEW

        // New instance: build and save the recipient list, otherwise restore its key.
        if (savedInstanceState == null) {
            // The list is built from the ids passed in the bundle; its key is stored and the list
            // saved, so the recipientList getter can find it later.
            val recipientList = RecipientList.Builder()
                .contactIds(selectedContactIds)
                .groupIds(selectedGroupIds)
                .requiredGroupIds(requiredGroupIds)
                .searchIds(selectedSearchIds)
                .senderContactId(senderId)
                .build()
            recipientListKey = recipientList.key
            dataSource.save(recipientList)
        } else {
            // Reads the key that onSaveState wrote; checkNotNull throws IllegalStateException if
            // it is missing.
            recipientListKey = checkNotNull(savedInstanceState.getString("RECIPIENT_LIST"))
        }
    }

    /**
     * Fetches the first page of searches, groups and contacts, then rebuilds the list items.
     */
    fun refresh() {
        val singles = ArrayList<Single<*>>()
        // delayProcessing makes each fetch skip building rows, so the list is built once after all
        // three finish instead of three times.
        fetchSearches(delayProcessing = true)?.let { singles.add(it) }
        fetchGroups(delayProcessing = true)?.let { singles.add(it) }
        fetchContacts(delayProcessing = true)?.let { singles.add(it) }
        // Each fetch returns null when disabled, when there is no key yet, or when page 1 is
        // already in flight; if all three are skipped, only the busy flag is posted.
        if (singles.isEmpty()) {
            return postBusy()
        }
        // After the combined single completes, the rows are rebuilt from whatever data loaded, and
        // busy is posted again.
        disposables.add(singles.whenAllSingles(scheduler.io()).subscribe { success ->
            logger.d("refresh complete: success=${success}")
            reProcessRecipients()
            postBusy()
        })
    }

    /**
     * True if either recipient search, contacts or groups have more items to load.
     */
    fun hasMore(): Boolean {
        // Before a type has its first response, its hasMore* returns true, so this is true until
        // responses show every page is loaded.
        return hasMoreSearches() || hasMoreGroups() || hasMoreContacts()
    }

    /**
     * Loads more items when applicable.
     */
    fun fetchMore() {
        // Each type pages on its own, so one call can request the next page of all three at once.
        fetchMoreSearches()
        fetchMoreGroups()
        fetchMoreContacts()
    }

    /**
     * Saves [newRecipientList] to [dataSource].
     */
    fun save(newRecipientList: RecipientList) {
        dataSource.save(newRecipientList)
    }

    /**
     * Posts [addItemLive] if [addItemId] is available.
     */
    fun addItem(addItemId: Int?) {
        if (addItemId != null) {
            // setValue is used, so this must be called on the main thread.
            addItemLive.value = Event(addItemId)
        }
    }

    /**
     * Removes [SelectableItem.tag] [Recipient] from [loadedSearches], [loadedGroups], [loadedContacts], and [recipientList].
     */
    fun remove(selectableItem: SelectableItem?) {
        if (selectableItem == null) {
            return
        }
        // The getter is read once, so the same instance is changed and then saved.
        val recipientList = recipientList
        when (val recipient = selectableItem.tag) {
            is SearchRecipient -> {
                var searches = loadedSearches.values
                // The loaded list is written back only when the item was actually in it.
                if (searches.remove(recipient)) {
                    loadedSearches.values = searches
                }
                recipientList.remove(recipient)
            }
            is GroupRecipient -> {
                var groups = loadedGroups.values
                if (groups.remove(recipient)) {
                    loadedGroups.values = groups
                }
                recipientList.remove(recipient)
            }
            is ContactRecipient -> {
                var contacts = loadedContacts.values
                if (contacts.remove(recipient)) {
                    loadedContacts.values = contacts
                }
                recipientList.remove(recipient)
            }
        }
        // Save and rebuild run for any tag, even a null tag or one that matches no branch, in
        // which case nothing changed.
        save(recipientList)
        reProcessRecipients()
    }

    /**
     * Add state variables to [bundle], usually for [Fragment.onSaveInstanceState].
     */
    fun onSaveState(bundle: Bundle) {
        // onCreate reads this key back when a saved state is given.
        bundle.putString("RECIPIENT_LIST", recipientListKey)
    }

    private fun reProcessRecipients() {
        // Wrapping processRecipients in Single.create lets it run on the scheduler from singleIo
        // instead of the caller's thread.
        val single = Single.create<List<PagedListItem<SelectableItem>>> { subscriber ->
            subscriber.onSuccess(processRecipients())
        }
        // On success the new rows replace listItemsLive; errors are only logged, so the old rows
        // stay.
        disposables.add(single.compose(scheduler.singleIo()).subscribe(
            { items -> listItemsLive.value = items },
            { error -> logger.w("reProcessRecipients error", error) }
        ))
    }

    /**
     * Fetches [page] of searches from [dataSource].
     */
    private fun fetchSearches(page: Int = 1, delayProcessing: Boolean = false): Single<List<PagedListItem<SelectableItem>>>? {
        // With advanced selection turned off, searches are never fetched; hasMoreSearches also
        // returns false, so no loading row appears.
        if (!appConfig.isAlertsAdvancedRecipientSelectionEnabled) {
            return null
        }
        val key = recipientListKey
        // An empty key means onCreate has not assigned one yet, so there is no list to fetch for.
        if (key.isEmpty()) {
            return null
        }
        val requestName = "searches-$page"
        // Returning null for a page already in flight stops repeated fetchMore calls from
        // requesting it twice.
        if (inFlightOperations[requestName] != null) {
            return null
        }
        // The key is added before subscription, so doOnSubscribe's postBusy already reports busy.
        inFlightOperations[requestName] = SystemClock.elapsedRealtime()
        // Page 1 replaces the loaded searches; later pages add to them, so 20 loaded plus a
        // 20-item page 2 gives 40.
        val firstPage = 1 == page
        val start = SystemClock.elapsedRealtime()
        return dataSource.getSearches(key, page)
            .compose(scheduler.singleIo())
            .map { response ->
                lastResponseSearches = response
                var searches = response.items
                logger.d("fetchSearches complete: page=${page} size=${searches.size} elapsed=${SystemClock.elapsedRealtime() - start}ms")
                if (!firstPage) {
                    (loadedSearches.values + searches).toMutableList().also { searches = it }
                }
                loadedSearches.values = searches
                // When processing is delayed, an empty list goes downstream and listItemsLive is
                // left alone; refresh rebuilds the rows later.
                if (delayProcessing) emptyList() else processRecipients()
            }
            .doOnSubscribe { postBusy() }
            .doFinally {
                // Removes the key on success, error or dispose, then reposts busy; busy stays true
                // while another key is still present.
                inFlightOperations.remove(requestName)
                postBusy()
            }
            .doOnSuccess { recipients ->
                if (!delayProcessing) {
                    // Only a single undelayed fetch from fetchMore updates the rows here.
                    listItemsLive.value = recipients
                }
            }
            .doOnError { error ->
                analytics.recordError(logger.tag, "fetchSearches error", error)
                // A failed first page offers a retry that runs the full refresh; a failed later
                // page only shows a toast, and the rows already loaded stay.
                if (firstPage) {
                    retryLive.value = Event(RetryInfo(R.string.list_error_dialog_title_recipients_searches) { refresh() })
                } else {
                    toastLive.value = Event(getString(R.string.list_error_dialog_title_recipients_searches))
                }
            }
    }

    /**
     * Fetches [page] of groups from [dataSource].
     */
    private fun fetchGroups(page: Int = 1, delayProcessing: Boolean = false): Single<List<PagedListItem<SelectableItem>>>? {
        val key = recipientListKey
        if (key.isEmpty()) {
            return null
        }
        val requestName = "groups-$page"
        if (inFlightOperations[requestName] != null) {
            return null
        }
        inFlightOperations[requestName] = SystemClock.elapsedRealtime()
        val firstPage = 1 == page
        val start = SystemClock.elapsedRealtime()
        return dataSource.getGroups(key, page)
            .compose(scheduler.singleIo())
            .map { response ->
                lastResponseGroups = response
                var groups = response.items
                // The group fetch follows the same in-flight, merge and error steps as
                // fetchSearches, without the feature flag check.
                logger.d("fetchGroups complete: page=${page} size=${groups.size} elapsed=${SystemClock.elapsedRealtime() - start}ms")
                if (!firstPage) {
                    (loadedGroups.values + groups).toMutableList().also { groups = it }
                }
                loadedGroups.values = groups
                if (delayProcessing) emptyList() else processRecipients()
            }
            .doOnSubscribe { postBusy() }
            .doFinally {
                inFlightOperations.remove(requestName)
                postBusy()
            }
            .doOnSuccess { recipients ->
                if (!delayProcessing) {
                    listItemsLive.value = recipients
                }
            }
            .doOnError { error ->
                analytics.recordError(logger.tag, "fetchGroups error", error)
                if (firstPage) {
                    retryLive.value = Event(RetryInfo(R.string.list_error_dialog_title_recipients_groups) { refresh() })
                } else {
                    toastLive.value = Event(getString(R.string.list_error_dialog_title_recipients_groups))
                }
            }
    }

    /**
     * Fetches [page] of contacts from [dataSource].
     */
    private fun fetchContacts(page: Int = 1, delayProcessing: Boolean = false): Single<List<PagedListItem<SelectableItem>>>? {
        val key = recipientListKey
        if (key.isEmpty()) {
            return null
        }
        val requestName = "contacts-$page"
        if (inFlightOperations[requestName] != null) {
            return null
        }
        inFlightOperations[requestName] = SystemClock.elapsedRealtime()
        val firstPage = 1 == page
        val start = SystemClock.elapsedRealtime()
        // The third argument to getContacts is always false here; otherwise the steps match
        // fetchGroups.
        return dataSource.getContacts(key, page, false)
            .compose(scheduler.singleIo())
            .map { response ->
                lastResponseContacts = response
                var contacts = response.items
                logger.d("fetchContacts complete: page=${page} size=${contacts.size} elapsed=${SystemClock.elapsedRealtime() - start}ms")
                if (!firstPage) {
                    (loadedContacts.values + contacts).toMutableList().also { contacts = it }
                }
                loadedContacts.values = contacts
                if (delayProcessing) emptyList() else processRecipients()
            }
            .doOnSubscribe { postBusy() }
            .doFinally {
                inFlightOperations.remove(requestName)
                postBusy()
            }
            .doOnSuccess { recipients ->
                if (!delayProcessing) {
                    listItemsLive.value = recipients
                }
            }
            .doOnError { error ->
                analytics.recordError(logger.tag, "fetchContacts error", error)
                if (firstPage) {
                    retryLive.value = Event(RetryInfo(R.string.list_error_dialog_title_recipients_contact) { refresh() })
                } else {
                    toastLive.value = Event(getString(R.string.list_error_dialog_title_recipients_contact))
                }
            }
    }

    /**
     * Builds the [PagedListItem] list from the loaded searches, groups and contacts.
     */
    private fun processRecipients(): List<PagedListItem<SelectableItem>> {
        val start = SystemClock.elapsedRealtime()
        val recipients = ArrayList<PagedListItem<SelectableItem>>()
        val searches = loadedSearches.values
        val groups = loadedGroups.values
        val contacts = loadedContacts.values

        // Flag indicating all headers should or shouldn't be displayed for search, groups or contact list items.
        var displaySectionHeaders = ViewMode.EDIT == viewMode

        // Flag indicating multiple recipient types have results, so headers must be displayed for each list.
        if (!displaySectionHeaders) {
            // Counts how many of the three types have at least one loaded row; EDIT mode skips
            // this because it always shows headers.
            var recipientTypesWithResults = 0

            // Count each recipient type that has results.
            if (searches.isNotEmpty()) {
                ++recipientTypesWithResults
            }

            if (groups.isNotEmpty()) {
                ++recipientTypesWithResults
            }

            if (contacts.isNotEmpty()) {
                ++recipientTypesWithResults
            }
            // Headers appear only when two or more types have rows: for example 0 searches, 2
            // groups and 5 contacts gives 2, so headers show, while contacts alone gives 1, so
            // none show.
            displaySectionHeaders = 1 < recipientTypesWithResults
        }

        // Add search recipients, subject to feature flags.
        if (appConfig.isAlertsAdvancedRecipientSelectionEnabled) {
            // Each section follows the same order: optional header, one row per item, a loading
            // row if more pages may exist, then an add footer in EDIT mode.
            if (displaySectionHeaders) {
                recipients.add(PagedListItem(HeaderModel(HEADER_SEARCHES, getString(R.string.recipient_search_header), false)))
            }
            searches.forEach { search ->
                recipients.add(PagedListItem(searchBuilder.build(search)))
            }
            // Before the first response this is true, so a loading row appears until the first
            // page arrives.
            if (hasMoreSearches()) {
                recipients.add(PagedListItem(LoadingModel(ItemType.LOADING.ordinal)))
            }
            if (ViewMode.EDIT == viewMode) {
                recipients.add(PagedListItem(FooterModel(R.id.button_add_search, getString(R.string.add_search))))
            }
        }

        // Add group recipients.
        if (displaySectionHeaders) {
            recipients.add(PagedListItem(HeaderModel(HEADER_GROUPS, getString(R.string.recipient_groups_header), false)))
        }
        groups.forEach { group ->
            recipients.add(PagedListItem(groupBuilder.build(group)))
        }
        if (hasMoreGroups()) {
            recipients.add(PagedListItem(LoadingModel(ItemType.LOADING.ordinal)))
        }
        if (ViewMode.EDIT == viewMode) {
            // Footers use the add button view ids as their ids, so a click can be traced back to
            // the section it belongs to.
            recipients.add(PagedListItem(FooterModel(R.id.button_add_group, getString(R.string.add_group))))
        }

        // Add contact recipients.
        if (displaySectionHeaders) {
            recipients.add(PagedListItem(HeaderModel(HEADER_CONTACTS, getString(R.string.recipient_contact_header), false)))
        }
        contacts.forEach { contact ->
            recipients.add(PagedListItem(contactBuilder.build(contact)))
        }
        if (hasMoreContacts()) {
            recipients.add(PagedListItem(LoadingModel(ItemType.LOADING.ordinal)))
        }
        if (ViewMode.EDIT == viewMode) {
            recipients.add(PagedListItem(FooterModel(R.id.button_add_contact, getString(R.string.add_contact))))
        }

        logger.d("processRecipients: searches=${searches.size} groups=${groups.size} contacts=${contacts.size} elapsed=${SystemClock.elapsedRealtime() - start}ms")
        return recipients
    }

    /**
     * True if more recipient searches may be loaded.
     */
    private fun hasMoreSearches(): Boolean {
        if (!appConfig.isAlertsAdvancedRecipientSelectionEnabled) {
            return false
        }
        // No response yet counts as more; for example page 2 of 3 is true and page 3 of 3 is
        // false.
        return lastResponseSearches?.let { response -> response.page < response.pageCount } ?: true
    }

    /**
     * Called to get more recipient searches.
     */
    private fun fetchMoreSearches() {
        if (!hasMoreSearches()) {
            return
        }
        // With no response yet the page is 0, so fetchMore requests page 1.
        val page = lastResponseSearches?.page ?: 0
        // Errors are already reported by doOnError, so this subscriber only logs them.
        fetchSearches(page + 1)?.let { disposables.add(it.subscribe({ }, { error -> logger.w("fetchMoreSearches error", error) })) }
    }

    /**
     * True if more recipient groups may be loaded.
     */
    private fun hasMoreGroups(): Boolean {
        // Same rule as hasMoreSearches, but groups are never gated by the feature flag.
        return lastResponseGroups?.let { response -> response.page < response.pageCount } ?: true
    }

    /**
     * Called to get more recipient groups.
     */
    private fun fetchMoreGroups() {
        if (!hasMoreGroups()) {
            return
        }
        val page = lastResponseGroups?.page ?: 0
        fetchGroups(page + 1)?.let { disposables.add(it.subscribe({ }, { error -> logger.w("fetchMoreGroups error", error) })) }
    }

    /**
     * True if any additional recipient contacts are available.
     */
    private fun hasMoreContacts(): Boolean {
        // Same rule as hasMoreGroups, based on the newest contacts response.
        return lastResponseContacts?.let { response -> response.page < response.pageCount } ?: true
    }

    /**
     * Called to get more recipient contacts.
     */
    private fun fetchMoreContacts() {
        if (!hasMoreContacts()) {
            return
        }
        val page = lastResponseContacts?.page ?: 0
        fetchContacts(page + 1)?.let { disposables.add(it.subscribe({ }, { error -> logger.w("fetchMoreContacts error", error) })) }
    }

    /**
     * Uses custom builder to build each new [SelectableItem].
     */
    private val searchBuilder = object : SelectableItem.Builder<SearchRecipient>() {
        override fun build(item: SearchRecipient): SelectableItem {
            return SelectableItem().apply {
                buttonDrawableId = R.drawable.checkbox_search
                disclosureDrawableId = R.drawable.ic_chevron_right_24dp
                // The row id is the search's getAnyId string, so it matches the string ids that
                // isSelected checks against.
                id = item.getAnyId()
                name = item.name
                isEnabled = true
                // Selection comes from the ids given at launch in selectedSearchIds, not from the
                // current recipientList.
                isSelected = isSelected(item, selectedSearchIds)
                tag = item
            }
        }
    }

    /**
     * True if item is selected by [selectedIds].
     */
    private fun isSelected(search: SearchRecipient, selectedIds: ArrayList<String>?): Boolean {
        return selectedIds != null && selectedIds.contains(search.getAnyId())
    }

    /**
     * Uses custom builder to build each new [SelectableItem].
     */
    private val groupBuilder = object : SelectableItem.Builder<GroupRecipient>() {
        override fun build(item: GroupRecipient): SelectableItem {
            return SelectableItem().apply {
                buttonDrawableId = R.drawable.checkbox_group
                disclosureDrawableId = R.drawable.ic_chevron_right_24dp
                // A null group id stays null through the safe call instead of becoming the text
                // null.
                id = item.id?.toString()
                name = item.name
                isEnabled = true
                isSelected = isSelected(item, selectedGroupIds)
                tag = item
            }
        }
    }

    /**
     * Uses custom builder to build each new [SelectableItem].
     */
    private val contactBuilder = object : SelectableItem.Builder<ContactRecipient>() {
        override fun build(item: ContactRecipient): SelectableItem {
            return SelectableItem().apply {
                buttonDrawableId = R.drawable.checkbox_contact
                disclosureDrawableId = R.drawable.ic_info_outline_blue
                id = item.id?.toString()
                name = item.name
                // Contacts show the name of their asset, if there is one, as a subtitle; group and
                // search rows have none.
                subtitle = item.asset?.name
                isEnabled = true
                isSelected = isSelected(item, selectedContactIds)
                tag = item
            }
        }
    }

    /**
     * True if item is selected by [selectedIds].
     */
    private fun isSelected(recipient: Recipient, selectedIds: ArrayList<Int>?): Boolean {
        // A null selection list means nothing is selected; a recipient with a null id matches only
        // if the list contains null.
        return selectedIds != null && selectedIds.contains(recipient.id)
    }

    /**
     * True when this view model is performing work.
     */
    private fun isBusy(): Boolean {
        // Busy means at least one fetch key is still in inFlightOperations.
        return inFlightOperations.isNotEmpty()
    }

    /**
     * Posts [isBusyLive].
     */
    private fun postBusy() {
        // postValue can be called from any thread, which is needed because doFinally and the
        // refresh subscriber may not run on the main thread.
        isBusyLive.postValue(isBusy())
    }
}

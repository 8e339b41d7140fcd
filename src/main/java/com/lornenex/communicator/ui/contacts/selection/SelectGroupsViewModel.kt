package com.lornenex.communicator.ui.contacts.selection

import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import com.lornenex.communicator.R
import com.lornenex.communicator.auth.Session
import com.lornenex.communicator.data.ContactsDataSource
import com.lornenex.communicator.data.RecipientsDataSource
import com.lornenex.communicator.domain.paging.PagedListResponse
import com.lornenex.communicator.domain.recipient.ContactRecipient
import com.lornenex.communicator.domain.recipient.GroupRecipient
import com.lornenex.communicator.domain.recipient.Recipient
import com.lornenex.communicator.domain.recipient.RecipientList
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.ui.core.FooterModel
import com.lornenex.communicator.ui.core.HeaderModel
import com.lornenex.communicator.ui.core.ItemType
import com.lornenex.communicator.ui.core.LoadingModel
import com.lornenex.communicator.ui.core.PagedListItem
import com.lornenex.communicator.ui.core.SelectableItem
import com.lornenex.communicator.util.AppViewModel
import com.lornenex.communicator.util.extension.addAllDistinct
import com.lornenex.communicator.util.extension.addDistinct
import com.lornenex.communicator.util.extension.whenAllSingles
import com.lornenex.communicator.util.extension.SynchronizedList
import com.lornenex.core.livedata.Event
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.utility.RxScheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SelectGroupsViewModel @Inject constructor(
    application: Application,
    scheduler: RxScheduler,
    analytics: AnalyticsManager,
    private val dataSource: RecipientsDataSource,
    private val contactsDataSource: ContactsDataSource,
    private val session: Session
) : AppViewModel(application, scheduler, analytics) {

    /**
     * Holds the contact total to store, with whether that total is within the list maximum.
     */
    private class VerifyAddResults(val total: Int, val isAllowed: Boolean)

    val listItemsLive = MutableLiveData<List<PagedListItem<SelectableItem>>>()

    /**
     * We always need the last response from groups and contacts in order to check if any more pages
     * are available and add the LoadingModel when needed.  We need each response separately
     * because we cannot rely on the contacts having the same page #.
     */
    private var lastResponseGroups: PagedListResponse<GroupRecipient>? = null
    private var lastResponseContacts: PagedListResponse<ContactRecipient>? = null

    /**
     * Both lists are read and written from the fetch callbacks and from processRecipients.
     */
    private val loadedGroups = SynchronizedList<GroupRecipient>()
    private val loadedContacts = SynchronizedList<ContactRecipient>()

    private var lastSearch: Disposable? = null

    /**
     * An 'event' that is fired when the user tries to select additional items beyond the maximum
     * number allowed at a time.  A 'selectableItem' object is passed along with the event so the
     * view can update the view when the user cancels without more clicks.
     */
    val tooManyItemsLive = MutableLiveData<Event<SelectableItem>>()

    /** Keys in the operations map in order to prevent duplicate calls. */
    private val operations = mutableMapOf<String, Long>()

    /** The 'root' recipient list, looked up by the recipient list key. */
    val recipientList: RecipientList?
        get() {
            // The list is looked up again on every access, so saved changes are seen by later
            // reads.
            val rKey = recipientListKey ?: return null
            return dataSource.getRecipientList(rKey)
        }

    /**
     * The key of the recipient list being edited, read from the arguments in onCreate.
     */
    var recipientListKey: String? = null

    private var searchTerm: String? = null

    /**
     * The display mode for the group list.  If set to browse, the user will only be able to view
     * the members of the group.  No recipients will be added or removed.
     */
    var listMode = SelectableItem.ListMode.SELECTABLE

    /**
     * The group id of the group whose subgroups and contacts are listed.  When it is not positive,
     * all groups are listed.
     */
    var groupId: Int = -1

    /**
     * The name of the group that locked the recipient list.  Only used for locked list mode.
     */
    var lockingRecipientName: String? = null

    /**
     * Indicates that only chat enabled contacts and groups should be provided in the results.
     */
    var chatEnabledOnly = false

    fun onCreate(bundle: Bundle) {
        recipientListKey = bundle.getString("RECIPIENT_LIST")

        // A missing VIEW_MODE defaults to selectable.
        bundle.getInt(
            "VIEW_MODE",
            SelectableItem.ListMode.SELECTABLE.value
        ).let {
            listMode = SelectableItem.ListMode.fromInt(it)
        }

        lockingRecipientName = bundle.getString("LOCKING_RECIPIENT_NAME", null)

        chatEnabledOnly = bundle.getBoolean("CHAT_ENABLED_ONLY")

        // A missing GROUP_ID defaults to 0, which is not positive, so all groups are listed and
        // contacts are skipped.
        groupId = bundle.getInt("GROUP_ID", 0)
    }

    /**
     * Indicates that a blocking operation, such as verifying or removing a group, is in progress.
     */
    val isBlockingBusyLive = MutableLiveData<Boolean>()

    /**
     * Retrieves the groups from the server matching the search term.  Starts on the first page.
     */
    fun searchRecipients(search: String?) {
        searchTerm = search

        // The new subscription replaces lastSearch, so the next fetch can cancel it.
        lastSearch = fetchGroups()?.subscribe()

        lastSearch?.let(disposables::add)
    }

    /**
     * Re-fetches all groups and/or contacts from the beginning.  Calculates all items for display
     * in one shot at the end.
     */
    fun refresh() {
        val singles = mutableListOf<Single<*>>()

        fetchGroups(page = 1, delayProcessing = true)?.let(singles::add)

        fetchContacts(page = 1, delayProcessing = true)?.let(singles::add)

        // Both page-1 fetches are already in flight, or contacts are skipped and groups are in
        // flight, so their own completion will update the list.
        if (singles.isEmpty()) {
            return
        }

        // The list is rebuilt once, after both fetches, whatever the success flag. This prevents a
        // half-loaded screen from being emitted between them.
        singles.whenAllSingles(scheduler.io()).subscribe { success ->
            logger.d("refresh complete: success=$success")

            refreshRecipientList()
        }.let(disposables::add)
    }

    /**
     * Indicates whether there are more pages to be loaded based on the last requests.
     */
    fun hasMore(): Boolean {
        return hasMoreGroups() || hasMoreContacts()
    }

    /**
     * Fetches the next page for both groups and contacts.  If neither has more pages, no change
     * is made to the UI.
     */
    fun fetchMore() {
        fetchMoreGroups()

        fetchMoreContacts()
    }

    /**
     * Indicates whether or not both the groups and contacts lists are currently empty.
     */
    fun isEmpty(): Boolean {
        // We cannot rely on the isBusy value since it is sometimes set from a background thread and
        // is not updated immediately.  If any operations are in progress, we are not empty.
        if (operations.isNotEmpty()) {
            return false
        }

        if (loadedGroups.values.isNotEmpty() || loadedContacts.values.isNotEmpty()) {
            // If we have any items, we are not empty.
            return false
        }

        // If we have nothing to show, but can load more, we are not empty.
        return !hasMore()
    }

    /**
     * Helper function to publish the busy state, either posted (delayed) or set immediately.
     */
    private fun postBusy(busy: Boolean) {
        // The argument picks posting versus setting, not the state. The published state is always
        // whether any operation key remains in the map.
        if (busy) {
            isBusyLive.postValue(operations.isNotEmpty())
        } else {
            isBusyLive.value = operations.isNotEmpty()
        }
    }

    /**
     * Fetches the given page of groups, or of the subgroups when a group id is set.
     */
    private fun fetchGroups(
        page: Int = 1,
        delayProcessing: Boolean = false
    ): Single<List<PagedListItem<SelectableItem>>>? {
        val search = searchTerm?.trim()?.takeUnless { it.isEmpty() }

        // Page and trimmed search together make the key, so a new search term can run while an
        // older term's page is still in flight. A blank or whitespace-only term is keyed the same
        // as no term.
        val operation = "groups-$page-$search"

        // When this exact key is in flight, null is returned before lastSearch is touched. The
        // running subscription continues under disposables.
        if (operations[operation] != null) {
            // We are already fetching this page.
            return null
        }

        operations[operation] = SystemClock.elapsedRealtime()

        // If a search is currently running, cancel it.
        lastSearch?.dispose()
        lastSearch = null

        val first = page == 1 // Save the check.

        // In a group context the search term is ignored. Only the top-level group list is filtered
        // by search.
        val groups = if (groupId <= 0) {
            contactsDataSource.getGroups(null, page, 25, search)
        } else {
            contactsDataSource.getGroupSubgroups(groupId, page, 25)
        }

        return groups.compose(scheduler.singleIo()).map { response ->
            lastResponseGroups = response

            val originalSize = response.items.size

            logger.d("fetchGroups complete: page=$page size=$originalSize")

            var groups = response.items

            // A later page is appended after the pages already loaded. Page 1 replaces them, which
            // drops results from an earlier search or refresh.
            loadedGroups.apply {
                if (!first) {
                    val temp = values

                    temp.addAll(groups) // Merge the lists

                    groups = temp
                } // Else, replace the lists

                values = groups
            }

            // Now, process all the recipients and merge them with the existing list.
            if (delayProcessing) {
                emptyList<PagedListItem<SelectableItem>>()
            } else {
                processRecipients()
            }
        }
            .doOnSubscribe { postBusy(false) }
            .doFinally {
                operations.remove(operation)
                postBusy(true)
            }
            .doOnSuccess { items ->
                if (!delayProcessing) {
                    // Emit the list items.
                    listItemsLive.value = items
                }
            }
            .doOnError { throwable ->
                analytics.recordError(
                    logger.tag,
                    "fetchGroups error",
                    throwable
                )

                // A failed first page offers a retry dialog that refreshes both lists. A failed
                // later page only shows a toast, so the loaded rows stay.
                if (first) {
                    // First page of groups.
                    val retryInfo = RetryInfo(R.string.list_error_dialog_title_recipients_groups) { refresh() }

                    retryLive.value = Event(retryInfo)
                } else {
                    toastLive.value = Event(
                        getString(
                            R.string.list_error_dialog_title_recipients_groups
                        )
                    )
                }
            }
    }

    private fun fetchContacts(
        page: Int = 1,
        delayProcessing: Boolean = false
    ): Single<List<PagedListItem<SelectableItem>>>? {
        // Returning null here also makes refresh skip contacts and keeps the contacts section
        // empty.
        if (groupId <= 0) return null // Fetch contacts only in a group context.

        // The key has no search part because group contacts are not filtered by search.
        val operation = "contacts-$page"

        if (operations[operation] != null) {
            // We are already fetching this page.
            return null
        }

        operations[operation] = SystemClock.elapsedRealtime()

        val first = page == 1 // Save the check.

        val contacts = contactsDataSource.getGroupContacts(
            groupId,
            chatEnabledOnly,
            page,
            25
        )

        return contacts.compose(scheduler.singleIo()).map { response ->
            lastResponseContacts = response

            var contacts = response.items

            logger.d("fetchContacts complete: page=$page size=${contacts.size}")

            loadedContacts.apply {
                if (!first) {
                    val temp = values

                    temp.addAll(contacts) // Merge the lists

                    contacts = temp
                } // Else, replace the lists

                values = contacts
            }

            // Now, process all the recipients and merge them with the existing list.
            if (delayProcessing) {
                emptyList<PagedListItem<SelectableItem>>()
            } else {
                processRecipients()
            }
        }
            .doOnSubscribe { postBusy(false) }
            .doFinally {
                operations.remove(operation)
                postBusy(true)
            }
            .doOnSuccess { items ->
                if (!delayProcessing) {
                    // Emit the list items.
                    listItemsLive.value = items
                }
            }
            .doOnError { throwable ->
                analytics.recordError(
                    logger.tag,
                    "fetchContacts error",
                    throwable
                )

                if (first) {
                    val retryInfo = RetryInfo(
                        R.string.list_error_dialog_title_recipients_contact
                    ) { refresh() }
                    retryLive.value = Event(retryInfo)
                } else {
                    toastLive.value = Event(
                        getString(
                            R.string.list_error_dialog_title_recipients_contact
                        )
                    )
                }
            }
    }

    /**
     * Combines the groups and contacts into a single list to be emitted to the view.
     */
    private fun processRecipients(): List<PagedListItem<SelectableItem>> {
        val processStartTime = SystemClock.elapsedRealtime()

        val items = arrayListOf<PagedListItem<SelectableItem>>()

        // First, add all the groups and maintain headers and loading model when appropriate.
        val groups = loadedGroups.values

        val contacts = loadedContacts.values

        // Section headers appear only when both groups and contacts are present; a single section
        // has no header.
        if (groups.isNotEmpty() && contacts.isNotEmpty()) {
            // Add the group header since we have both groups and contacts.
            val groupsHeader = HeaderModel(HEADER_GROUPS, getString(R.string.header_groups), false)
            items.add(PagedListItem(groupsHeader))
        }

        groups.mapTo(items) { item ->
            PagedListItem(groupBuilder.build(item))
        }

        // A loading row is shown while more pages may exist, and a footer once the end is reached.
        // An empty, finished section adds neither.
        if (hasMoreGroups()) {
            // Append the loading model.
            val loadingModel = LoadingModel(ItemType.LOADING.ordinal)
            items.add(PagedListItem(loadingModel))
        } else if (groups.isNotEmpty()) {
            // Append the footer when there are groups.
            val footerText = getString(R.string.last_item_message)
            val footer = FooterModel(FOOTER_GROUPS, footerText)
            items.add(PagedListItem(footer))
        }

        if (groups.isNotEmpty() && contacts.isNotEmpty()) {
            // Add the contacts header.
            val contactsHeader = HeaderModel(HEADER_CONTACTS, getString(R.string.header_contacts), false)
            items.add(PagedListItem(contactsHeader))
        }

        contacts.mapTo(items) { item ->
            PagedListItem(contactBuilder.build(item))
        }

        if (hasMoreContacts()) {
            // Append the loading model.
            val loadingModel = LoadingModel(ItemType.LOADING.ordinal)
            items.add(PagedListItem(loadingModel))
        } else if (contacts.isNotEmpty()) {
            // Append the footer when there are contacts.
            val footerText = getString(R.string.last_item_message)
            val footer = FooterModel(FOOTER_CONTACTS, footerText)
            items.add(PagedListItem(footer))
        }

        val elapsed = SystemClock.elapsedRealtime() - processStartTime

        logger.d("processRecipients: groups=${groups.size} contacts=${contacts.size} elapsed=${elapsed}ms")

        return items
    }

    /**
     * Indicates whether or not the viewer should get more items when the user reaches a certain
     * point in the list.
     */
    private fun hasMoreGroups(): Boolean {
        // The inner return leaves hasMoreGroups itself. Before any groups response arrives this is
        // true, so a loading row shows and isEmpty stays false until page 1 answers.
        return lastResponseGroups?.let { response ->
            return response.page < response.pageCount
        } ?: true
    }

    /**
     * Initiates the fetch for the next page of groups.
     */
    private fun fetchMoreGroups() {
        if (!hasMoreGroups()) {
            // We have reached the end.
            return
        }

        // Otherwise, just fetch the next page.
        val currentPage = lastResponseGroups?.page ?: 0

        fetchGroups(currentPage + 1)?.subscribe()?.let {
            // Tracked as lastSearch so that a new search term cancels this page.
            lastSearch = it
            disposables.add(it)
        }
    }

    private fun hasMoreContacts(): Boolean {
        // With no contacts response yet, contacts count as pending only inside a group (groupId >
        // 0). Otherwise the contacts section never loads.
        return lastResponseContacts?.let { response ->
            return response.page < response.pageCount
        } ?: (groupId > 0) // If we are working in a group, we should load contacts.
        // Otherwise, should not load contacts.
    }

    private fun fetchMoreContacts() {
        if (!hasMoreContacts()) {
            // We have reached the end.
            return
        }

        // Otherwise, just fetch the next page.
        val currentPage = lastResponseContacts?.page ?: 0

        fetchContacts(currentPage + 1)?.subscribe()?.let(disposables::add)
    }

    /**
     * After selections are added or removed, this method can be called to refresh the recipients
     * already loaded.
     */
    fun refreshRecipientList() {
        // List building runs inside the Single, so it follows the scheduler applied by singleIo
        // rather than the caller's thread.
        Single.create<List<PagedListItem<SelectableItem>>> { emitter ->
            emitter.onSuccess(processRecipients())
        }.compose(scheduler.singleIo<List<PagedListItem<SelectableItem>>>())
            .subscribe(
                { listItemsLive.value = it }
            ) { logger.w("refreshRecipientList error", it) }
            .let(disposables::add)
    }

    /**
     * Determines whether or not the specified recipient should be enabled.  The enabled state can
     * be different than whether or not it exists in the recipient list: recipients required by the
     * recipient list are disabled.
     */
    private fun isEnabled(recipient: Recipient): Boolean {
        if (listMode.isBrowsable) {
            return true
        }

        if (listMode.isLocked) {
            return false
        }

        // Enabled state is decided in this order: browse is always enabled, locked is always
        // disabled, no recipient list is enabled, and otherwise only required recipients are
        // disabled.
        val recipientList = recipientList ?: return true

        return if (recipient is GroupRecipient && recipientList.isRequired(recipient)) {
            // The group is required.
            false
        } else !(recipient is ContactRecipient && recipientList.isRequired(recipient))
    }

    private fun isSelected(group: GroupRecipient?): Boolean {
        // The null-list check comes first, so even locked mode shows nothing selected without a
        // recipient list.
        val rList = recipientList ?: return false

        group ?: return false

        if (listMode.isBrowsable) {
            return false
        } else if (listMode.isLocked) {
            return true
        }

        return rList.contains(group)
    }

    private fun isSelected(contact: ContactRecipient?): Boolean {
        val rList = recipientList ?: return false

        contact ?: return false

        if (listMode.isBrowsable) {
            return false
        } else if (listMode.isLocked) {
            return true
        }

        return rList.contains(contact)
    }

    /**
     * item.isSelected already holds the new state chosen by the user. Selected means add and
     * unselected means remove.
     */
    fun selectionChanged(item: SelectableItem) {
        // The item selection changed.  Add or remove the recipient to the recipient list.
        if (item.tag is ContactRecipient) {
            if (item.isSelected) {
                addContact(item)
            } else {
                removeContact(item)
            }
        } else if (item.tag is GroupRecipient) {
            if (item.isSelected) {
                addGroup(item)
            } else {
                removeGroup(item)
            }
        }
    }

    /**
     * Adds a contact to the recipient list.  Also verify if the number of contacts to be added
     * exceeds the maximum allowed.
     */
    private fun addContact(item: SelectableItem) {
        val recipients = recipientList ?: return
        val contact = item.tag as? ContactRecipient ?: return

        // Both branches of verifyAddContact are Single.just, so this result arrives without a
        // server call.
        verifyAddContact(recipients).subscribe({ result ->
            // If the result is not "allowed", it means we could not go beyond the max limit, so we
            // don't save the recipient and tell the user they cannot add anymore.

            if (result.isAllowed) {
                recipients.add(contact)

                dataSource.save(recipients)
            } else {
                onNotAllowedToAdd(item)
            }

            refreshRecipientList()
        }, { throwable ->
            onAddError(item, throwable)
        }).apply {
            disposables.add(this)
        }
    }

    /**
     * Adds a group to the recipient list.  Also verify if the number of contacts to be added
     * exceeds the maximum allowed.
     */
    private fun addGroup(item: SelectableItem) {
        val recipients = recipientList ?: return
        val group = item.tag as? GroupRecipient ?: return

        // The blocking busy flag covers the server count that chat-enabled-only adds need.
        verifyAddGroup(recipients, group)
            .compose(scheduler.singleIo<VerifyAddResults>())
            .doOnSubscribe { isBlockingBusyLive.value = true }
            .doAfterTerminate { isBlockingBusyLive.value = false }
            .subscribe({ result ->
                if (result.isAllowed) {
                    recipients.add(group)

                    // When not chat-enabled-only, result.total is the existing totalContacts, so
                    // the count is left unchanged. Otherwise it becomes the server count, which
                    // includes the new group.
                    recipients.totalContacts = result.total

                    dataSource.save(recipients)
                } else {
                    onNotAllowedToAdd(item)
                }

                refreshRecipientList()
            }, { throwable ->
                onAddError(item, throwable)
            }).apply {
                disposables.add(this)
            }
    }

    /**
     * Removes a contact from the recipient list.
     */
    private fun removeContact(item: SelectableItem) {
        val recipients = recipientList ?: return
        val contact = item.tag as? ContactRecipient ?: return

        recipients.remove(contact)

        dataSource.save(recipients)

        refreshRecipientList()
    }

    /**
     * Removes a group from the recipient list.
     */
    private fun removeGroup(item: SelectableItem) {
        val recipients = recipientList ?: return
        val contactIds = recipients.contactIds
        val groupIds = recipients.groupIds
        val group = item.tag as? GroupRecipient ?: return

        // First however, we have to remove the group, update the totals, and see if we still have
        // other recipients.  If we do, we will update the total contacts and then remove the group.

        // Get contact and group ids from the recipients.  When we remove the group from the list,
        // we need to keep track of the total contacts with the total ids.
        groupIds.remove(group.id ?: -1)

        // This test runs after the group's id is taken out of groupIds. Zero means the group was
        // the only recipient, so the count resets to 0 without a server call.
        if (contactIds.size + groupIds.size == 0) {
            // There are no more recipients.  We can simply remove the group.
            recipients.remove(group)

            // Reset or clear all contact counts.
            recipients.totalContacts = 0

            dataSource.save(recipients)

            refreshRecipientList()

            return
        }

        // Otherwise, update the total and remove the group.
        if (chatEnabledOnly) {
            // The group is removed only after the recount succeeds. On failure the recipient list
            // keeps the group and a toast is shown.
            contactsDataSource.getContactCount(contactIds, groupIds, chatEnabledOnly)
                .compose(scheduler.singleIo<Int?>())
                .doOnSubscribe { isBlockingBusyLive.value = true }
                .doAfterTerminate { isBlockingBusyLive.value = false }
                .subscribe({ totalContacts ->
                    recipients.remove(group)

                    recipients.totalContacts = totalContacts ?: 0

                    dataSource.save(recipients)

                    refreshRecipientList()
                }, { throwable ->
                    toastLive.value = Event(
                        getString(
                            R.string.recipient_remove_failed,
                            item.name
                        )
                    )

                    analytics.recordError(
                        logger.tag,
                        "remove error: ${item.name}",
                        throwable
                    )
                }).apply {
                    disposables.add(this)
                }
        } else {
            // Without chat-enabled-only, totalContacts is not recomputed on removal.
            recipients.remove(group)

            dataSource.save(recipients)

            refreshRecipientList()
        }
    }

    /**
     * Verifies that the contact being added is allowed based on the maximum size.  When chat
     * enabled only, the current total plus one is compared with the max.
     */
    private fun verifyAddContact(list: RecipientList): Single<VerifyAddResults> {
        // When chatEnabledOnly, we ensure that the total contact count is not > max contacts.
        val total = list.totalContacts + 1

        return if (!chatEnabledOnly) {
            // When not chat enabled only, adding is always allowed.
            Single.just(VerifyAddResults(total, true))
        } else {
            // When chat enabled only, we check if we are allowed to add at least 1 more contact.
            Single.just(VerifyAddResults(total, isCountAllowed(total)))
        }
    }

    /**
     * Verifies that the group being added is allowed based on the maximum size.  When chat
     * enabled only, we need to get the contact count and compare with the max.
     */
    private fun verifyAddGroup(
        recipients: RecipientList,
        group: GroupRecipient
    ): Single<VerifyAddResults> {
        if (!chatEnabledOnly) {
            // When not chat enabled only, adding is always allowed.
            return Single.just(VerifyAddResults(recipients.totalContacts, true))
        }

        // When chat enabled only, we need to get the total and check if we are allowed to add
        // the group's contacts.

        // Merge contacts from the current recipient list and the new group.
        val groupIds = recipients.groupIds

        // Add the new group to the list.
        groupIds.add(group.id!!)

        // Contacts are deduplicated, and the current user's contact is always counted. This needs
        // group.id and session.user.contact to be non-null, which the !! enforces.
        val contactIds: MutableList<Int> = mutableListOf()

        // Keep current contact ids.
        contactIds.addAllDistinct(recipients.contactIds)

        // Add the current user's contact to the list.
        contactIds.addDistinct(session.user.contact!!.id)

        // Now, get the updated contact count.
        return contactsDataSource.getContactCount(contactIds, groupIds, chatEnabledOnly)
            .map { total ->
                VerifyAddResults(total, isCountAllowed(total))
            }
    }

    /**
     * Compares the number of contacts to the maximum allowed in the current user's context.
     */
    private fun isCountAllowed(total: Int): Boolean {
        val recipients = recipientList ?: return false

        // Get max contacts allowed for this recipient list.
        val max = recipients.maxContacts

        // The maximum is inclusive. With maxContacts 50, a total of 50 is allowed and 51 is
        // refused. With no recipient list, nothing is allowed.
        return total <= max
    }

    private fun onNotAllowedToAdd(item: SelectableItem) {
        // Uncheck the selectable item and restore the list before firing the event so the view will
        // have changes applied before the dialog is shown.
        item.isSelected = item.isSelected.not()

        refreshRecipientList()

        // Inform the user they cannot continue.
        tooManyItemsLive.value = Event(item)
    }

    private fun onAddError(item: SelectableItem, throwable: Throwable) {
        // The toggle is reverted the same way as when too many contacts are chosen.
        item.isSelected = item.isSelected.not()

        refreshRecipientList()

        toastLive.value = Event(
            getString(
                R.string.recipient_add_failed,
                item.name
            )
        )

        analytics.recordError(
            logger.tag,
            "add error: ${item.name}",
            throwable
        )
    }

    companion object {
        private val logger = AppLogger[Companion]

        /**
         * Header and footer ids differ per section, so the groups and contacts sections never
         * share an item id.
         */
        const val HEADER_GROUPS = 100

        const val HEADER_CONTACTS = 200

        const val FOOTER_GROUPS = 102

        const val FOOTER_CONTACTS = 202

    }

    /**
     * The mapper to convert group items in the list to selectable items for display in the list.
     */
    private val groupBuilder = object : SelectableItem.Builder<GroupRecipient>() { override fun build(item: GroupRecipient) =
        SelectableItem().apply {
            buttonDrawableId = R.drawable.checkbox_group
            disclosureDrawableId = R.drawable.ic_chevron_right_24dp
            // Recipients without an id yield a null item id.
            id = item.id?.toString()
            name = item.name
            isEnabled = this@SelectGroupsViewModel.isEnabled(item)
            isSelected = this@SelectGroupsViewModel.isSelected(item)
            isClickable = true
            tag = item
        }
    }

    /**
     * The mapper to convert contact items in the list to selectable items for display in the list.
     */
    private val contactBuilder = object : SelectableItem.Builder<ContactRecipient>() { override fun build(item: ContactRecipient) =
        SelectableItem().apply {
            buttonDrawableId = R.drawable.checkbox_contact
            disclosureDrawableId = R.drawable.ic_info_outline_blue
            id = item.id?.toString()
            name = item.name
            subtitle = item.asset?.name
            isEnabled = this@SelectGroupsViewModel.isEnabled(item)
            isSelected = this@SelectGroupsViewModel.isSelected(item)
            tag = item
        }
    }
}

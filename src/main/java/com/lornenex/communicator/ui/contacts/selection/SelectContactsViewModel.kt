/*
 * Loads pages of contacts that match a search term, turns them into selectable list rows and keeps
 * a recipient list's selection in step with the user's taps. fetchContacts sends a paged request
 * and merges the results into loadedContacts: page one replaces them and later pages append.
 * processRecipients then builds rows from those contacts and adds a trailing loading row or footer
 * row. inFlightOperations, keyed by page and term, blocks duplicate requests and drives the busy
 * flag. onCreate reads the recipient list key, list mode and chat filter, which shape every later
 * request and row.
 */
package com.lornenex.communicator.ui.contacts.selection

import android.app.Application
import android.os.Bundle
import android.os.SystemClock

import androidx.lifecycle.MutableLiveData

import com.lornenex.communicator.R
import com.lornenex.communicator.data.ContactRequest
import com.lornenex.communicator.data.ContactsDataSource
import com.lornenex.communicator.data.RecipientsDataSource
import com.lornenex.communicator.domain.paging.PagedListResponse
import com.lornenex.communicator.domain.recipient.ContactRecipient
import com.lornenex.communicator.domain.recipient.Recipient
import com.lornenex.communicator.domain.recipient.RecipientList
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.ui.core.FooterModel
import com.lornenex.communicator.ui.core.ItemType
import com.lornenex.communicator.ui.core.LoadingModel
import com.lornenex.communicator.ui.core.PagedListItem
import com.lornenex.communicator.ui.core.SelectableItem
import com.lornenex.communicator.util.AppViewModel
import com.lornenex.communicator.util.extension.SynchronizedList
import com.lornenex.communicator.util.extension.whenAllSingles
import com.lornenex.core.livedata.Event
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.utility.RxScheduler
import com.lornenex.tamarack.model.FindContactRequest

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class SelectContactsViewModel @Inject constructor(
    application: Application,
    scheduler: RxScheduler,
    analytics: AnalyticsManager,
    private val dataSource: RecipientsDataSource,
    private val contactsDataSource: ContactsDataSource
) : AppViewModel(application, scheduler, analytics) {

    companion object {
        private val logger: AppLogger = AppLogger.get(this)

        /**
         * Evaluates to 202 and is passed as the first argument of the footer row's FooterModel.
         */
        const val FOOTER_CONTACTS = 200 + 2
    }

    val isBlockingBusyLive = MutableLiveData<Boolean>()
    val listItemsLive: MutableLiveData<List<PagedListItem<SelectableItem>>> = MutableLiveData()
    /**
     * Emits the item whose selection was reverted because the recipient list had no room left.
     */
    val tooManyItemsLive: MutableLiveData<Event<SelectableItem>> = MutableLiveData()

    var chatEnabledOnly: Boolean = false
    var recipientListKey: String? = null
    var listMode: SelectableItem.ListMode = SelectableItem.ListMode.SELECTABLE

    /**
     * Looked up from dataSource on every access, so it reflects the latest saved list; it is null
     * while no key is set.
     */
    val recipientList: RecipientList?
        get() = recipientListKey?.let { key -> dataSource.getRecipientList(key) }

    /**
     * Enabled and selected state are read from the current listMode and recipientList when each
     * row is built, so rebuilding the rows after a selection change shows the new state; tag keeps
     * the contact so selectionChanged can get it back.
     */
    private val contactBuilder = object : SelectableItem.Builder<ContactRecipient>() {
        override fun build(item: ContactRecipient): SelectableItem {
            return SelectableItem().run {
                buttonDrawableId = R.drawable.checkbox_contact
                disclosureDrawableId = R.drawable.ic_info_outline_blue
                id = item.id?.toString()
                name = item.name
                subtitle = item.asset?.name
                isEnabled = isEnabled(item)
                isSelected = isSelected(item)
                tag = item
                this
            }
        }
    }

    /**
     * Maps keys such as "contacts-2-ann" (page 2, term "ann") to the start time; entries are
     * removed in doFinally.
     */
    private val inFlightOperations: MutableMap<String, Long> = mutableMapOf()
    /**
     * Holds the newest search or next-page subscription, which is disposed whenever another fetch
     * starts.
     */
    private var lastSearch: Disposable? = null
    private var lastResponseContacts: PagedListResponse<ContactRecipient>? = null
    private var searchTerm: String? = null
    private val loadedContacts: SynchronizedList<ContactRecipient> = SynchronizedList()

    fun onCreate(args: Bundle) {
        recipientListKey = args.getString("RECIPIENT_LIST")

        listMode = SelectableItem.ListMode.fromInt(
            args.getInt("VIEW_MODE", SelectableItem.ListMode.SELECTABLE.value)
        )

        chatEnabledOnly = args.getBoolean("CHAT_ENABLED_ONLY")
    }

    fun searchRecipients(search: String?) {
        searchTerm = search

        // fetchContacts returns null when the same page and term are already in flight, so nothing
        // is subscribed.
        lastSearch = fetchContacts()?.subscribe({ }, { t -> logger.w("searchRecipients error", t) })
        lastSearch?.let { disposables.add(it) }
    }

    fun refresh() {
        // With delayProcessing the mapping only stores the contacts; refreshRecipientList builds
        // the rows once whenAllSingles reports.
        val contactsFuture = fetchContacts(delayProcessing = true)
        val operations = listOfNotNull(contactsFuture)

        if (operations.isNotEmpty()) {
            disposables.add(operations.whenAllSingles(scheduler.io()).subscribe { success ->
                logger.d("refresh complete: success=$success")
                refreshRecipientList()
            })

            fetchContacts()?.subscribe()?.let { disposables.add(it) }
        }
    }

    fun hasMore(): Boolean = hasMoreContacts()

    fun fetchMore() {
        fetchMoreContacts()
    }

    /**
     * Stays false before the first response, because hasMore is true until a response arrives.
     */
    val isEmpty: Boolean
        get() = inFlightOperations.isEmpty() && loadedContacts.values.isEmpty() && !hasMore()

    /**
     * postValue can be called from any thread and applies later; setting value directly needs the
     * main thread.
     */
    private fun postBusy(delayed: Boolean) {
        if (delayed) {
            isBusyLive.postValue(inFlightOperations.isNotEmpty())
        } else {
            isBusyLive.value = inFlightOperations.isNotEmpty()
        }
    }

    private fun fetchContacts(page: Int = 1, delayProcessing: Boolean = false): Single<List<PagedListItem<SelectableItem>>>? {
        // A null or blank term becomes null, so "  " and null share the key "contacts-1-null" and
        // send no search text.
        val term = searchTerm?.trim().orEmpty().takeIf { it.isNotEmpty() }?.trim()
        val operation = "contacts-$page-$term"

        if (inFlightOperations[operation] != null) {
            logger.d("inFlight: $operation")
            return null
        }

        // The key is recorded before the request is built, so a repeated call returns null until
        // doFinally clears it.
        inFlightOperations[operation] = SystemClock.elapsedRealtime()
        // Disposing the older page or search cancels it; its doFinally still removes that fetch's
        // own key.
        lastSearch?.dispose()
        lastSearch = null

        val isFirst = (page == 1)
        val request = FindContactRequest()
            .chatEnabledOnly(chatEnabledOnly)
            .includeAsset(true)
            .pageSize(25)
            .page(page)
            .search(term)

        // The find request is applied to the recipient list's default options when a list exists,
        // or to a new ContactRequest otherwise.
        val contactRequest = recipientList?.defaultOptions ?: ContactRequest()
        contactRequest.applyFindContactRequest(request)

        return contactsDataSource.getContacts(contactRequest)
            .compose(scheduler.singleIo())
            .map { contactList ->
                lastResponseContacts = contactList
                // lastResponseContacts is set before the rows are built, so hasMoreContacts sees
                // the new page and pageCount.
                logger.d("fetchContacts complete: page=$page size=${contactList.items.size}")

                val localContacts = if (isFirst) {
                    // The first page replaces any previously loaded contacts
                    mutableListOf()
                } else {
                    // A later page extends a copy that is then assigned back whole; for example,
                    // 25 loaded plus 25 from page 2 gives 50.
                    loadedContacts.values.toMutableList()
                }

                localContacts.addAll(contactList.items)
                loadedContacts.values = localContacts

                // The delayed path yields an empty list, and doOnSuccess skips posting it.
                if (delayProcessing) emptyList() else processRecipients()
            }
            .doOnSubscribe { postBusy(delayed = false) }
            .doFinally {
                // Runs on success, error or disposal, so the key never stays behind and blocks
                // later fetches.
                inFlightOperations.remove(operation)
                postBusy(delayed = true)
            }
            .doOnSuccess { result -> if (!delayProcessing) listItemsLive.value = result }
            .doOnError { error ->
                val tag = logger.tag
                analytics.recordError(tag, "fetchContacts error", error)

                // Failure on the first page offers a retry that calls refresh; failure on a later
                // page only shows a toast.
                if (isFirst) {
                    retryLive.value = Event(
                        RetryInfo(R.string.list_error_dialog_title_recipients_contact, { refresh() })
                    )
                } else {
                    toastLive.value = Event(getString(R.string.list_error_dialog_title_recipients_contact))
                }
            }
    }

    /**
     * Every loaded contact becomes a row; when nothing is loaded and no pages remain, no trailing
     * row is added.
     */
    private fun processRecipients(): List<PagedListItem<SelectableItem>> {
        val startTime = SystemClock.elapsedRealtime()
        val result = mutableListOf<PagedListItem<SelectableItem>>()

        val contacts = loadedContacts.values
        contacts.forEach { contact ->
            result.add(PagedListItem(contactBuilder.build(contact)))
        }

        if (hasMoreContacts()) {
            result.add(PagedListItem(LoadingModel(ItemType.LOADING.ordinal)))
        } else if (contacts.isNotEmpty()) {
            // Footer shown once the last page has been loaded
            result.add(PagedListItem(FooterModel(FOOTER_CONTACTS, getString(R.string.last_item_message))))
        }

        val elapsed = SystemClock.elapsedRealtime() - startTime
        logger.d("processRecipients: groups=0 contacts=${contacts.size} elapsed=${elapsed}ms")
        return result
    }

    private fun hasMoreContacts(): Boolean {
        val response = lastResponseContacts
        // This is true before any response; for example, page 2 of 3 gives true and page 3 of 3
        // gives false.
        return (response == null || response.page < response.pageCount)
    }

    private fun fetchMoreContacts() {
        if (hasMoreContacts()) {
            // After a page 1 response this requests page 2, using whatever searchTerm is current.
            val nextPage = (lastResponseContacts?.page ?: 0) + 1
            fetchContacts(nextPage)?.subscribe({ }, { t -> logger.w("fetchMoreContacts error", t) })?.let {
                // Tracked as lastSearch so that a new search term cancels this page.
                lastSearch = it
                disposables.add(it)
            }
        }
    }

    /**
     * Rebuilds the rows from the contacts already loaded, with no network call.
     */
    private fun refreshRecipientList() {
        disposables.add(
            Single.create<List<PagedListItem<SelectableItem>>> { emitter ->
                emitter.onSuccess(processRecipients())
            }.compose(scheduler.singleIo())
                .subscribe({ listItemsLive.value = it }) { t -> logger.w("refreshRecipientList error", t) }
        )
    }

    /**
     * Browsable mode enables every row and locked mode none; otherwise only contacts that the list
     * requires are disabled, and everything is enabled when there is no list.
     */
    private fun isEnabled(recipient: Recipient): Boolean {
        return when {
            listMode.isBrowsable -> true
            listMode.isLocked -> false
            else -> recipientList?.let { list -> recipient !is ContactRecipient || !list.isRequired(recipient) } ?: true
        }
    }

    /**
     * This is false when there is no recipient list; browsable mode selects nothing and locked
     * mode selects every contact.
     */
    private fun isSelected(contact: ContactRecipient?): Boolean {
        return recipientList?.let { value ->
            when {
                contact == null -> false
                listMode.isBrowsable -> false
                listMode.isLocked -> true
                else -> value.contains(contact)
            }
        } ?: false
    }

    /**
     * item.isSelected already holds the new state; items not tagged with a contact, or a missing
     * list, leave everything unchanged.
     */
    fun selectionChanged(item: SelectableItem) {
        recipientList?.let { value ->
            val contact = (item.tag as? ContactRecipient) ?: return

            if (item.isSelected) {
                // Ensure restrictions are not violated
                if (chatEnabledOnly && value.totalContacts + 1 > value.maxContacts) {
                    item.isSelected = item.isSelected.not()
                    tooManyItemsLive.value = Event(item)
                } else {
                    value.add(contact)
                    dataSource.save(value)
                }
            } else {
                value.remove(contact)
                dataSource.save(value)
            }

            // Update enabled/selected state
            refreshRecipientList()
        }
    }
}

/*
 * Presents a paged, searchable contact list. Depending on the view model's list mode, tapping a
 * contact either opens its details or checks it as a recipient. The view model is fetched in
 * onAttach and set up in onCreate from the argument bundle, so it exists before onViewCreated
 * wires the views to it. Search text flows from the SearchView listener into an Rx stream, is
 * debounced, and reaches searchRecipients. The view model answers through LiveData that drives
 * list updates, busy indicators, toasts and the over-limit dialog, while currentView links a click
 * to the later flip animation.
 */
package com.lornenex.communicator.ui.contacts.selection

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.recipient.ContactRecipient
import com.lornenex.communicator.domain.recipient.RecipientList
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.ui.contacts.ContactDetailsActivity
import com.lornenex.communicator.ui.core.PagedListItem
import com.lornenex.communicator.ui.core.SelectableItem
import com.lornenex.communicator.util.DialogUtil
import com.lornenex.communicator.util.ViewUtil
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * Shows a recipient picker with paging
 */
class SelectContactsFragment : BaseFragment() {
    private lateinit var viewModel: SelectContactsViewModel

    /**
     * Read through viewModel on every access, so it follows whatever list the view model holds and
     * may be null; touching it before onAttach throws because viewModel is lateinit.
     */
    private val recipientList: RecipientList?
        get() = viewModel.recipientList

    /**
     * Each lazy view is resolved on first access through requireView, so reading it before
     * onCreateView has returned throws.
     */
    private val progressView: View by lazy { requireView().findViewById<View>(R.id.horizontal_progress) }

    private val searchView: SearchView by lazy { requireView().findViewById<SearchView>(R.id.search_widget) }

    private val countTextView: TextView by lazy { requireView().findViewById<TextView>(R.id.text_count) }

    private val blockingProgressView: View by lazy { requireView().findViewById<View>(R.id.progress_overlay) }

    private val listView: RecyclerView by lazy { requireView().findViewById<RecyclerView>(R.id.recipients_list) }

    private val emptyView: View by lazy { requireView().findViewById<View>(R.id.empty_view) }

    private lateinit var adapter: SelectRecipientsAdapter

    /**
     * Row last toggled by a click; onTooManyItems animates it and then resets it to null.
     */
    private var currentView: View? = null
    private var queryListener: SearchView.OnQueryTextListener? = null
    private var handler: Handler? = null

    /**
     * Looked up on every access and null whenever the fragment has no view.
     */
    override val coordinator: ViewGroup?
        get() = view?.findViewById(R.id.recipients_list_layout)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Obtained at attach time so that onCreate can already pass the arguments to it.
        viewModel = getViewModel(SelectContactsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handler = Handler(Looper.getMainLooper())
        // Falls back to an empty Bundle when the fragment was created without arguments.
        viewModel.onCreate(arguments ?: Bundle())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_select_recipients, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()

        // The chat layout is forced visible only in chat-only mode; otherwise it keeps the
        // layout's own visibility.
        if (viewModel.chatEnabledOnly) {
            ViewUtil.setVisibility(view.findViewById<View>(R.id.chat_layout), true)
        }

        adapter = SelectRecipientsAdapter(context, viewModel.listMode).apply {
            itemClickListener = (object : SelectRecipientsAdapter.ItemClickListener {

                override fun onClick(holder: SelectRecipientsAdapter.ItemViewHolder, item: SelectableItem?) {
                    // In browsable mode a tap behaves like the disclosure button. Otherwise it
                    // toggles the check unless busy state has paused clicks, and it records the
                    // row for a possible flip animation.
                    if (viewModel.listMode.isBrowsable) {
                        onDisclosureClick(item)
                    } else if (!clicksPaused) {
                        currentView = holder.itemView
                        toggleCheck(holder, item)
                    }
                }

                override fun onDisclosureClick(item: SelectableItem?) {
                    val activity = activity ?: return
                    // Nothing happens when the fragment has no activity or the item's tag is not a
                    // ContactRecipient.
                    val recipient = item?.tag as? ContactRecipient ?: return
                    startActivity(ContactDetailsActivity.intentWithContact(activity, recipient))
                }

                // Selection changes reach the view model only in non-browsable mode and only for
                // non-null items.
                override fun onSelected(item: SelectableItem?) {
                    if (viewModel.listMode.isBrowsable) {
                        return
                    }
                    if (item == null) return
                    viewModel.selectionChanged(item)
                }

                override fun onDisabled(item: SelectableItem?) {
                    if (viewModel.listMode.isBrowsable) {
                        return
                    }
                    // Only disabled contact items in chat-only mode produce the explanatory
                    // dialog; every other disabled tap is ignored.
                    if (item?.tag !is ContactRecipient) {
                        return
                    }
                    // Disabled is for ineligible chat participants
                    if (viewModel.chatEnabledOnly) {
                        DialogUtil.createAndShowOKDialog(
                                activity,
                                getString(R.string.cannot_select_chat_participant_dialog_title),
                                getString(R.string.cannot_select_chat_participant_dialog_message))
                    }
                }

                // The disclosure is offered for every item, whatever the mode.
                override fun showDisclosure(item: SelectableItem?) = true
            })

            // When paging reaches the last loaded item, the next page is requested from the view
            // model.
            boundaryCallback = (object : PagedList.BoundaryCallback<PagedListItem<SelectableItem>>() {
                override fun onItemAtEndLoaded(itemAtEnd: PagedListItem<SelectableItem>) {
                    super.onItemAtEndLoaded(itemAtEnd)
                    viewModel.fetchMore()
                }
            })
        }

        listView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        listView.layoutManager = LinearLayoutManager(context)
        listView.adapter = adapter

        // Keeps the search field expanded at all times, with an empty hint.
        searchView.apply {
            isIconified = false
            setIconifiedByDefault(false)
            queryHint = ""
        }

        // listen to the user's search events and throttle errant keystrokes
        val searchQuery = Observable.create<String> { emitter ->
            queryListener = object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String): Boolean {
                    emitter.onNext(newText)
                    return false
                }

                override fun onQueryTextSubmit(query: String): Boolean = false
            }

            searchView.setOnQueryTextListener(queryListener)
        }

        // Only text that stays unchanged for 300 ms reaches searchRecipients; typing "ann" quickly
        // triggers one search for "ann", not three. An error is logged and ends the stream.
        disposables.add(searchQuery.compose(scheduler.observableIo())
                .debounce(300, TimeUnit.MILLISECONDS, scheduler.ui())
                .subscribe(
                        { query -> viewModel.searchRecipients(query) },
                        { throwable -> logger.w("search recipients error", throwable) }))

        view.requestFocus()
        showRecipientCount()

        // set up LiveData observation
        viewModel.listItemsLive.observe(viewLifecycleOwner, { items -> onListItems(items) })

        // Toast and over-limit events pass their payload through ifNotHandled, and both handlers
        // ignore a null payload.
        viewModel.tooManyItemsLive.observe(viewLifecycleOwner, { event -> onTooManyItems(event.ifNotHandled) })

        viewModel.isBlockingBusyLive.observe(viewLifecycleOwner, { isBusy -> onBlockingBusy(isBusy) })

        viewModel.isBusyLive.observe(viewLifecycleOwner, { isBusy -> onBusy(isBusy) })

        viewModel.toastLive.observe(viewLifecycleOwner, { event -> onToastMessage(event.ifNotHandled) })

        viewModel.retryLive.observe(viewLifecycleOwner, { event -> retry(event) })

        // Refreshing last ensures all observers are registered before results arrive.
        viewModel.refresh()
    }

    private fun onListItems(items: List<PagedListItem<SelectableItem>>) {
        if (isDetached) {
            return
        }
        showRecipientCount()
        // The empty view is rechecked only after the new list is submitted.
        adapter.submitList(items)
        checkEmpty()
    }

    private fun onTooManyItems(item: SelectableItem?) {
        item ?: return
        if (isDetached) {
            return
        }
        // The dialog and the flip both respond to one rejected selection. Clearing currentView
        // keeps a later event that has no new click from animating a stale row.
        showOverLimitDialog()

        // flip the current view
        val flipAnimation = AnimationUtils.loadAnimation(context, R.anim.flip_anim)
        currentView?.clearAnimation()
        currentView?.startAnimation(flipAnimation)
        currentView = null
    }

    private fun onToastMessage(message: String?) {
        message ?: return
        val context = context ?: return
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    private fun onBlockingBusy(isBusy: Boolean) {
        // stop user interaction while busy
        adapter.clicksPaused = isBusy
        ViewUtil.setVisibility(blockingProgressView, isBusy)
    }

    private fun onBusy(isBusy: Boolean) {
        // stop user interaction while busy
        adapter.clicksPaused = isBusy
        ViewUtil.setVisibility(progressView, isBusy)

        // when busy false and isEmpty true, we've done loading and still have no items
        checkEmpty()
    }

    private fun checkEmpty() {
        // Visibility follows the view model's isEmpty, not the adapter's item count.
        ViewUtil.setVisibility(emptyView, viewModel.isEmpty)
    }

    private fun showRecipientCount() {
        // The count appears only in chat-only mode and only above one contact: 1 hides it, 3 shows
        // "3". With no recipient list yet, the view stays visible with its previous text.
        if (viewModel.chatEnabledOnly) {
            ViewUtil.setVisibility(countTextView, true)
            val recipientList = recipientList ?: return
            with(recipientList.contactSize()) {
                countTextView.text = toString()
                ViewUtil.setVisibility(countTextView, this > 1)
            }
        } else {
            ViewUtil.setVisibility(countTextView, false)
        }
    }

    private fun showOverLimitDialog() {
        // The dialog cannot be cancelled, so it closes only through the OK button.
        val builder = AlertDialog.Builder(requireActivity(), R.style.AppTheme_AlertDialog)
        builder.setTitle(R.string.overlimit_dialog_title)
                .setMessage(R.string.overlimit_dialog_message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, null)
                .setOnDismissListener {
                    // Every row is rebound once the dialog has been dismissed.
                    adapter.notifyDataSetChanged()
                }
                .create()
        builder.show()
    }

    companion object {

        /**
         * The defaults give a browsable, non-chat-only picker with no recipient list key; the
         * bundle keys written here are what viewModel.onCreate receives.
         */
        fun newInstance(
                mode: SelectableItem.ListMode = SelectableItem.ListMode.BROWSABLE,
                chatEnabledOnly: Boolean = false,
                recipientListKey: String? = null
        ): SelectContactsFragment {
            return SelectContactsFragment().apply {
                arguments = Bundle().apply {
                    putInt("VIEW_MODE", mode.value)
                    putBoolean("CHAT_ENABLED_ONLY", chatEnabledOnly)
                    putString("RECIPIENT_LIST", recipientListKey)
                }
            }
        }
    }
}

/*
 * Shows a paged, searchable list of contacts and groups that the user either browses or picks
 * recipients from, with SelectGroupsViewModel holding the data and selection state. Arguments go
 * to the view model in onCreate. onViewCreated then wires an adapter whose callbacks open contact
 * details, open a nested group screen, or toggle a check, and observes the view model's LiveData
 * to update the list, progress views, count, toasts and over-limit dialog. Search text travels
 * from the SearchView through a debounced RxJava Observable into viewModel.searchRecipients. A
 * nested group screen is launched for a result: OK is forwarded to the host activity, anything
 * else reloads the list.
 */
package com.lornenex.communicator.ui.contacts.selection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.recipient.ContactRecipient
import com.lornenex.communicator.domain.recipient.GroupRecipient
import com.lornenex.communicator.domain.recipient.RecipientList
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.ui.contacts.ContactDetailsActivity
import com.lornenex.communicator.ui.core.PagedListItem
import com.lornenex.communicator.ui.core.SelectableItem
import com.lornenex.communicator.util.DialogUtil
import com.lornenex.communicator.util.ViewUtil
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class SelectGroupsFragment : BaseFragment() {

    private lateinit var viewModel: SelectGroupsViewModel
    /**
     * These lazy lookups use requireView(), so they must not be touched before onCreateView has
     * returned a view.
     */
    private val listView: RecyclerView by lazy { requireView().findViewById<RecyclerView>(R.id.recipients_list) }
    private lateinit var adapter: SelectRecipientsAdapter
    private val emptyView: View by lazy { requireView().findViewById<View>(R.id.empty_view) }
    private val progressView: View by lazy { requireView().findViewById<View>(R.id.horizontal_progress) }
    private val searchView: SearchView by lazy { requireView().findViewById<SearchView>(R.id.search_widget) }
    /**
     * Assigned only when the query Observable is subscribed, which installs it on the SearchView.
     */
    private var queryListener: SearchView.OnQueryTextListener? = null
    private val countTextView: TextView  by lazy { requireView().findViewById<TextView>(R.id.text_count)}
    private val blockingProgressView: View  by lazy { requireView().findViewById<View>(R.id.progress_overlay) }
    private lateinit var handler: Handler

    /**
     * Reads straight through to the view model and is only used for the chat participant count.
     */
    private val recipientList: RecipientList?
        get() {
            return viewModel.recipientList
        }

    companion object {
        /**
         * Packs the arguments under the keys passed to viewModel.onCreate; id is nullable but
         * forced with !!, so passing null throws NullPointerException.
         */
        fun newInstance(id: Int? = 0,
                        mode: SelectableItem.ListMode = SelectableItem.ListMode.BROWSABLE,
                        lockingRecipientName: String? = null,
                        chatEnabledOnly: Boolean = false,
                        recipientListKey: String? = null): SelectGroupsFragment{

            val f = SelectGroupsFragment()
            val b = Bundle()
            b.putInt("GROUP_ID", id!!)
            // The list mode is stored as its int value, not as the enum.
            b.putInt("VIEW_MODE", mode.value)
            b.putString("LOCKING_RECIPIENT_NAME", lockingRecipientName)
            b.putBoolean("CHAT_ENABLED_ONLY", chatEnabledOnly)
            b.putString("RECIPIENT_LIST", recipientListKey)

            f.arguments = b
            return f
        }
    }

    /**
     * Evaluates to null whenever the fragment has no view, before creation or after destruction.
     */
    override val coordinator: ViewGroup? get() = view?.findViewById<ViewGroup>(R.id.recipients_list_layout)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Assigned here so it already exists when onCreate and onViewCreated use it.
        viewModel = this.getViewModel(SelectGroupsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handler = Handler(Looper.getMainLooper())
        // A missing arguments bundle is replaced by an empty one, so the view model always gets a
        // non-null Bundle.
        viewModel.onCreate(arguments ?: Bundle())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_select_recipients, container, false)
    }

    // a confirmed subgroup selection is passed on to our caller; otherwise the list is reloaded
    private val resultChildGroup: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val activity = activity ?: return@registerForActivityResult

            // The child's result Intent is handed on unchanged, so the caller receives the nested
            // screen's selection directly.
            if (result.resultCode == Activity.RESULT_OK) {
                activity.setResult(Activity.RESULT_OK, result.data)
                activity.finish()
            } else {
                viewModel.refreshRecipientList()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()

        if (viewModel.chatEnabledOnly) {
            ViewUtil.setVisibility(view.findViewById<View>(R.id.chat_layout), true)
        }

        // groupId defaults to 0, so a positive id means a nested group and the search box is
        // hidden there.
        if (viewModel.groupId > 0)
            ViewUtil.setVisibility(searchView, false) // hide the search box if we are viewing a subgroup

        adapter = SelectRecipientsAdapter(context, viewModel.listMode).apply {
            itemClickListener = (object : SelectRecipientsAdapter.ItemClickListener {
                override fun onClick(holder: SelectRecipientsAdapter.ItemViewHolder, item: SelectableItem?) {
                    // In browsable mode a row tap acts like a disclosure tap; otherwise it toggles
                    // the check unless clicks are paused during blocking work.
                    if (viewModel.listMode.isBrowsable)
                        onDisclosureClick(item)
                    else if (!clicksPaused && item != null)
                        toggleCheck(holder, item)
                }

                // Contacts open their details screen, groups open a nested screen, and any other
                // tag type is ignored.
                override fun onDisclosureClick(item: SelectableItem?) {
                    val activity = this@SelectGroupsFragment.activity ?: return

                    if (clicksPaused)
                        return

                    if (item == null)
                        return

                    val data = item.tag
                    if (data is ContactRecipient)
                        startActivity(ContactDetailsActivity.intentWithContact(activity, data))

                    else if (data is GroupRecipient){
                        navigateToSubGroup(item)
                    }
                }

                override fun onSelected(item: SelectableItem?) {
                    if (viewModel.listMode.isBrowsable)
                        return

                    if (item == null)
                        return

                    viewModel.selectionChanged(item)
                    // view here is onViewCreated's parameter, the fragment's root view, so a
                    // following too-many-items event shakes the whole screen.
                    currentView = view
                }

                // Chooses an explanation for a disabled row; combinations matching no branch, such
                // as a contact when chat is off, show no dialog.
                override fun onDisabled(item: SelectableItem?) {
                    if (viewModel.listMode.isBrowsable)
                        return

                    if (item == null)
                        return

                    val parent = viewModel.lockingRecipientName

                    when {
                        // A null name counts as false, so only a non-empty locking name reaches
                        // this branch; for example "Sales" shows the remove-parent dialog whatever
                        // the item type.
                        parent?.isNotEmpty() ?: false -> {
                            // if the caller passed in a parent, then we know this recipient is locked
                            // because its parent is already in the selection, so warn the user
                            // about removing the parent group
                            DialogUtil.createAndShowOKDialog(activity,
                                getString(R.string.included_in_group),
                                getString(R.string.remove_parent_group, parent))
                        }
                        viewModel.chatEnabledOnly && item.tag is ContactRecipient -> {
                            DialogUtil.createAndShowOKDialog(activity,
                                getString(R.string.cannot_select_chat_participant_dialog_title),
                                getString(R.string.cannot_select_chat_participant_dialog_message))
                        }
                        !viewModel.chatEnabledOnly && item.tag is GroupRecipient -> {
                            DialogUtil.createAndShowOKDialog(activity,
                                getString(R.string.required_group_title),
                                getString(R.string.required_group_message))
                        }
                    }
                }

                // Every row gets a disclosure control, whatever its type.
                override fun showDisclosure(item: SelectableItem?) = true
            })

            // When paging reaches the last loaded item, the view model is asked for the next page.
            boundaryCallback = (object : PagedList.BoundaryCallback<PagedListItem<SelectableItem>>() {
                override fun onItemAtEndLoaded(itemAtEnd: PagedListItem<SelectableItem>) {
                    super.onItemAtEndLoaded(itemAtEnd)
                    viewModel.fetchMore()
                }
            })
        }

        listView.run {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            layoutManager = LinearLayoutManager(context)
            adapter = this@SelectGroupsFragment.adapter
        }

        searchView.run {
            // Keeps the search field expanded and editable instead of collapsing to an icon.
            isIconified = false
            setIconifiedByDefault(false)
            queryHint = ""
        }

        // Each text change is emitted; the listener is only attached once something subscribes.
        val queryObservable = Observable.create<String> { emitter ->
            queryListener = object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    // we are calling onQueryTextChange in a debounce subscriber, so
                    // we can disregard this event
                    return false
                }

                // Returning false leaves the SearchView's own handling in place.
                override fun onQueryTextChange(newText: String): Boolean {
                    emitter.onNext(newText)
                    return false
                }
            }

            searchView.setOnQueryTextListener(queryListener)
        }

        // Debouncing on the UI scheduler forwards a query only after 300 ms without typing; typing
        // "a", "ab", "abc" quickly searches just "abc". An error is logged and ends the
        // subscription, so later typing no longer searches.
        disposables.add(
            queryObservable
                .compose(scheduler.observableIo())
                .debounce(300, TimeUnit.MILLISECONDS, scheduler.ui())
                .subscribe(
                    { s -> viewModel.searchRecipients(s) }, // onNext
                    { err -> logger.w("search recipients error", err)} // onError
                )
        )
        view.requestFocus()

        showRecipientCount()

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed while
        // the fragment lives on.
        viewModel.listItemsLive.observe(viewLifecycleOwner) { onListItems(it) }

        viewModel.tooManyItemsLive.observe(viewLifecycleOwner) {
            // Both event handlers return early on null, so whatever ifNotHandled yields as null is
            // simply ignored.
            onTooManyItems(it.ifNotHandled)
        }

        viewModel.isBlockingBusyLive.observe(viewLifecycleOwner) {
            onBlockingBusy(it)
        }

        viewModel.isBusyLive.observe(viewLifecycleOwner) {
            onBusy(it)
        }

        viewModel.toastLive.observe(viewLifecycleOwner) {
            onToastMessage(it.ifNotHandled)
        }

        viewModel.retryLive.observe(viewLifecycleOwner) {
            retry(it)
        }

        // Loading starts only after every observer is registered, so its first results and busy
        // states reach the UI.
        viewModel.refresh()
    }

    /**
     * Opens a group's own member list for a result, passing on the recipient list key, chat flag,
     * id and name.
     */
    private fun navigateToSubGroup(item: SelectableItem) {
        val activity = activity ?: return

        val groupData = item.tag
        if (groupData !is GroupRecipient)
            return

        val recipientListName = viewModel.recipientListKey
        val parentName = viewModel.lockingRecipientName

        // An already selected group opens LOCKED, because its members are already included through
        // the group; otherwise the child uses this screen's mode.
        val selectionMode: SelectableItem.ListMode =
            if (item.isSelected) SelectableItem.ListMode.LOCKED else adapter.listMode

        // The locking name keeps the outermost one: selecting "Sales" at the root passes "Sales",
        // and deeper screens opened from there keep passing "Sales".
        resultChildGroup.launch(SelectGroupsActivity.IntentBuilder(recipientListName)
            .chatEnabledOnly(viewModel.chatEnabledOnly)
            .id(item.intId)
            .name(item.name)
            .listMode(selectionMode)
            .lockingItemName(if (parentName.isNullOrEmpty()) item.name else parentName)
            .build(activity))
    }

    private fun onListItems(items: List<PagedListItem<SelectableItem>>?) {
        // Updates arriving after detachment are dropped.
        if (isDetached)
            return

        showRecipientCount()

        adapter.submitList(items)
        checkEmpty()
    }

    private var currentView: View? = null
    private fun onTooManyItems(item: SelectableItem?) {
        item ?: return
        if (isDetached)
            return

        // The dialog and shake happen together; clearing currentView makes the shake happen only
        // once per recorded selection.
        showOverLimitDialog()
        val animShake = AnimationUtils.loadAnimation(context, R.anim.flip_anim)
        currentView?.apply {
            clearAnimation()
            startAnimation(animShake)
        }
        currentView = null
    }

    private fun onToastMessage(message: String?) {
        message ?: return

        context?.also {
            Toast.makeText(it, message, Toast.LENGTH_LONG).show()
        }
    }

    private fun onBlockingBusy(isBusy: Boolean) {
        // Pausing clicks stops row taps from changing the selection while the overlay is shown.
        adapter.clicksPaused = isBusy
        ViewUtil.setVisibility(blockingProgressView, isBusy)
    }
    private fun onBusy(isBusy: Boolean?) {
        if (isDetached)
            return

        // A null busy value hides the progress bar, and the empty check runs again because loading
        // may have finished.
        ViewUtil.setVisibility(progressView, isBusy ?: false)
        checkEmpty()
    }

    private fun checkEmpty() {
        ViewUtil.setVisibility(emptyView, viewModel.isEmpty())
    }

    /**
     * The count appears only in chat-enabled mode and only above one, so 1 hides it and 3 shows
     * "3"; with no recipient list the view stays visible showing its earlier text.
     */
    private fun showRecipientCount() {
        if (viewModel.chatEnabledOnly) {

            ViewUtil.setVisibility(countTextView, true)

            val recipients = recipientList ?: return
            val itemCount = recipients.totalContacts
            countTextView.text = itemCount.toString()
            ViewUtil.setVisibility(countTextView, itemCount > 1)
        } else {
            ViewUtil.setVisibility(countTextView, false)
        }
    }

    private fun showOverLimitDialog() {
        // Not cancelable, so the user must tap OK to close it.
        val builder = AlertDialog.Builder(requireActivity(), R.style.AppTheme_AlertDialog)
        builder.setTitle(R.string.overlimit_dialog_title)
            .setMessage(R.string.overlimit_dialog_message)
            .setCancelable(false)
            .setPositiveButton(R.string.ok, null)
            .setOnDismissListener {
                // All rows are rebound once the dialog closes, redrawing them against the
                // adapter's current data.
                adapter.notifyDataSetChanged()
            }.create()
        builder.show()
    }

}

/*
 * Shows a paged, searchable list of contacts and searches from SelectSearchesViewModel. Depending
 * on the list mode, a tap either opens an item or toggles its selection. onAttach gets the view
 * model and onCreate hands it the fragment arguments. onViewCreated then builds the adapter, wires
 * the debounced search field, observes the view model's LiveData and starts a refresh. Adapter
 * callbacks push selection and paging into the view model, and its LiveData drives the list,
 * progress views, empty view, count, toasts and dialogs. A child search is opened for a result; an
 * OK result is passed to the host activity, which then finishes.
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
import com.lornenex.communicator.domain.recipient.RecipientList
import com.lornenex.communicator.domain.recipient.SearchRecipient
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.ui.contacts.ContactDetailsActivity
import com.lornenex.communicator.ui.core.PagedListItem
import com.lornenex.communicator.ui.core.SelectableItem
import com.lornenex.communicator.util.DialogUtil
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.communicator.util.extension.viewMode
import com.lornenex.core.view.setVisible
import com.github.clans.fab.FloatingActionMenu
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class SelectSearchesFragment : BaseFragment() {

    /**
     * These views are found on first access through requireView(), so touching any of them before
     * onCreateView has returned a view throws IllegalStateException.
     */
    private val progressView by lazy { requireView().findViewById<View>(R.id.horizontal_progress) }
    private val searchView by lazy { requireView().findViewById<SearchView>(R.id.search_widget) }
    private val countTextView by lazy { requireView().findViewById<TextView>(R.id.text_count) }
    private val blockingProgressView by lazy { requireView().findViewById<View>(R.id.progress_overlay) }
    private val listView by lazy { requireView().findViewById<RecyclerView>(R.id.recipients_list) }
    private val emptyView by lazy { requireView().findViewById<View>(R.id.empty_view) }

    private lateinit var viewModel: SelectSearchesViewModel
    /**
     * Delegates to the view model and may be null; showRecipientCount returns early in that case.
     */
    private val recipientList: RecipientList? get() = viewModel.recipientList

    private var handler: Handler? = null
    private lateinit var adapter: SelectRecipientsAdapter
    private var queryListener: SearchView.OnQueryTextListener? = null
    /**
     * Set by onSelected and cleared by onTooManyItems after it plays the flip animation on it.
     * Inside onSelected, the name view resolves to the root view passed to onViewCreated.
     */
    private var currentView: View? = null

    /**
     * Null until the fragment has a view; otherwise it is the layout found by
     * recipients_list_layout, cast to ViewGroup.
     */
    override val coordinator: ViewGroup? get() {
        return view?.findViewById<View>(R.id.recipients_list_layout) as ViewGroup?
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model is fetched here so the lateinit field is set before onCreate calls
        // viewModel.onCreate.
        viewModel = getViewModel(SelectSearchesViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handler = Handler(Looper.getMainLooper())
        // If there are no arguments, an empty Bundle is passed instead of null.
        viewModel.onCreate(arguments ?: Bundle())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_select_recipients, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()

        if (viewModel.chatEnabledOnly) {
            val chatLayout = view.findViewById<View>(R.id.chat_layout)
            ViewUtil.setVisibility(chatLayout, true)
        }

        // A non-null searchId hides the search field.
        if (viewModel.searchId != null) {
            ViewUtil.setVisibility(searchView, false)
        }

        if (viewModel.listMode.isSelectable) {
            setupFab(view)
        }

        adapter = SelectRecipientsAdapter(context, viewModel.listMode).apply {
            itemClickListener = (object : SelectRecipientsAdapter.ItemClickListener {

                override fun onClick(holder: SelectRecipientsAdapter.ItemViewHolder, item: SelectableItem?) {
                    // Branch order matters. In browsable mode a row tap acts like the disclosure,
                    // which checks clicksPaused and null itself. Otherwise taps are ignored while
                    // clicksPaused is set by onBlockingBusy.
                    when {
                        viewModel.listMode.isBrowsable ->
                            onDisclosureClick(item)

                        clicksPaused || item == null ->
                            return

                        else ->
                            // Toggle the check
                            toggleCheck(holder, item)
                    }
                }

                override fun showDisclosure(item: SelectableItem?): Boolean =
                    true

                override fun onDisclosureClick(item: SelectableItem?) {
                    val activity = activity ?: return

                    when {
                        clicksPaused || item == null ->
                            return

                        // Contacts open a details screen, while searches open a child list whose
                        // result goes to resultChildSearch. Items with any other tag are ignored.
                        item.tag is ContactRecipient ->
                            startActivity(ContactDetailsActivity.intentWithContact(activity, item.tag as ContactRecipient))

                        item.tag is SearchRecipient ->
                            resultChildSearch.launch(
                                SelectSearchesActivity.IntentBuilder.detailsIntent(activity, item, viewModel.listModeForItem(item))
                            )
                    }
                }

                // Only selectable modes report selection. The view model decides the outcome and
                // may answer through tooManyItemsLive, which animates the view recorded here.
                override fun onSelected(item: SelectableItem?) {
                    if (viewModel.listMode.isBrowsable || item == null)
                        return

                    viewModel.selectionChanged(item)
                    currentView = view
                }

                override fun onDisabled(item: SelectableItem?) {
                    if (viewModel.listMode.isBrowsable || item == null)
                        return

                    // Only the first matching reason is shown. A locking parent search wins, then
                    // a contact in chat-only mode, then a search outside chat-only mode. Any other
                    // disabled item shows nothing.
                    val lockingRecipientName = viewModel.lockingRecipientName
                    when {
                        !lockingRecipientName.isNullOrEmpty() ->
                            DialogUtil.createAndShowOKDialog(activity, getString(R.string.included_in_search),
                                    getString(R.string.remove_parent_search, lockingRecipientName))

                        viewModel.chatEnabledOnly && item.tag is ContactRecipient ->
                            DialogUtil.createAndShowOKDialog(activity,
                                    getString(R.string.cannot_select_chat_participant_dialog_title),
                                    getString(R.string.cannot_select_chat_participant_dialog_message))

                        !viewModel.chatEnabledOnly && item.tag is SearchRecipient ->
                            DialogUtil.createAndShowOKDialog(activity,
                                    getString(R.string.required_search_title),
                                    getString(R.string.required_search_message))
                    }
                }

            })

            boundaryCallback = (object : PagedList.BoundaryCallback<PagedListItem<SelectableItem>>() {
                // When paging reaches the last loaded item, the next page is requested from the
                // view model.
                override fun onItemAtEndLoaded(itemAtEnd: PagedListItem<SelectableItem>) {
                    super.onItemAtEndLoaded(itemAtEnd)
                    viewModel.fetchMore()
                }
            })
        }

        listView.apply {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            layoutManager = LinearLayoutManager(context)
            adapter = this@SelectSearchesFragment.adapter
        }

        searchView.apply {
            // Make permanently visible
            isIconified = false
            // Both settings are needed to keep the field expanded instead of collapsing to an
            // icon.
            setIconifiedByDefault(false)
            queryHint = ""
        }

        // Listen for text changes after a delay
        disposables.add(
                Observable.create<String> { emit ->
                    queryListener = object : SearchView.OnQueryTextListener {
                        // Returning false on submit leaves submit handling to SearchView; queries
                        // reach the view model only through text changes.
                        override fun onQueryTextSubmit(s: String): Boolean = false
                        override fun onQueryTextChange(s: String): Boolean {
                            // Every change is emitted, but the 300 ms debounce on the ui scheduler
                            // forwards only text that stays unchanged that long. For example,
                            // typing "a" then "ab" within 300 ms gives a single searchRecipients
                            // call for "ab".
                            emit.onNext(s)
                            return false
                        }
                    }

                    // The listener is installed only when the subscription starts, inside the
                    // create block.
                    searchView.setOnQueryTextListener(queryListener)
                }
                        .compose(scheduler.observableIo())
                        .debounce(300, TimeUnit.MILLISECONDS, scheduler.ui())
                        .subscribe({ viewModel.searchRecipients(search = it) }) { e -> logger.w("search recipients error", e) }
        )

        // Take focus away from the editText.
        view.requestFocus()

        // The count is set before any list arrives and again on each list update.
        showRecipientCount()

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.listItemsLive.observe(viewLifecycleOwner) { onListItems(it) }
        viewModel.tooManyItemsLive.observe(viewLifecycleOwner) { onTooManyItems(it.ifNotHandled) }
        viewModel.isBlockingBusyLive.observe(viewLifecycleOwner) { onBlockingBusy(it) }
        viewModel.isBusyLive.observe(viewLifecycleOwner) { onBusy(it) }
        viewModel.toastLive.observe(viewLifecycleOwner) { onToastMessage(it.ifNotHandled) }
        viewModel.retryLive.observe(viewLifecycleOwner) { retry(it) }

        // Loading starts only after all observers above are registered.
        viewModel.refresh()
    }

    private fun setupFab(rootView: View) {
        if (!viewModel.listMode.isSelectable)
            return // No menu

        // The menu is offered only on a selectable list with no searchId.
        if (!viewModel.searchId.isNullOrEmpty())
            return // Not available on child list

        val context = context ?: return
        // View.inflate with a root attaches the layout to rootView and returns that root, so the
        // lookup searches the whole fragment view.
        val fab = View.inflate(context, R.layout.widget_fab_menu, rootView as ViewGroup)
                .findViewById<FloatingActionMenu>(R.id.fab_menu)
                ?: return

        // The menu starts hidden.
        fab.setVisible(false) // hide the fab initially

        fab.apply {
            setIconAnimated(false)

            setClosedOnTouchOutside(true)
            viewMode = 1
            menuButtonLabelText = context.getString(R.string.add_search)
            setOnMenuButtonClickListener { view ->
                startActivity(SearchEditActivity.IntentBuilder().build(context))
            }
        }
    }

    /**
     * Skipped once the fragment is detached, so the adapter is not updated afterwards.
     */
    private fun onListItems(items: List<PagedListItem<SelectableItem>>) {
        if (isDetached)
            return

        showRecipientCount()
        adapter.submitList(items)
        // Checked after submitList so the empty view follows the view model's current state.
        checkEmpty()
    }

    /**
     * Null events are ignored. currentView is cleared after its animation so a later event does
     * not flip a stale view.
     */
    private fun onTooManyItems(item: SelectableItem?) {
        if (item == null)
            return

        if (isDetached)
            return

        showOverLimitDialog()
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
        // While a blocking operation runs, the adapter click handlers ignore taps.
        adapter.clicksPaused = isBusy
        ViewUtil.setVisibility(blockingProgressView, isBusy)
    }

    private fun onBusy(isBusy: Boolean?) {
        if (isDetached)
            return

        // Null is treated as not busy.
        ViewUtil.setVisibility(progressView, isBusy == true)

        // Show the empty view if the result list is empty.
        checkEmpty()
    }

    private fun checkEmpty() {
        ViewUtil.setVisibility(emptyView, viewModel.isEmpty())
    }

    private fun showRecipientCount() {
        val chatEnabledOnly = viewModel.chatEnabledOnly
        if (chatEnabledOnly) {
            ViewUtil.setVisibility(countTextView, true)
            // If there is no recipient list yet, the count view stays visible with its previous
            // text.
            val recipientList = recipientList ?: return
            val count = recipientList.totalContacts
            countTextView.text = count.toString()
            // The count appears only above one. For example, totalContacts 1 hides it and 3 shows
            // "3".
            ViewUtil.setVisibility(countTextView, count > 1)
        } else {
            ViewUtil.setVisibility(countTextView, false)
        }
    }

    private fun showOverLimitDialog() {
        // The dialog cannot be cancelled, so only OK closes it.
        AlertDialog.Builder(requireActivity(), R.style.AppTheme_AlertDialog).apply {
            setTitle(R.string.overlimit_dialog_title)
                    .setMessage(R.string.overlimit_dialog_message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok) { dialog, _ ->
                        dialog.dismiss() // Only dismiss the dialog
                    }
                    .create()
        }.show()
    }

    /**
     * Registered as a field initializer, so registration happens when the fragment is constructed,
     * before it is created.
     */
    private val resultChildSearch: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val activity = activity ?: return@registerForActivityResult

        // On OK, the child's selection is passed on as this activity's result and the activity
        // finishes. On any other result, the recipient list is reloaded.
        if (result.resultCode == Activity.RESULT_OK) {
            // Pass it along to the caller
            activity.setResult(Activity.RESULT_OK, result.data)
            activity.finish()
        } else {
            viewModel.refreshRecipientList()
        }
    }

    companion object {
        /**
         * Packs the parameters into the argument bundle that onCreate passes to
         * viewModel.onCreate. The mode is stored as its int value. The defaults give a browsable
         * list with no searchId, which keeps the search field visible.
         */
        fun newInstance(id: String? = null,
                        mode: SelectableItem.ListMode = SelectableItem.ListMode.BROWSABLE,
                        lockingRecipientName: String? = null,
                        chatEnabledOnly: Boolean = false,
                        recipientListKey: String? = null)
                : SelectSearchesFragment {

            val f = SelectSearchesFragment()

            val args = Bundle()

            args.putString("SEARCH_ID", id)
            args.putInt("VIEW_MODE", mode.value)
            args.putString("LOCKING_RECIPIENT_NAME", lockingRecipientName)
            args.putBoolean("CHAT_ENABLED_ONLY", chatEnabledOnly)
            args.putString("RECIPIENT_LIST", recipientListKey)

            f.arguments = args

            return f
        }
    }

}

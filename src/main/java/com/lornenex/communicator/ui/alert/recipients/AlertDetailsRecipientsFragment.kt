/*
 * Shows an alert's recipients (searches, groups and contacts) in a paged RecyclerView whose data
 * and state live in AlertDetailsRecipientsViewModel. Arguments packed by newInstance go to the
 * view model in onCreate. onViewCreated then gives the adapter click behaviour that depends on the
 * view mode and subscribes to the view model's LiveData for list items, busy state, refresh events
 * and retries. A main-looper Handler runs deferred deletes and the delayed refresh in onResume,
 * and every pending post is dropped in onDestroyView. Disclosure taps open contact details, or a
 * search or group screen that is locked when the item is already chosen.
 */
package com.lornenex.communicator.ui.alert.recipients

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lornenex.communicator.R
import com.lornenex.communicator.domain.recipient.ContactRecipient
import com.lornenex.communicator.domain.recipient.GroupRecipient
import com.lornenex.communicator.domain.recipient.RecipientList
import com.lornenex.communicator.domain.recipient.SearchRecipient
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.ui.contacts.ContactDetailsActivity
import com.lornenex.communicator.ui.contacts.selection.CombinedRecipientsAdapter
import com.lornenex.communicator.ui.contacts.selection.SelectGroupsActivity
import com.lornenex.communicator.ui.contacts.selection.SelectSearchesActivity
import com.lornenex.communicator.ui.core.AlertIntent
import com.lornenex.communicator.ui.core.FooterViewHolder
import com.lornenex.communicator.ui.core.PagedListItem
import com.lornenex.communicator.ui.core.SelectableItem
import com.lornenex.communicator.ui.core.SelectableItem.ListMode
import com.lornenex.communicator.util.ViewMode
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.view.setVisible

class AlertDetailsRecipientsFragment : BaseFragment() {

    companion object {
        /**
         * Packs every argument into a Bundle under fixed string keys, and viewModel.onCreate
         * receives that Bundle later. Each list must really be a java.util.ArrayList, or the cast
         * throws ClassCastException.
         */
        fun newInstance(senderId: Int,
                        groupIds: List<Int>,
                        contactIds: List<Int>,
                        requiredGroupIds: List<Int>,
                        searchIds: List<String>,
                        viewMode: ViewMode,
                        uniqueCount: Int = -1): AlertDetailsRecipientsFragment {
            val arguments = Bundle().apply {
                putInt("SENDER_ID", senderId)
                putIntegerArrayList("GROUP_IDS", groupIds as ArrayList<Int>)
                putIntegerArrayList("CONTACT_IDS", contactIds as ArrayList<Int>)
                putIntegerArrayList("REQUIRED_GROUP_IDS", requiredGroupIds as ArrayList<Int>)
                putStringArrayList("SEARCH_IDS", searchIds as ArrayList<String>)
                putSerializable("VIEW_MODE", viewMode)
                putInt("UNIQUE_COUNT", uniqueCount)
            }
            return AlertDetailsRecipientsFragment().apply {
                this.arguments = arguments
            }
        }
    }

    /**
     * Looked up through requireView on first access and cached by lazy, so the first access must
     * come after onCreateView has returned a view.
     */
    private val listView: RecyclerView by lazy {
        requireView().findViewById<RecyclerView>(R.id.recipients_list)
    }

    private val progressBar: android.widget.ProgressBar by lazy {
        requireView().findViewById<android.widget.ProgressBar>(R.id.progress_bar)
    }

    /**
     * Assigned in onAttach, which runs before onCreate, so it is ready when onCreate passes the
     * arguments on.
     */
    private lateinit var viewModel: AlertDetailsRecipientsViewModel

    /**
     * Bound to the main looper in onCreate, and used for posted deletes and the delayed refresh in
     * onResume.
     */
    private lateinit var handler: Handler

    /**
     * Null while the fragment has no view.
     */
    override val coordinator: ViewGroup? get() = view?.findViewById(R.id.recipients_list_layout)

    /**
     * Exposes the view model's list, and startSearches and startGroups check it to decide whether
     * to lock an item.
     */
    val recipientList: RecipientList
        get() = viewModel.recipientList

    private lateinit var adapter: CombinedRecipientsAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = getViewModel(AlertDetailsRecipientsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handler = Handler(Looper.getMainLooper())
        // A fragment created without arguments hands an empty Bundle to the view model instead of
        // null.
        val bundle = arguments ?: Bundle()
        viewModel.onCreate(bundle, savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_alert_details_recipients, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()
        val isPreview = AlertIntent.isPreview(activity)

        // In preview mode the left header text changes, but the header stays hidden unless the
        // count check below passes.
        if (isPreview) {
            view.findViewById<TextView>(R.id.header_message_left).setText(R.string.targeted_recipients)
        }

        // Any count of zero or more shows the header, so 0 displays "0". The default of -1 from
        // newInstance leaves it as laid out.
        if (viewModel.selectedUniqueCount >= 0) {
            // Show the header
            val header = view.findViewById<View>(R.id.header)
            ViewUtil.setVisibility(header, true)

            // Set the text
            val rightText = header.findViewById<TextView>(R.id.header_message_right)
            rightText.text = viewModel.selectedUniqueCount.toString()
        }

        ViewCompat.setNestedScrollingEnabled(listView, true)

        adapter = CombinedRecipientsAdapter(activity,
                requiredGroupIds = viewModel.requiredGroupIds,
                viewMode = viewModel.viewMode)

        // EDIT and VIEW share one listener and READ_ONLY has another. Any other mode leaves the
        // adapter's click listener unset.
        when (adapter.viewMode) {
            ViewMode.EDIT, ViewMode.VIEW -> {
                adapter.itemClickListener = object : CombinedRecipientsAdapter.ItemClickListener {
                    override fun onRequired(item: SelectableItem?) {
                        Toast.makeText(activity, R.string.required, Toast.LENGTH_SHORT).show()
                    }

                    // If the view is destroyed before this posted removal runs,
                    // removeCallbacksAndMessages in onDestroyView discards it.
                    override fun onDelete(item: SelectableItem?) {
                        // Defer the removal to a later pass of the main loop
                        handler.post { viewModel.remove(item) }
                    }

                    override fun onRemove(item: SelectableItem?) {}

                    override fun onClick(item: SelectableItem?) {}

                    // Search and group items open as SELECTABLE with requireList true, so
                    // startSearches or startGroups may switch them to LOCKED.
                    override fun onDisclosureClick(item: SelectableItem?) {
                        item?.tag?.let {
                            when (it) {
                                is SearchRecipient -> startSearches(item, ListMode.SELECTABLE, true)
                                is GroupRecipient -> startGroups(item, ListMode.SELECTABLE, true)
                                is ContactRecipient -> {
                                    startActivity(ContactDetailsActivity.intentWithContact(activity, it))
                                }
                            }
                        }
                    }

                    override fun showDisclosure(item: SelectableItem?): Boolean {
                        return true // show the disclosure for all
                    }
                }
            }
            // In read-only mode a plain row tap acts like a disclosure tap, and search and group
            // screens open as BROWSABLE without the locking check.
            ViewMode.READ_ONLY -> adapter.itemClickListener = object : CombinedRecipientsAdapter.ItemClickListener {
                override fun onRequired(item: SelectableItem?) {}

                override fun onDelete(item: SelectableItem?) {}

                override fun onRemove(item: SelectableItem?) {}
                override fun onClick(item: SelectableItem?) {
                    onDisclosureClick(item)
                }

                override fun onDisclosureClick(item: SelectableItem?) {
                    item?.tag?.let {
                        when (it) {
                            is SearchRecipient -> startSearches(item, ListMode.BROWSABLE, false)
                            is GroupRecipient -> startGroups(item, ListMode.BROWSABLE, false)
                            is ContactRecipient -> {
                                startActivity(ContactDetailsActivity.intentWithContact(activity, it))
                            }
                        }
                    }
                }

                override fun showDisclosure(item: SelectableItem?): Boolean {
                    return true
                }
            }
            else -> {}
        }

        // Only EDIT mode handles footer taps. The footer model's id may be null and is passed on
        // unchanged.
        if (adapter.viewMode == ViewMode.EDIT) {
            adapter.footerClickListener = object : FooterViewHolder.Listener {
                override fun onClick(holder: FooterViewHolder) {
                    viewModel.addItem(holder.model?.id)
                }
            }
        }

        // Asks the view model for the next page when the paged list reports that its last loaded
        // item has been reached.
        adapter.boundaryCallback = (object: PagedList.BoundaryCallback<PagedListItem<SelectableItem>>() {
            override fun onItemAtEndLoaded(itemAtEnd: PagedListItem<SelectableItem>) {
                super.onItemAtEndLoaded(itemAtEnd)
                viewModel.fetchMore()
            }
        })

        listView.apply {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            layoutManager = LinearLayoutManager(context)
            adapter = this@AlertDetailsRecipientsFragment.adapter
        }

        // Observe our view model
        viewModel.refreshLive.observe(viewLifecycleOwner, { event ->
            if (event.ifNotHandled == true) {
                viewModel.refresh()
            }
        })
        viewModel.listItemsLive.observe(viewLifecycleOwner, { listItems ->
            onListItems(listItems)
        })
        // A null busy value hides the progress bar.
        viewModel.isBusyLive.observe(viewLifecycleOwner, { isBusy ->
            progressBar.setVisible(isBusy == true)
        })
        viewModel.retryLive.observe(viewLifecycleOwner, { retry(it) })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.onSaveState(outState)
    }

    /**
     * Drops the pending delayed refresh and any deferred deletes, so none of them reach the view
     * model after the view is gone.
     */
    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Delay filling in the list slightly
        progressBar.setVisible(true)
        // Runs on every resume: the progress bar shows at once, and isBusyLive hides it after the
        // refresh 500 ms later.
        handler.postDelayed({ viewModel.refresh() }, 500L)
    }

    private fun onListItems(listItems: List<PagedListItem<SelectableItem>>) {
        // Ignores list updates that arrive while the fragment is detached from its activity.
        if (isDetached) return
        adapter.submitList(listItems)
    }

    /**
     * Returns without doing anything if the item's tag is not a SearchRecipient, if there is no
     * activity, or if the fragment is detached.
     */
    private fun startSearches(item: SelectableItem, listMode: ListMode, requireList: Boolean) {
        val tag = item.tag as? SearchRecipient ?: return
        val activity = activity ?: return
        if (isDetached) return

        val builder = SelectSearchesActivity.IntentBuilder(viewModel.recipientListKey)
                .id(item.id)
                .name(item.name)
                .lockingItemName(item.name)
                .listMode(listMode)

        // With requireList, an item that is selected or already in recipientList overrides the
        // given mode with LOCKED. For example, SELECTABLE from EDIT becomes LOCKED. Either branch
        // then starts the activity.
        if (requireList) {
            if (item.isSelected || recipientList.contains(tag)) {
                builder.listMode(ListMode.LOCKED)
            }
            startActivity(builder.build(activity))
        } else {
            startActivity(builder.build(activity))
        }
    }

    /**
     * Same flow as startSearches, but it needs a GroupRecipient tag and passes the item's intId
     * instead of its id.
     */
    private fun startGroups(item: SelectableItem, listMode: ListMode, requireList: Boolean) {
        val tag = item.tag as? GroupRecipient ?: return
        val activity = activity ?: return
        if (isDetached) return

        val builder = SelectGroupsActivity.IntentBuilder(viewModel.recipientListKey)
                .id(item.intId)
                .name(item.name)
                .lockingItemName(item.name)
                .listMode(listMode)

        if (requireList) {
            if (item.isSelected || recipientList.contains(tag)) {
                builder.listMode(ListMode.LOCKED)
            }
            startActivity(builder.build(activity))
        } else {
            startActivity(builder.build(activity))
        }
    }
}

/*
 * Shows the paged list of recipients an alert was sent to, with a total count in a header and a
 * progress bar while loading. The alert id comes from the fragment arguments, falling back to the
 * host activity's intent. Two view models are obtained in onAttach; onViewCreated then wires the
 * adapter and the LiveData observers before requesting page 1. As binding nears the end of the
 * list, the adapter calls the fragment's boundary callback, which asks the view model for more
 * rows. A refresh event from the details view model reloads from page 1, and tapping a row's icon
 * opens contact details.
 */
package com.lornenex.communicator.ui.alert.recipients

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.recipient.ContactRecipient
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.ui.contacts.ContactDetailsActivity
import com.lornenex.communicator.ui.core.AlertIntent
import com.lornenex.communicator.ui.core.EmptyViewHolder
import com.lornenex.communicator.ui.core.ItemType
import com.lornenex.communicator.ui.core.LoadingViewHolder
import com.lornenex.communicator.ui.core.PagedListItem
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.view.setVisible
import com.lornenex.tamarack.model.Recipient

class AlertSentRecipientsFragment : BaseFragment() {

    companion object {
        private const val ARG_ALERT_ID = "ALERT_ID"

        /**
         * Putting the id in the arguments bundle lets the framework restore it when the fragment
         * is re-created.
         */
        fun newInstance(alertId: Int): AlertSentRecipientsFragment {
            return AlertSentRecipientsFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_ALERT_ID, alertId)
                }
            }
        }
    }

    /**
     * Read lazily on first use in onViewCreated; the value from AlertIntent is returned only when
     * the arguments hold no ALERT_ID.
     */
    private val alertId: Int by lazy {
        requireArgs.getInt(ARG_ALERT_ID, AlertIntent.getAlertId(activity))
    }

    // View Model
    private lateinit var viewModel: AlertSentRecipientsViewModel
    private lateinit var detailsViewModel: AlertDetailsRecipientsViewModel

    // View & Adapter
    private lateinit var listView: RecyclerView
    private lateinit var headerView: View
    private lateinit var headerLeft: TextView
    private lateinit var headerRight: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var adapter: AlertSentRecipientsFragment.Adapter

    /**
     * Both view models are obtained here so they exist before onViewCreated registers observers on
     * them; this one is requested with shared = false, the details one with the default.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        viewModel = getViewModel(AlertSentRecipientsViewModel::class.java, shared = false)

        detailsViewModel = getViewModel(AlertDetailsRecipientsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_alert_sent_recipients, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listView = view.findViewById(R.id.recipients_list)
        headerView = view.findViewById(R.id.header)
        headerLeft = view.findViewById(R.id.header_message_left)
        headerRight = view.findViewById(R.id.header_message_right)
        progressBar = view.findViewById(R.id.progress_bar)

        // Adapter - Display Item Decoration
        adapter = Adapter(requireContext()).apply {
            // The disclosure icon is always shown; a click is ignored when either the host
            // activity or the recipient is null.
            listener = object : ItemClickListener {
                override fun showDisclosure(): Boolean {
                    return true
                }
                override fun onDisclosureClick(item: Recipient?) {
                    activity?.also { host ->
                        item?.also {
                            // Only the recipient's id, first name and last name are passed on to
                            // the contact details screen.
                            val intent = ContactDetailsActivity.intentWithContact(host, ContactRecipient(
                                ContactRecipient.Builder(it.id).firstName(it.firstName).lastName(it.lastName)
                            ))
                            startActivity(intent)
                        }
                    }
                }
            }
            // This callback is not attached to a PagedList; the adapter invokes it by hand from
            // onBindViewHolder, so fetchMore runs on each bind inside the prefetch range, not once
            // per page.
            boundaryCallback = object : PagedList.BoundaryCallback<PagedListItem<Recipient>>() {
                override fun onItemAtEndLoaded(itemAtEnd: PagedListItem<Recipient>) {
                    super.onItemAtEndLoaded(itemAtEnd)
                    viewModel.fetchMore(alertId)
                }
            }
        }
        listView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        listView.adapter = adapter

        // Listen for changes in live data
        viewModel.isBusyLive.observe(viewLifecycleOwner, { onBusyChanged(it) })
        // A null from ifNotHandled is passed through and then ignored by onFetchRetry.
        viewModel.retryLive.observe(viewLifecycleOwner, { onFetchRetry(it.ifNotHandled) })
        viewModel.listItemsLive.observe(viewLifecycleOwner, { onListItemsChanged(it) })
        viewModel.totalItemCountLive.observe(viewLifecycleOwner, { onTotalCountChanged(it) })
        // A refresh from the shared details view model restarts loading at page 1 rather than
        // appending.
        detailsViewModel.refreshLive.observe(viewLifecycleOwner, { onRefreshChanged(it.ifNotHandled) })

        // Fetch Recipients
        viewModel.fetchRecipients(alertId, 1)
    }

    /**
     * Called when [viewModel] busy state changes.
     *
     * @param busy [Boolean] true if view model is fetching items; otherwise false
     */
    fun onBusyChanged(busy: Boolean?) {
        // Every observer callback uses this guard, so updates arriving while the fragment is not
        // added are dropped, and null values are ignored.
        if (!isDetached && isAdded) busy?.let {
            progressBar.setVisible(it)
        }
    }

    /**
     * Called when [viewModel] fetch fails with an error
     *
     * @param retry [RetryInfo]
     */
    fun onFetchRetry(retry: RetryInfo?) {
        if (!isDetached && isAdded) retry?.let {
            retry(it)
        }
    }

    fun onRefreshChanged(refresh: Boolean?) {
        if (!isDetached && isAdded) refresh?.let {
            viewModel.fetchRecipients(alertId, 1)     // fetch recipients again from the first page
        }
    }

    /**
     * Called when [viewModel] list items gets updated.
     *
     * @param listItems list of [PagedListItem] of [Recipient]
     */
    fun onListItemsChanged(listItems: List<PagedListItem<Recipient>>?) {
        if (!isDetached && isAdded) listItems?.let {
            adapter.submitList(it)
        }
    }

    fun onTotalCountChanged(totalCount: Int?) {
        if (!isDetached && isAdded) totalCount?.let {
            // The header starts out hidden and is shown on the first count received; nothing here
            // hides it again.
            headerView.visibility = View.VISIBLE
            headerRight.text = it.toString()
        }
    }

    /**********************************************************************************************
     *  Adapter
     **********************************************************************************************/

    class Adapter(context: Context) : ListAdapter<PagedListItem<Recipient>, RecyclerView.ViewHolder>(diffCallback) {

        companion object {
            /**
             * Example: with 25 items, binding any position from 15 to 24 triggers the boundary
             * callback.
             */
            const val PREFETCH = 10 // pre-fetch when 10 items from end of list
            /**
             * Two entries count as the same item when their ids match; the safe calls mean two
             * null entries also match.
             */
            val diffCallback: DiffUtil.ItemCallback<PagedListItem<Recipient>> = PagedListItem.diffCallback { old, new ->
                old?.id == new?.id
            }
        }

        private val appContext: Context = context.applicationContext
        private val inflater = LayoutInflater.from(context)

        var listener: ItemClickListener? = null
        var boundaryCallback: PagedList.BoundaryCallback<PagedListItem<Recipient>>? = null

        /**
         * Any position at or beyond itemCount, or an entry with no itemType, is drawn as LOADING;
         * the ordinal is what onCreateViewHolder matches on.
         */
        override fun getItemViewType(position: Int): Int =
            (if (itemCount > position) getItem(position)?.itemType
                ?: ItemType.LOADING else ItemType.LOADING).ordinal

        /**
         * Any view type other than DATA or EMPTY, including LOADING, gets the loading row.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                ItemType.DATA.ordinal -> inflater.inflate(
                    R.layout.item_recipient,
                    parent,
                    false
                ).run { Holder(this, listener) }

                ItemType.EMPTY.ordinal ->
                    inflater.inflate(R.layout.item_empty, parent, false)
                        .run { EmptyViewHolder(this) }

                else ->
                    inflater.inflate(R.layout.item_loading_recipients, parent, false)
                        .run { LoadingViewHolder(this) }
            }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Out-of-range positions bind with a null item, which each holder must accept.
            val item: PagedListItem<Recipient>? =
                if (itemCount > position) getItem(position) else null

            when (holder) {
                is Holder -> holder.bind(item?.data, appContext)
                is EmptyViewHolder -> holder.bind(item?.empty)
                is LoadingViewHolder -> holder.bind(item?.loading)
            }

            // Pre-fetch
            boundaryCallback?.also { callback ->
                item?.also {
                    // The check runs only for non-null items, so loading rows past the end never
                    // trigger it.
                    if (position >= itemCount - PREFETCH) {
                        callback.onItemAtEndLoaded(it)
                    }
                }
            }
        }

        private class Holder(view: View, val listener: ItemClickListener?) : RecyclerView.ViewHolder(view) {

            val name: TextView = view.findViewById(R.id.recipient_name)
            val subtitle: TextView = view.findViewById(R.id.subtitle_text)
            val emailChannel: View = view.findViewById(R.id.email_channel)
            val smsChannel: View = view.findViewById(R.id.sms_channel)
            val mobileChannel: View = view.findViewById(R.id.mobile_channel)
            val disclosure: ImageView = view.findViewById(R.id.disclosure_icon)

            var recipient: Recipient? = null

            init {
                // Storing the holder in the tag lets code holding only the row view reach its
                // holder.
                view.tag = this
            }

            /**
             * recipient is assigned before the null check, so binding null clears the stored
             * recipient but leaves the views showing their previous text.
             */
            fun bind(item: Recipient?, context: Context) {
                recipient = item
                item ?: return

                // The format string receives the last name first, then the first name.
                name.text = context.getString(R.string.full_format_name, item.lastName, item.firstName)
                subtitle.text = item.asset?.name

                disclosure.setImageResource(R.drawable.ic_info_outline_blue)
                // With no listener the icon stays hidden, and a click does nothing.
                disclosure.setVisible(listener?.showDisclosure() ?: false)
                disclosure.setOnClickListener { listener?.onDisclosureClick(item) }

                ViewUtil.setVisibility(subtitle, true)
                // Each channel icon shows only when that channel's value is present and non-empty.
                ViewUtil.setVisibility(emailChannel, !item.channels?.email.isNullOrEmpty())
                ViewUtil.setVisibility(smsChannel, !item.channels?.sms.isNullOrEmpty())
                ViewUtil.setVisibility(mobileChannel, !item.channels?.mobile.isNullOrEmpty())
            }
        }
    }

    /**
     * Implemented by the fragment so that each row holder can ask whether to show the icon and
     * report clicks without holding the fragment itself.
     */
    interface ItemClickListener {
        fun showDisclosure(): Boolean
        fun onDisclosureClick(item: Recipient?)
    }
}

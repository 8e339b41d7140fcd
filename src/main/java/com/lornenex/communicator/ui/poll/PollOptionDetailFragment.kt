/*
 * Shows the respondents who picked one poll option as a paged list, under a header that summarises
 * their count and share and offers name and response-time sort toggles. onAttach reads the intent
 * extras and seeds the view model, and onViewCreated builds the header and adapter, wires the
 * listeners and observes the view model's busy, response and list streams. A sort tap rewrites the
 * header's sortQuery and calls sortListener, which passes it to viewModel.reQuery. Binding a row
 * near the end of the list calls the adapter's boundaryCallback, which asks the view model to
 * fetch more. onDestroyView drops the header and the adapter's callbacks.
 */
package com.lornenex.communicator.ui.poll

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.paging.PagedListResponse
import com.lornenex.communicator.domain.poll.PollExtensions
import com.lornenex.communicator.domain.recipient.ContactRecipient
import com.lornenex.communicator.service.alert.AlertManager
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.ui.contacts.ContactDetailsActivity
import com.lornenex.communicator.ui.core.AlertIntent
import com.lornenex.communicator.ui.core.FabRarfMenuHelper
import com.lornenex.communicator.ui.core.ItemType
import com.lornenex.communicator.ui.core.LoadingViewHolder
import com.lornenex.communicator.ui.core.PagedListItem
import com.lornenex.communicator.util.BundleResources
import com.lornenex.core.utility.DateHelper
import com.lornenex.core.utility.GsonHelper
import com.lornenex.core.view.setVisible
import com.lornenex.tamarack.model.PollRecipient
import com.github.clans.fab.FloatingActionMenu
import org.joda.time.DateTime
import javax.inject.Inject

class PollOptionDetailFragment : BaseFragment() {

    /**
     * Header row that inflates its layout into itself. Its sort state lives in sortQuery and in
     * the string tags of the two sort icons, which the click handlers read back.
     */
    private class PollOptionHeaderView(context: Context) : LinearLayout(context, null, 0) {

        /**
         * Called after every sort tap; the fragment points it at viewModel.reQuery.
         */
        var sortListener: (() -> Unit)? = null
        val itemView: View = View.inflate(context, R.layout.item_poll_option_detail_header, this)

        val sortLayout: View =
            itemView.findViewById(R.id.poll_results_sort_layout)
        val sortAlphaView: ImageView =
            itemView.findViewById(R.id.poll_results_sort_alphabet_view)
        val sortTimeView: ImageView =
            itemView.findViewById(R.id.poll_results_sort_timestamp_view)
        val nameView: TextView =
            itemView.findViewById(R.id.poll_result_response_option)
        val countView: TextView =
            itemView.findViewById(R.id.poll_result_response_count)
        val progressBar: ProgressBar =
            itemView.findViewById(R.id.poll_result_response_progress)
        val percentView: TextView =
            itemView.findViewById(R.id.poll_result_response_percentage)
        val chevron: View =
            itemView.findViewById(R.id.poll_result_response_chevron_icon)

        /**
         * Comma-separated field names, where a leading "-" marks a field as descending; it starts
         * as "lastName,firstName".
         */
        var sortQuery: String = DEFAULT_SORT

        /**
         * Clears the lambda, which captures the fragment's view model, when the fragment's view
         * goes away.
         */
        fun dispose() {
            sortListener = null
        }

        /**
         * Requires both icons to carry a String tag, which setSortQueryDefaults sets before the
         * click listeners are attached.
         */
        val onSortClickListener = View.OnClickListener { v ->
            val sortValue = v.tag as String
            when (v) {
                // Tapping the name icon while it is active A-Z switches it to Z-A with both names
                // descending. Any other tag (active Z-A or any inactive state) goes back to A-Z,
                // so the first tap on an inactive name icon reactivates ascending order.
                sortAlphaView -> {
                    sortQuery = if (sortValue == ACTIVE_SORT_A_TO_Z) {
                        configureImageView(
                            sortAlphaView,
                            R.drawable.active_sort_z_a_icon,
                            ACTIVE_SORT_Z_TO_A
                        )
                        "-$PARAM_LAST_NAME,-$PARAM_FIRST_NAME"
                    } else {
                        configureImageView(
                            sortAlphaView,
                            R.drawable.active_sort_a_z_icon,
                            ACTIVE_SORT_A_TO_Z
                        )
                        DEFAULT_SORT
                    }
                    setInactiveViewBackground(sortTimeView)
                }
                sortTimeView -> {
                    // The time icon keeps its direction while inactive. From defaults the tag is
                    // inactive_sort_timestamp, so the first tap sorts ascending, a second tap
                    // (active) sorts "-responseTime", and a third (active inverse) returns to
                    // ascending. If the name icon is tapped while the order is descending, the
                    // time tag becomes inactive inverse, and the next time tap resumes descending.
                    sortQuery = if (sortValue == ACTIVE_SORT_TIMESTAMP || sortValue == INACTIVE_SORT_Z_TO_A || sortValue == INACTIVE_SORT_TIMESTAMP_INVERSE) {
                        configureImageView(
                            sortTimeView,
                            R.drawable.active_sort_timestamp_icon_inverse,
                            ACTIVE_SORT_TIMESTAMP_INVERSE
                        )
                        "-$PARAM_RESPONSE_TIME"
                    } else {
                        configureImageView(
                            sortTimeView,
                            R.drawable.active_sort_timestamp_icon,
                            ACTIVE_SORT_TIMESTAMP
                        )
                        PARAM_RESPONSE_TIME
                    }
                    setInactiveViewBackground(sortAlphaView)
                }
            }
            // Runs for both icons, so each tap triggers a requery with the updated sortQuery.
            sortListener?.invoke()
        }

        /**
         * Sets the name icon to active A-Z and the time icon to inactive ascending, matching
         * DEFAULT_SORT. Pull-to-refresh also calls it.
         */
        fun setSortQueryDefaults() {
            sortQuery = DEFAULT_SORT
            configureImageView(
                sortAlphaView,
                R.drawable.active_sort_a_z_icon,
                ACTIVE_SORT_A_TO_Z
            )
            configureImageView(
                sortTimeView,
                R.drawable.inactive_sort_timestamp_icon,
                INACTIVE_SORT_TIMESTAMP
            )
        }

        /**
         * Sets the icon and the tag together, because the tag is the only record of the state that
         * the handlers compare against.
         */
        private fun configureImageView(imgView: ImageView, @DrawableRes resId: Int, tag: String) {
            imgView.setImageResource(resId)
            imgView.tag = tag
        }

        /**
         * Turns an active tag into its inactive counterpart with the same direction; a tag that is
         * already inactive is left unchanged.
         */
        private fun setInactiveViewBackground(imgView: ImageView) {
            val tag = imgView.tag as String
            if (imgView == sortTimeView) {
                if (tag == ACTIVE_SORT_TIMESTAMP) {
                    configureImageView(
                        sortTimeView,
                        R.drawable.inactive_sort_timestamp_icon,
                        INACTIVE_SORT_TIMESTAMP
                    )
                } else if (tag == ACTIVE_SORT_TIMESTAMP_INVERSE) {
                    configureImageView(
                        sortTimeView,
                        R.drawable.inactive_sort_timestamp_icon_inverse,
                        INACTIVE_SORT_TIMESTAMP_INVERSE
                    )
                }
            } else if (imgView == sortAlphaView) {
                if (tag == ACTIVE_SORT_A_TO_Z) {
                    configureImageView(
                        sortAlphaView,
                        R.drawable.inactive_sort_a_z_icon,
                        INACTIVE_SORT_A_TO_Z
                    )
                } else if (tag == ACTIVE_SORT_Z_TO_A) {
                    configureImageView(
                        sortAlphaView,
                        R.drawable.inactive_sort_z_a_icon,
                        INACTIVE_SORT_Z_TO_A
                    )
                }
            }
        }

        /**
         * A null response clears the count and percentage and zeroes the progress. The sort
         * controls are hidden when the response is null or has no items.
         */
        fun displayResults(
            response: PagedListResponse<PollRecipient>?,
            progressBarColor: Int,
            totalCount: Int
        ) {
            val ctx = context ?: return

            sortLayout.setVisible(!response?.items.isNullOrEmpty())
            progressBar.progressBackgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.regular_grey))
            progressBar.progressTintList =
                ColorStateList.valueOf(progressBarColor)
            if (response != null) {
                val totalResults: Int = response.totalItemCount
                countView.text = totalResults.toString()
                // The share is computed by PollExtensions from this option's totalItemCount and
                // totalCount, which comes from the intent and is -1 when that extra is absent.
                progressBar.progress =
                    PollExtensions.getPercentageResponses(totalResults, totalCount)
                percentView.text = PollExtensions.getPercentageResponsesString(ctx, totalResults, totalCount)
            } else {
                countView.text = ""
                progressBar.progress = 0
                percentView.text = ""
            }
        }

        companion object {
            private const val PARAM_LAST_NAME = "lastName"
            private const val PARAM_FIRST_NAME = "firstName"
            private const val PARAM_RESPONSE_TIME = "responseTime"

            private const val ACTIVE_SORT_TIMESTAMP = "active_sort_timestamp"
            private const val ACTIVE_SORT_TIMESTAMP_INVERSE =
                "active_sort_timestamp_inverse"
            private const val ACTIVE_SORT_A_TO_Z = "active_sort_a_z"
            private const val ACTIVE_SORT_Z_TO_A = "active_sort_z_a"
            private const val INACTIVE_SORT_TIMESTAMP = "inactive_sort_timestamp"
            private const val INACTIVE_SORT_TIMESTAMP_INVERSE =
                "inactive_sort_timestamp_inverse"
            private const val INACTIVE_SORT_A_TO_Z =
                "inactive_sort_a_z"
            private const val INACTIVE_SORT_Z_TO_A = "inactive_sort_z_a"

            /**
             * Ascending last name, then first name; the descending alphabetical query prefixes
             * both fields with "-".
             */
            const val DEFAULT_SORT = "$PARAM_LAST_NAME,$PARAM_FIRST_NAME"
        }
    }

    /**
     * showDisclosure is asked on every bind to decide whether the disclosure icon shows;
     * onDisclosureClick receives that row's recipient, which may be null.
     */
    interface ItemClickListener {
        fun onDisclosureClick(item: PollRecipient?)
        fun showDisclosure(): Boolean
    }

    /**
     * Chooses the row type from each item's itemType. Header rows reuse the single header view
     * given at construction.
     */
    private class Adapter(
        context: Context,
        private var headerView: PollOptionHeaderView?
    ) : ListAdapter<PagedListItem<PollRecipient>, RecyclerView.ViewHolder>(diffCallback) {

        /**
         * Called by hand from onBindViewHolder rather than by a PagedList.
         */
        var boundaryCallback: PagedList.BoundaryCallback<PagedListItem<PollRecipient>>? = null
        var listener: ItemClickListener? = null
        private val appContext: Context
        private val inflater: LayoutInflater

        fun dispose() {
            headerView = null
            boundaryCallback = null
        }

        init {
            appContext = context.applicationContext
            inflater = LayoutInflater.from(context)
        }

        /**
         * Positions beyond itemCount, and items whose itemType is null, are treated as loading
         * rows.
         */
        override fun getItemViewType(position: Int): Int {
            val item = if (itemCount > position) {
                getItem(position)
            } else {
                null
            }
            return (item?.itemType ?: ItemType.LOADING).ordinal
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                // Falls back to an empty layout if the header has already been disposed.
                ItemType.HEADER.ordinal -> HeaderViewHolder(
                    headerView ?: inflater.inflate(R.layout.item_empty, parent, false)
                )
                ItemType.DATA.ordinal -> ItemViewHolder(
                    inflater.inflate(R.layout.item_poll_result_respondent, parent, false),
                    listener
                )
                else -> LoadingViewHolder(
                    inflater.inflate(
                        R.layout.item_loading_recipients,
                        parent, false
                    )
                )
            }

        /**
         * Only data rows need binding; header and loading rows show static content.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item: PagedListItem<PollRecipient>? = if (itemCount > position) getItem(position) else null
            if (holder is ItemViewHolder) {
                holder.bind(item?.data, appContext)

                if (boundaryCallback != null) {
                    // CHECK IF WE ARE CLOSE TO THE END TO KICK OFF ANOTHER FETCH
                    if (item != null && position >= itemCount - PREFETCH) {
                        boundaryCallback?.onItemAtEndLoaded(item)
                    }
                }
            }
        }

        internal class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

        class ItemViewHolder(view: View, val listener: ItemClickListener?) :
            RecyclerView.ViewHolder(view) {
            val contactName: TextView =
                itemView.findViewById(R.id.contact_name)
            val contactInfo: TextView =
                itemView.findViewById(R.id.contact_info)
            val responseTimeView: TextView =
                itemView.findViewById(R.id.response_time)
            val responseDateView: TextView =
                itemView.findViewById(R.id.response_date)
            val disclosure: ImageView =
                itemView.findViewById(R.id.disclosure_icon)

            /**
             * A null recipient leaves every text empty. The response time is parsed once and then
             * formatted as both a short time and a medium date, and both stay empty when it is
             * missing.
             */
            fun bind(item: PollRecipient?, context: Context) {
                contactName.text = item?.let {
                    String.format(
                        context.getString(R.string.full_format_name),
                        it.lastName,
                        it.firstName
                    )
                }.orEmpty()
                contactInfo.text = item?.asset?.name.orEmpty()

                val responseTime: DateTime? = item?.responseTime?.let {
                    GsonHelper.parseDateTime(it)
                }

                responseTimeView.text = responseTime?.let {
                    DateHelper.formatShortTime(it)
                }.orEmpty()

                responseDateView.text = responseTime?.let {
                    DateHelper.formatMediumDate(it)
                }.orEmpty()

                disclosure.setVisible(listener?.showDisclosure() ?: false)
                // The click listener is replaced on each bind so that it captures this row's
                // current recipient.
                disclosure.setOnClickListener {
                    listener?.onDisclosureClick(item)
                }
            }

        }

        companion object {
            /**
             * Rows match by id alone; PagedListItem.diffCallback receives nullable values, so two
             * null ids also match.
             */
            private val diffCallback: DiffUtil.ItemCallback<PagedListItem<PollRecipient>> =
                PagedListItem.diffCallback { a, b -> a?.id == b?.id }

            const val PREFETCH = 10
        }
    }

    private lateinit var emptyView: View

    private lateinit var refreshLayout: SwipeRefreshLayout

    private lateinit var listView: RecyclerView

    private lateinit var progressBar: ProgressBar

    @Inject
    lateinit var alertManager: AlertManager

    private var fabMenu: FloatingActionMenu? = null

    private var headerView: PollOptionHeaderView? = null

    /**
     * -1 stands for "not in the intent". When pollOptionId is -1, the time sort icon is hidden.
     */
    private var alertId: Int = -1

    private var pollOptionId: Int = -1

    private var progressBarColor: Int = 0

    private var totalCount: Int = 0

    private lateinit var viewModel: PollOptionDetailViewModel

    private lateinit var listAdapter: Adapter

    /**
     * Reads the intent extras before any view exists. The view model's initial sortQuery equals
     * the header's DEFAULT_SORT, so the first query and the header icons agree.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity: Activity = requireActivity()

        progressBarColor = activity.intent.getIntExtra(
            COLOR, ContextCompat.getColor(
                activity, R.color.no_response_yet_color
            )
        )
        totalCount = activity.intent.getIntExtra(TOTAL_COUNT, -1)
        alertId = AlertIntent.getAlertId(activity)
        pollOptionId = AlertIntent.getPollOptionId(activity)

        val vm = getViewModel(PollOptionDetailViewModel::class, false).apply {
            this.alertId = this@PollOptionDetailFragment.alertId
            this.pollOptionId = this@PollOptionDetailFragment.pollOptionId
            sortQuery = "lastName,firstName"
        }
        viewModel = vm
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_poll_option_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity: Activity = requireActivity()

        refreshLayout = view.findViewById(R.id.poll_option_detail_swipe_refresh)
        listView = view.findViewById(R.id.response_list_of_contacts)
        progressBar = view.findViewById(R.id.loading_more)
        emptyView = view.findViewById(R.id.empty_layout)

        val ctx: Context = activity

        // The header is built once per view, reset to its default sort and given the option name
        // from the intent; its chevron is hidden.
        headerView = PollOptionHeaderView(ctx).apply {
            setSortQueryDefaults()
            nameView.text = activity.intent.getStringExtra(OPTION_NAME)
            chevron.setVisible(false)
            sortTimeView.setVisible(pollOptionId != -1)

            val onSortClick = onSortClickListener
            sortAlphaView.setOnClickListener(onSortClick)
            sortTimeView.setOnClickListener(onSortClick)
            // Reads sortQuery at call time, so it sends whatever the latest tap set.
            sortListener = { viewModel.reQuery(sortQuery) }
        }

        listAdapter = Adapter(
            ctx,
            checkNotNull(headerView)
        ).apply {
            listener = object : ItemClickListener {
                override fun showDisclosure(): Boolean = true

                override fun onDisclosureClick(item: PollRecipient?) {
                    // A null row is ignored. Otherwise the contact screen opens with only the
                    // recipient's id and names.
                    item ?: return

                    val contactRecipient = ContactRecipient(
                        ContactRecipient.Builder(item.id)
                            .firstName(item.firstName)
                            .lastName(item.lastName)
                    )
                    val intent = ContactDetailsActivity.intentWithContact(activity, contactRecipient)
                    startActivity(intent)
                }
            }
            // Turns the adapter's end-of-list signal into viewModel.fetchMore.
            boundaryCallback = object : PagedList.BoundaryCallback<PagedListItem<PollRecipient>>() {
                override fun onItemAtEndLoaded(itemAtEnd: PagedListItem<PollRecipient>) {
                    super.onItemAtEndLoaded(itemAtEnd)
                    viewModel.fetchMore()
                }
            }
        }

        listView.addItemDecoration(DividerItemDecoration(listView.context, DividerItemDecoration.VERTICAL))
        listView.adapter = listAdapter

        // The swipe spinner is stopped at once, leaving the loading indicator to the busy
        // observer. The refresh then resets the sort to its defaults and requeries through the
        // same sortListener.
        refreshLayout.setOnRefreshListener {
            refreshLayout.isRefreshing = false
            headerView?.setSortQueryDefaults()
            headerView?.sortListener?.invoke()
        }

        val bundleResources = BundleResources.getInstance(ctx)
        val fabMenuHelper = FabRarfMenuHelper()
        // The menu stays hidden until onResultsChanged sees a response that is not empty.
        fabMenu = fabMenuHelper.setupForActivity(
            activity, policy,
            bundleResources, alertManager, view as ViewGroup
        )?.apply {
            setVisible(false)
        }

        // A null busy value counts as not busy.
        viewModel.isBusyLive.observe(viewLifecycleOwner) {
            progressBar.setVisible(it == true)
        }

        viewModel.lastResponseLive.observe(viewLifecycleOwner, ::onResultsChanged)

        viewModel.listItemsLive.observe(viewLifecycleOwner, ::onListItemsChanged)
    }

    /**
     * Requeries every time the screen comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        viewModel.reQuery()
    }

    /**
     * The header and the adapter's references to the header and boundary callback are cleared
     * before the view is destroyed, so they don't outlive it.
     */
    override fun onDestroyView() {
        headerView?.dispose()
        headerView = null

        listAdapter.dispose()

        super.onDestroyView()
    }

    /**
     * The guard skips updates once the fragment is no longer added. isEmpty is true only for a
     * non-null response with no items, so a null response hides the empty view and shows the menu.
     */
    private fun onResultsChanged(pagedListResponse: PagedListResponse<PollRecipient>?) {
        if (!isAdded || isDetached) {
            return
        }

        val isEmpty = pagedListResponse?.items?.isEmpty() == true

        emptyView.setVisible(isEmpty)
        fabMenu?.setVisible(!isEmpty)

        headerView?.displayResults(pagedListResponse, progressBarColor, totalCount)
    }

    /**
     * A null list is ignored; submitList diffs the new list against the current one with
     * diffCallback.
     */
    private fun onListItemsChanged(listItems: List<PagedListItem<PollRecipient>>?) {
        if (!isAdded || isDetached) {
            return
        }
        if (listItems == null) {
            return
        }

        listAdapter.submitList(listItems)
    }

    companion object {
        /**
         * Keys for the intent extras read in onAttach and onViewCreated.
         */
        const val COLOR = "COLOR"
        const val TOTAL_COUNT = "TOTAL_COUNT"
        const val OPTION_NAME = "OPTION_NAME"
        const val NO_RESPONSE = "No Response"
    }
}

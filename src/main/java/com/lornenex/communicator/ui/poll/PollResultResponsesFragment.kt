/*
 * Shows a poll's responses for one alert as a list of options, each with its count, percentage and
 * progress bar, under a header giving total responses against total recipients. The fragment takes
 * its alert and poll question ids from its arguments, asks PollResultResponsesViewModel for the
 * delivery summary, and observes that view model's busy, retry and summary LiveData. Busy changes
 * are passed on to AlertDetailsViewModel, and retry events go to the base fragment's retry. Each
 * new summary rebuilds the header and hands the option results to the nested ListAdapter, which
 * draws every row against the recipient total. Tapping a row opens PollOptionDetailActivity with
 * that option's ids, name, color and the recipient total.
 */
package com.lornenex.communicator.ui.poll

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lornenex.communicator.R
import com.lornenex.communicator.config.ThemeManager
import com.lornenex.communicator.domain.poll.PollExtensions
import com.lornenex.communicator.ui.alert.AlertDetailsViewModel
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.ui.core.AlertIntent
import com.lornenex.core.utility.RetryInfo
import com.lornenex.tamarack.model.DeliverySummary
import com.lornenex.tamarack.model.PollOptionResult

class PollResultResponsesFragment : BaseFragment() {

    companion object {
        private const val ARG_ALERT_ID = "ALERT_ID"
        private const val ARG_POLL_QUESTION_ID = "POLL_QUESTION_ID"
        /**
         * The ids are kept in the arguments bundle, which Android restores when it recreates the
         * fragment, rather than in constructor parameters.
         */
        fun newInstance(alertId: Int, pollQuestionId: Int): PollResultResponsesFragment {
            val args = Bundle()
            args.putInt(ARG_ALERT_ID, alertId)
            args.putInt(ARG_POLL_QUESTION_ID, pollQuestionId)
            val fragment = PollResultResponsesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Read once, on first use; if the argument key is absent, the value AlertIntent reads from the
     * hosting activity is used as the default.
     */
    private val alertId by lazy { requireArgs.getInt(
        ARG_ALERT_ID, AlertIntent.getAlertId(activity)
    )
    }

    private val pollQuestionId by lazy { requireArgs.getInt(
        ARG_POLL_QUESTION_ID, AlertIntent.getPollQuestionId(activity)
    )
    }

    private lateinit var adapter: Adapter
    private lateinit var countView: TextView
    private lateinit var detailsViewModel: AlertDetailsViewModel
    private lateinit var headerView: View
    private lateinit var listView: RecyclerView
    private lateinit var viewModel: PollResultResponsesViewModel

    /**
     * Both view models are fetched here, so they already exist when onViewCreated registers its
     * observers.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = getViewModel(PollResultResponsesViewModel::class)
        detailsViewModel = getViewModel(AlertDetailsViewModel::class)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_poll_result_responses, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listView = view.findViewById(R.id.poll_results_list)
        headerView = view.findViewById(R.id.total_response_header)
        countView = view.findViewById(R.id.total_response_count)

        adapter = Adapter(requireContext()).apply {
            itemClickListener = object : Adapter.ItemClickListener {
                override fun onClick(item: PollOptionResult?) {
                    // A click is ignored when the row has no item or no summary has arrived yet.
                    if (isDetached || item == null) return
                    val summary = viewModel.summaryLive.value ?: return
                    val ctx = activity ?: return

                    val intent = Intent(ctx, PollOptionDetailActivity::class.java).apply {
                        // Uses the same color rule as the row's progress bar, so the detail screen
                        // matches the tapped row.
                        putExtra("COLOR", getProgressBarColor(ctx, item))
                        // A missing recipient total is sent as 0.
                        putExtra("TOTAL_COUNT", summary.totalRecipients ?: 0)
                        putExtra("OPTION_NAME", item.description)
                        putExtra("ALERT_ID", alertId)
                        putExtra("POLL_QUESTION_ID", pollQuestionId)
                        putExtra("POLL_OPTION_ID", item.optionId)
                    }

                    ctx.startActivity(intent)
                }
            }
        }

        val dividerDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        listView.addItemDecoration(dividerDecoration)
        listView.adapter = adapter

        // The observers are tied to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and added again with the next view.
        viewModel.isBusyLive.observe(viewLifecycleOwner, ::onBusyChanged)
        viewModel.retryLive.observe(viewLifecycleOwner) {
            // Passes it.ifNotHandled; onFetchRetry does nothing when this is null.
            onFetchRetry(it.ifNotHandled)
        }
        viewModel.summaryLive.observe(viewLifecycleOwner, ::onSummaryChanged)

        // A fetch starts each time the view is created, including after the view is rebuilt.
        onRefresh()
    }

    fun onRefresh() {
        viewModel.fetchSummary(alertId)
    }

    fun onBusyChanged(busy: Boolean?) {
        if (isDetached || !isAdded || busy == null) return
        // A true value calls asyncStarted and a false value calls asyncCompleted, so each busy
        // period is reported to AlertDetailsViewModel as one start and one completion.
        if (busy) detailsViewModel.asyncStarted() else detailsViewModel.asyncCompleted()
    }

    fun onFetchRetry(info: RetryInfo?) {
        if (isDetached || !isAdded || info == null) return

        retry(info)
    }

    fun onSummaryChanged(summary: DeliverySummary?) {
        if (isDetached || !isAdded || summary == null) return

        // options without a valid id are not counted as responses
        val totalResponses = summary.poll?.optionResults?.filter { (it.optionId ?: -1) > -1 }?.sumOf { it.count ?: 0 } ?: 0
        val totalRecipients = summary.totalRecipients ?: 0

        // For example, options with id 1 and count 3, id 2 and count 4, and a null id with count 5
        // give 7 responses. With 10 recipients, the plural form is picked by 7, and both numbers
        // fill the message.
        countView.text = resources.getQuantityString(
            R.plurals.poll_response_count_message,
            totalResponses,
            totalResponses, totalRecipients
        )

        headerView.visibility = View.VISIBLE
        // The total is set before submitList, so rows bound from the new list compute their
        // percentages against the new total.
        adapter.totalRecipients = totalRecipients
        adapter.submitList(summary.poll?.optionResults)
    }

    class Adapter(context: Context) : ListAdapter<PollOptionResult, RecyclerView.ViewHolder>(diffCallback) {
        /**
         * The application context is kept for color lookups in the holders, so the adapter does
         * not hold on to the activity for that.
         */
        private val appContext = context.applicationContext
        private val inflater: LayoutInflater = LayoutInflater.from(context)

        var itemClickListener: ItemClickListener? = null

        var totalRecipients: Int = 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val layoutId = R.layout.item_poll_result_response
            val view = inflater.inflate(layoutId, parent, false)
            return Holder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A position past the current item count binds null, which shows an empty description
            // and a count of "0".
            val item = if (itemCount > position) getItem(position) else null
            when (holder) {
                is Holder -> holder.bind(this, item)
            }
        }

        /**
         * Only an option whose description is exactly "No Response" gets the fixed color; every
         * other option uses the theme's primary color.
         */
        fun getProgressBarColor(context: Context, item: PollOptionResult?) = if ("No Response" == item?.description) {
            ContextCompat.getColor(context, R.color.no_response_yet_color)
        } else {
            ThemeManager.get(context).colorPrimary
        }

        private class Holder(view: View) : RecyclerView.ViewHolder(view) {
            var data: PollOptionResult? = null
            val descriptionView: TextView = view.findViewById(R.id.poll_result_response_option)
            val countView: TextView = view.findViewById(R.id.poll_result_response_count)
            val percentView: TextView = view.findViewById(R.id.poll_result_response_percentage)
            /**
             * The background tint is set once when the holder is created, while the progress tint
             * changes with each bind.
             */
            val progressView: ProgressBar = view.findViewById<ProgressBar>(R.id.poll_result_response_progress).apply {
                progressBackgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.regular_grey))
            }

            init {
                view.tag = this
            }

            fun bind(adapter: Adapter, item: PollOptionResult?) {
                data = item

                // The listener reads data when the row is tapped, so a recycled holder reports the
                // item it is currently showing.
                itemView.setOnClickListener {
                    adapter.itemClickListener?.onClick(data)
                }

                descriptionView.text = item?.description
                countView.text = item?.count?.toString() ?: "0"
                percentView.text = PollExtensions.getPercentageResponsesString(
                    itemView.context,
                    item?.count ?: 0,
                    adapter.totalRecipients
                )
                progressView.progressTintList = ColorStateList.valueOf(adapter.getProgressBarColor(adapter.appContext, item))
                // Progress comes from the row's count and the adapter's recipient total, with a
                // missing count treated as 0.
                progressView.progress = PollExtensions.getPercentageResponses(
                    item?.count ?: 0,
                    adapter.totalRecipients
                )
            }
        }

        interface ItemClickListener {
            fun onClick(item: PollOptionResult?)
        }

        companion object {
            /**
             * Rows are the same item when both optionId and selectionChoice match. Their contents
             * are the same only when the items also compare equal, so a changed count makes that
             * row redraw.
             */
            val diffCallback = object : DiffUtil.ItemCallback<PollOptionResult>() {
                override fun areContentsTheSame(oldItem: PollOptionResult, newItem: PollOptionResult): Boolean {
                    return areItemsTheSame(oldItem, newItem) && oldItem == newItem
                }

                override fun areItemsTheSame(oldItem: PollOptionResult, newItem: PollOptionResult): Boolean {
                    return oldItem.optionId == newItem.optionId
                            && oldItem.selectionChoice == newItem.selectionChoice
                }
            }
        }
    }
}

/*
 * Shows a search as a flat list of filter rows. Each complex search adds its included filters and
 * then its excluded ones, and an "or" separator row goes between consecutive groups. The view
 * model is fetched on attach, and its busy, retry and details live data are observed once the view
 * exists. A fetch starts right away and again on each swipe-to-refresh. Each details update
 * rebuilds the rows through getListItems and submits them to a ListAdapter that compares rows by
 * value equality. Rows with a filter use the filter layout; rows without one use the group layout.
 */
package com.lornenex.communicator.ui.contacts.selection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lornenex.communicator.R
import com.lornenex.communicator.databinding.ItemSearchFilterBinding
import com.lornenex.communicator.databinding.ItemSearchGroupBinding
import com.lornenex.communicator.domain.search.toDisplayText
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.core.view.setVisible
import com.lornenex.handweave.model.ComplexSearch
import com.lornenex.handweave.model.Search
import com.lornenex.handweave.model.SearchFilter

class SearchDetailsFragment : BaseFragment() {

    private lateinit var adapter: Adapter
    private lateinit var listView: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var searchNameView: TextView

    private lateinit var viewModel: SearchDetailsViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = getViewModel(SearchDetailsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        searchNameView = view.findViewById(R.id.search_name)
        listView = view.findViewById(R.id.details_list)
        refreshLayout = view.findViewById(R.id.details_refresh_layout)
        progressBar = view.findViewById(R.id.progress_bar)


        refreshLayout.setOnRefreshListener {
            // The swipe spinner is cleared at once, and progress is then shown by the progress bar
            // driven by isBusyLive.
            refreshLayout.isRefreshing = false
            viewModel.fetchSearchDetails()
        }

        adapter = Adapter(context)
        listView.adapter = adapter

        viewModel.isBusyLive.observe(viewLifecycleOwner) { isBusy ->
            progressBar.setVisible(isBusy == true)
        }
        viewModel.retryLive.observe(viewLifecycleOwner, ::retry)
        viewModel.getDetailsLive().observe(viewLifecycleOwner, ::onDetails)

        viewModel.fetchSearchDetails()
    }

    private fun onDetails(searchDetails: Search?) {
        // Updates that arrive after the fragment has left its host, or that carry null, are
        // ignored, so the list shown before stays in place.
        if (!isAdded || isDetached || searchDetails == null) return

        searchNameView.text = searchDetails.name
        searchDetails.name?.let(::setTitle)
        adapter.submitList(getListItems(searchDetails))
    }

    private fun getListItems(search: Search?): List<ListItem> {
        val listItems = mutableListOf<ListItem>()
        search?.searches?.forEach { complexSearch ->
            if (listItems.isNotEmpty()) {
                // The separator has a null filter, which getItemViewType maps to the group layout.
                listItems.add(
                    ListItem(
                        search = complexSearch,
                        filter = null,
                        mode = null,
                        groupSeparatorText = getString(R.string.or)
                    )
                )
            }

            complexSearch.oneOf?.forEach { filter ->
                listItems.add(
                    ListItem(
                        search = complexSearch,
                        filter = filter,
                        mode = FilterMode.INCLUDE
                    )
                )
            }

            complexSearch.notOneOf?.forEach { filter ->
                listItems.add(
                    ListItem(
                        search = complexSearch,
                        filter = filter,
                        mode = FilterMode.EXCLUDE
                    )
                )
            }
        }
        return listItems
    }

    /**
     * One row of the list. A null filter and a null mode mark a separator row, and
     * groupSeparatorText is set only on separators.
     */
    private data class ListItem(
        val search: ComplexSearch,
        val filter: SearchFilter?,
        val mode: FilterMode?,
        val groupSeparatorText: String? = null
    )

    private enum class FilterMode {
        INCLUDE, EXCLUDE
    }

    private class Adapter(context: Context) : ListAdapter<ListItem, RecyclerView.ViewHolder>(diffCallback) {
        companion object {
            private val diffCallback = object : DiffUtil.ItemCallback<ListItem>() {
                // Identity is full value equality, so a row whose fields change counts as a new
                // item and is removed and inserted rather than updated in place.
                override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                    return oldItem == newItem
                }
            }
        }

        private val inflater = LayoutInflater.from(context)

        /**
         * The view type is the layout resource id itself, so onCreateViewHolder can inflate it
         * directly.
         */
        override fun getItemViewType(position: Int): Int {
            val item = getItem(position)
            return if (item.filter != null) {
                R.layout.item_search_filter
            } else {
                R.layout.item_search_group
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = inflater.inflate(viewType, parent, false)
            // Any view type other than the group layout becomes a filter row holder.
            return if (viewType == R.layout.item_search_group) {
                GroupViewHolder(view)
            } else {
                ItemViewHolder(view)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Out-of-range positions bind null, which leaves the separator text empty and shows a
            // filter row with the one-of wording and no filter text.
            val item = if (itemCount > position) getItem(position) else null
            if (holder is GroupViewHolder) {
                holder.bind(item)
            } else if (holder is ItemViewHolder) {
                holder.bind(item)
            }
        }

        class GroupViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val binding = ItemSearchGroupBinding.bind(view)
            var item: ListItem? = null

            fun bind(item: ListItem?) {
                this.item = item
                binding.itemSeparatorText.setText(item?.groupSeparatorText)
            }
        }

        class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val binding = ItemSearchFilterBinding.bind(view)
            var item: ListItem? = null

            fun bind(item: ListItem?) {
                this.item = item

                // A null item or a null mode falls into the else branch, the same as INCLUDE.
                if (item?.mode == FilterMode.EXCLUDE) {
                    binding.itemIcon.setImageResource(R.drawable.ic_not_one_of)
                    binding.itemOperator.setText(R.string.is_not_one_of)
                } else {
                    binding.itemOperator.setText(R.string.is_one_of)
                    binding.itemIcon.setImageResource(R.drawable.ic_one_of)
                }

                // A null filter passes null to setText, which leaves the text empty.
                binding.itemFilter.setText(item?.filter?.toDisplayText())
            }
        }
    }

    companion object {
        /**
         * The id is stored in the arguments under "SEARCH_ID", and a null id is stored as a null
         * entry. The fragment reads its displayed details from the view model.
         */
        fun newInstance(
            id: String? = null
        ): SearchDetailsFragment {
            val fragment = SearchDetailsFragment()
            fragment.arguments = Bundle().apply {
                putString("SEARCH_ID", id)
            }
            return fragment
        }
    }
}

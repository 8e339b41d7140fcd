/*
 * Shows the incidents of one priority as a sectioned RecyclerView list and, when the host activity
 * was started for a result, returns the tapped incident to its caller. The fragment reads the
 * priority from its arguments and hands it to IncidentsV1ViewModel in onAttach. It requests
 * incidents on each resume and on swipe-to-refresh. The view model's busy, retry and list LiveData
 * drive the progress bar, the activity's retry prompt and the nested Adapter, while an
 * AtomicBoolean and a main-thread Handler keep list submissions one at a time. The Adapter picks a
 * view holder per ItemType, asks for more data when binding near the end, and routes header taps,
 * item taps and long presses back to the fragment.
 */
package com.lornenex.communicator.ui.incident.v1

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lornenex.communicator.R
import com.lornenex.communicator.config.ThemeManager
import com.lornenex.communicator.data.IncidentsKey
import com.lornenex.communicator.domain.toJson
import com.lornenex.communicator.domain.translation.Translatable
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.ui.core.EmptyViewHolder
import com.lornenex.communicator.ui.core.HeaderViewHolder
import com.lornenex.communicator.ui.core.ItemType
import com.lornenex.communicator.ui.core.LoadingViewHolder
import com.lornenex.communicator.ui.core.PagedListItem
import com.lornenex.communicator.ui.translation.ListViewTranslationHelper
import com.lornenex.communicator.ui.translation.TranslationHelper
import com.lornenex.communicator.ui.translation.TranslationViewHolder
import com.lornenex.communicator.ui.widget.HeaderView
import com.lornenex.communicator.util.BundleResources
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.view.ViewHelper
import com.lornenex.core.view.setVisible
import com.lornenex.tamarack.model.IncidentSettings
import com.lornenex.tamarack.model.PriorityEnum
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Lists all of the [IncidentSettings] that exists for a particular [priority].
 */
class IncidentsV1Fragment : BaseFragment() {
    // Instance

    private val priority by lazy {
        // Missing arguments fall back to EMERGENCY. The stored name must match a PriorityEnum
        // constant exactly, since valueOf throws IllegalArgumentException otherwise. Being lazy,
        // it is first read in onAttach, after newInstance has set the arguments.
        val priorityType = arguments?.getString(EXTRA_PRIORITY) ?: PriorityEnum.EMERGENCY.name
        PriorityEnum.valueOf(priorityType)
    }

    /**
     * True while a list handed to submitList is still being diffed and applied; onListItems sets
     * it before submitting and the commit callback clears it.
     */
    private val listLock = AtomicBoolean(false)
    /**
     * Main-thread handler that re-posts list submissions while the lock is held; its pending posts
     * are dropped in onDestroyView.
     */
    private lateinit var handler: Handler
    private lateinit var viewModel: IncidentsV1ViewModel

    private lateinit var listView: RecyclerView
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var progressBar: ProgressBar
    private lateinit var adapter: Adapter

    @Inject
    lateinit var translateHelper: ListViewTranslationHelper

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model must hold the priority before any fetch, because onResume and the refresh
        // listener call fetchIncidents without passing it.
        viewModel = getViewModel(IncidentsV1ViewModel::class, false)
        viewModel.priority = priority
        handler = Handler(Looper.getMainLooper())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_incidents_v1, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        listView = view.findViewById(R.id.incidents_list)
        refreshLayout = view.findViewById(R.id.incidents_refresh_layout)
        progressBar = view.findViewById(R.id.progress_bar)

        refreshLayout.setOnRefreshListener {
            // The swipe spinner is hidden at once; busy state is shown by progressBar through
            // isBusyLive instead.
            refreshLayout.isRefreshing = false
            viewModel.fetchIncidents()
        }

        // Adapter
        adapter = Adapter(context, translateHelper).also {
            it.headerClickListener = object : HeaderViewHolder.Listener {
                override fun onClick(holder: HeaderViewHolder) {
                    onHeaderClicked(holder)
                }
            }
            it.itemClickListener = object : Adapter.ItemClickListener {
                override fun onItemClick(holder: Adapter.ItemViewHolder) {
                    onIncidentSelected(holder.incident)
                }

                override fun onLongClick(holder: Adapter.ItemViewHolder) {
                    translateHelper.onLongClick(holder)
                }
            }
            // Called by the Adapter itself from onBindViewHolder, not by a PagedList, so it can
            // fire once for each bound row among the last PREFETCH positions.
            it.boundaryCallback = object : PagedList.BoundaryCallback<PagedListItem<IncidentSettings>>() {
                override fun onItemAtEndLoaded(itemAtEnd: PagedListItem<IncidentSettings>) {
                    super.onItemAtEndLoaded(itemAtEnd)
                    viewModel.fetchMore()
                }
            }
        }

        listView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        listView.adapter = adapter

        // Observers
        viewModel.isBusyLive.observe(viewLifecycleOwner, Observer {
            // A null value counts as not busy.
            progressBar.setVisible(it == true)
        })

        viewModel.retryLive.observe(viewLifecycleOwner, Observer {
            // onRetryInfo ignores a null result of ifNotHandled.
            onRetryInfo(it.ifNotHandled)
        })

        viewModel.listItemsLive.observe(viewLifecycleOwner, Observer {
            onListItems(it)
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including the first, so the list is reloaded whenever the fragment
        // returns to the foreground.
        viewModel.fetchIncidents()
    }

    override fun onDestroyView() {
        // Drops pending onListItems retries so none run against a destroyed view.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun onListItems(items: List<PagedListItem<IncidentSettings>>?) {
        if (!isAdded || isDetached || items == null) return
        // Only one submitList may be in flight: the caller that flips the flag from false to true
        // submits, and later callers find it already true and re-post themselves.
        val change = listLock.compareAndSet(false, true)
        if (change) {
            // this runnable will execute on the main thread once the DiffUtil
            // determines what changes need to be made in the list
            adapter.submitList(items) {
                // once the new list has been inserted/updated
                // we can arrive here and release the lock
                listLock.set(false)
            }
        } else {
            // make the call again
            handler.post {
                // The retry repeats until the lock is free; the lifecycle checks at the top end
                // the loop once the fragment is no longer added or is detached.
                onListItems(items)
            }
        }
    }

    private fun onRetryInfo(info: RetryInfo?) {
        // The prompt is shown only while resumed and only when the host is IncidentsV1Activity;
        // otherwise the info is dropped.
        if (!isAdded || isDetached || !isResumed || info == null) return
        val activity = activity as? IncidentsV1Activity ?: return
        activity.showRetryPrompt(info)
    }

    private fun onHeaderClicked(holder: HeaderViewHolder) {
        if (!isAdded || isDetached) return
        // Headers bound without a model are ignored.
        val headerModel = holder.model ?: return

        // The collapsed flag is toggled on the header model and mirrored on the view at once,
        // before the list is rebuilt.
        headerModel.collapsed = !headerModel.collapsed
        holder.headerView.isCollapsed = headerModel.collapsed

        // 100 is the existing incidents header, 200 the generic one
        if (headerModel.id == 100) {
            // Stores visibility as the inverse of collapsed, keyed by priority, so each priority
            // keeps its own section state; headers with other ids only toggle in memory.
            prefManager.setIncidentListIsVisible(
                IncidentsKey.existingKey(priority),
                !headerModel.collapsed
            )
        } else if (headerModel.id == 200) {
            prefManager.setIncidentListIsVisible(
                IncidentsKey.genericKey(priority),
                !headerModel.collapsed
            )
        }

        // Asks the view model to rebuild the list from the updated header state; the result comes
        // back through listItemsLive.
        viewModel.reProcessIncidents()
    }

    // Adapter.ItemClickListener
    private fun onIncidentSelected(incident: IncidentSettings?) {
        if (!isAdded || isDetached || incident == null) return
        activity?.apply {
            // Only an activity launched with an EXTRA_STARTED_BY string extra returns a result;
            // otherwise a tap does nothing.
            val isActivityResult = intent?.getStringExtra("EXTRA_STARTED_BY") != null
            if (isActivityResult) {
                // The caller receives both the incident serialized by toJson(true) and its id,
                // under EXTRA_INCIDENT and EXTRA_INCIDENT_ID.
                val intent = Intent()
                    .putExtra(EXTRA_INCIDENT, incident.toJson(true))
                    .putExtra(EXTRA_INCIDENT_ID, incident.id)

                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Adapter that maps [PagedListItem] to its respective [IncidentSettings]
     */
    private class Adapter(
        context: Context,
        private val translateHelper: ListViewTranslationHelper
    ) : ListAdapter<PagedListItem<IncidentSettings>, RecyclerView.ViewHolder>(diffCallback) {

        private val inflater = LayoutInflater.from(context)
        // Instance state
        private val bundleResources = BundleResources.getInstance(context)
        /**
         * These must be set before the first list is submitted, because view holders capture the
         * listener when they are created.
         */
        var headerClickListener: HeaderViewHolder.Listener? = null
        var itemClickListener: ItemClickListener? = null
        var boundaryCallback: PagedList.BoundaryCallback<PagedListItem<IncidentSettings>>? = null

        override fun getItemViewType(position: Int): Int {
            // A position at or beyond itemCount, or a null item, maps to LOADING. View types are
            // ItemType ordinals, so onCreateViewHolder must match on the same ordinals.
            val item = when (itemCount > position) {
                true -> getItem(position)
                else -> null
            }

            return item?.itemType?.ordinal ?: ItemType.LOADING.ordinal
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                ItemType.HEADER.ordinal -> {
                    // itemView is HeaderView
                    HeaderViewHolder(HeaderView(inflater.context), headerClickListener, true)
                }

                ItemType.DATA.ordinal -> {
                    // ItemViewHolder.incident is the current IncidentSettings
                    var view = inflater.inflate(R.layout.item_incident, parent, false)
                    ItemViewHolder(view, itemClickListener)
                }

                ItemType.EMPTY.ordinal -> {
                    inflater.inflate(R.layout.item_empty, parent, false).let {
                        EmptyViewHolder(it)
                    }
                }

                else -> {
                    // LOADING and any unmatched view type both get a loading row.
                    inflater.inflate(R.layout.item_loading, parent, false).let {
                        LoadingViewHolder(it)
                    }
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = when (itemCount > position) {
                true -> getItem(position)
                else -> null
            }

            // Each holder gets only the part of the item that matches its type; a missing item
            // binds null.
            when (holder) {
                is ItemViewHolder -> {
                    holder.bind(item?.data, translateHelper, bundleResources)
                }

                is HeaderViewHolder -> {
                    holder.bind(item?.header)
                }

                is EmptyViewHolder -> {
                    holder.bind(item?.empty)
                }

                is LoadingViewHolder -> {
                    holder.bind(item?.loading)
                }
            }

            // With PREFETCH 10 and 50 items, binding any position from 40 to 49 calls the boundary
            // callback, so scrolling through the tail can request more several times.
            if (item != null && position >= (itemCount - PREFETCH)) {
                boundaryCallback?.onItemAtEndLoaded(item)
            }
        }

        /**
         * Implemented by the fragment to turn row taps into a result and long presses into the
         * translation menu.
         */
        interface ItemClickListener {
            fun onItemClick(holder: ItemViewHolder)
            fun onLongClick(holder: ItemViewHolder)
        }

        /**
         * Point of view holder that is responsible for binding the [IncidentSettings] data to
         * an `item_incident` view.
         */
        class ItemViewHolder(
            itemView: View,
            listener: ItemClickListener?
        ) : RecyclerView.ViewHolder(itemView), TranslationViewHolder {
            // Views
            val nameView = itemView.findViewById<TextView>(R.id.incidents_item_name)
            val iconView = itemView.findViewById<ImageView>(R.id.incidents_icon)
            /**
             * menuAnchor, progressView and attributionView are the views TranslationViewHolder
             * works with for the translation menu, progress and attribution.
             */
            override val menuAnchor = itemView.findViewById<View>(R.id.menu_anchor)
            override val progressView: View
            override val attributionView = itemView.findViewById<View>(R.id.translation_attribution)

            // Instance state
            var incident: IncidentSettings? = null
            private var localizedName: String? = null
            /**
             * Rebuilt from the current incident on each read; with no incident bound it is
             * Translatable.empty().
             */
            override val model: Translatable
                get() = incident?.let { Translatable.from(it) } ?: Translatable.empty()

            init {
                progressView = itemView.findViewById<ProgressBar>(R.id.progress_bar).apply {
                    // applies the current theme to the progress bar
                    ThemeManager.get(context).applyTo(this)
                }

                itemView.setOnLongClickListener {
                    listener?.onLongClick(this)
                    // Returning true consumes the long press so it is not also handled as a click.
                    true
                }

                itemView.setOnClickListener {
                    // Taps that ViewHelper.isDoubleClick reports as repeated are ignored.
                    if (ViewHelper.isDoubleClick()) return@setOnClickListener
                    listener?.onItemClick(this)
                }
            }

            override fun bindTranslatable(helper: TranslationHelper, animate: Boolean) {
                val key = model.buildTranslationKey()
                // Shows the helper's value for this incident's translation key, passing the
                // localized name, or the raw name when that is null, as the fallback argument.
                nameView.text = helper.getTranslatableValue(key, localizedName ?: incident?.name)
                helper.updateViewHolder(this, false)
            }

            fun bind(
                item: IncidentSettings?,
                helper: ListViewTranslationHelper,
                bundleResources: BundleResources
            ) {
                incident = item
                // Looks the name up through bundleResources, passing the raw name as both
                // arguments; a null item passes null for both.
                localizedName = bundleResources.getString(item?.name, item?.name)
                nameView.text = localizedName
                // NONEMERGENCY incidents get the operational icon; any other priority, and a null
                // item, gets the emergency icon.
                iconView.setImageResource(
                    if (item?.priority == PriorityEnum.NONEMERGENCY) {
                        R.drawable.ic_active_operational_alert_24dp
                    } else {
                        R.drawable.ic_incident_alert_emergency_icon_30dp
                    }
                )
                // Runs last so the helper's text replaces the plain localized name set above.
                bindTranslatable(helper, false)
            }
        }

        companion object {
            const val PREFETCH = 10

            /**
             * Rows count as the same item when their ids are equal; two null ids also compare
             * equal.
             */
            private val diffCallback = PagedListItem
                .diffCallback<IncidentSettings>({ a, b -> a?.id == b?.id })
        }
    }

    companion object {
        const val EXTRA_INCIDENT = "incident"
        const val EXTRA_INCIDENT_ID = "incident_id"
        private const val EXTRA_PRIORITY = "priority"

        /**
         * The priority travels by enum name in the arguments and is parsed back by the lazy
         * priority property.
         */
        fun newInstance(priorityType: PriorityEnum): IncidentsV1Fragment {
            val args = Bundle().apply {
                putString(EXTRA_PRIORITY, priorityType.name)
            }

            return IncidentsV1Fragment().apply {
                arguments = args
            }
        }
    }
}

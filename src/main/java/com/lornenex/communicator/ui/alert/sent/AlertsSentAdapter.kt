/*
 * Shows paged sent alerts in a RecyclerView where each PagedListItem is a data, empty or loading
 * row. The item's ItemType ordinal is used as the view type, which picks the layout and holder,
 * and the holder is then bound to the matching payload. Binding also drives paging, because rows
 * near the end report the last item to boundaryCallback. The owner sets alertClickListener and
 * boundaryCallback after construction.
 */
package com.lornenex.communicator.ui.alert.sent

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lornenex.communicator.R
import com.lornenex.communicator.ui.core.EmptyViewHolder
import com.lornenex.communicator.ui.core.ItemType
import com.lornenex.communicator.ui.core.LoadingViewHolder
import com.lornenex.communicator.ui.core.PagedListItem
import com.lornenex.communicator.util.BundleResources
import com.lornenex.tamarack.model.AlertSettings

/**
 * Adapter class for managing the list of sent alerts.
 */
class AlertsSentAdapter(context: Context)
    : ListAdapter<PagedListItem<AlertSettings>, RecyclerView.ViewHolder>(diffCallback) {


    companion object {

        /** The prefetch distance in terms of number of records.  */
        const val PREFETCH = 10

        /** The diff callback. */
        val diffCallback = PagedListItem.diffCallback<AlertSettings> { oldItem, newItem -> oldItem?.id == newItem?.id }
    }


    /** The app context. */
    private val appContext: Context = context.applicationContext

    /** The inflater. */
    private val inflater = LayoutInflater.from(context)

    /** The bundle resources. */
    private val bundleResources = BundleResources.getInstance(context)

    /** The boundary callback instance. */
    var boundaryCallback: PagedList.BoundaryCallback<PagedListItem<AlertSettings>>? = null

    /** The alert click listener */
    var alertClickListener: AlertViewHolder.Listener? = null


    /**
     * Positions past itemCount and null items both map to the LOADING type.
     */
    override fun getItemViewType(position: Int): Int {
        val item = if (itemCount > position) getItem(position) else null
        return (item?.itemType ?: ItemType.LOADING).ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType:Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemType.DATA.ordinal -> {
                // The listener is read only when the holder is created, so set it before rows
                // appear, because later changes do not reach existing holders.
                AlertViewHolder(inflater.inflate(R.layout.item_alert, parent, false), alertClickListener)
            }
            ItemType.EMPTY.ordinal -> {
                EmptyViewHolder(inflater.inflate(R.layout.item_empty, parent, false))
            }
            else -> {
                LoadingViewHolder(inflater.inflate(R.layout.item_loading, parent, false))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = if (itemCount > position) getItem(position) else null
        when (holder) {
            is AlertViewHolder -> holder.bind(item?.data, appContext, bundleResources)
            is EmptyViewHolder -> holder.bind(item?.empty)
            is LoadingViewHolder -> holder.bind(item?.loading)
        }

        // Call onItemAtEndLoaded on the boundary callback if it's not null and we're nearing
        // the bottom of the list...
        boundaryCallback?.apply {
            // With itemCount 25 and PREFETCH 10, binding any position from 15 to 24 fires the
            // callback on each such bind, so the same last item can be reported more than once.
            if (item != null && position >= itemCount - PREFETCH) {
                // The last item in the list is reported, not the item being bound.
                getItem(itemCount - 1)?.let { onItemAtEndLoaded(it) }
            }
        }
    }


}

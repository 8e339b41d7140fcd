package com.lornenex.communicator.ui.core

import android.view.View
import android.widget.TextView
import com.lornenex.communicator.R
import com.lornenex.core.adapter.SwipeListAdapter
import com.daimajia.swipe.SwipeLayout

/**
 * Used to make an empty view holder that could be used in a swipe list adapter. It will never
 * be swiped.
 *
 * @property title [TextView] an empty title
 */
class EmptyViewHolder(itemView: View) : SwipeListAdapter.ViewHolder(itemView){

    /**
     * References the empty title and allows updating of its text from the [model].
     */
    val title: TextView = itemView.findViewById(R.id.message)

    /**
     * The [bind]ed data model.
     */
    var model: EmptyModel? = null

    /**
     * Paired with the null swipe layout, this holder never opens.
     */
    override fun isSwipeEnabled(): Boolean = false

    override fun swipeLayout(): SwipeLayout? {return null}

    init{
        setupSwipeDenier()
    }

    fun bind(dataModel: EmptyModel?){
        model = dataModel
        // A null model sets null text, so a recycled holder does not keep the previous title.
        title.text = model?.title
    }

}

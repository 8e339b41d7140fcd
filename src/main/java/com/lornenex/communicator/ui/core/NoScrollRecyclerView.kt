package com.lornenex.communicator.ui.core

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that is as tall as all its items and never scrolls itself, for lists placed
 * inside a scrolling parent (the parent does the scrolling).
 */
class NoScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    init {
        isNestedScrollingEnabled = false
        // A layout may name its own layout manager; otherwise items are listed top to bottom.
        if (layoutManager == null) {
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // AT_MOST with a huge height measures every item. The shift by 2 keeps the size inside
        // MeasureSpec's size field.
        super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST))
    }
}

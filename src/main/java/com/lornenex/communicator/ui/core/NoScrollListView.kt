/*
 * ListView that measures tall enough to fit all its rows, so it does not scroll inside a scrolling
 * parent; its selector highlight is transparent.
 */
package com.lornenex.communicator.ui.core

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ListView

class NoScrollListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : ListView(context, attrs, defStyle) {

    init {
        selector = ColorDrawable(Color.TRANSPARENT)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The shift keeps the size inside MeasureSpec's 30-bit size field, giving AT_MOST a
        // practically unbounded height.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST))
        // Stores the measured height so the parent lays out the list at full height.
        layoutParams.height = measuredHeight
    }
}

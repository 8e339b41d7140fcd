/*
 * Draws a grey section header bar with a title and a collapse/expand icon. Each constructor
 * inflates the layout in init before any setter runs, because the property setters touch
 * collapseButton. isCollapsible shows or hides the icon, and isCollapsed swaps its image. Clicks
 * are taken on the whole header, and flipping isCollapsed is left to the caller's listener.
 */
package com.lornenex.communicator.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lornenex.communicator.R
import com.lornenex.communicator.util.ViewUtil

class HeaderView : RelativeLayout {

    lateinit var titleView: TextView
    lateinit var collapseButton: ImageView

    /**
     * The setter calls ViewUtil.setVisibility on collapseButton, so it may only run after init has
     * inflated it.
     */
    var isCollapsible: Boolean = false
        set(collapsible) {
            field = collapsible
            ViewUtil.setVisibility(collapseButton, collapsible)
        }

    var isCollapsed: Boolean = false
        set(collapsed) {
            field = collapsed
            // A collapsed header shows the expand icon, and an expanded one shows the collapse
            // icon.
            collapseButton.setImageResource(if (collapsed) R.drawable.ic_section_expand else R.drawable.ic_section_collapse)
        }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
        setAttributes(context, attrs)
    }

    /**
     * No attributes: text, colour and icon keep their layout defaults, and neither property setter
     * runs.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
        setAttributes(context, attrs)
    }

    private fun init(context: Context) {
        val rootView = View.inflate(context, R.layout.widget_header, this)
        titleView = rootView.findViewById(R.id.header_text)
        collapseButton = rootView.findViewById(R.id.header_icon)
        setBackgroundResource(R.color.medium_light_grey)
    }

    fun setText(text: CharSequence?) {
        titleView.text = text
    }

    fun setTextColor(color: Int) {
        titleView.setTextColor(color)
    }

    /**
     * Registers on the whole header, not just the icon, and does not flip isCollapsed itself.
     */
    fun setOnCollapseClickListener(clickListener: OnClickListener?) {
        setOnClickListener(clickListener)
    }

    private fun setAttributes(context: Context, attrs: AttributeSet) {
        val t = context.obtainStyledAttributes(attrs, R.styleable.HeaderView)
        val text = t.getString(R.styleable.HeaderView_android_text)
        // Falls back to as_grey_dark when android:textColor is absent.
        val textColor = t.getColor(R.styleable.HeaderView_android_textColor, ContextCompat.getColor(context, R.color.as_grey_dark))
        val isCollapsible = t.getBoolean(R.styleable.HeaderView_headerCollapsible, false)
        val isCollapsed = t.getBoolean(R.styleable.HeaderView_headerCollapsed, false)
        // All values are read before recycle and applied afterwards, so the TypedArray is not used
        // after recycling.
        t.recycle()

        setText(text)
        setTextColor(textColor)
        // The this. prefix routes through the property setters, so the icon visibility and image
        // follow the XML flags.
        this.isCollapsible = isCollapsible
        this.isCollapsed = isCollapsed
    }
}

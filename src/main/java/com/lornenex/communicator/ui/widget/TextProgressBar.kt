/*
 * Shows a themed progress bar with an optional caption beneath it. ViewUtil.setTextViewVisibility
 * updates the caption's visibility at construction, after XML inflation finishes, and after every
 * text change through the setter. ThemeManager styles the progress bar once, when the view is
 * built.
 */
package com.lornenex.communicator.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.lornenex.communicator.R
import com.lornenex.communicator.config.ThemeManager
import com.lornenex.communicator.util.ViewUtil

/**
 * A progress bar that can display a message below the progress bar.
 * This should be used as the progress bar in any fragment or activity container.
 */
class TextProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    private val textView: TextView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.widget_text_progress_bar, this)
        textView = view.findViewById(R.id.progress_bar_text_view)
        // Visibility is settled here and reconsidered in onFinishInflate and the text setter, so
        // it follows the caption wherever its text may have changed.
        checkTextIsEmpty()
        val progressBar = view.findViewById<ProgressBar>(R.id.framework_progress_bar)
        val manager = ThemeManager.get(context)
        manager.applyTo(progressBar)
    }

    /**
     * The getter converts the TextView's current text to a String, so it never returns null; the
     * setter rechecks visibility after each change.
     */
    var text: String
        get() = textView.text.toString()
        set(value) {
            textView.text = value
            checkTextIsEmpty()
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        checkTextIsEmpty()
    }

    fun setTextColor(color: Int) {
        textView.setTextColor(color)
    }

    private fun checkTextIsEmpty() {
        ViewUtil.setTextViewVisibility(textView)
    }
}

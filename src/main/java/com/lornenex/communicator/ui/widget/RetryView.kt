/*
 * Compound view that inflates a message and a retry button into itself and forwards click
 * listeners to the button rather than to the whole layout. The message can come from the
 * retryMessage attribute when the view is inflated from XML, or be set later through either
 * setText overload.
 */
package com.lornenex.communicator.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.lornenex.communicator.R

class RetryView : LinearLayout {

    lateinit var retryButton: Button

    lateinit var retryMessageView: TextView

    /**
     * The code-only constructor reads no attributes, so no message is set at construction.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
        // init must come first, because setAttributes writes to retryMessageView, a lateinit field
        // that is unset until init runs.
        setAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
        setAttributes(context, attrs)
    }

    private fun init(context: Context) {
        val root = inflate(context, R.layout.widget_retry, this)
        retryButton = root.findViewById(R.id.retry_button)
        retryMessageView = root.findViewById(R.id.retry_message)
    }

    private fun setAttributes(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RetryView)

        // Null if unset. Read before recycle(), since the TypedArray cannot be used afterwards.
        val message = a.getString(R.styleable.RetryView_retryMessage)
        a.recycle()

        retryMessageView.text = message
    }

    /**
     * Overridden so that a listener attached to this view reacts only to taps on the retry button.
     */
    override fun setOnClickListener(clickListener: OnClickListener?) {
        retryButton.setOnClickListener(clickListener)
    }

    fun setText(stringId: Int) {
        retryMessageView.setText(stringId)
    }

    fun setText(string: String?) {
        retryMessageView.text = string
    }

}

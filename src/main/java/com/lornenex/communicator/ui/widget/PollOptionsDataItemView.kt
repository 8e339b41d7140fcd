/*
 * Renders a list of poll options as buttons that can't be tapped, rebuilding the container on each
 * call to setPollOptions. When the list is null or empty, a single grey placeholder carrying the
 * prompt string and id -1 is shown instead, so the container is never left empty after a call.
 */
package com.lornenex.communicator.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import com.lornenex.communicator.R
import com.lornenex.tamarack.model.PollOptionModel

/**
 * Displays a collection of poll options.
 */
open class PollOptionsDataItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : DataItemView(context, attrs, defStyle) {

    private val inflater = LayoutInflater.from(context)
    val pollOptionsContainer: ViewGroup = findViewById(R.id.item_poll_options_container)

    override fun getLayoutId(): Int = R.layout.widget_poll_options_data_item

    // Shows the given options, or a placeholder option when there are none
    fun setPollOptions(options: List<PollOptionModel>?) {
        // Clears the old buttons first, so repeated calls replace the shown options rather than
        // add to them.
        pollOptionsContainer.removeAllViews()
        // The run branch is reached only when takeIf yields null, that is for a null or empty
        // list; forEach returns Unit, never null.
        options?.takeIf { it.isNotEmpty() }
            ?.forEach { addOption(it) }
            ?: run {
                addOption(
                    PollOptionModel().value(context.getString(R.string.enter_response_option))
                        .optionId(-1)
                )
            }
    }

    private fun addOption(option: PollOptionModel) {
        val buttonView = inflater.inflate(R.layout.item_poll_button, pollOptionsContainer, false)
        buttonView.findViewById<Button>(R.id.add_poll_response).apply {
            text = option.value
            isClickable = false
            isFocusable = false
            // Id -1 marks the placeholder and gets grey text; every other option, including one
            // with a null id, uses the primary dark colour.
            if (option.optionId != null && option.optionId == -1) {
                setTextColor(Color.GRAY)
            } else {
                setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
            }
        }
        pollOptionsContainer.addView(buttonView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}

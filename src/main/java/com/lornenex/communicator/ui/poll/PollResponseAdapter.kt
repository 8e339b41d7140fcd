/*
 * Shows the options of a poll question as buttons in a list and styles them by selection state.
 * The question comes from the constructor or, for poll alerts, from setAlertSettings. getCount,
 * getItem and getView all read pollQuestion rather than the list handed to ArrayAdapter, so
 * replacing it needs only notifyDataSetChanged. After setOptionSelected, every button loses its
 * click listener, and only the option whose selectionChoice equals the chosen id is drawn as
 * selected. Button text goes through the translation helper when both the helper and the alert are
 * present.
 */
package com.lornenex.communicator.ui.poll

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import androidx.core.content.ContextCompat
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.alert.isPoll
import com.lornenex.communicator.domain.translation.Translatable
import com.lornenex.communicator.ui.translation.TranslationHelper
import com.lornenex.tamarack.model.AlertSettings
import com.lornenex.tamarack.model.PollOptionModel
import com.lornenex.tamarack.model.PollQuestionModel

class PollResponseAdapter(context: Context, private var pollQuestion: PollQuestionModel?, private val translationHelper: TranslationHelper?) :
    ArrayAdapter<PollOptionModel>(context, R.layout.item_poll_button, pollQuestion?.options ?: emptyList()) {

    /**
     * Once set true it stays true; nothing in the adapter clears it.
     */
    private var isAnyOptionSelected: Boolean = false
    private var isExpired: Boolean = false
    /**
     * Compared with each option's selectionChoice, not with its list position.
     */
    private var selectedOptionId: Int = 0
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var optionClickListener: View.OnClickListener? = null
    private var alert: AlertSettings? = null

    fun setAlertSettings(alert: AlertSettings) {
        this.alert = alert
        // A non-poll alert is still kept for building translation keys, but the current question
        // is left unchanged.
        if (!alert.isPoll) {
            return
        }

        // A null message or poll empties the list, since getCount then returns 0.
        pollQuestion = alert.message?.poll
        notifyDataSetChanged()
    }

    fun setOptionClickListener(listener: View.OnClickListener) {
        optionClickListener = listener
    }

    internal fun setOptionSelected(selectedOptionId: Int, expired: Boolean) {
        this.selectedOptionId = selectedOptionId
        isAnyOptionSelected = true
        isExpired = expired
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return pollQuestion?.options?.size ?: 0
    }

    override fun getItem(position: Int): PollOptionModel? {
        return pollQuestion?.options?.get(position)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            view = inflater.inflate(R.layout.item_poll_button, parent, false)
            // The row's tag caches its button so recycled rows skip findViewById.
            view.tag = view.findViewById<Button>(R.id.add_poll_response)
        }

        val responseTextView = view.tag as Button
        val pollOption = pollQuestion?.options?.get(position)
        // A missing question leaves the recycled row as it was, unstyled.
        if (pollOption == null) {
            return view
        }

        setResponseData(responseTextView, pollOption)
        return view
    }

    fun getOptionValue(option: PollOptionModel): String? {
        // Falls back to the raw option value when there is no helper or no alert settings.
        val helper = translationHelper ?: return option.value
        return helper.getTranslatableValue(Translatable.buildKey(alert ?: return option.value), option.value)
    }

    private fun setResponseData(responseButton: Button, optionButtonData: PollOptionModel) {
        // Stores the option on the button itself, since the shared click listener receives only
        // the View.
        responseButton.tag = optionButtonData

        responseButton.text = getOptionValue(optionButtonData)
        setOptionButtonColor(responseButton, optionButtonData)
        setOptionButtonListener(responseButton)
    }

    private fun setOptionButtonListener(pollOptionButton: Button) {
        if (isAnyOptionSelected) {
            pollOptionButton.setOnClickListener(null)
        } else {
            pollOptionButton.setOnClickListener(optionClickListener)
        }
    }

    private fun setOptionButtonColor(pollOptionButton: Button, pollOption: PollOptionModel) {
        // Once a choice is made, the chosen option is filled with white text and every other
        // option is greyed.
        if (isAnyOptionSelected || isExpired) {
            if (isPollOptionSelected(pollOption)) {
                pollOptionButton.background = ContextCompat.getDrawable(context, R.drawable.poll_selected_response_button_bg)
                pollOptionButton.setTextColor(Color.WHITE)
            } else {
                pollOptionButton.background = ContextCompat.getDrawable(context, R.drawable.poll_response_button_bg)
                pollOptionButton.setTextColor(Color.GRAY)
            }
        } else {
            pollOptionButton.background = ContextCompat.getDrawable(context, R.drawable.poll_response_button_bg)
            // Before any choice, a button whose text equals the add-response string is grey, and
            // all others use the primary dark colour.
            if (pollOptionButton.text.toString() == context.getString(R.string.create_poll_add_response)) {
                pollOptionButton.setTextColor(Color.GRAY)
            } else {
                pollOptionButton.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
            }
        }
    }

    private fun isPollOptionSelected(pollOption: PollOptionModel): Boolean {
        val selectedChoice: Int? = pollOption.selectionChoice
        // An option with no selectionChoice never matches, even while selectedOptionId still has
        // its default of 0.
        return selectedChoice != null && selectedChoice == selectedOptionId
    }
}

/*
 * Shows one question's options as buttons and reports the tapped option to a listener. newInstance
 * stores the options as JSON and the question index in the fragment arguments. onViewCreated
 * parses them back and adds a button per option with id ID_SEED plus the option's position. A
 * click disables every button and maps the button id back to its option. A listener has to be set
 * before the click, or the tap is ignored.
 */
package com.lornenex.communicator.ui.severity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.alert.SeverityAssessmentOptionItem
import com.lornenex.communicator.domain.alert.SeverityAssessmentQuestion
import com.lornenex.communicator.domain.toJson
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.core.utility.GsonHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class SeverityQuestionFragment : BaseFragment(), View.OnClickListener {

    private var optionClickListener : OnOptionClickListener? = null

    private lateinit var optionsLayout: LinearLayout
    /**
     * Positions here line up with button ids minus ID_SEED.
     */
    private lateinit var optionItems: List<SeverityAssessmentOptionItem>

    private var questionIndex: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_severity_question, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        optionsLayout = view.findViewById(R.id.questionnaire_options_layout)
        val optionsJson = requireArgs.getString(ARGS_OPTIONS)
        val type: Type = TypeToken.getParameterized(List::class.java, SeverityAssessmentOptionItem::class.java).type
        // A null options string makes Gson return null, which orEmpty turns into an empty list, so
        // no buttons are shown.
        optionItems = gson.fromJson<List<SeverityAssessmentOptionItem>>(optionsJson, type).orEmpty()

        questionIndex = requireArgs.getInt(ARGS_INDEX, 0)

        for(i in optionItems.indices) {
            // For example, the third option (i = 2) gets id 1002.
            val button = newOptionButton(optionItems[i], ID_SEED + i)
            optionsLayout.addView(button)
        }
    }

    private fun newOptionButton(optionItem: SeverityAssessmentOptionItem, id: Int): Button {
        return Button(activity).apply {
            this.id = id
            setOnClickListener(this@SeverityQuestionFragment)
            text = optionItem.option
            isAllCaps = false
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onClick(v: View) {
        // With no listener, the buttons stay enabled and the tap has no effect.
        val optionClickListener = this.optionClickListener ?: return

        // Disable all option buttons
        for(i in 0 until optionsLayout.childCount) {
            optionsLayout.getChildAt(i)?.isEnabled = false
        }

        // Reverses the id offset: button 1002 maps to optionItems[2].
        optionClickListener.onOptionClick(v, questionIndex, optionItems[v.id - ID_SEED])
    }

    fun setOnOptionClickListener(listener: OnOptionClickListener?) {
        optionClickListener = listener
    }

    interface OnOptionClickListener {
        fun onOptionClick(v: View, index: Int, option: SeverityAssessmentOptionItem?)
    }

    companion object {
        const val ARGS_OPTIONS = "options"
        const val ARGS_INDEX = "index"

        private val gson: Gson = GsonHelper.buildGson(true)

        /**
         * Offset added to option positions to form button ids, and subtracted on click.
         */
        const val ID_SEED = 1000

        fun newInstance(question: SeverityAssessmentQuestion, index: Int): SeverityQuestionFragment {
            val fragment = SeverityQuestionFragment()
            val args = Bundle()
            // If the question has no options, a null string is stored and the question renders
            // with no buttons.
            args.putString(ARGS_OPTIONS, question.option?.options?.toJson(true))
            args.putInt(ARGS_INDEX, index)
            fragment.arguments = args
            return fragment
        }
    }
}

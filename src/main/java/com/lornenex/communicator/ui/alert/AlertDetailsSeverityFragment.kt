/*
 * Shows an alert's severity assessment: its translated comment and a numbered list that pairs each
 * questionnaire question with the option chosen for it. The fragment asks the shared
 * AlertDetailsViewModel to fetch the questionnaire, but renders only once both the questionnaire
 * and the alert settings are known. Whichever of the two arrives second triggers the render
 * through onAlertSettingsChanged. Content stays hidden while loading, a failure shows the retry
 * view, and tapping retry hides it and fetches again. buildResponseModels turns questions and
 * responses into row models, which the private ArrayAdapter binds through ResponseViewHolder.
 */
package com.lornenex.communicator.ui.alert

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView

import com.lornenex.communicator.R
import com.lornenex.communicator.data.SeverityAssessmentDataSource
import com.lornenex.communicator.domain.alert.findResponseForQuestion
import com.lornenex.communicator.domain.alert.SeverityAssessmentQuestion
import com.lornenex.communicator.domain.alert.SeverityAssessmentQuestionnaire
import com.lornenex.communicator.domain.translation.Translatable
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.ui.core.ViewHolder
import com.lornenex.communicator.ui.translation.TranslationHelper
import com.lornenex.communicator.ui.widget.RetryView
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.tamarack.model.AlertSettings
import com.lornenex.tamarack.model.SeverityAssessment

import javax.inject.Inject

class AlertDetailsSeverityFragment : BaseFragment() {

    private lateinit var viewModel: AlertDetailsViewModel

    @Inject
    lateinit var dataSource: SeverityAssessmentDataSource
    private lateinit var commentView: TextView
    private lateinit var listView: ListView
    private lateinit var contentLayout: View
    private lateinit var retryView: RetryView

    /**
     * Reads through viewModel, so it is only usable after onViewCreated has assigned viewModel.
     */
    private val translationHelper: TranslationHelper
        get() = viewModel.translateHelper


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_alert_details_severity, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        commentView = view.findViewById(R.id.alert_details)
        listView = view.findViewById(R.id.severity_list)
        retryView = view.findViewById(R.id.retry_layout)
        contentLayout = view.findViewById(R.id.content_layout)

        viewModel = getViewModel(AlertDetailsViewModel::class.java)

        viewModel.alertSettingsLive.observe(viewLifecycleOwner) { onAlertSettingsChanged(it) }
        viewModel.questionnaireLive.observe(viewLifecycleOwner) { onGetQuestionnaireSuccess(it) }
        viewModel.questionnaireFailureEvent.observe(viewLifecycleOwner) { onGetQuestionnaireFailure(it) }

        retryView.setOnClickListener { onRetry() }

        // A fetch starts each time the view is created, with content hidden until a render
        // succeeds.
        getQuestionnaire()
    }

    /**
     * Stays null until the first successful fetch, and while null, onAlertSettingsChanged returns
     * without rendering.
     */
    private var questionnaire: SeverityAssessmentQuestionnaire? = null

    /**
     * Returns silently, leaving content hidden, if the settings, the cached questionnaire or an
     * attached context is missing. This is why a settings update that arrives before the
     * questionnaire draws nothing until onGetQuestionnaireSuccess calls back in.
     */
    private fun onAlertSettingsChanged(alertSettings: AlertSettings?) {
        alertSettings ?: return

        val questionnaire = this.questionnaire ?: return

        val context = context ?: return

        val severityAssessment = alertSettings.message?.severityAssessment

        // With no assessment or no comment, an empty string is passed as the fallback value to the
        // translation lookup, which is keyed by the alert settings.
        val comment = severityAssessment?.comment ?: ""
        commentView.text = translationHelper.getTranslatableValue(Translatable.buildKey(alertSettings), comment)

        // A missing assessment is shown as one with no responses
        val assessment = severityAssessment ?: SeverityAssessment().comment("").responses(mutableListOf())
        val models = buildResponseModels(questionnaire, assessment)
        listView.adapter = AlertsSentSeverityAdapter(context, models)

        // Content is made visible only after the adapter has been set, so a partly filled list is
        // never shown.
        showContent(true)
    }

    private fun onRetry() {
        // Hiding retry first, while getQuestionnaire hides content, leaves neither view shown
        // during the new fetch.
        showRetry(false)
        getQuestionnaire()
    }

    private fun getQuestionnaire() {
        showContent(false)
        viewModel.fetchQuestionnaire()
    }

    private fun onGetQuestionnaireSuccess(questionnaire: SeverityAssessmentQuestionnaire) {
        this.questionnaire = questionnaire
        onAlertSettingsChanged(viewModel.alertSettings)
    }

    private fun onGetQuestionnaireFailure(throwable: Throwable) {
        logger.w("getQuestionnaire error", throwable)
        showFailure()
    }

    private fun showFailure() {
        showRetry(true)
        showContent(false)
    }

    private fun showRetry(isVisible: Boolean) {
        ViewUtil.setVisibility(retryView, isVisible)
    }

    private fun showContent(isVisible: Boolean) {
        ViewUtil.setVisibility(contentLayout, isVisible)
    }

    /**
     * Builds one model per question, in questionnaire order, with a 1-based position, so the third
     * question gets position 3. The answer stays null, showing a blank row answer, when no
     * response matches the question id or when the response's optionId matches no option item.
     */
    private fun buildResponseModels(
        questionnaire: SeverityAssessmentQuestionnaire,
        severityAssessment: SeverityAssessment
    ): List<ResponseModel> {

        val responseModels = ArrayList<ResponseModel>()

        for (index in questionnaire.questions.indices) {

            val model = ResponseModel()

            val question = questionnaire.questions[index] as SeverityAssessmentQuestion
            model.position = index + 1
            model.question = question.question

            val response = severityAssessment.findResponseForQuestion(question.id)
            if (response != null) {

                val selectedOption = question.option?.findOptionItem(response.optionId)
                if (selectedOption != null) {
                    model.answer = selectedOption.option
                }
            }

            responseModels.add(model)
        }

        return responseModels
    }

    private class ResponseModel {
        var position: Int = 0
        var question: String? = null
        var answer: String? = null
    }

    private class AlertsSentSeverityAdapter(context: Context, private val responses: List<ResponseModel>) :
        ArrayAdapter<ResponseModel>(context, 0, responses) {

        /**
         * Returns from the same list that was handed to the superclass constructor.
         */
        override fun getItem(position: Int): ResponseModel {
            return responses[position]
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            var view = convertView
            // Inflates item_severity and builds a ResponseViewHolder when ViewHolder.needNewView
            // says so; otherwise the recycled view is reused. Either way, the cast of the view's
            // tag below relies on the holder being reachable through that tag.
            if (ViewHolder.needNewView(view, ResponseViewHolder::class.java)) {
                view = View.inflate(parent.context, R.layout.item_severity, null)
                ResponseViewHolder(view)
            }
            val itemView = view!!
            val holder = itemView.tag as ResponseViewHolder
            val model = responses[position]

            // Fills the numbered_list_number string resource with the 1-based position from the
            // model.
            holder.position.text =
                String.format(
                    context.getString(R.string.numbered_list_number),
                    model.position
                )

            holder.question.text = model.question
            holder.answer.text = model.answer

            return itemView
        }

    }

    /**
     * Holds the three TextViews of one item_severity row, looked up once per inflated view.
     */
    class ResponseViewHolder(view: View) : ViewHolder(view) {

        val position: TextView = view.findViewById(R.id.position)
        val question: TextView = view.findViewById(R.id.question)
        val answer: TextView = view.findViewById(R.id.answer)
    }

}

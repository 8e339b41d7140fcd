/*
 * Runs a severity questionnaire as a stepper and returns the answers to the launching activity as
 * JSON. On view creation it reads any earlier completed assessment from the activity intent,
 * configures the stepper, and then fetches the questionnaire. A successful fetch builds one step
 * per question plus a final comment step. A failure shows a retry view that fetches again. Each
 * answer is written into a response object that severityAssessment also holds. Once every step is
 * done the send menu item is revealed, and tapping it stores the comment and finishes the activity
 * with the result.
 */
package com.lornenex.communicator.ui.severity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.lornenex.communicator.R
import com.lornenex.communicator.data.SeverityAssessmentDataSource
import com.lornenex.communicator.domain.alert.SeverityAssessmentOptionItem
import com.lornenex.communicator.domain.alert.SeverityAssessmentQuestionnaire
import com.lornenex.communicator.domain.toJson
import com.lornenex.communicator.ui.alert.CreateAlertActivity
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.ui.widget.RetryView
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.utility.GsonHelper
import com.lornenex.tamarack.model.SeverityAssessment
import com.lornenex.tamarack.model.SeverityAssessmentResponses
import com.google.common.base.Strings
import me.drozdzynski.library.steppers.SteppersItem
import me.drozdzynski.library.steppers.SteppersView
import javax.inject.Inject

class SeverityAssessmentFragment : BaseFragment() {

    @Inject
    lateinit var dataSource: SeverityAssessmentDataSource

    private var severityAssessment: SeverityAssessment = SeverityAssessment()
    /**
     * Rebuilt on each successful fetch; position i holds the response for question i, which the
     * option listener relies on when it indexes by question index.
     */
    private var severityAssessmentResponses: ArrayList<SeverityAssessmentResponses> = ArrayList()
    /**
     * Captured in onCreateOptionsMenu so the finish action can reveal the send item; while still
     * null, that reveal is skipped.
     */
    private var menu: Menu? = null

    private lateinit var retryView: RetryView
    private lateinit var steppersView: SteppersView
    private lateinit var progressBar: View

    /**
     * Only its comment is used, to prefill the comment step; it stays null when the intent has no
     * such extra.
     */
    private var completedSeverityAssessment: SeverityAssessment? = null

    companion object {
        const val SEVERITY_ASSESSMENT = "SEVERITY_ASSESSMENT"
        const val SEVERITY_ASSESSMENT_COMPLETE = "SEVERITY_ASSESSMENT_COMPLETE"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View? {
        return inflater.inflate(R.layout.fragment_severity_assessment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()
        // Without this, onCreateOptionsMenu is not called and the send item never exists.
        setHasOptionsMenu(true)

        retryView = view.findViewById(R.id.retry_layout)
        steppersView = view.findViewById(R.id.steppers_view)
        progressBar = view.findViewById(R.id.progress_overlay)

        val completedJson = activity.intent.getStringExtra(SEVERITY_ASSESSMENT_COMPLETE)
        completedSeverityAssessment = completedJson?.let { GsonHelper.tryParseJson(it, SeverityAssessment::class.java) }

        retryView.setOnClickListener { onRetry() }

        // The config has to be in place before build() runs in onGetQuestionnaireSuccess, so it is
        // set before the fetch starts.
        configureStepperView()

        fetchQuestionnaire()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.severity_assessment_option_menu, menu)
        this.menu = menu
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == R.id.severity_assessment_send_icon) {
            sendSeverityAssessment()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun onRetry() {
        showRetry(false)
        fetchQuestionnaire()
    }

    private fun fetchQuestionnaire() {
        showBusy(true)
        showContent(false)

        // doAfterTerminate hides the progress overlay after either the success or the error
        // handler has run.
        disposables.add(dataSource.getQuestionnaire()
            .compose(scheduler.singleIo())
            .doAfterTerminate(this::onFetchComplete)
            .subscribe(
                { questionnaire -> onGetQuestionnaireSuccess(questionnaire) },
                { throwable -> onGetQuestionnaireFailure(throwable) }))
    }

    private fun onGetQuestionnaireSuccess(questionnaire: SeverityAssessmentQuestionnaire?) {
        // A null questionnaire gets the same retry screen as a network failure.
        if(questionnaire == null) {
            logger.w("No severity assessment questions to display")
            showFailure()
            return
        }

        val assessmentQuestions = questionnaire.questions
        val steppersItems = arrayListOf<SteppersItem>()

        // A fresh list on each success, so a retry does not append to responses from an earlier
        // attempt.
        severityAssessmentResponses = arrayListOf()

        assessmentQuestions.forEachIndexed { index, question ->
            val severityAssessmentResponse = SeverityAssessmentResponses().apply {
                questionId = question.id.orEmpty()
            }
            severityAssessmentResponses.add(severityAssessmentResponse)

            val steppersItem = SteppersItem().apply {
                label = question.question
                positiveButtonEnable = true
                val fragment = SeverityQuestionFragment.newInstance(question, index).apply {
                    setOnOptionClickListener(object : SeverityQuestionFragment.OnOptionClickListener {
                        override fun onOptionClick(v: View, index: Int, option: SeverityAssessmentOptionItem?) {
                            val response = severityAssessmentResponses[index]
                            // Only the first answer for a question is kept; later taps leave
                            // optionId and the sub label unchanged.
                            if(Strings.isNullOrEmpty(response.optionId)) {
                                response.optionId = option?.id.orEmpty()
                                // Shows the chosen option's text under this step's label.
                                subLabel = option?.option

                                steppersView.stepDone(index+1)
                            }
                        }
                    })
                }
                this.fragment = fragment
            }
            steppersItems.add(steppersItem)
        }

        // Added after the loop, so the comment step is always last and the response list is
        // complete when it is copied.
        addAdditionalCommentsFragment(steppersItems)

        steppersView.setItems(steppersItems)
        steppersView.build()

        showContent(true)
    }

    private fun configureStepperView() {
        // If the fragment is not attached, no config is set.
        val context = activity ?: return

        val config = SteppersView.Config().apply {
            useCustomColors = true
            stepCheckedColor = Color.parseColor("#0DB151")
            stepUncheckedColor = ContextCompat.getColor(context.applicationContext, R.color.unchecked_color_gray)

            val durationMills = 100L   // Animation duration in milliseconds.

            animationDuration = durationMills

            // Reveal the send action once every step is done
            onFinishAction = SteppersView.Config.OnFinishAction {
                menu?.findItem(R.id.severity_assessment_send_icon)?.isVisible = true
            }

            fragmentManager = context.supportFragmentManager

            // The stepper's own buttons are off, so a question step can only complete through an
            // option tap.
            isButtonsEnabled = false
        }

        steppersView.config = config
    }

    private fun onGetQuestionnaireFailure(throwable: Throwable) {
        logger.w("Unable to get the severity assessment.", throwable)
        showFailure()
    }

    private fun onFetchComplete() {
        showBusy(false)
    }

    private fun showFailure() {
        showRetry(true)
        showContent(false)
    }

    private fun showRetry(isVisible: Boolean) {
        ViewUtil.setVisibility(retryView, isVisible)
    }

    private fun showBusy(isBusy: Boolean) {
        ViewUtil.setVisibility(progressBar, isBusy)
    }

    private fun showContent(isVisible: Boolean) {
        ViewUtil.setVisibility(steppersView, isVisible)
    }

    private fun addAdditionalCommentsFragment(steps: ArrayList<SteppersItem>) {
        // toList copies the list but shares the response objects, so optionId values set later by
        // option taps still reach severityAssessment.
        severityAssessment.responses = severityAssessmentResponses.toList()

        val item = SteppersItem().apply {
            label = getString(R.string.additional_information)
            val fragment = SeverityCommentFragment().apply {
                textForComment = completedSeverityAssessment?.comment
            }

            this.fragment = fragment
        }

        steps.add(item)
    }

    private fun sendSeverityAssessment() {
        // The comment field lives in the comment step's layout inside this fragment's view; if it
        // cannot be found, sending does nothing.
        val editText = view?.findViewById<EditText>(R.id.additionalInfo) ?: return

        val activity = activity ?: return

        val text = editText.text.toString()
        severityAssessment.comment = text

        val intent = Intent(activity, CreateAlertActivity::class.java).apply {
            putExtra(SEVERITY_ASSESSMENT, severityAssessment.toJson(true))
        }

        // The launching activity receives RESULT_OK with the assessment JSON under
        // SEVERITY_ASSESSMENT.
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}

package com.lornenex.communicator.ui.severity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lornenex.communicator.databinding.FragmentAdditionalInformationBinding
import com.lornenex.communicator.ui.base.BaseFragment

/**
 * The last step of the severity assessment: a free-text comment. SeverityAssessmentFragment reads
 * the typed text from the additionalInfo field when the assessment is sent.
 */
class SeverityCommentFragment : BaseFragment() {

    /**
     * The comment shown when the step opens, e.g. from an assessment being edited. Set before the
     * step's view is created.
     */
    var textForComment: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentAdditionalInformationBinding.inflate(inflater, container, false)
        // A recreated view keeps what the user typed; the EditText restores it itself.
        if (savedInstanceState == null) {
            binding.additionalInfo.setText(textForComment.orEmpty())
        }
        return binding.root
    }
}

/*
 * Gson-mapped questionnaire with lists of questions and option sets; each list stays empty when
 * its field is absent.
 */
package com.lornenex.communicator.domain.alert

import com.google.gson.annotations.SerializedName

class SeverityAssessmentQuestionnaire {
    @SerializedName("questions")
    var questions = ArrayList<SeverityAssessmentQuestion>()

    @SerializedName("options")
    var options = ArrayList<SeverityAssessmentOption>()
}

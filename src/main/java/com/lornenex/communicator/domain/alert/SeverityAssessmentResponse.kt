package com.lornenex.communicator.domain.alert

import com.google.gson.annotations.SerializedName

class SeverityAssessmentResponse {
    @SerializedName("questionId")
    var questionId: String? = null
        get() = fixDashedId(field)
    @SerializedName("optionId")
    var optionId: String? = null
        get() = fixDashedId(field)


    // Ids arrive with underscores where dots are expected; null ids stay null.
    private fun fixDashedId(value: String?): String? {
        return value?.replace("_", ".")
    }

}

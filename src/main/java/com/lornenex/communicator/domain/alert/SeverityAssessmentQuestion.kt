/*
 * One question that Gson maps with its id, its text and an optionsId string.
 */
package com.lornenex.communicator.domain.alert

import com.google.gson.annotations.SerializedName

class SeverityAssessmentQuestion {
    @SerializedName("id")
    val id: String? = null

    @SerializedName("optionsId")
    val optionsIds: String? = null

    @SerializedName("question")
    val question: String? = null

    /**
     * It has no SerializedName, so Gson reads it under the field name "option".
     */
    var option: SeverityAssessmentOption? = null
}

/*
 * One answer choice that Gson reads from the "id" and "option" fields.
 */
package com.lornenex.communicator.domain.alert

import com.google.gson.annotations.SerializedName

class SeverityAssessmentOptionItem {
    @SerializedName("id")
    val id: String? = null

    @SerializedName("option")
    val option: String? = null
}

/*
 * Gson-mapped option set with an id, plus lookup of one item by id.
 */
package com.lornenex.communicator.domain.alert

import com.google.gson.annotations.SerializedName

class SeverityAssessmentOption {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("options")
    var options = ArrayList<SeverityAssessmentOptionItem>()

    /**
     * Returns the first match, or null; a null id matches items whose id is null.
     */
    fun findOptionItem(id: String?) =
        options.firstOrNull { it.id == id }
}

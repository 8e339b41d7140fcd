package com.lornenex.communicator.domain.incident

import com.lornenex.tamarack.model.IncidentType
import com.lornenex.tamarack.model.PriorityEnum

object IncidentExtensions {

    const val ID_TAG: String = "id"
    const val NAME_TAG: String = "name"
    const val TYPE_TAG: String = "incidentType"
    const val CATEGORY_TAG: String = "incidentCategory"
    const val CLASSIFICATION_TAG: String = "classification"
    const val USERS_TAG: String = "users"

    const val ALL_ID: Int = 0
    const val EMERGENCY_ID: Int = 1
    const val OPERATIONS_ID: Int = 2

    /**
     * Holds lowercased values, so compare against lowercased text or a mixed-case value will not
     * match.
     */
    val OPERATIONS_LIST: List<String> = listOf(
        PriorityEnum.NONEMERGENCY.value.lowercase(),
        IncidentType.ClassificationEnum.OPERATIONS.value.lowercase())

}

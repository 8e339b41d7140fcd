package com.lornenex.communicator.data

import com.lornenex.tamarack.model.IncidentSettings.TypeEnum
import com.lornenex.tamarack.model.PriorityEnum

/**
 * Key for a list of incidents, by priority and incident type.
 */
data class IncidentsKey(val priority: PriorityEnum, val type: TypeEnum){
	/**
	 * Equality and hashing use both fields, so one priority gives distinct GENERIC and NAMED keys.
	 */
	companion object {
		fun genericKey(priority: PriorityEnum) = IncidentsKey(priority, TypeEnum.GENERIC)
		fun existingKey(priority: PriorityEnum) = IncidentsKey(priority, TypeEnum.NAMED)
	}
}

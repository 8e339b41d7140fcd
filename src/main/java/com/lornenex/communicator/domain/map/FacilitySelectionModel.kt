/*
 * Holds a mutable list of selected facilities, kept sorted by name when added one at a time, and
 * converts it to and from other facility model types. The from methods append to the list without
 * replacing it or checking for duplicates.
 */
package com.lornenex.communicator.domain.map

import com.lornenex.boxwood.model.FacilitiesViewModel
import com.lornenex.communicator.domain.facility.toHandweave
import com.lornenex.communicator.domain.facility.toTamarack
import com.lornenex.handweave.model.Facility

data class FacilitySelectionModel(
    val facilities: MutableList<Facility> = mutableListOf<Facility>()
)
{

    fun addFacility(facility: Facility): FacilitySelectionModel {
        // Removes any facility with the same id first, so adding it again replaces the old entry
        // instead of duplicating it.
        facilities.find { it.id == facility.id }
            ?.let(facilities::remove);

        facilities.add(facility);

        if (facilities.size > 1) {
            facilities.sortBy { it.name }
        }
        // Returns this same instance rather than a copy, so every holder of it sees the changed
        // list.
        return this;
    }

    fun toTamarack(): List<com.lornenex.tamarack.model.Facility> {
        return facilities.map { it.toTamarack() }
    }

    fun fromTamarack(list: List<com.lornenex.tamarack.model.Facility>) {
        facilities.addAll(list.map { it.toHandweave() })
    }

    fun fromBoxwood1(list: List<com.lornenex.boxwood.model.Facility>) {
        facilities.addAll(list.map { it.toHandweave() })
    }

    fun fromBoxwood2(list: List<FacilitiesViewModel>) {
        facilities.addAll(list.map { it.toHandweave() })
    }
}

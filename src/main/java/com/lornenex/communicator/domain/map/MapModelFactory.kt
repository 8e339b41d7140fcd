/*
 * Turns alerts, facilities, incident events, a location being picked and a location shared in chat
 * into MarkerModel values, each carrying a MarkerInfoModel for its popup. Alert and event markers
 * take their popup background and pin drawable from the private helpers. An emergency-priority
 * alert or a non-operations event gets red, and everything else gets blue. The list builders drop
 * items whose location fails validation. One event can yield several markers: one for its custom
 * location, then one per facility. No state is kept, so calls may come in any order.
 */
package com.lornenex.communicator.domain.map

import com.lornenex.boxwood.model.IncidentEventSummary
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.alert.priority
import com.lornenex.communicator.domain.alert.subject
import com.lornenex.communicator.domain.alert.timeSentForDisplay
import com.lornenex.communicator.domain.alert.hasValidLocation
import com.lornenex.communicator.domain.facility.getDescription
import com.lornenex.communicator.domain.incident.isOperations
import com.lornenex.communicator.domain.incident.toLocationModel
import com.lornenex.communicator.domain.incident.toValueString
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.handweave.model.Facility
import com.lornenex.tamarack.model.AlertSettings
import com.lornenex.tamarack.model.PriorityEnum

class MapModelFactory {


    companion object {


        /**
         * Returns a list of [MarkerModel] for every alert that has a valid location
         */
        @JvmStatic
        fun createAlertMarkers(alerts: List<AlertSettings>): List<MarkerModel> = alerts
                .asSequence()
                .filter { it.hasValidLocation() }
                .map { createMarkerModels(it) }.toList()

        /**
         * Returns a [MarkerModel] for the given alert
         */
        @JvmStatic
        fun createMarkerModels(alert: AlertSettings, isClickable: Boolean = true): MarkerModel {

            // A missing location or point falls back to 0.0, so calling this directly with such an
            // alert puts the marker at (0.0, 0.0); createAlertMarkers filters with
            // hasValidLocation before calling it.
            val latitude = alert.location?.point?.lat ?: 0.0
            val longitude = alert.location?.point?.lng ?: 0.0
            val latLng = LocationModel(latitude, longitude)
            // The second argument is iconTint, left at 0. showDisclosure follows isClickable, so a
            // non-clickable marker's popup shows no chevron.
            val info = MarkerInfoModel(ViewUtil.getAlertIcon(alert, false),
                    0,
                    title = alert.subject ?: "",
                    description = alert.timeSentForDisplay ?: "",
                    background = getInfoBackground(alert),
                    showDisclosure = isClickable)

            // The alert becomes the tag, and MarkerModel equality compares location, title and
            // tag.
            return MarkerModel(latLng, info, alert.subject ?: "", getMarkerIcon(alert), alert)
        }

        /**
         * Returns a list of [MarkerModel] for the given facilities that have a valid location
         */
        fun createMarkerModels(facilities: List<Facility>, selectedIds: Collection<String?>): List<MarkerModel> = with(mutableListOf<MarkerModel>()) {

            // The checked state is whether a facility's id is in selectedIds. For example, with
            // ids ["a"] and facilities a and b, a is checked and b is not; facilities for which
            // createMarkerModel returns null are skipped.
            facilities.forEach { f ->
                createMarkerModel(f, selectedIds.contains(f.id))?.let { add(it) }
            }

            // `with` returns its lambda's last expression, so this yields the filled list.
            this
        }

        /**
         * Returns a MarkerModel for the given facility
         */
        fun createMarkerModel(facility: Facility, isSelected: Boolean = true): MarkerModel? {
            val latLng = LocationModel.from(facility)
            return if (latLng != null && latLng.isValid()) {
                // isSelected drives both the popup checkbox and the pin drawable below, keeping
                // them in step; it defaults to true.
                val icon = when (isSelected) {
                    true -> R.drawable.ic_checkbox_circle_checked_24dp
                    else -> R.drawable.ic_checkbox_circle_unchecked_24dp
                }
                val info = MarkerInfoModel(icon,
                        0,
                        title = facility.name ?: "",
                        description = facility.getDescription() ?: "",
                        background = R.drawable.left_blue_corner_map_popup,
                        showDisclosure = false)

                val markerIcon = when (isSelected) {
                    true -> R.drawable.ic_facility_checked_24dp
                    else -> R.drawable.ic_facility_unchecked_24dp
                }

                MarkerModel(latLng, info, facility.name ?: "", tag = facility, icon = markerIcon)
            } else null
        }

        /**
         * Returns a list of [MarkerModel] for every event that has valid locations
         */
        @JvmStatic
        fun createEventMarkers(events: List<IncidentEventSummary>): List<MarkerModel> {
            val markerModelList = mutableListOf<MarkerModel>()
            // Each event adds zero or more markers, kept in the order of the events; within one
            // event the custom-location marker comes before its facility markers.
            events.forEach {
                markerModelList.addAll(createMarkerModels(it))
            }
            return markerModelList
        }

        /**
         * Returns a list of [MarkerModel] for the given event
         */
        @JvmStatic
        fun createMarkerModels(event: IncidentEventSummary, isClickable: Boolean = true): List<MarkerModel> {
            // A null facility list is treated as empty, so the event can still yield its
            // custom-location marker.
            val facilities = event.facilities.orEmpty()
            val markerModelList = mutableListOf<MarkerModel>()

            // create one marker for custom location
            event.customLocation?.toLocationModel()?.let { l0 ->
                if (l0.isValid()) {
                    val info = MarkerInfoModel(ViewUtil.getEventIcon(event),
                            0,
                            title = event.name ?: "",
                            description = event.customLocation?.toValueString() ?: "",
                            background = getInfoBackground(event),
                            showDisclosure = isClickable)
                    // Every marker of one event has the event as tag and the event name as title,
                    // so two of them are equal only when their locations match.
                    markerModelList.add(MarkerModel(l0, info, event.name ?: "", getMarkerIcon(event), event))
                }
            }

            // create markers for facilities
            facilities.forEach { f ->
                f.location?.toLocationModel()?.let { geo ->
                    if (geo.isValid()) {
                        // A facility marker reuses the event's icon and background and describes
                        // itself by the facility name. Its pin is always the checked-facility
                        // drawable, whatever the event type.
                        val info = MarkerInfoModel(ViewUtil.getEventIcon(event),
                                0,
                                title = event.name ?: "",
                                description = f.name ?: "",
                                background = getInfoBackground(event),
                                showDisclosure = isClickable)
                        markerModelList.add(MarkerModel(geo, info, event.name
                                ?: "", R.drawable.ic_facility_checked_24dp, event))
                    }
                }
            }

            return markerModelList
        }

        /**
         * Creates marker model for showing when choosing a location
         */
        fun createSelectLocationMarker(location: LocationModel): MarkerModel {
            // This is a default info model with showOnClick turned off; the marker has an empty
            // title and no tag.
            val info = MarkerInfoModel().apply {
                showOnClick = false
            }
            return MarkerModel(location, info, "", R.drawable.ic_location_marker_red)
        }

        /**
         * Creates marker model for shared locations in chat
         */
        fun createChatLocationMarker(location: LocationModel, participantName: String?, timeSent: String): MarkerModel {
            // No iconTint is passed, so it stays at 0. The popup uses a green background and never
            // shows a disclosure chevron.
            val info = MarkerInfoModel(R.drawable.avatar_contact,
                    title = participantName ?: "",
                    description = timeSent,
                    background = R.drawable.left_green_corner_map_popup,
                    showDisclosure = false)

            return MarkerModel(location, info, participantName ?: "", R.drawable.ic_location_marker_red)
        }


        /**
         * Gets the info background based on alert priority
         */
        private fun getInfoBackground(alert: AlertSettings) = when (alert.priority) {
            // Only EMERGENCY maps to red; every other priority value falls to blue.
            PriorityEnum.EMERGENCY -> R.drawable.left_red_corner_map_popup
            else -> R.drawable.left_blue_corner_map_popup
        }

        /**
         * Gets the info background based on event type
         */
        private fun getInfoBackground(event: IncidentEventSummary) = if (event.isOperations) {
            // Operations events are blue and all others red, so red marks an emergency alert or a
            // non-operations event.
            R.drawable.left_blue_corner_map_popup
        } else {
            R.drawable.left_red_corner_map_popup
        }


        /**
         * Gets the marker icon based on alert priority
         */
        private fun getMarkerIcon(alert: AlertSettings) = when (alert.priority) {
            // Uses the same split as the alert popup background, so an alert's pin and popup
            // colours agree.
            PriorityEnum.EMERGENCY -> R.drawable.ic_location_marker_red
            else -> R.drawable.ic_location_marker_blue
        }

        /**
         * Gets the marker icon based on event type
         */
        private fun getMarkerIcon(event: IncidentEventSummary) = if (event.isOperations) {
            R.drawable.ic_location_marker_blue
        } else {
            R.drawable.ic_location_marker_red
        }
    }
}

package com.lornenex.communicator.domain.incident

import android.content.Context

import com.lornenex.boxwood.model.CategoryViewModel
import com.lornenex.boxwood.model.Classification
import com.lornenex.boxwood.model.GeoLocation
import com.lornenex.boxwood.model.GeoLocationViewModel
import com.lornenex.boxwood.model.IncidentCategorySummary
import com.lornenex.boxwood.model.IncidentEventDetailsViewModel
import com.lornenex.boxwood.model.IncidentEventSummary
import com.lornenex.boxwood.model.IncidentTypeSummary
import com.lornenex.boxwood.model.IncidentTypeViewModel
import com.lornenex.boxwood.model.MetadataViewModel
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.toJson
import com.lornenex.communicator.domain.map.FacilitySelectionModel
import com.lornenex.communicator.domain.map.LocationModel
import com.lornenex.communicator.util.LocaleUtil
import com.lornenex.communicator.util.MapUtil
import com.lornenex.core.utility.DateHelper
import com.lornenex.core.utility.GsonHelper
import com.lornenex.tamarack.model.IncidentEvent
import com.lornenex.tamarack.model.IncidentType
import com.lornenex.tamarack.model.PriorityEnum
import com.google.gson.JsonObject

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

// *********************************************************************************************************************
// Boxwood Classification
// *********************************************************************************************************************

/**
 * Return true if [Classification.name] is emergency.  Currently, if it's not
 * operations it must be emergency.
 */
val Classification.isEmergency: Boolean
  get() = !isOperations

/**
 * Return true if [Classification.name] is operations.
 */
val Classification.isOperations: Boolean
  get() = IncidentExtensions.OPERATIONS_LIST.contains(name?.lowercase())

// *********************************************************************************************************************
// Shared views Category
// *********************************************************************************************************************

fun CategoryViewModel.englishName() = name?.values?.get("en")

// *********************************************************************************************************************
// Shared views IncidentCategorySummary
// *********************************************************************************************************************

/**
 * Return true if [IncidentCategorySummary.classification] is emergency or null.  Currently,
 * if it's not operations it must be emergency.
 */
val IncidentCategorySummary.isEmergency: Boolean
  get() = !isOperations

/**
 * Return true if [IncidentCategorySummary.classification] is operations.
 */
val IncidentCategorySummary.isOperations: Boolean
  get() = classification?.isOperations ?: false

// *********************************************************************************************************************
// Shared views IncidentTypeSummary
// *********************************************************************************************************************

/**
 * Return true if [IncidentTypeSummary.classification] is emergency or null.  Currently,
 * if it's not operations it must be emergency.
 */
val IncidentTypeSummary.isEmergency: Boolean
  get() = !isOperations

/**
 * Return true if [IncidentTypeSummary.classification] is operations.
 */
val IncidentTypeSummary.isOperations: Boolean
  get() = classification?.isOperations ?: false

// *********************************************************************************************************************
// Shared views IncidentType
// *********************************************************************************************************************


fun IncidentTypeViewModel.englishName() = name?.values?.get("en")

// *********************************************************************************************************************
// Shared views IncidentEventSummary
// *********************************************************************************************************************

val IncidentEventSummary.classification: Classification?
  get() = incidentType?.classification ?: incidentCategory?.classification

/**
 * Return true if [IncidentTypeSummary.classification] is emergency or null.  Currently,
 * if it's not operations it must be emergency.
 */
val IncidentEventSummary.isEmergency: Boolean
  get() = !isOperations

/**
 * Return true if [IncidentTypeSummary.classification] is operations.
 */
val IncidentEventSummary.isOperations: Boolean
  get() = classification?.isOperations ?: false

/***
 * Returns true if the incident is presumed to be active.
 */
fun IncidentEventSummary.isActive() = dateClosed == null && isIsArchived != true

/***
 * Returns true if the [IncidentEventSummary.locations] list contains at least one valid location.
 */
fun IncidentEventSummary.hasValidLocation() = locations.any { it.isValid }

/***
 * Return a human-readable description of the incident event
 */
fun IncidentEventSummary.getDescription() = facilitiesForDisplay

// *****************************************************************************
// Tamarack IncidentEvent
// *****************************************************************************

val IncidentEvent.isOperations: Boolean
  get() = IncidentExtensions.OPERATIONS_LIST.contains(incidentType?.classification?.value?.lowercase())

/**
 * A null incidentType or classification is not in OPERATIONS_LIST, so such events count as
 * emergency.
 */
val IncidentEvent.isEmergency: Boolean
  get() = !isOperations

/**
 * Falls back to the emergency icon whenever the event is not operations, including when
 * classification is unknown.
 */
fun IncidentEvent.iconId(): Int =
  if (isOperations) R.drawable.ic_incident_event_operations_24dp else R.drawable.ic_incident_event_emergency_24dp

// *****************************************************************************
// Sharedviews GeoLocation
// *****************************************************************************

/**
 * Check that latitude and longitude values are within their respective min/max ranges.
 * Return false for lat/lng values of [0, 0].
 */
val GeoLocation.isValid: Boolean
  get() = latitude?.let { lat ->
    longitude?.let { lng ->
      lat in -90.0..90.0 && lng in -180.0..180.0 && !(lng == 0.0 && lat == 0.0)
    }
  } ?: false

/**
 * Create a [LocationModel] from the given [GeoLocation]
 */
fun GeoLocation.toLocationModel(): LocationModel? {
  // Null if either coordinate is null. There is no range check, unlike isValid, so [0, 0] and
  // out-of-range values still produce a model.
  return latitude?.let { lat ->
    longitude?.let { long ->
      LocationModel(lat = lat, lng = long)
    }
  }
}

/**
 * Create a [String] from the given [GeoLocation].
 * Uses [MapUtil.getLatLngAsString]
 */
fun GeoLocation.toValueString(): String? =
  latitude?.let { lat ->
    longitude?.let { long ->
      MapUtil.getLatLngAsString(lat, long)
    }
  }


// *****************************************************************************
// Sharedviews GeoLocationViewModel
// *****************************************************************************

/**
 * Check that latitude and longitude values are within their respective min/max ranges.
 * Return false for lat/lng values of [0, 0].
 */
val GeoLocationViewModel.isValid: Boolean
  get() = latitude?.let { lat ->
    longitude?.let { lng ->
      lat in -90.0..90.0 && lng in -180.0..180.0 && !(lng == 0.0 && lat == 0.0)
    }
  } ?: false

/**
 * Create a [LocationModel] from the given [GeoLocationViewModel]
 */
fun GeoLocationViewModel.toLocationModel(): LocationModel? {
  // Null if either coordinate is null. There is no range check, unlike isValid, so [0, 0] and
  // out-of-range values still produce a model.
  return latitude?.let { lat ->
    longitude?.let { long ->
      LocationModel(lat = lat, lng = long)
    }
  }
}

/**
 * Create a [String] from the given [GeoLocationViewModel].
 * Uses [MapUtil.getLatLngAsString]
 */
fun GeoLocationViewModel.toValueString(): String? =
  latitude?.let { lat ->
    longitude?.let { long ->
      MapUtil.getLatLngAsString(lat, long)
    }
  }

// *****************************************************************************
// Check incident location
// *****************************************************************************

/**
 * Takes an incident event and returns the custom location, if present, followed by the
 * locations of its facilities.
 */
val IncidentEventSummary.locations: List<GeoLocation>
  get() = mutableListOf<GeoLocation>().apply {
    // The custom location always comes first, so callers taking the first entry prefer it over any
    // facility location.
    customLocation?.let { add(it) }
    // Facilities without a location are skipped, so this list can be shorter than facilities.
    addAll(
      facilities?.mapNotNull { it.location } ?: emptyList()
    )
  }

/**
 * For displayed in the UI, return a string list of the present facilities separated by the
 * locale's list item separator.
 */
val IncidentEventSummary.facilitiesForDisplay: String?
  get() = facilities?.map { it.name }?.joinToString(LocaleUtil.listItemSeparator())

/**
 * Return the incident event created date/time formatted for display.
 */
fun IncidentEventSummary.getCreatedDateTimeForDisplay(context: Context) =
  this.dateCreated?.timestamp?.let { DateHelper.getDisplayDate(it, context) }

// *****************************************************************************
// JSON
// *****************************************************************************

/**
 * Suppress classification object by replacing IncidentType.classification
 * and IncidentCategory.classification.
 */
fun IncidentEventSummary.toIncidentEventJson(): String? {
  // convert summary to JSON
  val incidentEventJson = GsonHelper.tryParseJson(this.toJson(), JsonObject::class.java)
  // return null if conversion fails
  if (incidentEventJson == null) {
    // tryParseJson yields null when the JSON cannot be parsed into a JsonObject; callers get null,
    // not a partial result.
    return null
  }

  // replace incidentCategory.classification.name using String
  incidentEventJson.get("incidentCategory")?.asJsonObject?.replaceClassificationObj()
  // replace incidentType.classification.name using String
  incidentEventJson.get("incidentType")?.asJsonObject?.replaceClassificationObj()

  return incidentEventJson.toString()
}

/**
 * Suppress classification objects by replacing IncidentType.classification
 * and IncidentCategory.classification, and remove the created, metadata,
 * reporter, customLocation and facilities objects.
 */
fun IncidentEventDetailsViewModel.toIncidentEventJson(stripUsers: Boolean = true): String? {
  // use tryParseJson() to deserialize incidentEvent
  val incidentEventJson = GsonHelper.tryParseJson(this.toJson(), JsonObject::class.java)
  // return null if conversion fails
  if (incidentEventJson == null) {
    // tryParseJson yields null when the JSON cannot be parsed into a JsonObject; callers get null,
    // not a partial result.
    return null
  }
  // replace incidentCategory.classification.name using String
  incidentEventJson.get("incidentCategory")?.asJsonObject?.replaceClassificationObj()
  // replace incidentType.classification.name using String
  incidentEventJson.get("incidentType")?.asJsonObject?.replaceClassificationObj()
  // remove created, metadata, reporter, customLocation, facilities objects
  listOf("created", "metadata", "reporter", "customLocation", "facilities").forEach {
    // Only keys present are removed; absent keys are left alone.
    if (incidentEventJson.get(it) != null) {
      incidentEventJson.remove(it)
    }
  }
  // Users are stripped by default. toTamarack relies on that default, so its IncidentEvent is
  // built without them.
  if (stripUsers) {
    incidentEventJson.remove("users")
  }
  return incidentEventJson.toString()
}

/**
 * Convert IncidentEventDetail to IncidentEvent.
 */
fun IncidentEventDetailsViewModel.toTamarack(): IncidentEvent? {
  // convert incident to JSON.
  return this.toIncidentEventJson()?.let {
    // convert JSON to Tamarack
    GsonHelper.tryParseJson(it, IncidentEvent::class.java)
  }
}

/**
 * Returns null when facilities is null. An empty list still builds a model and returns its JSON.
 */
fun IncidentEventDetailsViewModel.toFacilitiesJson(): String? {
  /**
   * Build list of facilities and return JSON
   */
  return facilities?.toMutableList()?.let { facilitiesList ->
    val model = FacilitySelectionModel().apply {
      // toMutableList hands fromBoxwood2 a copy, so the view model's facilities list is not shared
      // with the selection model.
      fromBoxwood2(facilitiesList)
    }
    model.toJson(true)
  }
}

/**
 * Expand classification strings by replacing IncidentType.classification
 * and IncidentCategory.classification with classification objects.
 */
fun IncidentEvent.toIncidentEventSummaryJson(): String? {
  // use tryParseJson() to deserialize incidentEvent
  val incidentEventJson = GsonHelper.tryParseJson(this.toJson(), JsonObject::class.java)
  // return null if conversion fails
  if (incidentEventJson == null) {
    // tryParseJson yields null when the JSON cannot be parsed into a JsonObject; callers get null,
    // not a partial result.
    return null
  }

  // replace incidentCategory.classification.value using String
  incidentEventJson.get("incidentCategory")?.asJsonObject?.replaceClassificationStr()
  // replace incidentType.classification.value using String
  incidentEventJson.get("incidentType")?.asJsonObject?.replaceClassificationStr()

  return incidentEventJson.toString()
}

/**
 * The reverse of replaceClassificationStr. It expects classification to be an object, and a
 * primitive there makes asJsonObject throw. If the object has no "name", the key is left
 * unchanged.
 */
fun JsonObject.replaceClassificationObj() {
  get("classification")?.asJsonObject?.get("name")?.asString?.let {
    // Remove and re-add keeps a single "classification" key, now holding the bare name string.
    remove("classification")
    addProperty("classification", it)
  }
}

/**
 * Any classification string not in OPERATIONS_LIST, including an empty one, becomes the emergency
 * object. It expects a string there: if classification is already an object, asString throws
 * rather than skipping.
 */
fun JsonObject.replaceClassificationStr() {
  get("classification")?.asString?.let {
    remove("classification")

    // The lowercase form is checked against OPERATIONS_LIST, the same test the isOperations
    // getters use, so the expanded object agrees with them.
    if (IncidentExtensions.OPERATIONS_LIST.contains(it.lowercase())) {
      add("classification", JsonObject().apply {
        // The id and name are written as a fixed pair; the emergency branch uses the other pair.
        addProperty("id", 2)
        // The name written back is the Tamarack enum value, not the original Boxwood name, so an
        // Obj to Str to Obj round trip can change the name's spelling.
        addProperty("name", IncidentType.ClassificationEnum.OPERATIONS.value)
      })
    } else {
      add("classification", JsonObject().apply {
        addProperty("id", 1)
        addProperty("name", IncidentType.ClassificationEnum.EMERGENCY.value)
      })
    }
  }
}

/**
 * Drops the classification key entirely instead of converting it. The presence check makes this a
 * no-op when the key is absent.
 */
fun JsonObject.stripClassification() {
  if (get("classification") != null) {
    remove("classification")
  }
}

// *********************************************************************************************************************
// Shared views IncidentEvent
// *********************************************************************************************************************

val IncidentEventDetailsViewModel.classification: Classification?
  get() = incidentType?.classification ?: incidentCategory?.classification

/**
 * Return true if [IncidentEvent.incidentType]'s or [IncidentEvent.incidentCategory]'s
 * classification is emergency or null.  Currently, if it's not operations it
 * must be emergency.
 */
val IncidentEventDetailsViewModel.isEmergency: Boolean
  get() = !isOperations

/**
 * Return true if [IncidentEvent.incidentType]'s or [IncidentEvent.incidentCategory]'s
 * classification is operations.
 */
val IncidentEventDetailsViewModel.isOperations: Boolean
  get() = classification?.isOperations ?: false

// *********************************************************************************************************************
// Shared views Metadata
// *********************************************************************************************************************

fun MetadataViewModel.displayClassificationTabs(): Boolean = true

/**
 * Fixed at 2 regardless of the metadata contents.
 */
fun MetadataViewModel.classificationTabCount(): Int = 2

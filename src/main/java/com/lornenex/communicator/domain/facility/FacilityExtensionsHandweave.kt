/*
 * Formats facility addresses for display, checks facility coordinates, and converts facilities
 * between several API model families. Display text joins the non-empty address parts with ", ".
 * Conversions between Facility types serialise the source to JSON and parse the result as the
 * target class, so they rely on matching field names. Asset conversions either copy just the id
 * and name, or write each set FacilityConfig field as a named attribute using the keys in
 * FacilityExtensions.
 */
package com.lornenex.communicator.domain.facility

import com.lornenex.boxwood.model.FacilitiesViewModel
import com.lornenex.communicator.domain.toJson
import com.lornenex.core.utility.GsonHelper
import com.lornenex.handweave.model.Facility
import com.lornenex.handweave.model.FacilityConfig
import com.lornenex.handweave.model.GeoLocation
import com.lornenex.tamarack.model.Asset
import com.lornenex.tamarack.model.AssetInformation
import com.lornenex.tamarack.model.Attribute

/**
 * Each non-empty part is appended in order, prefixed by ", " unless it is the first; for address1
 * null, city "Springfield" and country "US" the result is "Springfield, US". Returns null when
 * every part is null or empty.
 */
fun Facility.getAddressForDisplay(): String? {

    val address: StringBuilder = StringBuilder()

    if (!address1.isNullOrEmpty()) {
        address.append(address1)
    }

    if (!address2.isNullOrEmpty()) {
        address.append(if (address.isEmpty()) address2 else ", ".plus(address2))
    }

    if (!city.isNullOrEmpty()) {
        address.append(if (address.isEmpty()) city else ", ".plus(city))
    }

    if (!state.isNullOrEmpty()) {
        address.append(if (address.isEmpty()) state else ", ".plus(state))
    }

    if (!postalCode.isNullOrEmpty()) {
        address.append(if (address.isEmpty()) postalCode else ", ".plus(postalCode))
    }

    if (!country.isNullOrEmpty()) {
        address.append(if (address.isEmpty()) country else ", ".plus(country))
    }

    return if (address.isNotEmpty()) address.toString() else null

}

/**
 * Works like getAddressForDisplay but leaves out address2 and country, giving a shorter line of
 * address1, city, state and postal code.
 */
fun Facility.getDescription(): String? {

    val description: StringBuilder = StringBuilder()

    if (!address1.isNullOrEmpty()) {
        description.append(address1)
    }

    if (!city.isNullOrEmpty()) {
        description.append(if (description.isEmpty()) city else ", ".plus(city))
    }

    if (!state.isNullOrEmpty()) {
        description.append(if (description.isEmpty()) state else ", ".plus(state))
    }

    if (!postalCode.isNullOrEmpty()) {
        description.append(if (description.isEmpty()) postalCode else ", ".plus(postalCode))
    }

    return if (description.isNotEmpty()) description.toString() else null

}

/**
 * Fails when the location or either coordinate is null, when a value falls outside the inclusive
 * ranges -90..90 and -180..180, or when both are exactly 0.0; for example, latitude 91.0 gives
 * false.
 */
fun Facility.isLocationValid(): Boolean {
    val latitude: Double = location?.latitude ?: return false
    val longitude: Double = location?.longitude ?: return false
    return (-90.0 <= latitude && latitude <= 90.0) &&
            (-180.0 <= longitude && longitude <= 180.0) &&
            !(longitude == 0.0 && latitude == 0.0)
}

/**
 * The !! makes a failed parse throw NullPointerException instead of returning null; this
 * conversion passes false to toJson, where the others pass true.
 */
fun Facility.toTamarack(): com.lornenex.tamarack.model.Facility =
    GsonHelper.parseJson(toJson(false), com.lornenex.tamarack.model.Facility::class.java)!!

fun FacilitiesViewModel.toHandweave(): Facility =
    GsonHelper.parseJson(toJson(true), Facility::class.java)!!

fun com.lornenex.boxwood.model.Facility.toHandweave(): Facility =
    GsonHelper.parseJson(toJson(true), Facility::class.java)!!

fun com.lornenex.tamarack.model.Facility.toHandweave(): Facility =
    GsonHelper.parseJson(toJson(true), Facility::class.java)!!

fun FacilitiesViewModel.toTamarack(): com.lornenex.tamarack.model.Facility =
    GsonHelper.parseJson(toJson(true), com.lornenex.tamarack.model.Facility::class.java)!!

fun Facility.toAssetInformation(): AssetInformation = AssetInformation()
    .externalId(id)
    .name(name)

fun FacilityConfig.toAssetInformation(): AssetInformation = AssetInformation()
    .externalId(id)
    .name(name)

/**
 * Only non-null fields become attributes, added in the order below; an empty string is still
 * added, because let checks only for null.
 */
fun FacilityConfig.toAsset(): Asset = Asset()
    .externalId(id)
    .also { asset: Asset ->
        name?.let { asset.addAttributesItem(Attribute()
            .name(FacilityExtensions.FACILITY_NAME)
            .value(it)) }

        locationType?.let { asset.addAttributesItem(Attribute()
            .name(FacilityExtensions.LOCATION_TYPE)
            .value(it)) }

        address1?.let { asset.addAttributesItem(Attribute()
            .name(FacilityExtensions.FACILITY_ADDRESS_1)
            .value(it)) }

        address2?.let { asset.addAttributesItem(Attribute()
            .name(FacilityExtensions.FACILITY_ADDRESS_2)
            .value(it)) }

        postalCode?.let { asset.addAttributesItem(Attribute()
            .name(FacilityExtensions.FACILITY_POSTAL_CODE)
            .value(it)) }

        city?.let { asset.addAttributesItem(Attribute()
            .name(FacilityExtensions.FACILITY_CITY)
            .value(it)) }

        state?.let { asset.addAttributesItem(Attribute()
            .name(FacilityExtensions.FACILITY_STATE)
            .value(it)) }

        country?.let { asset.addAttributesItem(Attribute()
            .name(FacilityExtensions.FACILITY_COUNTRY)
            .value(it)) }

        area?.let { asset.addAttributesItem(Attribute()
            .name(FacilityExtensions.AREA)
            .value(it)) }

        // Stored as latitude and longitude joined by a semicolon, so 12.5 and -3.0 become
        // "12.5;-3.0".
        location?.let { location: GeoLocation -> asset.addAttributesItem(Attribute()
            .name(FacilityExtensions.FACILITY_LOCATION)
            .value("${location.latitude};${location.longitude}")) }
    }

/**
 * Carries back only the id and name, the two fields that toAssetInformation writes.
 */
fun AssetInformation.toFacility(): Facility = Facility()
    .id(externalId)
    .name(name)

/*
 * Defines the attribute names used as keys when facility fields are written onto an asset, plus a
 * list of most of those names for lookup or iteration.
 */
package com.lornenex.communicator.domain.facility

object FacilityExtensions {

    const val FACILITY_NAME: String = "FacilityName"
    const val LOCATION_TYPE: String = "LocationType"
    const val BRAND: String = "Brand"
    const val BRAND_GROUPS: String = "BrandGroups"
    const val AREA: String = "Area"
    const val SUB_AREA: String = "SubArea"
    const val FACILITY_ADDRESS_1: String = "FacilityAddress1"
    const val FACILITY_ADDRESS_2: String = "FacilityAddress2"
    const val FACILITY_CITY: String = "FacilityCity"
    const val FACILITY_STATE: String = "FacilityState"
    const val FACILITY_PROVINCE: String = "FacilityProvince"
    const val FACILITY_POSTAL_CODE: String = "FacilityPostalCode"
    const val FACILITY_COUNTRY: String = "FacilityCountry"
    /**
     * Key under which a facility's coordinates are stored as one "latitude;longitude" string
     * rather than as two separate values.
     */
    const val FACILITY_LOCATION: String = "FacilityLocation"

    /**
     * Lists every key above except FACILITY_LOCATION, in declaration order.
     */
    val WELL_KNOWN_FIELDS: List<String> = listOf(
        FACILITY_NAME,
        LOCATION_TYPE,
        BRAND,
        BRAND_GROUPS,
        AREA,
        SUB_AREA,
        FACILITY_ADDRESS_1,
        FACILITY_ADDRESS_2,
        FACILITY_CITY,
        FACILITY_STATE,
        FACILITY_PROVINCE,
        FACILITY_POSTAL_CODE,
        FACILITY_COUNTRY
    )

}

/*
 * Pairs a street string with its coordinates as one address value.
 */
package com.lornenex.communicator.domain.map

data class AddressModel(
    val street: String,
    val location: LocationModel
)

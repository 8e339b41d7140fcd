/*
 * A titled row with an optional value and colour, keyed by title.
 */
package com.lornenex.communicator.ui.incident.events.details

data class DetailsItem(
    val title: String,
    val value: String?,
    val textColor: String? = null
) {
    val id: String
        get() = title
}

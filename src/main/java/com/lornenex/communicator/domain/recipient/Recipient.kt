package com.lornenex.communicator.domain.recipient

/**
 * Defines common properties of recipient objects.
 */
interface Recipient {

    /** Integer Recipient ID */
    val id: Int?

    /** Short name of the Recipient */
    val name: String?
}

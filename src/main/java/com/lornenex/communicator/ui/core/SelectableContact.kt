/*
 * Exposes the item's tag as a ContactRecipient, or null otherwise.
 */
package com.lornenex.communicator.ui.core

import com.lornenex.communicator.domain.recipient.ContactRecipient

class SelectableContact: SelectableItem() {
    val contact: ContactRecipient?
        get() = tag as? ContactRecipient
}

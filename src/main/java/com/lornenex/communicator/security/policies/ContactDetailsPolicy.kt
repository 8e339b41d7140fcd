/*
 * Handles the "contact-details" resource. It allows only when a user is present and the
 * canAccessContactInfo extension on that user returns true.
 */
package com.lornenex.communicator.security.policies

import com.lornenex.communicator.domain.user.User
import com.lornenex.communicator.domain.user.canAccessContactInfo
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.Effect
import com.lornenex.communicator.security.Resource

class ContactDetailsPolicy : PermissionPolicy() {
    override fun canEvaluate(user: User?, resource: Resource?, action: Action?) =
        RESOURCE == resource?.name

    override fun evaluate(user: User?, resource: Resource?, action: Action?): Effect {
        // The action and id are ignored, and a null user is always denied.
        return if (user != null &&
            user.canAccessContactInfo()
        ) Effect.ALLOW else Effect.DENY
    }

    companion object {
        private const val RESOURCE = "contact-details"
        val ANY = Resource(RESOURCE, "*")
    }

}

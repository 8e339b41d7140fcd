/*
 * Shows the incident banner only to users holding incident-v2: any resource named
 * "incident-banner" is claimed, VISIBLE is checked against that permission, and every other action
 * is denied.
 */
package com.lornenex.communicator.security.policies

import com.lornenex.communicator.domain.user.User
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.Effect
import com.lornenex.communicator.security.Resource

class IncidentBannerPolicy : PermissionPolicy() {

    companion object {
        private const val RESOURCE = "incident-banner"
        /**
         * Wildcard id for callers asking about the banner as a whole; evaluation never reads the
         * id.
         */
        val ANY = Resource(RESOURCE, "*")
    }

    override fun canEvaluate(user: User?, resource: Resource?, action: Action?): Boolean =
        RESOURCE == resource?.name

    override fun evaluate(user: User?, resource: Resource?, action: Action?): Effect =
        if (action == Action.VISIBLE) {
            getPermissionEffect(user, "incident-v2")
        } else {
            Effect.DENY
        }
}

/*
 * Handles the "beacon" resource: VISIBLE is allowed only with the beacon-user permission, and
 * every other action, including null, is denied.
 */
package com.lornenex.communicator.security.policies

import com.lornenex.communicator.domain.user.User
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.Effect
import com.lornenex.communicator.security.Permissions
import com.lornenex.communicator.security.Resource

class BeaconPolicy : PermissionPolicy() {
    override fun canEvaluate(user: User?, resource: Resource?, action: Action?) =
        RESOURCE == resource?.name

    override fun evaluate(user: User?, resource: Resource?, action: Action?): Effect {
        return when (action) {
            Action.VISIBLE -> getPermissionEffect(user, Permissions.BEACON_USER)
            else -> Effect.DENY
        }
    }

    companion object {
        private const val RESOURCE = "beacon"
        /**
         * evaluate never reads the id, so the "*" here does not change the result.
         */
        val ANY = Resource(RESOURCE, "*")
    }
}

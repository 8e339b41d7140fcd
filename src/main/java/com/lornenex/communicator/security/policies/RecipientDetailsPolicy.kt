/*
 * Controls whether recipient details are visible: a resource named "recipient-details" is claimed,
 * VISIBLE is allowed for users who can create either alerts or polls, and other actions are
 * denied.
 */
package com.lornenex.communicator.security.policies

import com.lornenex.communicator.domain.user.User
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.Effect
import com.lornenex.communicator.security.Resource

/**
 * Policy guarding the visibility of recipient details for users without permission.
 */
class RecipientDetailsPolicy : PermissionPolicy() {

    companion object {
        private const val RESOURCE = "recipient-details"
        val ANY = Resource(RESOURCE, "*")
    }

    override fun canEvaluate(user: User?, resource: Resource?, action: Action?): Boolean =
        RESOURCE == resource?.name

    override fun evaluate(user: User?, resource: Resource?, action: Action?): Effect =
        if (action == Action.VISIBLE) {
            // OR combination: a user with only poll.create still gets ALLOW; with neither
            // permission, or with a null user, both checks give DENY.
            getCombinedPermissionEffect(
                user = user,
                combination = Combination.OR,
                "quick-alert.create",
                "poll.create"
            )
        } else {
            Effect.DENY
        }
}

/*
 * Grants the disclaimer resource from the user's enabled features rather than from permission
 * strings: canEvaluate claims any resource named "Disclaimer", and evaluate allows only a GET on
 * exactly FEATURE_TYPE when one of the user's features has a matching type.
 */
package com.lornenex.communicator.security.policies

import com.lornenex.communicator.domain.user.User
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.Effect
import com.lornenex.communicator.security.Resource

/**
 * [Policy] for managing [Action] on the [FEATURE_TYPE] resource.
 *
 * For use with [Action.GET].
 */
class DisclaimerPolicy : PermissionPolicy() {

    override fun canEvaluate(user: User?, resource: Resource?, action: Action?): Boolean =
        RESOURCE == resource?.name

    override fun evaluate(user: User?, resource: Resource?, action: Action?): Effect =
        if (action == Action.GET && FEATURE_TYPE == resource) {
            user.getPermissionEffect()
        } else {
            Effect.DENY
        }

    /**
     * A null user, a null feature list or no matching feature type gives DENY; the name match
     * ignores case, so a feature type named "disclaimer" also counts.
     */
    private fun User?.getPermissionEffect(): Effect =
        if (this?.features?.any { it.featureType?.name.equals(RESOURCE, ignoreCase = true) } == true) Effect.ALLOW else Effect.DENY

    companion object {
        private const val RESOURCE = "Disclaimer"
        @JvmField
        val FEATURE_TYPE = Resource(RESOURCE, RESOURCE)
    }
}

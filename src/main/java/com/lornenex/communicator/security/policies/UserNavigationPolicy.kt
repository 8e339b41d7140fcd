/*
 * Gates user navigation on a single permission: any resource with the same name as RESOURCE is
 * claimed, and evaluate ignores the resource id, returning ALLOW only when the user holds
 * hickory.UserNavigation.
 */
package com.lornenex.communicator.security.policies

import com.lornenex.communicator.domain.user.User
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.Effect
import com.lornenex.communicator.security.Resource

class UserNavigationPolicy : PermissionPolicy() {
    companion object {
        /**
         * Exposed as a plain static field for Java callers; its wildcard id is never checked.
         */
        @JvmField
        val RESOURCE = Resource("UserNavigationPolicy", "*")
    }

    override fun canEvaluate(user: User?, resource: Resource?, action: Action?): Boolean {
        return RESOURCE.name == resource?.name
    }

    override fun evaluate(user: User?, resource: Resource?, action: Action?): Effect {
        // Navigation is allowed only with the user navigation permission, whatever the action
        return getPermissionEffect(user, "hickory.UserNavigation")
    }

}

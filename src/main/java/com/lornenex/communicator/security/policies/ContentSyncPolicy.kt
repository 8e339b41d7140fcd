/*
 * Gates content sync for resources named "content_sync". Only the action ANY is considered, and it
 * is allowed only when the user holds the CONTENT_V3_VIEW permission.
 */
package com.lornenex.communicator.security.policies

import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.domain.user.User
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.Effect
import com.lornenex.communicator.security.Permissions
import com.lornenex.communicator.security.Resource

class ContentSyncPolicy(val prefManager: SharedPrefManager) : PermissionPolicy() {
    companion object {
        @JvmField
        val RESOURCE = Resource("content_sync", "*")
    }

    override fun canEvaluate(user: User?, resource: Resource?, action: Action?): Boolean {
        return RESOURCE.name == resource?.name
    }

    override fun evaluate(user: User?, resource: Resource?, action: Action?): Effect {
        // The action must literally be ANY; GET or VISIBLE is denied, so ANY acts here as a
        // specific action rather than a wildcard.
        return when (action) {
            Action.ANY -> {
                getPermissionEffect(
                    user,
                    Permissions.CONTENT_V3_VIEW
                )
            }
            else -> Effect.DENY
        }
    }

}

/*
 * Gates chat features under the "ChatPolicy" resource name and picks the permission by resource
 * id. The chat feature needs participation, the SendBird feature needs its own permission, and any
 * other id, including null, is denied.
 */
package com.lornenex.communicator.security.policies

import com.lornenex.communicator.domain.user.User
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.Effect
import com.lornenex.communicator.security.Permissions
import com.lornenex.communicator.security.Resource

class ChatPolicy : PermissionPolicy() {

    override fun canEvaluate(user: User?, resource: Resource?, action: Action?): Boolean {
        return resource?.name == RESOURCE
    }

    override fun evaluate(user: User?, resource: Resource?, action: Action?): Effect {
        // The action is ignored; for example, RESOURCE_CHAT with DELETE still returns the
        // participation result.
        return when (resource?.id) {
            FEATURE_CHAT -> {
                getPermissionEffect(user, Permissions.CHAT_PARTICIPATE)
            }
            FEATURE_SEND_BIRD -> {
                getPermissionEffect(user, Permissions.CHAT_SEND_BIRD)
            }
            else -> Effect.DENY
        }
    }

    companion object {
        private const val FEATURE_CHAT = "chat.feature"
        private const val FEATURE_SEND_BIRD = "send_bird.feature"

        private const val RESOURCE = "ChatPolicy"

        /**
         * The id constants are private, so code outside this class can reach these features only
         * through these two prebuilt resources.
         */
        @JvmField
        val RESOURCE_CHAT = Resource(RESOURCE, FEATURE_CHAT)
        @JvmField
        val RESOURCE_SEND_BIRD = Resource(RESOURCE, FEATURE_SEND_BIRD)
    }

}

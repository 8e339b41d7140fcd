/*
 * Gates large chat notifications on the matching permission. Any resource with LARGE's name is
 * judged the same way, whatever its id or the action.
 */
package com.lornenex.communicator.security.policies

import com.lornenex.communicator.domain.user.User
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.Effect
import com.lornenex.communicator.security.Permissions
import com.lornenex.communicator.security.Resource

class ChatNotificationPolicy : PermissionPolicy() {

    companion object {
        @JvmField
        val LARGE = Resource("large_chat_notifications", "*")
    }

    override fun canEvaluate(user: User?, resource: Resource?, action: Action?): Boolean {
        return LARGE.name == resource?.name
    }

    override fun evaluate(user: User?, resource: Resource?, action: Action?): Effect =
        getPermissionEffect(user, Permissions.CHAT_NOTIFICATIONS_LARGE)

}

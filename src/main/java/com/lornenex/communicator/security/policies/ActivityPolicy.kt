/*
 * Handles resources named "activity", whose id is a screen class's qualified name. The shared chat
 * screen needs chat participation, the chat creation fragment needs chat initiation, and any other
 * screen is allowed.
 */
package com.lornenex.communicator.security.policies

import com.lornenex.communicator.domain.user.User
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.Effect
import com.lornenex.communicator.security.Permissions
import com.lornenex.communicator.security.Resource
import com.lornenex.communicator.ui.chat.ChatCreateFragment
import com.lornenex.communicator.ui.chat.ChatSharedActivity

class ActivityPolicy : PermissionPolicy() {
    override fun canEvaluate(user: User?, resource: Resource?, action: Action?): Boolean {
        return resource?.name == RESOURCE_NAME
    }

    override fun evaluate(user: User?, resource: Resource?, action: Action?): Effect {

        // Compares against Class.name, so callers must build the id from the class's fully
        // qualified name, not its simple name.
        if (matchResource(resource, ChatSharedActivity::class.java.name)) {
            return getPermissionEffect(user, Permissions.CHAT_PARTICIPATE)
        }

        if (matchResource(resource, ChatCreateFragment::class.java.name)) {
            return getPermissionEffect(user, Permissions.CHAT_INITIATE)
        }

        //fallback to allow
        return Effect.ALLOW
    }

    /**
     * Matches on id only, since canEvaluate has already checked the name; a null resource or id
     * never matches and so reaches the ALLOW fallback.
     */
    private fun matchResource(resource: Resource?, name: String) = resource?.id == name

    companion object {

        const val RESOURCE_NAME = "activity"

    }

}

/*
 * Uses the shortcut resource's id itself as the required permission name, so a VISIBLE check on id
 * "poll.create" needs that permission; other actions are denied.
 */
package com.lornenex.communicator.security.policies

import com.lornenex.communicator.domain.user.User
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.Effect
import com.lornenex.communicator.security.Resource

class ShortcutPolicy : PermissionPolicy() {

    override fun canEvaluate(user: User?, resource: Resource?, action: Action?): Boolean =
        "SecuredShortcut" == resource?.name

    override fun evaluate(user: User?, resource: Resource?, action: Action?): Effect =
        if (action == Action.VISIBLE) {
            getPermissionEffect(user, resource?.id ?: "")
        } else {
            Effect.DENY
        }
}

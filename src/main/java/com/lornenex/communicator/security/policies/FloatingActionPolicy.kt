/*
 * Decides which secured floating action buttons a user may use, keyed by the Android view id
 * carried as the resource id. canEvaluate claims resources named "SecuredFloatingAction"; evaluate
 * converts the id to an int and picks a permission rule, and any unknown view id is denied.
 */
package com.lornenex.communicator.security.policies

import com.lornenex.communicator.R
import com.lornenex.communicator.domain.user.User
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.Effect
import com.lornenex.communicator.security.Resource

class FloatingActionPolicy : PermissionPolicy() {

    override fun canEvaluate(user: User?, resource: Resource?, action: Action?): Boolean =
        "SecuredFloatingAction" == resource?.name

    /**
     * toInt throws NumberFormatException if the id is not numeric; a null resource or id yields
     * null and lands in else as DENY.
     */
    override fun evaluate(user: User?, resource: Resource?, action: Action?): Effect = when (resource?.id?.toInt()) {
        R.id.send_options -> getPermissionEffect(user, "quick-alert.create")
        R.id.send_poll -> getPermissionEffect(user, "poll.create")

        R.id.rarf_send_options -> getCombinedPermissionEffect(
            user,
            Combination.OR,
            "quick-alert.create",
            "chat.initiate"
        )

        R.id.fab_new_chat -> getPermissionEffect(user, "chat.initiate")

        R.id.reply_alert,
        R.id.reply_all_alert,
        R.id.forward_alert
        -> getPermissionEffect(user, "quick-alert.create")

        R.id.reply_chat,
        R.id.reply_all_chat,
        R.id.forward_chat
        -> getPermissionEffect(user, "chat.initiate")

        // Reporting needs both permissions, so a user with quick-alert.create but without
        // incident-v2 gets DENY.
        R.id.fab_report_new -> getCombinedPermissionEffect(
            user,
            Combination.AND,
            "quick-alert.create",
            "incident-v2"
        )

        R.id.fab_activate -> TasklistPolicy.getTasklistTemplatesEffect(this, user)

        else -> Effect.DENY
    }
}

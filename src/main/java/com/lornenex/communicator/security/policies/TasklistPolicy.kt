/*
 * Gates task list features: view needs assigned or owned task lists, assigned and owned each need
 * their own permission, and templates need both the activate and the manage-create permissions.
 * The combining rules sit in the companion so other policies, such as FloatingActionPolicy, can
 * reuse them by passing themselves as the PermissionPolicy.
 */
package com.lornenex.communicator.security.policies

import com.lornenex.communicator.domain.user.User
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.Effect
import com.lornenex.communicator.security.Resource

class TasklistPolicy : PermissionPolicy() {

    companion object {
        const val RESOURCE = "tasklist"
        @JvmStatic
        val VIEW = Resource(RESOURCE, "view")
        @JvmStatic
        val ASSIGNED = Resource(RESOURCE, "assigned")
        @JvmStatic
        val OWNED = Resource(RESOURCE, "owned")
        @JvmStatic
        val TEMPLATES = Resource(RESOURCE, "templates")

        fun getTasklistViewEffect(policy: PermissionPolicy, user: User?) =
            policy.getCombinedPermissionEffect(
                user,
                Combination.OR,
                "tasklists.assigned",
                "tasklists.owned"
            )

        fun getTasklistTemplatesEffect(policy: PermissionPolicy, user: User?) =
            policy.getCombinedPermissionEffect(
                user,
                Combination.AND,
                "hickory.TasklistsActivateTemplate",
                "hickory.TasklistsManageCreate"
            )
    }

    override fun canEvaluate(user: User?, resource: Resource?, action: Action?): Boolean =
        RESOURCE == resource?.name

    override fun evaluate(user: User?, resource: Resource?, action: Action?): Effect {
        // Compares the whole resource against the companion constants and ignores the action; any
        // other tasklist id, such as "archived", is denied.
        return when (resource) {
            VIEW -> getTasklistViewEffect(this, user)
            ASSIGNED -> getPermissionEffect(user, "tasklists.assigned")
            OWNED -> getPermissionEffect(user, "tasklists.owned")
            TEMPLATES -> getTasklistTemplatesEffect(this, user)
            else -> Effect.DENY
        }
    }
}

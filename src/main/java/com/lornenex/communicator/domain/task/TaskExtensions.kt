/*
 * Builds a contact lookup request that includes admins and lists the privilege names tied to a
 * tasklist role, sent with the "Any" permissions option.
 */
package com.lornenex.communicator.domain.task

import com.lornenex.communicator.data.ContactRequest

object TaskExtensions {

    fun contactOptions(role: TasklistRole? = null): ContactRequest {

        // A null role falls to the else branch and requests all four role privileges; Activator is
        // the only role mapped to two privileges.
        val privileges = when (role) {
            TasklistRole.Activator -> listOf("TasklistsActivateTemplate", "TasklistsManageCreate")
            TasklistRole.Assignee -> listOf("TasklistsAssigned")
            TasklistRole.Manager -> listOf("TasklistsManager")
            TasklistRole.Watcher -> listOf("TasklistsWatcher")
            else -> listOf("TasklistsManager", "TasklistsActivateTemplate", "TasklistsAssigned", "TasklistsWatcher")
        }

        val options = ContactRequest(
            useAdmins = true,
            permissions = privileges,
            permissionsOption = "Any"
        )
        return options
    }
}

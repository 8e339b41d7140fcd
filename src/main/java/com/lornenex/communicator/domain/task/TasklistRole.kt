/*
 * Tasklist roles with lowercase string forms, each mapped to a selection-screen title resource and
 * parsed back from text.
 */
package com.lornenex.communicator.domain.task

import com.lornenex.communicator.R

enum class TasklistRole {
    Manager,
    Activator,
    Assignee,
    Watcher;

    private fun getValue(): String = this.name.lowercase()

    override fun toString(): String {
        return getValue()
    }

    fun selectionTitleId(): Int {
        return when(this) {
            Assignee -> R.string.select_assignees
            Activator -> R.string.select_activators
            Manager -> R.string.select_managers
            Watcher -> R.string.select_watchers
        }
    }

    companion object {
        fun fromString(value: String?): TasklistRole {
            val role = value?.lowercase()
            // Both sides are lowercased, so "MANAGER" gives Manager; null or unknown input falls
            // back to Assignee.
            return values().firstOrNull { it.getValue() == role } ?: Assignee
        }
    }
}

/*
 * Answers whether the user may view, create or edit events: an instance picks the entry for the
 * event resource from its permission list, and the companion checks then test that entry's
 * actions.
 */
package com.lornenex.communicator.domain.incident

import com.lornenex.boxwood.model.PermissionViewModel

data class UserPermissions(
    val permissions: List<PermissionViewModel>
) {

    companion object {
        const val EVENTS_RESOURCE = "LorneNex.Boxwood.Event"
        const val ACTION_VIEW = "View"
        const val ACTION_CREATE = "Create"
        const val ACTION_EDIT = "Edit"

        private fun checkPermission(model: PermissionViewModel?, action: String): Boolean {
            // True only when an action with exactly this name has isSelected set to true; a null
            // model, a null action list or no match all give false.
            return model?.actions?.firstOrNull { it.name == action && it.isSelected == true } != null
        }

        fun checkViewPermission(model: PermissionViewModel?): Boolean {
            return checkPermission(model, ACTION_VIEW)
        }

        fun checkCreatePermission(model: PermissionViewModel?): Boolean {
            return checkPermission(model, ACTION_CREATE)
        }

        fun checkEditPermission(model: PermissionViewModel?): Boolean {
            return checkPermission(model, ACTION_EDIT)
        }
    }

    @JvmName("getEventsPermission")
    fun getEventsPermission(): PermissionViewModel? {
        return permissions.firstOrNull { it.resource == EVENTS_RESOURCE }
    }
}

/*
 * Maps each drawer menu item id to the permission the user must hold for that item. Ids are
 * matched both raw and after toResourceKey, so either form selects the same rule. Task lists need
 * either of two permissions, the pocket guide depends only on the current theme, and any unlisted
 * id is allowed.
 */
package com.lornenex.communicator.security.policies

import com.lornenex.communicator.LorneNexApp
import com.lornenex.communicator.config.ThemeManager
import com.lornenex.communicator.domain.navigation.toResourceKey
import com.lornenex.communicator.domain.user.User
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.Effect
import com.lornenex.communicator.security.Resource

class DrawerMenuItemPolicy(
    private val themeManager: ThemeManager = ThemeManager.get(LorneNexApp.appContext)
) : PermissionPolicy() {
    override fun canEvaluate(user: User?, resource: Resource?, action: Action?): Boolean =
        "DrawerMenuItem" == resource?.name

    /**
     * A null resource or id falls to the else branch and is allowed, as is an unlisted id such as
     * "settings", whatever the user holds. Sent communications share the quick-alert.create
     * permission with send-alert.
     */
    override fun evaluate(user: User?, resource: Resource?, action: Action?): Effect = when (resource?.id) {
        "pinned-templates", "pinned-templates".toResourceKey() -> getPermissionEffect(user, "pinned-templates.feature")
        "send-alert", "send-alert".toResourceKey() -> getPermissionEffect(user, "quick-alert.create")
        "send-poll", "send-poll".toResourceKey() -> getPermissionEffect(user, "poll.create")
        "secure-chat", "secure-chat".toResourceKey() -> getPermissionEffect(user, "chat.participate")
        "communication-sent", "communication-sent".toResourceKey() -> getPermissionEffect(user, "quick-alert.create")
        "incident-events", "incident-events".toResourceKey() -> getPermissionEffect(user, "incident-v2")
        "assigned-tasks", "assigned-tasks".toResourceKey() -> getTasksPermissionEffect(user)
        "incident-pocket-guide", "incident-pocket-guide".toResourceKey() -> getPocketGuidePermissionEffect()
        "content-v2", "content-v2".toResourceKey() -> getPermissionEffect(user, "cms.bcp")
        "content-v3", "content-v3".toResourceKey() -> getPermissionEffect(user, "content-management.contentViewer")
        "my-contacts", "my-contacts".toResourceKey() -> getPermissionEffect(user, "my-contacts.view")
        else -> Effect.ALLOW
    }

    private fun getTasksPermissionEffect(user: User?) =
        getCombinedPermissionEffect(user, Combination.OR, "tasklists.assigned", "tasklists.owned")

    /**
     * Ignores the user: ALLOW needs a non-default theme that also has showPocketGuide on, so the
     * default theme always hides the guide.
     */
    private fun getPocketGuidePermissionEffect(): Effect = if (!themeManager.theme.isDefaultTheme &&
        themeManager.theme.showPocketGuide
    ) Effect.ALLOW else Effect.DENY
}

package com.lornenex.communicator.security.policies

import com.lornenex.communicator.domain.user.User
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.Effect
import com.lornenex.communicator.security.Resource

/**
 * Policy for managing [Action] for [ANY] [Resource].
 *
 * Supported [Action] types: [Action.TRANSLATE]
 */
class TranslationPolicy : PermissionPolicy() {

    companion object {
        private const val RESOURCE = "translate"
        val ANY = Resource(RESOURCE, "*")
    }

    override fun canEvaluate(user: User?, resource: Resource?, action: Action?): Boolean =
        RESOURCE == resource?.name

    /**
     * Any action other than TRANSLATE is denied, even for holders of translate.request. The
     * resource id is not checked, so every id under this name behaves like ANY.
     */
    override fun evaluate(user: User?, resource: Resource?, action: Action?): Effect =
        if (action == Action.TRANSLATE) {
            // Authorization method for any user that has the translate request permission
            getPermissionEffect(user, "translate.request")
        } else {
            Effect.DENY
        }
}

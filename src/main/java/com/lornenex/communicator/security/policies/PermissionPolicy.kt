package com.lornenex.communicator.security.policies

import com.lornenex.communicator.domain.user.User
import com.lornenex.communicator.security.Effect
import com.lornenex.communicator.security.Policy

/**
 * [Policy] that derives [Effect] from [User] if the [User]'s [User.permissions] contain the appropriate permission id
 * from [Resource].
 *
 * Use [getPermissionEffect] when retrieving the resulting [Effect] from a specific permission
 * Use [getCombinedPermissionEffect] to combine multiple permissions into a final [Effect].
 */
abstract class PermissionPolicy : Policy() {

    /**
     * Get [Effect] for specific [permission].
     *
     * @return [Effect.ALLOW] if user has the required [permission] else [Effect.DENY]
     */
    fun getPermissionEffect(user: User?, permission: String) = if (user?.permissions?.contains(permission) == true) {
        // A null user or a null permission list denies.
        Effect.ALLOW
    } else {
        Effect.DENY
    }

    /**
     * Get combined [Effect] for one or more [permissions] separated by [combination].
     *
     * @return [Effect.ALLOW] if [permissions] result in [Effect.ALLOW] from [getPermissionEffect]
     * else [Effect.DENY]
     */
    fun getCombinedPermissionEffect(user: User?, combination: Combination, vararg permissions: String): Effect {
        // Every permission is checked, with no early exit.
        val effects = permissions.map {
            getPermissionEffect(user, it)
        }
        // With no permissions, OR gives DENY and AND gives ALLOW. For a user holding only "a",
        // OR("a", "b") allows and AND("a", "b") denies.
        return when (combination) {
            Combination.OR -> if (effects.contains(Effect.ALLOW)) Effect.ALLOW else Effect.DENY
            Combination.AND -> if (effects.contains(Effect.DENY)) Effect.DENY else Effect.ALLOW
        }
    }

    /**
     * How multiple [Effect] values should be combined to produce a final [Effect].
     */
    enum class Combination {

        /**
         * Acts as an OR conditional of [Effect] values.
         */
        OR,

        /**
         * Acts as an AND conditional of [Effect] values.
         */
        AND
    }
}

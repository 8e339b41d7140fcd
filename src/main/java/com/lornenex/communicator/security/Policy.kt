/*
 * PolicyManager calls evaluate only on the first policy whose canEvaluate returns true.
 */
package com.lornenex.communicator.security

import com.lornenex.communicator.domain.user.User

abstract class Policy {
    abstract fun canEvaluate(user: User?, resource: Resource?, action: Action?): Boolean
    abstract fun evaluate(user: User?, resource: Resource?, action: Action?): Effect
}

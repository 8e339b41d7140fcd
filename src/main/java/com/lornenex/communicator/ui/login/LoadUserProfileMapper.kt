/*
 * Ignores the navigation menu result, even when it is empty, and returns the User passed at
 * construction, so a menu load can continue as that user.
 */
package com.lornenex.communicator.ui.login

import com.lornenex.communicator.domain.user.User
import com.lornenex.communicator.util.extension.RxOptional
import com.lornenex.tamarack.model.NavigationMenu
import io.reactivex.functions.Function

/**
 * Map the navigation menu result to the User
 */
class LoadUserProfileMapper(private val user: User) : Function<RxOptional<NavigationMenu>, User> {
	override fun apply(optional: RxOptional<NavigationMenu>): User = user
}

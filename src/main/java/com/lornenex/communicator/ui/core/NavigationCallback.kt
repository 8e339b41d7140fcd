/*
 * Lets an implementer handle a back press and return a Boolean outcome.
 */
package com.lornenex.communicator.ui.core

interface NavigationCallback {
    fun handleBackPressed(): Boolean
}

/*
 * Declares one no-argument yes-or-no check; implementations decide what counts as permitted.
 */
package com.lornenex.communicator.security

interface PolicyChecker {
    fun isPermitted(): Boolean
}

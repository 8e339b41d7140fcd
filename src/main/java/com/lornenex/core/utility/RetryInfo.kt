/*
 * Mutable holder pairing message data with a no-argument callback; the two-argument constructor
 * leaves message null and fallbackToToast off.
 */
package com.lornenex.core.utility

open class RetryInfo(
    var messageResId: Int,
    var message: String? = null,    // optional message
    var fallbackToToast: Boolean = false,
    var listener: () -> Unit) {

    constructor(messageResId: Int, listener: () -> Unit) : this(messageResId, null, false, listener)
}

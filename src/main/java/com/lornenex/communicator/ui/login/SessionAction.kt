/*
 * Declares five plain constants, NONE among them, with no data or behavior.
 */
package com.lornenex.communicator.ui.login

enum class SessionAction {
    LOGOUT,
    TOKEN_EXCHANGE,
    AUTHENTICATED,
    RESET,
    NONE
}

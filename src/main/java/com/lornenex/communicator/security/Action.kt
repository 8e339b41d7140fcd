/*
 * Names the actions a caller asks a Policy to judge on a resource.
 */
package com.lornenex.communicator.security

enum class Action {
    ANY,
    VISIBLE,
    GET,
    CREATE,
    UPDATE,
    DELETE,
    LEAVE,
    HIDE,
    FEATURE, TRANSLATE
}

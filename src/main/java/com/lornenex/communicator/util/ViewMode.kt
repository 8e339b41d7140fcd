/*
 * Lists the three modes a screen can be shown in.
 */
package com.lornenex.communicator.util

enum class ViewMode {
    READ_ONLY, EDIT, VIEW
}

/*
 * Section header data; collapsed is a var so it can be flipped in place, and HeaderViewHolder
 * shows the new state on the next bind.
 */
package com.lornenex.communicator.ui.core

data class HeaderModel(val id: Int, val title: String, var collapsed: Boolean = false)

/*
 * Holds an id and the title text that EmptyViewHolder.bind puts into its message view.
 */
package com.lornenex.communicator.ui.core

data class EmptyModel(val id: Int, val title: String)

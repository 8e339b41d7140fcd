/*
 * Immutable footer row data: an id plus the title text that FooterViewHolder shows.
 */
package com.lornenex.communicator.ui.core

data class FooterModel(val id: Int, val title: String)

/*
 * Data for a loading row, identified only by an integer id.
 */
package com.lornenex.communicator.ui.core

data class LoadingModel(val id: Int)

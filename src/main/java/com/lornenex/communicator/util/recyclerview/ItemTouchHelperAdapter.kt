/*
 * Declares callbacks for dismissing an item at a position and moving an item between two
 * positions.
 */
package com.lornenex.communicator.util.recyclerview

interface ItemTouchHelperAdapter {

   fun onItemDismiss(position: Int)

   fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
}

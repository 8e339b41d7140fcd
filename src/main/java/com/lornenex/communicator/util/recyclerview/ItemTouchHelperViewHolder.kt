package com.lornenex.communicator.util.recyclerview

// Declares a drag enabled variable that is separate from the more complex ItemTouchHelper#isLongPressDragEnabled
// method. This is intended to be called per holder. Long-press isn't always relevant for certain holders,
// especially in the case of a holder that contains a RecyclerView.
interface ItemTouchHelperViewHolder {

   fun onItemSelected()

   fun onItemClear()

   /**
    * Checked per holder, so a single holder can turn off drag.
    */
   fun isDragEnabled(): Boolean
}

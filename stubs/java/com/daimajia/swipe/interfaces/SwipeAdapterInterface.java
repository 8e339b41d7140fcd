// Stand-in for daimajia's AndroidSwipeLayout (com.daimajia.swipe), which no registry here serves:
// what the item manager needs from an adapter.
package com.daimajia.swipe.interfaces;

public interface SwipeAdapterInterface {
    /**
     * The id of the SwipeLayout inside the row at this position.
     */
    int getSwipeLayoutResourceId(int position);

    /**
     * Rebinds every row, so each SwipeLayout takes the open state recorded for its position.
     */
    void adapterNotifyDataSetChanged();
}

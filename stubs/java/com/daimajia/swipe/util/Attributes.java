// Stand-in for daimajia's AndroidSwipeLayout (com.daimajia.swipe), which no registry here serves.
package com.daimajia.swipe.util;

public class Attributes {
    /**
     * Whether one row (Single) or many rows (Multiple) may be open at a time.
     */
    public enum Mode {
        Single,
        Multiple
    }
}

/*
 * The kinds of change a content diff can report for an item.
 */
package com.lornenex.walnut.model

enum class Difference {
    MODIFIED, ADDED, REMOVED
}

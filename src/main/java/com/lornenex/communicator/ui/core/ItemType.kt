/*
 * Names the kinds of list row, from data rows to loading.
 */
package com.lornenex.communicator.ui.core

enum class ItemType {
    DATA, HEADER, EMPTY, FOOTER, LOADING
}

/*
 * Wraps one list row as a header, data, loading, empty or footer entry tagged by itemType, and
 * builds the DiffUtil callback that compares such rows. Each secondary constructor fills one slot,
 * leaves the others null and sets the matching itemType. The callback first decides whether two
 * rows are the same item by type and id, then checks contents with equals.
 */
package com.lornenex.communicator.ui.core

import androidx.recyclerview.widget.DiffUtil

open class PagedListItem<T>(
    val header: HeaderModel?,
    val data: T?,
    val loading: LoadingModel?,
    val empty: EmptyModel?,
    val footer: FooterModel?,
    val itemType: ItemType
) {
    constructor(header: HeaderModel): this(header, null, null, null, null, ItemType.HEADER)
    constructor(data: T?): this(null, data, null, null, null, ItemType.DATA)
    constructor(loading: LoadingModel): this(null, null, loading, null, null, ItemType.LOADING)
    constructor(empty: EmptyModel): this(null, null, null, empty, null, ItemType.EMPTY)
    constructor(footer: FooterModel): this(null, null, null, null, footer, ItemType.FOOTER)

    companion object {
        // The caller supplies only the rule for DATA rows; every other type is matched by the id
        // of its model or, for loading rows, never matched.
        fun <T> diffCallback(
            dataIsSame: (T?, T?) -> Boolean
        ): DiffUtil.ItemCallback<PagedListItem<T>> = object : DiffUtil.ItemCallback<PagedListItem<T>>() {
            // Rows count as the same content only if they are also the same item, so two loading
            // rows are never equal in content.
            override fun areContentsTheSame(oldItem: PagedListItem<T>, newItem: PagedListItem<T>): Boolean =
                areItemsTheSame(oldItem, newItem) && oldItem == newItem

            override fun areItemsTheSame(oldItem: PagedListItem<T>, newItem: PagedListItem<T>): Boolean {
                var result = false
                // Rows of different types never match. Two HEADER rows whose headers are both null
                // also match, because null == null.
                if(oldItem.itemType == newItem.itemType) {
                    result = when(oldItem.itemType) {
                        ItemType.DATA -> dataIsSame(oldItem.data, newItem.data)
                        ItemType.HEADER -> oldItem.header?.id == newItem.header?.id
                        ItemType.EMPTY -> oldItem.empty?.id == newItem.empty?.id
                        ItemType.FOOTER -> oldItem.footer?.id == newItem.footer?.id
                        // A LOADING row never matches an old row, so DiffUtil treats it as a new
                        // row every time.
                        ItemType.LOADING -> false
                    }
                }

                return result
            }
        }
    }

    /**
     * Compares all six fields. The data slot uses the equals of T, so DATA rows need T to define
     * equals for content checks to pass.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is PagedListItem<*>) return false

        if(header != other.header) return false
        if(data != other.data) return false
        if(loading != other.loading) return false
        if(empty != other.empty) return false
        if(footer != other.footer) return false
        if(itemType != other.itemType) return false

        return true
    }

    override fun hashCode(): Int {
        // Null slots add 0. Each step multiplies by 31 and adds the next field, so hashCode agrees
        // with equals.
        var result = header?.hashCode() ?: 0
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (loading?.hashCode() ?: 0)
        result = 31 * result + (empty?.hashCode() ?: 0)
        result = 31 * result + (footer?.hashCode() ?: 0)
        result = 31 * result + itemType.hashCode()
        return result
    }

}

package com.lornenex.communicator.util.extension

import kotlin.math.ceil

/**
 * LinkedHashSet keeps the first occurrence of each item and the original order, e.g. [b, a, b]
 * becomes [b, a].
 */
fun <T> MutableCollection<T>.removeDuplicates() {
    val set = LinkedHashSet<T>(this)
    this.clear()
    this.addAll(set)
}

/**
 * Adds an item to a [MutableCollection], only if the item is NOT null and is NOT already in the collection
 */
fun <T> MutableCollection<T>.addDistinct(toAdd: T?) {
    if (toAdd == null) return //We have nothing to add.
    if (!contains(toAdd)) add(toAdd)
}

/**
 * Adds all items to a [MutableCollection] only if each item is NOT already included in the list
 */
fun <T> MutableCollection<T>.addAllDistinct(toAdd: Collection<T>?) {
    if (toAdd == null) return //We have nothing to add.
    // Items repeated inside toAdd are also dropped, because contains sees the ones already added.
    toAdd.forEach { if (!contains(it)) add(it) }
}

/**
 * Returns a MUTABLE copy of any immutable [List]. Helpful for working with lists in a safe way.
 */
fun <T> List<T>.mutableCopy(): MutableList<T> = this.toMutableList()

/**
 * Returns a MUTABLE copy of any immutable [List]. Synonymous with [mutableCopy], but reads more easily than asking for a "mutableCopy" all the time.
 */
fun <T> List<T>.copy(): MutableList<T> = mutableCopy()

/**
 * Returns a subset of the list which only contains the items which are visible while in page number [pageNumber]
 * @param pageNumber Any positive number, pages are decided by the [pageSize] int, reducing list size if required. This function does NOT exclude empty pages
 * @param pageSize how many items should be contained in each page. Default 25
 * @throws IllegalArgumentException For a pageNumber below 1, and for a pageSize below or equal to zero
 */
fun <T> List<T>.page(pageNumber: Int, pageSize: Int = 25): List<T>? {
    require(pageNumber >= 1) { "pageNumber $pageNumber is below the minimum (1)" }
    require(pageSize > 0) { "pageSize $pageSize is below the minimum (0)" }
    // Page 2 with size 25 starts at index 25 and ends at min(50, size); a 30-item list gives 5
    // items.
    val startIndex = ((pageNumber - 1) * pageSize).coerceAtLeast(0)
    val lastIndex = (pageNumber * pageSize).coerceAtMost(this.size)
    // Past the end, e.g. 30 items and page 3 gives start 50 over last 30, so null; 50 items and
    // page 3 gives an empty list.
    if (startIndex > lastIndex) return null
    // subList returns a view backed by this list, not a copy.
    return this.subList(startIndex, lastIndex)
}

/**
 * Returns an int representing the number of pages included in a list when using the same [pageSize] in [page]
 * @param pageSize how many items should be contained in each page. Default 25
 */
fun <T> List<T>.pageCount(pageSize: Int = 25): Int = ceil((this.size.toDouble()) / pageSize.toDouble()).toInt()

/*
 * Wraps AsyncListDiffer so an adapter can read items by position and, when a paging boundary
 * callback is given, be told when reads come near either end of the current list. Diffing runs on
 * the differ's default background executor unless useMainExecutor was set before construction, in
 * which case it runs on the UI executor.
 */
package com.lornenex.core.view

import androidx.paging.PagedList
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.lornenex.core.utility.ExecutorsHelper

class ListDiffer<T>(
  listUpdateCallback: ListUpdateCallback,
  diffCallback: DiffUtil.ItemCallback<T>,
  private val boundaryCallback: PagedList.BoundaryCallback<Any>? = null,
  private val prefetchDistance: Int = PREFETCH_DISTANCE
) : AsyncListDiffer<T>(listUpdateCallback, differConfig(diffCallback)) {

  constructor(
    adapter: RecyclerView.Adapter<*>,
    diffCallback: DiffUtil.ItemCallback<T>,
    boundaryCallback: PagedList.BoundaryCallback<Any>? = null,
    prefetchDistance: Int = PREFETCH_DISTANCE
  ) : this(AdapterListUpdateCallback(adapter), diffCallback, boundaryCallback, prefetchDistance)

  companion object {
    const val PREFETCH_DISTANCE = 10

    // Read only inside differConfig, so changing it affects differs built afterwards, not existing
    // ones.
    var useMainExecutor = false

    fun <T> differConfig(diffCallback: DiffUtil.ItemCallback<T>): AsyncDifferConfig<T> =
      AsyncDifferConfig.Builder(diffCallback).apply {
        if (useMainExecutor) setBackgroundThreadExecutor(ExecutorsHelper.UI)
      }.build()
  }

  val itemCount
    get() = currentList.size

  fun getItem(position: Int): T? {
    boundaryCallback?.also {
      // With prefetchDistance 10 and 50 items, positions 0 to 10 fire onItemAtFrontLoaded and
      // positions 40 to 49 fire onItemAtEndLoaded; in a list of 15 items, position 5 fires both. A
      // callback is posted to the UI thread on every qualifying read.
      if (position <= prefetchDistance && currentList.isNotEmpty()) {
        val item = currentList.first() as Any
        ExecutorsHelper.uiThread { it.onItemAtFrontLoaded(item) }
      }
      if (position >= (itemCount - prefetchDistance) && currentList.isNotEmpty()) {
        val item = currentList.last() as Any
        ExecutorsHelper.uiThread { it.onItemAtEndLoaded(item) }
      }
    }
    // Out-of-range positions return null rather than throwing.
    return currentList.getOrNull(position)
  }
}

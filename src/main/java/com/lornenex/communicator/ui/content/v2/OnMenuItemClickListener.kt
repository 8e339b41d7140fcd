/*
 * Callback interface through which a clicked CmsMenuModel and its position are delivered.
 */
package com.lornenex.communicator.ui.content.v2

import com.lornenex.communicator.domain.content.CmsMenuModel

interface OnMenuItemClickListener {
    fun onMenuItemClick(item: CmsMenuModel, position: Int)
}

/*
 * Holds one folder's id, parent id, name and level.
 */
package com.lornenex.communicator.database.content

data class Folder(
    val id: Long,
    val folderId: String,
    val parentId: String,
    var name: String,
    val level: Int
)

/*
 * Holds one root content node's ids, title, content, checksum and display order; from copies these
 * out of a ContentNode along with the caller's id, checksum and order.
 */
package com.lornenex.communicator.database.content

import com.lornenex.walnut.model.ContentNode

data class RootNode(
    val id: Long,
    val bucketId: String,
    var rootNodeId: String,
    var folderId: String,
    var checksum: String,
    var displayOrder: Int,
    var title: String?,
    var content: String?,
    var elements: String? = null
) {

    companion object {
        private const val EN = "en"

        /**
         * When node.folderId is null, only an "en" node falls back to folder (empty if that is
         * null), and other languages get an empty folderId; elements stays null.
         */
        fun from(id: Long, node: ContentNode, checksum: String, displayOrder: Int) = RootNode(
            id = id,
            folderId = node.folderId ?: if (node.languageId == EN) node.folder.orEmpty() else "",
            bucketId = node.contentBucketId,
            rootNodeId = node.id,
            title = node.title,
            content = node.content,
            checksum = checksum,
            displayOrder = displayOrder
        )
    }
}

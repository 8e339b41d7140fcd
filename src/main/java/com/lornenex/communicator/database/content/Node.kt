/*
 * Wraps a ContentNode as its JSON text plus node and bucket ids; from serializes a node with id 0,
 * and toContentNode parses the text back.
 */
package com.lornenex.communicator.database.content

import com.lornenex.core.utility.GsonHelper
import com.lornenex.walnut.model.ContentNode

data class Node(
    val id: Long,
    val nodeId: String,
    val bucketId: String,
    var data: String
) {
    fun toContentNode() = GsonHelper.tryParseJson(data, ContentNode::class.java)

    companion object {
        fun from(node: ContentNode) = Node(
            id = 0,
            nodeId = node.id,
            bucketId = node.contentBucketId,
            data = GsonHelper.toJson(node, false)
        )
    }
}

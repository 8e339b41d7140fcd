/*
 * Pairs a root node with a search rank.
 */
package com.lornenex.communicator.database.content

data class SearchResult(
    val rootNode: RootNode,
    val rank: Double = 0.0
) {

    /**
     * Equality and hash use only rootNode, so two results for the same node with different ranks
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SearchResult

        if (rootNode != other.rootNode) return false

        return true
    }

    override fun hashCode(): Int {
        return rootNode.hashCode()
    }
}

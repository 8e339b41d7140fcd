/*
 * Adds search and listing queries to ContentDao; the string search builds a query from the term
 * and optional folder with buildQuery and runs it, and element lists come from one stored string
 * per bucket.
 */
package com.lornenex.communicator.database.content

import androidx.sqlite.db.SupportSQLiteQuery

abstract class TestContentDao : ContentDao() {
    abstract fun search(query: SupportSQLiteQuery): List<SearchResult>

    abstract fun allRootNodes(): List<RootNode>

    fun search(term: String, folderId: String? = null) = search(buildQuery(term, folderId))

    abstract fun listRootNodes(folderId: String? = null): List<RootNode>

    abstract fun getElements(bucketId: String): String?

    abstract fun listFolders(folderId: String? = null): List<RootNode>

    abstract fun list(folderId: String? = null): List<RootNode>

    // Elements are stored as one string joined by " ˸ "
    open fun listElements(bucketId: String): List<String> = getElements(bucketId)?.split(" ˸ ").orEmpty()

    /**
     * A bucket with no stored elements counts as 0.
     */
    open fun countElements(bucketId: String) = listElements(bucketId).size
}

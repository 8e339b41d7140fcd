/*
 * Room access to cached content: root nodes, nodes, file infos and a folder tree keyed by slash
 * paths. Listing merges the subfolders and root nodes of one folder into a single paged RootNode
 * source, and search builds an FTS MATCH query run through a raw query. Persist methods delete a
 * row by its key before inserting the converted model. updateRootNode stores a root node and,
 * through updateFolder, creates or renames every ancestor folder its folderId implies.
 */
package com.lornenex.communicator.database.content

import androidx.paging.Config
import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.lornenex.communicator.service.content.ContentException
import com.lornenex.core.logger.AppLogger
import com.lornenex.walnut.model.ContentFileInfo
import com.lornenex.walnut.model.ContentNode

/**
 * content interface to the local database
 */
@Dao
abstract class ContentDao {

    /**
     * A null folderId lists the top level, because the SQL compares against IFNULL(:folderId, '').
     */
    @Transaction
    @Query(LIST_COMBINED_SQL)
    abstract fun listPaged(folderId: String? = null): DataSource.Factory<Int, RootNode>

    /**
     * Selects only the two columns that Bucket holds.
     */
    @Transaction
    @Query("""
            SELECT $COLS_BASIC FROM $TABLE_ROOT_NODE
            """)
    abstract fun listBuckets(): List<Bucket>

    /**
     * The observed entities let Room invalidate the paged source when any of these tables change,
     * which a raw query cannot work out by itself.
     */
    @RawQuery(observedEntities = [RootNode::class, Node::class, FileInfo::class])
    abstract fun searchPaged(query: SupportSQLiteQuery): DataSource.Factory<Int, RootNode>

    fun searchPaged(term: String, folderId: String? = null): DataSource.Factory<Int, RootNode> {
        return searchPaged(buildQuery(term, folderId))
    }

    /**
     * A null, empty or whitespace-only term such as "  " gives the plain folder listing; any other
     * term runs a full-text search.
     */
    open fun listDataSource(
        term: String?,
        folderId: String? = null
    ): DataSource.Factory<Int, RootNode> {
        return if (term.isNullOrBlank())
            listPaged(folderId) else searchPaged(term, folderId)
    }

    // region node

    @Query("SELECT * FROM $TABLE_NODE WHERE nodeId = :nodeId")
    abstract fun getNode(nodeId: String): Node?

    @Query("SELECT nodeId FROM $TABLE_NODE")
    abstract fun listNodesFolderIds(): List<String>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertNode(node: Node): Long

    @Query("DELETE FROM $TABLE_NODE WHERE nodeId = :nodeId")
    abstract fun deleteNode(nodeId: String)

    /**
     * Clears any row with the node's id before inserting the converted node.
     */
    open fun persistNode(node: ContentNode) {
        val nodeId = node.id
        deleteNode(nodeId)
        insertNode(Node.from(node))
    }

    // endregion

    // region file

    @Query("SELECT * FROM $TABLE_FILE WHERE fileId = :fileId")
    abstract fun getFileInfo(fileId: String): FileInfo?

    @Query("SELECT bucketId FROM $TABLE_FILE")
    abstract fun listFileInfoBucketIds(): List<String>

    @Query("SELECT hashId FROM $TABLE_FILE")
    abstract fun listFileInfoHashIds(): List<String>

    @Query("SELECT count(*) FROM $TABLE_FILE WHERE hashId = :bucketId")
    abstract fun countFileInfos(bucketId: String): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertFileInfo(info: FileInfo): Long

    @Query("DELETE FROM $TABLE_FILE WHERE fileId = :fileId")
    abstract fun deleteFileInfo(fileId: String)

    open fun persistFileInfo(info: ContentFileInfo) {
        val fileInfoId = info.id
        deleteFileInfo(fileInfoId)
        insertFileInfo(FileInfo.from(info))
    }

    // endregion

    // region folder

    open fun updateRootNode(rootNode: RootNode, elements: List<String>, folderName: String) {
        // Deleting by bucketId before the insert leaves only the new row for that bucket, and the
        // folder chain is written before the root node that points into it.
        rootNode.elements = elements.joinToString(ELEMENTS_DELIM)
        deleteRootNode(rootNode.bucketId)
        updateFolder(rootNode.folderId, folderName)
        insertRootNode(rootNode)
    }

    /**
     * Creates or renames each folder on the path. For folderId "/docs/reports" and folderName
     * "/Docs/Reports", index 0 builds an empty path and is skipped; index 1 gives "/docs" with
     * parent "" and name "Docs"; index 2 gives "/docs/reports" with parent "/docs" and name
     * "Reports". Index 0 is never read, so paths must start with a slash to keep every level.
     */
    open fun updateFolder(folderId: String, folderName: String) {
        val elements = folderId.split('/')
        val displayNames = folderName.split('/')

        // Each path segment needs a display name at the same index.
        if (elements.size != displayNames.size) {
            throw ContentException("invalid folder/folderId combination", 400100)
        }

        for ((i, displayName) in (displayNames.withIndex())) {
            val path = buildString { (1..i).forEach { append('/'); append(elements[it]) } }
            if (path.isNotEmpty()) {
                val parentName = path.substringBeforeLast('/')
                var folder = getFolder(path)
                if (folder == null) {
                    folder = Folder(0, path, parentName, displayName, i)
                    insertFolder(folder)
                } else {
                    // Writes only when the name changed; folders whose name already matches are
                    // left alone.
                    if (folder.name != displayName) {
                        folder.name = displayName
                        updateFolder(folder)
                    }
                }
            }
        }
    }

    @Query("SELECT * FROM $TABLE_FOLDER WHERE folderId = :folderId")
    abstract fun getFolder(folderId: String): Folder?

    @Query("SELECT folderId FROM $TABLE_FOLDER")
    abstract fun listFoldersFolderIds(): List<String>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertFolder(folder: Folder): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateFolder(folder: Folder): Int

    @Query("DELETE FROM $TABLE_FOLDER WHERE folderId = :folderId")
    abstract fun deleteFolder(folderId: String)

    // endregion

    // region root node

    @Query("SELECT * FROM $TABLE_ROOT_NODE WHERE bucketId = :bucketId")
    abstract fun getRootNode(bucketId: String): RootNode?

    @Query("SELECT bucketId FROM $TABLE_ROOT_NODE")
    abstract fun listRootBucketIds(): List<String>

    @Query("SELECT bucketId FROM $TABLE_NODE")
    abstract fun listNodeBucketIds(): List<String>

    @Query("SELECT count(*) FROM $TABLE_ROOT_NODE")
    abstract fun countRootNodes(): Int

    @Query("SELECT count(*) FROM $TABLE_NODE WHERE bucketId = :bucketId")
    abstract fun countNodes(bucketId: String): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertRootNode(rootNode: RootNode): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateRootNode(rootNode: RootNode): Int

    @Query("DELETE FROM $TABLE_ROOT_NODE WHERE bucketId = :bucketId")
    abstract fun deleteRootNode(bucketId: String)

    @Query("UPDATE $TABLE_ROOT_NODE SET displayOrder = :displayOrder WHERE bucketId = :bucketId")
    abstract fun updateDisplayOrder(bucketId: String, displayOrder: Int)

    // endregion

    companion object {

        const val TABLE_ROOT_NODE = "root_node"
        const val TABLE_NODE = "node"
        const val TABLE_STATUS = "status"
        const val TABLE_FILE = "file"
        const val TABLE_FTS = "root_node_fts"
        const val TABLE_FOLDER = "folder"

        // Leaves out elements so list and search rows can be read as RootNode without loading that
        // column. The column order must match FOLDERS_AS_NODES_SQL for the UNION ALL.
        const val COLS_WITHOUT_ELEMENTS = "root_node.id, root_node.bucketId, root_node.rootNodeId, root_node.folderId, root_node.checksum, root_node.displayOrder, root_node.title, root_node.content, null AS elements"
        const val COLS_BASIC = "root_node.bucketId, root_node.checksum"
        const val TITLE_RANK = 100_000
        const val ELEMENTS_DELIM = ""

        // Turns each child folder into a RootNode-shaped row, with blanks in the node columns and
        // the folder name as content. Top-level folders have parent '' and match a null folderId,
        // and the row with empty folderId is excluded.
        const val FOLDERS_AS_NODES_SQL = """
            -- construct a fake "node" from a folder
            SELECT 
                0 AS id,
                '' AS bucketId,
                '' AS rootNodeId,
                folderId,
                '' AS checksum,
                0 AS displayOrder,
                '' AS title,
                name AS content,
                null AS elements
            FROM folder
            WHERE folder.parentId = IFNULL(:folderId, '')
            AND folder.folderId != ''
            ORDER BY content ASC
            """

        // Subfolders and the folder's own root nodes are each sorted by content, then joined.
        const val LIST_COMBINED_SQL = """
            -- list of folders in the given folder (displayed as nodes)
            SELECT * FROM ($FOLDERS_AS_NODES_SQL)
            -- combined with... 
            UNION ALL
            -- list of nodes in the given folder
            SELECT * FROM (SELECT $COLS_WITHOUT_ELEMENTS FROM $TABLE_ROOT_NODE WHERE folderId = IFNULL(:folderId, '') ORDER BY content ASC)
            """

        // Takes four positional arguments in order: a flag that turns off the folder filter when
        // true, an exact folderId, a LIKE pattern for descendant folders, and the FTS match
        // expression. The rank constraint selects FTS5 bm25 with weights that put the first two
        // indexed columns far above the third.
        const val SEARCH_SQL = """
            SELECT root_node.id, root_node.bucketId, root_node.rootNodeId, root_node.folderId, root_node.checksum, root_node.displayOrder, root_node.title, root_node.content, null AS elements, rank
            FROM root_node
            JOIN root_node_fts ON (root_node.id = root_node_fts.rowid)
            WHERE (? OR root_node.folderId = ? OR root_node.folderId LIKE ?)
            AND root_node_fts MATCH ?
            AND rank = 'bm25(100000, 100000, 1)'
            ORDER BY rank
        """

        private val logger = AppLogger.get(this)

        // Pages of 50 rows, with placeholders for rows that are not loaded yet.
        val PAGING_CONFIG: PagedList.Config = Config(pageSize = 50, enablePlaceholders = true)

        fun buildQuery(term: String, folderId: String? = null): SimpleSQLiteQuery {
            // Removing double quotes keeps the term from closing the phrase, and commas count as
            // word breaks.
            val cleanTerm = term.replace("\"", "").replace(',', ' ')
            // prefix match on the whole phrase, plus a NEAR match on the single words
            val builder = StringBuilder("\"$cleanTerm\"*")
            val words = cleanTerm.split(' ')
            // For "annual report" this adds a NEAR group, giving "annual report"* OR NEAR(
            // "annual" "report"* ); a single word like "budget" stays "budget"*.
            if (words.size > 1 && words.firstOrNull { it.trim().isNotEmpty() } != null) {
                builder.append(" OR NEAR(")
                words.forEach {
                    val word = it.trim()
                    if (word.isNotEmpty()) {
                        builder.append(" \"$word\"")
                    }
                }
                builder.append("* )")
            }
            val match = builder.toString()
            logger.d("searching: $match")
            // For "/docs" this gives "/docs/%", matching every folder beneath it; with no folderId
            // the first argument is true and the folder test passes anyway.
            val folderPattern = "${folderId ?: ""}/%"
            val args = arrayOf<Any>(
                folderId.isNullOrEmpty(),
                folderId ?: "",
                folderPattern,
                match
            )
            return SimpleSQLiteQuery(SEARCH_SQL, args)
        }
    }
}

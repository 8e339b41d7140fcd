package com.lornenex.communicator.service.content

import android.os.SystemClock
import com.lornenex.communicator.database.content.ContentDao
import com.lornenex.communicator.database.content.RootNode
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.util.ContentHelper
import com.lornenex.core.logger.AppLogger
import com.lornenex.walnut.model.ContentElement.ContentTypeEnum
import com.lornenex.walnut.model.ContentNode
import javax.inject.Inject

class ContentIndexer @Inject constructor(
    val contentDao: ContentDao,
    val store: ContentStore,
    val htmlProcessor: HtmlProcessor,
    val analytics: AnalyticsManager,
) {

    @Throws(ContentException::class)
    fun updateContentIndex(manifest: ContentManifest?, worker: ContentWorker? = null) {
        // verify that the database is ready before indexing
        if (!verifyDatabase()) {
            // This runs before the null check, so a null manifest with a broken database still
            // throws.
            throw ContentException("database is not ready", 400200)
        }
        // A null manifest leaves the index untouched, while an empty manifest deletes every
        // bucket.
        if (manifest == null) return

        // find all the bucket IDs in the index, and remove those that do not match a bucket in our
        // manifest of local buckets.
        val manifestBucketIds = HashSet(manifest.items.keys)
        val currentBucketIds = HashSet(contentDao.listRootBucketIds())
        val rootNodesToRemove = currentBucketIds subtract manifestBucketIds
        rootNodesToRemove.forEach(contentDao::deleteRootNode)

        // find orphaned folders that do not have any elements: the folder ids of the remaining root
        // nodes (listNodesFolderIds lists the nodes' own ids)
        val nodeFolderIds = contentDao.listRootBucketIds().mapNotNull { contentDao.getRootNode(it)?.folderId }
        var removedFolder = false
        val folderIds = contentDao.listFoldersFolderIds()
        folderIds.forEach { folderId ->
            val hasElements = nodeFolderIds.any { it == folderId || it.startsWith("$folderId/") }
            if (!hasElements) {
                contentDao.deleteFolder(folderId)
                logger.d("indexing - deleted folder=${folderId}")
                removedFolder = true
            }
        }

        // HashSet order is unspecified, so which remaining root gets re-saved is arbitrary;
        // nothing is re-saved when the manifest is empty.
        if (removedFolder && manifestBucketIds.isNotEmpty()) {
            // re-save a remaining root node after folders were removed
            val validNode = contentDao.getRootNode(manifestBucketIds.first())
            if (validNode != null) {
                contentDao.updateRootNode(validNode)
            }
        }

        // next, remove any nodes whose bucket is no longer in the manifest
        val currentNodeBucketIds = HashSet(contentDao.listNodeBucketIds())
        val bucketIdsToRemove = currentNodeBucketIds subtract manifestBucketIds
        bucketIdsToRemove.forEach(contentDao::deleteNode)

        // and again any file info whose bucket is no longer in the manifest
        val currentFileBucketIds = HashSet(contentDao.listFileInfoBucketIds())
        val fileBucketIdsToRemove = currentFileBucketIds subtract manifestBucketIds
        fileBucketIdsToRemove.forEach(contentDao::deleteFileInfo)

        // now check for cancellation
        if (worker?.isCancelled == true) {
            throw ContentException("indexing job was cancelled", 400300)
        } else if (worker?.isStopped == true) {
            throw ContentException("indexing job is stopped", 400400)
        }
    }

    fun verifyDatabase(): Boolean {
        try {
            // The count serves only as a probe; any exception marks the database as not ready.
            val nodes = contentDao.countRootNodes()
            logger.d("database verification: nodes=$nodes")
        } catch (e: Exception) {
            analytics.recordError(logger.tag, "database is not ready", e)
            return false
        }
        return true
    }

    /**
     * parse an individual content item and repopulate the cached index
     */
    fun processBucket(
        bucket: BucketItem,
        displayOrder: Int,
        nodes: List<ContentNode>,
        recurse: Boolean,
    ) {
        val start = SystemClock.elapsedRealtime()
        val checksum = bucket.checksum
        val currentRoot = contentDao.getRootNode(bucket.bucketId)
        // A missing root never matches, so a new bucket is always fully processed; a matching
        // checksum only refreshes the display order.
        if (currentRoot?.checksum == checksum) {
            if (currentRoot.displayOrder != displayOrder) {
                contentDao.updateDisplayOrder(currentRoot.bucketId, displayOrder)
                logTiming("- timing: updated bucket=${bucket.bucketId} displayOrder=$displayOrder elapsed=${SystemClock.elapsedRealtime() - start}ms")
            }
            return // checksums have not changed
        }

        logTiming("- timing: begin process bucket=${bucket.bucketId}")

        // attempt to process the bucket, ultimately require that the root node be found
        val t1 = SystemClock.elapsedRealtime()
        val root = nodes.firstOrNull { it.id == bucket.rootId }
        // A missing root is reported without throwing, and the stored index for this bucket is
        // left as it was.
        if (root == null) {
            analytics.recordError(
                logger.tag,
                "root node ${bucket.rootId} not found in store for bucket ${bucket.bucketId}",
                null,
            )
            return
        }
        logTiming(" - timing: retrieved root node ${SystemClock.elapsedRealtime() - t1}ms")

        // configure a set of processed IDs, to prevent circular shenanigans (looping)
        val processed = LinkedHashSet<String>()
        val elements = ArrayList<String>()

        // process the root node and its children
        val t2 = SystemClock.elapsedRealtime()
        processNode(root, nodes, processed, elements, recurse)
        logTiming(" - timing: processed root node ${SystemClock.elapsedRealtime() - t2}ms")

        // build the root node entity from the content node
        val rootNode = RootNode.from(currentRoot?.id ?: 0, root, checksum, displayOrder)

        // persist the root node and all searchable elements
        val t3 = SystemClock.elapsedRealtime()
        contentDao.updateRootNode(rootNode, elements, root.folder ?: "")
        logTiming(" - timing: dbupdated root node ${SystemClock.elapsedRealtime() - t3}ms")
        logTiming("- timing: updated bucket=${bucket.bucketId} elements=${elements.size} elapsed=${SystemClock.elapsedRealtime() - start}ms")
    }

    fun processNode(
        node: ContentNode,
        nodes: List<ContentNode>,
        processed: MutableSet<String>,
        elements: MutableList<String>,
        recurse: Boolean,
    ) {
        // One set holds both node and element ids, so a node reached again through a cycle stops
        // here, and an element whose id matches an already-seen node id is skipped.
        if (!processed.add(node.id)) {
            return
        }
        logTiming(" - timing: begin process node=${node.id}")

        for (element in node.elements) {
            // Element ids are deduplicated across all nodes in the walk, so shared elements are
            // indexed once.
            if (!processed.add(element.id)) continue // duplicate

            // ensure the element has content before adding it to the elements list
            val t1 = SystemClock.elapsedRealtime()
            // Only text and HTML types give searchable text; every other type yields null and is
            // left out.
            val elementText = when (element.contentType) {
                ContentTypeEnum.TEXT -> element.content
                ContentTypeEnum.HTML, ContentTypeEnum.HTMLSNIP -> htmlProcessor.process(element.content)
                else -> null
            }
            logTiming("   - timing: processed content ${SystemClock.elapsedRealtime() - t1}ms")

            if (!elementText.isNullOrEmpty()) {
                elements.add(elementText)
            }

            // recurse if necessary
            if (recurse && element.childContentNodeId != null) {
                val child = getCachedNode(element.childContentNodeId, nodes)
                if (child != null) {
                    processNode(child, nodes, processed, elements, recurse)
                }
            }
        }

        // recurse if necessary
        if (recurse && node.referencedNodeId != null) {
            val ref = getCachedNode(node.referencedNodeId, nodes)
            if (ref != null) {
                // A referenced node is indexed with recurse off, so only its own elements are
                // added, not its children or its own reference.
                processNode(ref, nodes, processed, elements, false)
            }
        }
        return
    }

    /**
     * retrieve the content node either from the supplied new node list, or from the database.
     */
    private fun getCachedNode(nodeId: String?, nodes: List<ContentNode>): ContentNode? {
        if (nodeId.isNullOrEmpty()) {
            return null
        }
        // Nodes from the current batch take precedence over stored copies, which may be stale.
        val node = nodes.firstOrNull { it.id == nodeId }
        if (node != null) {
            return node
        }
        return contentDao.getNode(nodeId)?.toContentNode() ?: return null
    }

    class HtmlProcessor @Inject constructor() {

        /**
         * process html and return a string
         */
        fun process(html: String?): String? {
            if (html == null) return null
            val spanned = ContentHelper.fromHtml(html)
            return spanned.toString()
        }
    }

    companion object {
        /**
         * While false, logTiming logs nothing, but callers still build their message strings.
         */
        private const val TIMING = false
        private val logger = AppLogger[ContentIndexer]

        private fun logTiming(message: String) {
            if (TIMING) logger.d(message)
        }
    }
}

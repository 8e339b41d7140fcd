package com.lornenex.communicator.service.content

import com.lornenex.communicator.database.content.ContentDao
import com.lornenex.communicator.domain.content.preferredLang
import com.lornenex.walnut.model.GetBucketsResponse

/**
 * Bucket items keyed by bucket id, plus the language taken from the first bucket.
 */
data class ContentManifest (
    val translationJobId: String?,
    val items: Map<String, BucketItem>,
    val lang: String,
) {
    companion object {
        /**
         * constructs a new instance from a server response, converting
         * the response into the correct data model
         */
        fun from(source: GetBucketsResponse): ContentManifest {
            val buckets = source.data
            // Null or empty data gives an empty manifest with language "en".
            val primaryLang = buckets?.firstOrNull()?.preferredLang() ?: "en"
            val items = mutableMapOf<String, BucketItem>()
            // The list index becomes the item order. With a duplicate id, the later bucket
            // replaces the earlier one.
            buckets?.forEachIndexed { index, bucket ->
                val newItem = BucketItem.from(bucket, index, primaryLang)
                // Invalid items are dropped, so they never appear in diffs or id sets.
                if (newItem.isValid()) {
                    items[bucket.id] = newItem
                }
            }
            return ContentManifest(source.jobId, items, primaryLang)
        }
    }

    fun itemCount(): Int = items.count()

    fun getItem(id: String): BucketItem? {
        return items[id]
    }

    /**
     * calculates the ids of buckets which represent new or updated items to be fetched from the server. use
     * [allDataIds] and [allFileIds] for a full list of items associated with this manifest
     * @return the list
     */
    fun computeDiffs(dao: ContentDao): List<String> {
        val existingChecksums = mutableSetOf<String>()
        dao.listBuckets().forEach { bucket ->
            val match = items[bucket.bucketId]
            if (match?.checksum == bucket.checksum) {
                // a bucket with an unchanged checksum is only up to date if it still has stored nodes
                val count = dao.countNodes(bucket.bucketId)
                if (count > 0) {
                    existingChecksums.add(bucket.bucketId)
                }
            }
        }

        // Only manifest items are returned, in server order. Stored buckets missing from the
        // manifest never appear.
        return items.values.sortedBy { it.order }
            .filterNot { it.bucketId in existingChecksums}
            .map { it.bucketId }
    }

    fun allDataIds(): Set<String> {
        val ids = mutableSetOf<String>()
        // Node and file ids share one set, so an id used by several items appears once.
        items.values.forEach { item ->
            ids.addAll(item.nodeIds)
            ids.addAll(item.fileIds)
        }
        return ids
    }

    fun allFileIds(): Set<String> {
        val ids = mutableSetOf<String>()
        items.values.forEach { item ->
            ids.addAll(item.fileIds)
        }
        return ids
    }
}

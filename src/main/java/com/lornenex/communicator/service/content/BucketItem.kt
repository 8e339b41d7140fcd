/*
 * Holds a per-language snapshot of a ContentBucket. from uses the explicit lang or the bucket's
 * preferred one to pick the root checksum and node ids, while file ids ignore language. A missing
 * id, root id or checksum becomes an empty string, which isValid rejects.
 */
package com.lornenex.communicator.service.content

import com.lornenex.communicator.domain.content.getAllFileIds
import com.lornenex.communicator.domain.content.getAllNodeIds
import com.lornenex.communicator.domain.content.preferredLang
import com.lornenex.communicator.domain.content.rootChecksum
import com.lornenex.walnut.model.ContentBucket

class BucketItem(
    val bucketId: String, val rootId: String, val lang: String,
    val checksum: String, val order: Int,
    val nodeIds: Set<String>,
    val fileIds: Set<String>) {

  fun isValid(): Boolean = bucketId.isNotEmpty() && rootId.isNotEmpty() && checksum.isNotEmpty()

  /**
   * Needs a bucketId of at least 8 characters, e.g. "a1b2c3d4e5" gives "a1b2c3d4".
   */
  fun shortId(): String = bucketId.substring(0, 8)

  companion object {
    fun from(source: ContentBucket, order: Int, lang: String? = null): BucketItem = source.run {
      val resolvedLang = lang ?: source.preferredLang()
      BucketItem(
          id ?: "",
          rootNodeId ?: "",
          resolvedLang,
          source.rootChecksum(resolvedLang) ?: "",
          order,
          source.getAllNodeIds(resolvedLang),
          source.getAllFileIds())
    }
  }
}

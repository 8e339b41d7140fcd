/*
 * Stores a ContentFileInfo as its JSON text, with file id, bucket id and an identifier built from
 * it kept as separate fields; from serializes it and toContentFileInfo parses it back.
 */
package com.lornenex.communicator.database.content

import com.lornenex.communicator.domain.content.buildIdentifier
import com.lornenex.core.utility.GsonHelper
import com.lornenex.walnut.model.ContentFileInfo

data class FileInfo(
    val id: Long,
    val fileId: String,
    val bucketId: String,
    val hashId: String,
    var data: String
) {
    fun toContentFileInfo() = GsonHelper.tryParseJson(data, ContentFileInfo::class.java)

    companion object {
        // Always sets id to 0, and hashId comes from buildIdentifier on the same info.
        fun from(info: ContentFileInfo) = FileInfo(
            id = 0,
            fileId = info.id,
            bucketId = info.contentBucketId,
            hashId = info.buildIdentifier(),
            data = GsonHelper.toJson(info, false)
        )
    }
}

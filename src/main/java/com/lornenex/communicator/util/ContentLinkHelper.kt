/*
 * Builds and parses internal content link strings for files and nodes, and classifies source
 * strings as base64 data images, http URLs or file URLs. Matchers are composed from a prefix regex
 * plus the UUID regex, and each parser checks its matcher first. A node link is either prefix/node
 * or prefix/bucket/node, the same form generateChildNodeLink writes.
 */
package com.lornenex.communicator.util

import com.lornenex.walnut.model.ContentElement

object ContentLinkHelper {

    const val FILE_LINK_PREFIX = "konexus://content/files/"
    const val NODE_LINK_PREFIX = "konexus://content/nodes/"

    fun isBase64(src: String) = base64Matcher.matches(src)
    fun isFileId(src: String) = fileIdMatcher.matches(src)
    fun isFileUrl(src: String) = src.startsWith("file:")
    fun isHttp(src: String) = httpMatcher.matches(src)
    fun isNodeId(src: String) = nodeIdWithBucketIdMatcher.matches(src) || nodeIdOnlyMatcher.matches(src)

    fun parseBase64StartIndex(src: String): Int {
        if (!isBase64(src)) {
            return -1
        }

        // This returns the index where the payload starts; for "data:image/png;base64,AAAA" the
        // prefix is 22 characters.
        return base64Regex.find(src)?.value?.length ?: 0
    }

    fun parseFileId(src: String): String? {
        if (!isFileId(src)) {
            return null
        }

        // The UUID is returned as written, with or without dashes.
        return uuidRegex.find(fileIdRegex.replaceFirst(src, ""))?.value
    }

    fun parseNodeId(src: String): String? {
        if (!isNodeId(src)) {
            return null
        }

        // The last path segment is taken, so in the bucket form this gives the node id, not the
        // bucket id.
        return uuidRegex.find(src.substringAfterLast('/'))?.value
    }

    fun parseBucketId(src: String): String? {
        if (!nodeIdWithBucketIdMatcher.matches(src)) {
            return null
        }

        // After the prefix is stripped, the bucket is the text before the first slash.
        return uuidRegex.find(nodeIdRegex.replace(src, "").substringBefore('/'))?.value
    }

    fun generateChildNodeLink(element: ContentElement, bucketId: String?): String? {
        if (!element.childContentNodeId.isNullOrBlank()) {
            // Example: bucket "b" and child "c" give NODE_LINK_PREFIX + "b/c", and a null bucket
            // gives NODE_LINK_PREFIX + "c".
            return buildString {
                append(NODE_LINK_PREFIX)

                if (bucketId != null) {
                    append(bucketId)
                    append('/')
                }

                append(element.childContentNodeId)
            }
        }

        return null
    }

    private val uuidRegex = Regex("[0-9A-Fa-f]{8}[-]?([0-9A-Fa-f]{4}[-]?){3}[0-9A-Fa-f]{12}")
    private val base64Regex = Regex("^data:image/.*base64,")
    private val base64Matcher = """${base64Regex.pattern}.*""".toRegex()
    private val fileIdRegex = Regex("""^$FILE_LINK_PREFIX""")
    private val fileIdMatcher = """${fileIdRegex.pattern}${uuidRegex.pattern}.*""".toRegex()
    private val nodeIdRegex = Regex("""^$NODE_LINK_PREFIX""")
    private val nodeIdOnlyMatcher = """${nodeIdRegex.pattern}${uuidRegex.pattern}.*""".toRegex()
    private val nodeIdWithBucketIdMatcher = """${nodeIdRegex.pattern}${uuidRegex.pattern}/${uuidRegex.pattern}.*""".toRegex()

    private val httpMatcher = "^https?://.*".toRegex()
}

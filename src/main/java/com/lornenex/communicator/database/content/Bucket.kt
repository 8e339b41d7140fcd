/*
 * Holds a bucket id and its checksum, as read by listBuckets.
 */
package com.lornenex.communicator.database.content

data class Bucket(
    val bucketId: String,
    val checksum: String
)

/*
 * Holds a media item's Uri, mutable path, name, MIME type and size, and classifies it through
 * MediaUtil.
 */
package com.lornenex.communicator.util

import android.net.Uri

data class MediaInfo(
    val uri: Uri,
    var path: String,
    var name: String?,
    var mime: String?,
    var size: Long?)
{
    /**
     * These getters re-read mime on every access, so reassigning mime changes their results.
     */
    val isImage: Boolean
        get() = MediaUtil.isImage(mime)

    val isGifImage: Boolean
        get() = MediaUtil.isGifImage(mime)

    val isVideo: Boolean
        get() = MediaUtil.isVideo(mime)
}

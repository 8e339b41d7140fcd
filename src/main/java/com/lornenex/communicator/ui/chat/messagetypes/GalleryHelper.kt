/*
 * Lets the user pick an existing image or video from any app that serves openable content, then
 * sends it as a file message. createIntent wraps a GET_CONTENT request in a chooser. When the pick
 * returns, composeMessage resolves the returned Uri to a local path via MediaUtil and passes the
 * file to composeFileParams for the size check.
 */
package com.lornenex.communicator.ui.chat.messagetypes

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.lornenex.communicator.R
import com.lornenex.communicator.util.MediaUtil
import com.lornenex.core.logger.AppLogger
import com.sendbird.android.BaseMessageParams
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

class GalleryHelper(fragment: Fragment, listener: Listener) : AttachmentHelper(GALLERY_ID, fragment, listener, listOf(WRITE_EXTERNAL_STORAGE)) {

    companion object {
        private val logger = AppLogger.get(GalleryHelper::class.java)
    }

    override fun createIntent() : Intent? {
        val activity = this.activity ?: return null
        // The wildcard type plus EXTRA_MIME_TYPES limits choices to images and videos, and
        // CATEGORY_OPENABLE asks only for content that can be opened as a stream.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
            .addCategory(Intent.CATEGORY_OPENABLE)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return Intent.createChooser(intent, activity.getString(R.string.chooser_attach_file))
    }

    override fun composeMessage() : BaseMessageParams? {
        this.resultData?.data?.let { mediaUri ->
            val activity = this.activity ?: return null
            try {
                val mediaInfo = MediaUtil.getFileInfo(activity, mediaUri, true)
                // A Uri that yields no path is handled as a missing file and ends in the error
                // toast below.
                val path = mediaInfo?.path ?: throw FileNotFoundException("media file does not exist")
                return this.composeFileParams(File(path))
            }
            catch (ex: IOException) {
                logger.e("composeMessage error", ex)
                Toast.makeText(activity, R.string.attach_file_error, Toast.LENGTH_LONG).show()
            }
        }
        // Reached when no Uri has come back yet, which makes the base requestSend open the
        // chooser, or after an error.
        return null
    }

}

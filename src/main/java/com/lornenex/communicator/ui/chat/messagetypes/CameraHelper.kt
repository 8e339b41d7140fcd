/*
 * Captures a photo or a short video with the camera and sends it as a file message through the
 * AttachmentHelper flow. createIntent creates the target file up front and remembers its path in
 * mediaFilePathRef, so the camera writes there. After a successful result, requestSend scans that
 * file and swaps in a compressed copy for non-GIF images; the base flow then calls composeMessage,
 * which turns the stored path into file params. typeId chooses image or video mode and also seeds
 * the request codes.
 */
package com.lornenex.communicator.ui.chat.messagetypes

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.lornenex.communicator.R
import com.lornenex.communicator.util.FileHelper
import com.lornenex.communicator.util.MediaUtil
import com.lornenex.core.logger.AppLogger
import com.sendbird.android.BaseMessageParams
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference

class CameraHelper(fragment: Fragment, listener: Listener, private val typeId : Int) : AttachmentHelper(typeId, fragment, listener, listOf(WRITE_EXTERNAL_STORAGE)) {

    /**
     * Set in createIntent, possibly replaced by the compressed copy in requestSend, and read by
     * composeMessage.
     */
    private val mediaFilePathRef: AtomicReference<String?> = AtomicReference(null)

    companion object {
        private val logger = AppLogger.get(CameraHelper::class.java)
        private const val VIDEO_QUALITY_LOW = 0
    }

    override fun createIntent() : Intent? {
        val activity = this.activity ?: return null
        try {
            val captureMediaFile = if (this.isImage()) {
                MediaUtil.createImageFile(activity)
            } else {
                MediaUtil.createVideoFile(activity)
            }
            val intentAction = if (this.isImage()) {
                MediaStore.ACTION_IMAGE_CAPTURE
            } else {
                MediaStore.ACTION_VIDEO_CAPTURE
            }
            val mediaUri = FileHelper.getContentUri(activity, captureMediaFile)

            // Saved before the intent leaves, because the camera writes to the content Uri instead
            // of returning the file, so this path is the only way back to it.
            mediaFilePathRef.set(captureMediaFile.absolutePath)
            val intent = Intent(intentAction)
                .putExtra(MediaStore.EXTRA_OUTPUT, mediaUri)
            if (!this.isImage()) {
                // Low quality, a 30 second limit and the same 26214400-byte cap that
                // composeFileParams enforces keep recordings within the send limit.
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, VIDEO_QUALITY_LOW)
                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 30) // 30 sec
                intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 26214400L) // 25MB
            }
            return intent
        }
        catch (ex: IOException) {
            val toastString = if (this.isImage()) R.string.camera_sender_camera_failure else R.string.video_sender_camera_failure
            Toast.makeText(activity, toastString, Toast.LENGTH_LONG).show()
            logger.e("createIntent error: unable to start the camera")
            // A null intent makes launchAction return without launching anything.
            return null
        }
    }

    override fun requestSend() : Boolean {

        // resultData is only set after an action result (e.g. picture was taken by user)
        if (this.resultData == null) {
            return super.requestSend()
        }

        val mediaFilePath = this.mediaFilePathRef.get()
        if (mediaFilePath == null) {
            return super.requestSend()
        }

        val activity = this.activity
        if (activity == null) {
            return super.requestSend()
        }

        // Scan the file and compress image
        val mediaFile = File(mediaFilePath)
        val mediaUri = Uri.fromFile(mediaFile)
        val mimeType = MediaUtil.getMimeType(activity, mediaUri)

        MediaUtil.scanMediaFile(activity, mediaFile, mimeType)

        // Only image mode with a non-GIF image MIME type is compressed, and this runs on the
        // calling thread before super.requestSend posts the compose step.
        if (this.isImage() && MediaUtil.isImage(mimeType) && !MediaUtil.isGifImage(mimeType)) {
            val compressFile = MediaUtil.createTempFile(activity, mimeType)
            val success = activity.contentResolver.openInputStream(mediaUri)?.use {
                    input -> MediaUtil.compressImage(input, compressFile)
            } ?: false
            // If the stream cannot be opened or compression fails, the original capture path stays
            // in use.
            if (success) {
                mediaFilePathRef.set(compressFile.absolutePath)
            }
        }

        return super.requestSend()
    }

    override fun composeMessage()  : BaseMessageParams? {

        if (this.resultData == null) {
            return null
        }

        val mediaFilePath = this.mediaFilePathRef.get() ?: return null
        val activity = this.activity ?: return null

        val toastString = if (this.isImage()) R.string.camera_sender_not_found else R.string.video_sender_not_found

        try {

            val mediaFile = File(mediaFilePath)
            if (!mediaFile.exists()) {
                throw FileNotFoundException("media file does not exist")
            }

            // An empty file also throws FileNotFoundException there and lands in the catch below,
            // while an oversize file returns null without throwing.
            return this.composeFileParams(mediaFile)
        }
        catch (ex: IOException) {
            logger.e("composeMessage error", ex)
            Toast.makeText(activity, toastString, Toast.LENGTH_LONG).show()
            return null
        }
    }

    /**
     * Any typeId other than CAMERA_IMAGE_ID is treated as video.
     */
    private fun isImage() : Boolean {
        return this.typeId == CAMERA_IMAGE_ID
    }



}

/*
 * Lets an input method commit PNG, JPEG, GIF or WEBP content into this edit text and passes each
 * accepted commit to a registered listener. onCreateInputConnection lists these types on the
 * EditorInfo and wraps the connection. Each commit then goes through a callback that requests read
 * permission when flagged, checks the MIME type, and hands the content off.
 */
package com.lornenex.communicator.ui.chat

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat

import com.lornenex.core.logger.AppLogger
import com.google.common.net.MediaType

class ImageEditText
@JvmOverloads
constructor(context: Context,
    attrs: AttributeSet? = null)
    : AppCompatEditText(context, attrs) {

    /** Register to be notified about image content commit events. */
    var listener: InputContentInfoListener? = null

    // Gets the callback's own arguments, but only after any permission request succeeded and a
    // supported type matched.
    interface InputContentInfoListener {
        fun onCommitContent(context: Context, contentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?)
    }

    companion object {
        private val logger = AppLogger.get(ImageEditText::class.java)
        /**
         * The same MIME strings are listed to the input method and matched against committed
         * content.
         */
        private val IMAGE_TYPES = arrayOf(
            MediaType.PNG.toString(),
            MediaType.JPEG.toString(),
            MediaType.GIF.toString(),
            MediaType.WEBP.toString())
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        // With no base connection there is nothing to wrap, so null is returned.
        val connection = super.onCreateInputConnection(outAttrs) ?: return null
        EditorInfoCompat.setContentMimeTypes(outAttrs, IMAGE_TYPES)
        return InputConnectionCompat.createWrapper(connection, outAttrs) { inputContentInfo, flags, opts ->
            if (Build.VERSION.SDK_INT >= 25 && (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
                try {
                    inputContentInfo.requestPermission()
                }
                catch (error: Exception) {
                    logger.w("inputContentInfo.requestPermission() error", error)
                    return@createWrapper false
                }
            }
            // Picks the first listed type that the content's description reports; null means none
            // matched.
            val mimeType = IMAGE_TYPES.firstOrNull { inputContentInfo.description.hasMimeType(it) }
            // Returns true only when a listener received the content; false tells the input method
            // the commit was not accepted.
            if (mimeType != null && listener != null) {
                listener?.onCommitContent(context, inputContentInfo, flags, opts)
                return@createWrapper true
            }
            return@createWrapper false
        }
    }
}

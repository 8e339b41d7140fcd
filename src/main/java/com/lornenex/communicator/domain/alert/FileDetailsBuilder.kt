/*
 * Collects the name, size and MIME type of a Uri into a FileDetails. Chained setters fill the
 * fields, then build inspects the scheme. For file Uris it reads the file on disk, and for content
 * Uris it queries the ContentResolver; values found there overwrite those set earlier. Any other
 * scheme keeps the setter values, and the Uri string is always copied.
 */
package com.lornenex.communicator.domain.alert

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.lornenex.communicator.util.MediaUtil
import com.lornenex.tamarack.model.FileDetails
import java.io.File

class FileDetailsBuilder(private val uri: Uri) {

    private var fileName: String? = null
    private var length: Double? = null
    private var contentType: String? = null

    fun fileName(fileName: String?): FileDetailsBuilder {
        this.fileName = fileName
        return this
    }

    fun contentType(contentType: String?): FileDetailsBuilder {
        this.contentType = contentType
        return this
    }

    fun length(length: Double?): FileDetailsBuilder {
        this.length = length
        return this
    }

    /**
     * A null or unknown scheme matches neither branch.
     */
    fun build(context: Context): FileDetails {
        when {
            "file" == uri.scheme -> fromFileUri(this, uri)
            "content" == uri.scheme -> fromContentUri(this, uri, context)
        }

        return FileDetails()
            .contentType(this.contentType)
            .fileName(fileName)
            .length(length)
            .uri(uri.toString())
    }

    private fun fromFileUri(builder: FileDetailsBuilder, uri: Uri) {
        // checkNotNull throws IllegalStateException when the file Uri has no path.
        val file = File(checkNotNull(uri.path))

        builder.fileName(file.name)
        // For a missing file only the name is set; length and contentType keep any earlier values.
        if (file.exists()) {
            builder.length(file.length().toDouble())
                .contentType(MediaUtil.getMimeType(file.path))
        }
    }

    private fun fromContentUri(builder: FileDetailsBuilder, uri: Uri, context: Context) {
        context.contentResolver.query(uri, null, null, null, null)?.use { returnCursor ->
            if (returnCursor.moveToFirst()) {
                val nameIndex: Int = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeIndex: Int = returnCursor.getColumnIndex(OpenableColumns.SIZE)

                builder.fileName(returnCursor.getString(nameIndex))
                    .length(returnCursor.getDouble(sizeIndex))
                    .contentType(context.contentResolver.getType(uri))
            }
        }
    }
}

/*
 * Turns picked or captured media URIs into local files with metadata, creates timestamped image,
 * video and temp files, downscales images, and publishes files to the device gallery. getFileInfo
 * is the entry point for URIs. For content URIs it gets name and type from
 * resolveContentMediaInfo, then streams the data through copyFile into a cache file made by
 * createTempFile, and copyFile hands non-GIF images to compressImage. File URIs are described in
 * place without copying. scanMediaFile chooses a pending MediaStore insert on Android Q and later,
 * or the legacy media scanner on older versions.
 */
package com.lornenex.communicator.util

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.exifinterface.media.ExifInterface
import com.lornenex.communicator.LorneNexApp
import com.lornenex.core.logger.AppLogger
import com.google.common.net.MediaType
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object MediaUtil {

    private val logger = AppLogger.get(MediaUtil::class.java)

    // 1 MegaByte in Bytes
    const val MB_BYTES = 1024.0f * 1024.0f

    // maximum allowed file size
    const val FILE_SIZE_LIMIT_MB = 25L
    /**
     * Evaluates to 25 * 1048576 = 26,214,400 bytes.
     */
    const val FILE_SIZE_LIMIT_BYTES = FILE_SIZE_LIMIT_MB * MB_BYTES.toLong()

    // maximum allowed video duration of the recorded video.
    const val VIDEO_DURATION_LIMIT = 30

    // maximum image size that will be allowed to deliver
    // any dimension (width or height) of any input bitmap
    // will be scaled to this value
    const val MAX_IMAGE_SIZE = 1080

    private const val FILE_SCHEME = ContentResolver.SCHEME_FILE
    private const val CONTENT_SCHEME = ContentResolver.SCHEME_CONTENT

    // date formatter for making temporary file names
    private val formatter = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ROOT)

    /**
     * Returns null when the scheme is neither content nor file, when a file URI has no path, when
     * the input stream cannot be opened, or when copying throws. The mimeType argument overrides
     * the detected type, and compress only affects content URIs.
     */
    fun getFileInfo(context: Context, uri: Uri, compress: Boolean = true, mimeType: String? = null): MediaInfo? {
        if (CONTENT_SCHEME.equals(uri.scheme, ignoreCase = true)) {
            // May be null, in which case the copy has no display name and the type falls back to
            // JPEG unless one was passed in.
            val mediaInfo = resolveContentMediaInfo(context, uri)
            try {
                // content:// files are not directly accessible via the file sub-system, hence creating a copy
                // it is possible to open an io stream to retrieve content
                
                return context.contentResolver.openInputStream(uri)
                    ?.use { inStream ->
                        // try to use a predefined mimeType, if it's not provided, then try to use auto-detected type, then use jpeg if nothing found
                        val newMimeType = mimeType ?: mediaInfo?.mime ?: MediaType.JPEG.toString()

                        val outFile = createTempFile(context, newMimeType)
                        copyFile(inStream, outFile, compress, newMimeType)
                        // The path and size describe the cache copy rather than the source, so
                        // after compression the size can be smaller than the original.
                        MediaInfo(uri, outFile.path, mediaInfo?.name, newMimeType, outFile.length())
                    } ?: return null
            } catch (e: Exception) {

                // After logging, control falls through to the final return null.
                logger.e("getFileInfo error for uri:=$uri", e)
            }
        } else if (FILE_SCHEME.equals(uri.scheme, ignoreCase = true)) {
            val path = uri.path ?: return null
            val filename = getFileName(path)
            val mimeType = getMimeType(path)
            val sizeBytes = computeFileSize(path)

            return MediaInfo(uri, path, filename, mimeType, sizeBytes)
        }
        
        return null
    }

    /**
     * On Q and later the app-specific Pictures directory is used, and before Q the shared public
     * one. A null directory becomes an IOException. The mkdirs result is ignored, so a missing
     * directory surfaces as a failure inside File.createTempFile.
     */
    @Throws(IOException::class)
    fun createImageFile(context: Context): File {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        } else {
            @Suppress("DEPRECATION")
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        }?.let { outDir ->
            outDir.mkdirs() // make sure the directory exists
            val mime = MediaType.JPEG.toString()
            createTempFile(context, mime, outDir)
        } ?: throw IOException("Pictures directory not found")
    }

    /**
     * Same flow as createImageFile, but uses the Movies directory and an MP4 type, so the file
     * gets a VID_ prefix.
     */
    @Throws(IOException::class)
    fun createVideoFile(context: Context): File {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
        } else {
            @Suppress("DEPRECATION")
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
        }?.let { outDir ->
            outDir.mkdirs() // make sure the directory exists
            val mime = MediaType.MP4_VIDEO.toString()
            createTempFile(context, mime, outDir)
        } ?: throw IOException("Movies directory not found")
    }

    /**
     * For example, "video/mp4" gives the prefix "VID_<timestamp>_" and the suffix ".mp4".
     * File.createTempFile inserts random characters between them, so two calls in the same second
     * still get distinct names. An unmapped type gets ".unknown".
     */
    @Throws(IOException::class)
    fun createTempFile(context: Context, mime: String?, folder: File = context.cacheDir): File {
        val timeStamp = formatter.format(Date())

        val mediaPrefix = when {
            isImage(mime) -> "IMG_${timeStamp}_"
            isVideo(mime) -> "VID_${timeStamp}_"
            else -> "TMP_${timeStamp}_"
        }

        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime) ?: "unknown"
        return File.createTempFile(mediaPrefix, ".$extension", folder)
    }

    /**
     * The whole stream is buffered in memory because it is read twice, once for the EXIF
     * orientation and once for decoding. Returns false when decoding yields null or when anything
     * throws, and callers rely on that result to fall back to a raw copy.
     */
    fun compressImage(inStream: InputStream, outFile: File): Boolean {
        try {
            val bytes = inStream.readBytes()
            val orientation = ExifInterface(bytes.inputStream()).getAttribute(ExifInterface.TAG_ORIENTATION)
            val success = FileOutputStream(outFile).use { outStream ->
                val bitmap = ImageUtil.decodeBitmap(bytes.inputStream(), MAX_IMAGE_SIZE)
                // Quality 85 JPEG, written over any earlier contents of outFile.
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 85, outStream) ?: false
            }
            // Re-encoding from a Bitmap drops the source EXIF, so the orientation tag is written
            // back to keep the image displayed upright.
            if (success && orientation != null) {
                // copying orientation back from input image bitmap
                val exif = ExifInterface(outFile)
                exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation)
                exif.saveAttributes()
            }
            if (success) {
                // For example, 524288 bytes / 1048576 gives 0.5, logged as "0.500MB".
                val fileSize = outFile.length().toFloat() / MB_BYTES
                val fileSizeMB = String.format("%.3f", fileSize)
                logger.d("downscaled image to: ${fileSizeMB}MB")
            }
            return success
        } catch (e: Exception) {
            logger.w("compressImage error", e)
            return false
        }
    }

    /**
     * Compression only applies when requested and the type is a non-GIF image. For example,
     * "image/gif" or "video/mp4" are streamed unchanged, while "image/jpeg" goes through
     * compressImage. If compression fails, the buffered original bytes are written through the
     * outer stream instead.
     */
    @Throws(IOException::class)
    private fun copyFile(inStream: InputStream, outFile: File, compress: Boolean, mime: String) {
        // checking if compression is needed only for images but not for GIFs
        val compressionNeeded = compress
            && isImage(mime)
            && !isGifImage(mime)

        FileOutputStream(outFile).use { outStream ->
            // creating a copy based on automatic compression, falling back to copying stream data
            if (!compressionNeeded) {
                inStream.copyTo(outStream)
            } else {
                val bytes = inStream.readBytes()
                if (!compressImage(bytes.inputStream(), outFile)) {
                    outStream.write(bytes)
                }
            }
        }
    }

    /**
     * The type comes from the resolver, and the name and size come from the first row of the
     * query. Missing columns (index -1) yield null fields. Returns null for a null URI, a null or
     * empty cursor, or any exception.
     */
    private fun resolveContentMediaInfo(context: Context, uri: Uri?): MediaInfo? {
        if (uri == null) return null
        
        try {
            val mimeType = context.contentResolver.getType(uri)
            return context.contentResolver.query(uri, null, null, null, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val displayNameColumnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        val fileName = if (displayNameColumnIndex >= 0) cursor.getString(displayNameColumnIndex) else null
                        val sizeColumnIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                        val fileSizeBytes = if (sizeColumnIndex == -1) null else cursor.getLong(sizeColumnIndex)
                        // The path is just the URI path component, or an empty string when there
                        // is none.
                        MediaInfo(uri, uri.path ?: "", fileName, mimeType, fileSizeBytes)
                    } else null
                }
        } catch (e: Exception) {
            logger.e("resolveMediaInfo error for uri=$uri", e)
        }
        return null
    }

    /**
     * Strips the fragment, then the query, then keeps the text after the last slash. For example,
     * "/a/b/photo.jpg?x=1#top" becomes "/a/b/photo.jpg?x=1", then "/a/b/photo.jpg", and finally
     * "photo.jpg". Because the checks are index > 0, a leading '#' or '?' is kept. A path with no
     * slash is returned whole.
     */
    @JvmStatic
    fun getFileName(path: String): String {
        // If the path is empty, return the same path
        if (path.isEmpty()) {
            return path
        }

        var p = path
        // remove fragment part
        val f = p.lastIndexOf('#')
        if (f > 0) {
            p = p.substring(0, f)
        }

        // remove query params
        val q = p.lastIndexOf('?')
        if (q > 0) {
            p = p.substring(0, q)
        }

        // return the portion after the last / character if it's one.
        val s = p.lastIndexOf('/')
        return if (s >= 0) p.substring(s + 1) else p
    }

    /**
     * Tries the resolver's type first, then falls back to an extension lookup on the path, so the
     * result is never null.
     */
    @JvmStatic
    fun getMimeType(context: Context, uri: Uri): String {
        return context.contentResolver.getType(uri)
            ?: getMimeType(uri.path ?: "")
    }

    /**
     * For example, "clip.mp4" gives extension "mp4" and type "video/mp4". URLs with no mappable
     * extension give "application/octet-stream".
     */
    @JvmStatic
    fun getMimeType(url: String): String {
        return MimeTypeMap.getFileExtensionFromUrl(url)
            ?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
            ?: MediaType.OCTET_STREAM.toString()
    }

    /**
     * A missing file reports 0 rather than throwing.
     */
    fun computeFileSize(path: String): Long {
        val file = File(path)
        return if (file.exists()) file.length() else 0L
    }

    /**
     * Returns the duration in milliseconds, or 0 for a non-video type, missing or unparseable
     * metadata, or any exception. It opens the URI with the app-wide context, and the finally
     * block releases the retriever on every path.
     */
    fun computeVideoDuration(uri: Uri, mime: String): Long {
        if (!isVideo(mime)) return 0

        var duration: Long = 0
        try {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(LorneNexApp.appContext, uri)
                val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                duration = time?.toLongOrNull() ?: 0
            } finally {
                retriever.release()
            }
        } catch (e: Exception) {
            logger.w("computeVideoDuration error: path=$uri", e)
        }

        return duration
    }

    /**
     * Returns silently for a missing file or a null context. An absent type is resolved from the
     * file, and only image and video types are published.
     */
    fun scanMediaFile(context: Context?, file: File?, mime: String?) {
        if (file == null || !file.exists()) return
        if (context == null) return

        val mimeType = mime ?: getMimeType(context, Uri.fromFile(file))

        if (!isImage(mimeType) && !isVideo(mimeType)) {
            logger.w("scanMediaFile error - unsupported mime type: $mimeType")
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            scanMediaModern(context, file, mimeType)
        } else {
            scanMediaLegacy(context, file, mimeType)
        }
    }

    /**
     * The MediaStore row is inserted with IS_PENDING set to 1 under Movies/LorneNex or
     * Pictures/LorneNex, filled with a copy of the file, and then marked complete. The source file
     * is copied, not moved, so it stays where it was.
     */
    private fun scanMediaModern(context: Context, file: File, mime: String) {
        val isVideo = isVideo(mime)
        val contentUri = if (isVideo) MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        else MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)

        // registering an empty pending content
        val relativePath = if (isVideo) "${Environment.DIRECTORY_MOVIES}/LorneNex"
            else "${Environment.DIRECTORY_PICTURES}/LorneNex"

        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
            put(MediaStore.MediaColumns.MIME_TYPE, mime)
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }

        val contentResolver = context.contentResolver
        val uri = try {
            contentResolver.insert(contentUri, values)
        } catch (e: Exception) {
            logger.w("scanMedia error", e)
            return
        }
        if (uri == null) return

        // copying file to the provided uri
        try {
            // Both streams are closed by use even if the copy throws.
            contentResolver.openOutputStream(uri).use { os ->
                os?.let { file.inputStream().use { input -> input.copyTo(it) } }
            }
        } catch (e: Exception) {
            logger.w("scanMedia error", e)
            // Deletes the half-written row so no broken entry remains in the gallery.
            context.contentResolver.delete(uri, null, null)
            return
        }

        // finishing temporary entry
        try {
            // Clearing the values first means the update changes only IS_PENDING and leaves the
            // name and path as inserted.
            values.clear()
            values.put(MediaStore.MediaColumns.IS_PENDING, 0)
            contentResolver.update(uri, values, null, null)
            logger.d("scanMedia $mime ${file.name} success=true")

        } catch (e: Exception) {
            logger.w("scanMedia error", e)
            context.contentResolver.delete(uri, null, null)
        }
    }

    @Suppress("DEPRECATION")
    private fun scanMediaLegacy(context: Context, file: File, mime: String) {
        // The scanner indexes the file at its current path. A null URI in the callback means the
        // scan failed, and this is only logged.
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf(mime)) { _, uri ->
            logger.d("scanMedia $mime ${file.name} success=${uri != null}")
        }
    }

    // check if the given mime type is image
    fun isImage(mime: String?): Boolean {
        // This is a prefix check on "image" without the slash, and a null type gives false.
        return mime?.startsWith(MediaType.ANY_IMAGE_TYPE.type()) ?: false
    }

    // checking both instances: if it's an image and the mime subtype is GIF
    fun isGifImage(mime: String?): Boolean {
        // For example, "image/gif" is true, while "video/gif" fails the image check and is false.
        return isImage(mime) && mime?.endsWith(MediaType.GIF.subtype()) == true
    }

    // check if the given mime type is video
    fun isVideo(mime: String?): Boolean {
        // This is a prefix check on "video", and a null type gives false.
        return mime?.startsWith(MediaType.ANY_VIDEO_TYPE.type()) ?: false
    }
}

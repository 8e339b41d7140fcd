/*
 * Extracts zip archives into a directory on disk, either from a URL or from an already open
 * stream. The URL overload makes sure the destination exists, opens a buffered stream and
 * delegates to the stream overload. That overload walks the entries in order, creating directories
 * and copying file contents, and refuses any entry whose resolved path leaves the destination. The
 * input stream is closed when extraction ends, and the destination directory is returned.
 */
package com.lornenex.communicator.util

import com.lornenex.communicator.R
import com.lornenex.core.logger.AppLogger
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.util.zip.ZipInputStream

object ZipUtil {

    private val logger = AppLogger[ZipUtil::class.java]
    private const val BUFFER_SIZE = 10240

    @Throws(IOException::class)
    fun unzip(url: URL, destination: File): File {
        if (!destination.exists()) {
            destination.mkdirs()
        }
        logger.i("unzip: { file: '$url', destination: '$destination'}")
        return BufferedInputStream(url.openStream(), BUFFER_SIZE).use { `is` ->
            unzip(`is`, destination.absolutePath)
        }
    }

    @Throws(IOException::class)
    fun unzip(stream: InputStream, destination: String): File {

        // Closing the ZipInputStream through use also closes the stream passed in.
        ZipInputStream(stream).use { zis ->
            val buffer = ByteArray(BUFFER_SIZE)
            // The trailing separator stops a sibling such as /data/out2 from passing the prefix
            // check against /data/out. Entry paths get the same separator, so an entry that
            // resolves to the root itself still matches.
            val destinationRoot = File(destination).canonicalPath + File.separator

            while (true) {
                val ze = zis.nextEntry ?: break
                val entry = File(destination, ze.name)
                // reject entries that would be written outside the destination
                if (!(entry.canonicalPath + File.separator).startsWith(destinationRoot)) {
                    throw IOException("Zip entry is outside of the target directory: " + ze.name)
                }
                // For a directory entry, the entry itself is the directory to create; for a file,
                // its parent is.
                val parent = if (ze.isDirectory) {
                    entry
                } else {
                    entry.parentFile
                }

                // An existing directory is accepted. Otherwise, a failed mkdirs stops extraction
                // with FileNotFoundException.
                if (!parent.isDirectory && !parent.mkdirs()) {
                    throw FileNotFoundException(StringUtil.getString(R.string.failed_dir_creation) + parent.absolutePath)
                }

                // Directory entries were created above
                if (ze.isDirectory) {
                    continue
                }
                // Write the current zip entry to its file
                FileOutputStream(entry).use { fos ->
                    while (true) {
                        // read returns -1 at the end of the current entry, not of the whole
                        // archive, so each file receives only its own bytes.
                        val count = zis.read(buffer)
                        if (count == -1) break
                        fos.write(buffer, 0, count)
                    }
                }
            }
        }
        // Returns the destination path as given, not its canonical form.
        return File(destination)
    }

}

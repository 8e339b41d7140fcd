package com.lornenex.walnut.store

import com.google.gson.Gson
import com.nytimes.android.external.store3.base.Clearable
import com.nytimes.android.external.store3.base.Persister
import io.reactivex.Maybe
import io.reactivex.Single
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Type

open class GsonFilePersister<Model>(
    val root: File,
    val gson: Gson,
    private val typeOfModel: Type
) : Persister<Model, String>,
    Clearable<String> {

    /**
     * Only root is created. A key holding subdirectories needs those directories to exist already.
     */
    init {
        if (!root.exists()) {
            root.mkdirs()
        }
    }

    /**
     * Stores a model as json for a key.  The key is resolved as a path relative to [root]
     *
     * @param key the key for the data
     * @param raw the model to store as json
     */
    override fun write(key: String, raw: Model): Single<Boolean> =
        Single.fromCallable {
            val file = resolvePath(key)
            // The inner writer closes first, so a wrapping stream such as GZIP can finish its
            // output before the file closes. Kotlin's writer() defaults to UTF-8.
            file.outputStream().use { outputStream ->
                processOutput(outputStream, file, raw).writer().use { writer ->
                    gson.toJson(raw, writer)
                }
            }
            // Reached only if serialization did not throw. Failures arrive as onError.
            true
        }

    /**
     * Retrieves the persisted data for a key
     *
     * @param key the key to look up the data from
     * @return the model parsed from the stored json
     */
    override fun read(key: String): Maybe<Model> =
        Maybe.fromCallable {
            val file = resolvePath(key)
            // A missing file raises FileNotFoundException as an error. Gson returning null for
            // empty content completes the Maybe empty.
            file.inputStream().use { inputStream ->
                processInput(inputStream, file).reader().use { reader ->
                    gson.fromJson<Model>(reader, typeOfModel)
                }
            }
        }

    /**
     * Removes the persisted data for a key
     *
     * @param key to remove from disk
     */
    override fun clear(key: String) {
        val file = resolvePath(key)
        if (file.exists()) {
            // The result of delete is ignored.
            file.delete()
        }
    }

    /**
     * Removes all files managed by this persister
     */
    fun clearAll() {
        // This deletes root with its contents, then makes root again so later writes still work.
        root.deleteRecursively()
        root.mkdirs()
    }

    private fun resolvePath(key: String): File {
        // The key is a relative path, so it may contain separators.
        return File(root, key)
    }

    /**
     * A hook to process file output.  Allows mechanisms like GZIP to be added to the process
     *
     * @param stream used to output data
     * @param file created from the key
     * @return a processed stream to write data to
     */
    open fun processOutput(stream: OutputStream, file: File, raw: Model): OutputStream {
        return stream
    }

    /**
     * A hook to process file input.  Allows mechanisms like GZIP to be added to the process
     *
     * @param stream used to read data
     * @param file created from the key
     * @return a processed stream to read data from
     */
    open fun processInput(stream: InputStream, file: File): InputStream {
        return stream
    }
}

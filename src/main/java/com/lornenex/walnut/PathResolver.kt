package com.lornenex.walnut

import java.io.File

/**
 * Maps store keys to persisted file paths given a root directory and file extension.
 * @param root the directory to store the files,
 * @param ext the file extension,
 */
class PathResolver<T>(val root: File, val ext: String) {
    /**
     * The key is formatted with toString, e.g. key "abc" and ext "json" give "abc.json".
     */
    fun fileName(key: T): String = "$key.$ext"

    fun resolve(key: T): File = File(root, fileName(key))
}

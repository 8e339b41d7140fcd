/*
 * Tree node for tasklist templates keyed by a slash-separated path, holding mutable lists of child
 * folders and templates that clear() empties while returning the same node.
 */
package com.lornenex.communicator.domain.task

import com.lornenex.tamarack.model.TasklistV21

/**
 * As a data class, equality and hashCode use only path, so two nodes with the same path are equal
 * whatever their children.
 */
data class TasklistFolder(val path: String) {

    val folders: MutableList<TasklistFolder> = mutableListOf()
    val templates: MutableList<TasklistV21> = mutableListOf()

    val name: String get() = path.substringAfterLast('/')

    /**
     * The empty path is the root and has no parent; "a/b" gives parent "a", and "a" gives parent
     * "".
     */
    val parentPath: String? get() = when {
        path.isEmpty() -> null
        else -> path.substringBeforeLast('/', "")
    }

    fun clear(): TasklistFolder {
        folders.clear()
        templates.clear()
        return this
    }
}

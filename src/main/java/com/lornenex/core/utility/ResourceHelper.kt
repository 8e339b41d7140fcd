package com.lornenex.core.utility

import android.content.Context
import com.lornenex.core.logger.AppLogger

/**
 * Helper class to dynamically get a resource by name.
 */
object ResourceHelper {

    /**
     * Logs lookups that throw; such failures return 0 like a missing resource.
     */
    private val logger = AppLogger[ResourceHelper::class.java]

    /**
     * Type names passed to getIdentifier; each must match the resource folder type, such as
     * res/drawable.
     */
    private const val DRAWABLE = "drawable"
    private const val STRING = "string"
    private const val RAW = "raw"

    /**
     * Get the drawable id of given [drawableName] using [Context].
     *
     * @param context     The [Context] to retrieve data.
     * @param drawableName The file name of Drawable to get resource id.
     * @return The resource id of Drawable, 0 will be returned if the corresponding Drawable resource is not found.
     */
    fun getDrawableId(context: Context, drawableName: String): Int {
        return getResourceId(context, drawableName, DRAWABLE)
    }

    /**
     * Get the string id of given [stringName] using [Context].
     *
     * @param context    The [Context] to retrieve data.
     * @param stringName The file name of String to get resource id.
     * @return The resource id of String, 0 will be returned if the corresponding String resource is not found.
     */
    fun getStringId(context: Context, stringName: String): Int {
        return getResourceId(context, stringName, STRING)
    }

    /**
     * Get the raw id of given [rawName] using [Context].
     *
     * @param context     The [Context] to retrieve data.
     * @param rawName     The file name of Multimedia to get resource id.
     * @return The resource id of Multimedia, 0 will be returned if the corresponding Multimedia resource is not found.
     */
    fun getRawId(context: Context, rawName: String): Int {
        return getResourceId(context, rawName, RAW)
    }

    /**
     * Get the resource id of given resource type and [resourceName] using [Context].
     *
     * @param context      The [Context] to retrieve data.
     * @param resourceName The file name of resource to get id.
     * @param resourceType The type of resource to get id.
     * @return The resource id, 0 will be returned if the corresponding resource is not found.
     */
    private fun getResourceId(context: Context, resourceName: String, resourceType: String): Int =
        try {
            // getIdentifier looks up by name in this app's own package and returns 0 when nothing
            // matches. The name is the resource name without a file extension.
            context.resources.getIdentifier(resourceName, resourceType, context.packageName)
        } catch (e: Exception) {
            logger.e("getResourceId failed: name=$resourceName; type=$resourceType", e)
            // Failure also yields 0, so callers only need to check for 0.
            0
        }
}

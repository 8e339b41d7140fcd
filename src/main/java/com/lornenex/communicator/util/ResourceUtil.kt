/*
 * Looks up resource ids at runtime by name and type (drawable, string or raw) in the given
 * context's own package. The three public lookups share one private helper, and they default to
 * the application context. @JvmOverloads lets Java callers leave the context out.
 */
package com.lornenex.communicator.util

import android.content.Context
import com.lornenex.communicator.LorneNexApp
import com.lornenex.core.logger.AppLogger

object ResourceUtil {

    private val logger = AppLogger.get(ResourceUtil::class.java)
    private const val DRAWABLE = "drawable"
    private const val STRING = "string"
    private const val RAW = "raw"

    @JvmStatic
    @JvmOverloads
    fun getDrawableId(drawableName: String, context: Context = LorneNexApp.appContext): Int {
        return getResourceId(context, drawableName, DRAWABLE)
    }

    @JvmStatic
    @JvmOverloads
    fun getStringId(stringName: String, context: Context = LorneNexApp.appContext): Int {
        return getResourceId(context, stringName, STRING)
    }

    @JvmStatic
    @JvmOverloads
    fun getRawId(rawName: String, context: Context = LorneNexApp.appContext): Int {
        return getResourceId(context, rawName, RAW)
    }

    private fun getResourceId(context: Context, resourceName: String, resourceType: String): Int {
        return try {
            // getIdentifier gives 0 when no resource matches. Because the catch below also returns
            // 0, callers must treat 0 as "not found" whichever way the lookup failed.
            context.resources.getIdentifier(resourceName, resourceType, context.packageName)
        } catch (e: Exception) {
            logger.e("getResourceId failed: name=$resourceName; type=$resourceType", e)
            0
        }
    }

}

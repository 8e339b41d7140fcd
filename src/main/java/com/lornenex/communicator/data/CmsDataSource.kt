/*
 * Loads CMS menu definitions from a directory as a deferred Single and turns menu file URLs into
 * absolute file URIs inside that directory. When a Context is given, each getMenu call first
 * re-resolves the directory from ThemeManager, falling back to the app's files directory.
 * resolveUrl uses whichever directory the last refresh set, so calling getMenu first keeps both in
 * step.
 */
package com.lornenex.communicator.data

import android.content.Context
import com.lornenex.communicator.config.ThemeManager
import com.lornenex.communicator.domain.content.CmsMenuModel
import com.lornenex.communicator.util.ContentLinkHelper
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.GsonHelper
import com.google.common.io.Files
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import java.io.File
import java.net.URI

class CmsDataSource(private var dir: File, private val appContext: Context?) {

    fun getMenu(): Single<List<CmsMenuModel>> {
        // This runs when getMenu is called, before subscription; the callable reads dir later,
        // when it executes.
        updateRootDir()
        return Single.fromCallable {
            if (!dir.exists() || !dir.isDirectory) {
                logger.w("No bcp directory found.")
                emptyList()
            } else {
                // Only the first file whose lowercased name ends in ".bcp.json" is read; listFiles
                // gives no set order, so with several matches the chosen one is unspecified.
                val defFile = dir.listFiles { _, name -> name.lowercase().endsWith(".bcp.json") }
                    ?.firstOrNull()
                if (defFile == null) {
                    logger.w("No .bcp.json files found in ${dir.absolutePath}")
                    emptyList()
                } else {
                    val json = Files.asCharSource(defFile, Charsets.UTF_8).read()
                    // A parse exception here surfaces as an error on the Single rather than an
                    // empty list.
                    gson.fromJson(json,
                        TypeToken.getParameterized(List::class.java, CmsMenuModel::class.java).type)
                }
            }
        }
    }

    fun resolveUrl(menu: CmsMenuModel): String =
        if (ContentLinkHelper.isFileUrl(menu.url)) {
            File(dir, URI(menu.url).path).toURI().toString()
        } else {
            menu.url
        }

    private fun updateRootDir() {
        // Without a Context, the directory passed to the constructor is kept.
        appContext ?: return
        dir = getRootDir(appContext)
    }

    companion object {
        private val logger = AppLogger.get(CmsDataSource::class.java)
        private val gson: Gson = GsonHelper.buildGson(true)

        fun getRootDir(context: Context) = ThemeManager.get(context).getCmsDirectory() ?: context.filesDir
    }
}

package com.lornenex.communicator.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.core.logger.AppLogger
import java.io.File

object LibraryChecker {

    private val logger = AppLogger.get("LibraryChecker")

    // Disabled: extra logging when the selected ABI differs from the preferred one
    private const val logPreferredApiNotSelected = false

    /**
     * Tries to load the given native library.
     *
     * Notes:
     * A failure to load is logged, not thrown.
     *
     * @param libName
     *         library name, with or without the "lib" prefix and ".so" suffix
     *         example: for libabc.so, libName may be "abc" or "libabc.so"
     * @return true if the library was able to get loaded
     */
    fun checkLibraryExists(context: Context, libName: String): Boolean {
        // Only a leading "lib" and a trailing ".so" are cut, so "libabc.so" becomes "abc".
        // System.loadLibrary adds both back when it resolves the file.
        var libraryName = libName;
        if (libraryName.startsWith("lib"))
            libraryName = libraryName.substringAfter("lib");
        if (libraryName.endsWith(".so"))
            libraryName = libraryName.substringBeforeLast(".so");
        return try {
            System.loadLibrary(libraryName)
            true
        } catch (e: UnsatisfiedLinkError) {
            // The folder is logged because a load usually fails when the expected ABI folder lacks
            // the library.
            logger.w("library not found: folder=${libFolderAbi(context)} library=$libraryName error=${e.message}")
            false
        }
    }


    /**
     * Logs the supported ABIs, the selected ABI and the native libraries found in the app's native library folder.
     */
    fun logNativeLibraries(context: Context, analytics: AnalyticsManager) {
        val supportedAbis = Build.SUPPORTED_ABIS
        // Build.SUPPORTED_ABIS is ordered by preference, so its first entry is the device's
        // preferred ABI.
        val preferredApi = supportedAbis.first()
        // Nothing is logged when the native library folder cannot be resolved.
        val path = libFolderAbi(context) ?: return
        logger.d("Supported ABIs: ${supportedAbis.contentToString()}; Selected ABI: $path; Preferred ABI: $preferredApi")
        logger.d("Native libraries in the $path folder:")
        libFolder(context)?.listFiles()?.forEach {
            logger.d(" - ${it.name}")
        }
        if (path != preferredApi && logPreferredApiNotSelected) {
            logger.d("LOADING LIBS FROM NON PREFERRED API ($preferredApi)")

            libFolder(context)?.listFiles()?.forEach {
                logger.d(" - ${it.name}")
            }
        }
    }

    fun libFolderName(context: Context): String? {
        // Native library directory of this app's package, or null.
        return context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_SHARED_LIBRARY_FILES)?.nativeLibraryDir
    }

    /**
     * Folder holding the app's native libraries.
     */
    fun libFolder(context: Context): File? {
        val name = libFolderName(context)?: return null;
        return File(name);
    }

    /**
     * Name of the ABI folder the native libraries are loaded from.
     */
    fun libFolderAbi(context: Context): String? {
        // The last path segment of the native library directory, e.g. "arm64" for ".../lib/arm64".
        return libFolderName(context)?.substringAfterLast('/')
    }
}

package com.lornenex.communicator.util

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.core.content.res.ResourcesCompat
import com.lornenex.communicator.R
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.core.logger.AppLogger

/**
 * Checks run at startup before relying on bundled resources. Failures are reported to analytics
 * rather than thrown.
 */
object InstallationChecker {

    private val logger = AppLogger.get("InstallationChecker")

    /**
     * Looks up the package name of the app that installed this app.
     *
     * @param context context used to reach the package manager
     * @return the installer package name, or "Unknown" if it can't be determined
     */
    private fun installerSource(context: Context): String {
        val pm = context.packageManager
        val packageName = context.packageName

        // Any exception from the package manager becomes null, so the caller gets "Unknown"
        // instead of a crash.
        val installer = kotlin.runCatching {
            when {
                // getInstallSourceInfo exists only from API 30. Older devices fall back to the
                // deprecated getInstallerPackageName.
                Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R -> {
                    pm.getInstallSourceInfo(packageName).installingPackageName
                }
                else -> @Suppress("DEPRECATION") pm.getInstallerPackageName(packageName)
            }
        }.getOrNull()

        return installer  ?: "Unknown";
    }

    /**
     * Checks that the splash screen logo drawable can be loaded on this device.
     * If loading it throws, the error is recorded together with the installer package.
     *
     * @param activity activity whose resources are used to load the drawable
     * @param analytics AnalyticsManager Used for recording error
     * @return true if the drawable was loaded, false otherwise
     */
    fun isValidInstallation(activity: Activity, analytics: AnalyticsManager): Boolean {
        var isInstallValid: Boolean = false;
        try {
            val base = ResourcesCompat.getDrawable(activity!!.getResources(), R.drawable.logo_splash_screen, null);
            // A null drawable also yields false, but without recording an error; only a thrown
            // exception is reported.
            isInstallValid = (base != null);
        } catch (ex: Exception) {
            analytics.recordError(logger.tag, "Drawable resources missing", ex, hashMapOf("installer" to installerSource(activity)));
            return false;
        }
        return isInstallValid;
    }
}

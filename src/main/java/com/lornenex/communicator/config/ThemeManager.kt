/*
 * Keeps one app-wide holder of the current UserTheme, paints that theme's colors onto views, and
 * resolves the on-disk folders for downloaded bundle content. Callers reach it through
 * get(context), which hands a Builder with the application context and SharedPrefManager to the
 * SingletonHolder. The theme starts from the stored preference, or from a default built from this
 * manager. setTheme and clearTheme update preferences first and then swap the field under a lock.
 * applyToAll walks a view tree and routes each child by type to an applyTo overload, so colors are
 * read from whatever theme is current at that moment.
 */
package com.lornenex.communicator.config

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.user.UserTheme
import com.lornenex.communicator.util.BundleResources
import com.lornenex.communicator.util.FileHelper
import com.lornenex.communicator.util.ImageUtil
import com.lornenex.communicator.util.extension.getEditText
import com.lornenex.communicator.util.extension.setTextAppearance
import com.lornenex.core.utility.SingletonHolder
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.tabs.TabLayout
import java.io.File

class ThemeManager private constructor(builder: Builder) {

    companion object : SingletonHolder<ThemeManager, Builder>(::ThemeManager) {

        const val POCKET_GUIDE_PATH = "bundle/PocketGuide"
        const val SEVERITY_ASSESSMENT_PATH = "bundle/SeverityAssessment"

        const val BUNDLE_DIRECTORY = "bundle"
        /**
         * Every bundle path, including PocketGuide and SeverityAssessment, sits under
         * BUNDLE_DIRECTORY, so purging bundleDirectory in delete removes all of them.
         */
        private const val IMAGE_FOLDER_PATH = "$BUNDLE_DIRECTORY/images"
        private const val INCIDENTS_PATH = "$BUNDLE_DIRECTORY/Incidents"
        const val CMS_DIRECTORY = "bcp"

        /**
         * Only the assignments to theme in setTheme and clearTheme run inside this lock; the color
         * getters read theme without it.
         */
        private val lock = Any()
        private const val HASH = "#"

        @JvmStatic operator fun get(context: Context): ThemeManager {
            // The Builder gets the application context, and the constructor takes
            // applicationContext again, so no Activity context is kept.
            return getInstance(Builder(context.applicationContext, SharedPrefManager.get(context)))
        }

        // BottomAppBar is a Toolbar, so it has to be excluded before the Toolbar case.
        @JvmStatic private fun applyToAllView(theme: ThemeManager, child: View) {
            with (theme) {
                // The first matching branch wins. Toolbar, TabLayout and SearchView are
                // ViewGroups, so they are styled as a whole and their children are not walked. A
                // view matching no branch is left unchanged.
                when (child) {
                    is BottomAppBar -> {}
                    is Toolbar -> applyTo(child)
                    is TabLayout -> applyTo(child)
                    is ProgressBar -> applyTo(child)
                    is SearchView -> applyTo(child)
                    is TextView -> applyTo(child)
                    is ViewGroup -> applyToAll(child)
                }
            }
        }
    }

    private val appContext: Context = builder.context.applicationContext
    private val prefManager = builder.prefManager

    /**
     * A stored theme wins; with none, a default is derived from this manager.
     */
    var theme: UserTheme = prefManager.userTheme ?: UserTheme.defaultTheme(this)
        private set

    /**
     * A non-default theme gets its image file names resolved against the image directory
     * and is persisted before it becomes the current theme.
     */
    fun setTheme(userTheme: UserTheme) {
        // Only a non-default theme is persisted; a default one clears the stored theme. The image
        // fields of a non-default theme must hold bare file names, because they are rewritten in
        // place to absolute paths under imageDirectory.
        if (!userTheme.isDefaultTheme) {
            // The getter builds a new File on each read, so it is read once and reused for the
            // three image fields.
            val imageDirectory = imageDirectory
            userTheme.appLogoFile = userTheme.appLogoFile
                ?.let { imageName ->
                    File(imageDirectory, imageName).absolutePath
                }
            userTheme.sendAlertMenuItemIcon = userTheme.sendAlertMenuItemIcon
                ?.let { imageName ->
                    File(imageDirectory, imageName).absolutePath
                }
            userTheme.redAlertButtonFile = userTheme.redAlertButtonFile
                ?.let { imageName ->
                    File(imageDirectory, imageName).absolutePath
                }

            prefManager.saveUserTheme(userTheme)
        } else {
            prefManager.clearUserTheme()
        }

        BundleResources.getInstance(appContext, true)
        synchronized(lock) { theme = userTheme }
    }

    fun clearTheme() {
        prefManager.clearUserTheme()
        synchronized(lock) { theme = UserTheme.defaultTheme(this) }
    }

    fun getColorString(@ColorRes color: Int): String {
        // Example: 0xFF3366CC yields "#3366cc"; the alpha byte is dropped and the six RGB digits
        // keep their leading zeros.
        return Integer
                .toHexString(ContextCompat.getColor(appContext,color) and 0xFFFFFF)
                .padStart(6, '0').let { "$HASH$it" }
    }

    /**
     * These three getters ask the current theme on every read, so a view styled after setTheme
     * gets the new colors. Views styled earlier keep the old ones until they are styled again.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val colorPrimary: Int @ColorInt get() = theme.getColorPrimary(appContext)

    @Suppress("MemberVisibilityCanBePrivate")
    val colorPrimaryDark: Int @ColorInt get() = theme.getColorPrimaryDark(appContext)

    @Suppress("MemberVisibilityCanBePrivate")
    val colorPrimaryText: Int @ColorInt get() = theme.getColorPrimaryText(appContext)


    fun applyTo(tabLayout: TabLayout) {
        // The "white-theme" tag gives a white bar with light tab text, and primary color for
        // selected text and the indicator. Otherwise the bar is primary with a white indicator,
        // and tab text colors are left as they were.
        if (tabLayout.tag == "white-theme") {
            tabLayout.setBackgroundColor(Color.WHITE)
            tabLayout.setTabTextColors(ContextCompat.getColor(appContext, R.color.fontLight), colorPrimary)
            tabLayout.setSelectedTabIndicatorColor(colorPrimary)
            tabLayout.elevation = appContext.resources.getDimension(R.dimen.toolbar_elevation)
        } else {
            tabLayout.setBackgroundColor(colorPrimary)
            tabLayout.setSelectedTabIndicatorColor(Color.WHITE)
            tabLayout.elevation = appContext.resources.getDimension(R.dimen.toolbar_elevation)
        }
    }

    fun applyTo(progress: ProgressBar) {
        // The "no-theme" tag opts a ProgressBar out entirely.
        if (progress.tag == "no-theme") {
            return
        }

        // Progress bars use the dark primary color rather than colorPrimary.
        val colorDrawable = colorPrimaryDark

        progress.indeterminateDrawable = ImageUtil
                .tintDrawable(progress.indeterminateDrawable, colorDrawable)

        progress.progressDrawable = ImageUtil
                .tintDrawable(progress.progressDrawable, colorDrawable)
    }

    fun applyTo(view: View) {
        view.setBackgroundColor(colorPrimary)
    }

    fun applyTo(toolbar: Toolbar) {
        toolbar.setBackgroundColor(colorPrimary)
        toolbar.setTitleTextColor(colorPrimaryText)
    }

    /**
     * Provides capability to set the background or not based on [useDefaultBackground].
     */
    fun applyTo(searchBar: SearchView, useDefaultBackground: Boolean = false) {
        // Search Icon
        searchBar.findViewById<ImageView>(R.id.search_mag_icon).apply {
            setColorFilter(ContextCompat.getColor(appContext, R.color.as_grey_light))
        }

        // Clear Text Button
        searchBar.findViewById<ImageView>(R.id.search_close_btn).apply {
            setColorFilter(ContextCompat.getColor(appContext, R.color.as_grey_light))
        }

        searchBar.setTextAppearance(R.style.Font_Normal)

        // The inner text field goes through the TextView overload, so its cursor and selection
        // handles are tinted too (API 29 and up only).
        searchBar.getEditText()?.apply {
            applyTo(this)
        }

        // Either the parameter or the "theme-default-background" tag keeps the default search
        // plate; otherwise the plate is painted white.
        if (!useDefaultBackground && searchBar.tag != "theme-default-background") {
            searchBar.findViewById<View>(R.id.search_plate).apply {
                setBackgroundColor(ContextCompat.getColor(appContext, R.color.white))
            }
        }
    }

    fun applyToAll(root: View?) {
        root ?: return
        // For a ViewGroup root, each direct child is dispatched and the root itself is not styled.
        // For any other view, group is null and the elvis branch styles the root. An empty
        // ViewGroup does nothing, because forEach returns Unit, not null. Example: a LinearLayout
        // holding a Toolbar gets its Toolbar colored, while its own background stays as it was.
        val group: ViewGroup? = if (root is ViewGroup) root else null
        group?.children?.forEach { child ->
            applyToAllView(this, child)
        }
                ?: applyToAllView(this, root)
    }

    fun applyTo(textView: TextView) {
        // The cursor and selection-handle accessors exist only from API 29 (Q); on older versions
        // this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val colorDrawable = colorPrimary
            textView.textSelectHandle?.run {
                // If tintDrawable gives null, the original handle drawable is put back.
                textView.textSelectHandle = ImageUtil.tintDrawable(this, colorDrawable)?: this
            }
            textView.textSelectHandleLeft?.run {
                textView.textSelectHandleLeft = ImageUtil.tintDrawable(this, colorDrawable)?: this
            }
            textView.textSelectHandleRight?.run {
                textView.textSelectHandleRight = ImageUtil.tintDrawable(this, colorDrawable) ?: this
            }
            textView.textCursorDrawable?.run {
                textView.textCursorDrawable = ImageUtil.tintDrawable(this, colorDrawable) ?: this
            }
        }
    }

    /**
     * Both directories sit under filesDir and are rebuilt on each read.
     */
    val bundleDirectory: File
        get() = File(appContext.filesDir, BUNDLE_DIRECTORY)

    val imageDirectory: File
        get() = File(appContext.filesDir, IMAGE_FOLDER_PATH)

    fun getPocketGuideDirectory() =
            FileHelper.getLocalizedDirectory(File(appContext.filesDir, POCKET_GUIDE_PATH))

    fun getSeverityAssessmentDirectory() =
            FileHelper.getLocalizedDirectory(File(appContext.filesDir, SEVERITY_ASSESSMENT_PATH))

    fun getIncidentsDirectory() =
            FileHelper.getLocalizedDirectory(File(appContext.filesDir, INCIDENTS_PATH))

    /**
     * getCmsDirectory passes this root to FileHelper.getLocalizedDirectory, while delete purges
     * the root itself.
     */
    fun getCmsRootDirectory() = File(appContext.filesDir, CMS_DIRECTORY)

    fun getCmsDirectory() = FileHelper.getLocalizedDirectory(getCmsRootDirectory())

    /**
     * This removes files only; the stored theme preference and the in-memory theme stay as they
     * are.
     */
    fun delete() {
        // Delete Theme and Bundle assets from the device
        FileHelper.purgeDirectory(bundleDirectory)
        FileHelper.purgeDirectory(getCmsRootDirectory())
    }

    /**
     * Carries the two inputs the private constructor needs.
     */
    class Builder(val context: Context, val prefManager: SharedPrefManager)
}

/*
 * Holds a user's theme settings as color strings and flags, created either from JSON or from app
 * resources as a default theme. Colors are parsed to ARGB ints only when first requested and
 * cached in private fields, where 0 means not yet computed. The dark shade is derived from the
 * primary color, and the secondary color is a tint of the background color, so primary parsing
 * feeds the dark getter.
 */
package com.lornenex.communicator.domain.user

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.lornenex.communicator.R
import com.lornenex.communicator.config.ThemeManager
import com.lornenex.communicator.util.ColorHelper
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.GsonHelper

class UserTheme {

    companion object {
        private const val DEFAULT_LOGO_PATH = "android.resource://com.LorneNex.LorneNex.china/drawable/logo_splash_screen"
        private val gson = GsonHelper.buildGson(true)
        private val logger = AppLogger.get(this)

        @JvmStatic
        fun fromJson(json: String): UserTheme {
            return gson.fromJson(json, UserTheme::class.java)
        }

        /**
         * The setter of isDefaultTheme is private, so code outside the class changes the flag
         * through this function.
         */
        fun setIsDefaultTheme(theme: UserTheme, isDefault: Boolean) {
            theme.isDefaultTheme = isDefault
        }

        /**
         * Fills only the background, menu item colors and logo; every other field keeps its
         * declared default, and the theme is flagged as default.
         */
        fun defaultTheme(manager: ThemeManager): UserTheme {
            val theme = UserTheme()
            theme.backgroundColor = manager.getColorString(R.color.whiteLabelPrimary)
            theme.sendAlertMenuItemBackgroundColor = manager.getColorString(R.color.whiteLabelPrimary)
            theme.sendAlertMenuItemTextColor = manager.getColorString(R.color.white)
            theme.appLogoFile = DEFAULT_LOGO_PATH
            theme.isDefaultTheme = true

            return theme
        }
    }
    var backgroundColor: String? = null
    var showPocketGuide: Boolean = false
    var appLogoFile: String? = null
    var sendAlertMenuItemBackgroundColor: String? = null
    var sendAlertMenuItemTextColor: String? = null
    var sendAlertMenuItemIcon: String? = null
    var redAlertButtonFile: String? = null
    var emptyAlertsReceivedDataStringKey: String? = null
    var showBoldAlertNotSentText: Boolean? = null
    /**
     * Cached parsed colors; 0 marks a value not yet computed, so a color that is itself 0 is
     * recomputed on every call.
     */
    private var colorPrimary = 0
    var isDefaultTheme: Boolean = false
        private set
    private var colorPrimaryDark = 0
    private var colorPrimaryText = 0
    private var colorSecondary = 0

    fun getColorPrimary(context: Context): Int {
        if (colorPrimary == 0) {
            setColorPrimary(context, backgroundColor)
        }
        return colorPrimary
    }

    private fun setColorPrimary(context: Context, color: String?) {
        try {
            // Any exception from parsing, including one from a null or malformed string, lands in
            // the catch block below.
            colorPrimary = Color.parseColor(color)
        }
        catch (e: Exception) {
            // Fall back to the built-in primary color when the theme color can't be parsed
            colorPrimary = ContextCompat.getColor(context, R.color.whiteLabelPrimary)
            logger.e("Unknown primary color: $color")
        }
    }

    fun getColorPrimaryDark(context: Context): Int {
        if (colorPrimaryDark == 0) {
            setColorPrimaryDark(context)
        }
        return colorPrimaryDark
    }

    private fun setColorPrimaryDark(context: Context) {
        // Goes through the getter so the primary color is parsed and cached first if needed.
        val primary = getColorPrimary(context)
        colorPrimaryDark = ColorHelper.darken(primary)
    }

    fun getColorPrimaryText(context: Context): Int {
        if (colorPrimaryText == 0) {
            colorPrimaryText = ContextCompat.getColor(context, R.color.colorPrimaryText)
        }
        return colorPrimaryText
    }

    fun getColorSecondary(): Int {
        if (colorSecondary == 0) {
            setColorSecondary()
        }
        return colorSecondary
    }

    private fun setColorSecondary() {
        try {
            // A null background color makes the !! throw, which sends control to the fallback
            // below just like a parse failure.
            colorSecondary = ColorHelper.tintColor(backgroundColor?.let { Color.parseColor(it) }!!, 0.4)
        }
        catch (e: Exception) {
            // If tinting fails, the untinted background color becomes the secondary color, or the
            // cached primary color when the background color can't be parsed.
            colorSecondary = backgroundColor?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: colorPrimary
            logger.e("Could not set secondary color.")
        }
    }
}

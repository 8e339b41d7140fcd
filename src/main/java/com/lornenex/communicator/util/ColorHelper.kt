package com.lornenex.communicator.util

import android.graphics.Color
import kotlin.math.roundToInt

/** Methods to manipulate color. */
@Suppress("MemberVisibilityCanBePrivate")
object ColorHelper {

    /**
     * Tint a color by percentage.
     *
     * @param color The color to tint.
     * @param percent The fraction to move a dark color toward white. Light colors
     * are shaded by this value less 0.10 instead.
     */
    fun tintColor(color: Int, percent: Double): Int {
        val red = Color.red(color).toDouble()
        val green = Color.green(color).toDouble()
        val blue = Color.blue(color).toDouble()
        // getLuminance returns 0..85, so 50 marks roughly grey 150. For example, white (85) is
        // shaded, while grey 128 (about 42.7) is tinted.
        if (getLuminance(red, green, blue) > 50) {
            // For example, percent 0.9 becomes a 0.8 multiplier, which darkens. Values of 0.10 or
            // less give black.
            return shadeColor(color, percent - 0.10)
        } else {
            // For example, red 100 at 0.5 gives 100 + 155 * 0.5 = 177.5, which rounds to 178.
            return safeRgb(
                red + (255 - red) * percent, green + (255 - green) * percent,
                blue + (255 - blue) * percent
            )
        }
    }

    /**
     * Shade a color by percentage.
     *
     * @param color The color to shade.
     * @param percent The factor each color component is multiplied by. Less than 1 to
     * darken, greater than 1 to lighten.
     */
    fun shadeColor(color: Int, percent: Double): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)

        // Factors above 1 can exceed 255, and safeRgb clamps them.
        return safeRgb(red * percent, green * percent, blue * percent)
    }

    /**
     * Darkens a color by 25%.
     *
     * @param color The color to darken.
     */
    fun darken(color: Int): Int {
        return shadeColor(color, 0.75)
    }

    /** Gets a safe rgb color given 3 doubles. */
    fun safeRgb(r: Double, g: Double, b: Double): Int {
        // Color.rgb always yields an opaque color, so any input alpha is lost.
        return Color.rgb(
            r.roundToInt().coerceAtLeast(0).coerceAtMost(255),
            g.roundToInt().coerceAtLeast(0).coerceAtMost(255),
            b.roundToInt().coerceAtLeast(0).coerceAtMost(255)
        )
    }

    /**
     * Converts an int color to a string color.
     *
     * @param intColor The int value of the color.
     * @return The os-style string version of the color in "#RRGGBB" format ('#'
     * followed by 6 hex-digits).
     */
    fun colorToHex(intColor: Int): String {
        // Masks off alpha: 0x80FF0000 becomes "#FF0000".
        return String.format("#%06X", intColor and 0xFFFFFF)
    }

    /** Helper method to get the luminance of a given color.
     *
     * @param red The red component of the color.
     * @param blue The blue component of the color.
     * @param green The green component of the color.
     * @return The luminance of the color.
     */
    fun getLuminance(red: Double, green: Double, blue: Double): Double {
        // The weights sum to 1, so dividing by 3 caps the result at 85, not 255.
        return (red * 0.299 + green * 0.587 + blue * 0.114) / 3
    }
}

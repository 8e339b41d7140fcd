/*
 * Small numeric helpers for converting density-independent units to pixels, combining hashes,
 * testing for digits and making integer IDs. The only shared state is the SecureRandom used by
 * generateUniqueId.
 */
package com.lornenex.communicator.util

import android.content.Context
import android.util.TypedValue
import java.security.SecureRandom
import java.util.Arrays
import java.util.Calendar

object NumberUtil {

    const val TEXT_VIEW_HEIGHT_RATIO = 1.36f

    private val random = SecureRandom()

    @JvmStatic
    fun convertDpToPixels(context: Context, dp: Int): Int {
        // The fraction is truncated. For example, 10dp at density 2.625 gives 26.25, which becomes
        // 26.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
    }

    @JvmStatic
    fun hashCode(vararg objects: Any?): Int {
        return Arrays.hashCode(objects)
    }

    @JvmStatic
    fun isInteger(stringForTest: String): Boolean {
        // Accepts only one or more ASCII digits, so "", "-5" and "1.0" are false.
        return Regex("[0-9]+").matches(stringForTest)
    }

    @JvmStatic
    fun generateUniqueId(): Int {
        // The Long sum is cut to its low 32 bits by toInt, so the result can be negative.
        return (Calendar.getInstance().timeInMillis + random.nextInt()).toInt()
    }
}

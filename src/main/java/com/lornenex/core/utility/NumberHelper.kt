/*
 * Holds small numeric helpers for dp-to-pixel conversion, vararg hashing, a digits-only check and
 * an id generator that adds the current time to a SecureRandom value.
 */
package com.lornenex.core.utility

import android.content.Context
import android.util.TypedValue
import java.security.SecureRandom
import java.util.Arrays
import java.util.Calendar

object NumberHelper {
	private val random = SecureRandom()

	fun convertDpToPixels(context: Context, dp: Int): Int {
		// toInt truncates the result, so 3 dp at density 1.5 gives 4.5 and then 4.
		return TypedValue.applyDimension(
			TypedValue.COMPLEX_UNIT_DIP,
			dp.toFloat(),
			context.resources.displayMetrics
		).toInt()
	}

	fun hashCode(vararg objects: Any?): Int {
		return Arrays.hashCode(objects)
	}

	fun isInteger(stringForTest: String): Boolean {
		// The whole string must be digits, so an empty string, a sign or a space returns false.
		return stringForTest.matches("[0-9]+".toRegex())
	}

	fun generateUniqueId(): Int {
		// The millisecond count is truncated to Int and the sum may overflow, so the id can be
		// negative.
		return Calendar.getInstance().timeInMillis.toInt() + random.nextInt()
	}
}

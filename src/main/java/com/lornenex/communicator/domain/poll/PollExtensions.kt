/*
 * Converts a response count into a rounded whole-number percentage of the total and formats it
 * through the app's percentage string resource.
 */
package com.lornenex.communicator.domain.poll

import android.content.Context
import com.lornenex.communicator.R
import kotlin.math.roundToInt

object PollExtensions {
    fun getPercentageResponses(count: Int, totalCount: Int): Int {
        // A zero total returns 0 instead of dividing; 2 of 3 gives 66.67, which rounds to 67.
        return if (totalCount == 0) 0 else (count.toFloat() / totalCount * 100).roundToInt()
    }

    fun getPercentageResponsesString(
        context: Context,
        count: Int,
        totalCount: Int
    ): String {
        return String.format(
            context.getString(R.string.percentage_sign),
            getPercentageResponses(count, totalCount)
        )
    }
}

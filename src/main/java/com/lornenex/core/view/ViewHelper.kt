/*
 * Guards against repeated clicks with one shared lastClickTime. Every overload ends in
 * isDoubleClick(threshold, itemId), and itemId is only logged, so all items share one timer.
 */
package com.lornenex.core.view

import com.lornenex.core.logger.AppLogger
import java.util.concurrent.TimeUnit

object ViewHelper {
    private val logger = AppLogger.get(this::class.java)

    private var lastClickTime: Long = 0

    private val DOUBLE_CLICK_THRESHOLD = TimeUnit.MILLISECONDS.toMillis(700)

    var doubleClickCheckEnabled = true

    fun isDoubleClick(): Boolean
            = isDoubleClick(DOUBLE_CLICK_THRESHOLD)

    fun isDoubleClick(threshold: Long): Boolean
            = isDoubleClick(threshold, null)

    fun isDoubleClick(itemId: String?): Boolean
            = isDoubleClick(DOUBLE_CLICK_THRESHOLD, itemId)

    fun isDoubleClick(threshold: Long, itemId: String?): Boolean {
        if (!doubleClickCheckEnabled) return false
        val currentTime = System.currentTimeMillis()
        itemId?.let {logger.d("isDoubleClick: itemId=$itemId")}
        // Only a click that counts as new moves lastClickTime. With 700 ms and a click at 1000,
        // calls at 1500 and 1600 return true, and one at 1800 returns false and records 1800.
        if (currentTime - lastClickTime > threshold) {
            lastClickTime = currentTime
            return false
        }
        logger.d("DOUBLE CLICK DETECTED: threshold=${threshold}ms; elapsed=${(currentTime - lastClickTime)}ms")
        return true
    }

    fun resetDoubleClick() {
        lastClickTime = 0
    }

}

/*
 * Shows short toasts centered on screen. The second variant also posts a cancel on the main
 * looper, so the toast is dismissed about 100 ms after show.
 */
package com.lornenex.communicator.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast

object ToastUtil {

    fun createAndShowCenteredToast(context: Context?, message: String?) {
        val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    fun createAndShowShortCenteredToast(context: Context?, message: String?) {
        val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
        Handler(Looper.getMainLooper()).postDelayed(toast::cancel, 100)
    }
}

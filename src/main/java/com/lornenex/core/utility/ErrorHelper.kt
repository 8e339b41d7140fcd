/*
 * Builds error Snackbars that stay up for 20000 ms, optionally with a retry action, and colors the
 * action, background and text from resources. The RetryInfo overload unpacks its fields into the
 * main builder.
 */
package com.lornenex.core.utility

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lornenex.core.R
import com.google.android.material.snackbar.Snackbar

object ErrorHelper {
	@JvmStatic
	fun buildErrorSnackbar(parent: View, resId: Int, message: String?, listener: (() -> Unit)?): Snackbar {
		// A non-empty message takes precedence, and resId is used only when the message is null or
		// empty.
		val snackbar = if (message.isNullOrEmpty()) {
			Snackbar.make(parent, resId, 20000)
		} else {
			Snackbar.make(parent, message, 20000)
		}.apply {
			// Without a listener the Snackbar has no action button at all.
			if (listener != null) {
				setAction(
					parent.context.getString(R.string.retry),
					View.OnClickListener { listener() })
			}
			setGestureInsetBottomIgnored(true)
			setActionTextColor(ContextCompat.getColor(parent.context, R.color.snackbar_retry_action))
		}

		snackbar.view.apply {
			setBackgroundColor(ContextCompat.getColor(parent.context, R.color.snackbar_retry_background))
			// snackbar_text is the Material Snackbar's own message view inside its layout.
			findViewById<TextView>(R.id.snackbar_text)
				.setTextColor(ContextCompat.getColor(parent.context, R.color.snackbar_retry_text))
		}

		return snackbar
	}

	@JvmStatic
	fun buildErrorSnackbar(parent: View, info: RetryInfo): Snackbar {
		return buildErrorSnackbar(parent, info.messageResId, info.message, info.listener)
	}
}

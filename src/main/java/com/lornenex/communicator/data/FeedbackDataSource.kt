/*
 * Builds a MobileFeedback request from the user's text, the app name, a fixed version label, the
 * current date and time, and device identifiers read from SharedPrefManager. It posts the request
 * through the FeedbackApi proxy that DataSource supplies.
 */
package com.lornenex.communicator.data

import android.app.Application

import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.core.api.ApiClient
import com.lornenex.core.api.DataSource
import com.lornenex.core.utility.DateHelper
import com.lornenex.tamarack.api.FeedbackApi
import com.lornenex.tamarack.model.MobileFeedback
import com.lornenex.tamarack.model.MobileFeedbackStatus

import io.reactivex.Single

import java.util.Date

import javax.inject.Inject

/**
 * Sends 'mobile feedback' to the API service.
 */
class FeedbackDataSource @Inject constructor(private val prefManager: SharedPrefManager,
											 application: Application,
											 apiClient: ApiClient
): DataSource<FeedbackApi>(
		FeedbackApi::class.java,
		apiClient
){
	/**
	 * Kept as the application context, which outlives any Activity, for passing to
	 * getUniqueDeviceId on each send.
	 */
	private val appContext = application.applicationContext

	fun sendFeedback(feedback: String): Single<MobileFeedbackStatus> {
		// A single Date is captured so that the date and time fields describe the same instant and
		// cannot straddle midnight.
		val now = Date()

		return api.postMobileFeedback(
			MobileFeedback()
				.applicationName(APP_NAME)
				.applicationVersion("V4.17.0-china (41700002)")
				.submitDate(DateHelper.dateToCharSequenceDate(now).toString())
				.submitTime(DateHelper.dateToCharSequenceTime(now).toString())
				.deviceUId(prefManager.getUniqueDeviceId(appContext))
				.deviceToken(prefManager.registrationToken)
				.feedbackText(feedback)
		)
	}

	companion object {
		const val APP_NAME = "LorneNex-Android"
		const val FEEDBACK_EMAIL = "mobile.feedback@vendor.example"
	}
}

package com.lornenex.communicator.data

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import com.lornenex.communicator.auth.Session
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.util.TasksHelper
import com.lornenex.core.api.ApiClient
import com.lornenex.core.api.DataSource
import com.lornenex.core.logger.AppLogger
import com.lornenex.tamarack.api.DeviceApi
import com.lornenex.tamarack.api.TestNotificationApi
import com.lornenex.tamarack.model.RegisterDeviceModel
import com.lornenex.tamarack.model.RegisterDeviceRequest
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Single
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A remote data source for registering a device to receive push notifications.
 */
class RegistrationDataSource(private val appContext: Context,
                             private val prefs: SharedPrefManager,
                             private val analytics: AnalyticsManager,
                             private val session: Session,
                             apiClient: ApiClient) : DataSource<DeviceApi>(DeviceApi::class.java, apiClient) {

  private val testNotificationApi = apiClient.createService(TestNotificationApi::class.java)

  @VisibleForTesting
  var retryDelay: Long = RETRY_DELAY_MS

  /**
   * Obtains the push token from the push provider and sends it to be published to the local storage
   * and remote cloud servers. If any errors occur (such as no internet connection) the request
   * will be retried up to [MAX_ATTEMPTS] times.
   */
  @JvmOverloads
  fun getPushToken(attempt: Int = 1, newToken: String? = null): Single<Boolean> {
    // While disabled, skip the push provider entirely; registerDevice then clears any saved
    // registration and emits false.
    if (!isEnabled.get()) {
      return registerDevice(appContext, null)
    }

    val isRetry = attempt > 1
    // Only the final attempt, or any attempt without an authenticated session, is reported to
    // analytics; earlier failures are only logged because a retry follows.
    val reportToAnalytics = (attempt == MAX_ATTEMPTS || !session.isAuthenticated)

    return Single.fromCallable {
      if (isRetry) logger.d("retrying obtain push token: attempt $attempt")

      // A caller-supplied token is used only for this attempt; retries always fetch a fresh one
      // from Firebase.
      val token = newToken ?: try {
        TasksHelper.awaitTask(getFirebaseInstance().token)
      } catch (ex: Exception) {
        logger.w("getPushToken error", ex)
        ""  // this will cause the call to fail then retry
      }

      logger.d("received push token: $token")
      token
    }.onErrorResumeNext { t ->
      if (reportToAnalytics) {
        analytics.recordError(logger.tag, "failed to get token from push notification provider", t.cause)
      } else {
        logger.d("failed to get token from push notification provider",
            "error" to t.message)
      }
      // Failures become an empty token so that the flatMap below takes the same back-off-and-retry
      // path as an empty token from the provider.
      Single.just("")
    }.flatMap { token ->
      if (token.isNullOrEmpty() && attempt < MAX_ATTEMPTS) {
        // the service returned an empty token so back off and retry again
        SystemClock.sleep(backOff(attempt))
        // This sleep blocks the subscribing thread. With the default delay, attempts 1 to 4 wait
        // 10, 20, 40 and 80 seconds, about 150 seconds before the fifth and last attempt.
        getPushToken(attempt + 1)
      } else {
        registerDevice(appContext, token)
      }
    }
  }

  /**
   * Deletes the push token on the device.
   */
  fun deletePushToken(): Single<Boolean> {
    return Single.fromCallable {
      deleteToken(rethrowError = true)
      true
    }
  }

  /** Obtains the [FirebaseMessaging] instance. */
  @VisibleForTesting
  fun getFirebaseInstance(): FirebaseMessaging {
    val messaging = FirebaseMessaging.getInstance()
    logger.d("using instance: $messaging")
    return messaging
  }

  /** The backoff function used to calculate the retry delay. */
  @VisibleForTesting
  fun backOff(attempt: Int): Long {
    // The delay doubles for each attempt: attempt 3 waits retryDelay * 4. Attempt 0 or lower gets
    // the base delay.
    return when {
      attempt <= 1 -> retryDelay
      else -> backOff(attempt - 1) * 2
    }
  }

  /**
   * Only IOException is caught. Other exceptions always propagate, even when rethrowError is
   * false.
   */
  private fun deleteToken(rethrowError: Boolean = false) {
    try {
      TasksHelper.awaitTask(getFirebaseInstance().deleteToken())
      logger.d("deleted push token")
    } catch (ex: IOException) {
      analytics.recordError(logger.tag, "failed to delete push token", ex)
      if (rethrowError) {
        throw ex
      }
    }
  }

  /**
   * Registers the device for push notifications.
   *
   * @param myDeviceToken the Firebase push token
   * @return true if registration succeeded, otherwise false
   */
  fun registerDevice(context: Context, myDeviceToken: String?): Single<Boolean> {
    val appContext = context.applicationContext
    // Registration needs a non-empty token, an authenticated session and the enabled flag.
    // Otherwise the stored registration is cleared so it never outlives a failed precondition.
    return if (!TextUtils.isEmpty(myDeviceToken) && session.isAuthenticated && isEnabled.get()) {
      val request = RegisterDeviceRequest().apply {
        deviceType = DEVICE_TYPE
        deviceUId = prefs.getUniqueDeviceId(appContext)
        deviceToken = myDeviceToken
        deviceMode = DEVICE_MODE
        isSupportsSendBirdNotifications = true
        appId = DEVICE_APP_ID
      }

      api.registerDevice(request)
              .onErrorResumeNext { t ->
                analytics.recordError(logger.tag, "failed to register device for push notifications", t)
                // An empty model never echoes the token, so a failed call falls into the mismatch
                // branch below and clears the stored registration.
                Single.just(RegisterDeviceModel())
              }
              .map {
                // Registration counts as successful only when the server returns exactly the token
                // that was sent.
                val success = myDeviceToken == it.deviceToken
                if (success) {
                  logger.d("registered token for push notifications: ${if (success) "success" else "failed"}")
                  prefs.saveDeviceRegistration(myDeviceToken!!)
                } else {
                  prefs.clearDeviceRegistration()
                }

                success
              }
    } else {
      prefs.clearDeviceRegistration()
      Single.just(false)
    }
  }

  /**
   * Sends a test push notification to the given device token.
   *
   * @param deviceToken the token of the device to send the notification to
   */
  fun sendTestPush(deviceToken: String): Single<Boolean> {
    val request = TestNotificationApi.TestNotificationRequest().apply {
      this.deviceToken = deviceToken
    }

    return testNotificationApi.testNotification(request)
            .onErrorResumeNext {  t ->
              analytics.recordError(logger.tag, "failed to send test push notification", t)
              Single.just(TestNotificationApi.TestNotificationResponse())
            }
            .map {
              it.statusCode == STATUS_CODE_OK
            }
  }

  /** Enables/disables this data source. */
  fun setEnabled(enabled: Boolean) {
    isEnabled.set(enabled)
  }

  companion object {
    const val MAX_ATTEMPTS = 5
    private const val RETRY_DELAY_MS: Long = 10 * 1000
    private const val DEVICE_TYPE = "android"
    private const val DEVICE_MODE = "Release"
    private const val DEVICE_APP_ID = "com.LorneNex.LorneNex.china.android"
    private const val STATUS_CODE_OK = "OK"

    private val logger = AppLogger[this]
    /**
     * This lives in the companion object, so setEnabled affects every instance at once.
     */
    private val isEnabled = AtomicBoolean(true)
  }
}

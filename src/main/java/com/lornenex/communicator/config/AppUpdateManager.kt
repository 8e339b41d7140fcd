/*
 * Checks, from version strings, whether the app was just upgraded and whether the server requires
 * a newer build, and reacts to each case. checkIsNewVersion compares the stored installed version
 * with the built-in "4.17.0-china". When the built-in one is newer, it runs onUpgrade, which posts
 * analytics and wipes or schedules clearing of data from older releases, and then stores the new
 * version. checkIsMinVersion fetches the mobile config, picks the entry for the platform key and
 * passes its minimum to compareAppVersion, which posts an update notification when this build is
 * older. The disposables set and the in-progress flag are shared state, and both clear and the
 * companion's onReset reset them.
 */
package com.lornenex.communicator.config

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager

import androidx.core.app.NotificationCompat

import com.lornenex.communicator.R
import com.lornenex.communicator.auth.Session
import com.lornenex.communicator.notification.NotificationHandler
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.service.chat.LayerDataCleanup
import com.lornenex.communicator.service.content.ContentManager
import com.lornenex.communicator.ui.settings.NotificationActivity
import com.lornenex.communicator.util.NumberUtil
import com.lornenex.core.connectivity.NetworkManager
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.RxScheduler
import com.lornenex.core.utility.SingletonHolder

import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Manages version check for in-app upgrades.
 */
class AppUpdateManager private constructor(builder: Builder) {

    private val appContext = builder.appContext
    private val session = builder.session
    private val network = builder.network
    private val prefManager = builder.prefManager
    private val scheduler = builder.scheduler
    private val analytics = builder.analytics
    private val api = builder.api

    private val disposables = CompositeDisposable()
    private val minVersionInProgress = AtomicBoolean(false)

    /**
     * Key into MobilePlatformsResponse.platforms; if no entry has this key, the minimum is null
     * and the check only logs a warning.
     */
    private val platform
        get() = "android-china"

    fun checkIsNewVersion() {
        // A null stored value parses as 0.0.0, and the suffix is dropped on parse, so the built-in
        // string compares as 4.17.0.
        val installed = AppVersion(prefManager.getInstalledAppVersion())
        val current = AppVersion("4.17.0-china")
        logger.d("check: v$current > v$installed ?")
        // onUpgrade runs before the new version is saved, so if it throws, the old version stays
        // stored and the upgrade steps run again on the next call.
        if (current.isNewerThan(installed)) {
            onUpgrade(installed, current)
            prefManager.saveAppVersion("4.17.0-china")
        }
    }

    fun onUpgrade(oldVersion: AppVersion, current: AppVersion) {
        logger.d("app version upgraded from v$oldVersion to v$current")

        // analytics event:
        val props = hashMapOf("onUpgradeFrom" to oldVersion.toString())
        analytics.postSystemEvent(props, disposables, scheduler)

        // The isZero guard skips every cleanup when the stored version parses to 0.0.0. Example: a
        // stored 4.1.0 is not older than 3.20.4, so data and session are kept. It is older than
        // 4.2.0 and 4.4.0, so both scheduled clears run.
        if (oldVersion.isOlderThan(AppVersion.V_3_20_4) && !oldVersion.isZero) {
            prefManager.clearAllData()
            session.clear()
            session.clearAuthState()
        }

        if (oldVersion.isOlderThan(AppVersion.V_4_2_0) && !oldVersion.isZero) {
            LayerDataCleanup.scheduleClearData(prefManager)
        }

        if (oldVersion.isOlderThan(AppVersion.V_4_4_0) && !oldVersion.isZero) {
            ContentManager.scheduleClearData(prefManager)
        }
    }

    fun checkIsMinVersion() {
        // Both guards return before the flag is touched, so a skipped call leaves nothing to
        // reset.
        if (!network.isConnected) return
        if (!prefManager.shouldCheckMinVersion()) return

        // only run this request one at a time:
        if (!minVersionInProgress.compareAndSet(false, true)) return
        // doAfterTerminate frees the flag after success or error. Disposing through clear ends the
        // stream without terminating it, so clear also resets the flag itself.
        disposables.add(api.mobileConfig()
            .compose(scheduler.singleIo())
            .doAfterTerminate { minVersionInProgress.set(false) }
            .subscribe({ config ->
                val mobilePlatform = config.platforms[platform]
                compareAppVersion(mobilePlatform?.minimumVersion)
            }, { error -> logger.w("checkMinimumAppVersion error", error) }))
    }

    fun compareAppVersion(minimumVersion: String?) {
        if (minimumVersion.isNullOrEmpty()) {
            logger.w("missing minimum version for platform: $platform")
            return // don't save last check
        }
        // The check time is saved only once a non-empty minimum is present.
        prefManager.saveLastMinVersionCheck()
        logger.d("app minimum version: $minimumVersion")

        val current = AppVersion("4.17.0-china")
        val minimum = AppVersion(minimumVersion)
        // Example: a minimum of "4.18.0" makes 4.17.0 older and posts the notice. "4.17.0" or
        // "4.17.0-beta" parses as equal, so nothing is shown.
        if (current.isOlderThan(minimum)) {
            logger.d("prompting user to update app: minimum=$minimumVersion; installed=4.17.0-china")
            notifyUpdateAvailable()
        }
    }

    fun notifyUpdateAvailable() {
        // The same id goes into both intents and into the post, which ties each action to this
        // notification.
        val notificationId = NumberUtil.generateUniqueId()
        val startAppStore = NotificationActivity.buildIntent(notificationId, appContext,
                "ACTION_APP_STORE")
        val dismiss = NotificationActivity.buildIntent(notificationId, appContext)

        val title = appContext.getString(R.string.minimum_version_title)
        val message = appContext.getString(R.string.minimum_version_message)
        // Tapping the body and tapping the Update action both fire startAppStore; setAutoCancel
        // removes the notification after a body tap.
        val notification = NotificationCompat.Builder(appContext, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_download)
                .setContentTitle(title)
                .setContentText(message)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setContentIntent(startAppStore)
                .addAction(0, appContext.getString(R.string.not_now), dismiss)
                .addAction(0, appContext.getString(R.string.update), startAppStore)
                .setAutoCancel(true)
                .build()

        NotificationHandler.post(appContext, session, null, notificationId, notification)
    }

    fun clear() {
        disposables.clear()
        // Needed because disposing a pending request skips doAfterTerminate, which would otherwise
        // leave later checks blocked.
        minVersionInProgress.set(false)
    }

    class Receiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only ACTION_MY_PACKAGE_REPLACED is handled, and it only logs the built-in version;
            // other actions are ignored.
            when (intent.action) {
                Intent.ACTION_MY_PACKAGE_REPLACED -> {
                    val current = AppVersion("4.17.0-china")
                    logger.d("onReceive: $current")
                }
            }
        }
    }

    companion object : SingletonHolder<AppUpdateManager, Builder>(::AppUpdateManager) {
        const val CHANNEL_ID = "app updates"
        private val logger = AppLogger[this]

        /**
         * Resets the instance returned by getExisting, if there is one, the same way clear does.
         */
        override fun onReset() {
            super.onReset()
            getExisting()?.let {
                it.minVersionInProgress.set(false)
                it.disposables.clear()
            }
        }

        /**
         * Wraps the dependencies in a new Builder on each call and passes it to getInstance.
         */
        fun get(appContext: Context,
                session: Session,
                network: NetworkManager,
                prefManager: SharedPrefManager,
                scheduler: RxScheduler,
                analytics: AnalyticsManager,
                api: AppUpdateApi): AppUpdateManager {
            return getInstance(Builder(appContext, session, network, prefManager,
                    scheduler, analytics, api))
        }
    }

    /**
     * Carries the dependencies to the private constructor, which copies each one into a field.
     */
    class Builder constructor(
        val appContext: Context,
        val session: Session,
        val network: NetworkManager,
        val prefManager: SharedPrefManager,
        val scheduler: RxScheduler,
        val analytics: AnalyticsManager,
        val api: AppUpdateApi
    )
}

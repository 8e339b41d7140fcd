/*
 * Application entry point that sets up Dagger injection, WorkManager's worker factory and one-time
 * startup work. Construction stores the instance in the companion, so appContext works from static
 * code. super.onCreate() then fills the injected fields. After that, onCreate uses those fields in
 * a fixed sequence: start analytics, check for a new version, create notification channels, set up
 * the shake-feedback tool and the chat client, register a locale listener and log native
 * libraries.
 */
package com.lornenex.communicator

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

import androidx.work.Configuration

import com.lornenex.communicator.auth.Session
import com.lornenex.communicator.config.ApiConfig
import com.lornenex.communicator.config.AppUpdateManager
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.di.AppWorkerFactory
import com.lornenex.communicator.di.DaggerAppComponent
import com.lornenex.communicator.notification.NotificationHandler
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.service.chat.SendBirdWrapper
import com.lornenex.communicator.service.shaky.ShakyDelegate
import com.lornenex.communicator.util.BundleResources
import com.lornenex.communicator.util.LibraryChecker
import com.lornenex.communicator.util.LocaleChangedReceiver
import com.lornenex.communicator.util.StringUtil
import com.lornenex.core.logger.AppLogger
import com.linkedin.android.shaky.Shaky

import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

import io.reactivex.internal.functions.Functions
import io.reactivex.plugins.RxJavaPlugins

import java.util.Locale

import javax.inject.Inject

/**
 * Implementing Configuration.Provider lets WorkManager ask this class for its configuration
 * through getWorkManagerConfiguration instead of using a default one.
 */
class LorneNexApp : DaggerApplication(), Configuration.Provider {
    /**
     * These lateinit fields stay unset until Dagger injects them during super.onCreate(); reading
     * any of them earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analytics: AnalyticsManager
    @Inject
    lateinit var apiConfig: ApiConfig
    @Inject
    lateinit var appUpdate: AppUpdateManager
    @Inject
    lateinit var prefManager: SharedPrefManager
    @Inject
    lateinit var session: Session
    @Inject
    lateinit var workerFactory: AppWorkerFactory

    /**
     * Runs at construction, before onCreate, so the companion's instance is set before any startup
     * code reads appContext.
     */
    init {
        instance = this
    }

    @SuppressLint("CheckResult")
    override fun onCreate() {
        // Must stay first: DaggerApplication's onCreate performs the injection that every field
        // used below depends on.
        super.onCreate()
        // The same LOG_LEVEL constant also configures this class's own logger in the companion.
        AppLogger.logLevel = LOG_LEVEL

        analytics.onApplicationCreate()

        // Explicitly ignore undeliverable exceptions.
        RxJavaPlugins.setErrorHandler(Functions.emptyConsumer())

        appUpdate.checkIsNewVersion()

        NotificationHandler.createNotificationChannelsCompat(appContext)

        logger.d("device=${StringUtil.getDeviceName()} token=${prefManager.registrationToken}")

        Shaky.with(appContext as Application, ShakyDelegate("feedback@company.example"))

        // The chat application id comes from the injected singleton Session's user. That user may
        // be an anonymous one when no user is stored in preferences.
        SendBirdWrapper(apiConfig).initApp(this, session.user.sendBirdApplicationId)

        // Reload the bundled resources whenever the system locale changes.
        LocaleChangedReceiver().register(this) {
            logger.d("onLocaleChanged ${Locale.getDefault()}")
            // The returned instance is discarded; the call is made only so the bundled resources
            // are rebuilt for the new locale.
            BundleResources.getInstance(applicationContext, true)
        }

        LibraryChecker.logNativeLibraries(this, analytics)
    }

    /**
     * Each call builds a fresh Configuration around the injected factory, so WorkManager creates
     * workers through AppWorkerFactory.
     */
    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
    }

    /** Enables dependency injection. */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        DaggerAppComponent.builder().application(this).build().also { it.inject(this) }

    companion object {
        private const val LOG_LEVEL = Int.MAX_VALUE
        private val logger = AppLogger.get(LorneNexApp::class.java, LOG_LEVEL)

        /**
         * Assigned in the init block; appContext throws if it is read before any LorneNexApp has
         * been constructed.
         */
        private lateinit var instance: LorneNexApp

        @JvmStatic
        val appContext: Context get() = instance.applicationContext

        /**
         * Probes the classpath on every read, with no caching. It is true only when the indicator
         * class can be loaded, and false when Class.forName throws any Exception, such as
         * ClassNotFoundException.
         */
        val isUnitTestMode: Boolean
            get() {
                // Return true if the test indicator class is in the classpath.
                return try {
                    Class.forName("com.lornenex.communicator.util.TestIndicator")
                    true
                } catch (e: Exception) {
                    false
                }
            }
    }
}

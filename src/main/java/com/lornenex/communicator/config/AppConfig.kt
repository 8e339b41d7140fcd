package com.lornenex.communicator.config

import android.content.Context
import com.lornenex.communicator.BuildConfig
import com.lornenex.communicator.ui.alert.received.AlertsReceivedPreferences
import com.lornenex.communicator.util.LocaleUtil
import com.lornenex.core.logger.AppLogger
import java.util.Locale

/**
 * App Configuration
 *
 * A list of boolean flags that uniquely key functionality of the app.
 *
 * @constructor constructs app configuration.
 */
class AppConfig(private val prefManager: SharedPrefManager) {

    /**
     * Constructs app configuration.
     *
     * @param context Current context.
     */
    constructor(context: Context) : this(SharedPrefManager[context])

    /**
     * Gets/Saves all alerts received preference.
     */
    var alertsReceivedPreferences: AlertsReceivedPreferences
        get() = prefManager.alertListPreferences
        set(value) {
            // This writes straight to preferences; the getter reads preferences on every access,
            // so no copy is cached here.
            prefManager.alertListPreferences = value
        }

    /**
     * @return True if Google Mobile Services (GMS) is enabled.
     */
    val isGmsEnabled: Boolean
        get() = BuildConfig.GMS_ENABLED

    /**
     * @return True if Google Maps is enabled.
     */
    val isGoogleMapsEnabled: Boolean
        get() = BuildConfig.GMS_ENABLED

    /**
     * @return True if legal documents are shown.
     */
    val isShowLegal: Boolean
        get() {
            // This is a build-time flag. When it is false, shouldPromptLegal returns false without
            // reading the agreement preference.
            return BuildConfig.SHOW_LEGAL
        }

    /**
     * @return Privacy policy URL.
     */
    val privacyPolicyUrl: String
        get() = "https://www.partnersite.example/mobile/privacy/${if (LocaleUtil.isChinese(Locale.getDefault())) "zh-cn" else "en"}/"

    /**
     * @return Terms of service URL.
     */
    val termsOfServiceUrl: String
        get() = "https://www.partnersite.example/mobile/terms/${if (LocaleUtil.isChinese(Locale.getDefault())) "zh-cn" else "en"}/"

    /**
     * @return True if we should prompt for legal agreement.
     */
    fun shouldPromptLegal(): Boolean = isShowLegal && !prefManager.didAgreeLegal()

    /**
     * @return True if advanced recipient selection is enalbed.
     */
    val isAdvancedRecipientSelectionEnabled: Boolean
        get() = prefManager.user?.isPermitted("advanced-recipient-selection") ?: false

    /**
     * @return True if alert advanced recipient selection is enabled.
     */
    val isAlertsAdvancedRecipientSelectionEnabled: Boolean
        get() = isAdvancedRecipientSelectionEnabled && false

    /**
     * @return True if task list advanced recipient selection is enabled.
     */
    val isTasklistsAdvancedRecipientSelectionEnabled: Boolean
        get() = isAdvancedRecipientSelectionEnabled

    /**
     * @return Full version nummber of shipping application.
     */
    @Suppress("ConstantConditionIf")
    val version: String
        get() = APP_VERSION

    /**
     * @return True if Esri Map is enabled.
     */
    val isEsriMapEnabled: Boolean
        get() = false

    /**
     * App configuration static instance.
     */
    companion object {
        // Logger
        private val logger = AppLogger[AppConfig::class.java]

        /**
         * Gets application configuration instance.
         *
         * @param context Current context.
         * @return Application configuration instance.
         */
        operator fun get(context: Context): AppConfig {
            // Each call builds a new AppConfig. Instances share no state apart from the
            // preferences behind SharedPrefManager, so holding or discarding one changes nothing.
            return SharedPrefManager[context].let { AppConfig(it) }
        }

        /**
         * version returns this text unchanged. Nothing here derives it from BuildConfig or the
         * installed package, so it is independent of the build's own version values.
         */
        public const val APP_VERSION = "V4.17.0-china (41700002)"
    }
}

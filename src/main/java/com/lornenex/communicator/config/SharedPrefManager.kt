/*
 * Persists the app's settings and per-user session state in one private SharedPreferences file. It
 * covers service hosts, the auth token, user and theme JSON, navigation menus, the device id and
 * registration, chat tokens, alert drafts, list visibility flags and content-sync bookkeeping.
 * Callers get the object through the companion's get(context), which passes a Builder to
 * SingletonHolder's getInstance. Writes use setValue/clearValue or a direct editor, all finished
 * with apply(), and a null String passed to setValue removes its key. JSON readers parse on every
 * read and wipe their key when Gson throws JsonSyntaxException, and clearSessionData groups the
 * per-user clears.
 */
package com.lornenex.communicator.config

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import android.text.TextUtils
import com.lornenex.communicator.data.IncidentsKey
import com.lornenex.communicator.domain.content.CmsMenuModel
import com.lornenex.communicator.domain.toJson
import com.lornenex.communicator.domain.user.User
import com.lornenex.communicator.domain.user.UserTheme
import com.lornenex.communicator.service.drawer.DrawerMenuManager
import com.lornenex.communicator.service.location.AppLocationProvider
import com.lornenex.communicator.ui.alert.received.AlertsReceivedPreferences
import com.lornenex.communicator.util.HideUtil
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.DateHelper
import com.lornenex.core.utility.GsonHelper
import com.lornenex.core.utility.SingletonHolder
import com.lornenex.tamarack.model.AlertTypeEnum
import com.lornenex.tamarack.model.NavigationElement
import com.lornenex.tamarack.model.NavigationMenu
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * SharedPreference Manager
 */
class SharedPrefManager private constructor(builder: Builder) {
    /**
     * Holding the application context instead of the caller's context keeps an Activity from being
     * retained by this object; isMobileBeaconAutoShareApplied reuses it for its permission check.
     */
    private val appContext = builder.context.applicationContext

    /**
     * Exposed as a Java field so Java callers can use prefs directly; edits made through it do not
     * follow setValue's rule that null removes a key.
     */
    @JvmField
    val prefs: SharedPreferences = appContext.getSharedPreferences(PREFS_ALERT_SENSE, Context.MODE_PRIVATE)

    /**
     * Reads back as an empty string when unset; the !! holds because a non-null default is passed.
     * clearUser removes this key together with cmsBundleVersion.
     */
    var themeBundleVersion: String
        get() = prefs.getString(KEY_THEME_BUNDLE_VERSION, EMPTY)!!

        set(version) {
        setValue(KEY_THEME_BUNDLE_VERSION, version)
    }

    var cmsBundleVersion: String
        get() = prefs.getString(KEY_CMS_BUNDLE_VERSION, EMPTY)!!

        set(version) {
        setValue(KEY_CMS_BUNDLE_VERSION, version)
    }

    /**
     * clearSessionData leaves this value in place; only clearAllData removes it.
     */
    var bootstrapperState: String
        get() = prefs.getString(KEY_BOOTSTRAPPER_STATE, EMPTY)!!

        set(version) {
        setValue(KEY_BOOTSTRAPPER_STATE, version)
    }

    // content sync

    val lastContentSyncTime: Long
        get() = prefs.getLong(KEY_LAST_CONTENT_SYNC_TIME, 0L)

    /**
     * Null means either the last recorded sync had no error or no sync was ever recorded.
     */
    val lastContentSyncError: String?
        get() = prefs.getString(KEY_LAST_CONTENT_SYNC_ERROR, null)

    /**
     * Needs both a recorded time (0 when missing) and no stored error, so a fresh install reads
     * false.
     */
    fun isLastContentSyncSuccessful(): Boolean =
        lastContentSyncTime > 0 && lastContentSyncError == null

    /**
     * The stored form is "<languageTag>::<jobId>". For example, "en-US::42" read under locale
     * en-US returns "42". After the locale becomes fr-FR the prefix no longer matches, so the key
     * is removed and null is returned, dropping a job started for another language.
     */
    fun getPendingContentJobId(): String? {
        val value = prefs.getString(KEY_PENDING_CONTENT_JOB_ID, null) ?: return null
        val language = value.substringBefore("::")
        val jobId = if (language == Locale.getDefault().toLanguageTag())
            value.substringAfter("::") else {
                clearValue(KEY_PENDING_CONTENT_JOB_ID)
                null
            }
        return jobId
    }

    /**
     * Null or empty removes the key; otherwise the current default locale tag is prefixed so
     * getPendingContentJobId can match it later.
     */
    fun setPendingContentJobId(value: String?) {
        if (value.isNullOrEmpty()) clearValue(KEY_PENDING_CONTENT_JOB_ID)
        else setValue(KEY_PENDING_CONTENT_JOB_ID, "${Locale.getDefault().toLanguageTag()}::$value")
    }

    /**
     * Returns the language prefix without comparing it to the current locale and without clearing
     * it; if "::" is absent, substringBefore returns the whole stored string.
     */
    fun getPendingContentJobLanguage(): String? {
        return prefs.getString(KEY_PENDING_CONTENT_JOB_ID, null)
            ?.substringBefore("::")
    }

    /**
     * Removes every key in the file, including the device id, hosts and flags that
     * clearSessionData keeps.
     */
    fun clearAllData() {
        logger.d("clearing all data in shared preferences")
        prefs.edit().clear().apply()
    }

    fun getInstalledAppVersion(): String? {
        return prefs.getString(KEY_APP_VERSION, null)
    }

    fun saveAppVersion(appVersion: String) {
        setValue(KEY_APP_VERSION, appVersion)
    }

    /**
     * Records wall-clock milliseconds that shouldCheckMinVersion compares against.
     */
    fun saveLastMinVersionCheck() {
        val time = System.currentTimeMillis()
        setValue(KEY_MIN_VERSION_CHECK, time)
    }

    /**
     * True unless DateHelper.hasSameDate reports now and the last saved check as the same date;
     * with no saved check the stored time defaults to 0.
     */
    fun shouldCheckMinVersion(): Boolean {
        val currentTime = System.currentTimeMillis()
        val lastCheckTime = prefs.getLong(KEY_MIN_VERSION_CHECK, 0L)
        return !DateHelper.hasSameDate(currentTime, lastCheckTime)
    }


    /**
     * Each host getter returns null until its save method runs. The stored key names differ from
     * the property names (adminHost lives under API_ENDPOINT), which matters when reading this
     * file by key.
     */
    val authHost: String? get() {
        return prefs.getString(KEY_AUTH_HOST, null)
    }

    fun saveAuthHost(endpoint: String) {
        setValue(KEY_AUTH_HOST, endpoint)
    }


    val adminHost: String? get() {
        return prefs.getString(KEY_ADMIN_HOST, null)
    }

    fun saveAdminHost(endpoint: String) {
        setValue(KEY_ADMIN_HOST, endpoint)
    }

    val contentHost: String? get() {
        return prefs.getString(KEY_CONTENT_HOST, null)
    }

    fun saveContentHost(endpoint: String) {
        setValue(KEY_CONTENT_HOST, endpoint)
    }

    val incidentsHost: String? get() {
        return prefs.getString(KEY_INCIDENTS_HOST, null)
    }

    fun saveIncidentsHost(endpoint: String) {
        setValue(KEY_INCIDENTS_HOST, endpoint)
    }

    val handweaveHost: String? get() {
        return prefs.getString(KEY_HANDWEAVE_HOST, null)
    }

    fun saveHandweaveHost(endpoint: String) {
        setValue(KEY_HANDWEAVE_HOST, endpoint)
    }

    /**
     * Reads as an empty string, not null, when no token is stored; clearAuthToken and
     * saveAuthToken(null) both remove the key, so either reads back as empty.
     */
    val authToken: String get() {
        return prefs.getString(KEY_AUTH_TOKEN, EMPTY)!!
    }

    fun saveAuthToken(token: String?) {
        setValue(KEY_AUTH_TOKEN, token)
    }
    fun clearAuthToken() {
        clearValue(KEY_AUTH_TOKEN)
    }

    /**
     * Returns null when the key is missing or empty. A value that HideUtil.isScrambled accepts is
     * unscrambled before parsing. A plain value is parsed as is and rewritten in scrambled form,
     * so later reads take the first branch.
     */
    val user: User? get() {
        val scrambledJson = prefs.getString(KEY_USER_JSON, EMPTY)
        return if (scrambledJson.isNullOrEmpty()) null
        else {
            if (HideUtil.isScrambled(scrambledJson)) {
                User.fromJson(HideUtil.unscramble(scrambledJson))
            } else {
                setValue(KEY_USER_JSON, HideUtil.scramble(scrambledJson))
                User.fromJson(scrambledJson)
            }
        }
    }

    /**
     * Stores the JSON passed through HideUtil.scramble, matching the unscramble branch in the user
     * getter.
     */
    fun saveUser(user: User) {
        setValue(KEY_USER_JSON, HideUtil.scramble(user.toJson(true)))
    }

    /**
     * Also removes both bundle versions, so they read empty for whoever signs in next.
     */
    fun clearUser() {
        clearValue(KEY_USER_JSON)
        clearValue(KEY_CMS_BUNDLE_VERSION)
        clearValue(KEY_THEME_BUNDLE_VERSION)
    }

    /**
     * Parsed on each read; exceptions from UserTheme.fromJson are not caught here, unlike the menu
     * readers below.
     */
    val userTheme: UserTheme?
        get() {
            val json = prefs.getString(KEY_USER_THEME, EMPTY)
            return if (TextUtils.isEmpty(json))
                null
            else
                UserTheme.fromJson(json!!)
        }

    fun saveUserTheme(userTheme: UserTheme) {
        setValue(KEY_USER_THEME, userTheme.toJson(true))
    }

    fun clearUserTheme() {
        clearValue(KEY_USER_THEME)
    }

    /**
     * Parses through GsonHelper on each read. A JsonSyntaxException clears both the menu and the
     * landing route and returns null, so a malformed value is dropped instead of failing again on
     * later reads.
     */
    val navigationMenu: NavigationMenu? get() {
        val json = prefs.getString(KEY_NAVIGATION_MENU, EMPTY)
        if (json.isNullOrEmpty()) {
            return null
        } else {
            return try {
                GsonHelper.parseJson(json, NavigationMenu::class.java)
            } catch (e: JsonSyntaxException) {
                null.also { clearNavigationMenu() }
            }
        }
    }

    /**
     * A null menu removes both keys, because setValue clears on null. The landing route comes from
     * the menu's defaultRoute, so a menu without one leaves landingPageRoute on its default.
     */
    fun saveNavigationMenu(menu: NavigationMenu?) {
        setValue(KEY_NAVIGATION_MENU, menu?.toJson(true))
        setValue(KEY_LANDING_PAGE_ROUTE, menu?.defaultRoute)
    }

    /**
     * Removing the landing route along with the menu makes landingPageRoute fall back to
     * DrawerMenuManager.DEFAULT_LANDING_PAGE instead of a route taken from the removed menu.
     */
    fun clearNavigationMenu() {
        clearValue(KEY_NAVIGATION_MENU)
        clearLandingPageRoute()
    }

    /**
     * TypeToken.getParameterized builds the List<NavigationElement> type so Gson creates
     * NavigationElement items for each element. On a syntax error the key is cleared and an empty
     * list is returned.
     */
    val tenantNavItems: List<NavigationElement> get() {
        val json = prefs.getString(KEY_TENANT_NAV_ITEMS, EMPTY)
        if (TextUtils.isEmpty(json)) {
            return emptyList()
        } else {
            return try {
                val listType = TypeToken.getParameterized(List::class.java, NavigationElement::class.java).type
                return getGson().fromJson<List<NavigationElement>>(json, listType)
            } catch (e: JsonSyntaxException) {
                clearTenantNavItems()
                emptyList()
            }
        }
    }

    /**
     * Stores the caller's JSON unchecked; a malformed string only surfaces when tenantNavItems
     * reads it and clears it.
     */
    fun saveTenantNavItems(json: String) {
        setValue(KEY_TENANT_NAV_ITEMS, json)
    }

    fun clearTenantNavItems() {
        clearValue(KEY_TENANT_NAV_ITEMS)
    }

    fun saveContentV2MenuItems(json: String) {
        setValue(KEY_CMS_MENU_ITEMS, json)
    }

    fun clearContentV2MenuItems() {
        clearValue(KEY_CMS_MENU_ITEMS)
    }

    /**
     * Follows the tenantNavItems pattern with CmsMenuModel elements; malformed JSON clears the key
     * and yields an empty list.
     */
    val contentV2MenuItems: List<CmsMenuModel> get() {
        val json = prefs.getString(KEY_CMS_MENU_ITEMS, EMPTY)
        if (TextUtils.isEmpty(json)) {
            return emptyList()
        } else {
            return try {
                val listType = TypeToken.getParameterized(List::class.java, CmsMenuModel::class.java).type
                return getGson().fromJson<List<CmsMenuModel>>(json, listType)
            } catch (e: JsonSyntaxException) {
                clearContentV2MenuItems()
                emptyList()
            }
        }
    }

    /**
     * On first call, builds an id from the Android ID, or a random UUID when that is empty, with
     * "-china" appended. It stores the scrambled form and returns the plain one. Later calls
     * unscramble the stored value, and a stored value that is not scrambled is rewritten scrambled
     * and returned as is. The context is used only for the Android ID lookup.
     */
    fun getUniqueDeviceId(context: Context): String {
        val uuid: String? = prefs.getString(KEY_UNIQUE_DEVICE_ID, null)
        if (TextUtils.isEmpty(uuid)) {
            val newId = getAndroidId(context).let {
                if (TextUtils.isEmpty(it)) UUID.randomUUID().toString() else it!!
            } + "-china"
            setValue(KEY_UNIQUE_DEVICE_ID, HideUtil.scramble(newId))
            return newId
        }
        return if (HideUtil.isScrambled(uuid!!)) {
            HideUtil.unscramble(uuid)
        } else {
            setValue(KEY_UNIQUE_DEVICE_ID, HideUtil.scramble(uuid))
            uuid
        }
    }

    /**
     * The lint suppression covers reading a hardware identifier; a null result is handled by
     * getUniqueDeviceId.
     */
    @SuppressLint("HardwareIds")
    private fun getAndroidId(context: Context): String? {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    val registrationToken: String? get() {
        return prefs.getString(KEY_REGISTRATION_TOKEN, null)
    }

    /**
     * Treats both a missing and an empty token as absent.
     */
    fun haveRegistrationToken(): Boolean {
        return !TextUtils.isEmpty(registrationToken)
    }

    /**
     * Determine if the device has been registered.
     *
     * @return true if device is registered, false otherwise
     */
    fun didRegisterDevice(): Boolean {
        return prefs.getBoolean(KEY_IS_DEVICE_REGISTERED, false)
    }

    /**
     * Marks the device registered even when token is null. In that case the token key is removed,
     * yet didRegisterDevice still returns true.
     */
    fun saveDeviceRegistration(token: String?) {
        setValue(KEY_REGISTRATION_TOKEN, token)
        setValue(KEY_IS_DEVICE_REGISTERED, true)
    }

    fun clearDeviceRegistration() {
        clearValue(KEY_REGISTRATION_TOKEN)
        clearValue(KEY_IS_DEVICE_REGISTERED)
    }

    /**
     * by default shaky is not enabled.
     */
    val isShakyEnabled: Boolean
        get() = prefs.getBoolean(KEY_IS_SHAKY_ENABLED, false)

    fun saveIsShakyEnabled(enabled: Boolean) {
        setValue(KEY_IS_SHAKY_ENABLED, enabled)
    }

    /**
     * The welcome flags are not part of clearSessionData, so they survive sign-out until
     * clearAllData.
     */
    fun saveWelcomeMessageShown() {
        setValue(KEY_DID_SHOW_WELCOME_MESSAGE, true)
    }

    /**
     * Whether the welcome message has already been shown.
     */

    fun haveShownWelcomeMessage(): Boolean {
        return prefs.getBoolean(KEY_DID_SHOW_WELCOME_MESSAGE, false)
    }

    fun saveWelcomeAlertShown() {
        setValue(KEY_DID_SHOW_WELCOME_ALERT, true)
    }

    /**
     * Whether the welcome alert message has already been shown.
     */

    fun haveShownWelcomeAlert(): Boolean {
        return prefs.getBoolean(KEY_DID_SHOW_WELCOME_ALERT, false)
    }

    /**
     * Retrieve the chat user ID from preferences
     *
     * @return The chat user ID
     */

    var chatUserId: String? get() {
        return prefs.getString(KEY_CHAT_USER_ID, null)
    }

    /**
     * Store the chat user ID in preferences
     *
     * @param chatUserId the chat user ID
     */
        set(chatUserId) {
        setValue(KEY_CHAT_USER_ID, chatUserId)
    }

    /**
     * Retrieve the chat access token from preferences
     *
     * @return The chat access token
     */
    var chatAccessToken: String? get() {
        return prefs.getString(KEY_CHAT_ACCESS_TOKEN, null)
    }

    /**
     * Store the chat access token in preferences.
     *
     * @param token The chat access token
     */
        set(token) {
        setValue(KEY_CHAT_ACCESS_TOKEN, token)
    }

    /**
     * Retrieve the chat channel logs token from preferences.
     *
     * @return The chat channel logs token
     */
    fun getChatChannelLogsToken(): String? {
        return prefs.getString(KEY_CHAT_CHANNEL_LOGS_TOKEN, null)
    }

    /**
     * Store the chat channel logs token in preferences.
     *
     * @param token The chat channel logs token
     */
    fun setChatChannelLogsToken(token: String?) {
        setValue(KEY_CHAT_CHANNEL_LOGS_TOKEN, token)
    }

    /**
     * Remove the chat user ID from preferences
     */
    fun clearChatUserId() {
        clearValue(KEY_CHAT_USER_ID)
    }

    /**
     * Remove the chat access token from preferences
     */
    fun clearChatAccessToken() {
        clearValue(KEY_CHAT_ACCESS_TOKEN)
    }

    /**
     * Remove chat channel logs token from preference
     */
    fun clearChatChannelLogsToken() {
        clearValue(KEY_CHAT_CHANNEL_LOGS_TOKEN)
    }

    /**
     * Clear all chat user data from preferences
     */
    fun clearChatUserData() {
        clearChatUserId()
        clearChatAccessToken()
        clearChatChannelLogsToken()
    }

// AlertsReceivedPreferences

    var alertListPreferences: AlertsReceivedPreferences get() {

        // Both flags default to true, so active and expired alerts show until the user hides one.
        return AlertsReceivedPreferences(
            prefs.getBoolean(ALERTLIST_ACTIVE_VISIBLE, true),
            prefs.getBoolean(ALERTLIST_EXPIRED_VISIBLE, true)
        )
    }

        set(preferences) {
        // Both flags go into one editor so they are applied together.
        prefs.edit()
            .putBoolean(ALERTLIST_ACTIVE_VISIBLE, preferences.isActiveAlertsVisible)
            .putBoolean(ALERTLIST_EXPIRED_VISIBLE, preferences.isExpiredAlertsVisible)
            .apply()
    }

// Alert list refresh flags

    fun isAlertsReceivedRefreshPending() = prefs.getBoolean(ALERTLIST_RECEIVED_REFRESH_PENDING, false)
    /**
     * Written with a direct editor; the flag defaults to false, and clearSessionData does not
     * reset it.
     */
    fun setAlertsReceivedRefreshPending(value: Boolean) {
        prefs.edit().putBoolean(ALERTLIST_RECEIVED_REFRESH_PENDING, value).apply()
    }

    fun isAlertsSentRefreshPending() = prefs.getBoolean(ALERTLIST_SENT_REFRESH_PENDING, false)
    fun setAlertsSentRefreshPending(value: Boolean) {
        prefs.edit().putBoolean(ALERTLIST_SENT_REFRESH_PENDING, value).apply()
    }

    /**
     * The key is built from priority and type; for example, priority 2 and type "fire" give
     * "INCIDENTS_VISIBLE_2_fire". Lists default to visible, and these keys are not part of
     * clearSessionData.
     */
    fun incidentListIsVisible(key: IncidentsKey): Boolean {
        val pref = INCIDENTS_VISIBLE.format(key.priority, key.type)
        return prefs.getBoolean(pref, true)
    }

    fun setIncidentListIsVisible(key: IncidentsKey, visible: Boolean) {
        val pref = INCIDENTS_VISIBLE.format(key.priority, key.type)
        prefs.edit().putBoolean(pref, visible).apply()
    }

// Location Sharing / Mobile Beacon preferences

    val isMobileBeaconEnabled get() = prefs.getBoolean(KEY_IS_MOBILE_BEACON_ENABLED, false)
    /**
     * Auto-share defaults to true when unset, while the enabled flag defaults to false.
     */
    val isMobileBeaconAutoShare get() = prefs.getBoolean(KEY_IS_MOBILE_BEACON_AUTO_SHARE, true)

    /**
     * Requires both the stored auto-share flag (default true) and
     * AppLocationProvider.isLocationBackgroundPermitted, so it can be false while
     * isMobileBeaconAutoShare is true.
     */
    val isMobileBeaconAutoShareApplied get() = prefs.getBoolean(KEY_IS_MOBILE_BEACON_AUTO_SHARE, true) &&
            AppLocationProvider.isLocationBackgroundPermitted(appContext)

    fun saveIsMobileBeaconEnabled(enabled: Boolean) {
        setValue(KEY_IS_MOBILE_BEACON_ENABLED, enabled)
    }

    fun saveIsMobileBeaconAutoShare(autoShare: Boolean) {
        setValue(KEY_IS_MOBILE_BEACON_AUTO_SHARE, autoShare)
    }

    /**
     * After this runs, isMobileBeaconEnabled reads false and isMobileBeaconAutoShare reads true
     * again.
     */
    fun clearMobileBeaconSettings() {
        clearValue(KEY_IS_MOBILE_BEACON_ENABLED)
        clearValue(KEY_IS_MOBILE_BEACON_AUTO_SHARE)
    }

// Saving Drafts of send alerts.

    fun saveAlertDraft(alertDraft: String, alertType: String) {
        // One key per alert type; for example, alertType "abc" is stored under
        // "KEY_DRAFT_ALERT_abc".
        setValue(KEY_DRAFT_ALERT + "_" + alertType, alertDraft)
    }

    /**
     * Return saved draft of compose alert
     *
     * @return String and it can be JSON string or simple message
     */

    fun getSavedDraft(alertType: String): String? {
        return prefs.getString(KEY_DRAFT_ALERT + "_" + alertType, null)
    }

    /**
     * Return true/false if draft is saved or not
     */

    fun hasSavedDraft(alertType: String): Boolean {
        val alertDraft = getSavedDraft(alertType)
        // Null and empty drafts both count as no draft.
        return !TextUtils.isEmpty(alertDraft)
    }

    /**
     * Clear Saved Draft of particular alert type
     *
     * @param alertType
     */

    fun clearSavedDraft(alertType: String) {
        clearValue(KEY_DRAFT_ALERT + "_" + alertType)
    }

    /**
     * Clears only the DEFAULT and POLL draft keys; drafts saved under any other type string
     * remain.
     */
    fun clearSavedDrafts() {
        clearSavedDraft(AlertTypeEnum.DEFAULT.value)
        clearSavedDraft(AlertTypeEnum.POLL.value)
    }

    /**
     * Returns true if the last content sync was successful
     * within the provided duration.
     */
    fun isLastContentSyncSuccessfulSince(duration: Long, unit: TimeUnit): Boolean {
        // With a duration of 1 hour (3,600,000 ms) and now at 10,000,000, the cutoff is 6,400,000.
        // A sync at 7,000,000 counts as recent, while one at 6,000,000 or exactly 6,400,000 does
        // not.
        if (!isLastContentSyncSuccessful()) {
            return false
        }
        val offset = unit.toMillis(duration)
        return System.currentTimeMillis() - offset < lastContentSyncTime
    }

    /**
     * The time is always saved. The error message is saved or removed, and toString is used when
     * localizedMessage is null, so a failure without a message is still recorded as a failure.
     */
    fun saveContentSyncResult(error: Throwable?) {
        setValue(KEY_LAST_CONTENT_SYNC_TIME, System.currentTimeMillis())
        setValue(KEY_LAST_CONTENT_SYNC_ERROR, error?.let { it.localizedMessage ?: it.toString() })
    }

    /**
     * Also removes the pending job id, so the next getPendingContentJobId returns null.
     */
    fun clearContentSyncData() {
        clearValue(KEY_LAST_CONTENT_SYNC_TIME)
        clearValue(KEY_LAST_CONTENT_SYNC_ERROR)
        clearValue(KEY_PENDING_CONTENT_JOB_ID)
    }

    /**
     * Falls back to DrawerMenuManager.DEFAULT_LANDING_PAGE and ensures a leading slash, so
     * "alerts" becomes "/alerts" while "/home" is unchanged.
     */
    val landingPageRoute: String get() {
        return prefs.getString(KEY_LANDING_PAGE_ROUTE, DrawerMenuManager.DEFAULT_LANDING_PAGE)!!
            .let { if (it.startsWith('/')) it else "/$it" }
    }

    fun saveLandingPageRoute(route: String) {
        setValue(KEY_LANDING_PAGE_ROUTE, route)
    }

    fun clearLandingPageRoute() {
        clearValue(KEY_LANDING_PAGE_ROUTE)
    }

    /**
     * Stored under KEY_DID_AGREE_TERMS; clearSessionData does not reset it.
     */
    fun didAgreeLegal(): Boolean {
        return prefs.getBoolean(KEY_DID_AGREE_LEGAL, false)
    }

    fun saveAgreeLegal(agree: Boolean) {
        setValue(KEY_DID_AGREE_LEGAL, agree)
    }

    fun clearAgreeLegal() {
        clearValue(KEY_DID_AGREE_LEGAL)
    }

    /**
     * Reads the incident banner key, which defaults to false.
     */
    fun eventCountPermitted(): Boolean {
        return prefs.getBoolean(KEY_INCIDENT_BANNER_PERMITTED, false)
    }

    fun saveEventCountPermitted(permitted: Boolean) {
        setValue(KEY_INCIDENT_BANNER_PERMITTED, permitted)
    }

    fun clearEventCountPermitted() {
        clearValue(KEY_INCIDENT_BANNER_PERMITTED)
    }

    /**
     * Delete data that is normally cleaned up at the end of a user session.
     */
    fun clearSessionData() {
        // Keeps hosts, device id, app version, user theme, welcome flags, legal agreement, shaky
        // flag, bootstrapper state, content-sync data, and alert and incident visibility flags;
        // clearAllData removes everything.
        clearUser()
        clearAuthToken()
        clearDeviceRegistration()
        clearSavedDrafts()
        clearMobileBeaconSettings()
        clearChatUserData()
        clearNavigationMenu()
        clearLandingPageRoute()
        clearTenantNavItems()
        clearContentV2MenuItems()
        clearEventCountPermitted()
    }

// Basic get/set/clear

    private fun clearValue(key: String) {
        // apply() updates the in-memory values at once and writes to disk in the background, so
        // readers see the change immediately.
        prefs.edit().remove(key).apply()
    }

    @SuppressLint("ApplySharedPref")
    private fun setValue(key: String, value: String?) {
        // A null value removes the key, so getters with a null default read null and those with an
        // empty default read "".
        if (value != null) {
            prefs.edit().putString(key, value).apply()
        } else {
            clearValue(key)
        }
    }

    @SuppressLint("ApplySharedPref")
    private fun setValue(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    @SuppressLint("ApplySharedPref")
    private fun setValue(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    @SuppressLint("ApplySharedPref")
    private fun setValue(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    /**
     * Carries only the context handed to the private constructor.
     */
    class Builder(val context: Context)

    /**
     * The constructor reference ::SharedPrefManager is passed to SingletonHolder as the factory;
     * instances come from getInstance.
     */
    companion object : SingletonHolder<SharedPrefManager, Builder>(::SharedPrefManager) {

        /**
         * Name of the preferences file; every stored key lives in it, so changing it would leave
         * existing values unread.
         */
        private const val PREFS_ALERT_SENSE = "LorneNex"

        // App version
        private const val KEY_APP_VERSION = "APP_VERSION"
        private const val KEY_MIN_VERSION_CHECK = "KEY_MIN_VERSION_CHECK"

        // Host endpoints
        private const val KEY_AUTH_HOST = "AUTH_ENDPOINT"
        private const val KEY_ADMIN_HOST = "API_ENDPOINT"
        private const val KEY_CONTENT_HOST = "KEY_CONTENT_ENDPOINT"
        private const val KEY_INCIDENTS_HOST = "KEY_INCIDENTS_ENDPOINT"
        private const val KEY_HANDWEAVE_HOST = "KEY_HANDWEAVE_ENDPOINT"

        // Authentication
        private const val KEY_AUTH_TOKEN = "AUTH_TOKEN"
        private const val KEY_USER_JSON = "USER_JSON"
        private const val KEY_USER_THEME = "USER_THEME"
        private const val KEY_UNIQUE_DEVICE_ID = "UNIQUE_DEVICE_ID"
        private const val KEY_REGISTRATION_TOKEN = "REGISTRATION_TOKEN"
        private const val KEY_IS_DEVICE_REGISTERED = "IS_DEVICE_REGISTERED"
        private const val KEY_IS_SHAKY_ENABLED = "IS_SHAKY_ENABLED"
        private const val KEY_DID_SHOW_WELCOME_MESSAGE = "SHOW_WELCOME_MESSAGE"
        private const val KEY_DID_SHOW_WELCOME_ALERT = "SHOW_WELCOME_ALERT"
        private const val KEY_CHAT_USER_ID = "CHAT_USER_ID"
        private const val KEY_CHAT_ACCESS_TOKEN = "CHAT_ACCESS_TOKEN"
        private const val KEY_CHAT_CHANNEL_LOGS_TOKEN = "CHAT_CHANNEL_LOGS_TOKEN"

        private const val KEY_DRAFT_ALERT = "KEY_DRAFT_ALERT"
        private const val KEY_BOOTSTRAPPER_STATE = "BOOTSTRAPPER_STATE"
        private const val KEY_LAST_CONTENT_SYNC_TIME = "LAST_CONTENT_SYNC"
        private const val KEY_LAST_CONTENT_SYNC_ERROR = "LAST_CONTENT_SYNC_ERROR"
        private const val KEY_PENDING_CONTENT_JOB_ID = "PENDING_CONTENT_JOB_ID"
        private const val KEY_IS_MOBILE_BEACON_ENABLED = "KEY_IS_MOBILE_BEACON_ENABLED"
        private const val KEY_IS_MOBILE_BEACON_AUTO_SHARE = "KEY_IS_MOBILE_BEACON_AUTO_SHARE"
        private const val KEY_NAVIGATION_MENU = "NAVIGATION_MENU"
        private const val KEY_LANDING_PAGE_ROUTE = "LANDING_PAGE_ROUTE"
        private const val KEY_TENANT_NAV_ITEMS = "TENANT_NAV_ITEMS"
        private const val KEY_CMS_MENU_ITEMS = "CMS_MENU_ITEMS"
        private const val KEY_DID_AGREE_LEGAL = "KEY_DID_AGREE_TERMS"

        // Incidents
        private const val KEY_INCIDENT_BANNER_PERMITTED = "INCIDENT_BANNER_PERMITTED"

        // AlertsReceivedPreferences
        private const val ALERTLIST_ACTIVE_VISIBLE = "ALERTLIST_ACTIVE_VISIBLE"
        private const val ALERTLIST_EXPIRED_VISIBLE = "ALERTLIST_EXPIRED_VISIBLE"
        private const val ALERTLIST_RECEIVED_REFRESH_PENDING = "ALERTLIST_RECEIVED_REFRESH_PENDING"
        private const val ALERTLIST_SENT_REFRESH_PENDING = "ALERTLIST_SENT_REFRESH_PENDING"

        private const val KEY_THEME_BUNDLE_VERSION = "THEME_BUNDLE_VERSION"
        private const val KEY_CMS_BUNDLE_VERSION = "CMS_BUNDLE_VERSION"
        /**
         * Format pattern whose two %s slots receive an IncidentsKey's priority and type.
         */
        private const val INCIDENTS_VISIBLE = "INCIDENTS_VISIBLE_%s_%s"

        /**
         * Default for string getters, letting them return a non-null "" when a key is absent.
         */
        private const val EMPTY = ""

        /**
         * Used only by clearAllData.
         */
        private val logger = AppLogger.get(this)

        @JvmStatic
        operator fun get(context: Context): SharedPrefManager = getInstance(Builder(context.applicationContext))

        /**
         * Builds a fresh Gson through GsonHelper.buildGson(true) on each call; tenantNavItems and
         * contentV2MenuItems use it, while navigationMenu uses GsonHelper.parseJson.
         */
        private fun getGson(): Gson {
            return GsonHelper.buildGson(true)
        }
    }
}

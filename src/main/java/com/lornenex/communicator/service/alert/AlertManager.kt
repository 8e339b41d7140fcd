package com.lornenex.communicator.service.alert

import android.app.Activity

import com.lornenex.communicator.auth.SessionManager
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.otto.MainThreadBus
import com.lornenex.communicator.otto.events.AlertReceivedNotificationEvent
import com.lornenex.communicator.otto.events.UnreadAlertCountEvent
import com.lornenex.communicator.ui.core.AlertIntent
import com.lornenex.core.logger.AppLogger
import com.lornenex.tamarack.model.AlertSettings
import com.lornenex.tamarack.model.ReceivedAlert
import com.lornenex.tamarack.model.Template

/**
 * Holds the alerts handed between screens, the template chosen for the next alert, and the state
 * of alerts received through push.
 *
 * Alert settings are kept by id so that an intent only has to carry the id (see [AlertIntent]).
 * Received alerts update the unread count kept by the [SessionManager] and are announced on the
 * event bus.
 */
class AlertManager private constructor(
    private val sessionManager: SessionManager,
    private val prefManager: SharedPrefManager,
    private val eventBus: MainThreadBus
) {

    /**
     * Most recently put last; the oldest entries are dropped beyond [MAX_ALERTS].
     */
    private val alerts = object : LinkedHashMap<Int, AlertSettings>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Int, AlertSettings>?): Boolean =
            size > MAX_ALERTS
    }

    /**
     * Ids of alerts received through push and not read since.
     */
    private val unreadReceivedIds = mutableSetOf<Int>()

    /**
     * The template the next create-alert screen starts from. Cleared by that screen.
     */
    @Volatile
    var template: Template? = null

    operator fun get(alertId: Int): AlertSettings? = synchronized(alerts) { alerts[alertId] }

    /**
     * Settings without an id (an alert preview) are held under -1, the id that [AlertIntent] gives
     * them.
     */
    fun put(alertSettings: AlertSettings) {
        val id = alertSettings.id ?: -1
        synchronized(alerts) { alerts[id] = alertSettings }
    }

    /**
     * True when the alert named by the activity's launching intent is held here.
     */
    fun hasAlert(activity: Activity): Boolean {
        val alertId = AlertIntent.getOptionalAlertId(activity) ?: return false
        return synchronized(alerts) { alerts.containsKey(alertId) }
    }

    /**
     * Marks a received alert read. An alert that was unread lowers the unread count by one.
     */
    fun readAlert(alert: ReceivedAlert) {
        alert.id?.let { id -> synchronized(unreadReceivedIds) { unreadReceivedIds.remove(id) } }
        if (alert.isRead == true) return

        alert.isRead = true
        val count = sessionManager.unreadAlertCount
        if (count > 0) {
            updateUnreadCount(count - 1)
        }
    }

    /**
     * Records an alert received through push. The unread count goes up by one. In the foreground
     * the open lists are told at once; otherwise the received list refreshes when next shown.
     */
    fun receiveAlert(alert: ReceivedAlert, isForeground: Boolean) {
        val id = alert.id ?: 0
        val isNew = synchronized(unreadReceivedIds) { unreadReceivedIds.add(id) }
        logger.d("receiveAlert: id=$id; foreground=$isForeground; new=$isNew")

        if (isNew) {
            // A count of -1 means the server count is not known yet, so it stays unknown.
            val count = sessionManager.unreadAlertCount
            if (count >= 0) {
                updateUnreadCount(count + 1)
            }
        }

        if (isForeground) {
            eventBus.post(AlertReceivedNotificationEvent(id))
        } else {
            prefManager.setAlertsReceivedRefreshPending(true)
        }
    }

    private fun updateUnreadCount(count: Int) {
        sessionManager.unreadAlertCount = count
        eventBus.post(UnreadAlertCountEvent(count))
    }

    companion object {
        private val logger = AppLogger.get(AlertManager::class.java)

        private const val MAX_ALERTS = 50

        @Volatile
        private var instance: AlertManager? = null

        /**
         * The first call creates the shared manager; later calls return it and ignore their
         * arguments.
         */
        @JvmStatic
        fun getInstance(
            sessionManager: SessionManager,
            prefManager: SharedPrefManager,
            eventBus: MainThreadBus
        ): AlertManager = instance ?: synchronized(this) {
            instance ?: AlertManager(sessionManager, prefManager, eventBus).also { instance = it }
        }

        /**
         * The shared manager, or null when none was created since the last [reset].
         */
        @JvmStatic
        fun getExisting(): AlertManager? = instance

        /**
         * Drops the shared manager with everything it holds, e.g. when the user logs out.
         */
        @JvmStatic
        fun reset() {
            synchronized(this) { instance = null }
        }
    }
}

/*
 * Holds two flags for whether the active and expired received-alert sections are shown.
 */
package com.lornenex.communicator.ui.alert.received

class AlertsReceivedPreferences(
    val isActiveAlertsVisible: Boolean,
    val isExpiredAlertsVisible: Boolean
)

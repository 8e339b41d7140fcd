/*
 * Carries the id of a received alert, defaulting to zero when none is given.
 */
package com.lornenex.communicator.otto.events

class AlertReceivedNotificationEvent(var alertId: Int = 0)

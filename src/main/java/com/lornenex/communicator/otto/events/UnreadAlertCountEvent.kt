/*
 * Carries an unread alert count as an immutable value, with no bounds enforced on it.
 */
package com.lornenex.communicator.otto.events

class UnreadAlertCountEvent(val unreadCount: Int)

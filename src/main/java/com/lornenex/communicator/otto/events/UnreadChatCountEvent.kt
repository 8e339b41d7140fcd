/*
 * Carries an unread chat count as an immutable value, with no bounds enforced on it.
 */
package com.lornenex.communicator.otto.events

class UnreadChatCountEvent(val unreadCount: Int)

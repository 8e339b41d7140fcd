/*
 * Wraps one TasklistNotification in a mutable property so it can be passed around as an event
 * object.
 */
package com.lornenex.communicator.otto.events

import com.lornenex.communicator.notification.TasklistNotification

class TasklistNotificationEvent(var notification: TasklistNotification)

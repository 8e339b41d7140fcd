/*
 * Base type carrying the notification type that handlers branch on.
 */
package com.lornenex.communicator.notification

open class BaseNotification(val notificationType: NotificationType)

/*
 * Contract for showing a notification message, with or without an alarm sound.
 */
package com.pelsalin.domain.usecases.notification

interface Notification {
    fun showNotification(notificationMessage: NotificationMessage)
    fun showNotificationWithAlarmSound(notificationMessage: NotificationMessage)
}

/*
 * Passes a message unchanged to the injected Notification's plain showNotification, without alarm
 * sound.
 */
package com.pelsalin.domain.usecases.notification

import javax.inject.Inject

class SendNotificationUseCase @Inject constructor(
    private val notification: Notification
) {
    operator fun invoke(
        notificationMessage: NotificationMessage
    ) {
        notification.showNotification(notificationMessage)
    }
}

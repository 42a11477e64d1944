/*
 * Passes a message unchanged to the injected Notification's showNotificationWithAlarmSound, the
 * variant with an alarm sound.
 */
package com.pelsalin.domain.usecases.notification

import javax.inject.Inject

class SendNotificationWithAlarmSoundUseCase @Inject constructor(
    private val notification: Notification
) {
    operator fun invoke(
        notificationMessage: NotificationMessage
    ) {
        notification.showNotificationWithAlarmSound(notificationMessage)
    }
}

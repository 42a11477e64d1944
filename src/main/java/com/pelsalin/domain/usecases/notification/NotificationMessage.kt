/*
 * Data handed to Notification, tagged with a user device id and type.
 */
package com.pelsalin.domain.usecases.notification

data class NotificationMessage(
    val title: String,
    val message: String,
    val userDeviceId: String,
    val type: NotificationType
)

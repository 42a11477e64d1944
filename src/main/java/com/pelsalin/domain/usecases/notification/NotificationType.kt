/*
 * The kinds a NotificationMessage can be tagged with.
 */
package com.pelsalin.domain.usecases.notification

enum class NotificationType {
    ALARM, NORMAL, INFORMATION
}

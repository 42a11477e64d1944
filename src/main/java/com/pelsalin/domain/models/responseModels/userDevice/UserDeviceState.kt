package com.pelsalin.domain.models.responseModels.userDevice

/**
 * Indicates all possible states for the user device.
 */
enum class UserDeviceState {
    /**
     * Renaming or reordering these constants changes their name and ordinal values.
     */
    SMS_RECEIVED,
    PENDING,
    ARM,
    Pream,
    DISARM,
    PASSWORD_ERROR,
    ERROR,
    DANGER_ALARM,
    NOT_SYNCED,
    NOT_APPROVED_CONNECTION,
}

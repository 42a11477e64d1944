package com.pelsalin.domain.models.responseModels.userDevice

/**
 * Indicates the status of the user current device.
 *
 * @property userDeviceId Which device this status belongs to.
 * @property state Indicated the current state of the device.
 * @property isNewMessage Whether this state is new to be shown to the user or not.
 */
data class UserDeviceStatus(
    val userDeviceId: String?,
    val title: String? = null,
    val state: UserDeviceState?,
    val isNewMessage: Boolean? = false,
    val isDeviceApproved: Boolean? = false,
)

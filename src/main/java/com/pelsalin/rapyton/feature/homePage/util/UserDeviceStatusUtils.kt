/*
 * Maps each UserDeviceState to the drawable and string resource ids shown for a device's status on
 * the home page. Both are extension functions built on a when, and they return ids that callers
 * resolve against resources.
 */
package com.pelsalin.rapyton.feature.homePage.util

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceState
import com.pelsalin.rapyton.R

@DrawableRes
fun UserDeviceState.getStatusIcon(): Int = when (this) {
    UserDeviceState.SMS_RECEIVED -> R.drawable.ic_sms
    UserDeviceState.NOT_SYNCED -> R.drawable.ic_not_sync
    UserDeviceState.ARM -> R.drawable.ic_armed_badge
    UserDeviceState.Pream -> R.drawable.ic_prarm_badge
    UserDeviceState.DISARM -> R.drawable.ic_disarm_badge
    UserDeviceState.PASSWORD_ERROR -> R.drawable.ic_password_error
    UserDeviceState.ERROR -> R.drawable.ic_error_circle
    UserDeviceState.PENDING -> R.drawable.ic_sms
    UserDeviceState.NOT_APPROVED_CONNECTION -> R.drawable.ic_network_error
    UserDeviceState.DANGER_ALARM -> R.drawable.alarm
}

@StringRes
fun UserDeviceState.getStatusTitle(): Int = when (this) {
    UserDeviceState.SMS_RECEIVED -> R.string.message_received
    UserDeviceState.NOT_SYNCED -> R.string.not_synced
    UserDeviceState.ARM -> R.string.active
    UserDeviceState.Pream -> R.string.mid_active
    UserDeviceState.DISARM -> R.string.de_active
    UserDeviceState.PASSWORD_ERROR -> R.string.password_is_not_correct
    UserDeviceState.ERROR -> R.string.fail
    UserDeviceState.PENDING -> R.string.pending
    UserDeviceState.NOT_APPROVED_CONNECTION -> R.string.connection_not_approved
    else -> R.string.device_condition
}

/*
 * Converts between a stored device-with-status row and the domain status model, in both
 * directions.
 */
@file:JvmName("UserDeviceStatusMapperKt")

package com.pelsalin.data.mappers.userDevice

import com.pelsalin.data.models.userDevice.UserDeviceStatusEntity
import com.pelsalin.data.models.userDevice.UserDeviceWithStatusEntity
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceStatus

/**
 * Each field is read through the nullable status, so a row with no status yields a model whose
 * fields are all null.
 */
fun UserDeviceWithStatusEntity.toUserDeviceStatus(): UserDeviceStatus? {
    return UserDeviceStatus(
    userDeviceId = status?.userDeviceId,
    title = status?.statusTitle,
    state = status?.statusState,
    isNewMessage = status?.isNewMessage,
    isDeviceApproved = status?.isDeviceApproved
)
}

/**
 * userDeviceId and state must be non-null, or the assertions throw NullPointerException; title and
 * flags may be null.
 */
fun UserDeviceStatus.toUserDeviceWithStatusEntity(): UserDeviceStatusEntity {
    return UserDeviceStatusEntity(
        userDeviceId = userDeviceId!!,
        statusTitle = title,
        statusState = state!!,
        isNewMessage = isNewMessage,
        isDeviceApproved = isDeviceApproved
    )
}

/*
 * Binds one device to a delete callback, so that a click passes that device's userDeviceId to
 * onItemDelete.
 */
package com.pelsalin.rapyton.feature.homePage

import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceResponseDomainModel

internal class DeviceDeleteClick(
    private val onItemDelete: (String) -> Unit,
    private val item: UserDeviceResponseDomainModel
) : () -> Unit {
    override fun invoke() {
        onItemDelete.invoke(item.userDeviceId)
    }

}

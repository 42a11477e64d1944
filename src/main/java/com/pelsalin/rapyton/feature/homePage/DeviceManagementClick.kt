/*
 * Binds one device to the management navigation callback, so that a click navigates with that
 * device's userDeviceId as the argument.
 */
package com.pelsalin.rapyton.feature.homePage

import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceResponseDomainModel

internal class DeviceManagementClick(
    private val navigateToDeviceManagement: (String) -> Unit,
    private val item: UserDeviceResponseDomainModel,
) : () -> Unit {
    override fun invoke() {
        navigateToDeviceManagement.invoke(item.userDeviceId)
    }
}

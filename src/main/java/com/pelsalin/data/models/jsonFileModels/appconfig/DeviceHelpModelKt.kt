/*
 * Converts a DeviceHelpModel to the domain help item, passing id, title and helpText in that
 * order.
 */
@file:JvmName("DeviceHelpModelKt")

package com.pelsalin.data.models.jsonFileModels.appconfig

import com.pelsalin.domain.models.responseModels.help.DeviceHelpItemResponseDomainModel

fun DeviceHelpModel.toDeviceHelpItemResponseModel() =
    DeviceHelpItemResponseDomainModel(id, title, helpText)

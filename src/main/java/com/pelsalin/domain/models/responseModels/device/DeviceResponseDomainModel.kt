/*
 * Holds one device as a response model: its code, optional text fields, flags and counts, and its
 * functions. Only deviceName and functions are var, so they can be replaced after construction.
 */
package com.pelsalin.domain.models.responseModels.device

import com.pelsalin.domain.models.responseModels.ResponseDomainModel

data class DeviceResponseDomainModel(
    val deviceCode : String,
    val deviceDescriptions : String?,
    val deviceMessagePattern : String?,
    var deviceName : String?,
    val deviceTitle : String?,
    val deviceHandlePartition : Boolean?,
    val deviceHandleIdentification : Boolean?,
    val devicesCategoriesId : Int?,
    val deviceRelayCount: Int?,
    var functions : List<FunctionResponseDomainModel>
) : ResponseDomainModel

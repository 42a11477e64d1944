/*
 * Converts device data between three shapes: a parsed JSON device record, the stored bundle of a
 * device entity with its function rows, and the domain response model. JSON records become stored
 * bundles. Stored bundles become domain models whose functions come from the injected
 * FunctionMapper. A bare entity becomes a domain model with no functions.
 */
package com.pelsalin.data.mappers.device

import com.pelsalin.data.models.device.DeviceEntity
import com.pelsalin.data.models.device.DeviceWithFunctionsAndUserDevices
import com.pelsalin.data.models.deviceFunction.DeviceFunctionEntity
import com.pelsalin.data.models.jsonFileModels.DevicesResponseModel
import com.pelsalin.domain.models.responseModels.device.DeviceResponseDomainModel

import javax.inject.Inject

class DeviceMapper
@Inject
constructor(val functionMapper: FunctionMapper) {

    // Only the entity's own columns are available here, so the function list is always empty;
    // remoteCount and zoneCount are not carried into the domain model.
    fun mapTo(local: DeviceEntity): DeviceResponseDomainModel {
        return DeviceResponseDomainModel(
            local.deviceCode,
            local.descriptions,
            local.messagePattern,
            local.name, local.title,
            local.handlePartition,
            local.handleIdentification,
            local.categoriesId, local.relayCount,
            emptyList()
        )
    }

    // A null deviceCode becomes "". A null function element, or a null code, key or title, also
    // becomes "", while description and patterns stay nullable. A null deviceFunctions gives an
    // empty list, and the last list is always left empty.
    fun mapTo(it: DevicesResponseModel.Model.Device): DeviceWithFunctionsAndUserDevices {
        return DeviceWithFunctionsAndUserDevices(
            DeviceEntity(
                 it.deviceCode ?: "",
                it.deviceDescriptions,
                it.deviceMessagePattern,
                it.deviceName,
                it.deviceTitle,
                it.handlePartition,
                it.handleIdentification,
                it.remoteCount,
                it.devicesCategoriesId,
                it.relayCount,
                it.zoneCount
            ),
            it.deviceFunctions?.map { f ->
                DeviceFunctionEntity(
                   f?.functionCode ?: "",
                    f?.functionKey ?: "",
                    f?.functionTitle ?: "",
                    f?.deviceFunctionDescription,
                    f?.requestPattern,
                    f?.responsePattern
                )
            } ?: emptyList(),
            emptyList()
        )
    }


    // Each function goes through FunctionMapper.mapTo(DeviceFunctionEntity), so the functions in
    // the result carry empty inner lists.
    fun mapTo(local: DeviceWithFunctionsAndUserDevices): DeviceResponseDomainModel {
        return DeviceResponseDomainModel(
           local.device.deviceCode,
            local.device.descriptions,
            local.device.messagePattern,
            local.device.name,
            local.device.title,
            local.device.handlePartition,
            local.device.handleIdentification,
            local.device.categoriesId,
            local.device.relayCount,
            local.functions.map { functionMapper.mapTo(it) }
        )
    }
}

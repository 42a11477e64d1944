/*
 * Defines the local store contract for devices. It covers reading devices with their functions and
 * user devices, writing that set back, and updating pattern variables and their request and
 * response cross references. It also covers counting relays, remotes and zones per device and
 * checking a device for a function.
 */
package com.pelsalin.data.dataSource.local.dataSource.device

import com.pelsalin.data.models.RequestPatternVariableCrossRefEntity
import com.pelsalin.data.models.ResponsePatternVariableCrossRefEntity
import com.pelsalin.data.models.device.DeviceWithFunctionsAndUserDevices
import com.pelsalin.data.models.requestPatternVariable.RequestPatternVariableEntity

interface DeviceLocalDataSource {

    suspend fun devices(): List<DeviceWithFunctionsAndUserDevices>

    suspend fun device(deviceCode: String): DeviceWithFunctionsAndUserDevices

    suspend fun update(devices: List<DeviceWithFunctionsAndUserDevices>)

    /**
     * Takes the variables and both kinds of cross reference rows together, so a caller can update
     * pattern variables and their links in one call.
     */
    suspend fun updateFunctionVariables(
        requestPatternVariables: List<RequestPatternVariableEntity>,
        responsePatternVariableCrossRefs: List<ResponsePatternVariableCrossRefEntity>,
        requestPatternVariableCrossRefs: List<RequestPatternVariableCrossRefEntity>,
    )

    /**
     * The three count queries are keyed by device code, whereas deviceHasFunction is keyed by a
     * user device id.
     */
    suspend fun getRelayCountByDeviceCode(deviceCode: String): Int

    suspend fun getRemoteCountByDeviceCode(deviceCode: String): Int

    suspend fun getZoneCountByDeviceCode(deviceCode: String): Int

    suspend fun deviceHasFunction(userDeviceId: String, functionKey: String): Boolean

}

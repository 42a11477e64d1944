/*
 * Serves device data from a single injected DeviceDao. Reads, writes and counts are passed
 * straight through, so results such as empty lists or missing codes behave however the DAO's
 * queries define. Only updateFunctionVariables does more than one DAO call, running its three
 * updates in a fixed order.
 */
package com.pelsalin.data.dataSource.local.dataSource.device

import com.pelsalin.data.dataSource.local.database.dao.DeviceDao
import com.pelsalin.data.models.RequestPatternVariableCrossRefEntity
import com.pelsalin.data.models.ResponsePatternVariableCrossRefEntity
import com.pelsalin.data.models.device.DeviceWithFunctionsAndUserDevices
import com.pelsalin.data.models.requestPatternVariable.RequestPatternVariableEntity
import javax.inject.Inject

class DeviceLocalDataSourceImpl
@Inject
constructor(private val deviceDao: DeviceDao) : DeviceLocalDataSource {

    override suspend fun devices(): List<DeviceWithFunctionsAndUserDevices> {
        return deviceDao.getDevicesAndFunctions()
    }

    // The return type is non-null, so an unknown device code is handled by the DAO, not checked
    // here.
    override suspend fun device(deviceCode: String): DeviceWithFunctionsAndUserDevices {
        return deviceDao.getDeviceByCode(deviceCode)
    }

    override suspend fun update(devices: List<DeviceWithFunctionsAndUserDevices>) {
        deviceDao.updateDevicesAndFunctions(devices)
    }

    override suspend fun updateFunctionVariables(
        requestPatternVariables: List<RequestPatternVariableEntity>,
        responsePatternVariableCrossRefs: List<ResponsePatternVariableCrossRefEntity>,
        requestPatternVariableCrossRefs: List<RequestPatternVariableCrossRefEntity>,
    ) {
        // Writes in sequence: variables first, then response cross refs, then request cross refs.
        // This method adds no transaction of its own, so any all-or-nothing behaviour must come
        // from the DAO.
        deviceDao.updateRequestPatternVariables(requestPatternVariables)
        deviceDao.updateResponsePatternVariableCrossRefs(responsePatternVariableCrossRefs)
        deviceDao.updateRequestPatternVariableCrossRefs(requestPatternVariableCrossRefs)
    }

    override suspend fun getRelayCountByDeviceCode(deviceCode: String): Int {
        return deviceDao.getRelayCount(deviceCode)
    }

    override suspend fun getRemoteCountByDeviceCode(deviceCode: String): Int {
        return deviceDao.getRemoteCount(deviceCode)
    }

    override suspend fun getZoneCountByDeviceCode(deviceCode: String): Int {
        return deviceDao.getZoneCountByDeviceCode(deviceCode)
    }

    // The DAO decides how a user device id and function key map to a Boolean; this layer returns
    // its answer as is.
    override suspend fun deviceHasFunction(userDeviceId: String, functionKey: String): Boolean {
        return deviceDao.deviceHasFunction(userDeviceId, functionKey)
    }
}

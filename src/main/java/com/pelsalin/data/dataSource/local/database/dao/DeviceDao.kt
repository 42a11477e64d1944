/*
 * Manages the device catalogue: devices, their functions, and the link rows that tie a device code
 * to each of its function codes. Two transactional default methods build on the single-table
 * writes. One writes one device with replace semantics, and the other upserts a list of devices.
 * Reads return plain devices, devices with their related functions and user devices, or single
 * counts and flags taken from one function of a device.
 */
package com.pelsalin.data.dataSource.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.pelsalin.data.models.DeviceFunctionCrossRefEntity
import com.pelsalin.data.models.RequestPatternVariableCrossRefEntity
import com.pelsalin.data.models.ResponsePatternVariableCrossRefEntity
import com.pelsalin.data.models.device.DeviceEntity
import com.pelsalin.data.models.device.DeviceWithFunctionsAndUserDevices
import com.pelsalin.data.models.deviceFunction.DeviceFunctionEntity
import com.pelsalin.data.models.requestPatternVariable.RequestPatternVariableEntity

@Dao
interface DeviceDao {

    // ================= Insert =================

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDevice(deviceEntity: DeviceEntity)

    /**
     * On a key conflict, REPLACE deletes the old row and inserts the new one in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDevice(deviceEntities: List<DeviceEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFunctions(functionEntities: List<DeviceFunctionEntity>)

    /**
     * Writes one link row per call, so linking a device to N functions takes N calls, as the
     * transactional methods below do.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDeviceAndFunctions(deviceEntity: DeviceFunctionCrossRefEntity)


    /**
     * Runs every write in one transaction, so a failure at any step leaves none of them stored.
     * The device and its functions are written before the link rows that name both. Example: a
     * device with 3 functions gives one device write, one batch of 3 functions and 3 link writes.
     */
    @Transaction
    suspend fun insertDevicesAndFunctionsAndPatternVariable(
        device: DeviceWithFunctionsAndUserDevices,
    ) {

        // insert device
        insertDevice(device.device)

        // insert functions
        insertFunctions(device.functions)

        // insert device_function
        device.functions.forEach { function ->

            insertDeviceAndFunctions(
                DeviceFunctionCrossRefEntity(
                    deviceCode = device.device.deviceCode,
                    functionCode = function.functionCode
                )
            )
        }
    }

    // ================= Update =================
    // Upserts: rows new to the phone are inserted, existing ones are updated in place.

    @Upsert
    suspend fun updateDevice(deviceEntity: DeviceEntity)

    @Upsert
    suspend fun updateDeviceAndFunctions(deviceEntity: DeviceFunctionCrossRefEntity)

    @Upsert
    suspend fun updateFunctions(functionEntities: List<DeviceFunctionEntity>)

    @Upsert
    suspend fun updateRequestPatternVariables(requestPatternVariables: List<RequestPatternVariableEntity>)

    @Upsert
    suspend fun updateResponsePatternVariableCrossRefs(crossRefs: List<ResponsePatternVariableCrossRefEntity>)

    @Upsert
    suspend fun updateRequestPatternVariableCrossRefs(crossRefs: List<RequestPatternVariableCrossRefEntity>)

    /**
     * Follows the same order as the insert above, but per device and with upserts, all inside one
     * transaction. Nothing is deleted, so link rows for functions no longer listed under a device
     * remain. An empty list writes nothing.
     */
    @Transaction
    suspend fun updateDevicesAndFunctions(devices: List<DeviceWithFunctionsAndUserDevices>) {

        devices.forEach { device ->

            // update device
            updateDevice(device.device)

            // update functions
            updateFunctions(device.functions)

            // update device_function
            device.functions.forEach { function ->

                updateDeviceAndFunctions(
                    DeviceFunctionCrossRefEntity(
                        deviceCode = device.device.deviceCode,
                        functionCode = function.functionCode
                    )
                )
            }
        }
    }


    // ================= get =================

    @Transaction
    @Query("SELECT * FROM device")
    suspend fun getDevices(): List<DeviceEntity>


    @Transaction
    @Query("select * from device where deviceCode = :deviceCode")
    suspend fun getDeviceByCode(deviceCode: String): DeviceWithFunctionsAndUserDevices

    /**
     * Loads every device together with its related rows. An empty device table gives an empty
     * list.
     */
    @Transaction
    @Query("SELECT * FROM device")
    suspend fun getDevicesAndFunctions(): List<DeviceWithFunctionsAndUserDevices>

    /**
     * Starts from functions and left-joins device and user device through device_functions. The
     * WHERE on userDeviceCode keeps only rows whose joined user device carries the argument, so
     * the argument is matched as a user device code.
     */
    @Transaction
    @Query("select * from devicefunction left join device_functions on  devicefunction.functionId = device_functions.functionCode left join device on device.deviceCode = device_functions.deviceId left join userdevice on device_functions.deviceId = userdevice.deviceCode where userDeviceCode= :deviceCode")
    suspend fun getDeviceWithUserDeviceByCode(deviceCode: String): DeviceWithFunctionsAndUserDevices


    /**
     * Reads zoneCount from the device's function whose functionKey equals the fixed literal in the
     * query. getRemoteCount and getRelayCount below repeat this join and filter and differ only in
     * the selected column.
     */
    @Transaction
    @Query("SELECT zoneCount FROM devicefunction inner join device_functions on devicefunction.functionId=device_functions.functionCode inner join device on device_functions.deviceId=device.deviceCode where device.deviceCode= :deviceCode and functionKey='@MNL_V1'")
    suspend fun getZoneCountByDeviceCode(deviceCode: String): Int

    @Transaction
    @Query("SELECT remoteCount FROM devicefunction inner join device_functions on devicefunction.functionId=device_functions.functionCode inner join device on device_functions.deviceId=device.deviceCode where device.deviceCode= :deviceCode and functionKey='@MNL_V1'")
    suspend fun getRemoteCount(deviceCode: String): Int


    @Transaction
    @Query("SELECT relayCount FROM devicefunction inner join device_functions on devicefunction.functionId=device_functions.functionCode inner join device on device_functions.deviceId=device.deviceCode where device.deviceCode= :deviceCode and functionKey='@MNL_V1'")
    suspend fun getRelayCount(deviceCode: String): Int


    /**
     * EXISTS returns 1 or 0, mapped to true or false. The userDeviceId argument is compared with
     * device.deviceCode.
     */
    @Transaction
    @Query("SELECT EXISTS(SELECT 1 from device inner join device_functions on device.deviceCode=device_functions.deviceCode inner join devicefunction on devicefunction.functionCode=device_functions.functionCode where functionKey=:functionKey and device.deviceCode=:userDeviceId LIMIT 1)")
    suspend fun deviceHasFunction(userDeviceId: String, functionKey: String): Boolean

}

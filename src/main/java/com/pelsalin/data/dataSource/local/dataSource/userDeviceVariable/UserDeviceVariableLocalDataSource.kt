/*
 * Declares the local storage contract for per-device variable records. It covers one-shot reads by
 * id, by device or by function code, a reactive stream of all variables, insert and update, and a
 * lookup of response-pattern variables by numeric id. Callers depend on this interface, and the
 * implementation below supplies the rows.
 */
package com.pelsalin.data.dataSource.local.dataSource.userDeviceVariable

import com.pelsalin.data.models.responsePatternVariable.ResponsePatternVariableEntity
import com.pelsalin.data.models.userDeviceVariable.UserDeviceVariableEntity
import kotlinx.coroutines.flow.Flow

interface UserDeviceVariableLocalDataSource {

    suspend fun variables(): List<UserDeviceVariableEntity>

    suspend fun variable(id: String): UserDeviceVariableEntity

    suspend fun getTriggerState(): UserDeviceVariableEntity
    suspend fun getLastArmState(userDeviceId: String): UserDeviceVariableEntity

    suspend fun getSirenState(userDeviceId: String): UserDeviceVariableEntity
    suspend fun getPowerState(userDeviceId: String): UserDeviceVariableEntity
    suspend fun getBatteryState(userDeviceId: String): UserDeviceVariableEntity
    suspend fun getAntennaState(userDeviceId: String): UserDeviceVariableEntity
    suspend fun getDeviceSerialNumber(userDeviceId: String): UserDeviceVariableEntity
    suspend fun getLineState(userDeviceId: String): UserDeviceVariableEntity
    /**
     * This is the only lookup declared nullable, so a missing row is reported as null here rather
     * than by the other getters' non-null contract.
     */
    suspend fun getResponsePatternVariablesById(id: Int): ResponsePatternVariableEntity?
    suspend fun getLastVariableByFunctionCode(functionCode: String, userDeviceId: String): UserDeviceVariableEntity
    /**
     * This is the only non-suspending member: it returns a Flow whose emitted list may itself be
     * null, instead of doing a one-shot read.
     */
    fun getVariables(): Flow<List<UserDeviceVariableEntity>?>
    suspend fun insertVariable(item: UserDeviceVariableEntity)
    suspend fun updateVariable(item: UserDeviceVariableEntity)

}

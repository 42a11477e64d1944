/*
 * Implements the device-variable data source by forwarding each call to one of two injected DAOs.
 * UserDeviceVariableDao backs every variable read, the Flow and both writes, and
 * ResponsePatternVariableDao backs only the response-pattern lookup. The class holds no state
 * beyond the two DAOs and adds no caching, so each result is exactly what the DAO returns at that
 * moment.
 */
package com.pelsalin.data.dataSource.local.dataSource.userDeviceVariable

import com.pelsalin.data.dataSource.local.database.dao.ResponsePatternVariableDao
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceVariableDao
import com.pelsalin.data.models.responsePatternVariable.ResponsePatternVariableEntity
import com.pelsalin.data.models.userDeviceVariable.UserDeviceVariableEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UserDeviceVariableLocalDataSourceImpl @Inject constructor(
    private val dao: UserDeviceVariableDao,
    private val responsePatternVariableDao: ResponsePatternVariableDao
) : UserDeviceVariableLocalDataSource {

    override suspend fun variables(): List<UserDeviceVariableEntity> = dao.variables()

    override suspend fun variable(id: String): UserDeviceVariableEntity = dao.variable(id)

    /**
     * The DAO result here is nullable, and !! turns an absent row into a NullPointerException, so
     * callers of this and the following state getters receive an exception, not null, when no
     * matching row exists.
     */
    override suspend fun getTriggerState(): UserDeviceVariableEntity = dao.getTriggerState()!!

    override suspend fun getLastArmState(userDeviceId: String): UserDeviceVariableEntity =
        dao.getLastArmState(userDeviceId)!!

    override suspend fun getSirenState(userDeviceId: String): UserDeviceVariableEntity =
        dao.getSirenState(userDeviceId)!!

    override suspend fun getPowerState(userDeviceId: String): UserDeviceVariableEntity =
        dao.getPowerState(userDeviceId)!!

    override suspend fun getBatteryState(userDeviceId: String): UserDeviceVariableEntity =
        dao.getBatteryState(userDeviceId)!!

    override suspend fun getAntennaState(userDeviceId: String): UserDeviceVariableEntity =
        dao.getAntennaState(userDeviceId)!!

    override suspend fun getDeviceSerialNumber(userDeviceId: String): UserDeviceVariableEntity =
        dao.getDeviceSerialNumber(userDeviceId)!!

    override suspend fun getLineState(userDeviceId: String): UserDeviceVariableEntity =
        dao.getLineState(userDeviceId)!!

    /**
     * The return type is inferred from the !!-asserted DAO result, which yields the non-null
     * UserDeviceVariableEntity the interface declares.
     */
    override suspend fun getLastVariableByFunctionCode(
        functionCode: String,
        userDeviceId: String
    ) = dao.getLastVariableByFunctionCode(functionCode, userDeviceId)!!

    /**
     * The Flow is passed through untouched, so when it emits and on which thread are decided
     * entirely by the DAO.
     */
    override fun getVariables(): Flow<List<UserDeviceVariableEntity>?> = dao.getVariables()

    override suspend fun insertVariable(item: UserDeviceVariableEntity) =
        dao.insertVariable(item)

    override suspend fun updateVariable(item: UserDeviceVariableEntity) =
        dao.updateVariable(item)

    /**
     * Unlike the getters above, a missing row is handed back as null without !!, matching the
     * nullable interface type.
     */
    override suspend fun getResponsePatternVariablesById(id: Int): ResponsePatternVariableEntity? {
        return responsePatternVariableDao.responsePatternVariable(id)
    }
}

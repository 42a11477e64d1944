/*
 * Declares storage for user devices and their recorded state. It covers listing and lookup by
 * phone number or id, saving devices and updating their fields, and saving variables against a log
 * id. It also covers reading state variables and managing zones, remotes and status rows. Most
 * members suspend and return a Resource holding a payload or a GeneralError. The list readers hand
 * back Flows so callers can observe changes.
 */
package com.pelsalin.domain.repositories.userDevice

import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.paramModels.userDevice.SaveUserDeviceParamDomainModel
import com.pelsalin.domain.models.paramModels.userDevice.SaveUserDeviceVariableParamDomainModel
import com.pelsalin.domain.models.paramModels.userDevice.UpdateSortUserDeviceParamDomainModel
import com.pelsalin.domain.models.responseModels.remote.RemoteDomainModel
import com.pelsalin.domain.models.responseModels.responsePatternVariable.ResponsePatternVariableResponseDomainModel
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceResponseDomainModel
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceStatus
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceVariableResponseDomainModel
import com.pelsalin.domain.models.responseModels.zone.ZoneDomainModel
import kotlinx.coroutines.flow.Flow

interface UserDeviceRepository {
    /**
     * This call suspends, yet its result is a Resource that wraps a Flow, so the call itself can
     * fail before any list is emitted.
     */
    suspend fun userDevices(): Resource<Flow<List<UserDeviceResponseDomainModel>>, GeneralError>
    suspend fun userDeviceByPhoneNumber(
        phoneNumber: String
    ): Resource<UserDeviceResponseDomainModel, GeneralError>

    suspend fun userDeviceByUserDeviceId(
        deviceId: String
    ): Resource<UserDeviceResponseDomainModel, GeneralError>

    suspend fun getResponsePatternVariableById(
        id: Int
    ): Resource<ResponsePatternVariableResponseDomainModel, GeneralError>

    /**
     * On success the payload is a String, whereas the other writes here return Unit.
     */
    suspend fun save(
        param: SaveUserDeviceParamDomainModel
    ): Resource<String, GeneralError>

    /**
     * Takes a logId with the variables, like LogRepository.addNewVariablesAndReceiveMessage does;
     * saveUserDeviceVariable is the single-item form.
     */
    suspend fun saveUserDeviceVariables(
        variables: List<SaveUserDeviceVariableParamDomainModel>,
        logId: String
    ): Resource<Unit, GeneralError>

    suspend fun saveUserDeviceVariable(
        variable: SaveUserDeviceVariableParamDomainModel,
        logId: String
    ): Resource<Unit, GeneralError>

    suspend fun updateUserDeviceDevice(
        userDeviceId: String,
        deviceCode: String
    ): Resource<Unit, GeneralError>

    suspend fun updateSorts(
        param: List<UpdateSortUserDeviceParamDomainModel>
    ): Resource<Unit, GeneralError>

    /**
     * Updates the name, icon, phone number and password together; all four are non-null Strings.
     */
    suspend fun updateNumberOfUserDeviceInf(
        userDeviceId: String,
        userDeviceName: String,
        icon: String,
        phoneNumber: String,
        password: String
    ): Resource<Unit, GeneralError>

    suspend fun updateProvinceId(
        userDeviceId: String,
        provinceId: String
    ): Resource<Unit, GeneralError>

    suspend fun updateMessageState(
        userDeviceId: String
    ): Resource<Unit, GeneralError>

    suspend fun approveDeviceState(
        userDeviceId: String
    ): Resource<Unit, GeneralError>

    /**
     * cardId is nullable, matching the cardId parameter of CommonRepository.sendSms.
     */
    suspend fun setUserDeviceSimCard(
        userDeviceId: String,
        cardId: Int?
    ): Resource<Unit, GeneralError>

    suspend fun setUserDevicePassword(
        userDeviceId: String,
        password: String
    ): Resource<Unit, GeneralError>

    /**
     * The state getters share one return type, a Resource of
     * UserDeviceVariableResponseDomainModel; getTriggerState is the only one without a
     * userDeviceId.
     */
    suspend fun getLineState(
        userDeviceId: String
    ): Resource<UserDeviceVariableResponseDomainModel, GeneralError>

    suspend fun getTriggerState(): Resource<UserDeviceVariableResponseDomainModel, GeneralError>

    suspend fun getBatteryState(
        userDeviceId: String
    ): Resource<UserDeviceVariableResponseDomainModel, GeneralError>

    suspend fun getPowerState(
        userDeviceId: String
    ): Resource<UserDeviceVariableResponseDomainModel, GeneralError>

    suspend fun getSirenState(
        userDeviceId: String
    ): Resource<UserDeviceVariableResponseDomainModel, GeneralError>

    suspend fun getAntennaState(
        userDeviceId: String
    ): Resource<UserDeviceVariableResponseDomainModel, GeneralError>

    suspend fun getDeviceSerialNumber(
        userDeviceId: String
    ): Resource<UserDeviceVariableResponseDomainModel, GeneralError>

    suspend fun getLastArmState(
        userDeviceId: String
    ): Resource<UserDeviceVariableResponseDomainModel, GeneralError>

    /**
     * General form of the state getters: the caller passes the function code instead of using a
     * fixed getter.
     */
    suspend fun getLastVariableByFunctionCode(
        functionCode: String,
        userDeviceId: String
    ): Resource<UserDeviceVariableResponseDomainModel, GeneralError>

    /**
     * The date comes back as a String, not a Date.
     */
    suspend fun getLastUpdateDate(
        userDeviceId: String
    ): Resource<String, GeneralError>

    /**
     * Writes a UserDeviceStatus; status lists are observed through gerUserDevicesWithStates.
     */
    suspend fun upsertUserDeviceState(userDeviceStatus: UserDeviceStatus): Resource<Unit, GeneralError>

    /**
     * Not suspending; states arrive through the returned Flow.
     */
    fun gerUserDevicesWithStates(
    ): Resource<Flow<List<UserDeviceStatus>>, GeneralError>

    /**
     * Zones, and remotes below, come back as plain Lists inside a Resource, not as Flows.
     */
    suspend fun getZonesByUserDeviceId(userDeviceId: String): Resource<List<ZoneDomainModel>, GeneralError>

    suspend fun getRemotesByUserDeviceId(userDeviceId: String): Resource<List<RemoteDomainModel>, GeneralError>

    /**
     * This is the only member that returns a bare Flow with no Resource wrapper, so it has no
     * GeneralError channel.
     */
    fun getVariables(): Flow<List<UserDeviceVariableResponseDomainModel>>

    suspend fun insertZonesForDevice(userDeviceId: String, zones: List<ZoneDomainModel>): Resource<Unit, GeneralError>
    suspend fun insertRemotesForDevice(
        userDeviceId: String,
        remotes: List<RemoteDomainModel>
    ): Resource<Unit, GeneralError>


    /**
     * Unlike getVariables, this is a one-shot suspending read that returns a plain List.
     */
    suspend fun userDeviceVariables(): Resource<List<UserDeviceVariableResponseDomainModel>, GeneralError>

    /**
     * Takes both the userDeviceId and the phoneNumber of the device being deleted.
     */
    suspend fun deleteUserDevice(
        userDeviceId: String, phoneNumber: String
    ): Resource<Unit, GeneralError>
}

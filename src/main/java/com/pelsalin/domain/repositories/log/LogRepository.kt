/*
 * Declares log storage. It lists logs and saves one or many entries. It finds the last log for a
 * phone number after a date. It also attaches new variables and a received message to a log by its
 * id.
 */
package com.pelsalin.domain.repositories.log

import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.paramModels.log.SaveLogParamDomainModel
import com.pelsalin.domain.models.paramModels.userDevice.SaveUserDeviceVariableParamDomainModel
import com.pelsalin.domain.models.responseModels.ListResponseDomainModel
import com.pelsalin.domain.models.responseModels.log.LogResponseDomainModel
import java.util.Date

interface LogRepository {
    suspend fun logs(): Resource<ListResponseDomainModel<LogResponseDomainModel>, GeneralError>
    suspend fun save(param: SaveLogParamDomainModel): Resource<Unit, GeneralError>
    /**
     * This overload of save takes a List, and Kotlin picks it over the single-model save by
     * argument type.
     */
    suspend fun save(params: List<SaveLogParamDomainModel>): Resource<Unit, GeneralError>
    /**
     * Failure when no log matches the phone number after the given date.
     */
    suspend fun getLastFilteredLog(
        phoneNumber: String?,
        afterDate: Date?
    ): Resource<LogResponseDomainModel, GeneralError>

    /**
     * planeTextReceiveMessage is nullable, so the variables can be passed with no message text.
     */
    suspend fun addNewVariablesAndReceiveMessage(
        logId: String,
        newVariables: List<SaveUserDeviceVariableParamDomainModel>,
        planeTextReceiveMessage: String?
    ): Resource<Unit, GeneralError>
}

/*
 * Reads logs from local storage as domain models and writes new logs or received messages back.
 * The read methods map each stored log and its variables with LogMapper. They then look up the
 * linked user device, device, variables, pattern variables and functions by id or code, and set
 * the mapped results on mutable fields of the response. The write methods map domain params into
 * stored entities and tie each variable to its log by the log's id. Every public method catches
 * exceptions and returns Resource.Failure with GeneralError.UnknownError instead of throwing.
 */
package com.pelsalin.data.repositories.log

import com.pelsalin.data.dataSource.local.dataSource.device.DeviceLocalDataSource
import com.pelsalin.data.dataSource.local.dataSource.function.FunctionLocalDataSource
import com.pelsalin.data.dataSource.local.dataSource.log.LogLocalDataSource
import com.pelsalin.data.dataSource.local.dataSource.requestPatternVariable.RequestPatternVariableLocalDataSource
import com.pelsalin.data.dataSource.local.dataSource.responsePatternVariable.ResponsePatternVariableLocalDataSource
import com.pelsalin.data.dataSource.local.dataSource.userDevice.UserDeviceLocalDataSource
import com.pelsalin.data.dataSource.local.dataSource.userDeviceVariable.UserDeviceVariableLocalDataSource
import com.pelsalin.data.mappers.device.DeviceMapper
import com.pelsalin.data.mappers.device.FunctionMapper
import com.pelsalin.data.mappers.log.LogMapper
import com.pelsalin.data.mappers.requestPatternVariable.RequestPatternVariableMapper
import com.pelsalin.data.mappers.responsePatternVariable.ResponsePatternVariableMapper
import com.pelsalin.data.mappers.userDevice.UserDeviceMapper
import com.pelsalin.data.mappers.userDevice.UserDeviceVariableMapper
import com.pelsalin.data.repositories.userDevices.UserDeviceRepositoryImpl
import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.paramModels.log.SaveLogParamDomainModel
import com.pelsalin.domain.models.paramModels.userDevice.SaveUserDeviceVariableParamDomainModel
import com.pelsalin.domain.models.responseModels.ListResponseDomainModel
import com.pelsalin.domain.models.responseModels.log.LogResponseDomainModel
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceResponseDomainModel
import com.pelsalin.domain.repositories.log.LogRepository

import java.util.Date

import javax.inject.Inject

/**
 * Reaches storage only through the injected local data sources. Saving user device variables is
 * delegated to UserDeviceRepositoryImpl rather than done here.
 */
class LogRepositoryImpl @Inject constructor(
    private val logLocalDataSource: LogLocalDataSource,
    private val variableLocalDataSource: UserDeviceVariableLocalDataSource,
    private val deviceLocalDataSource: DeviceLocalDataSource,
    private val userDeviceLocalDataSource: UserDeviceLocalDataSource,
    private val requestPatternVariableLocalDataSource: RequestPatternVariableLocalDataSource,
    private val responsePatternVariableLocalDataSource: ResponsePatternVariableLocalDataSource,
    private val functionLocalDataSource: FunctionLocalDataSource,
    private val userDeviceRepositoryImpl: UserDeviceRepositoryImpl,
    private val requestPatternVariableMapper: RequestPatternVariableMapper,
    private val responsePatternVariableMapper: ResponsePatternVariableMapper,
    private val logMapper: LogMapper,
    private val deviceMapper: DeviceMapper,
    private val functionMapper: FunctionMapper,
    private val userDeviceMapper: UserDeviceMapper,
    private val userDeviceVariableMapper: UserDeviceVariableMapper
) : LogRepository {

    /**
     * Returns every stored log, each fully enriched; there is no paging or filtering.
     */
    override suspend fun logs(): Resource<ListResponseDomainModel<LogResponseDomainModel>, GeneralError> {
        return try {
            val logs = logLocalDataSource.logs()

            // Each log triggers its own chain of lookups: one for the user device, one for the
            // device, and up to four per variable. The cost therefore grows with logs times
            // variables.
            val logResponses = logs.map { logWithVariables ->
                val logResponse = logMapper.mapTo(logWithVariables)

                // A log without a userDeviceId skips the lookup and ends up with a null
                // userDevice.
                val userDeviceWithVariables = logWithVariables.log.userDeviceId?.let { userDeviceId ->
                    userDeviceLocalDataSource.userDeviceByUserDeviceId(userDeviceId)
                }

                var userDeviceResponse: UserDeviceResponseDomainModel? = null

                // The device is attached only when both the user device row and its deviceCode
                // exist. A user device with no deviceCode keeps whatever device the mapper gave
                // it.
                if (userDeviceWithVariables?.userDevice != null) {
                    userDeviceResponse = userDeviceMapper.mapTo(userDeviceWithVariables!!.userDevice)
                    if (userDeviceWithVariables!!.userDevice.deviceCode != null) {
                        userDeviceResponse!!.device = deviceMapper.mapTo(
                            deviceLocalDataSource.device(
                                userDeviceWithVariables!!.userDevice.deviceCode!!
                            ).device
                        )
                    }
                }


                logResponse.userDevice = userDeviceResponse

                // Each entry in the log's variables list holds only a variableId, so the full
                // variable is loaded and mapped before its links are filled in.
                logResponse.variables = logWithVariables.variables.map { logVariable ->
                    val variable = variableLocalDataSource.variable(logVariable.variableId).let {
                        userDeviceVariableMapper.mapTo(it)
                    }

                    // A pattern variable that is not found leaves the field null; it does not fail
                    // the log.
                    variable.requestPatternVariable = requestPatternVariableLocalDataSource
                        .requestPatternVariable(variable.requestPatternVariableId)?.let {
                            requestPatternVariableMapper.mapTo(it)
                        }

                    variable.responsePatternVariable = responsePatternVariableLocalDataSource
                        .responsePatternVariable(variable.responsePatternVariableId)?.let {
                            responsePatternVariableMapper.mapTo(it)
                        }

                    // The function is resolved only when the variable has a functionCode. The
                    // lookup result is passed straight to the mapper.
                    variable.function =
                        variable.functionCode?.let { functionCode ->
                            functionMapper.mapTo(functionLocalDataSource.functionByFunctionCode(functionCode))
                        }

                    variable
                }

                logResponse
            }

            val response = ListResponseDomainModel(logResponses)
            Resource.Success(response)
        } catch (e: Exception) {
            // Any exception in any lookup fails the whole list, so callers get either all logs or
            // none.
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }

    /**
     * Returns the newest stored log that matches the filter, enriched the same way as in logs(),
     * plus its send function.
     */
    override suspend fun getLastFilteredLog(
        phoneNumber: String?,
        afterDate: Date?
    ): Resource<LogResponseDomainModel, GeneralError> {
        // A null afterDate is replaced with Date(0), the epoch start, so no lower date bound
        // applies. A null phoneNumber is replaced with a fixed non-null default before the query.
        return try {

            // No matching log (or no filter) is a Failure, which callers read as "no recent log".
            val logWithVariables = logLocalDataSource.getLastFilteredLog(
                phoneNumber = phoneNumber ?: "",
                afterDate = afterDate ?: Date(0)
            ) ?: return Resource.Failure(GeneralError.UnknownError(NoSuchElementException("no log")))

            // The mapper builds the base response first. The fields below are then overwritten on
            // that same object.
            val logResponse = logMapper.mapTo(logWithVariables)

            // the send function is only set when it can be resolved
            logWithVariables.log.sendFunctionCode?.let { functionCode ->
                functionLocalDataSource.functionByFunctionCode(functionCode)?.function?.let {
                    logResponse.sendFunction = functionMapper.mapTo(it)
                }
            }

            // This user device and device resolution mirrors logs(). A change to one should be
            // matched in the other.
            val userDeviceWithVariables = logWithVariables.log.userDeviceId?.let { userDeviceId ->
                userDeviceLocalDataSource.userDeviceByUserDeviceId(userDeviceId)
            }

            var userDeviceResponse: UserDeviceResponseDomainModel? = null

            if (userDeviceWithVariables?.userDevice != null) {
                userDeviceResponse = userDeviceMapper.mapTo(userDeviceWithVariables!!.userDevice)
                if (userDeviceWithVariables!!.userDevice.deviceCode != null) {
                    userDeviceResponse!!.device = deviceMapper.mapTo(
                        deviceLocalDataSource.device(
                            userDeviceWithVariables!!.userDevice.deviceCode!!
                        ).device
                    )
                }
            }


            logResponse.userDevice = userDeviceResponse

            // Variables are rebuilt from their ids, exactly as in logs().
            logResponse.variables = logWithVariables.variables.map { logVariable ->
                val variable = variableLocalDataSource.variable(logVariable.variableId).let {
                    userDeviceVariableMapper.mapTo(it)
                }

                variable.requestPatternVariable =
                    requestPatternVariableLocalDataSource
                        .requestPatternVariable(variable.requestPatternVariableId)
                        ?.let {
                            requestPatternVariableMapper.mapTo(it)
                        }

                variable.responsePatternVariable =
                    responsePatternVariableLocalDataSource
                        .responsePatternVariable(variable.responsePatternVariableId)
                        ?.let {
                            responsePatternVariableMapper.mapTo(it)
                        }

                variable.function =
                    variable.functionCode?.let { functionCode ->
                        functionMapper.mapTo(functionLocalDataSource.functionByFunctionCode(functionCode))
                    }

                variable
            }

            Resource.Success(logResponse)
        } catch (e: Exception) {
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }

    /**
     * Stores one log together with its variables in a single logLocalDataSource.save call.
     */
    override suspend fun save(param: SaveLogParamDomainModel): Resource<Unit, GeneralError> {
        return try {
            val logWithVariables = logMapper.mapTo(param)
            val logDomainModel = logWithVariables.log

            // Each variable is mapped with the logId of the just-mapped log, so every stored
            // variable points back to the log it was saved with.
            logWithVariables.variables = param.variables.map { variable ->
                userDeviceVariableMapper.mapTo(
                    logId = logDomainModel.logId,
                    local = variable
                )
            }

            logLocalDataSource.save(
                log = logWithVariables
            )

            Resource.Success(Unit)
        } catch (e: Exception) {
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }

    /**
     * Saves the logs one at a time in list order.
     */
    override suspend fun save(params: List<SaveLogParamDomainModel>): Resource<Unit, GeneralError> {
        return try {
            params.forEach { log ->
                val result = save(log)
                // Because forEach is inline, this return leaves save itself, stopping at the first
                // failed log. Logs saved before it are not undone here. For example, with three
                // params where the second fails, the first stays stored and the third is never
                // attempted.
                if (result is Resource.Failure) return result
            }

            Resource.Success(Unit)
        } catch (e: Exception) {
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }

    /**
     * Loads an existing log, appends an optional plain-text message to it, then stores new
     * variables for that log.
     */
    override suspend fun addNewVariablesAndReceiveMessage(
        logId: String,
        newVariables: List<SaveUserDeviceVariableParamDomainModel>,
        planeTextReceiveMessage: String?
    ): Resource<Unit, GeneralError> {
        return try {
            // An unknown logId surfaces as an exception from the data source and is returned as a
            // Failure.
            val logWithVariables = logLocalDataSource.getLogById(logId)
            val log = logWithVariables.log

            // listOfNotNull turns a null message into an empty list, so nothing is appended. For
            // example, ["a"] plus "b" gives ["a", "b"], while ["a"] plus null stays ["a"].
            log.planeTextReceiveMessages = log.planeTextReceiveMessages.plus(listOfNotNull(planeTextReceiveMessage))

            // The log update happens before the variables are saved. If saving the variables
            // throws, the appended message is already stored and the method still returns Failure.
            logLocalDataSource.updateLog(log)
            // The result of this call is not checked, so only an exception it throws turns this
            // method into a Failure.
            userDeviceRepositoryImpl.saveUserDeviceVariables(newVariables, logId)

            Resource.Success(Unit)
        } catch (e: Exception) {
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }
}

/*
 * Reads and writes logs through LogRepository and trims each log's variables on the read paths.
 * Both logs and getLastFilteredLog keep only the variables that pass showKey, then run
 * processVariableValue so hidden values become a fixed star string. Failures pass through with
 * their original error. Saves and variable updates go straight to the repository.
 */
package com.pelsalin.domain.usecases.log

import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.paramModels.log.SaveLogParamDomainModel
import com.pelsalin.domain.models.paramModels.log.UpdateLogVariablesParamDomainModel
import com.pelsalin.domain.models.responseModels.ListResponseDomainModel
import com.pelsalin.domain.models.responseModels.log.LogResponseDomainModel
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceVariableResponseDomainModel
import com.pelsalin.domain.repositories.log.LogRepository

import java.util.Date

import javax.inject.Inject

class LogUseCase @Inject constructor(private val logRepository: LogRepository) {
    /**
     * A variable is kept when its request pattern has showKey set or its response pattern has
     * showKeyInLogs set. A missing pattern counts as false, so a variable with neither pattern is
     * dropped.
     */
    private fun showKey(variable: UserDeviceVariableResponseDomainModel): Boolean {
        return variable.requestPatternVariable?.showKey == true || variable.responsePatternVariable?.showKeyInLogs == true
    }

    // Masks the value with stars when either pattern asks for it
    private fun processVariableValue(variable: UserDeviceVariableResponseDomainModel): UserDeviceVariableResponseDomainModel {
        val shouldHideValue = variable.requestPatternVariable?.valueIsStars == true ||
                variable.responsePatternVariable?.valueIsStars == true

        // Builds a copy instead of changing the variable in place. For example, value "1234" with
        // valueIsStars on either side becomes "****", and any value length gives the same four
        // stars.
        return variable.copy(variableValue = if (shouldHideValue) "****" else variable.variableValue)
    }

    suspend fun logs(): Resource<ListResponseDomainModel<LogResponseDomainModel>, GeneralError> {
        val result = logRepository.logs()

        return when (result) {
            is Resource.Failure -> Resource.Failure(result.error)
            is Resource.Success -> {
                // Filtering runs before masking, so only kept variables are masked. A log whose
                // variables all fail showKey is still returned, with an empty variable list.
                val filteredLogs = result.data.item.map { log ->
                    log.copy(
                        variables = log.variables
                            .filter { variable ->
                                showKey(variable)
                            }
                            .map { variable ->
                                processVariableValue(variable)
                            }
                    )
                }
                Resource.Success(ListResponseDomainModel(filteredLogs))
            }
        }
    }

    suspend fun getLastFilteredLog(
        phoneNumber: String?,
        afterDate: Date?,
    ): Resource<LogResponseDomainModel, GeneralError> {
        val result = logRepository.getLastFilteredLog(
            phoneNumber,
            afterDate,
        )

        return when (result) {
            is Resource.Failure -> Resource.Failure(result.error)
            is Resource.Success -> {
                // Applies the same filter-then-mask rule as logs, but to a single log. A null
                // phoneNumber or afterDate is passed to the repository unchanged.
                val filteredVariables = result.data.variables
                    .filter { variable ->
                        showKey(variable)
                    }
                    .map { variable ->
                        processVariableValue(variable)
                    }

                val resultLog = result.data.copy(variables = filteredVariables)
                Resource.Success(resultLog)
            }
        }
    }

    suspend fun save(param: SaveLogParamDomainModel): Resource<Unit, GeneralError> {
        return logRepository.save(param)
    }

    suspend fun save(params: List<SaveLogParamDomainModel>): Resource<Unit, GeneralError> {
        return logRepository.save(params)
    }

    /**
     * Passes the param's fields positionally to the repository. Unlike the read paths, this
     * applies no filtering or masking to the variables.
     */
    suspend fun updateVariables(param: UpdateLogVariablesParamDomainModel): Resource<Unit, GeneralError> {
        return logRepository.addNewVariablesAndReceiveMessage(
            param.logId,
            param.variables,
            param.planeTextReceiveMessage,
        )
    }
}

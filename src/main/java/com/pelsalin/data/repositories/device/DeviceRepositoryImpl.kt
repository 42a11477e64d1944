/*
 * Serves device data to the domain layer from the local store, and refreshes that store from the
 * remote source. Reads go through deviceLocalDataSource for devices and their linked functions,
 * then through functionLocalDataSource once per function code to attach request and response
 * pattern variables, which are turned into domain models by hand. syncRemoteDevices works the
 * other way: one remote call, then a walk of the nested response that fills four lists, which are
 * written locally in three calls. The list read, the single-device read and the sync wrap their
 * results in Resource, while the count and function-check queries return raw values.
 */
package com.pelsalin.data.repositories.device

import com.pelsalin.data.dataSource.local.dataSource.device.DeviceLocalDataSource
import com.pelsalin.data.dataSource.local.dataSource.function.FunctionLocalDataSource
import com.pelsalin.data.dataSource.local.dataSource.responsePatternVariable.ResponsePatternVariableLocalDataSource
import com.pelsalin.data.dataSource.remote.dataSource.device.DeviceRemoteDataSource
import com.pelsalin.data.mappers.device.DeviceMapper
import com.pelsalin.data.mappers.device.FunctionMapper
import com.pelsalin.data.models.RequestPatternVariableCrossRefEntity
import com.pelsalin.data.models.ResponsePatternVariableCrossRefEntity
import com.pelsalin.data.models.requestPatternVariable.RequestPatternVariableEntity
import com.pelsalin.data.models.responsePatternVariable.ResponsePatternVariableEntity
import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.responseModels.ListResponseDomainModel
import com.pelsalin.domain.models.responseModels.device.DeviceResponseDomainModel
import com.pelsalin.domain.models.responseModels.device.ResponsePatternVariableDomainModel
import com.pelsalin.domain.models.responseModels.requestPatternVariable.RequestPatternVariableResponseDomainModel
import com.pelsalin.domain.repositories.device.DeviceRepository
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Keeps no state beyond the injected sources and mappers, so every call reads or writes storage
 * afresh.
 */
class DeviceRepositoryImpl @Inject constructor(
    private val deviceLocalDataSource: DeviceLocalDataSource,
    private val functionLocalDataSource: FunctionLocalDataSource,
    private val responsePatternVariableLocalDataSource: ResponsePatternVariableLocalDataSource,
    private val deviceMapper: DeviceMapper,
    private val functionMapper: FunctionMapper,
    private val deviceRemoteDataSource: DeviceRemoteDataSource,
) : DeviceRepository {
    /**
     * Makes one device query and then one function lookup per function of each device, so 3
     * devices with 4 functions each cost 1 + 12 local reads. Any Exception from those reads or
     * mappings turns the whole list into a Failure, with no partial result.
     */
    override suspend fun devices(): Resource<ListResponseDomainModel<DeviceResponseDomainModel>, GeneralError> =
        try {
            val devices = deviceLocalDataSource.devices()
            val response = devices.map {
                // it.device is the stored device row and it.functions holds its linked functions.
                // The apply below fills the mapped device's functions list in place.
                val device = deviceMapper.mapTo(it.device)
                device.apply {
                    // The local named functionMapper holds the mapped function model, not the
                    // mapper. Its initializer still resolves to the injected mapper, because a
                    // local is not in scope inside its own initializer.
                    functions = it.functions.map { function ->
                        val functionMapper = functionMapper.mapTo(function)
                        // The function is loaded again by its code. Only this reloaded record is
                        // read for both pattern variable lists.
                        val realFunction =
                            functionLocalDataSource.functionByFunctionCode(function.functionCode)
                        // Each stored entity is copied field by field into a domain model, and the
                        // stored list order is kept.
                        functionMapper.responsePatternVariables =
                            realFunction.responsePatternVariables.map { responsePatternVariableEntity ->
                                ResponsePatternVariableDomainModel(
                                    responsePatternVariableId = responsePatternVariableEntity.responsePatternVariableId,
                                    key = responsePatternVariableEntity.key,
                                    regex = responsePatternVariableEntity.regex,
                                    keyTitle = responsePatternVariableEntity.keyTitle,
                                    showKeyInLogs = responsePatternVariableEntity.showKeyInLogs,
                                    valueIsStars = responsePatternVariableEntity.valueIsStars,
                                )
                            }

                        functionMapper.requestPatternVariables =
                            realFunction.requestPatternVariables.map { requestPatternVariableEntity ->
                                RequestPatternVariableResponseDomainModel(
                                    requestPatternVariableId = requestPatternVariableEntity.requestPatternVariableId,
                                    paramName = requestPatternVariableEntity.paramName,
                                    paramTitle = requestPatternVariableEntity.paramTitle,
                                    showKey = requestPatternVariableEntity.showKey,
                                    valueIsStars = requestPatternVariableEntity.valueIsStars,
                                )
                            }

                        functionMapper
                    }
                }
            }
            // Wrapping happens only after every device is built, so an empty store yields Success
            // with an empty list.
            Resource.Success(ListResponseDomainModel(response))
        } catch (exception: Exception) {
            Resource.Failure(GeneralError.UnknownError(exception))
        }

    /**
     * Does the same assembly as devices() for a single device. It returns a copy of the mapped
     * device made with copy(functions = ...) instead of setting functions in place. Any exception
     * from the lookups becomes UnknownError.
     */
    override suspend fun device(deviceCode: String): Resource<DeviceResponseDomainModel, GeneralError> =
        try {
            val device = deviceLocalDataSource.device(deviceCode.orEmpty())
            val response = deviceMapper.mapTo(device.device)
                .run {
                    // The device is read from storage a second time here, and the function list
                    // comes from this read, not from the one above.
                    deviceLocalDataSource.device(deviceCode.orEmpty()).functions.map { function ->
                        val functionMapper = functionMapper.mapTo(function)
                        val realFunction =
                            functionLocalDataSource.functionByFunctionCode(function.functionCode)
                        functionMapper.responsePatternVariables =
                            realFunction.responsePatternVariables.map {
                                ResponsePatternVariableDomainModel(
                                    responsePatternVariableId = it.responsePatternVariableId,
                                    key = it.key,
                                    regex = it.regex,
                                    keyTitle = it.keyTitle,
                                    showKeyInLogs = it.showKeyInLogs,
                                    valueIsStars = it.valueIsStars,
                                )
                            }
                        functionMapper.requestPatternVariables =
                            realFunction.requestPatternVariables.map {
                                RequestPatternVariableResponseDomainModel(
                                    requestPatternVariableId = it.requestPatternVariableId,
                                    paramName = it.paramName,
                                    paramTitle = it.paramTitle,
                                    showKey = it.showKey,
                                    valueIsStars = it.valueIsStars,
                                )
                            }

                        // Each function model comes back with both variable lists set. The let
                        // then puts the whole list into the copy, so run yields that copy.
                        functionMapper
                    }.let { functions -> copy(functions = functions) }
                }
            Resource.Success(response)
        } catch (exception: Exception) {
            Resource.Failure(GeneralError.UnknownError(exception))
        }

    /**
     * The three count queries and deviceHasFunction pass straight through without a try, so their
     * exceptions reach the caller instead of becoming a Resource.Failure.
     */
    override suspend fun getRelayCount(deviceCode: String): Int =
        deviceLocalDataSource.getRelayCountByDeviceCode(deviceCode)

    override suspend fun getZoneCount(deviceCode: String): Int =
        deviceLocalDataSource.getZoneCountByDeviceCode(deviceCode)

    override suspend fun getRemoteCount(deviceCode: String): Int =
        deviceLocalDataSource.getRemoteCountByDeviceCode(deviceCode)

    override suspend fun deviceHasFunction(
        userDeviceId: String,
        functionKey: String,
    ): Boolean {
        return deviceLocalDataSource.deviceHasFunction(userDeviceId, functionKey)
    }

    override suspend fun syncRemoteDevices(): Resource<Unit, GeneralError> = try {
        // A remote Failure is passed on with its error unchanged, and nothing is written locally.
        deviceRemoteDataSource.devices().let { remoteResponse ->
            when (remoteResponse) {
                is Resource.Failure -> Resource.Failure(remoteResponse.error)
                is Resource.Success -> {
                    // Null groups and null devices are dropped before mapping. For example, a
                    // model of two groups whose device lists hold 3 devices plus one null gives 6
                    // mapped devices, and a null model gives an empty list.
                    val devices = (remoteResponse.data.model?.filterNotNull() ?: emptyList()).flatMap {
                        it.devices?.filterNotNull()?.map { device -> deviceMapper.mapTo(device) } ?: emptyList()
                    }
                    // These lists are filled in a second pass over the same nesting. Every
                    // variable added gets exactly one matching cross-ref, so each variable list
                    // and its cross-ref list always have the same length.
                    val responsePatternVariables = mutableListOf<ResponsePatternVariableEntity>()
                    val responsePatternVariableCrossRefs = mutableListOf<ResponsePatternVariableCrossRefEntity>()
                    val requestPatternVariables = mutableListOf<RequestPatternVariableEntity>()
                    val requestPatternVariableCrossRefs = mutableListOf<RequestPatternVariableCrossRefEntity>()
                    // Null groups, devices, functions and key values are skipped at every level by
                    // the safe calls and filterNotNull.
                    remoteResponse.data.model?.forEach {
                        it?.devices?.forEach { device ->
                            device?.deviceFunctions?.forEach { deviceFunction ->
                                deviceFunction?.functionResponseKeyValues?.filterNotNull()
                                    ?.forEach { functionResponseKeyValue ->
                                        responsePatternVariables.add(
                                            ResponsePatternVariableEntity(
                                                responsePatternVariableId = functionResponseKeyValue.id,
                                                key = functionResponseKeyValue.keyName.orEmpty(),
                                                regex = functionResponseKeyValue.valueRegex.orEmpty(),
                                                keyTitle = functionResponseKeyValue.keyTitle.orEmpty(),
                                                showKeyInLogs = functionResponseKeyValue.showKeyInLog ?: true,
                                                valueIsStars = functionResponseKeyValue.valueIsStars ?: false,
                                            )
                                        )
                                        // The cross-ref ties the function's code to the variable
                                        // id. A null id becomes 0 here while the entity above
                                        // keeps its null id, and a null function code becomes an
                                        // empty string. A missing showKeyInLog defaults to true
                                        // and a missing valueIsStars to false.
                                        responsePatternVariableCrossRefs.add(
                                            ResponsePatternVariableCrossRefEntity(
                                                functionCode = deviceFunction.functionCode.orEmpty(),
                                                responsePatternVariableId = functionResponseKeyValue.id ?: 0,
                                            )
                                        )
                                    }
                                // Request variables and both links, as the seed import stores them.
                                deviceFunction?.requestPatternKeyValues?.filterNotNull()
                                    ?.forEach { requestPatternKeyValue ->
                                        requestPatternVariables.add(
                                            RequestPatternVariableEntity(
                                                requestPatternVariableId = requestPatternKeyValue.id,
                                                paramName = requestPatternKeyValue.paramName,
                                                paramTitle = requestPatternKeyValue.paramTitle,
                                                showKey = requestPatternKeyValue.showKey ?: false,
                                                valueIsStars = requestPatternKeyValue.valueIsStars ?: false,
                                            )
                                        )
                                        // Links the same way as the response side. Here a missing
                                        // showKey defaults to false, and paramName and paramTitle
                                        // are passed on without orEmpty.
                                        requestPatternVariableCrossRefs.add(
                                            RequestPatternVariableCrossRefEntity(
                                                functionCode = deviceFunction.functionCode.orEmpty(),
                                                requestPatternVariableId = requestPatternKeyValue.id ?: 0,
                                            )
                                        )
                                    }
                            }
                        }
                    }
                    // The writes run in this order: response variables, then devices, then request
                    // variables together with both kinds of cross-ref. If a later call throws,
                    // this code does not undo the earlier writes, and the result is Failure.
                    responsePatternVariableLocalDataSource.updateResponsePatternVariables(
                        responsePatternVariables
                    )
                    deviceLocalDataSource.update(devices)
                    deviceLocalDataSource.updateFunctionVariables(
                        requestPatternVariables,
                        responsePatternVariableCrossRefs,
                        requestPatternVariableCrossRefs,
                    )

                    // Success carries no data. The synced rows are read back through devices() or
                    // device().
                    Resource.Success(Unit)
                }
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown before the general catch, so a cancelled coroutine stops
        // instead of reporting Failure.
        throw e
    } catch (e: Exception) {
        // Any other exception, from the remote call, the mapping or a local write, becomes
        // UnknownError.
        Resource.Failure(GeneralError.UnknownError(e))
    }
}

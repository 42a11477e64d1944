/*
 * Serves user devices and their stored variables from local data sources, turning entities into
 * domain models and wrapping each result in Resource. Reads that need a full device first load the
 * user device, then its device, then each function by function code, and attach that function's
 * response and request pattern variables. Passwords are written through encrypt and read back
 * through decrypt, both given deviceId(context). Most methods catch Exception, and one catches
 * Throwable, returning Resource.Failure with GeneralError.UnknownError instead of throwing. Some
 * methods switch to Dispatchers.IO while others run on the caller's context. Some writes read the
 * row first and write back a copy with one field changed.
 */
package com.pelsalin.data.repositories.userDevices

import android.content.Context

import com.pelsalin.data.common.decrypt
import com.pelsalin.data.common.deviceId
import com.pelsalin.data.common.encrypt
import com.pelsalin.data.dataSource.local.dataSource.device.DeviceLocalDataSource
import com.pelsalin.data.dataSource.local.dataSource.function.FunctionLocalDataSource
import com.pelsalin.data.dataSource.local.dataSource.remote.RemoteLocalDataSource
import com.pelsalin.data.dataSource.local.dataSource.responsePatternVariable.ResponsePatternVariableLocalDataSource
import com.pelsalin.data.dataSource.local.dataSource.userDevice.UserDeviceLocalDataSource
import com.pelsalin.data.dataSource.local.dataSource.userDeviceVariable.UserDeviceVariableLocalDataSource
import com.pelsalin.data.dataSource.local.dataSource.zone.ZoneLocalDataSource
import com.pelsalin.data.mappers.device.DeviceMapper
import com.pelsalin.data.mappers.device.FunctionMapper
import com.pelsalin.data.mappers.responsePatternVariable.ResponsePatternVariableMapper
import com.pelsalin.data.mappers.userDevice.UserDeviceMapper
import com.pelsalin.data.mappers.userDevice.toUserDeviceStatus
import com.pelsalin.data.mappers.userDevice.toUserDeviceWithStatusEntity
import com.pelsalin.data.mappers.userDevice.UserDeviceVariableMapper
import com.pelsalin.data.models.UserDeviceZone.UserDeviceZoneEntity
import com.pelsalin.data.models.userDevice.UserDeviceEntity
import com.pelsalin.data.models.userDevice.UserDeviceStatusEntity
import com.pelsalin.data.models.userDeviceRemote.UserDeviceRemoteEntity
import com.pelsalin.data.models.userDeviceVariable.UserDeviceVariableEntity
import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.paramModels.userDevice.SaveUserDeviceParamDomainModel
import com.pelsalin.domain.models.paramModels.userDevice.SaveUserDeviceVariableParamDomainModel
import com.pelsalin.domain.models.paramModels.userDevice.UpdateSortUserDeviceParamDomainModel
import com.pelsalin.domain.models.responseModels.device.DeviceResponseDomainModel
import com.pelsalin.domain.models.responseModels.device.ResponsePatternVariableDomainModel
import com.pelsalin.domain.models.responseModels.remote.RemoteDomainModel
import com.pelsalin.domain.models.responseModels.requestPatternVariable.RequestPatternVariableResponseDomainModel
import com.pelsalin.domain.models.responseModels.responsePatternVariable.ResponsePatternVariableResponseDomainModel
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceResponseDomainModel
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceState
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceStatus
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceVariableResponseDomainModel
import com.pelsalin.domain.models.responseModels.zone.ZoneDomainModel
import com.pelsalin.domain.repositories.userDevice.UserDeviceRepository

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Date
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

import unnamed.gregorianToJalali

/**
 * Built by Hilt injection. The application context is used only as the argument to deviceId when a
 * password is encrypted or decrypted.
 */
class UserDeviceRepositoryImpl @Inject constructor(

    private val userDeviceLocalDataSource: UserDeviceLocalDataSource,
    private val userDeviceVariableLocalDataSource: UserDeviceVariableLocalDataSource,
    private val functionLocalDataSource: FunctionLocalDataSource,
    private val remoteLocalDataSource: RemoteLocalDataSource,
    private val zoneLocalDataSource: ZoneLocalDataSource,
    private val deviceLocalDataSource: DeviceLocalDataSource,

    internal val userDeviceMapper: UserDeviceMapper,
    private val deviceMapper: DeviceMapper,
    private val functionMapper: FunctionMapper,
    private val variableMapper: UserDeviceVariableMapper,

    private val responsePatternVariableLocalDataSource: ResponsePatternVariableLocalDataSource,
    private val responsePatternVariableMapper: ResponsePatternVariableMapper,

    @ApplicationContext private val context: Context

    ) : UserDeviceRepository {

    /**
     * Live stream of all variables. An emission of null becomes an empty list, and each entity is
     * mapped by a newly constructed UserDeviceVariableMapper. Nothing here catches errors from the
     * flow, so they reach whoever collects it.
     */
    override fun getVariables(): Flow<List<UserDeviceVariableResponseDomainModel>> =
        userDeviceVariableLocalDataSource.getVariables().map { variables ->
            variables.orEmpty().map { UserDeviceVariableMapper().mapTo(it) }
        }

    /**
     * One-shot read of all variables. Each entity is mapped, and if it has a functionCode it is
     * also given that function with its pattern variables. An exception on any entity discards the
     * partly built list and returns Failure.
     */
    override suspend fun userDeviceVariables(): Resource<List<UserDeviceVariableResponseDomainModel>, GeneralError> {
        return try {
            val entities: List<UserDeviceVariableEntity> =
                userDeviceVariableLocalDataSource.variables()
            val domainModels = mutableListOf<UserDeviceVariableResponseDomainModel>()
            for (entity in entities) {
                val mapped = variableMapper.mapTo(entity)

                // let runs only for a non-null functionCode and yields its last expression, the
                // function. A null code therefore leaves functionDomainModel null.
                val functionDomainModel = entity.functionCode?.let { functionCode ->
                    val functionEntity = functionLocalDataSource.functionByFunctionCode(functionCode)
                    // The mapper fills the base fields of the function. Both pattern-variable
                    // lists are then overwritten from the entity's relations, so any value mapTo
                    // left in those two properties is replaced.
                    val function = functionMapper.mapTo(functionEntity)
                    val functionWithVariables = functionLocalDataSource.functionByFunctionCode(functionCode)
                    // responsePatternVariable
                    function.responsePatternVariables = functionWithVariables.responsePatternVariables.map { entity ->
                        ResponsePatternVariableDomainModel(
                            responsePatternVariableId = entity.responsePatternVariableId,
                            key = entity.key,
                            regex = entity.regex,
                            keyTitle = entity.keyTitle,
                            showKeyInLogs = entity.showKeyInLogs,
                            valueIsStars = entity.valueIsStars
                        )
                    }
                    // requestPatternVariables
                    function.requestPatternVariables = functionWithVariables.requestPatternVariables.map { entity ->
                        RequestPatternVariableResponseDomainModel(
                            requestPatternVariableId = entity.requestPatternVariableId,
                            paramName = entity.paramName,
                            paramTitle = entity.paramTitle,
                            showKey = entity.showKey,
                            valueIsStars = entity.valueIsStars
                        )
                    }

                    function
                }

                // This is assigned even when it is null. Whatever mapTo left in function is
                // replaced, so a variable with no functionCode ends with function = null.
                mapped.function = functionDomainModel
                domainModels.add(mapped)
            }

            // The list keeps the order that variables() returned. An empty table gives Success
            // with an empty list.
            Resource.Success(domainModels)
        } catch (e: Exception) {
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }

    /**
     * The data source takes no userDeviceId here, so it alone decides which variable counts as the
     * trigger state. The entity it returns is mapped unchanged.
     */
    override suspend fun getTriggerState(): Resource<UserDeviceVariableResponseDomainModel, GeneralError> {
        return try {
            val getTriggerEntity: UserDeviceVariableEntity =
                userDeviceVariableLocalDataSource.getTriggerState()
            // The initializer still refers to the injected variableMapper property, because a
            // local val cannot be read in its own initializer. The shadowing begins only after
            // this line.
            val variableMapper = variableMapper.mapTo(getTriggerEntity)
            Resource.Success(variableMapper)
        } catch (e: Exception) {
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }

    /**
     * Returns the latest variable for the pair of functionCode and userDeviceId, as the data
     * source chooses it. Any exception from the lookup or from mapping ends as Failure.
     */
    override suspend fun getLastVariableByFunctionCode(
        functionCode: String, userDeviceId: String
    ): Resource<UserDeviceVariableResponseDomainModel, GeneralError> {
        return try {
            val variableEntity: UserDeviceVariableEntity =
                userDeviceVariableLocalDataSource.getLastVariableByFunctionCode(
                    functionCode, userDeviceId
                )

            val variableMapper = variableMapper.mapTo(variableEntity)

            Resource.Success(variableMapper)
        } catch (e: Exception) {
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }

    /**
     * Follows the same shape as the state getters below: one named query for one userDeviceId, one
     * mapTo, and either Success or Failure.
     */
    override suspend fun getLastArmState(userDeviceId: String): Resource<UserDeviceVariableResponseDomainModel, GeneralError> {
        return try {
            val armStateEntity: UserDeviceVariableEntity =
                userDeviceVariableLocalDataSource.getLastArmState(userDeviceId)

            val variableMapper = variableMapper.mapTo(armStateEntity)

            Resource.Success(variableMapper)
        } catch (e: Exception) {
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }

    /**
     * Reuses the last arm-state row, so the date returned is that row's createAt passed through
     * gregorianToJalali. It does not come from any other variable.
     */
    override suspend fun getLastUpdateDate(userDeviceId: String): Resource<String, GeneralError> {
        return try {
            val armStateEntity: UserDeviceVariableEntity =
                userDeviceVariableLocalDataSource.getLastArmState(userDeviceId)

            val date = gregorianToJalali(armStateEntity.createAt)


            Resource.Success(date)
        } catch (e: Exception) {
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }

    /**
     * This getter and the ones through getLineState each call their own named query for one
     * userDeviceId. Apart from the query, they are identical.
     */
    override suspend fun getSirenState(userDeviceId: String): Resource<UserDeviceVariableResponseDomainModel, GeneralError> {
        return try {
            val sirenState: UserDeviceVariableEntity =
                userDeviceVariableLocalDataSource.getSirenState(userDeviceId)

            val variableMapper = variableMapper.mapTo(sirenState)

            Resource.Success(variableMapper)
        } catch (e: Exception) {
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }

    /**
     * Battery state is returned as a full variable model, including its value and createAt fields,
     * rather than as a bare number or String.
     */
    override suspend fun getBatteryState(userDeviceId: String): Resource<UserDeviceVariableResponseDomainModel, GeneralError> {
        return try {
            val batteryState: UserDeviceVariableEntity =
                userDeviceVariableLocalDataSource.getBatteryState(userDeviceId)

            val variableMapper = variableMapper.mapTo(batteryState)

            Resource.Success(variableMapper)
        } catch (e: Exception) {
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }

    override suspend fun getAntennaState(userDeviceId: String): Resource<UserDeviceVariableResponseDomainModel, GeneralError> {
        return try {
            val antennaState: UserDeviceVariableEntity =
                userDeviceVariableLocalDataSource.getAntennaState(userDeviceId)

            val variableMapper = variableMapper.mapTo(antennaState)

            Resource.Success(variableMapper)
        } catch (e: Exception) {
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }

    /**
     * Like the other state getters, this runs on the caller's coroutine context and does not
     * switch to Dispatchers.IO.
     */
    override suspend fun getPowerState(userDeviceId: String): Resource<UserDeviceVariableResponseDomainModel, GeneralError> {
        return try {
            val powerState: UserDeviceVariableEntity =
                userDeviceVariableLocalDataSource.getPowerState(userDeviceId)

            val variableMapper = variableMapper.mapTo(powerState)

            Resource.Success(variableMapper)
        } catch (e: Exception) {
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }

    /**
     * The serial number comes back as a UserDeviceVariableResponseDomainModel rather than a
     * String, so callers read it from the mapped variable.
     */
    override suspend fun getDeviceSerialNumber(userDeviceId: String): Resource<UserDeviceVariableResponseDomainModel, GeneralError> {
        return try {
            val serialNumber: UserDeviceVariableEntity =
                userDeviceVariableLocalDataSource.getDeviceSerialNumber(userDeviceId)

            val variableMapper = variableMapper.mapTo(serialNumber)

            Resource.Success(variableMapper)
        } catch (e: Exception) {
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }

    override suspend fun getLineState(userDeviceId: String): Resource<UserDeviceVariableResponseDomainModel, GeneralError> {
        return try {
            val lineState: UserDeviceVariableEntity =
                userDeviceVariableLocalDataSource.getLineState(userDeviceId)

            val variableMapper = variableMapper.mapTo(lineState)

            Resource.Success(variableMapper)
        } catch (e: Exception) {
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }

    /**
     * Calls saveUserDeviceVariable for each item in list order, and every row gets the same logId.
     * The rows are inserted one at a time, not in one batch call.
     */
    override suspend fun saveUserDeviceVariables(
        variables: List<SaveUserDeviceVariableParamDomainModel>, logId: String
    ): Resource<Unit, GeneralError> {
        return try {
            variables.forEach { property ->
                saveUserDeviceVariable(property, logId)
            }
            Resource.Success(Unit)
        } catch (e: Exception) {
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }

    /**
     * Copies every field of the parameter into an entity and adds the logId that is passed in.
     * createAt is taken from the caller and is not stamped here.
     */
    override suspend fun saveUserDeviceVariable(
        variable: SaveUserDeviceVariableParamDomainModel, logId: String
    ): Resource<Unit, GeneralError> {
        return try {
            val variableEntity = UserDeviceVariableEntity(
                variableId = variable.variableId,
                requestPatternVariableId = variable.requestPatternVariableId,
                responsePatternVariableId = variable.responsePatternVariableId,
                logId = logId,
                functionCode = variable.functionCode,
                userDeviceId = variable.userDeviceId,
                variableValue = variable.variableValue,
                user = variable.user,
                isSend = variable.isSend,
                variableType = variable.variableType,
                createAt = variable.createAt
            )
            userDeviceVariableLocalDataSource.insertVariable(variableEntity)
            Resource.Success(Unit)
        } catch (e: Exception) {
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }

    /**
     * If the entity is null, !! throws NullPointerException, which the catch turns into Failure.
     * An unknown id therefore returns Failure, never Success with null.
     */
    override suspend fun getResponsePatternVariableById(id: Int): Resource<ResponsePatternVariableResponseDomainModel, GeneralError> {
        return try {
            val entity =
                responsePatternVariableLocalDataSource.responsePatternVariable(id)
            val domainModel = responsePatternVariableMapper.mapTo(entity!!)

            Resource.Success(domainModel)
        } catch (e: Exception) {
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }

    /**
     * Passes both userDeviceId and phoneNumber to the data source. How the two are matched against
     * rows is decided by deleteUserDevice.
     */
    override suspend fun deleteUserDevice(
        userDeviceId: String, phoneNumber: String
    ): Resource<Unit, GeneralError> {
        return try {
            userDeviceLocalDataSource.deleteUserDevice(userDeviceId, phoneNumber)
            Resource.Success(Unit)
        } catch (e: Exception) {
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }

    /**
     * Returns a Flow at once. The try covers only getting the source flow, so errors raised later
     * while the flow is collected are not turned into Failure here.
     */
    override suspend fun userDevices(): Resource<Flow<List<UserDeviceResponseDomainModel>>, GeneralError> {
        return try {
            val userDevices = userDeviceLocalDataSource.userDevices()
            // Each mapped user device gets its device model attached (see UserDevicesCollector).
            Resource.Success(UserDevicesFlow(userDevices, this))
        } catch (e: Exception) {
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }

    /**
     * A public helper that is not part of the interface. It loads and maps a device by code
     * without any try, so exceptions reach the caller, and it makes no function lookups of its
     * own.
     */
    suspend fun getDeviceByDeviceCode(deviceCode: String): DeviceResponseDomainModel {
        val device = deviceLocalDataSource.device(deviceCode)
        return deviceMapper.mapTo(device)
    }


    /**
     * Builds a full user device for a phone number. It maps the row, decrypts the password, loads
     * the device, and then replaces the device's functions with copies that carry pattern
     * variables looked up by each functionCode.
     */
    override suspend fun userDeviceByPhoneNumber(phoneNumber: String): Resource<UserDeviceResponseDomainModel, GeneralError> {
        return try {
            val userDevice = userDeviceLocalDataSource.userDeviceByPhoneNumber(phoneNumber)
            val userDeviceMapper = userDeviceMapper.mapTo(userDevice)
            // decrypt is given the same deviceId(context) value that save, setUserDevicePassword
            // and updateNumberOfUserDeviceInf pass to encrypt.
            val password = decrypt(deviceId(context), userDevice.encryptedPassword)
            val device = deviceLocalDataSource.device(userDevice.deviceCode)
            val deviceMapper = deviceMapper.mapTo(device)
            val deviceWithFunctions = deviceLocalDataSource.device(deviceMapper.deviceCode)
            // A device with three functions causes three functionByFunctionCode lookups, one per
            // function, in the device's own function order. The result replaces the functions that
            // mapTo produced.
            deviceMapper.functions = deviceWithFunctions.functions.map {
                val function = functionMapper.mapTo((it))
                val functionId = it.functionCode
                // Here the code is read from the function entity. The by-id read below takes it
                // from the mapped function instead.
                val getFunction = functionLocalDataSource.functionByFunctionCode(functionId)

                // responsePatternVariable
                function.responsePatternVariables = getFunction.responsePatternVariables.map { entity ->
                        ResponsePatternVariableDomainModel(
                            responsePatternVariableId = entity.responsePatternVariableId,
                            key = entity.key,
                            regex = entity.regex,
                            keyTitle = entity.keyTitle,
                            showKeyInLogs = entity.showKeyInLogs,
                            valueIsStars = entity.valueIsStars
                    )
                }
                // requestPatternVariables
                function.requestPatternVariables = getFunction.requestPatternVariables.map { entity ->
                        RequestPatternVariableResponseDomainModel(
                            requestPatternVariableId = entity.requestPatternVariableId,
                            paramName = entity.paramName,
                            paramTitle = entity.paramTitle,
                            showKey = entity.showKey,
                            valueIsStars = entity.valueIsStars
                    )
                }

                function
            }

            // copy keeps every other field from the mapped user device and sets only device and
            // the decrypted password.
            Resource.Success(
                userDeviceMapper.copy(
                    device = deviceMapper, password = password
                )
            )
        } catch (e: Exception) {
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }

    /**
     * Builds the same full user device as the phone-number read, but the row arrives wrapped as
     * userDevice.userDevice and the device is loaded only once. Because it catches Throwable,
     * Errors as well as Exceptions become Failure.
     */
    override suspend fun userDeviceByUserDeviceId(deviceId: String): Resource<UserDeviceResponseDomainModel, GeneralError> {
        return try {
            val userDevice = userDeviceLocalDataSource.userDeviceByUserDeviceId(deviceId)
            val device = deviceLocalDataSource.device(userDevice.userDevice.deviceCode)

            val userDeviceMapper =
                userDeviceMapper.mapTo(userDevice.userDevice).copy(
                    password = decrypt(
                        com.pelsalin.data.common.deviceId(context),
                        userDevice.userDevice.encryptedPassword
                    )
                )

            val deviceMapper = deviceMapper.mapTo(device)

            // The functions come from the device loaded above, and each one is re-read by its code
            // to get its pattern variables.
            deviceMapper.functions = device.functions.map {
                val function = functionMapper.mapTo((it))

                val functionId = function.functionCode
                val getFunction = functionLocalDataSource.functionByFunctionCode(functionId)

                // responsePatternVariable
                function.responsePatternVariables = getFunction.responsePatternVariables.map { entity ->
                        ResponsePatternVariableDomainModel(
                            responsePatternVariableId = entity.responsePatternVariableId,
                            key = entity.key,
                            regex = entity.regex,
                            keyTitle = entity.keyTitle,
                            showKeyInLogs = entity.showKeyInLogs,
                            valueIsStars = entity.valueIsStars
                    )
                }
                // requestPatternVariables
                function.requestPatternVariables = getFunction.requestPatternVariables.map { entity ->
                        RequestPatternVariableResponseDomainModel(
                            requestPatternVariableId = entity.requestPatternVariableId,
                            paramName = entity.paramName,
                            paramTitle = entity.paramTitle,
                            showKey = entity.showKey,
                            valueIsStars = entity.valueIsStars
                    )
                }

                function
            }

            // The password was already set on userDeviceMapper above, so this copy only adds the
            // device.
            Resource.Success(
                userDeviceMapper.copy(
                    device = deviceMapper,
                )
            )
        } catch (e: Throwable) {
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }

    /**
     * Not a suspend function: it builds a mapped flow without reading any rows. mapNotNull drops
     * every row for which toUserDeviceStatus returns null, so an emitted list can be shorter than
     * the source list.
     */
    override fun gerUserDevicesWithStates(): Resource<Flow<List<UserDeviceStatus>>, GeneralError> {
        return try {
            val flow = userDeviceLocalDataSource.gerUserDevicesWithStates()
            Resource.Success(flow.map { list -> list.mapNotNull { it.toUserDeviceStatus() } })
        } catch (e: Exception) {
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }

    /**
     * Runs on Dispatchers.IO, as do approveDeviceState, upsertUserDeviceState,
     * updateNumberOfUserDeviceInf and updateProvinceId.
     */
    override suspend fun updateMessageState(userDeviceId: String): Resource<Unit, GeneralError> {
        return withContext(Dispatchers.IO) {
            try {
                userDeviceLocalDataSource.updateMessageState(userDeviceId)
                Resource.Success(Unit)
            } catch (e: Exception) {
                Resource.Failure(GeneralError.UnknownError(e))
            }
        }
    }

    /**
     * Delegates straight to the data source for one userDeviceId without reading the row first.
     */
    override suspend fun approveDeviceState(userDeviceId: String): Resource<Unit, GeneralError> {
        return withContext(Dispatchers.IO) {
            try {
                userDeviceLocalDataSource.approveDeviceState(userDeviceId)
                Resource.Success(Unit)
            } catch (e: Exception) {
                Resource.Failure(GeneralError.UnknownError(e))
            }
        }
    }

    /**
     * Creates a user device under a fresh UUID and returns that id. If param.device is null, it
     * returns Failure before anything is read or written.
     */
    override suspend fun save(param: SaveUserDeviceParamDomainModel): Resource<String, GeneralError> {
        return try {
            val deviceCode =
                param.device?.deviceCode ?: return Resource.Failure(GeneralError.UnknownError(Throwable()))
            val sort =
                userDeviceLocalDataSource.userDevices().first().firstOrNull()?.let { it.sort - 1 }
                    ?: 1

            // randomUUID gives a new id on every call, so saving the same param twice creates two
            // separate devices.
            val id = UUID.randomUUID().toString()

            // provinceId starts as null, isDelete as false, and createAt as the current time. Only
            // the encrypted form of the password goes into the entity.
            val userDeviceEntity = UserDeviceEntity(
                userDeviceId = id,
                deviceCode = deviceCode,
                userDeviceName = param.modelName,
                userDeviceDescription = param.description,
                icon = param.icon,
                phoneNumber = param.phoneNumber,
                encryptedPassword = encrypt(
                    deviceId(context), param.password
                ),
                isIdentification = param.isIdentification,
                isPartition = param.isPartition,
                cardId = param.cardId,
                sort = sort,
                provinceId = null,
                isDelete = false,
                createAt = Date(System.currentTimeMillis()),
            )
            userDeviceLocalDataSource.insert(userDeviceEntity)

            // A newly saved device always starts as NOT_SYNCED with a null status title.
            val userDeviceStatusEntity = UserDeviceStatusEntity(
                userDeviceId = id, statusTitle = null, statusState = UserDeviceState.NOT_SYNCED
            )

            // The status is written in a separate call after the insert and uses the same id. If
            // this call throws, the result is Failure even though the device row has already been
            // inserted.
            userDeviceLocalDataSource.upsertUserDeviceStatus(userDeviceStatusEntity)
            Resource.Success(id)
        } catch (e: Exception) {
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }

    /**
     * Converts the domain status with toUserDeviceWithStatusEntity and passes it to the same
     * upsert that save uses for the initial status.
     */
    override suspend fun upsertUserDeviceState(userDeviceStatus: UserDeviceStatus): Resource<Unit, GeneralError> {
        return withContext(Dispatchers.IO) {
            try {
                val userDeviceWithStatusEntity =
                    userDeviceStatus.toUserDeviceWithStatusEntity()
                userDeviceLocalDataSource.upsertUserDeviceStatus(userDeviceWithStatusEntity)
                Resource.Success(Unit)
            } catch (e: Exception) {
                Resource.Failure(GeneralError.UnknownError(e))
            }
        }
    }

    /**
     * All lookups run before the rows are updated. If any userDeviceId cannot be loaded, nothing
     * is written. An update keeps each row, so its logs and variables stay.
     */
    override suspend fun updateSorts(param: List<UpdateSortUserDeviceParamDomainModel>): Resource<Unit, GeneralError> {
        // For param [(a, 3), (b, 1)], this reads a and then b, and then updates a to sort 3 and b
        // to sort 1, in param order. An empty list writes nothing and returns Success.
        return try {
            val userDeviceEntities = mutableListOf<UserDeviceEntity>()
            param.forEach {
                val userDevice =
                    userDeviceLocalDataSource.userDeviceByUserDeviceId(it.userDeviceId)
                // Only sort changes. Every other column is taken from the row that was just read,
                // so the update writes back the current values.
                val userDeviceUpdate = userDevice.userDevice.copy(sort = it.sort)
                userDeviceEntities.add(
                    userDeviceUpdate
                )
            }
            // Each row gets its own updateUserDevice call. There is no single batch write.
            userDeviceEntities.forEach { userDeviceLocalDataSource.updateUserDevice(it) }
            Resource.Success(Unit)
        } catch (e: Exception) {
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }

    /**
     * Changes which deviceCode the user device points to through one data-source call, without
     * reading the row first.
     */
    override suspend fun updateUserDeviceDevice(
        userDeviceId: String, deviceCode: String
    ): Resource<Unit, GeneralError> {
        return try {
            userDeviceLocalDataSource.updateUserDeviceDevice(userDeviceId, deviceCode)
            Resource.Success(Unit)
        } catch (e: Exception) {
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }

    /**
     * Updates name, icon, phone number and password in a single data-source call. The password is
     * encrypted with deviceId(context) before it is passed on, exactly as in save.
     */
    override suspend fun updateNumberOfUserDeviceInf(
        userDeviceId: String,
        userDeviceName: String,
        icon: String,
        phoneNumber: String,
        password: String
    ): Resource<Unit, GeneralError> {
        return withContext(Dispatchers.IO) {
            try {
                userDeviceLocalDataSource.updateNumberOfUserDeviceInf(
                    userDeviceId,
                    userDeviceName,
                    icon,
                    phoneNumber,
                    encrypt(
                        deviceId(context), password
                    )
                )
                Resource.Success(Unit)
            } catch (e: Exception) {
                Resource.Failure(GeneralError.UnknownError(e))
            }
        }
    }

    /**
     * Reads the row, replaces only encryptedPassword, and writes the whole row back. If the read
     * throws, nothing is written.
     */
    override suspend fun setUserDevicePassword(
        userDeviceId: String, password: String
    ): Resource<Unit, GeneralError> {
        return try {
            val userDevice = userDeviceLocalDataSource.userDeviceByUserDeviceId(userDeviceId)
            val userDeviceUpdate = userDevice.userDevice.copy(
                encryptedPassword = encrypt(
                    deviceId(context), password
                ),
            )
            userDeviceLocalDataSource.updateUserDevice(userDeviceUpdate)
            Resource.Success(Unit)
        } catch (e: Exception) {
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }

    /**
     * cardId may be null, and a null is copied into the row exactly as given.
     */
    override suspend fun setUserDeviceSimCard(
        userDeviceId: String, cardId: Int?
    ): Resource<Unit, GeneralError> {
        return try {
            val userDevice = userDeviceLocalDataSource.userDeviceByUserDeviceId(userDeviceId)
            val userDeviceUpdate = userDevice.userDevice.copy(cardId = cardId)
            userDeviceLocalDataSource.updateUserDevice(userDeviceUpdate)
            Resource.Success(Unit)
        } catch (e: Exception) {
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }

    /**
     * provinceId is passed through as given. save always creates a device with provinceId set to
     * null.
     */
    override suspend fun updateProvinceId(
        userDeviceId: String, provinceId: String
    ): Resource<Unit, GeneralError> {
        return withContext(Dispatchers.IO) {
            try {
                userDeviceLocalDataSource.updateProvinceId(userDeviceId, provinceId)
                Resource.Success(Unit)
            } catch (e: Exception) {
                Resource.Failure(GeneralError.UnknownError(e))
            }
        }
    }

    /**
     * Each zone becomes a UserDeviceZoneEntity built from its zoneId, its name and its own
     * userDeviceId. All of them go to insertZones in one call.
     */
    override suspend fun insertZonesForDevice(
        userDeviceId: String, zones: List<ZoneDomainModel>
    ): Resource<Unit, GeneralError> {
        return try {
            val domainModel: List<UserDeviceZoneEntity> =
                zones.map { UserDeviceZoneEntity(zoneId = it.zoneId, name = it.name, userDeviceId = it.userDeviceId) }
            zoneLocalDataSource.insertZones(domainModel)
            Resource.Success(Unit)
        } catch (e: Exception) {
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }

    /**
     * Each remote becomes a UserDeviceRemoteEntity built from its remoteId, its name and its own
     * userDeviceId. All of them go to insertRemotes in one call.
     */
    override suspend fun insertRemotesForDevice(
        userDeviceId: String, remotes: List<RemoteDomainModel>
    ): Resource<Unit, GeneralError> {
        return try {
            val domainModel: List<UserDeviceRemoteEntity> =
                remotes.map { UserDeviceRemoteEntity(remoteId = it.remoteId, name = it.name, userDeviceId = it.userDeviceId) }
            remoteLocalDataSource.insertRemotes(domainModel)
            Resource.Success(Unit)
        } catch (e: Exception) {
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }

    /**
     * ZoneDomainModel is built with positional arguments in the order userDeviceId, zoneId, name.
     * An empty result gives Success with an empty list.
     */
    override suspend fun getZonesByUserDeviceId(userDeviceId: String): Resource<List<ZoneDomainModel>, GeneralError> {
        return try {
            val zoneEntity = zoneLocalDataSource.getZonesByUserDeviceId(userDeviceId)
            val domainModel = zoneEntity.map { ZoneDomainModel(it.userDeviceId, it.zoneId, it.name) }
            Resource.Success(domainModel)
        } catch (e: Exception) {
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }

    /**
     * Works the same way as the zone read, building RemoteDomainModel positionally in the order
     * userDeviceId, remoteId, name.
     */
    override suspend fun getRemotesByUserDeviceId(userDeviceId: String): Resource<List<RemoteDomainModel>, GeneralError> {
        return try {
            val remotes = remoteLocalDataSource.getRemotesByUserDeviceId(userDeviceId)
            val domainModel = remotes.map { RemoteDomainModel(it.userDeviceId, it.remoteId, it.name) }
            Resource.Success(domainModel)
        } catch (e: Exception) {
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }
}

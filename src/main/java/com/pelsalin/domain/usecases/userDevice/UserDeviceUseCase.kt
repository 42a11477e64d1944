/*
 * Coordinates the user's registered devices between callers and several repositories. Most calls
 * forward to UserDeviceRepository and collapse a successful Resource into Resource.Success(Unit)
 * when the data is not needed. Raw variable strings are mapped to state enums for the info screen.
 * save() must first get a new id from the repository; only then are relays, zones and remotes
 * seeded and either an SMS is sent or a pending state is stored. Reordering reads the current
 * device list once and writes new sort values for the dragged range only, and incoming SMS text is
 * matched against the sender device's function patterns.
 */
package com.pelsalin.domain.usecases.userDevice

import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.paramModels.userDevice.SaveUserDeviceParamDomainModel
import com.pelsalin.domain.models.paramModels.userDevice.SwipeItemUserDeviceParamDomainModel
import com.pelsalin.domain.models.paramModels.userDevice.UpdateSortUserDeviceParamDomainModel
import com.pelsalin.domain.models.responseModels.relay.RelayDomainModel
import com.pelsalin.domain.models.responseModels.relay.RelayFunctionalityType
import com.pelsalin.domain.models.responseModels.relay.RelayStatus
import com.pelsalin.domain.models.responseModels.relay.RelaySyncState
import com.pelsalin.domain.models.responseModels.remote.RemoteDomainModel
import com.pelsalin.domain.models.responseModels.responsePatternVariable.ResponsePatternVariableResponseDomainModel
import com.pelsalin.domain.models.responseModels.sms.ReceivedSmsDomainModel
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceInfoResponseDomainModel
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceResponseDomainModel
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceState
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceStatus
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceVariableResponseDomainModel
import com.pelsalin.domain.models.responseModels.zone.ZoneDomainModel
import com.pelsalin.domain.repositories.device.DeviceRepository
import com.pelsalin.domain.repositories.deviceComponents.DeviceComponentsRepository
import com.pelsalin.domain.repositories.relay.RelayRepository
import com.pelsalin.domain.repositories.userDevice.UserDeviceRepository
import com.pelsalin.domain.usecases.sms.SendSmsUseCase
import com.pelsalin.domain.util.reformPhoneNumber

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Holds no state of its own; every call goes straight to one of the five injected collaborators,
 * so results depend only on what those return.
 */
class UserDeviceUseCase @Inject constructor(
    private val userDeviceRepository: UserDeviceRepository,
    private val deviceRepository: DeviceRepository,
    private val relayRepository: RelayRepository,
    private val sendSmsUseCase: SendSmsUseCase,
    private val deviceComponentsRepository: DeviceComponentsRepository
) {

    // --------------------------------
    //           User Device
    // --------------------------------
    suspend fun upsertUserDeviceState(userDeviceStatus: UserDeviceStatus) =
        userDeviceRepository.upsertUserDeviceState(userDeviceStatus)

    /**
     * Not suspending, so it can be called outside a coroutine; it returns whatever the repository
     * exposes unchanged.
     */
    fun getUserDeviceStatus() =
        userDeviceRepository.gerUserDevicesWithStates()

    suspend fun updateMessageState(userDeviceId: String) {
        userDeviceRepository.updateMessageState(userDeviceId)
    }

    suspend fun approveDeviceState(userDeviceId: String) {
        userDeviceRepository.approveDeviceState(userDeviceId)
    }

    // --------------------------------
    //          Remotes For Device
    // --------------------------------
    suspend fun getRemotesForDevices(userDeviceId: String) =
        userDeviceRepository.getRemotesByUserDeviceId(userDeviceId)

    // --------------------------------
    //          Zones For Device
    // --------------------------------
    suspend fun getZoneForDevices(userDeviceId: String) =
        userDeviceRepository.getZonesByUserDeviceId(userDeviceId)

    // --------------------------------
    //          Update User Device Model
    // --------------------------------
    suspend fun updateUserDeviceDeviceModel(
        userDeviceId: String,
        deviceCode: String
    ): Resource<Unit, GeneralError> {
        // The device catalogue is checked first, so an unknown code fails with the catalogue's
        // error and the user device is never touched. On success the code stored is the one the
        // catalogue returned, not the argument.
        return when (val device = deviceRepository.device(deviceCode)) {
            is Resource.Failure -> Resource.Failure(device.error)
            is Resource.Success -> userDeviceRepository.updateUserDeviceDevice(
                userDeviceId = userDeviceId,
                deviceCode = device.data.deviceCode
            ).let {
                // The repository's success data is dropped, so callers only learn whether the
                // write succeeded.
                when (it) {
                    is Resource.Failure -> Resource.Failure(it.error)
                    is Resource.Success -> Resource.Success(Unit)
                }
            }
        }
    }

    suspend fun updateUserDevicePassword(
        userDeviceId: String,
        password: String
    ): Resource<Unit, GeneralError> {
        return when (val result = userDeviceRepository
            .setUserDevicePassword(
                userDeviceId = userDeviceId,
                password = password
            )
        ) {
            is Resource.Failure -> Resource.Failure(result.error)
            is Resource.Success -> Resource.Success(Unit)
        }
    }

    /**
     * Does exactly what updateUserDevicePassword does: only setUserDevicePassword is called, and
     * name and icon are not written.
     */
    suspend fun updateUserDeviceNameIconPassword(
        userDeviceId: String,
        password: String
    ): Resource<Unit, GeneralError> {
        return when (val result = userDeviceRepository
            .setUserDevicePassword(
                userDeviceId = userDeviceId,
                password = password
            )
        ) {
            is Resource.Failure -> Resource.Failure(result.error)
            is Resource.Success -> Resource.Success(Unit)
        }
    }

    /**
     * A null cardId is passed through unchanged to the repository.
     */
    suspend fun updateUserDeviceSimCard(
        userDeviceId: String,
        cardId: Int?
    ): Resource<Unit, GeneralError> {
        return when (val result = userDeviceRepository
            .setUserDeviceSimCard(
                userDeviceId = userDeviceId,
                cardId = cardId
            )
        ) {
            is Resource.Failure -> Resource.Failure(result.error)
            is Resource.Success -> Resource.Success(Unit)
        }
    }

    /**
     * Writes name, icon, phone number and password in a single repository call. The number is
     * stored in the "+98…" form the panel's replies come from. The result data is discarded.
     */
    suspend fun updateNumberOfUserDeviceInf(
        userDeviceName: String,
        icon: String,
        phoneNumber: String,
        password: String,
        userDeviceId: String,
    ): Resource<Unit, GeneralError> {
        return when (val device = userDeviceRepository.updateNumberOfUserDeviceInf(
            userDeviceId = userDeviceId,
            userDeviceName = userDeviceName,
            icon = icon,
            phoneNumber = phoneNumber.reformPhoneNumber(),
            password = password
        )) {
            is Resource.Failure -> Resource.Failure(device.error)
            is Resource.Success -> Resource.Success(Unit)
        }
    }

    // for getting more information of a device
    suspend fun userDeviceInfo(
        userDeviceId: String
    ): Resource<UserDeviceInfoResponseDomainModel, GeneralError> {
        // Each field is filled from its own lookup. A failed lookup just leaves that field unset,
        // so this method returns Success even when every lookup fails.
        val userDeviceInfoBuilder = UserDeviceInfoResponseDomainModel.Builder()

        // Only a successful lookup sets the device on the builder; a failure is ignored like the
        // state lookups below.
        userDeviceRepository.userDeviceByUserDeviceId(userDeviceId)
            .let {
                if (it is Resource.Success)
                    userDeviceInfoBuilder.userDevice(it.data)
            }

        // The lookups run one after another, each as a separate suspending repository call; none
        // depends on another's result.
        val armState = getLastArmState(userDeviceId)
        if (armState is Resource.Success) {
            userDeviceInfoBuilder.armState(armState.data)
        }
        val updateDate = getLastUpdateDate(userDeviceId)
        if (updateDate is Resource.Success)
            userDeviceInfoBuilder.updateDate(updateDate.data)

        val speakerState = getSirenState(userDeviceId)
        if (speakerState is Resource.Success)
            userDeviceInfoBuilder.sirenState(speakerState.data)

        val batteryState = getBatteryState(userDeviceId)
        if (batteryState is Resource.Success)
            userDeviceInfoBuilder.batteryState(batteryState.data)

        val antennaState = getAntennaState(userDeviceId)
        if (antennaState is Resource.Success)
            userDeviceInfoBuilder.antennaState(antennaState.data)

        val powerState = getPowerState(userDeviceId)
        if (powerState is Resource.Success)
            userDeviceInfoBuilder.powerState(powerState.data)

        val lineState = getLineState(userDeviceId)
        if (lineState is Resource.Success)
            userDeviceInfoBuilder.lineState(lineState.data)

        val serialNumber = getDeviceSerialNumber(userDeviceId)
        if (serialNumber is Resource.Success)
            // Only the raw variableValue string of the serial-number variable is kept.
            userDeviceInfoBuilder.serialNumber(serialNumber.data.variableValue)

        return Resource.Success(
            data = userDeviceInfoBuilder.build()
        )
    }

    private suspend fun getDeviceSerialNumber(
        userDeviceId: String
    ): Resource<UserDeviceVariableResponseDomainModel, GeneralError> =
        userDeviceRepository.getDeviceSerialNumber(userDeviceId)

    private suspend fun getLastArmState(
        userDeviceId: String
    ): Resource<ArmState?, GeneralError> {
        return when (val response = userDeviceRepository.getLastArmState(userDeviceId)) {
            is Resource.Success -> {
                // Unlike the siren, power and line parsers, this one matches by substring, so
                // extra text around the keyword is tolerated.
                val stateString = response.data.variableValue
                // Order matters because "DISARM" and "HALFARM" both contain "ARM". For "HALFARM",
                // the first test fails and the second matches, giving Pream. Testing "ARM" first
                // would turn every value into Arm. Matching is case-sensitive.
                val status = when {
                    stateString.contains("DISARM") -> ArmState.Disarm
                    stateString.contains("HALFARM") -> ArmState.Pream
                    stateString.contains("ARM") -> ArmState.Arm
                    else -> null
                }
                // An unrecognised value yields Success(null), not Failure, so the info builder
                // receives a null arm state.
                Resource.Success(status)
            }
            is Resource.Failure ->
                Resource.Failure(response.error)
        }
    }

    private suspend fun getLastUpdateDate(
        userDeviceId: String
    ): Resource<String, GeneralError> {
        // Passes the repository's string through as-is; no parsing or formatting is applied.
        return when (val response = userDeviceRepository.getLastUpdateDate(userDeviceId)) {
            is Resource.Success -> {
                val stateString = response.data
                Resource.Success(
                    data = stateString
                )
            }
            is Resource.Failure ->
                Resource.Failure(response.error)
        }
    }

    /**
     * Public and takes no device id; the repository decides which device's trigger variable is
     * read.
     */
    suspend fun getTriggerState(): Resource<UserDeviceVariableResponseDomainModel, GeneralError> {
        return when (val response = userDeviceRepository.getTriggerState()) {
            is Resource.Success -> {
                val stateString = response.data
                Resource.Success(
                    data = stateString
                )
            }
            is Resource.Failure -> Resource.Failure(response.error)
        }
    }

    private suspend fun getSirenState(
        userDeviceId: String
    ): Resource<SirenState?, GeneralError> {
        return when (val response = userDeviceRepository.getSirenState(userDeviceId)) {
            is Resource.Success -> {
                val stateString = response.data.variableValue
                // Exact, case-sensitive comparison: "on" or " ON" gives null.
                val status = when {
                    stateString == "ON" -> SirenState.ON
                    stateString == "OFF" -> SirenState.OFF
                    else -> null
                }
                Resource.Success(status)
            }
            is Resource.Failure ->
                Resource.Failure(response.error)
        }
    }

    private suspend fun getBatteryState(
        userDeviceId: String
    ): Resource<BatteryState?, GeneralError> {
        return when (val response = userDeviceRepository.getBatteryState(userDeviceId)) {
            is Resource.Success -> {
                val stateString = response.data.variableValue
                // Exact match on five values; anything else, including lower case, becomes
                // Success(null).
                val status = when (stateString) {
                    "FULL" -> BatteryState.FULL
                    "MID" -> BatteryState.MID
                    "LOW" -> BatteryState.LOW
                    "OFF" -> BatteryState.OFF
                    "NO_ICON" -> BatteryState.NO_ICON
                    else -> null
                }
                Resource.Success(status)
            }
            is Resource.Failure ->
                Resource.Failure(response.error)
        }
    }

    private suspend fun getAntennaState(
        userDeviceId: String
    ): Resource<AntennaState?, GeneralError> {
        return when (val response = userDeviceRepository.getAntennaState(userDeviceId)) {
            is Resource.Success -> {
                val stateString = response.data.variableValue
                // Uses the same five-value vocabulary as the battery parser.
                val status = when (stateString) {
                    "FULL" -> AntennaState.FULL
                    "MID" -> AntennaState.MID
                    "LOW" -> AntennaState.LOW
                    "OFF" -> AntennaState.OFF
                    "NO_ICON" -> AntennaState.NO_ICON
                    else -> null
                }
                Resource.Success(status)
            }
            is Resource.Failure ->
                Resource.Failure(response.error)
        }
    }

    private suspend fun getPowerState(
        userDeviceId: String
    ): Resource<PowerState?, GeneralError> {
        return when (val response = userDeviceRepository.getPowerState(userDeviceId)) {
            is Resource.Success -> {
                val stateString = response.data.variableValue
                // Same exact ON/OFF rule as the siren parser; other values give null inside a
                // Success.
                val status = when {
                    stateString == "ON" -> PowerState.ON
                    stateString == "OFF" -> PowerState.OFF
                    else -> null
                }
                Resource.Success(status)
            }
            is Resource.Failure ->
                Resource.Failure(response.error)
        }
    }

    private suspend fun getLineState(
        userDeviceId: String
    ): Resource<LineState?, GeneralError> {
        return when (val response = userDeviceRepository.getLineState(userDeviceId)) {
            is Resource.Success -> {
                val stateString = response.data.variableValue
                // Same exact ON/OFF rule; unrecognised values do not fail the whole info lookup.
                val status = when {
                    stateString == "ON" -> LineState.ON
                    stateString == "OFF" -> LineState.OFF
                    else -> null
                }
                Resource.Success(status)
            }
            is Resource.Failure ->
                Resource.Failure(response.error)
        }
    }


    // --------------------------------
    //                Zones
    // --------------------------------

    private suspend fun insertZonesForDevice(
        userDeviceId: String,
        zoneCount: Int
    ): Resource<Unit, GeneralError> {
        // Zones are numbered from 1, e.g. zoneCount 3 gives ids 1, 2, 3 named "zone 1" to "zone
        // 3". A count of 0 or less gives an empty range, and the empty list is still passed to the
        // repository.
        return try {
            val zones = mutableListOf<ZoneDomainModel>()
            for (i in 1..zoneCount) {
                zones.add(
                    ZoneDomainModel(
                        userDeviceId = userDeviceId,
                        zoneId = i,
                        name = "zone $i"
                    )
                )
            }
            userDeviceRepository.insertZonesForDevice(
                userDeviceId = userDeviceId,
                zones = zones
            )
            Resource.Success(Unit)
        } catch (t: Exception) {
            // Any exception from building or inserting is returned as UnknownError instead of
            // propagating, so save() carries on with the next seeding step.
            Resource.Failure(GeneralError.UnknownError(t))
        }
    }

    // --------------------------------
    //                Remotes
    // --------------------------------
    private suspend fun insertRemotesForDevice(
        userDeviceId: String,
        remoteCount: Int
    ): Resource<Unit, GeneralError> {
        // Same numbering as zones: ids 1..remoteCount, each name a fixed label followed by its
        // index.
        return try {
            val remots = mutableListOf<RemoteDomainModel>()
            for (i in 1..remoteCount) {
                remots.add(
                    RemoteDomainModel(
                        userDeviceId = userDeviceId,
                        remoteId = i,
                        name = "ریموت $i"
                    )
                )
            }
            userDeviceRepository.insertRemotesForDevice(
                userDeviceId = userDeviceId,
                remotes = remots
            )
            Resource.Success(Unit)
        } catch (t: Exception) {
            Resource.Failure(GeneralError.UnknownError(t))
        }
    }

    // --------------------------------
    //                Relays
    // --------------------------------
    private suspend fun insertRelaysForDevice(
        userDeviceId: String,
        relayCount: Int
    ): Resource<Unit, GeneralError> {
        // For each index one relay and one matching status are built, e.g. relayCount 2 gives
        // relays 1 and 2 and statuses 1 and 2. Each relay is DECISIVE and named by its number, and
        // each status starts UNKNOWN.
        return try {
            val relays = mutableListOf<RelayDomainModel>()
            val states = mutableListOf<RelayStatus>()
            for (i in 1..relayCount) {
                relays.add(
                    RelayDomainModel(
                        userDeviceId = userDeviceId,
                        relayId = i,
                        type = RelayFunctionalityType.DECISIVE,
                        name = i.toString()
                    )
                )
                states.add(
                    RelayStatus(
                        relayId = i,
                        state = RelaySyncState.UNKNOWN,
                        userDeviceId = userDeviceId
                    )
                )
            }
            // Relays are inserted before their states, and both lists share ids 1..relayCount.
            relayRepository.insertRelaysForDevice(
                userDeviceId = userDeviceId,
                relays = relays
            )
            relayRepository.insertRelayStates(states)
            Resource.Success(Unit)
        } catch (t: Exception) {
            Resource.Failure(GeneralError.UnknownError(t))
        }
    }


    // --------------------------------
    //          User Device Control
    // --------------------------------

    suspend fun save(
        param: SaveUserDeviceParamDomainModel,
        identification: Boolean
    ): Resource<Unit, GeneralError> {

        // The repository returns the new device id. On failure the method returns at once, so
        // nothing is seeded and no SMS is sent.
        val userDeviceId =
            when (val response = userDeviceRepository.save(param)) {
                is Resource.Success -> response.data
                is Resource.Failure -> return Resource.Failure(response.error)
            }

        // The three seeding results are ignored, and each seeder catches its own exceptions, so
        // one failing does not stop the others. A null device seeds nothing because each count
        // falls back to 0.
        insertRelaysForDevice(userDeviceId, param.device?.relayCount ?: 0)
        insertZonesForDevice(userDeviceId, param.device?.zoneCount ?: 0)
        insertRemotesForDevice(userDeviceId, param.device?.remoteCount ?: 0)

        // With identification the result of the "GetSimCardSignal" SMS becomes the result of
        // save(). Without it the device is marked NOT_APPROVED_CONNECTION and Success is returned,
        // whatever the state upsert returned.
        return if (identification) {
            sendSmsUseCase.sendFunctionToDeviceBySms(
                userDeviceId = userDeviceId,
                functionKey = "GetSimCardSignal"
            )

        } else {
            upsertUserDeviceState(
                UserDeviceStatus(
                    userDeviceId = userDeviceId,
                    state = UserDeviceState.NOT_APPROVED_CONNECTION
                )
            )
            Resource.Success(Unit)
        }
    }

    suspend fun userDevices() =
        userDeviceRepository.userDevices()

    suspend fun sendSyncSmsToAllDevices(
        devicesFlow: Flow<List<UserDeviceResponseDomainModel>>
    ) {
        // first() takes only the current list and stops collecting, so devices added later get no
        // SMS.
        val devices = devicesFlow.first()
        // SMS are sent one after another and each result is ignored, so one failed send does not
        // stop the rest.
        for (device in devices) {
            sendSmsUseCase.sendFunctionToDeviceBySms(
                userDeviceId = device.userDeviceId,
                functionKey = "GetDeviceStatus_SMS"
            )
        }
    }

    suspend fun deleteUserDevice(
        userDeviceId: String
    ): Resource<Unit, GeneralError> {
        // The repository is given a key made of the phone number, an underscore and the id, e.g.
        // number P and id U give "P_U".
        val phoneNumber =
            when (val userDevice = userDevice(userDeviceId)) {
                is Resource.Failure -> return Resource.Failure(userDevice.error)
                is Resource.Success -> {
                    userDevice.data.phoneNumber + "_" + userDevice.data.userDeviceId
                }
            }

        // The delete's outcome is not checked; Success is returned once the device was found.
        userDeviceRepository.deleteUserDevice(userDeviceId, phoneNumber)
        return Resource.Success(Unit)
    }

    suspend fun userDeviceByPhoneNumber(phoneNumber: String): Resource<UserDeviceResponseDomainModel, GeneralError> {
        // The number is normalised before lookup so it matches the stored form. receivedSms below
        // looks up with the raw number instead.
        val newPhoneNumber = phoneNumber.reformPhoneNumber()
        return userDeviceRepository.userDeviceByPhoneNumber(
            phoneNumber = newPhoneNumber
        )
    }

    suspend fun userDevice(deviceId: String) =
        userDeviceRepository.userDeviceByUserDeviceId(deviceId)

    fun getVariables(): Flow<List<UserDeviceVariableResponseDomainModel>> =
        userDeviceRepository.getVariables()

    suspend fun getResponsePatternVariableById(id: Int): Resource<ResponsePatternVariableResponseDomainModel, GeneralError> =
        userDeviceRepository.getResponsePatternVariableById(id)

    suspend fun swipeItem(param: SwipeItemUserDeviceParamDomainModel): Resource<Unit, GeneralError> {
        // Any Failure is replaced by an UnknownError with an empty Throwable, so the repository's
        // own error is lost. first() reads only the current snapshot of the list.
        val userDevices = when (val response = userDeviceRepository.userDevices()) {
            is Resource.Failure -> return Resource.Failure(GeneralError.UnknownError(Throwable()))
            is Resource.Success -> response.data
        }.first()

        val newUserDevice = createNewUserDeviceList(param, userDevices)
        return userDeviceRepository.updateSorts(newUserDevice)
    }

    private fun createNewUserDeviceList(
        param: SwipeItemUserDeviceParamDomainModel,
        userDevicesItems: List<UserDeviceResponseDomainModel>
    ): List<UpdateSortUserDeviceParamDomainModel> {
        // Dragging down (from < to) shifts the items in between up by one. Otherwise they shift
        // down. When from equals to the backward branch runs, its slice holds one item, and that
        // item simply gets sort = to.
        return if (param.from < param.to)
            createNewUserDeviceListForwards(param, userDevicesItems)
        else
            createNewUserDeviceListBackwards(param, userDevicesItems)
    }

    private fun createNewUserDeviceListForwards(
        param: SwipeItemUserDeviceParamDomainModel,
        userDevicesItems: List<UserDeviceResponseDomainModel>
    ): List<UpdateSortUserDeviceParamDomainModel> {
        // Keeps list indexes from..to inclusive. Only these items get new sorts; items outside the
        // range keep theirs.
        val userDeviceItems = userDevicesItems
            .filterIndexed { index, _ -> index >= param.from && index <= param.to }

        // The first item of the slice is the dragged one and gets sort = to; the rest get position
        // - 1. Assuming positions equal indexes, from=1 and to=3 over positions 1, 2, 3 gives 3,
        // 1, 2.
        return userDeviceItems
            .mapIndexed { index, it ->
                UpdateSortUserDeviceParamDomainModel(
                    userDeviceId = it.userDeviceId,
                    sort =
                    if (index == 0) {
                        param.to
                    } else {
                        it.position.minus(1)
                    }
                )
            }
    }

    private fun createNewUserDeviceListBackwards(
        param: SwipeItemUserDeviceParamDomainModel,
        userDevicesItems: List<UserDeviceResponseDomainModel>
    ): List<UpdateSortUserDeviceParamDomainModel> {
        // Keeps list indexes to..from inclusive, so the dragged item (at from) is the last element
        // of the slice.
        val userDeviceItems = userDevicesItems
            .filterIndexed { index, _ -> index <= param.from && index >= param.to }

        // The dragged item gets sort = to and the others get position + 1, e.g. from=3 and to=1
        // over positions 1, 2, 3 gives 2, 3, 1. The last item is found with ==, so an earlier item
        // equal to it would also get to.
        return userDeviceItems
            .map {
                UpdateSortUserDeviceParamDomainModel(
                    userDeviceId = it.userDeviceId,
                    sort =
                    if (userDeviceItems.lastOrNull() == it) {
                        param.to
                    } else {
                        it.position.plus(1)
                    }
                )
            }
    }

    suspend fun receivedSms(
        message: String,
        phoneNumber: String
    ): Resource<ReceivedSmsDomainModel, GeneralError> {
        // Looks up with the number exactly as given. A Failure is reported as UnknownError with
        // the original error dropped, and a null device leads to Failure below.
        val device =
            when (val response = userDeviceRepository.userDeviceByPhoneNumber(phoneNumber)) {
                is Resource.Failure -> return Resource.Failure(GeneralError.UnknownError(Throwable()))
                is Resource.Success -> response.data.device
            }
        // With "DefineForFunctions" a function matches when the whole message contains its
        // responsePattern. A null pattern becomes "", which every message contains, so such a
        // function always matches in that mode.
        val functions = device?.functions?.filter { function ->
            if (device.deviceMessagePattern == "DefineForFunctions") {
                message.contains(function.responsePattern ?: "")
            } else {
                // Otherwise only the third "*"-separated field is used, e.g. "A*B*12" gives "12".
                // Fewer than three fields gives null and no match.
                val mainMessage = message.trim().split("*").getOrNull(2)
                // Each character of that field is tested on its own, so here a pattern matches
                // only when it is empty or a single character present in the field. A pattern of
                // two or more characters never matches in this mode.
                mainMessage?.any { it.toString().contains(function.responsePattern ?: "") } == true
            }
        }
        // A device with no matching functions still gives Success with an empty list; Failure
        // comes only from a null device or null functions.
        return if (functions != null) {
            Resource.Success(
                ReceivedSmsDomainModel(functions)
            )
        } else
            Resource.Failure(GeneralError.UnknownError(Throwable()))
    }

    suspend fun getTrickSoundFile(userDeviceId: String): Resource<Int?, GeneralError> {
        // trickFile is passed through and may be null even on Success.
        return when (val userDevice = userDeviceRepository.userDeviceByUserDeviceId(userDeviceId)) {
            is Resource.Failure -> Resource.Failure(userDevice.error)
            is Resource.Success -> Resource.Success(userDevice.data.trickFile)
        }
    }

    /**
     * Only sends the change-password SMS; the locally stored password is not updated here.
     */
    suspend fun changeUserDevicePassword(
        userDeviceId: String,
        newPassword: String,
    ): Resource<Unit, GeneralError> =
        sendSmsUseCase.sendChangePasswordFunctionToDeviceBySms(userDeviceId, newPassword)


    suspend fun setDateAndTime(
        userDeviceId: String,
        date: String,
        time: String
    ): Resource<Unit, GeneralError> {
        // Slashes and colons become spaces and " 00" is appended for seconds, e.g. "AA/BB/CC" with
        // "HH:MM" gives "AA BB CC HH MM 00". Other separators are left as they are.
        val finalDate = date.replace("/", " ").trim() + " " + time.replace(":", " ").trim() + " 00"
        return sendSmsUseCase.sendSetDateAndTime(userDeviceId, finalDate)
    }

    /**
     * Returns a plain Boolean rather than a Resource, so a lookup failure cannot be told apart
     * from a missing function.
     */
    suspend fun deviceHasFunction(userDeviceId: String, functionCode: String): Boolean =
        deviceRepository.deviceHasFunction(userDeviceId, functionCode)

    suspend fun updateProvinceId(
        userDeviceId: String,
        provinceId: String,
    ): Resource<Unit, GeneralError> =
        userDeviceRepository.updateProvinceId(userDeviceId, provinceId)

    /**
     * The deviceCode argument is passed as the first argument of
     * showDeviceComponentsByUserDeviceId, and the result is returned unchanged.
     */
    suspend fun showDeviceComponent(deviceCode: String, componentKey: String) =
        deviceComponentsRepository.showDeviceComponentsByUserDeviceId(deviceCode, componentKey)

}

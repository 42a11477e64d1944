/*
 * Turns relay commands into SMS messages to a device and keeps the relay status store in step with
 * them. sendRelayControl first sends the SMS function for the chosen mode. Then it records that
 * relay's status as SMS_SUCCESS_SEND, stamped with the current time. The other methods pass
 * through to the relay or device repository, and updateRelay trims the repository result down to
 * success or error.
 */
package com.pelsalin.domain.usecases.relay

import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.responseModels.relay.RelayDomainModel
import com.pelsalin.domain.models.responseModels.relay.RelayStatus
import com.pelsalin.domain.models.responseModels.relay.RelaySyncState
import com.pelsalin.domain.models.responseModels.relay.RelayWithStatus
import com.pelsalin.domain.repositories.device.DeviceRepository
import com.pelsalin.domain.repositories.relay.RelayRepository
import com.pelsalin.domain.usecases.sms.SendSmsUseCase
import kotlinx.coroutines.flow.Flow
import java.util.Date
import javax.inject.Inject

class RelayUseCase @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val sendSmsUseCase: SendSmsUseCase,
    private val relayRepository: RelayRepository
) {

    /**
     * Passes the repository's Resource straight through, so callers handle both the flow of relays
     * with status and any GeneralError.
     */
    fun observeReliesState(userDeviceId: String): Resource<Flow<List<RelayWithStatus>>, GeneralError> = relayRepository
        .getReliesStatus(userDeviceId)

    suspend fun sendRelayControl(
        userDeviceId: String,
        relayNumber: String,
        relayMode: RelayMode
    ) {
        // The three branches differ only in the function name sent, and each puts the relay number
        // under parameter key 11. The status is written only after the SMS call returns, so an
        // exception from sending leaves the stored status unchanged.
        when (relayMode) {
            RelayMode.ON -> {
                sendSmsUseCase.sendFunctionToDeviceBySms(
                    userDeviceId,
                    "RelaysControl_On",
                    mapOf(11 to relayNumber)
                )
                // relayNumber must parse as an integer here; a value such as "A1" throws
                // NumberFormatException after the SMS has already been sent.
                relayRepository.updateStatus(
                    RelayStatus(
                        relayNumber.toInt(),
                        RelaySyncState.SMS_SUCCESS_SEND,
                        userDeviceId,
                        Date()
                    )
                )
            }

            RelayMode.OFF -> {
                sendSmsUseCase.sendFunctionToDeviceBySms(
                    userDeviceId,
                    "RelaysControl_Off",
                    mapOf(11 to relayNumber)
                )
                relayRepository.updateStatus(
                    RelayStatus(
                        relayNumber.toInt(),
                        RelaySyncState.SMS_SUCCESS_SEND,
                        userDeviceId,
                        Date()
                    )
                )
            }

            RelayMode.NF -> {
                sendSmsUseCase.sendFunctionToDeviceBySms(
                    userDeviceId,
                    "RelaysControl_NF",
                    mapOf(11 to relayNumber)
                )
                relayRepository.updateStatus(
                    RelayStatus(
                        relayNumber.toInt(),
                        RelaySyncState.SMS_SUCCESS_SEND,
                        userDeviceId,
                        Date()
                    )
                )
            }
        }
    }

    /**
     * Stores a status built by the caller as given, unlike sendRelayControl, which sets
     * SMS_SUCCESS_SEND and the current time itself.
     */
    suspend fun updateStatus(
        relayStatus: RelayStatus
    ) {
        relayRepository.updateStatus(relayStatus)
    }


    //Crud Relay
    fun getRelayForDevices(userDeviceId: String): Resource<Flow<List<RelayDomainModel>>, GeneralError> = relayRepository
        .getRelaysByUserDeviceId(userDeviceId)

    /**
     * The when covers only Success and Failure, so Resource has just these two cases. The
     * repository's success value is dropped and its error is kept.
     */
    suspend fun updateRelay(
        relay: RelayDomainModel
    ): Resource<Unit, GeneralError> = when (val result = relayRepository.updateRelay(relay)) {
        is Resource.Success -> Resource.Success(Unit)
        is Resource.Failure -> Resource.Failure(result.error)
    }

    /**
     * Looks up the count by device code, not by the userDeviceId the other methods take.
     */
    suspend fun getRelayCount(deviceCode: String): Int = deviceRepository.getRelayCount(deviceCode)

}

package com.pelsalin.domain.usecases.sms.key_action

import com.pelsalin.domain.models.responseModels.relay.RelayStatus
import com.pelsalin.domain.models.responseModels.relay.RelaySyncState
import com.pelsalin.domain.usecases.relay.RelayUseCase
import javax.inject.Inject

// Class implementing KeyAction to handle relay-related actions.
class RelayStateAction @Inject constructor(
    private val relayUseCase: RelayUseCase // Use case for managing relay status
) : KeyAction {
    /**
     * Kept across calls, so keys arriving in separate calls build up one status.
     */
    private var relayStatus: RelayStatus = RelayStatus(0, RelaySyncState.UNKNOWN, "") // Current relay status

    override suspend fun execute(variable: String, userDeviceId: String, keyName: String, keyTitle: String?) {
        when (keyName) { // Handle different relay key names
            "relayState" -> {
                // ON/OFF is matched first because valueOf would throw on it.
                relayStatus = relayStatus.copy(
                    state = when (variable) {
                        "ON/OFF" -> RelaySyncState.NF // Set to NF if variable is ON/OFF
                        else -> RelaySyncState.valueOf(variable) // Set state based on variable
                    },
                    userDeviceId = userDeviceId // Update device ID
                )
                relayUseCase.updateStatus(relayStatus) // Update the relay status
            }
            "out1" -> {
                // valueOf throws IllegalArgumentException unless variable exactly matches a
                // constant name.
                relayUseCase.updateStatus(RelayStatus(1, RelaySyncState.valueOf(variable), userDeviceId)) // Update status for relay 1
            }
            "out2" -> {
                relayUseCase.updateStatus(RelayStatus(2, RelaySyncState.valueOf(variable), userDeviceId)) // Update status for relay 2
            }
            "relayNumber" -> {
                // toInt throws on non-numeric text, leaving the stored status unchanged.
                relayStatus = relayStatus.copy(relayId = variable.toInt(), userDeviceId = userDeviceId) // Update relay number
                relayUseCase.updateStatus(relayStatus) // Update the relay status
            }
        }
    }
}

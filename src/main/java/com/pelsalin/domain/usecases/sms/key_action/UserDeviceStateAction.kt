package com.pelsalin.domain.usecases.sms.key_action

import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceState
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceStatus
import com.pelsalin.domain.usecases.userDevice.UserDeviceUseCase
import javax.inject.Inject

// Class implementing KeyAction to handle user device-related actions.
class UserDeviceStateAction @Inject constructor(
    private val userDeviceUseCase: UserDeviceUseCase // Use case for managing user device state
) : KeyAction {

    override suspend fun execute(variable: String, userDeviceId: String, keyName: String, keyTitle: String?) {
        // Keys match exactly and case-sensitively; anything unmatched falls to the else branch and
        // is still recorded.
        when (keyName) { // Handle different user device key names
            "system" -> { // Update user device state based on system variable
                // valueOf throws IllegalArgumentException unless variable exactly names a
                // UserDeviceState constant.
                userDeviceUseCase.upsertUserDeviceState(
                    UserDeviceStatus(userDeviceId, null, UserDeviceState.valueOf(variable), true)
                )
            }
            "GetSimCardSignal" -> { // Handle SIM card signal updates
                userDeviceUseCase.upsertUserDeviceState(
                    UserDeviceStatus(userDeviceId, keyTitle, UserDeviceState.SMS_RECEIVED, true)
                )
                // Approval runs only after the upsert has completed, since both calls suspend in
                // order.
                userDeviceUseCase.approveDeviceState(userDeviceId)
            }
            "Arm" -> { // Handle Arm action
                userDeviceUseCase.upsertUserDeviceState(
                    UserDeviceStatus(userDeviceId, null, UserDeviceState.ARM, true)
                )
            }
            "Pream" -> { // Handle Pream action
                userDeviceUseCase.upsertUserDeviceState(
                    UserDeviceStatus(userDeviceId, null, UserDeviceState.Pream, true)
                )
            }
            "AlarmMessage" -> { // Handle alarm messages
                // keyTitle goes in the second field here, unlike Arm, Pream and Disarm, which pass
                // null.
                userDeviceUseCase.upsertUserDeviceState(
                    UserDeviceStatus(userDeviceId, keyTitle, UserDeviceState.DANGER_ALARM, true)
                )
            }
            "reset pass error" -> { // Handle password error reset
                userDeviceUseCase.upsertUserDeviceState(
                    UserDeviceStatus(userDeviceId, keyTitle, UserDeviceState.PASSWORD_ERROR, true)
                )
            }
            "Disarm" -> { // Handle Disarm action
                userDeviceUseCase.upsertUserDeviceState(
                    UserDeviceStatus(userDeviceId, null, UserDeviceState.DISARM, true)
                )
            }
            else -> {
                // keyTitle is stored after a fixed prefix, so an empty keyTitle still gives the
                // prefix alone.
                userDeviceUseCase.upsertUserDeviceState( // Default case for unknown keys
                    UserDeviceStatus(userDeviceId, "دریافت: ${keyTitle.orEmpty()}", UserDeviceState.SMS_RECEIVED, true)
                )
            }
        }
    }
}

package com.pelsalin.rapyton.feature.userDeviceManagement

import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceState
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceStatus
import com.pelsalin.domain.usecases.userDevice.ArmState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// Re-fetches the device info each time the target variables change.
internal suspend fun UserDeviceManagementViewModel.retrieveVariableValue(userDeviceId: String?) {
    // A null id returns at once, so no target variables are ever collected.
    if (userDeviceId == null)
        return

    // collectLatest cancels an unfinished fetch when the target variables change again, so only
    // the newest result updates state.
    targetVariable.collectLatest {
        when (val result = userDeviceUseCase.userDeviceInfo(userDeviceId)) {
            is Resource.Success -> {
                val data = result.data
                updateUserDevice(data.userDevice)

                // Variable details are refreshed on the IO dispatcher; the arm-state update below
                // waits for it.
                withContext(Dispatchers.IO) {
                    data.refreshVariableDetails()
                }

                // Known arm states set next and current to the same value, null clears both, and
                // any other value leaves them unchanged.
                when (data.armState) {
                    ArmState.Arm -> {
                        state = state.copy(nextState = ArmState.Arm, currentArmState = ArmState.Arm)
                    }

                    ArmState.Disarm -> {
                        state = state.copy(nextState = ArmState.Disarm, currentArmState = ArmState.Disarm)
                    }

                    ArmState.Pream -> {
                        state = state.copy(nextState = ArmState.Pream, currentArmState = ArmState.Pream)
                    }

                    null -> {
                        state = state.copy(nextState = null, currentArmState = null)
                    }

                    else -> {

                    }
                }
                state = state.copy(progressDate = data.updateDate)
                _userDeviceUiDetail.update {
                    it.copy(progressDate = data.updateDate.toString())
                }
            }

            else -> {
                // Any non-success result marks the device NOT_SYNCED.
                val temp = UserDeviceStatus(userDeviceId, null, UserDeviceState.NOT_SYNCED)
                userDeviceUseCase.upsertUserDeviceState(temp)
            }
        }

    }
}

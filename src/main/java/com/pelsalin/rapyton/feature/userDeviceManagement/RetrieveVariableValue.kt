/*
 * Defines a suspending view-model extension that reacts to each value of targetVariable. For each
 * value it loads the device info and updates the device. It then sets the arm state and
 * last-update time in the view model state, and refreshes the stored statuses. If the load fails,
 * it records the device as not synced.
 */
package com.pelsalin.rapyton.feature.userDeviceManagement

import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceState
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceStatus
import com.pelsalin.domain.usecases.userDevice.ArmState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// Re-fetches the device info each time the target variables change.
internal suspend fun UserDeviceManagementViewModel.retrieveVariableValue(userDeviceId: String?) {
    // Without an id there is nothing to fetch, so the flow is never collected and the call returns
    // at once.
    if (userDeviceId == null)
        return

    // collectLatest cancels a fetch that is still running when targetVariable emits again, so only
    // the newest value's result is applied.
    targetVariable.collectLatest {
        when (val result = userDeviceUseCase.userDeviceInfo(userDeviceId)) {
            is Resource.Success -> {
                val data = result.data
                updateUserDevice(data.userDevice)

                // This runs on the IO dispatcher and suspends until it finishes, so the arm state
                // below is applied only afterwards.
                withContext(Dispatchers.IO) {
                    RetrieveVariableValueCoroutine(this@retrieveVariableValue, data).execute()
                }

                // Each named arm state is copied into both isActivated and armState; any other
                // value leaves both unchanged.
                when (data.armState) {
                    ArmState.Arm -> {
                        state = state.copy(isActivated = ArmState.Arm, armState = ArmState.Arm)
                    }

                    ArmState.Disarm -> {
                        state = state.copy(isActivated = ArmState.Disarm, armState = ArmState.Disarm)
                    }

                    ArmState.Pream -> {
                        state = state.copy(isActivated = ArmState.Pream, armState = ArmState.Pream)
                    }

                    null -> {
                        state = state.copy(isActivated = null, armState = null)
                    }

                    else -> {

                    }
                }
                state = state.copy(lastUpdate = data.updateDate)
                _userDeviceUiDetail.update {
                    it.copy(lastUpdate = data.updateDate.toString())
                }
                // The stored status follows the arm state the variables report.
                (userDeviceUseCase.getUserDeviceStatus() as? Resource.Success)?.data?.first()?.let {
                    updateUserDeviceStatuses(it, userDeviceId)
                }
            }

            else -> {
                // Any non-success result stores the device as NOT_SYNCED, and the loop keeps
                // waiting for the next emission.
                val temp = UserDeviceStatus(userDeviceId, null, UserDeviceState.NOT_SYNCED)
                userDeviceUseCase.upsertUserDeviceState(temp)
            }
        }

    }
}

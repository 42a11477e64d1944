/*
 * Holds the SMS and zone screen state as Compose state, fills the zone list at creation and sets
 * modal flags on user actions. The init block reads the device id from the saved navigation
 * arguments and starts loading, and the load maps each domain zone into a ZoneItemDetail row. The
 * setter is private, so the screen changes state only through onAction.
 */
package com.pelsalin.rapyton.feature.setting.screen.smsAndZone

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.usecases.userDevice.UserDeviceUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SmsAndZoneViewModel @Inject constructor(
    private val userDeviceUseCase: UserDeviceUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    var state by mutableStateOf(SmsAndZoneState())
        private set


    init {
        viewModelScope.launch {
            // If no userDeviceId argument was passed, loading is skipped and zoneList stays empty.
            val deviceId = savedStateHandle.get<String>("userDeviceId") ?: return@launch
            loadZoneForDevice(deviceId)
        }
    }

    private fun loadZoneForDevice(userDeviceId: String) {
        viewModelScope.launch {
            when (val result = userDeviceUseCase.getZoneForDevices(userDeviceId)) {
                is Resource.Success -> {
                    val zones = result.data.map {
                        SmsAndZoneState.ZoneItemDetail(
                            number = it.zoneId ,
                            name = it.name
                        )
                    }

                    // State is read again after the use case returns, so copy keeps any modal flag
                    // toggled while loading.
                    state = state.copy(zoneList = zones)
                }

                is Resource.Failure -> {

                }
            }
        }
    }


    fun onAction(action: SmsAndZoneAction) {
        when (action) {

            is SmsAndZoneAction.OnModalAlarmSmsChangeClick -> {
                state = state.copy(visibleModalAlarmSmsChangeOpen = action.isVisibility)
                state = state.copy(visibleModalAlarmSmsChangeOpen = action.isVisibility)
            }

            is SmsAndZoneAction.OnModalAlarmChangeSmsZoneClick -> {
                state = state.copy(visibleModalChangingSmsZones = action.isVisibility)
            }
        }
    }
}

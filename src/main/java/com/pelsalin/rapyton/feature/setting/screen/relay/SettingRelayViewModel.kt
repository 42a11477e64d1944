/*
 * Loads the relays of the device whose id is stored in saved state under "userDeviceId", maps them
 * to UI models and keeps them in Compose state. User actions edit a working copy of the selected
 * relay in that state. On confirm, the copy is sent back through the relay use case. Every change
 * builds a new state with copy instead of mutating the old one.
 */
package com.pelsalin.rapyton.feature.setting.screen.relay

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.responseModels.relay.RelayUi
import com.pelsalin.domain.usecases.relay.RelayUseCase
import com.pelsalin.rapyton.feature.setting.screen.relay.mapper.toRelayDomainModel
import com.pelsalin.rapyton.feature.setting.screen.relay.mapper.toRelayUi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class SettingRelayViewModel @Inject constructor(
    private val relayUseCase: RelayUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Each assignment replaces the whole state object so Compose sees the change; the private
     * setter keeps all writes inside this class.
     */
    var state by mutableStateOf(SettingRelayState())
        private set

    private val eventChannel = Channel<SettingRelayEvent>()
    val events: Flow<SettingRelayEvent> = eventChannel.receiveAsFlow()

    init {
        getRelayList()
    }

    private fun getRelayList() {
        viewModelScope.launch {
            // Without a device id the load stops quietly, so relayList keeps its value from the
            // default SettingRelayState.
            val userDeviceId = savedStateHandle.get<String>("userDeviceId") ?: return@launch
            val userDeviceResource = relayUseCase.getRelayForDevices(userDeviceId)
            if (userDeviceResource is Resource.Success) {
                // collectLatest keeps this coroutine alive with viewModelScope, and each emission
                // from the use case replaces the whole relay list.
                userDeviceResource.data.collectLatest {
                    state = state.copy(
                        relayList = it.map { relayDomainModel ->
                            relayDomainModel.toRelayUi()
                        })
                }
            } else if (userDeviceResource is Resource.Failure) {
            }
        }
    }

    fun onAction(action: SettingRelayAction) {
        when (action) {
            // The screen's route handles going back.
            SettingRelayAction.OnBackClick -> Unit
            is SettingRelayAction.OnItemClick -> {
                // Selecting an item only records it as the relay being edited; showing the modal
                // is the separate OnModalVisibilityChange action.
                state = state.copy(openedRelaySetting = action.relay)
            }
            is SettingRelayAction.OnModalVisibilityChange -> {
                state = state.copy(isRelayConfigOpen = action.isVisible)
            }
            is SettingRelayAction.OnModalRelayTypeClick -> {
                // Type and title edits touch only the working copy in openedRelaySetting;
                // relayList is rewritten only by the collector in getRelayList.
                state = state.copy(openedRelaySetting = state.openedRelaySetting.copy(type = action.type))
            }
            is SettingRelayAction.OnRelayTitleChange -> {
                state = state.copy(openedRelaySetting = state.openedRelaySetting.copy(title = action.value))
            }
            is SettingRelayAction.OnRelayEditConfirm -> {
                // The update runs in its own coroutine, so the modal closes at once without
                // waiting for the update to finish.
                updateRelay(action.relay)
                state = state.copy(isRelayConfigOpen = false)
            }
        }
    }

    private fun updateRelay(relayUi: RelayUi) {
        viewModelScope.launch {
            // Reads the same saved-state key as getRelayList; if it is absent, the update is
            // dropped.
            val userDeviceId = savedStateHandle.get<String>("userDeviceId") ?: return@launch
            relayUseCase.updateRelay(relayUi.toRelayDomainModel(userDeviceId))
        }
    }
}

/*
 * On creation, the view model reads userDeviceId from SavedStateHandle and collects the use case's
 * relay flow. Statuses sent ten or more minutes before observation began are reset to UNKNOWN, and
 * each list is published as RelayState. onAction turns decisive and momentary clicks into
 * sendRelayControl calls, skipping those that the relay's current status makes redundant. Both
 * paths do nothing when userDeviceId is absent from the saved state.
 */
package com.pelsalin.rapyton.feature.relay

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.responseModels.relay.RelayStatus
import com.pelsalin.domain.models.responseModels.relay.RelaySyncState
import com.pelsalin.domain.usecases.relay.RelayMode
import com.pelsalin.domain.usecases.relay.RelayUseCase
import com.pelsalin.rapyton.feature.relay.mapper.toRelayUi

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class RelayViewModel @Inject constructor(
    val relayUseCase: RelayUseCase,
    private val savedStateHandle: SavedStateHandle
) :
    ViewModel() {

    /**
     * Compose snapshot state, so composables that read state recompose whenever setState replaces
     * it.
     */
    private val stateHolder = mutableStateOf(RelayState())
    private fun setState(state: RelayState) {
        stateHolder.value = state
    }

    init {
        viewModelScope.launch {
            // Without a userDeviceId the coroutine ends here and the list stays empty.
            val userDeviceId = savedStateHandle.get<String>("userDeviceId") ?: return@launch
            // Suspends while the flow is being collected; cancelling viewModelScope stops the
            // collection.
            observeReliesStates(userDeviceId)
        }
    }

    val state: RelayState
        get() = stateHolder.value
    private suspend fun observeReliesStates(userDeviceId: String) {
        // The cutoff is taken once when observation starts, so every emission is judged against
        // that instant. For example, a start time of 1,000,000 ms gives a cutoff of 400,000, and a
        // sendTime of exactly 400,000 is reset because the test is <=.
        val tenMinutesAgo = System.currentTimeMillis() - (10 * 60 * 1000)
        val relayList = relayUseCase.observeReliesState(userDeviceId)
        if (relayList is Resource.Success) {
            // collectLatest cancels handling of an earlier list when a newer one arrives, so only
            // the latest list is sure to reach setState.
            relayList.data.collectLatest { list ->
                // statuses sent too long ago are reset to unknown
                for (relay in list) {
                    val sendTime = relay.status.sendTime?.time

                    // Relays with no send time keep their status unchanged.
                    if (sendTime != null &&
                        sendTime <= tenMinutesAgo
                    ) {

                        // Stores an UNKNOWN status for this relay and device. The list published
                        // below is built from the same items, so it still carries the old status
                        // for this emission.
                        relayUseCase.updateStatus(
                            RelayStatus(
                                relayId = relay.status.relayId,
                                state = RelaySyncState.UNKNOWN,
                                userDeviceId = relay.status.userDeviceId
                            )
                        )

                    }
                }


                setState(state.copy(
                    relayList = list.map { it.toRelayUi() }
                ))
            }

        } else if (relayList is Resource.Failure) {
            throw NotImplementedError()
        }
    }

    fun onAction(action: RelayAction) {
        when (action) {
            is RelayAction.OnRelayDecisiveClick -> {
                // A missing userDeviceId drops the click before any coroutine starts.
                val userDeviceId = savedStateHandle.get<String>("userDeviceId") ?: return
                viewModelScope.launch {
                    when (action.mode) {
                        RelayMode.ON -> {
                            // Sends ON unless the relay is already ON or an SMS was already sent
                            // successfully. A null status matches neither state, so the command is
                            // sent.
                            if (action.relayItem.status?.state != RelaySyncState.ON
                                && action.relayItem.status?.state != RelaySyncState.SMS_SUCCESS_SEND
                            )
                                relayUseCase.sendRelayControl(
                                    userDeviceId,
                                    action.relayItem.id.toString(),
                                    RelayMode.ON
                                )
                        }

                        RelayMode.OFF -> {
                            // Same rule for OFF: skipped when the relay is already OFF or awaiting
                            // SMS_SUCCESS_SEND.
                            if (action.relayItem.status?.state != RelaySyncState.OFF
                                && action.relayItem.status?.state != RelaySyncState.SMS_SUCCESS_SEND
                            )
                                relayUseCase.sendRelayControl(
                                    userDeviceId,
                                    action.relayItem.id.toString(),
                                    RelayMode.OFF
                                )
                        }

                        else -> {}
                    }
                }
            }

            is RelayAction.OnRelayMomentaryClick -> {
                val userDeviceId = savedStateHandle.get<String>("userDeviceId") ?: return
                // Momentary clicks are ignored only while the status is SMS_SUCCESS_SEND; any
                // other state, including null, sends NF.
                if (action.relayItem.status?.state == RelaySyncState.SMS_SUCCESS_SEND) {
                    return
                }
                viewModelScope.launch {
                    relayUseCase.sendRelayControl(
                        userDeviceId,
                        action.relayItem.id.toString(),
                        RelayMode.NF
                    )

                }
            }

            // Back and scheduler clicks change no state in this view model.
            RelayAction.OnBackClick -> {}
            RelayAction.OnRelaySchedulerClick -> {}
        }
    }

}

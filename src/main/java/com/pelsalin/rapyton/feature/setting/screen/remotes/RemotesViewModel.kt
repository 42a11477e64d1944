/*
 * Keeps the remotes screen state as one immutable RemotesState held in Compose state, so each
 * reassignment of state is seen by the UI. On construction it first fills the list with ten
 * numbered entries that have empty details. Then, if a userDeviceId argument is in the saved
 * state, it fetches that device's remotes asynchronously and replaces the list with them. UI
 * events arrive through onAction, which shows or hides the modal, records the selected remote, or
 * writes a new detail into the selected entry and closes the modal.
 */
package com.pelsalin.rapyton.feature.setting.screen.remotes

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.usecases.userDevice.UserDeviceUseCase
import com.pelsalin.rapyton.feature.setting.util.RemoteItemDetail

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class RemotesViewModel @Inject constructor(
    private val userDeviceUseCase: UserDeviceUseCase,
    private val savedStateHandle: SavedStateHandle
): ViewModel() {

    var state by mutableStateOf(RemotesState())
        private set

    init {
        setupStaticRemoteList()

        viewModelScope.launch {
            // Without a userDeviceId argument this coroutine ends here, and the ten numbered
            // entries stay in the list.
            val userDeviceId = savedStateHandle.get<String>("userDeviceId") ?: return@launch
            loadRemoteForDevice(userDeviceId)
        }
    }

    private fun loadRemoteForDevice(userDeviceId: String) {
        viewModelScope.launch {
            // A Success replaces the whole list, which drops any details already set through
            // OnUpdateRemoteItem, while a Failure leaves state unchanged.
            when(val response = userDeviceUseCase.getRemotesForDevices(userDeviceId)) {
                is Resource.Success -> state = state.copy(
                    remoteList = response.data.map { RemoteItemDetail(it.remoteId, it.name) }
                )
                is Resource.Failure -> {

                }
            }
        }
    }

    private fun setupStaticRemoteList() {
        val remoteItems = listOf(
            RemoteItemDetail(1, ""),
            RemoteItemDetail(2, ""),
            RemoteItemDetail(3, ""),
            RemoteItemDetail(4, ""),
            RemoteItemDetail(5, ""),
            RemoteItemDetail(6, ""),
            RemoteItemDetail(7, ""),
            RemoteItemDetail(8, ""),
            RemoteItemDetail(9, ""),
            RemoteItemDetail(10, ""),
        )

        state = state.copy(remoteList = remoteItems)
    }

    fun onAction(action: RemoteAction) {
        when(action) {
            is RemoteAction.OnModalRemoteClick -> {
                state = state.copy(visibleModalRemote = action.isVisibility)
            }
            is RemoteAction.OnRemoteItemClick -> {
                state = state.copy(selectedRemoteItem = action.item)
            }
            is RemoteAction.OnUpdateRemoteItem -> {
                state = state.copy(
                    visibleModalRemote = false,
                    remoteList = state.remoteList.map {
                        // Every entry whose number matches the selected one gets the new detail.
                        // With no selection, no entry changes but the modal still closes. The
                        // selection is not cleared afterwards.
                        if (state.selectedRemoteItem != null && it.number == state.selectedRemoteItem?.number) {
                            it.copy(detail = action.detail)
                        } else {
                            it
                        }
                    }
                )
            }
        }
    }
}

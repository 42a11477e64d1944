/*
 * Keeps the logs screen state in one StateFlow that the screen reads and only this view model
 * writes. Construction starts a polling loop that refreshes the log list, and onAction turns each
 * user action into a copied state with one field changed.
 */
package com.pelsalin.rapyton.feature.logs.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.usecases.log.LogUseCase
import com.pelsalin.rapyton.feature.logs.LogsAction

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LogsViewModel @Inject constructor(
    private val logUseCase: LogUseCase
): ViewModel() {
    private val _uiState = MutableStateFlow(VariablesUiState())
    val uiState: StateFlow<VariablesUiState> = _uiState.asStateFlow()
    init {
        getLogs()
    }
    fun onAction(action: LogsAction){
        when(action){
            is LogsAction.OnLogDetailChangeState -> {
                // A null item clears the selection.
                _uiState.value = _uiState.value.copy(selectedLog = action.item)
            }
            LogsAction.OnNotificationClick -> {

            }
            is LogsAction.OnFilterDialogVisibility -> {
                _uiState.value = _uiState.value.copy(visibleFilter = action.isVisibility)
            }
        }
    }
    // Polls the logs every 5 seconds for as long as the view model lives.
    private fun getLogs(){
        viewModelScope.launch {
            while (true) {
                when(val result = logUseCase.logs()){
                    is Resource.Success -> {
                        // Only a Success replaces the list. Any other result keeps the previous
                        // logs until a later poll succeeds.
                        _uiState.value = _uiState.value.copy(logs = result.data.item)
                    }

                    else -> {}
                }
                // The wait comes after each fetch, so the first request runs at once and each
                // later one starts 5 seconds after the previous one returns.
                delay(5000L)
            }
        }
    }
}

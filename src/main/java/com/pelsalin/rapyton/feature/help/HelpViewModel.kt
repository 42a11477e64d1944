/*
 * Holds the help screen's state as one HelpUiState in a StateFlow that only this class writes. On
 * creation it copies userDeviceId from the saved state, if present, and starts collecting the
 * stored "help" entry of ApplicationConfigs, putting each successful list into items. A
 * fetch-and-save path reloads that stored entry after a successful download. Loading and error
 * results leave the state unchanged.
 */
package com.pelsalin.rapyton.feature.help

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.responseModels.help.DeviceHelpItemResponseDomainModel
import com.pelsalin.domain.usecases.appconfig.FetchAndSaveAppConfigUseCase
import com.pelsalin.domain.usecases.appconfig.GetAppConfigUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HelpViewModel @Inject constructor(
    private val fetchAndSaveAppConfigUseCase: FetchAndSaveAppConfigUseCase,
    private val getAppConfigUseCase: GetAppConfigUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val _uiState = MutableStateFlow(HelpUiState())
    val uiState: StateFlow<HelpUiState> = _uiState.asStateFlow()


    init {
        viewModelScope.launch {
            // A missing key ends only this coroutine and leaves userDeviceId empty; getHelpConfig
            // below still runs.
            val userDeviceId = savedStateHandle.get<String>("userDeviceId") ?: return@launch
            _uiState.value = _uiState.value.copy(userDeviceId = userDeviceId)

        }
        getHelpConfig()
    }
    private fun fetchAndSaveHelpConfig() {
        viewModelScope.launch {
            fetchAndSaveAppConfigUseCase("help","ApplicationConfigs").collect{
                when(it){
                    is Resource.Success ->{
                        // After a successful save, the stored config is read again, so items show
                        // the newly saved data.
                        getHelpConfig()
                    }
                    else-> {}
                }

            }
        }

    }
    fun getHelpConfig() {
        viewModelScope.launch {
            getAppConfigUseCase<List<DeviceHelpItemResponseDomainModel>>("help","ApplicationConfigs").collect{
                when(it){
                    is Resource.Success ->{
                        // Each Success replaces the whole list, and copy keeps userDeviceId and
                        // error as they were.
                        _uiState.value = _uiState.value.copy(items = it.data)
                    }

                    else -> {}
                }

            }
        }

    }
}

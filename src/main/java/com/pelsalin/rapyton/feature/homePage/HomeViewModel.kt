/*
 * Holds the home screen's device list and lock-icon state. On creation it loads the devices and
 * subscribes to device status, copying each emission into one HomeUiState flow. Swaps and deletes
 * change that state and pass the change to the use case. Lock-icon visibility comes from
 * decrypting the stored app password, and locking or unlocking goes straight to the session
 * manager.
 */
package com.pelsalin.rapyton.feature.homePage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pelsalin.data.common.decrypt
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.paramModels.userDevice.SwipeItemUserDeviceParamDomainModel
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceResponseDomainModel
import com.pelsalin.domain.usecases.appconfig.GetAppConfigUseCase
import com.pelsalin.domain.usecases.userDevice.UserDeviceUseCase
import com.pelsalin.rapyton.feature.app_setting.AppSettingViewModel
import com.pelsalin.rapyton.feature.loginPassword.util.UserSessionManager

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HomeViewModel @Inject constructor(
    private val userDeviceUseCase: UserDeviceUseCase,
    private val userSessionManager: UserSessionManager,
    private val getAppConfigUseCase: GetAppConfigUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow(HomeUiState())
    val uiState = _uiState.asStateFlow()
    private val _isLockIconVisible = MutableStateFlow(false)
    val isLockIconVisible: StateFlow<Boolean> = _isLockIconVisible

    /**
     * Both calls launch their own coroutines, so the two loads run side by side and neither waits
     * for the other.
     */
    init {
        userDevices()
        observeUserDeviceState()
    }

    /**
     * Stays true until showLockIcon gets a result; after that it matches whether the password
     * decrypted to non-empty text.
     */
    var password = true


    fun isAppLocked() = userSessionManager.isAppLocked()


    private fun observeUserDeviceState() = viewModelScope.launch {
        when (val userDeviceStatus = userDeviceUseCase.getUserDeviceStatus()) {
            is Resource.Success -> {
                // collectLatest drops the handling of an older status when a newer one arrives;
                // only states is replaced, so items are kept.
                userDeviceStatus.data.collectLatest { lastState ->
                    _uiState.update { it.copy(states = lastState) }
                }
            }

            is Resource.Failure -> {}
        }
    }

    fun lockApp() {
        userSessionManager.setAppLocked(true)
    }

    fun unlockApp() {
        userSessionManager.setAppLocked(false)
    }

    private fun updateDevices(devices: List<UserDeviceResponseDomainModel>) {
        _uiState.value = _uiState.value.copy(items = devices)
    }

    /**
     * Both slots read from the unchanged original list, so for items [A, B, C], swipeItem(0, 2)
     * gives [C, B, A]. An index out of range throws before any state changes. The swap is shown
     * before the use case runs, and the use case's result is not read.
     */
    fun swipeItem(from: Int, to: Int) {
        val userDevices = uiState.value.items
        val list = userDevices.toMutableList()
        list[from] = userDevices[to].copy()
        list[to] = userDevices[from].copy()
        updateDevices(list)

        viewModelScope.launch {
            userDeviceUseCase.swipeItem(
                SwipeItemUserDeviceParamDomainModel(from, to)
            )
        }
    }

    fun onUserDeviceDelete(userDeviceId: String) {
        viewModelScope.launch {
            when (userDeviceUseCase.deleteUserDevice(userDeviceId)) {
                is Resource.Success -> {
                    // On success the list is loaded again by a new collector; on failure the
                    // current list stays as it is.
                    userDevices()
                }

                is Resource.Failure -> {}
            }
        }
    }

    private fun userDevices() {
        viewModelScope.launch {
            when (val userDeviceResponse = userDeviceUseCase.userDevices()) {
                is Resource.Success -> {
                    // Each emission replaces the whole items list.
                    userDeviceResponse.data.collect { updateDevices(it) }
                }

                is Resource.Failure -> {}
            }
        }
    }

    // The lock icon is shown only when a non-empty password is stored in the app config.
    fun showLockIcon() {
        viewModelScope.launch {
            getAppConfigUseCase.invoke<String>("password", "ApplicationConfigs")
                .collect { passwordResponse ->
                    when (passwordResponse) {
                        is Resource.Success -> {
                            val encryptedPassword = passwordResponse.data
                            // Uses the same key as AppSettingViewModel, so a password saved there
                            // can be decrypted here.
                            val decryptPassword = decrypt(key, encryptedPassword)
                            // A null or empty result counts as no password.
                            password = decryptPassword.isNullOrEmpty() == false
                            _isLockIconVisible.value = password
                        }
                        is Resource.Failure ->{
                            // A failure hides the icon but leaves password unchanged.
                            _isLockIconVisible.value = false
                        }
                    }
                }
        }
    }

    companion object {
        // The key app settings encrypt the app password with.
        const val key = AppSettingViewModel.key
    }
}

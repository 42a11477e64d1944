/*
 * Backs a settings screen for one user device. On creation it loads the device's details, the
 * province list, the device's chosen province and a support phone number, each in its own
 * coroutine, and each writes into a single Compose-observed SettingState by copying it. The UI
 * sends SettingAction values to onAction, which edits the state or starts updates. One-off
 * outcomes, such as validation errors or a successful submit, go back through a Channel exposed as
 * a Flow. The device id is read from SavedStateHandle under "userDeviceId"; without it, the device
 * and selected-province loads do nothing.
 */
package com.pelsalin.rapyton.feature.setting

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.usecases.appconfig.FetchAndSaveAppConfigUseCase
import com.pelsalin.domain.usecases.appconfig.GetAppConfigUseCase
import com.pelsalin.domain.usecases.province.ProvinceUseCase
import com.pelsalin.domain.usecases.userDevice.UserDeviceUseCase
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.util.UiText

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SettingViewModel @Inject
constructor(
    private val savedStateHandle: SavedStateHandle,
    private val userDeviceUseCase: UserDeviceUseCase,
    private val fetchAndSaveConfigUseCase: FetchAndSaveAppConfigUseCase,
    private val getAppConfigUseCase: GetAppConfigUseCase,
    private val provinceUseCase: ProvinceUseCase,
    @ApplicationContext private val context: Context
) : ViewModel() {
    // State is replaced whole through copy() so Compose sees a new value, and only this class can
    // assign it. Each copy starts from whatever state holds at that moment, so fields written by
    // the other loaders are kept.
    var state by mutableStateOf(SettingState())
        private set
    // A Channel built with no arguments has no buffer, so send suspends until the screen collects
    // the event. receiveAsFlow hands each event to one collector only.
    private val eventChannel = Channel<SettingEvent>()
    val events = eventChannel.receiveAsFlow()
    // Each call launches its own coroutine, so this order fixes only when each load starts, not
    // which result reaches state first.
    init {
        setupUserDevice()
        getAllProvince()
        getSupportCallInformation()
        getSelectedProvince()
    }

    // Refreshes the stored "phoneNumber" config and, on each Success, starts a fresh read through
    // getSupportCallInformation so the state picks up the saved value. A Failure is ignored.
    private fun fetchAndSaveSupportCallInformation() {
        viewModelScope.launch {
            fetchAndSaveConfigUseCase("phoneNumber","ApplicationConfigs") .collect { appConfig->
                when (appConfig) {
                    is Resource.Failure -> {
                    }
                    is Resource.Success -> {
                        getSupportCallInformation()
                    }
                }
            }
        }
    }
    // Reads the "phoneNumber" entry of "ApplicationConfigs" as a String. Every Success emission
    // overwrites supportPhoneNumber, and a Failure leaves the previous value, which may still be
    // null.
    private fun getSupportCallInformation() {
        viewModelScope.launch {
            getAppConfigUseCase<String>("phoneNumber","ApplicationConfigs").collect { response ->
                when (response) {
                    is Resource.Failure -> {
                    }
                    is Resource.Success -> {
                        state = state.copy(
                           supportPhoneNumber = response.data
                        )
                    }
                }
            }
        }
    }

    private fun setupUserDevice() {
        viewModelScope.launch {
            // With no id in the saved state, the device fields keep their SettingState defaults.
            val userDeviceId = savedStateHandle.get<String>("userDeviceId") ?: return@launch
            when (
                val userDevice =
                    userDeviceUseCase.userDeviceInfo(userDeviceId)
            ) {
                is Resource.Success -> {
                    // The loaded values seed both the shown device and the editable fields. For
                    // example, a stored "+989121234567" becomes "09121234567", which is 11
                    // characters and so passes isValidPhoneNumber without edits.
                    state = state.copy(
                        userDevice = userDevice.data?.userDevice,
                        userDeviceName = userDevice.data?.userDevice?.userDeviceModelName,
                        userDeviceSelectedIcon = userDevice.data?.userDevice?.icon,
                        deviceSerialNumber = userDevice.data?.serialNumber,
                        userDevicePassword = userDevice.data?.userDevice!!.password,
                        // Show the number in local format
                        userDevicePhoneNumber = userDevice.data?.userDevice!!
                            .phoneNumber.replace("+98", "0"),
                    )
                }

                is Resource.Failure -> {
                }
                else -> Unit
            }
        }
    }

    private fun getAllProvince() {
        viewModelScope.launch {

            val result =
                provinceUseCase.getAllProvinces()

            when (result) {
                is Resource.Success -> {

                    // A Success replaces the whole province list with the returned items; a
                    // Failure keeps the current list.
                    state = state.copy(provinces = result.data!!.item)
                }

                is Resource.Failure -> {
                }
            }
        }
    }
    private fun getSelectedProvince() {
        viewModelScope.launch {
            val userDeviceId =
                savedStateHandle.get<String>("userDeviceId") ?: return@launch
            val result =
                provinceUseCase.getProvinceName(
                    userDeviceId
                )

            when (result) {
                is Resource.Success -> {

                // Sets the province shown as selected for this device from the result data, which
                // may be null.
                state = state.copy(selectedProvince = result.data)
                }

                is Resource.Failure -> {
                }
            }
        }
    }

    // Most actions only copy new field values into state. Submitting, calling support and choosing
    // a province also start work outside the state.
    fun onAction(action: SettingAction) {
        when (action) {

            is SettingAction.OnEditUserDeviceVisibility -> {
                state = state.copy(
                    isEditUserDeviceVisible = action.isVisible
                )
            }

            is SettingAction.OnUserDeviceNameChange -> {
                state = state.copy(
                    userDeviceName = action.value
                )
            }

            SettingAction.OnSubmitEditedUserDevice -> {
                submitEditedData()
            }

            is SettingAction.OnEditIconClick -> {
                state = state.copy(userDeviceSelectedIcon = action.icon)
            }

            is SettingAction.OnSupportDialogClick -> {
                state = state.copy(isSupportCallDialogVisible = action.isVisibility)
            }

            is SettingAction.OnSupportCallClick -> {
                // When no support number has loaded yet, the action does nothing.
                state.supportPhoneNumber?.let { callPhoneNumber(it, context = context) }
            }

            is SettingAction.OnUserDevicePasswordChanged -> {
                state = state.copy(
                    userDevicePassword = action.newPassword,
                )
                // Validating on each change keeps isVisiblePasswordFieldError current while typing, not only
                // on submit.
                isValidPassword()
            }

            is SettingAction.OnUserDevicePhoneNumberChanged -> {
                state = state.copy(
                    userDevicePhoneNumber = action.value,
                )
                // As with the password, the field error follows each keystroke. For example,
                // "0912" shows the error until the text reaches 11 characters.
                isValidPhoneNumber()
            }
            is SettingAction.OnLocationChanged -> {
                state = state.copy(
                    textFieldLocationValue = action.value
                )
            }
            is SettingAction.OnSelectProvinceClick -> {
                // The new province shows at once, before the server update. If no device has
                // loaded, the update is skipped and the local choice still stands. The result of
                // updateProvinceId is not checked.
                state = state.copy(
                   selectedProvince = action.province
                )
                viewModelScope.launch {
                    userDeviceUseCase.updateProvinceId(
                        userDeviceId = state.userDevice?.userDeviceId ?: return@launch,
                        provinceId = action.province.provinceId
                    )
                }
            }
        }
    }

    // Checks run in the order password, phone, name. The first failing check sends its message and
    // stops, so one submit yields at most one error. Both validators also refresh their field
    // error flags.
    private fun submitEditedData() {
        viewModelScope.launch {
            if (!isValidPassword()) {
                eventChannel.send(
                    SettingEvent.Error(
                        UiText.StringResource(R.string.please_fill_the_password)
                    )
                )
                return@launch
            }

            if (!isValidPhoneNumber()) {
                eventChannel.send(
                    SettingEvent.Error(
                        UiText.StringResource(R.string.please_fill_the_phone_number)
                    )
                )
                return@launch
            }
            // A name made only of spaces, such as "   ", counts as missing.
            if (state.userDeviceName == null ||
                state.userDeviceName!!.isEmpty() ||
                state.userDeviceName!!.isBlank()
            ) {
                eventChannel.send(
                    SettingEvent.Error(UiText.StringResource(R.string.please_fill_the_name))
                )
            } else {
                // A null icon is sent as an empty string. If state holds no device, the elvis
                // return ends the coroutine before the update call, so no success event is sent.
                userDeviceUseCase.updateNumberOfUserDeviceInf(
                    userDeviceName = state.userDeviceName!!,
                    icon = state.userDeviceSelectedIcon ?: "",
                    phoneNumber = state.userDevicePhoneNumber,
                    password = state.userDevicePassword,
                    userDeviceId = state.userDevice?.userDeviceId ?: return@launch
                )
                // This is sent once the update call returns; its return value is not inspected.
                eventChannel.send(SettingEvent.SubmitSuccessful)
                // Hides the edit UI only after a submit gets this far.
                state = state.copy(
                    isEditUserDeviceVisible = false
                )
            }
        }
    }

    // The password must be exactly 4 characters and not all whitespace. "1234" passes and "123"
    // fails. This also sets isVisiblePasswordFieldError as a side effect.
    private fun isValidPassword(): Boolean {
        if (state.userDevicePassword.isNullOrEmpty() ||
            state.userDevicePassword.isBlank() ||
            state.userDevicePassword.length != 4
        ) {
            state = state.copy(
                isVisiblePasswordFieldError = true
            )
            return false
        }

        state = state.copy(
            isVisiblePasswordFieldError = false
        )
        return true
    }
    // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
    // FLAG_ACTIVITY_NEW_TASK is set because the context is the application context rather than an
    // Activity, and starting an activity from it requires a new task.
    private fun callPhoneNumber(phoneNumber: String, context: Context) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        context.startActivity(intent)
    }
    // The phone number must be exactly 11 characters, such as "09121234567". This sets
    // isVisiblePhoneNumberFieldError as a side effect.
    private fun isValidPhoneNumber(): Boolean {
        if (!state.userDevicePhoneNumber.startsWith("") ||
            state.userDevicePhoneNumber.length != 11 ||
            state.userDevicePhoneNumber.isEmpty()
        ) {
            state = state.copy(
                isVisiblePhoneNumberFieldError = true
            )
            return false
        }

        state = state.copy(
            isVisiblePhoneNumberFieldError = false
        )
        return true
    }
}

/*
 * Drives a screen for logging in and for a forgot-password flow in which the user names how many
 * devices will vouch for them, then enters a phone number and four-digit password for each one.
 * Every UI action enters through onAction and updates a single Compose-observed state object by
 * copying it. One-shot results go out through a channel read as a flow. Once completed answers
 * reach the entered count, the tally of correct answers and a derived quorum go to a use case, and
 * its outcome is sent as an event. loginToApp separately decrypts the app password from remote
 * config and marks the user as logged in.
 */
package com.pelsalin.rapyton.feature.loginPassword

import android.content.SharedPreferences
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelsalin.data.common.decrypt
import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.usecases.appconfig.GetAppConfigUseCase
import com.pelsalin.domain.usecases.loginpassword.CalculateCorrectAnswerUseCase
import com.pelsalin.domain.usecases.loginpassword.IsCorrectUserDevicePhoneNumberUseCase
import com.pelsalin.domain.usecases.userDevice.UserDeviceUseCase
import com.pelsalin.rapyton.feature.app_setting.AppSettingViewModel
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.feature.loginPassword.util.LoginPasswordEvent
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class LoginPasswordViewModel @Inject constructor(
    private val getAppConfigUseCase: GetAppConfigUseCase,
    private val isCorrectUserDevicePhoneNumberUseCase: IsCorrectUserDevicePhoneNumberUseCase,
    private val calculateCorrectAnswerUseCase: CalculateCorrectAnswerUseCase,
    private val userDeviceUseCase: UserDeviceUseCase,
    private val sharedPreferences: SharedPreferences,
) : ViewModel() {
    /**
     * Replaced whole through copy() on every change, so Compose recomposes from each new instance.
     * The setter is private, so only this class changes it.
     */
    var state by mutableStateOf(LoginPasswordState())
        private set
    /**
     * A default Channel has no buffer, so each send suspends until a collector takes the event.
     * receiveAsFlow hands each event to a single collector.
     */
    private val _eventChannel = Channel<LoginPasswordEvent>()
    val eventChannel = _eventChannel.receiveAsFlow()
    var appPassword = ""

    init {
        // Starts loading the device count as soon as the screen model is built, so
        // numberOfUserDevices is ready before the user continues.
        getUserDevicesInformation()
    }

    fun onAction(action: LoginPasswordAction) {
        when (action) {
            is LoginPasswordAction.OnForgotPasswordDialogVisibilityChange -> toggleForgotPasswordDialog(
                action.isVisible
            )

            is LoginPasswordAction.OnConfirmUserDevicePasswordClick -> confirmPassword()
            is LoginPasswordAction.OnUserDevicePasswordChange -> updatePassword(action.password)
            is LoginPasswordAction.OnUserDevicePhoneNumberChange -> updatePhoneNumber(action.phoneNumber)
            is LoginPasswordAction.OnUserDeviceNumberChange -> updateUserDeviceNumber(action.number)
            LoginPasswordAction.OnUserDeviceSectionContinueClick -> updateStep()
        }
    }

    /**
     * Non-numeric or empty input becomes 0, while the raw text is kept for the field. For example,
     * "3" gives 3, and both "abc" and "" give 0.
     */
    private fun updateUserDeviceNumber(number: String) {
        val numberOfUserDeviceInput = if (number.isNotEmpty()) {
            number.toIntOrNull() ?: 0
        } else {
            0
        }
        state = state.copy(
            numberOfUserDeviceInputString = number,
            numberOfUserDeviceInput = numberOfUserDeviceInput
        )
    }

    /**
     * Moving past the device-count step also checks the entered count against the known devices. A
     * match counts as one correct answer before any device is verified.
     */
    private fun updateStep() {
        state = state.copy(step = state.step + 1)
        isValidUserDeviceEnteredNumber()
        updateConfirmButtonText()
    }

    private fun isValidUserDeviceEnteredNumber() {
        if (state.numberOfUserDevices == state.numberOfUserDeviceInput) {
            updateCorrectAnswer()
        }
    }

    /**
     * appPassword stays unchanged on failure. The login flag is written only after the config flow
     * finishes collecting.
     */
    fun loginToApp() {
        viewModelScope.launch {
            getAppConfigUseCase<String>("password", "ApplicationConfigs").collect { result ->
                when (result) {
                    is Resource.Failure -> {}
                    is Resource.Success -> appPassword = decrypt(key, result.data)
                }
            }
            sharedPreferences.edit().putBoolean("isLoggedIn", true).apply()
        }
    }

    /**
     * Failure is ignored. On success, every emission of the device list refreshes the count and
     * the button label, because the label depends on the count.
     */
    private fun getUserDevicesInformation() {
        viewModelScope.launch {
            val result = userDeviceUseCase.userDevices()
            when (result) {
                is Resource.Failure -> {}
                is Resource.Success -> result.data.collect { userDevice ->
                    state = state.copy(
                        numberOfUserDevices = userDevice.size
                    )
                    updateConfirmButtonText()
                }
            }
        }
    }

    /**
     * Each keystroke in either field rechecks whether the confirm button may be enabled.
     */
    private fun updatePassword(password: String) {
        state = state.copy(
            currentDevicePassword = password
        )
        updateConfirmButtonEnable()
    }

    private fun updatePhoneNumber(phoneNumber: String) {
        state = state.copy(
            currentDevicePhoneNumber = phoneNumber
        )
        updateConfirmButtonEnable()
    }

    /**
     * Clears all progress before showing or hiding the dialog, so each opening starts a new round.
     */
    private fun toggleForgotPasswordDialog(isVisible: Boolean) {
        resetState()
        state = state.copy(
            isForgotPasswordDialogVisible = isVisible
        )
    }

    private fun confirmPassword() {
        verifyPhoneNumber(state.currentDevicePhoneNumber)
    }

    /**
     * A number already answered in this round is in the block list, which stops one device from
     * being counted twice.
     */
    private fun checkIsPhoneNumberBlocked(phoneNumber: String): Boolean {
        return state.blockPhoneNumberList.any { it == phoneNumber }
    }

    private fun verifyPhoneNumber(phoneNumber: String) {
        viewModelScope.launch {
            // Check if the phone number is blocked
            if (checkIsPhoneNumberBlocked(phoneNumber)) {
                // A repeated number reports false and clears the fields. It does not add to the
                // completed count.
                _eventChannel.send(LoginPasswordEvent.OnCheckPhoneNumberResult(false))
                resetForNewAnswer()
                return@launch
            }

            // Validate the phone number with the use case
            val userDevice = isCorrectUserDevicePhoneNumberUseCase(phoneNumber)

            // Check if the device is valid and the password matches
            val isDeviceInfoCorrect = userDevice?.run {
                // Any found device is blocked for the rest of the round and counts once as
                // correct. A matching password then adds a second count.
                updateBlockPhoneNumbers(phoneNumber)
                updateCorrectAnswer()
                password == state.currentDevicePassword
            } ?: false

            if (isDeviceInfoCorrect) {
                updateCorrectAnswer()
            }
            // Every answer that was not blocked counts as completed
            state = state.copy(numberOfCompletedAnswer = state.numberOfCompletedAnswer + 1)

            // Check if verification is complete
            checkVerificationFinished()

            // Reset for the next verification attempt
            resetForNewAnswer()
        }
    }

    /**
     * Runs after each answer. For example, with 3 devices entered, the third non-blocked answer
     * triggers the calculation.
     */
    private fun checkVerificationFinished() {
        if (state.numberOfCompletedAnswer == state.numberOfUserDeviceInput) {
            calculateCorrectAnswers()
        }
    }

    /**
     * Adds to the existing list object in place, so the copied state holds that same list.
     */
    private fun updateBlockPhoneNumbers(phoneNumber: String) {
        val blockPhoneNumbers = state.blockPhoneNumberList
        blockPhoneNumbers.add(phoneNumber)
        state = state.copy(
            blockPhoneNumberList = blockPhoneNumbers
        )
    }

    private fun calculateCorrectAnswers() {
        viewModelScope.launch {
            // The number of answers counted is twice the entered device count plus one. For
            // example, 3 devices gives 7.
            val quorum = (state.numberOfUserDeviceInput * 2) + 1
            val result = calculateCorrectAnswerUseCase(
                numberOfCorrectAnswer = state.numberOfCorrectAnswer,
                numberOfUserAnswers = quorum
            )
            handleResetResult(result)
        }
    }

    /**
     * The dialog is hidden and all counters are cleared before the result event is sent, so the
     * next attempt starts from zero.
     */
    private suspend fun handleResetResult(result: Resource<Unit, GeneralError>) {
        toggleForgotPasswordDialog(false)
        resetState()
        when (result) {
            is Resource.Failure -> _eventChannel.send(
                LoginPasswordEvent.OnResetPasswordResult(false)
            )

            is Resource.Success -> _eventChannel.send(
                LoginPasswordEvent.OnResetPasswordResult(true)
            )
        }
    }

    private fun updateCorrectAnswer(): Boolean {
        state = state.copy(
            numberOfCorrectAnswer = state.numberOfCorrectAnswer + 1,
        )
        return true
    }

    /**
     * Clears only the per-device inputs and disables the button, while keeping the counters and
     * the block list for the rest of the round.
     */
    private fun resetForNewAnswer() {
        state = state.copy(
            confirmButtonEnabled = false,
            currentDevicePassword = "",
            currentDevicePhoneNumber = "",
        )
        updateConfirmButtonText()
    }

    /**
     * Leaves numberOfUserDevices, the button text and the dialog visibility as they are.
     */
    private fun resetState() {
        state = state.copy(
            step = 0,
            confirmButtonEnabled = false,
            currentDevicePassword = "",
            currentDevicePhoneNumber = "",
            numberOfUserDeviceInputString = "",
            numberOfCorrectAnswer = 0,
            numberOfUserDeviceInput = 0,
            numberOfCompletedAnswer = 0,
            blockPhoneNumberList = mutableListOf()
        )
    }

    /**
     * Enables the button only when the password has exactly 4 characters and the phone number has
     * 11 characters starting with "09".
     */
    private fun updateConfirmButtonEnable() {
        val passwordCount = state.currentDevicePassword.length == 4
        val phoneNumberCount = state.currentDevicePhoneNumber.length == 11
        val phoneNumberPrefix = state.currentDevicePhoneNumber.startsWith("09")
        state = state.copy(
            confirmButtonEnabled = passwordCount && phoneNumberCount && phoneNumberPrefix
        )
    }

    private fun updateConfirmButtonText() {
        // Shows confirm when just one answer remains. For example, with 3 entered and 2 completed,
        // 3 - 1 == 2 gives confirm; otherwise it shows next.
        val buttonText = if (state.numberOfUserDeviceInput - 1 == state.numberOfCompletedAnswer) {
            R.string.confirm
        } else {
            R.string.next
        }
        state = state.copy(confirmButtonText = buttonText)
    }

    companion object {
        private const val PASSWORD_LENGTH = 4
        private const val PHONE_NUMBER_LENGTH = 11
        // The key app settings encrypt the app password with.
        private const val key = AppSettingViewModel.key
    }
}

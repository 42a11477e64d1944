/*
 * Backs the app settings screen. The UI sends AppSettingAction values to onAction, which updates a
 * Compose-observed AppSettingState and reports outcomes as one-shot AppSettingEvent values through
 * a channel exposed as a flow. Language and theme live in SharedPreferences, while the user's name
 * and the encrypted app password go through the app-config use cases under the
 * "ApplicationConfigs" group. On creation it reads language and theme synchronously, then starts
 * collecting the stored name and password so later actions can compare against them. Reset deletes
 * every config, reinserts the defaults and reports the outcome as an event. Language changes take
 * an Activity so the locale can be applied and the activity recreated.
 */
package com.pelsalin.rapyton.feature.app_setting

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.pelsalin.data.common.decrypt
import com.pelsalin.data.common.encrypt
import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceResponseDomainModel
import com.pelsalin.domain.usecases.appconfig.APP_CONFIG_TYPE
import com.pelsalin.domain.usecases.appconfig.AddAppConfigUseCase
import com.pelsalin.domain.usecases.appconfig.DeleteAllAppConfigsUseCase
import com.pelsalin.domain.usecases.appconfig.GetAppConfigUseCase
import com.pelsalin.domain.usecases.appconfig.InsertLocalAppConfigs
import com.pelsalin.domain.usecases.callAllApi.CallAllApiUseCase
import com.pelsalin.domain.usecases.userDevice.UserDeviceUseCase
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.util.UiText
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AppSettingViewModel @Inject constructor(
    private val getAppConfigUseCase: GetAppConfigUseCase,
    private val deleteAllAppConfigsUseCase: DeleteAllAppConfigsUseCase,
    private val insertLocalAppConfigsConfigsUseCase: InsertLocalAppConfigs,
    private val userDeviceUseCase: UserDeviceUseCase,
    private val addAppConfigUseCase: AddAppConfigUseCase,
    private val callAllApiUseCase: CallAllApiUseCase,
    private val sharedPreferences: SharedPreferences,
) : ViewModel() {

    /**
     * The same key is given to encrypt in the password branches and to decrypt in
     * checkOldPassword, so a stored password reads back only while both use this one value.
     */
    companion object {
        const val key = "YOUR_16_BYTE_KEY"
    }

    /**
     * Updates replace the whole state with a copy so observers see a new value. The exceptions are
     * the three password text fields, which are mutable holders inside the state and are written
     * in place.
     */
    private val _state = mutableStateOf(AppSettingState())
    val state: AppSettingState get() = _state.value

    /**
     * A Channel built with no capacity is a rendezvous channel, so each send suspends until the UI
     * collects. receiveAsFlow hands each event to a single collector exactly once.
     */
    private val eventChannel = Channel<AppSettingEvent>()
    val events: Flow<AppSettingEvent> = eventChannel.receiveAsFlow()

    /**
     * Kept apart from AppSettingState.selectedTheme. changeTheme sets it only after the preference
     * has been committed, and initUserData sets both at start.
     */
    private val _selectedTheme = mutableStateOf("light")
    val selectedTheme: State<String> = _selectedTheme

    /**
     * initUserData runs first, so language and theme are in state before the password collection
     * starts.
     */
    init {
        initUserData()
        checkOldPassword()
    }

    fun onAction(action: AppSettingAction) {
        when (action) {
            is AppSettingAction.OnEditUserNameVisibility -> {
                _state.value = _state.value.copy(isEditUserNameVisible = action.isVisible)
            }
            is AppSettingAction.OnUserNameChange -> {
                _state.value = _state.value.copy(userName = action.value)
            }
            is AppSettingAction.OnModalLoginVisibilityChange -> {
                _state.value = _state.value.copy(isModalSetLoginOpen = action.isVisible)
            }
            is AppSettingAction.OnLanguageChange -> {
                _state.value = _state.value.copy(selectedLanguage = action.value)
            }
            is AppSettingAction.OnThemeChange -> {
                _state.value = _state.value.copy(selectedTheme = action.value)
                changeTheme(action.value)
            }
            is AppSettingAction.OnChangePasswordVisibility -> {
                _state.value = _state.value.copy(isChangePasswordVisible = action.isVisible)
            }
            is AppSettingAction.OnConfirmChangeLanguage -> {
                _state.value = _state.value.copy(isChangeLanguageVisible = action.isVisible)
            }
            is AppSettingAction.OnUpdateVisibility -> {
                _state.value = _state.value.copy(isUpdateVisible = action.isVisible)
            }
            is AppSettingAction.OnResetVisibility -> {
                _state.value = _state.value.copy(isResetVisible = action.isVisible)
            }
            is AppSettingAction.OnLogoutVisibility -> {
                _state.value = _state.value.copy(isLogoutVisible = action.isVisible)
            }
            is AppSettingAction.OnOldPasswordChange -> {
                _state.value.passwordValue.value = action.value
            }
            is AppSettingAction.OnNewPasswordChange -> {
                _state.value.newPasswordValue.value = action.value
            }
            AppSettingAction.OnNewPasswordChangeConfirm -> {
                // Both inputs are read before the coroutine starts, so typing that happens later
                // does not change what gets validated.
                val inputNewPassword = _state.value.newPasswordValue.value
                val inputRepeatedPassword = _state.value.newPasswordRepeatValue.value
                viewModelScope.launch {
                    // Branches are checked in order. For example, "12" and "12" pass the blank and
                    // match checks, then fail the length check and keep the dialog open. "1234"
                    // and "1234" are encrypted and saved, and the dialog closes. Two blank fields
                    // store an encrypted empty string and also close the dialog.
                    when {
                        // Both fields empty clears the app password
                        inputNewPassword.isBlank() && inputRepeatedPassword.isBlank() -> {
                            addAppPassword(encrypt(key, ""))
                            eventChannel.send(AppSettingEvent.Error(UiText.StringResource(R.string.reset_password)))
                        }
                        inputNewPassword.isBlank() || inputRepeatedPassword.isBlank() -> {
                            eventChannel.send(AppSettingEvent.Error(UiText.StringResource(R.string.please_enter_password)))
                            return@launch
                        }
                        inputNewPassword != inputRepeatedPassword -> {
                            eventChannel.send(AppSettingEvent.Error(UiText.StringResource(R.string.old_and_new_password_is_not_correct)))
                            return@launch
                        }
                        // Only the repeated value is measured, which is enough because the branch
                        // above has already shown both values are equal.
                        inputRepeatedPassword.length < 4 -> {
                            eventChannel.send(AppSettingEvent.Error(UiText.StringResource(R.string.please_enter_password_with_four_number)))
                            return@launch
                        }
                        else -> {
                            addAppPassword(encrypt(key, inputRepeatedPassword))
                            eventChannel.send(AppSettingEvent.SubmitSuccessful)
                        }
                    }
                    // Only the all-blank and success branches reach this line, because the error
                    // branches return from the coroutine first.
                    _state.value = _state.value.copy(isChangePasswordVisible = false)
                }
            }
            is AppSettingAction.OnNewPasswordRepeatChange -> {
                _state.value.newPasswordRepeatValue.value = action.value
            }
            AppSettingAction.OnSubmitEditedUserName -> {
                viewModelScope.launch {
                    val userName = _state.value.userName
                    // The !! below depends on this check. No suspension happens between the check
                    // and the evaluation of the call's arguments, so userName cannot become null
                    // in between.
                    if (userName.isNullOrBlank()) {
                        eventChannel.send(AppSettingEvent.Error(UiText.StringResource(R.string.please_enter_your_name)))
                        return@launch
                    }
                    _state.value = _state.value.copy(submittedUserName = _state.value.userName)
                    addAppConfigUseCase.invoke(
                        "Username",
                        APP_CONFIG_TYPE.CONTENT_KEY_VALUE,
                        _state.value.userName!!,
                        "ApplicationConfigs",
                        "User's name for application",
                        "",
                        true
                    )
                    eventChannel.send(AppSettingEvent.Error(UiText.StringResource(R.string.your_name_has_submitted)))
                    _state.value = _state.value.copy(isEditUserNameVisible = false)
                }
            }
            // The dialog is hidden at once, before the API call ends, because launch does not
            // wait. The outcome arrives later as a FetchApiError event carrying either the success
            // or the failure text.
            AppSettingAction.OnUpdateConfirmClick -> {
                viewModelScope.launch {
                    when (callAllApiUseCase.invoke()) {
                        is Resource.Success -> eventChannel.send(AppSettingEvent.FetchApiError(UiText.StringResource(R.string.fetch_api_success)))
                        is Resource.Failure -> eventChannel.send(AppSettingEvent.FetchApiError(UiText.StringResource(R.string.fetch_api_failed)))
                    }
                }
                _state.value = _state.value.copy(isUpdateVisible = false)
            }
            AppSettingAction.OnPasswordValidationClick -> {
                viewModelScope.launch {
                    // decryptedPassword is filled by checkOldPassword from the stored config. Only
                    // an exact match with the typed old password opens the change-password step.
                    if (_state.value.decryptedPassword != _state.value.passwordValue.value) {
                        eventChannel.send(AppSettingEvent.Error(UiText.StringResource(R.string.old_password_is_not_correct)))
                        return@launch
                    }
                    _state.value = _state.value.copy(isChangePasswordVisible = true)
                }
            }
            // The reset runs in its own coroutine while the dialog closes right away. Its outcome
            // reaches the UI as a ResetResult event.
            AppSettingAction.OnResetConfirmClick -> {
                resetAllDefaultSetting()
                _state.value = _state.value.copy(isResetVisible = false)
            }
            // Navigation is done by the routes; the theme is already applied on OnThemeChange.
            AppSettingAction.OnAboutUsClick, AppSettingAction.OnCloseClick, AppSettingAction.OnAppSettingClick,
            is AppSettingAction.OnConfirmChangeTheme, is AppSettingAction.OnRemoteClick -> {}
        }
    }

    /**
     * commit writes the preference synchronously on the IO dispatcher. Because of that, the value
     * is stored before the locale is applied and the activity is recreated, and the recreated
     * screen reads it through initUserData.
     */
    fun changeLanguage(activity: Activity) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                sharedPreferences.edit().putString("APP_DEFAULT_LANGUAGE", _state.value.selectedLanguage).commit()
            }
            updateLocale(activity)
            activity.recreate()
        }
    }

    /**
     * This is called from OnThemeChange and can also be called directly. The preference is written
     * first, and the observable theme changes only after the write returns.
     */
    fun changeTheme(theme: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                sharedPreferences.edit().putString("app_theme", theme).commit()
            }
            _selectedTheme.value = theme
        }
    }

    private fun initUserData() {
        // With no stored language the default is "fa". This matches the value
        // setDefaultLanguageCodeAfterReset puts into state after it removes the key.
        val selectedLanguage = sharedPreferences.getString("APP_DEFAULT_LANGUAGE", null) ?: "fa"
        _state.value = _state.value.copy(selectedLanguage = selectedLanguage)

        val selectedTheme = sharedPreferences.getString("app_theme", "light") ?: "light"
        _state.value = _state.value.copy(selectedTheme = selectedTheme)
        _selectedTheme.value = selectedTheme

        viewModelScope.launch {
            // collectLatest applies every emission of the stored name to both userName and
            // submittedUserName. A Failure result leaves the previous values in place.
            getAppConfigUseCase.invoke<String>("Username", "ApplicationConfigs").collectLatest { result ->
                when (result) {
                    is Resource.Success -> {
                        _state.value = _state.value.copy(
                            userName = result.data,
                            submittedUserName = result.data
                        )
                    }
                    is Resource.Failure -> {}
                }
            }
        }
    }

    /**
     * The selected code, for example "fa", becomes both the JVM default locale and the locale of
     * the given context's resources. Callers recreate the activity afterwards so the screen is
     * rebuilt with the new strings.
     */
    private fun updateLocale(context: Context) {
        val locale = Locale(_state.value.selectedLanguage)
        Locale.setDefault(locale)
        val config = Configuration().apply { setLocale(locale) }
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }

    private fun resetAllDefaultSetting() {
        deleteAllAppConfigs()
    }

    /**
     * The stored language is removed rather than overwritten, so the next initUserData falls back
     * to "fa". The state takes the same value now so the locale can be applied before recreate.
     */
    fun setDefaultLanguageCodeAfterReset(activity: Activity) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                sharedPreferences.edit().remove("APP_DEFAULT_LANGUAGE").commit()
            }
            _state.value = _state.value.copy(selectedLanguage = "fa")
            updateLocale(activity)
            activity.recreate()
        }
    }

    private fun deleteAllAppConfigs() {
        viewModelScope.launch {
            val result = deleteAllAppConfigsUseCase.invoke()
            handleDeleteAllAppConfigsResult(result)
        }
    }

    /**
     * Default configs are inserted and awaited before a success result is sent. A failure sends
     * false and inserts nothing.
     */
    private suspend fun handleDeleteAllAppConfigsResult(resource: Resource<Unit, GeneralError>) {
        when (resource) {
            is Resource.Success -> {
                insertDefaultConfigs()
                sendResetResultEvent(true)
            }
            is Resource.Failure -> sendResetResultEvent(false)
        }
    }

    private suspend fun insertDefaultConfigs() {
        insertLocalAppConfigsConfigsUseCase.invoke()
    }

    private fun deleteUserDevices() {
        viewModelScope.launch {
            when (val response = userDeviceUseCase.userDevices()) {
                is Resource.Success -> handleUserDevices(response.data)
                else -> {}
            }
        }
    }

    private suspend fun handleUserDevices(devicesFlow: Flow<List<UserDeviceResponseDomainModel>>) {
        devicesFlow.collect { devices ->
            devices.forEach { device ->
                userDeviceUseCase.deleteUserDevice(device.userDeviceId)
            }
        }
    }

    /**
     * send runs in a coroutine of its own, so the caller does not wait for the rendezvous with the
     * UI collector.
     */
    private fun sendResetResultEvent(success: Boolean) {
        viewModelScope.launch { eventChannel.send(AppSettingEvent.ResetResult(success)) }
    }

    /**
     * The write is launched and not awaited. The event sent right after this call can therefore
     * reach the UI before the password has been stored.
     */
    private fun addAppPassword(password: String) {
        viewModelScope.launch {
            addAppConfigUseCase.invoke(
                "password",
                APP_CONFIG_TYPE.CONTENT_KEY_VALUE,
                password,
                "ApplicationConfigs",
                "",
                "",
                false
            )
        }
    }

    /**
     * The password config flow is collected for as long as the view model lives. Each emission is
     * decrypted into decryptedPassword, so later validation uses the latest stored value the flow
     * delivers.
     */
    fun checkOldPassword() {
        viewModelScope.launch {
            getAppConfigUseCase.invoke<String>("password", "ApplicationConfigs").collect { result ->
                when (result) {
                    is Resource.Success -> _state.value = _state.value.copy(decryptedPassword = decrypt(
                        key,
                        result.data
                    ))
                    is Resource.Failure -> {}
                }
            }
        }
    }
}

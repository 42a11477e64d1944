/*
 * Holds the main screen state and turns screen actions into SMS commands, saved settings and
 * alarm-dialog updates. State lives in one Compose snapshot value that every change replaces with
 * a copy through setState. At creation the view model starts collecting the device-variable flow
 * and loads the saved theme. Each emission of that flow re-reads the trigger state, which records
 * the triggering device id. Later actions address their SMS and notification-sound setting to that
 * id.
 */
package com.pelsalin.rapyton

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceVariableResponseDomainModel
import com.pelsalin.domain.usecases.appconfig.APP_CONFIG_TYPE
import com.pelsalin.domain.usecases.appconfig.AddAppConfigUseCase
import com.pelsalin.domain.usecases.appconfig.GetAppConfigUseCase
import com.pelsalin.domain.usecases.sms.SendSmsUseCase
import com.pelsalin.domain.usecases.userDevice.UserDeviceUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    private val userDeviceUseCase: UserDeviceUseCase,
    private val addAppConfigUseCase: AddAppConfigUseCase,
    private val getAppConfigUseCase: GetAppConfigUseCase,
    private val sendSmsUseCase: SendSmsUseCase,
    private val sharedPreferences: SharedPreferences
) : ViewModel() {

    /**
     * Compose observes this holder, so replacing the value with a new MainState is what recomposes
     * the UI.
     */
    private val stateHolder = mutableStateOf(MainState())
    val state get() = stateHolder.value

    /**
     * Eagerly starts collecting as soon as the view model exists, with null as the first value.
     */
    private val targetVariable: StateFlow<List<UserDeviceVariableResponseDomainModel>?> =
        userDeviceUseCase.getVariables().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * listenToTriggerAlarm only launches a coroutine, so loadThemePreference still runs
     * synchronously before construction ends.
     */
    init {
        listenToTriggerAlarm()
        loadThemePreference()
    }
    private fun setState(state: MainState) {
        stateHolder.value = state
    }
    fun changeAppTheme(isDarkMode: Boolean) {
        setState(state.copy(isDarkModeEnabled = isDarkMode))
        // apply writes in the background. The key must match the one read in loadThemePreference
        // or the theme will not survive a restart.
        sharedPreferences.edit().putBoolean("is_dark_mode_enabled", isDarkMode).apply()
    }

    /**
     * Reads the setting under the triggered device id, or an empty id when none is known yet. Each
     * emitted result updates isAlarmSoundChecked.
     */
    private fun getNotificationSoundState() {
        viewModelScope.launch {
            var isNotificationSoundDisabled = false; getAppConfigUseCase<String>("NOTIFICATION_SOUND_STATE", state.triggeredUserDeviceId ?: "").collect { result ->
                if (result is Resource.Success) {
                    // A stored "0" means the sound is turned off, the same value
                    // OnTurnOffNextAlarmSound writes when checked.
                    isNotificationSoundDisabled = result.data == "0";
                } else {
                    // Any non-success result, not only a failure, leaves the switch unchecked.
                    isNotificationSoundDisabled = false;
                }
                setState(state.copy(isAlarmSoundChecked = isNotificationSoundDisabled))
            }
        }

    }

    fun onAction(action: MainAction) {
        when (action) {
            MainAction.OnDismissTriggerDialog -> {
                setState(state.copy(isAlarmTriggered = false))
            }

            is MainAction.OnTurnOffAlarmClick -> {
                // The switch state changes at once. The "Speaker_Off" SMS goes only when switching
                // on, and nothing is sent when it is switched off.
                setState(state.copy(isAlarmChecked = action.isChecked))
                viewModelScope.launch {
                    if(action.isChecked){
                        sendSmsUseCase.sendFunctionToDeviceBySms(state.triggeredUserDeviceId ?: "", "Speaker_Off")
                    }
                }
            }

            is MainAction.OnTurnOffAlarmAndCallClick -> {
                viewModelScope.launch {
                    setState(state.copy(isAlarmAndCallChecked = action.isChecked))
                    if (action.isChecked) {
                        sendSmsUseCase.sendFunctionToDeviceBySms(state.triggeredUserDeviceId ?: "", "Arm")
                    }
                }
            }

            is MainAction.OnTurnOffNextAlarmSound -> {
                viewModelScope.launch {
                    setState(state.copy(isAlarmSoundChecked = action.isChecked))
                    // Checked stores "0" and unchecked "1" under the current triggered device id.
                    addAppConfigUseCase("NOTIFICATION_SOUND_STATE", APP_CONFIG_TYPE.CONTENT_KEY_VALUE, if (action.isChecked) "0" else "1", state.triggeredUserDeviceId ?: "", "قطع صدای آژیر در هشدار بعدی ", "صدای آژیر نوتیفیکیشن دستگاه فعال باشد یا خیر", true)
                }
            }

            is MainAction.OnAllModalClick -> {

            }

            is MainAction.OnSyncAllDevicesClick -> {
                viewModelScope.launch {
                    // sendSyncSmsToAllDevices launches its own coroutine and returns at once, so
                    // the next line clears the flag before the device fetch finishes.
                    sendSyncSmsToAllDevices()
                    setState(state.copy(isSyncAllDevicesClick = false))
                }
            }

            MainAction.OnNavigateToTriggerUserDevice -> {

            }

            MainAction.OnTurnOffAlarmSound -> {

            }
        }
    }

    private fun loadThemePreference() {
        val savedTheme = sharedPreferences.getBoolean("is_dark_mode_enabled", false)
        setState(state.copy(isDarkModeEnabled = savedTheme))
    }

    fun setDefaultLanguage(context: Context) {
        // With no saved language code, "fa" is used.
        val defaultLanguageCode = sharedPreferences.getString("APP_DEFAULT_LANGUAGE", null) ?: "fa"
        val locale = Locale(defaultLanguageCode)
        Locale.setDefault(locale)
        val config = Configuration()
        config.setLocale(locale)
        // Only the resources of the passed context receive the new locale.
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }

    fun sendSyncSmsToAllDevices() {
        viewModelScope.launch {
            val result = userDeviceUseCase.userDevices()
            // On a failed device fetch nothing is sent and isSyncAllDevicesClick is left as it was.
            if (result !is Resource.Success) return@launch
            val userDevices = result.data
            userDeviceUseCase.sendSyncSmsToAllDevices(userDevices)
            setState(state.copy(isSyncAllDevicesClick = false))
        }
    }

    private fun listenToTriggerAlarm() {
        viewModelScope.launch {
            // The emitted list itself is unused; each emission only prompts a fresh trigger-state
            // read. collectLatest cancels a read still running when a newer emission arrives.
            targetVariable.collectLatest {
                val result = userDeviceUseCase.getTriggerState()
                when (result) {
                    is Resource.Success -> {
                        // For example, at 100000 ms the cutoff is 85000 ms. A trigger created at
                        // 90000 ms counts as recent, and one at 80000 ms does not.
                        val fifteenSecondsAgo = System.currentTimeMillis() - 15000 // 15 seconds in milliseconds
                        val isMessageRecent = result.data.createAt.time >= fifteenSecondsAgo

                        // The device id is stored even for an older trigger. A stale trigger
                        // leaves isAlarmTriggered unchanged instead of clearing it.
                        setState(state.copy(triggeredUserDeviceId = result.data.userDeviceId))
                        if(isMessageRecent){
                            setState(state.copy(isAlarmTriggered = true));
                        }

                        // The sound setting is loaded after the id is set, so it is read for the
                        // device that triggered.
                        getNotificationSoundState()
                    }

                    is Resource.Failure -> {
                        // On failure the trigger dialog is hidden, while the last triggered device
                        // id is kept.
                        setState(state.copy(isAlarmTriggered = false))
                    }
                }
            }

        }
    }
}

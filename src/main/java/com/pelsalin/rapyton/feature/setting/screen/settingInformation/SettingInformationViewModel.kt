/*
 * Backs a device settings screen by loading the device's info for the "userDeviceId" in saved
 * state, checking whether the device supports one function code, and listing the phone's active
 * SIM cards so the card stored on the device can be preselected. Screen input arrives through
 * onAction, which either changes the Compose-observed state or calls the user device use case to
 * change the password, send a date and time, or store a new SIM card. After a password or date
 * change the device info is loaded again. The outcome of a SIM card change is sent once as an
 * event through a channel.
 */
package com.pelsalin.rapyton.feature.setting.screen.settingInformation

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.SubscriptionManager
import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.app.ActivityCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.usecases.userDevice.UserDeviceUseCase
import com.pelsalin.rapyton.feature.addUserDevice.steps.SimCard
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import ir.huri.jcal.JalaliCalendar
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class SettingInformationViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val userDeviceUseCase: UserDeviceUseCase,
    @ApplicationContext private val context: Context,
    ) : ViewModel() {
    /**
     * Compose observes this value; only this ViewModel replaces it, and always by copying the
     * previous state.
     */
    var state by mutableStateOf(
        SettingInformationState()
    )
        private set
    /**
     * Stays false until the asynchronous check for function code "B-030" returns.
     */
    var functionExists by mutableStateOf(false)
        private set
    /**
     * The default channel is a rendezvous channel, so send suspends until a collector of events
     * takes the value. Each event reaches only one collector.
     */
    private val eventChannel = Channel<SettingInformationEvent>()
    val events = eventChannel.receiveAsFlow()



    init {
        viewModelScope.launch {
            setupUserDevice()
            // setupUserDevice starts its own coroutine, so loading and this check run at the same
            // time. A missing id ends only this launch, because setupUserDevice does its own
            // check.
            deviceHasFunction(
                userDeviceId = savedStateHandle.get<String>("userDeviceId")
                    ?: return@launch,
                functionCode = "B-030"
            )
        }

    }
    /**
     * Public, so the screen can check other function codes. The result overwrites functionExists
     * whatever code was asked.
     */
    fun deviceHasFunction(userDeviceId: String, functionCode: String) {
        viewModelScope.launch {
            val result = userDeviceUseCase.deviceHasFunction(userDeviceId, functionCode)
            functionExists = result

        }
    }

    private fun setupUserDevice() {
        viewModelScope.launch {
            val userDeviceInfo = userDeviceUseCase.userDeviceInfo(
                userDeviceId = savedStateHandle.get<String>("userDeviceId")
                    ?: return@launch,
            )

            // Only a successful result changes the state. Any other result leaves the previous
            // state in place and shows nothing.
            when (userDeviceInfo) {
                is Resource.Success -> {
                    state = state.copy(
                        userDeviceInfo = userDeviceInfo.data,
                        selectedCardId = userDeviceInfo.data.userDevice?.cardId
                    )
                    Log.d("TAG", "setupUserDevice: ${userDeviceInfo.data.userDevice?.cardId}")
                    // The SIM list is built only after the device info arrives, so updateSimCards
                    // can match phone cards against selectedCardId.
                    simCards()
                }

                else -> {}
            }


        }
    }

    fun onAction(action: SettingInformationAction) {
        when (action) {
            is SettingInformationAction.OnChangeSimCardConfirm -> {
                updateUserDeviceSimCard()
            }

            is SettingInformationAction.OnDateSelected -> {
                state = state.copy(
                    selectedDate = action.date
                )
            }

            is SettingInformationAction.OnSimCardSelected -> {
                onSimCardSelected(action.simCard)
            }


            is SettingInformationAction.OnTimeSelected -> {
                state = state.copy(
                    selectedTime = action.time
                )
            }

            is SettingInformationAction.OnUserDeviceDate -> {
                sendDateTimeSms()
            }

            is SettingInformationAction.OnUserDevicePasswordChanged -> {
                // The info is reloaded after the call whether or not the password change
                // succeeded. A missing device id skips both steps.
                viewModelScope.launch {
                    userDeviceUseCase.changeUserDevicePassword(
                        userDeviceId = state.userDeviceInfo?.userDevice?.userDeviceId
                            ?: return@launch,
                        newPassword = action.newPassword
                    )
                    setupUserDevice()
                }
            }
        }
    }

    private fun sendDateTimeSms() {
        viewModelScope.launch {
            // Current Jalali date and time, zero-padded to two digits
            val month = JalaliCalendar().month.toString().padStart(2, '0')
            val day = JalaliCalendar().day.toString().padStart(2, '0')
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY).toString().padStart(2, '0')
            val minute = Calendar.getInstance().get(Calendar.MINUTE).toString().padStart(2, '0')

            // A date or time the user picked takes priority. Otherwise the current one is sent.
            // For example, with nothing picked on Jalali month 3, day 7 at 9:05, the values are
            // year/03/07 and 09:05.
            userDeviceUseCase.setDateAndTime(
                userDeviceId = state.userDeviceInfo?.userDevice?.userDeviceId ?: return@launch,
                date = when {
                    state.selectedDate != null -> {
                        state.selectedDate!!
                    }

                    else -> {
                        "${JalaliCalendar().year}/$month/$day"
                    }
                },
                time = when {
                    state.selectedTime != null -> {
                        state.selectedTime!!
                    }

                    else -> {
                        "$hour:$minute"
                    }
                }
            )
            // Reloads the device info so the state shows what was stored after the command.
            setupUserDevice()
        }
    }

    /**
     * The chosen card becomes selectedCardId before the request is made, so the state keeps the
     * choice even if the update fails. If no card is selected, a null card id is sent.
     */
    private fun updateUserDeviceSimCard() {
        state = state.copy(
            selectedCardId = state.selectedSimCard?.cardId
        )
        viewModelScope.launch {
            val result = userDeviceUseCase.updateUserDeviceSimCard(
                userDeviceId = state.userDeviceInfo?.userDevice?.userDeviceId ?: return@launch,
                cardId = state.selectedCardId
            )
            // Reports whether the update was stored, then clears the pending-change flag.
            eventChannel.send(
                SettingInformationEvent.OnSimCardChangeResult(result is Resource.Success)
            )
            // Send suspends until the event is collected, so the pending flag is cleared only
            // after the screen has received the result.
            state = state.copy(
                selectedSimCardChanged = false
            )

        }
    }

    /**
     * Marks a pending change when the chosen card differs from the stored one. For example, with
     * stored id 1, choosing card 2 sets the flag to true, and choosing card 1 again sets it back
     * to false.
     */
    fun onSimCardSelected(simCard: SimCard) {
        if (simCard.cardId != state.selectedCardId) {
            state = state.copy(
                selectedSimCardChanged = true
            )
        } else {
            state = state.copy(
                selectedSimCardChanged = false
            )
        }
        state = state.copy(
            selectedSimCard = simCard
        )
    }

    private fun simCards() {
        val hasReadPhoneStatePermission = ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED
        // SubscriptionInfo.cardId needs API 29. Without that level or without permission, the SIM
        // list stays as it was.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && hasReadPhoneStatePermission) {

            val subscriptionManager =
                context.getSystemService(SubscriptionManager::class.java)

            val subscriptionInfoList =
                subscriptionManager?.activeSubscriptionInfoList

            // A null subscription list is treated as empty.
            val simCards = subscriptionInfoList.orEmpty().map { subscriptionInfo ->
                SimCard(
                    cardId = subscriptionInfo.cardId,
                    name = subscriptionInfo.displayName.toString()
                )
            }

            // An empty result keeps any earlier list and selection.
            if (simCards.isNotEmpty()) {
                updateSimCards(simCards)
            }
        }
    }


    /**
     * The first card is the default selection. The loop then selects the card matching the stored
     * id, which also clears selectedSimCardChanged. If no card matches, the first card stays
     * selected and the flag keeps its earlier value.
     */
    fun updateSimCards(simCards: List<SimCard>) {
        state = state.copy(
            simCards = simCards,
            selectedSimCard = simCards.firstOrNull()
        )
        simCards.forEach {
            Log.d("TAG", "setupUserDevice:1 ${it.cardId}")
            if (it.cardId == state.selectedCardId) {
                onSimCardSelected(it)
            }
        }
    }
}

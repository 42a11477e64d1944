/*
 * Drives the management screen for one user device, whose id comes from the navigation argument
 * "userDeviceId" with its surrounding braces removed. Screen state is held in a Compose state
 * holder and is only replaced with copies through setState, while the enabled state of the arm
 * buttons lives in a separate StateFlow. onAction is the single entry point for UI events. At
 * construction it starts coroutines that watch the stored device status, seed and follow
 * per-device config records for the confirmation-dialog flags, and load variables. Arm, part-arm
 * and disarm commands reach the device by SMS, and each stored status is mapped to button flags.
 */
package com.pelsalin.rapyton.feature.userDeviceManagement

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceResponseDomainModel
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceState
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceStatus
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceVariableResponseDomainModel
import com.pelsalin.domain.usecases.appconfig.APP_CONFIG_TYPE
import com.pelsalin.domain.usecases.appconfig.AddAppConfigUseCase
import com.pelsalin.domain.usecases.appconfig.GetAppConfigUseCase
import com.pelsalin.domain.usecases.sms.SendSmsUseCase
import com.pelsalin.domain.usecases.userDevice.ArmState
import com.pelsalin.domain.usecases.userDevice.UserDeviceUseCase
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.feature.userDeviceManagement.util.UserDeviceUiDetail
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Hilt builds this ViewModel and injects the application Context, so Toasts shown from it do not
 * hold on to an Activity. Hilt also supplies the SavedStateHandle, which carries the navigation
 * arguments for this screen.
 */
@HiltViewModel
class UserDeviceManagementViewModel @Inject constructor(
    internal val userDeviceUseCase: UserDeviceUseCase,
    private val addAppConfig: AddAppConfigUseCase,
    internal val getAppConfig: GetAppConfigUseCase,
    internal val sendSmsUseCase: SendSmsUseCase,
    @ApplicationContext private val context: Context,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * A Compose mutableStateOf holder, so composables that read state are recomposed when a new
     * copy is assigned. Every change in this class reads the current value, copies it and writes
     * it back, so two updates in a row see each other's results.
     */
    private val stateDelegate = mutableStateOf(UserDeviceManagementState())

    private fun setState(state: UserDeviceManagementState) {
        stateDelegate.value = state
    }

    /**
     * Reads always return the latest copy. Writes from outside the class are limited to the module
     * and go through setState like every other change.
     */
    var state: UserDeviceManagementState
        get() = stateDelegate.value
        internal set(value) = setState(value)
    /**
     * Holds the button flags and the connection state for the status shown. Only the status
     * collector in updateUserDeviceState writes it, and the screen observes the read-only
     * userDeviceUiDetail view.
     */
    internal val _userDeviceUiDetail = MutableStateFlow(UserDeviceUiDetail())
    val userDeviceUiDetail: StateFlow<UserDeviceUiDetail> = _userDeviceUiDetail.asStateFlow()


    /**
     * Replaces the whole device model in the state. sendFunctionToDeviceBySms and
     * isComponentAvailable read the device id and device code from this model, so they do nothing
     * until it has been set.
     */
    internal fun updateUserDevice(userDevice: UserDeviceResponseDomainModel?) {
        setState(state.copy(userDevice = userDevice))
    }
    /**
     * A null value means nothing has been emitted yet, which is different from an empty list. With
     * SharingStarted.Lazily, the upstream flow starts at the first subscriber and then keeps
     * running until viewModelScope is cancelled.
     */
    internal val targetVariable: StateFlow<List<UserDeviceVariableResponseDomainModel>?> = userDeviceUseCase.getVariables().map {
        it
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    init {
        // Strips one leading "{" and one trailing "}" from the argument, so "{42}" becomes "42".
        // The result is null when the argument is missing.
        val userDeviceId: String? = savedStateHandle.get<String>(key = "userDeviceId")?.removePrefix("{")?.removeSuffix("}")
        // Each of the four startup jobs runs in its own coroutine in viewModelScope, so none of
        // them waits for another to finish.
        viewModelScope.launch { retrieveVariableValue(userDeviceId) }
        updateMessageState(userDeviceId)
        updateUserDeviceState(userDeviceId)
        getCheckedActivationUiAction(userDeviceId)
    }

    fun onAction(action: UserDeviceManagementAction) {
        when (action) {
            is UserDeviceManagementAction.OnModalActivationLongClick -> {
                // Opens the long-click modal and records which activation type it is for. Nothing
                // else in the state changes.
                setState(
                    state.copy(
                        isModalLongClickOpen = true,
                        onModalActivationTypeChange = action.type
                    )
                )
            }

            // Besides closing the arming modal, this clears both the pending arm state and the
            // highlighted selection, so the next OnChangeStateClick starts from a blank choice.
            UserDeviceManagementAction.OnModalActivationDismiss -> {
                setState(
                    state.copy(
                        isModalArmingOpen = false,
                        armingState = null,
                        isSelected = null,
                    )
                )
            }

            // The tick shown beside a checked type unticks it.
            is UserDeviceManagementAction.OnActivationCheckBoxClick -> {
                // Re-dispatches as a dialog change, so this checkbox and the dialog share one
                // path. For example, if isActivationDialogChecked is false, an Arm click sends
                // isChecked = true, and setTypeActivationState then flips the flag and stores
                // "isChecked".
                onAction(
                    UserDeviceManagementAction.OnChangeTypeActivationDialogClick(
                        type = action.armState,
                        isChecked = !when (action.armState) {
                            ArmState.Arm -> state.isActivationDialogChecked
                            ArmState.Pream -> state.isMidActivationDialogChecked
                            ArmState.Disarm -> state.isDeActivationDialogChecked
                        }
                    )
                )
            }

            // Closes only the long-click modal. The activation type recorded when it opened stays
            // in the state.
            UserDeviceManagementAction.OnModalLongClickDismiss -> {
                setState(
                    state.copy(
                        isModalLongClickOpen = false,
                    )
                )
            }

            is UserDeviceManagementAction.OnVolumeChange -> {
                // Clamps the slider value to the range 0 to 100, so 130 becomes 100 and -5 becomes
                // 0. The volume level is then derived from the clamped value.
                val value= action.volume.coerceIn(0f, 100f)
                setState(
                    state.copy(
                        volumeRange =value,
                        volumeState = getVolumeState(value)

                    )
                )
            }

            is UserDeviceManagementAction.OnUpVolume -> {
                // Raises the volume in steps of 25 and only while it is at most 75, so the result
                // never goes above 100. For example, 50 becomes 75, while 80 stays unchanged.
                if (state.volumeRange in 0f..75f) {
                    setState(
                        state.copy(
                            volumeRange = state.volumeRange.plus(25f)
                        )
                    )
                    // This must run after the previous setState, because it reads the already
                    // raised volumeRange. With 50 before the click, the level is computed from 75.
                    setState(
                        state.copy(
                            volumeState = getVolumeState(state.volumeRange)

                        )
                    )
                }


            }

            is UserDeviceManagementAction.OnDownVolume -> {
                // Lowers the volume in steps of 25 and stops at 0. For example, 10 minus 25 is
                // -15, which is coerced to 0, and a click at 0 does nothing.
                if (state.volumeRange > 0f) {
                    setState(
                        state.copy(
                            volumeRange = state.volumeRange.minus(25f).coerceAtLeast(0f)
                        )
                    )
                    // Reads volumeRange after the previous update, so the level matches the
                    // lowered value.
                    setState(
                        state.copy(
                            volumeState = getVolumeState(state.volumeRange)

                        )
                    )
                }


            }

            // Each delay button maps to a fixed TimerState: 20 minutes to TIMER_HIGH, 15 to
            // TIMER_MOD_HIGH, 10 to TIMER_MID and 5 to TIMER_LOW. Only the last choice is kept.
            UserDeviceManagementAction.On20MinuteDelayTimerClick -> {

                setState(
                    state.copy(
                        timerState = TimerState.TIMER_HIGH
                    )
                )

            }


            UserDeviceManagementAction.On15MinuteDelayTimerClick -> {

                setState(
                    state.copy(
                        timerState = TimerState.TIMER_MOD_HIGH
                    )
                )

            }


            UserDeviceManagementAction.On10MinuteDelayTimerClick -> {

                setState(
                    state.copy(
                        timerState = TimerState.TIMER_MID
                    )
                )

            }


            UserDeviceManagementAction.On5MinuteDelayTimerClick -> {

                setState(
                    state.copy(
                        timerState = TimerState.TIMER_LOW
                    )
                )

            }

            // The date, timing and volume panels act as one group. Opening one closes the other
            // two, and clicking an open panel closes it, so these three actions leave at most one
            // panel open.
            UserDeviceManagementAction.OnModalDateExecutionClick -> {
                if (state.isDateExecutionOpen) {
                    setState(
                        state.copy(
                            isDateExecutionOpen = false
                        )
                    )
                } else {
                    setState(
                        state.copy(
                            isDateExecutionOpen = true,
                            isTimingOpen = false,
                            isVolumeOpen = false
                        )
                    )
                }
            }

            // Same rule as the date panel: if the timing panel is closed, the click opens it and
            // closes the date and volume panels.
            UserDeviceManagementAction.OnModalTimingClick -> {
                if (state.isTimingOpen) {
                    setState(
                        state.copy(
                            isTimingOpen = false
                        )
                    )
                } else {
                    setState(
                        state.copy(
                            isDateExecutionOpen = false,
                            isTimingOpen = true,
                            isVolumeOpen = false
                        )
                    )
                }
            }

            // Same rule again: opening the volume panel closes the date and timing panels.
            UserDeviceManagementAction.OnModalVolumeClick -> {
                if (state.isVolumeOpen) {
                    setState(
                        state.copy(
                            isVolumeOpen = false
                        )
                    )
                } else {
                    setState(
                        state.copy(
                            isDateExecutionOpen = false,
                            isTimingOpen = false,
                            isVolumeOpen = true
                        )
                    )
                }
            }

            is UserDeviceManagementAction.OnChangeTypeActivationDialogClick -> {
                // Without a navigation id the action is dropped before any state changes, so
                // neither the flag nor the stored config record is touched.
                val userDeviceId: String =
                    savedStateHandle.get<String>(key = "userDeviceId")?.removePrefix("{")?.removeSuffix("}") ?: return
                setTypeActivationState(
                    type = action.type,
                    userDeviceId = userDeviceId,
                    isChecked = action.isChecked
                )
            }

            // Closes the sync modal without sending anything to the device.
            UserDeviceManagementAction.OnModalSyncActivationDismiss -> {
                setState(
                    state.copy(
                        isModalSyncingOpen = false
                    )
                )
            }

            is UserDeviceManagementAction.OnActivateStateClick -> {
                // Sends the state the user confirmed in the arming modal and then closes the
                // modal. The send runs in its own coroutine, so the modal closes without waiting
                // for the SMS result.
                sendFunctionToDeviceBySms(state = action.armState)
                setState(
                    state.copy(isModalArmingOpen = false)
                )
            }

            is UserDeviceManagementAction.OnActivateSyncStateClick -> {
                // Closes the sync modal first. The status request then runs in the background and
                // its result is not checked here.
                setState(
                    state.copy(isModalSyncingOpen = false)
                )
                viewModelScope.launch {
                    // Prefers the navigation id and falls back to the id of the loaded device
                    // model.
                    val userDeviceId: String = savedStateHandle.get<String>(key = "userDeviceId")?.removePrefix("{")?.removeSuffix("}")
                        ?: (state.userDevice?.userDeviceId ?: "")
                    sendSmsUseCase.sendFunctionToDeviceBySms(
                        userDeviceId = userDeviceId,
                        functionKey = "GetDeviceStatus_SMS"
                    )
                }
            }

            is UserDeviceManagementAction.OnChangeStateClick -> {
                // For each arm state the pattern is the same: do nothing if that action is already
                // marked as activated, otherwise record the choice. Then either open the
                // confirmation modal or, when the user has ticked the "don't ask" flag, send the
                // SMS at once without opening it.
                when (action.armState) {
                    ArmState.Arm -> {
                        if (state.isArmUiActionActivated) return
                        // The modal opens only when the flag is false. The send check below reads
                        // the same flag, which this copy leaves unchanged, so exactly one of the
                        // two happens.
                        setState(
                            state.copy(
                                isModalArmingOpen = !state.isActivationDialogChecked,
                                armingState = ArmState.Arm,
                                isSelected = ArmState.Arm,
                            )
                        )
                        if (state.isActivationDialogChecked) {
                            sendFunctionToDeviceBySms(state = ArmState.Arm)
                        }
                    }

                    ArmState.Pream -> {
                        // Part-arm follows the same pattern, using isHalfArmUiActionActivated as
                        // its guard and isMidActivationDialogChecked as its skip flag.
                        if (state.isHalfArmUiActionActivated) return
                        setState(
                            state.copy(
                                isModalArmingOpen = !state.isMidActivationDialogChecked,
                                armingState = ArmState.Pream,
                                isSelected = ArmState.Pream,
                            )
                        )
                        if (state.isMidActivationDialogChecked) {
                            sendFunctionToDeviceBySms(state = ArmState.Pream)
                        }
                    }

                    ArmState.Disarm -> {
                        // Disarm follows the same pattern, using isDisArmUiActionActivated as its
                        // guard and isDeActivationDialogChecked as its skip flag.
                        if (state.isDisArmUiActionActivated) return

                        setState(
                            state.copy(
                                isModalArmingOpen = !state.isDeActivationDialogChecked,
                                armingState = ArmState.Disarm,
                                isSelected = ArmState.Disarm,
                            )
                        )
                        if (state.isDeActivationDialogChecked) {
                            sendFunctionToDeviceBySms(state = ArmState.Disarm)
                        }
                    }

                }

            }

            is UserDeviceManagementAction.OnSyncCheckBoxClick -> {
                // The checkbox state changes in memory before the id check, so the screen shows
                // the tick even when no navigation id exists to store it under.
                setState(
                    state.copy(
                        isSynCheckBoxChecked = action.state
                    )
                )
                val userDeviceId: String =
                    savedStateHandle.get<String>(key = "userDeviceId")?.removePrefix("{")?.removeSuffix("}") ?: return
                viewModelScope.launch {
                    // Stores the choice under the "Sync" key as "isChecked" or "isNotChecked", the
                    // same key and values that getCheckedActivationUiAction seeds at startup.
                    addAppConfig.invoke(
                        key = "Sync",
                        keyType = APP_CONFIG_TYPE.CONTENT_KEY_VALUE,
                        value = if( action.state) "isChecked" else "isNotChecked",
                        userDeviceId = userDeviceId,
                        keyTitle = "Ui_Actions_state",
                        keyDescription = "",
                        isUpdatable = true,
                    )
                }
            }
        }
    }

    /**
     * Runs once at construction with the id taken from the navigation argument.
     */
    private fun updateMessageState(userDeviceId: String?) {
        viewModelScope.launch {
            userDeviceUseCase.updateMessageState(userDeviceId = userDeviceId!!)

        }

    }

    /**
     * Follows the stored status list for as long as viewModelScope lives. If the use case does not
     * return Resource.Success, nothing is collected and the screen keeps its default UI detail.
     */
    private fun updateUserDeviceState(userDeviceId: String?) {

        viewModelScope.launch {

            val flow = userDeviceUseCase.getUserDeviceStatus()
            if (flow is Resource.Success) {
                // collectLatest would cancel unfinished work for an older list, but each handler
                // here returns without suspending, so every emitted list is handled in full.
                flow.data.collectLatest { it ->
                    // The dashboard shows this device's status as it is stored.
                    setState(this@UserDeviceManagementViewModel.state.copy(currentState = it.find { it.userDeviceId == userDeviceId }))
                    // The lambda parameter is named state and shadows the ViewModel property. For
                    // that reason the code in this block reaches the screen state through
                    // this@UserDeviceManagementViewModel.
                    it.find { it.userDeviceId == userDeviceId }?.state.let { state ->
                        when (state) {
                            // Each confirmed arm state disables its own button and enables the
                            // other two. Here ARM disables Arm, while part-arm and disarm stay
                            // available.
                            UserDeviceState.ARM -> {
                                setState(
                                    this@UserDeviceManagementViewModel.state.copy(
                                        isTimingOpen = false,
                                        armingState = null
                                    )
                                )
                                _userDeviceUiDetail.value = _userDeviceUiDetail.value.copy(
                                    activationBtnState = ArmState.Arm,
                                    isArmActivateUiActionState = false,
                                    isHalfArmActivateUiActionState = true,
                                    isDeArmActivateUiActionState = true,
                                )

                                // Passes the matching ArmState back. Because currentState was just
                                // set to this same status, the early check in
                                // updateUserDeviceStatusArmState compares "ARM" with "Arm"
                                // ignoring case, finds them equal and returns without writing.
                                updateUserDeviceStatusArmState(
                                    userDeviceId = userDeviceId,
                                    state = ArmState.Arm
                                )

                            }

                            UserDeviceState.Pream -> {
                                setState(
                                    this@UserDeviceManagementViewModel.state.copy(
                                        isTimingOpen = false,
                                        armingState = null
                                    )
                                )


                                // Part-arm disables only its own button.
                                _userDeviceUiDetail.value = _userDeviceUiDetail.value.copy(
                                    activationBtnState = ArmState.Pream,
                                    isArmActivateUiActionState = true,
                                    isHalfArmActivateUiActionState = false,
                                    isDeArmActivateUiActionState = true,
                                )

                                updateUserDeviceStatusArmState(
                                    userDeviceId = userDeviceId,
                                    state = ArmState.Pream
                                )

                            }

                            UserDeviceState.DISARM -> {
                                setState(
                                    this@UserDeviceManagementViewModel.state.copy(
                                        isTimingOpen = false,
                                        armingState = null
                                    )
                                )

                                // Disarm disables only its own button.
                                _userDeviceUiDetail.value = _userDeviceUiDetail.value.copy(
                                    activationBtnState = ArmState.Disarm,
                                    isArmActivateUiActionState = true,
                                    isHalfArmActivateUiActionState = true,
                                    isDeArmActivateUiActionState = false,
                                )


                                updateUserDeviceStatusArmState(
                                    userDeviceId = userDeviceId,
                                    state = ArmState.Disarm
                                )

                            }

                            UserDeviceState.ERROR ->{


                                setState(
                                    this@UserDeviceManagementViewModel.state.copy(
                                        isTimingOpen = false,
                                        armingState = null
                                    )
                                )

                                // Only the connection state changes, so the button flags keep
                                // whatever values the previous status set.
                                _userDeviceUiDetail.value = _userDeviceUiDetail.value.copy(
                                    deviceState = ConnectionState.Error
                                )


                            }
                            UserDeviceState.NOT_APPROVED_CONNECTION ->{
                                setState(
                                    this@UserDeviceManagementViewModel.state.copy(
                                        isTimingOpen = false,
                                        armingState = null
                                    )
                                )

                                // A connection that has not been approved sets all three button
                                // flags to true.
                                _userDeviceUiDetail.value = _userDeviceUiDetail.value.copy(
                                    deviceState = ConnectionState.NotApproved,
                                    isArmActivateUiActionState = true,
                                    isHalfArmActivateUiActionState = true,
                                    isDeArmActivateUiActionState = true,
                                )

                            }
                            UserDeviceState.PENDING ->{

                                setState(
                                    this@UserDeviceManagementViewModel.state.copy(
                                        isTimingOpen = false,
                                        armingState = null
                                    )
                                )

                                // A pending connection sets all three button flags to true, the
                                // same as a connection that has not been approved.
                                _userDeviceUiDetail.value = _userDeviceUiDetail.value.copy(
                                    deviceState = ConnectionState.Pending,
                                    isArmActivateUiActionState = true,
                                    isHalfArmActivateUiActionState = true,
                                    isDeArmActivateUiActionState = true,
                                )


                            }
                            else -> {
                                // Covers a missing status and any state not listed above, shown as
                                // Disarm. Unlike the other branches, armingState and
                                // isTimingOpen are not reset.
                                _userDeviceUiDetail.value = _userDeviceUiDetail.value.copy(
                                    activationBtnState = ArmState.Disarm,
                                    isArmActivateUiActionState = true,
                                    isHalfArmActivateUiActionState = true,
                                    isDeArmActivateUiActionState = false,
                                )

                                // Writes a copy with no field changed, so the screen state keeps
                                // its current values.
                                setState(
                                    this@UserDeviceManagementViewModel.state.copy(

                                    )
                                )

                            }

                        }

                    }
                }
            }


        }

    }

    /** update system states according to last activation type**/
    internal fun updateUserDeviceStatusArmState(userDeviceId: String?, state: ArmState?) {
        // The check and the writes read the screen state's currentState, not the state argument,
        // so they depend on the last status stored by the collector in updateUserDeviceState.
        viewModelScope.launch {
            // A status that already holds this state is not written again, as each write makes the
            // status flow emit anew.
            if (this@UserDeviceManagementViewModel.state.currentState?.state?.name.equals(state?.name ?: UserDeviceState.NOT_SYNCED.name, ignoreCase = true)) return@launch
            // No state is written while the device is in an error, password-error, not-approved or
            // pending state, or when no status is known for it.
            when (this@UserDeviceManagementViewModel.state.currentState?.state) {
                UserDeviceState.ERROR,
                UserDeviceState.PASSWORD_ERROR,
                UserDeviceState.NOT_APPROVED_CONNECTION,
                UserDeviceState.PENDING,
                null,
                    -> {}

                else -> {

                    // Maps ArmState to the stored UserDeviceState, and a null argument becomes
                    // NOT_SYNCED. Each upsert goes to the status store that updateUserDeviceState
                    // is collecting.
                    when (state) {
                        ArmState.Arm -> {

                            userDeviceUseCase.upsertUserDeviceState(
                                UserDeviceStatus(
                                    userDeviceId = userDeviceId,
                                    state = UserDeviceState.ARM,
                                )
                            )

                        }

                        ArmState.Pream -> {

                            userDeviceUseCase.upsertUserDeviceState(
                                UserDeviceStatus(
                                    userDeviceId = userDeviceId,
                                    state = UserDeviceState.Pream,
                                )
                            )


                        }

                        ArmState.Disarm -> {


                            userDeviceUseCase.upsertUserDeviceState(
                                UserDeviceStatus(
                                    userDeviceId = userDeviceId,
                                    state = UserDeviceState.DISARM,
                                )
                            )


                        }

                        null -> {


                            userDeviceUseCase.upsertUserDeviceState(
                                UserDeviceStatus(
                                    userDeviceId = userDeviceId,
                                    state = UserDeviceState.NOT_SYNCED,
                                )
                            )


                        }
                    }

                }

            }
        }


    }

    /**
     * Runs once at construction. Seeding finishes before the collectors start, so they begin from
     * records that have already been written.
     */
    private fun getCheckedActivationUiAction(userDeviceId: String?) {

        viewModelScope.launch {

            // Seeds the record only when none is stored for this device (the lookup fails), then
            // follows it: the collectors keep the "don't ask again" flags in step with it.
            for (key in listOf("Arm", "Pream", "Disarm", "Sync")) {
                // Only the first emission is inspected. Any result other than Resource.Success,
                // including an empty flow, counts as no stored record and causes the default to be
                // written.
                if (getAppConfig.invoke<String>(key, userDeviceId.orEmpty()).firstOrNull() !is Resource.Success) {
                    addAppConfig.invoke(
                        key = key,
                        keyType = APP_CONFIG_TYPE.CONTENT_KEY_VALUE,
                        value = "isNotChecked",
                        userDeviceId = userDeviceId.orEmpty(),
                        keyTitle = "Ui_Actions_state",
                        keyDescription = "",
                        isUpdatable = true,
                    )
                }
            }
            // The four collectors run as children of this coroutine, in parallel with each other
            // and with the power_board listener below.
            launch { checkedActivationArm(userDeviceId) }
            launch { checkedActivationPreamble(userDeviceId) }
            launch { checkedActivationDisarm(userDeviceId) }
            launch { checkedActivationSync(userDeviceId) }

            // Keeps listening to the UiType config. Each emission recomputes which UI action is
            // activated.
            viewModelScope.launch {
                // Maps the stored text to an arm state. For example, "isMidActivated" becomes
                // Pream, while an unknown value keeps the current isActivated. Emissions that are
                // not a success are ignored.
                getAppConfig.invoke<String>("power_board", userDeviceId.orEmpty()).onEach { resource ->

                    if (resource is Resource.Success) {
                        state.copy(
                            isActivated = when (resource.data) {
                                "isArmActivated" -> ArmState.Arm
                                "isMidActivated" -> ArmState.Pream
                                "isDisarmActivated" -> ArmState.Disarm
                                else -> state.isActivated
                            }
                        ).also {
                            // The copy is built from the state as it was when the emission arrived
                            // and is written at once, so other fields set in between are kept.
                            setState(it)
                        }
                    }

                }.launchIn(viewModelScope)

            }

        }

    }

    /**
     * The in-memory flag is flipped no matter what isChecked says, and the stored value is taken
     * from isChecked. The two stay in step when the call comes from OnActivationCheckBoxClick,
     * which passes the negation of the current flag.
     */
    private fun setTypeActivationState(
        type: ArmState,
        userDeviceId: String,
        isChecked: Boolean
    ) {
        setState(
            when (type) {
                ArmState.Arm -> state.copy(
                    isActivationDialogChecked = !state.isActivationDialogChecked,
                )

                ArmState.Pream -> state.copy(
                    isMidActivationDialogChecked = !state.isMidActivationDialogChecked
                )

                ArmState.Disarm -> state.copy(
                    isDeActivationDialogChecked = !state.isDeActivationDialogChecked
                )
            }
        )
        // The write runs in the background, so the screen shows the new flag before the store
        // holds it.
        viewModelScope.launch {
            addAppConfig(
                key = when (type) {
                    ArmState.Arm -> "Arm"
                    ArmState.Pream -> "Pream"
                    ArmState.Disarm -> "Disarm"
                },
                keyType = APP_CONFIG_TYPE.CONTENT_KEY_VALUE,
                value = if( isChecked) "isChecked" else "isNotChecked",
                userDeviceId = userDeviceId,
                keyTitle = "Ui_Actions_state",
                keyDescription = "",
                isUpdatable = true,
            )
        }


    }

    /** send the arm state to the device by sms, showing a toast on failure**/

    private fun sendFunctionToDeviceBySms(
        state: ArmState
    ) {
          // Sends nothing, and shows no Toast, when the device model or its id has not been loaded
          // yet.
          val userDevice=  this@UserDeviceManagementViewModel.state.userDevice
         if( userDevice != null ){
             val userDeviceId=  userDevice.userDeviceId
             if( userDeviceId != null ){
                viewModelScope.launch {
                    try {
                          // The function key is the enum constant's name, so ArmState.Pream sends
                          // "Pream".
                          val resource= sendSmsUseCase.sendFunctionToDeviceBySms(
                            userDeviceId = userDeviceId,
                            functionKey =state.name
                        )
                        // A failed result and a thrown exception both show the same short Toast.
                        // viewModelScope runs on the main thread, so the Toast can be created
                        // here.
                        if(resource  is Resource.Failure){


                            Toast.makeText(context,context.getString(R.string.fail), Toast.LENGTH_SHORT).show()

                        }

                    } catch (e: Exception) {
                        Toast.makeText(context,context.getString(R.string.fail), Toast.LENGTH_SHORT).show()
                        e.printStackTrace()

                    }
                }
             }
         }

    }

    /**
     * Returns null rather than false when the device model or its device code is missing. This
     * lets callers tell "cannot tell yet" apart from a component that is not available.
     */
    internal suspend fun isComponentAvailable(componentKey: String): Boolean? {
        val userDevice=  state.userDevice
        if( userDevice != null ){
            val deviceCode=  userDevice.deviceCode
            if( deviceCode != null ){
                return userDeviceUseCase.showDeviceComponent(deviceCode, componentKey)
            }
        }
        return null

    }
     }

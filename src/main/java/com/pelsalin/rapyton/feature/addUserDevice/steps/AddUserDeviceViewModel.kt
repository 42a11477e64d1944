/*
 * Holds the state for a three-step wizard that registers a user device: the name and icon, then
 * the phone number and password, then the device model and its relay, zone and remote counts.
 * Every change replaces the single AddUserDeviceUiState in a MutableStateFlow with a modified
 * copy, and one-off pop-up messages travel through a Channel exposed as a flow. On creation it
 * starts loading the device list and reads the SIM cards. onEvent moves between steps and checks
 * each step before moving on. Step 2 also asks userDeviceUseCase whether the phone number is
 * already registered, and step 3 saves everything through userDeviceUseCase.save.
 */
package com.pelsalin.rapyton.feature.addUserDevice.steps

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.SubscriptionManager
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.paramModels.userDevice.SaveUserDeviceParamDomainModel
import com.pelsalin.domain.models.responseModels.device.DeviceResponseDomainModel
import com.pelsalin.domain.usecases.device.DeviceUseCase
import com.pelsalin.domain.usecases.userDevice.UserDeviceUseCase
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.util.UiText
import com.pelsalin.rapyton.feature.addUserDevice.component.Step
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class AddUserDeviceViewModel @Inject constructor(
    private val deviceUseCase: DeviceUseCase,
    private val userDeviceUseCase: UserDeviceUseCase,
    @ApplicationContext private val applicationContext: Context
) : ViewModel() {

    /**
     * Every mutator writes a fresh copy, so collectors of uiState see each change as a new value.
     */
    private val _uiState = MutableStateFlow(AddUserDeviceUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * A Channel built with no capacity argument is a rendezvous channel, so send suspends until a
     * collector takes the event, and receiveAsFlow hands each event to only one collector.
     */
    private val eventsChannel = Channel<AddUserDeviceEvent>()
    val events = eventsChannel.receiveAsFlow()

    /**
     * devices() loads asynchronously in viewModelScope, while simCards() reads the SIM list
     * synchronously during construction.
     */
    init {
        devices()
        simCards()
    }

    /**
     * Replaces the whole logos list with six options whose labels come from the given Context;
     * addNewUserDevice sends the chosen icon's iconName as deviceType and its text as logo.
     */
    fun initLogos(context: Context) {
        val logos = listOf(
            Icon(
                text = context.getString(R.string.home),
                id = R.drawable.ic_type_home,
                iconName = "ic_type_home"
            ),
            Icon(
                text = context.getString(R.string.villa),
                id = R.drawable.ic_villa,
                iconName = "ic_villa"
            ),
            Icon(
                text = context.getString(R.string.shop),
                id = R.drawable.ic_shop,
                iconName = "ic_shop"
            ),
            Icon(
                text = context.getString(R.string.store),
                id = R.drawable.ic_storeroom,
                iconName = "ic_storeroom"
            ),
            Icon(
                text = context.getString(R.string.office),
                id = R.drawable.ic_office,
                iconName = "ic_office"
            ),
            Icon(
                text = context.getString(R.string.other),
                id = R.drawable.ic_other,
                iconName = "ic_other"
            )
        )

        updateLogos(logos)
    }

    private fun updateLogos(logos: List<Icon>) {
        _uiState.value = _uiState.value.copy(logos = logos)
    }

    fun updateIsPartition(isPartition: Boolean) {
        _uiState.value = _uiState.value.copy(isPartition = isPartition)
    }

    fun updateIsIdentification(isIdentification: Boolean) {
        _uiState.value = _uiState.value.copy(isIdentification = isIdentification)
    }

    fun updateState(step: Step) {
        _uiState.value = _uiState.value.copy(currentStep = step)
    }

    /**
     * The icon must be written before step1Validate is recomputed, because step1IsValidation reads
     * uiState.value. The map then uses apply to set selected on the existing Icon objects in
     * place, marking only the one equal to the chosen icon by ==.
     */
    fun onDeviceIconChange(icon: Icon) {
        _uiState.value = _uiState.value.copy(icon = icon)
        _uiState.value = _uiState.value.copy(step1Validate = step1IsValidation())
        updateLogos(_uiState.value.logos.map {
            it.apply {
                selected = icon == this
            }
        })
    }


    /**
     * As with the icon, step1Validate is recomputed only after the new name is in the state, since
     * the check reads uiState.value.
     */
    fun onDeviceNameChange(deviceName: String) {
        _uiState.value = _uiState.value.copy(
            deviceName = deviceName
        )
        _uiState.value = _uiState.value.copy(step1Validate = step1IsValidation())
    }

    /**
     * Step 2 validity depends on both the password and the phone number, so it is re-evaluated
     * after either one changes.
     */
    fun onPasswordChange(password: String) {
        _uiState.value = _uiState.value.copy(
            password = password
        )
        _uiState.value = _uiState.value.copy(step2Validate = step2IsValidation())
    }

    fun onPhoneNumberChange(phoneNumber: String) {
        _uiState.value = _uiState.value.copy(
            phoneNumber = phoneNumber
        )
        _uiState.value = _uiState.value.copy(step2Validate = step2IsValidation())
    }


    private fun updateDevices(devices: List<DeviceResponseDomainModel>) {
        _uiState.value = _uiState.value.copy(devices = devices)
    }


    /**
     * step3Validate comes from step3IsValidation, which always returns true. The counts are
     * fetched in a coroutine; a null device or device code ends it early, so the previous counts
     * stay. Relay and remote counts are fetched first, then the zone count, and each is written to
     * the state as it becomes available.
     */
    fun updateSelectedDevice(device: DeviceResponseDomainModel?) {
        _uiState.value = _uiState.value.copy(
            selectedDevices = device,
            step3Validate = step3IsValidation()
        )

        viewModelScope.launch {
            val imei = device?.deviceCode ?: return@launch

            val relayCount = deviceUseCase.getRelayCount(imei)
            val remoteCount = deviceUseCase.getRemoteCount(imei)
            updateRelayCount(relayCount)
            val zoneCount = deviceUseCase.getZoneCount(imei)
            updateZoneCount(zoneCount)
            updateRemoteCount(remoteCount)
        }
    }


    /**
     * Selects the model whose device code a scanned QR code holds; false when no model has it.
     */
    fun onDeviceCodeScanned(deviceCode: String): Boolean {
        // Needs an exact string match. Until devices() has filled the list, or if that load
        // failed, the list is empty and this returns false.
        val device = uiState.value.devices.firstOrNull { it.deviceCode == deviceCode } ?: return false
        updateSelectedDevice(device)
        return true
    }

    /**
     * Preselects the first SIM; an empty list leaves selectedSimCard null.
     */
    fun updateSimCards(simCards: List<SimCard>) {
        _uiState.value = _uiState.value.copy(
            simCards = simCards,
            selectedSimCard = simCards.firstOrNull()
        )
    }

    fun updateRelayCount(relayCount: Int) {
        _uiState.value = _uiState.value.copy(relayCount = relayCount)
    }

    fun updateZoneCount(zoneCount: Int) {
        _uiState.value = _uiState.value.copy(zoneCount = zoneCount)
    }

    fun updateRemoteCount(remoteCount: Int) {
        _uiState.value = _uiState.value.copy(remoteCount = remoteCount)
    }

    fun onSimCardSelected(simCard: SimCard) {
        _uiState.value = _uiState.value.copy(selectedSimCard = simCard)
    }


    /**
     * Runs only on API 29 (Q) or later and only with READ_PHONE_STATE granted, since
     * SubscriptionInfo.cardId needs API 29. A null manager or subscription list becomes an empty
     * list, and then the state is left as it is.
     */
    private fun simCards() {
        val isGranted = ActivityCompat.checkSelfPermission(
            applicationContext,
            Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && isGranted) {
            val subscriptionManager =
                applicationContext.getSystemService(SubscriptionManager::class.java)

            val simCards = subscriptionManager?.activeSubscriptionInfoList.orEmpty().map {
                SimCard(
                    it.cardId,
                    it.displayName.toString()
                )
            }

            if (simCards.isNotEmpty()) {
                updateSimCards(simCards)
            }

        }


    }

    /**
     * Success means a user device already exists for the number. Any Failure, a network error
     * included, counts as not registered, which lets the wizard continue.
     */
    private suspend fun isPhoneNumberSubmitted(phoneNumber: String) =
        withContext(Dispatchers.IO) {
            when (userDeviceUseCase.userDeviceByPhoneNumber(phoneNumber)) {
                is Resource.Failure -> false

                is Resource.Success -> true
            }
        }

    fun onEvent(event: AddUserDeviceAction) {
        when (event) {
            is AddUserDeviceAction.OnStep1SubmitClick -> {
                if (step1IsValidation())
                    updateState(Step.STEP_2)

            }

            is AddUserDeviceAction.OnStep2SubmitClick -> {
                // The registration lookup runs before local validation. If the number is new but
                // the input is invalid, nothing happens and no message is sent.
                viewModelScope.launch {

                    val isSubmitted =
                        isPhoneNumberSubmitted(uiState.value.phoneNumber.orEmpty())
                    if (!isSubmitted) {
                        if (step2IsValidation()) {
                            updateState(Step.STEP_3)
                        }
                    } else {
                        eventsChannel.send(AddUserDeviceEvent.PopUpMessage(UiText.StringResource(R.string.phone_number_submission_error)))
                    }
                }

            }

            is AddUserDeviceAction.OnStep3SubmitClick -> {
                // step3IsValidation always returns true, so this click always starts the save.
                if (step3IsValidation()) {
                    addNewUserDevice(event.onSuccess)
                }
            }

            is AddUserDeviceAction.OnStepBackClick -> {
                // Back from STEP_1 (the else branch) does nothing.
                when (event.currentStep) {
                    Step.STEP_2 -> {
                        updateState(Step.STEP_1)

                    }

                    Step.STEP_3 -> {
                        updateState(Step.STEP_2)
                    }

                    else -> {}
                }
            }

            is AddUserDeviceAction.OnNavigateToStepClick -> {
                // Jumps straight to the requested step without running any validation.
                updateState(event.currentStep)
            }

            else -> {}
        }
    }


    private fun step1IsValidation(): Boolean {
        val state = uiState.value
        return !state.deviceName.isNullOrEmpty() && state.icon != null
    }

    /**
     * The number must be 11 characters and start with "09", for example "09123456789". A value
     * such as "9123456789" fails. The password only has to be non-empty.
     */
    private fun step2IsValidation(): Boolean {
        val state = uiState.value
        return state.phoneNumber.orEmpty().startsWith("09") && state.phoneNumber.orEmpty().length == 11
                && state.phoneNumber.orEmpty().isNotEmpty() && state.password.orEmpty()
            .isNotEmpty()
    }

    private fun step3IsValidation(): Boolean {
        return true
    }


    /**
     * Only Success fills the list; on Failure the devices stay empty and nothing is reported to
     * the user.
     */
    private fun devices() {
        viewModelScope.launch {
            val result = deviceUseCase.devices()
            if (result is Resource.Success) {
                updateDevices(result.data.item)
            }
        }
    }

    private fun addNewUserDevice(
        onSuccess: () -> Unit,
    ) {
        viewModelScope.launch {
            // Values are read from uiState when the coroutine runs, not when the click happened.
            // For example, the phone number "09123456789" is sent as "+989123456789".
            val deviceName = uiState.value.deviceName.orEmpty()
            val deviceType = uiState.value.icon?.iconName.orEmpty()
            val logo = uiState.value.icon?.text.orEmpty()
            val password = uiState.value.password.orEmpty()
            // Replaces the leading "0" of the local number with the "+98" country code
            val phoneNumber = "+98${uiState.value.phoneNumber.orEmpty().trim().substring(
                1,
                uiState.value.phoneNumber.orEmpty().length
            )}"
            val isPartition = uiState.value.isPartition
            val isIdentification = uiState.value.isIdentification
            // Null when no SIM card was read, for example below API 29 or without permission.
            val simCardId = uiState.value.selectedSimCard?.cardId
            val userDeviceId = uiState.value.userDeviceId
            // Empty string when no device was selected, since step 3 validation does not require a
            // selection.
            val deviceCode = uiState.value.selectedDevices?.deviceCode.orEmpty()
            val relay = uiState.value.relayCount
            val zone = uiState.value.zoneCount
            val remote = uiState.value.remoteCount

            // Arguments are positional and several of them are strings, so swapping two of them
            // still compiles but sends wrong data.
            val userDeviceParamDomainModel = SaveUserDeviceParamDomainModel(
                deviceName,
                logo,
                phoneNumber,
                userDeviceId,
                password,
                deviceType,
                isPartition,
                isIdentification,
                simCardId,
                SaveUserDeviceParamDomainModel.Device(
                    deviceCode = deviceCode,
                    relayCount = relay,
                    zoneCount = zone,
                    remoteCount = remote
                )
            )


            // isIdentification is passed both inside the model and as a separate argument to save.
            when (userDeviceUseCase.save(
                userDeviceParamDomainModel,
                uiState.value.isIdentification
            )) {
                is Resource.Failure -> eventsChannel.send(
                    AddUserDeviceEvent.PopUpMessage(
                        UiText.StringResource(R.string.fail)
                    )
                )

                is Resource.Success -> {
                    // Rewrites the counts with their current values. onSuccess runs inside
                    // viewModelScope after a successful save, and a Failure only sends the
                    // R.string.fail pop-up without calling it.
                    updateRelayCount(uiState.value.relayCount)
                    updateRemoteCount(uiState.value.remoteCount)
                    updateZoneCount(uiState.value.zoneCount)
                    onSuccess()
                }
            }
        }


    }
}

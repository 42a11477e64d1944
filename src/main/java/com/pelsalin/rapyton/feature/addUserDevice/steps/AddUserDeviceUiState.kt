/*
 * Holds the add-device screen state as one immutable data class, so changes are made with `copy`,
 * and every field has a default.
 */
package com.pelsalin.rapyton.feature.addUserDevice.steps

import com.pelsalin.domain.models.responseModels.device.DeviceResponseDomainModel
import com.pelsalin.rapyton.feature.addUserDevice.component.Step

/**
 * The no-argument form starts on `STEP_1` with empty text and no selections, and step 3 already
 * counts as valid while steps 1 and 2 do not. Relay, zone and remote counts each default to 10.
 */
data class AddUserDeviceUiState(
    val currentStep: Step = Step.STEP_1,
    val deviceName: String = "",
    val password: String = "",
    val phoneNumber: String = "",
    val step1Validate: Boolean = false,
    val step2Validate: Boolean = false,
    val step3Validate: Boolean = true,
    val icon: Icon? = null,
    val selectedDevices: DeviceResponseDomainModel? = null,
    val isIdentification: Boolean = false,
    val isPartition: Boolean = false,
    val relayCount: Int = 10,
    val zoneCount: Int = 10,
    val remoteCount: Int = 10,
    val userDeviceId: String = "",

    val devices: List<DeviceResponseDomainModel> = emptyList(),
    val logos: List<Icon> = emptyList(),
    val simCards: List<SimCard> = emptyList(),
    val selectedSimCard: SimCard? = null
)

/*
 * Groups one device's detail values into an immutable data class, combining nullable domain status
 * types, plain strings, a connection state and three boolean flags so they can be passed around
 * and compared as a single value.
 */
package com.pelsalin.rapyton.feature.userDeviceManagement.util

import com.pelsalin.domain.usecases.userDevice.AntennaState
import com.pelsalin.domain.usecases.userDevice.ArmState
import com.pelsalin.rapyton.feature.userDeviceManagement.ConnectionState
import com.pelsalin.domain.usecases.userDevice.BatteryState
import com.pelsalin.domain.usecases.userDevice.CoverageState
import com.pelsalin.domain.usecases.userDevice.LineState
import com.pelsalin.domain.usecases.userDevice.PowerState
import com.pelsalin.domain.usecases.userDevice.SirenState

/**
 * Built with no arguments, every nullable field is null, deviceModel and serialNumber are empty,
 * and all three action flags are true. Speaker and siren share the SirenState type, and the
 * generated copy() lets callers change single fields.
 */
data class UserDeviceUiDetail(
    val coverageState: CoverageState? = null,
    val nv: String? = null,
    val deviceModel: String = "",
    val serialNumber: String = "",
    val csq: String? = null,
    val speaker: SirenState? = null,
    val siren: SirenState? = null,
    val power: PowerState? = null,
    val line: LineState? = null,
    val battery: BatteryState? = null,
    val antenna: AntennaState? = null,
    val lastUpdate: String? = null,
    val activationBtnState: ArmState? = null,
    val isArmActivateUiActionState: Boolean = true,
    val isHalfArmActivateUiActionState: Boolean = true,
    val isDeArmActivateUiActionState: Boolean = true,
    val deviceState: ConnectionState? = null,
)

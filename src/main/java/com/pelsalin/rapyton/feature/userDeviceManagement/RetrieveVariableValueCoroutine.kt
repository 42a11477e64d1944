/*
 * Maps one device info response onto the view model's UI detail flow, one component at a time:
 * speaker, power, battery, antenna, line. For each component, the view model is asked whether it
 * is available. If it is, the reported state is copied across; if not, the field is cleared to
 * null whatever the response says. The response is fixed at construction, so each response needs
 * its own instance.
 */
package com.pelsalin.rapyton.feature.userDeviceManagement

import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceInfoResponseDomainModel
import com.pelsalin.domain.usecases.userDevice.AntennaState
import com.pelsalin.domain.usecases.userDevice.BatteryState
import com.pelsalin.domain.usecases.userDevice.LineState
import com.pelsalin.domain.usecases.userDevice.PowerState
import com.pelsalin.domain.usecases.userDevice.SirenState
import com.pelsalin.rapyton.feature.userDeviceManagement.util.UserDeviceUiDetail
import kotlinx.coroutines.flow.update

/**
 * Copies the reported component states into the UI detail; states of components
 * the device does not have are cleared.
 */
internal class RetrieveVariableValueCoroutine(
    private val viewModel: UserDeviceManagementViewModel,
    private val deviceInfo: UserDeviceInfoResponseDomainModel,
) {

    /**
     * Runs the five blocks in order with no early exit, and each block writes only its own field.
     * Each field goes through a separate update call. A collector of the flow may therefore
     * briefly see earlier fields holding new values while later ones still hold old values.
     */
    suspend fun execute() {
        // Comparing with true sends false, and also null if the result is nullable, to the else
        // branch that clears speaker. For example, an unavailable Speaker with sirenState ON still
        // yields speaker = null.
        if (viewModel.isComponentAvailable("Speaker") == true) {
            // A null state clears the field. A constant without its own branch falls to else and
            // keeps the previous value.
            when (deviceInfo.sirenState) {
                // update copies the current detail and changes one field, leaving the others
                // intact. It reruns the lambda if another writer changed the value in the
                // meantime.
                null -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        speaker = null
                    )
                }

                SirenState.ON -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        speaker = SirenState.ON
                    )
                }

                SirenState.OFF -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        speaker = SirenState.OFF
                    )
                }

                else -> Unit
            }
        } else viewModel._userDeviceUiDetail.update { it.copy(speaker = null) }

        // Same pattern as speaker, keyed on "Power": only ON and OFF are copied.
        if (viewModel.isComponentAvailable("Power") == true) {
            when (deviceInfo.powerState) {
                null -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        power = null
                    )
                }

                PowerState.ON -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        power = PowerState.ON
                    )
                }

                PowerState.OFF -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        power = PowerState.OFF
                    )
                }

                else -> Unit
            }
        } else viewModel._userDeviceUiDetail.update { it.copy(power = null) }

        if (viewModel.isComponentAvailable("Battery") == true) {
            // Five battery constants are copied one to one. A reported MID with Battery available
            // gives battery = MID; the same report with Battery unavailable gives null.
            when (deviceInfo.batteryState) {
                null -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        battery = null
                    )
                }

                BatteryState.FULL -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        battery = BatteryState.FULL
                    )
                }

                BatteryState.OFF -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        battery = BatteryState.OFF
                    )
                }

                BatteryState.LOW -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        battery = BatteryState.LOW
                    )
                }

                BatteryState.MID -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        battery = BatteryState.MID
                    )
                }

                BatteryState.NO_ICON -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        battery = BatteryState.NO_ICON
                    )
                }

                else -> Unit
            }
        } else viewModel._userDeviceUiDetail.update { it.copy(battery = null) }

        // Antenna mirrors battery: FULL, OFF, LOW, MID and NO_ICON are copied, null clears, and an
        // unavailable antenna is cleared regardless of the report.
        if (viewModel.isComponentAvailable("Antenna") == true) {
            when (deviceInfo.antennaState) {
                null -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        antenna = null
                    )
                }

                AntennaState.FULL -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        antenna = AntennaState.FULL
                    )
                }

                AntennaState.OFF -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        antenna = AntennaState.OFF
                    )
                }

                AntennaState.LOW -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        antenna = AntennaState.LOW
                    )
                }

                AntennaState.MID -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        antenna = AntennaState.MID
                    )
                }

                AntennaState.NO_ICON -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        antenna = AntennaState.NO_ICON
                    )
                }

                else -> Unit
            }
        } else viewModel._userDeviceUiDetail.update { it.copy(antenna = null) }

        // Final block: line takes ON or OFF. Nothing is returned, so callers read the outcome from
        // the view model's detail flow.
        if (viewModel.isComponentAvailable("Line") == true) {
            when (deviceInfo.lineState) {
                null -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        line = null
                    )
                }

                LineState.ON -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        line = LineState.ON
                    )
                }

                LineState.OFF -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        line = LineState.OFF
                    )
                }

                else -> Unit
            }
        } else viewModel._userDeviceUiDetail.update { it.copy(line = null) }

    }
}

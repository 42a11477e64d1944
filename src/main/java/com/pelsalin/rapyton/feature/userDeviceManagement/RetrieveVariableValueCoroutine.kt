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
     * Each component gets its own update call, so collectors of the flow may see some states
     * refreshed and others not yet. The copy keeps every other field as it was.
     */
    suspend fun execute() {
        // Siren state depends on the "Speaker" component. Only a true answer counts as available.
        // False or null clears the state, the same as a missing component.
        if (viewModel.isComponentAvailable("Speaker") == true) {
            // A null report clears the state. Any value not listed here keeps the previous siren
            // state instead of clearing it.
            when (deviceInfo.sirenState) {
                null -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        sirenState = null
                    )
                }

                SirenState.ON -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        sirenState = SirenState.ON
                    )
                }

                SirenState.OFF -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        sirenState = SirenState.OFF
                    )
                }

                else -> Unit
            }
        } else viewModel._userDeviceUiDetail.update { it.copy(sirenState = null) }

        // Same rules as the siren. An unavailable component or a null report clears the state, and
        // an unlisted value keeps the old state.
        if (viewModel.isComponentAvailable("Power") == true) {
            when (deviceInfo.powerState) {
                null -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        powerState = null
                    )
                }

                PowerState.ON -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        powerState = PowerState.ON
                    )
                }

                PowerState.OFF -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        powerState = PowerState.OFF
                    )
                }

                else -> Unit
            }
        } else viewModel._userDeviceUiDetail.update { it.copy(powerState = null) }

        // Same rules as the siren, applied to the battery state.
        if (viewModel.isComponentAvailable("Battery") == true) {
            // Five battery values are copied unchanged, NO_ICON among them. It is stored as a
            // state of its own, not as null.
            when (deviceInfo.batteryState) {
                null -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        batteryState = null
                    )
                }

                BatteryState.FULL -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        batteryState = BatteryState.FULL
                    )
                }

                BatteryState.OFF -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        batteryState = BatteryState.OFF
                    )
                }

                BatteryState.LOW -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        batteryState = BatteryState.LOW
                    )
                }

                BatteryState.MID -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        batteryState = BatteryState.MID
                    )
                }

                BatteryState.NO_ICON -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        batteryState = BatteryState.NO_ICON
                    )
                }

                else -> Unit
            }
        } else viewModel._userDeviceUiDetail.update { it.copy(batteryState = null) }

        // Same rules as the battery. An unavailable component or a null report clears the state,
        // and an unlisted value keeps the old antenna state.
        if (viewModel.isComponentAvailable("Antenna") == true) {
            when (deviceInfo.antennaState) {
                null -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        antennaState = null
                    )
                }

                AntennaState.FULL -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        antennaState = AntennaState.FULL
                    )
                }

                AntennaState.OFF -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        antennaState = AntennaState.OFF
                    )
                }

                AntennaState.LOW -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        antennaState = AntennaState.LOW
                    )
                }

                AntennaState.MID -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        antennaState = AntennaState.MID
                    )
                }

                AntennaState.NO_ICON -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        antennaState = AntennaState.NO_ICON
                    )
                }

                else -> Unit
            }
        } else viewModel._userDeviceUiDetail.update { it.copy(antennaState = null) }

        // Same rules as the siren, applied to the line state.
        if (viewModel.isComponentAvailable("Line") == true) {
            when (deviceInfo.lineState) {
                null -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        lineState = null
                    )
                }

                LineState.ON -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        lineState = LineState.ON
                    )
                }

                LineState.OFF -> viewModel._userDeviceUiDetail.update {
                    it.copy(
                        lineState = LineState.OFF
                    )
                }

                else -> Unit
            }
        } else viewModel._userDeviceUiDetail.update { it.copy(lineState = null) }

    }
}

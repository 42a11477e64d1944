/*
 * Models a device's reported info: arm, siren, power, line, battery and antenna states, an update
 * date, a serial number and the linked user device, all nullable. It can be built directly through
 * the constructor or through the nested Builder, which chains setters and then calls build(). Only
 * the Builder path rewrites the user device's phone number, so the two routes can yield different
 * phone formats.
 */
package com.pelsalin.domain.models.responseModels.userDevice

import com.pelsalin.domain.models.responseModels.ResponseDomainModel
import com.pelsalin.domain.usecases.userDevice.AntennaState
import com.pelsalin.domain.usecases.userDevice.ArmState
import com.pelsalin.domain.usecases.userDevice.BatteryState
import com.pelsalin.domain.usecases.userDevice.LineState
import com.pelsalin.domain.usecases.userDevice.PowerState
import com.pelsalin.domain.usecases.userDevice.SirenState
import com.pelsalin.domain.util.reformPhoneNumber

data class UserDeviceInfoResponseDomainModel(
    val armState: ArmState?,
    val updateDate: String?,
    val sirenState: SirenState?,
    val powerState: PowerState?,
    val lineState: LineState?,
    val batteryState: BatteryState?,
    val antennaState: AntennaState?,
    val userDevice: UserDeviceResponseDomainModel?,
    val serialNumber: String?
): ResponseDomainModel{

    /**
     * Every field starts null, so any setter left uncalled yields null in the built model. Each
     * setter returns this builder via apply, so calls can be chained in any order.
     */
    class Builder {
        private var armState: ArmState? = null
        private var userDevice: UserDeviceResponseDomainModel? = null
        private var lineState: LineState? = null
        private var powerState: PowerState? = null
        private var sirenState: SirenState? = null
        private var updateDate: String? = null
        private var serialNumber: String? = null
        private var batteryState: BatteryState? = null
        private var antennaState: AntennaState? = null

        fun armState(armState: ArmState?) = apply { this.armState = armState }
        fun updateDate(updateDate: String?) = apply { this.updateDate = updateDate }
        fun sirenState(sirenState: SirenState?) = apply { this.sirenState = sirenState }
        fun batteryState(batteryState: BatteryState?) = apply { this.batteryState = batteryState }
        fun antennaState(antennaState: AntennaState?) = apply { this.antennaState = antennaState }
        fun powerState(powerState: PowerState?) = apply { this.powerState = powerState }
        fun lineState(lineState: LineState?) = apply { this.lineState = lineState }
        fun serialNumber(serialNumber: String?) = apply { this.serialNumber = serialNumber }
        fun userDevice(userDevice: UserDeviceResponseDomainModel?) = apply { this.userDevice = userDevice }

        /**
         * Copies each builder field one-to-one into the constructor; userDevice is the only value
         * altered on the way.
         */
        fun build() =
            UserDeviceInfoResponseDomainModel(
                armState = armState,
                userDevice = userDevice?.apply {
                    // apply works on the passed instance itself, not on a copy, so the reformatted
                    // phoneNumber is also written into the caller's UserDeviceResponseDomainModel.
                    // A null phoneNumber is left untouched.
                    this.phoneNumber?.let { phoneNumber = it.reformPhoneNumber() }
                },
                lineState = lineState,
                powerState = powerState,
                sirenState = sirenState,
                updateDate = updateDate,
                serialNumber = serialNumber,
                batteryState = batteryState,
                antennaState = antennaState
            )
    }

}

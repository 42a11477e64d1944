/*
 * Groups the telephone, speaker and device-type icon enums, each of which includes NO_ICON; the
 * sealed class itself holds no state.
 */
package com.pelsalin.rapyton.feature.userDeviceManagement.component

sealed class IconStats {
    enum class TelephoneStatus {
        OFF , ON , NO_ICON
    }

    enum class SpeakerStatus {
        OFF ,
        ON ,
        NO_ICON
    }

    enum class DeviceType {
        MOBILE,
        MOBILE_WITH_KEYS,
        KEYPAD,
        DEVICE,
        NO_ICON
    }
}

/*
 * Five volume levels from off to full, chosen by getVolumeState.
 */
package com.pelsalin.rapyton.feature.userDeviceManagement

enum class VolumeState {
    VOLUME_OFF,
    VOLUME_LOW,
    VOLUME_MID,
    VOLUME_HIGH,
    VOLUME_FULL,
}

/*
 * Maps a volume slider value to a VolumeState.
 */
@file:JvmName("UserDeviceManagementViewModelKt")

package com.pelsalin.rapyton.feature.userDeviceManagement

internal fun getVolumeState(volumeRange: Float): VolumeState = when (volumeRange) {
    0F -> VolumeState.VOLUME_OFF
    25F -> VolumeState.VOLUME_LOW
    50F -> VolumeState.VOLUME_MID
    // Matching is exact equality, so any other value, such as 30F or 100F, falls through to
    // VOLUME_FULL.
    75F -> VolumeState.VOLUME_HIGH
    else -> VolumeState.VOLUME_FULL
}

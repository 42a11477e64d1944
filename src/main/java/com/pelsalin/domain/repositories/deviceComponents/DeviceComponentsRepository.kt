/*
 * Declares a single suspending yes/no check keyed by device code and component key.
 */
package com.pelsalin.domain.repositories.deviceComponents

interface DeviceComponentsRepository {
    suspend fun showDeviceComponentsByUserDeviceId(
        deviceCode: String,
        componentKey: String
    ): Boolean
}

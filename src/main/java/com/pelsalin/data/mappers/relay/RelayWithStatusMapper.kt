/*
 * Combines a stored relay with its stored status into one domain object, reusing both
 * single-entity extension converters.
 */
package com.pelsalin.data.mappers.relay

import com.pelsalin.data.models.userDeviceRelay.UserDeviceRelayWithStatusEntity
import com.pelsalin.domain.models.responseModels.relay.RelayWithStatus

fun UserDeviceRelayWithStatusEntity.toRelayWithStatus(): RelayWithStatus {
    return RelayWithStatus(
        relayDomainModel = this.relay.toRelayDomain(),
        status = this.status.toRelayStatus()
    )
}

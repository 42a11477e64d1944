/*
 * Extension functions copy relayId, state, userDeviceId and sendTime between the stored relay
 * status entity and the domain RelayStatus, in both directions. A round trip gives back the same
 * values.
 */
package com.pelsalin.data.mappers.relay

import com.pelsalin.data.models.userDeviceRelay.UserDeviceRelayStatusEntity
import com.pelsalin.domain.models.responseModels.relay.RelayStatus

fun UserDeviceRelayStatusEntity.toRelayStatus(): RelayStatus {
    return RelayStatus(
        relayId = this.relayId,
        state = this.state,
        userDeviceId = this.userDeviceId,
        sendTime = this.sendTime
    )
}

fun RelayStatus.toUserDeviceRelayStatusEntity(): UserDeviceRelayStatusEntity {
    return UserDeviceRelayStatusEntity(
        relayId = this.relayId,
        userDeviceId = this.userDeviceId,
        state = this.state,
        sendTime = this.sendTime
    )
}

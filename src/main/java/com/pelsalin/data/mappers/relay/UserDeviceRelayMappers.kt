/*
 * Extension functions convert relays between the domain model and the stored entity. They copy id,
 * name, device id, type and user as they are.
 */
package com.pelsalin.data.mappers.relay

import com.pelsalin.data.models.userDeviceRelay.UserDeviceRelayEntity
import com.pelsalin.domain.models.responseModels.relay.RelayDomainModel

import java.util.Date

fun RelayDomainModel.toRelayEntity(): UserDeviceRelayEntity {
    // updateAt is set to the moment of conversion and the domain model's own updateAt is ignored,
    // so an entity to domain to entity round trip refreshes the timestamp.
    return UserDeviceRelayEntity(
        relayId = this.relayId,
        name = this.name,
        userDeviceId = this.userDeviceId,
        updateAt = Date(),
        type = this.type,
        user = this.user
    )
}


fun UserDeviceRelayEntity.toRelayDomain(): RelayDomainModel {
    // The stored updateAt is passed through unchanged, unlike the reverse direction.
    return RelayDomainModel(
        userDeviceId = this.userDeviceId,
        relayId = this.relayId,
        type = this.type,
        name = this.name,
        user = this.user,
        updateAt = this.updateAt,
    )
}

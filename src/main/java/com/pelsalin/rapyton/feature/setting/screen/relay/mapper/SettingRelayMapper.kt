/*
 * Converts relays between domain and UI models, renaming relayId to id and name to title, with
 * type copied as is; mapping back needs the device id from the caller.
 */
package com.pelsalin.rapyton.feature.setting.screen.relay.mapper

import com.pelsalin.domain.models.responseModels.relay.RelayDomainModel
import com.pelsalin.domain.models.responseModels.relay.RelayUi

fun RelayDomainModel.toRelayUi(): RelayUi {
    return RelayUi(
        id = this.relayId,
        title = this.name,
        type = this.type
    )
}

fun RelayUi.toRelayDomainModel(userDeviceId: String): RelayDomainModel {
    return RelayDomainModel(
        userDeviceId = userDeviceId,
        relayId = this.id!!,
        type = this.type,
        name = this.title
    )
}

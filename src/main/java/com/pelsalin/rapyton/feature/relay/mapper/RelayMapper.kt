/*
 * Flattens a RelayWithStatus into a RelayUi, taking the id, name and type from its domain model.
 */
package com.pelsalin.rapyton.feature.relay.mapper

import com.pelsalin.domain.models.responseModels.relay.RelayUi
import com.pelsalin.domain.models.responseModels.relay.RelayWithStatus

fun RelayWithStatus.toRelayUi() = RelayUi(
    id = relayDomainModel.relayId,
    title = relayDomainModel.name,
    status = status,
    icon = null,
    type = relayDomainModel.type
)

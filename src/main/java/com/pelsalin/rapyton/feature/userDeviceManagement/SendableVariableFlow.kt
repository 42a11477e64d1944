/*
 * A flow that passes each upstream list through SendableFilterCollector, so its collectors only
 * ever see variables that have not been sent yet.
 */
package com.pelsalin.rapyton.feature.userDeviceManagement

import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceVariableResponseDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SendableVariableFlow(private val upstream: Flow<List<UserDeviceVariableResponseDomainModel>>) : Flow<List<UserDeviceVariableResponseDomainModel>> {
    override suspend fun collect(collector: FlowCollector<List<UserDeviceVariableResponseDomainModel>>) {
        // Upstream is collected again on every collect call; nothing is cached between collectors.
        upstream.collect(SendableFilterCollector(collector))
    }
}

/*
 * Lists the two relay behaviour types used by RelayDomainModel and RelayUi.
 */
package com.pelsalin.domain.models.responseModels.relay

enum class RelayFunctionalityType() {
    MOMENTARY,
    DECISIVE
}

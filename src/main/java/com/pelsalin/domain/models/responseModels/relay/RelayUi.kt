/*
 * Relay display model; every field has a default, and only title and type are mutable.
 */
package com.pelsalin.domain.models.responseModels.relay

data class RelayUi(
    val id: Int? = null,
    var title: String = "",
    val status: RelayStatus? = null,
    val icon: Int? = null,
    var type: RelayFunctionalityType = RelayFunctionalityType.DECISIVE,
    val hasTimer: Boolean? = null,
)

/*
 * Immutable UI state with one optional string that defaults to null, so ChargeState() needs no
 * arguments.
 */
package com.pelsalin.rapyton.feature.setting.screen.chargeScreen

data class ChargeState(
    val test: String? = null
)

/*
 * Shared singleton callback that does nothing, for places needing a non-null lambda.
 */
package com.pelsalin.rapyton.feature.setting.screen.smsAndZone.component

internal object ZoneMenuNoOp : () -> Unit {
    override fun invoke() = Unit
}

/*
 * Callback object that does nothing when invoked, for no-argument slots.
 */
package com.pelsalin.rapyton.feature.setting.screen.chargeScreen

internal object EmptyNumberAction : () -> Unit {
    override fun invoke() = Unit
}

package com.pelsalin.rapyton.feature.setting.screen.chargeScreen

/**
 * A singleton function object that takes no arguments and returns Unit, usable wherever a () ->
 * Unit callback is required.
 */
object CustomRowEmptyAction : () -> Unit {
    override fun invoke() = Unit
}

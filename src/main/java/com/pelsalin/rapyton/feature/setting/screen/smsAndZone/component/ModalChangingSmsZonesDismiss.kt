/*
 * Wraps a dismiss callback in a function object that forwards each call.
 */
package com.pelsalin.rapyton.feature.setting.screen.smsAndZone.component

internal class ModalChangingSmsZonesDismiss(
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}

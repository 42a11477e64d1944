/*
 * Function object whose invoke runs the supplied dismiss callback and nothing else.
 */
package com.pelsalin.rapyton.feature.setting.screen.smsAndZone.component

internal class ModalChangingSmsZonesDismissAlt(
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}

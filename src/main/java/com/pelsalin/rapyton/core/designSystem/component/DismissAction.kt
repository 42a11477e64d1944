/*
 * Wraps onDismiss as a no-argument callback that forwards every call to it unchanged.
 */
package com.pelsalin.rapyton.core.designSystem.component

internal class DismissAction(
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}

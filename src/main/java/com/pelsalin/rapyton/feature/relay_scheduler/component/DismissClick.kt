/*
 * Wraps a dismiss callback so each invocation forwards straight to it.
 */
package com.pelsalin.rapyton.feature.relay_scheduler.component

private class DismissClick(
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() = onDismiss()
}

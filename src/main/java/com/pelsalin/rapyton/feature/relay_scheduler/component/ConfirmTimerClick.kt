/*
 * Wraps a confirm callback so each invocation forwards straight to it.
 */
package com.pelsalin.rapyton.feature.relay_scheduler.component

private class ConfirmTimerClick(
    private val onConfirmTimerClick: () -> Unit
) : () -> Unit {
    override fun invoke() = onConfirmTimerClick()
}

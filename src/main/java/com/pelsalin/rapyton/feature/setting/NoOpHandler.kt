/*
 * Supplies one shared zero-argument callback that does nothing when invoked.
 */
package com.pelsalin.rapyton.feature.setting

internal object NoOpHandler : () -> Unit {
    override fun invoke() {
        // No operation
    }
}

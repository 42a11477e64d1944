/*
 * Marks AM as selected by writing true into the shared mutable state, which Compose readers
 * observe.
 */
package com.pelsalin.rapyton.feature.relay_scheduler.component

import androidx.compose.runtime.MutableState

private class SetAmSelectedTrue(
    private val isAmSelected: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isAmSelected.value = true
    }
}

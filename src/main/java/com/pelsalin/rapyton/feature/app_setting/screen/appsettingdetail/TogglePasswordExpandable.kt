/*
 * Inverts the caller-owned Compose boolean on each call, e.g. false becomes true, and a second
 * call restores false.
 */
package com.pelsalin.rapyton.feature.app_setting.screen.appsettingdetail

import androidx.compose.runtime.MutableState

internal class TogglePasswordExpandable(
    private val enterPasswordExpandable: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        enterPasswordExpandable.value = !enterPasswordExpandable.value
    }

}

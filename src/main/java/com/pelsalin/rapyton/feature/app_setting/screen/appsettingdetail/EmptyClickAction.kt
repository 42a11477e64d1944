/*
 * Provides a shared no-op click handler; invoking it changes no state.
 */
package com.pelsalin.rapyton.feature.app_setting.screen.appsettingdetail

internal object EmptyClickAction : () -> Unit {
    override fun invoke() {
    }

}

/*
 * Invoking it hides a bottom sheet by writing false into the shared visibility state it holds.
 */
package com.pelsalin.rapyton.core.designSystem.component

import androidx.compose.runtime.MutableState

internal class DismissPasswordErrorSheet(private val showBottomSheetDelegate: MutableState<
    Boolean>) : Function0<Unit> {
  override operator fun invoke() {
    showBottomSheetDelegate.value = false
  }
}

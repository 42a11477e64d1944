/*
 * A shared callback that does nothing when invoked.
 */
package com.pelsalin.rapyton.core.designSystem.component

internal object EmptyClickAction : Function0<Unit> {
  override operator fun invoke() {
  }
}

/*
 * A singleton zero-argument callback whose invocation does nothing and returns Unit.
 */
package com.pelsalin.rapyton.core.designSystem.component

internal object AccessErrorNoOp : Function0<Unit> {
    override fun invoke() {}
}

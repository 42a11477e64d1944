/*
 * A callback object that does nothing when invoked.
 */
package com.pelsalin.rapyton.feature.loginPassword

private object NoOpLoginPasswordAction : () -> Unit {
    override fun invoke() = Unit
}

/*
 * Makes popUpTo also remove its target destination; LoginPasswordNavOptions uses it.
 */
package com.pelsalin.rapyton.feature.loginPassword

import androidx.navigation.PopUpToBuilder

internal object PopUpToInclusive : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = true
    }
}

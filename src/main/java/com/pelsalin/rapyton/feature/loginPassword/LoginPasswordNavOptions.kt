/*
 * Navigation options that pop the back stack through the LoginPassword route inclusive, removing
 * that screen after navigating.
 */
package com.pelsalin.rapyton.feature.loginPassword

import androidx.navigation.NavOptionsBuilder

import com.pelsalin.rapyton.navigation.Screens

private object LoginPasswordNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.popUpTo(Screens.LoginPassword.route, PopUpToInclusive)
    }
}

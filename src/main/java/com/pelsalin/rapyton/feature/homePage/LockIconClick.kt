/*
 * Click handler for the lock icon: it first locks the app through the view model, then navigates
 * to the password login route.
 */
package com.pelsalin.rapyton.feature.homePage

import androidx.navigation.NavController
import com.pelsalin.rapyton.navigation.Screens

internal class LockIconClick(
    private val viewModel: HomeViewModel,
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        viewModel.lockApp()
        navController.navigate(Screens.LoginPassword.route)
    }
}

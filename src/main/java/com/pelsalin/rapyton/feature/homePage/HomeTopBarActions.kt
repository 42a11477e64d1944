/*
 * Supplies the action icons for the home top bar. The lock icon is drawn only while
 * isLockIconVisible holds true; clicking it locks the app through the view model and then
 * navigates to the password login screen. The app-settings icon is drawn in every case, after the
 * lock icon.
 */
package com.pelsalin.rapyton.feature.homePage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavController
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.Dimensions

private class HomeTopBarActions(
    private val spacing: Dimensions,
    private val navigateToAppSetting: () -> Unit,
    private val isLockIconVisible: State<Boolean>,
    private val viewModel: HomeViewModel,
    private val navController: NavController,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Because the State is read here, the lock icon appears or disappears on the next
        // recomposition after the flag changes.
        if (isLockIconVisible.value) {
            Icon(
                painter = painterResource(R.drawable.ic_lock),
                contentDescription = "Lock",
                modifier = Modifier
                    .padding(
                        spacing.spaceMedium, // Start
                        spacing.spaceMedium, // Top
                        spacing.spaceMedium, // End
                        spacing.spaceMedium  // Bottom
                    )
                    .clickable(
                        onClick = LockIconClick(
                            viewModel = viewModel,
                            navController = navController
                        )
                    ),
                tint = MaterialTheme.colorScheme.inversePrimary
            )
        }
        // The handler is remembered with navigateToAppSetting as its key, so the same instance is
        // kept across recompositions until that callback changes.
        val onAppSettingClick = remember(navigateToAppSetting) {
            AppSettingClick(navigateToAppSetting)
        }
        AppSettingIcon(onClick = onAppSettingClick)
    }
}

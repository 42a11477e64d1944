package com.pelsalin.rapyton.feature.app_setting.screen.appsettingdetail

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelsalin.rapyton.feature.app_setting.AppSettingAction
import com.pelsalin.rapyton.feature.app_setting.AppSettingViewModel

/**
 * Detail screen on AppSettingViewModel. isDarkMode goes straight to the screen instead of through
 * an action.
 */
@Composable
fun AppSettingDetailRoot(
    navigateBack: () -> Unit,
    isDarkMode: (Boolean) -> Unit,
    viewModel: AppSettingViewModel = hiltViewModel()
){
    // The screen collects the events: one Channel gives each event to one collector only.
    // Close navigates back first, then the same action still goes to viewModel.onAction.
    AppSettingDetailScreen(
        uiState = viewModel.state,
        onAction = {action ->
            when(action) {
                is AppSettingAction.OnCloseClick -> {
                    navigateBack()
                }
                else -> {}
            }
            viewModel.onAction(action)
        },
        isDarkMode = isDarkMode
    )
}

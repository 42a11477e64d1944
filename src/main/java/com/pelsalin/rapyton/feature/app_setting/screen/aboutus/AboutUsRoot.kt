/*
 * Connects the About Us screen to the settings ViewModel from Hilt, passing its state down and its
 * actions back.
 */
package com.pelsalin.rapyton.feature.app_setting.screen.aboutus

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelsalin.rapyton.feature.app_setting.AppSettingAction
import com.pelsalin.rapyton.feature.app_setting.AppSettingViewModel

@Composable
fun AboutUsRoot(
    navigateBack: () -> Unit,
    viewModel: AppSettingViewModel = hiltViewModel<AppSettingViewModel>()
) {
    // OnCloseClick navigates back and is still forwarded to the ViewModel, while onCloseClick
    // navigates back directly.
    AboutUsScreen(
        uiState = viewModel.state,
        onAction = { action ->
            when (action) {
                is AppSettingAction.OnCloseClick -> {
                    navigateBack()
                }

                else -> Unit
            }
            viewModel.onAction(action)
        },
        onCloseClick = navigateBack,
    )
}

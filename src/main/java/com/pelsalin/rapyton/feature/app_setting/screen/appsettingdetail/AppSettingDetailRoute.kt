package com.pelsalin.rapyton.feature.app_setting.screen.appsettingdetail

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.util.ObserveAsEvents
import com.pelsalin.rapyton.feature.app_setting.AppSettingAction
import com.pelsalin.rapyton.feature.app_setting.AppSettingEvent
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
    val context = LocalContext.current
    ObserveAsEvents(viewModel.events) { event ->
        when(event) {
            is AppSettingEvent.ResetResult -> {
                // Only a successful reset shows a toast. A failed ResetResult shows nothing here.
                if(event.success){
                    Toast.makeText(context, R.string.reset_done_text, Toast.LENGTH_SHORT).show()
                }
            }
            else -> {}
        }
    }
    // Close navigates back first, then the same action still goes to viewModel.onAction.
    AppSettingDetailScreen(
        state = viewModel.state,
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

/*
 * Binds AppSettingViewModel to AppSettingScreen, turning the view model's events into short toasts
 * and screen actions into navigation. Each action may first call a navigation callback, and it is
 * then always passed on to viewModel.onAction. Only Error and SubmitSuccessful events show
 * anything, and OnRemoteClick and any other actions navigate nowhere.
 */
package com.pelsalin.rapyton.feature.app_setting.screen.appsetting

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.util.ObserveAsEvents
import com.pelsalin.rapyton.feature.app_setting.AppSettingAction
import com.pelsalin.rapyton.feature.app_setting.AppSettingEvent
import com.pelsalin.rapyton.feature.app_setting.AppSettingViewModel

@Composable
fun AppSettingRoot(
    navigateBack: () -> Unit,
    navigateToAppSettingDetailScreen : () -> Unit,
    navigateToAboutUsScreen : () -> Unit,
    viewModel: AppSettingViewModel = hiltViewModel(),
){
    // The context is read during composition so the event lambda below can resolve the error text
    // and show toasts.
    val context = LocalContext.current
    ObserveAsEvents(viewModel.events) { event ->
        when(event) {
            is AppSettingEvent.Error -> {
                // The error becomes text only here, resolved with the context when it is shown.
                val message = event.error.asString(context)
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
            AppSettingEvent.SubmitSuccessful -> {
                Toast.makeText(context, R.string.submitted, Toast.LENGTH_SHORT).show()
            }
            else -> {}
        }
    }
    // For close, app setting and about-us clicks, navigation runs before the view model receives
    // the action.
    AppSettingScreen(
        uiState = viewModel.state,
        onAction = {action ->
            when(action) {
                is AppSettingAction.OnCloseClick -> {
                    navigateBack()
                }
                is AppSettingAction.OnAppSettingClick -> {
                    navigateToAppSettingDetailScreen()
                }
                is AppSettingAction.OnAboutUsClick -> {
                    navigateToAboutUsScreen()
                }
                is AppSettingAction.OnRemoteClick -> {

                }
                else -> {}
            }
            viewModel.onAction(action)
        }
    )
}

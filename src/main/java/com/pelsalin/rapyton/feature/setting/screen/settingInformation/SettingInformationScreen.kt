package com.pelsalin.rapyton.feature.setting.screen.settingInformation

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.util.ObserveAsEvents

// Wires the setting information view model to the screen, shows a toast for SIM card
// change results and forwards actions to the view model.
@Composable
fun SettingInformationRoot(
    navigateBack: () -> Unit,
    viewModel: SettingInformationViewModel = hiltViewModel()
) {

    // Read here because a CompositionLocal can only be read during composition, and the event
    // callback below runs outside it.
    val context = LocalContext.current

    ObserveAsEvents(viewModel.events) { event ->
        when (event) {
            is SettingInformationEvent.OnSimCardChangeResult -> {
                // Every OnSimCardChangeResult shows the same success text; no field of the event
                // is read.
                Toast.makeText(
                    context,
                    R.string.change_simcard_success,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    // The screen receives only state and a callback, not the view model.
    SettingInformation(
        navigateBack = navigateBack,
        uiState = viewModel.state,
        onAction = viewModel::onAction
    )

}

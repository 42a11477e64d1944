package com.pelsalin.rapyton.feature.relay_scheduler

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelsalin.rapyton.feature.relay_scheduler.component.ModalTimePicker

// Root composable: obtains the view model, wires actions to it and shows the timer pickers.
@Composable
fun RelaySchedulerScreenRoot(
    viewModel: RelaySchedulerViewModel = hiltViewModel(),
) {
    RelaySchedulerScreen(
        state = viewModel.state,
        onAction = viewModel::onAction
    )

    // Timer
    if (viewModel.state.isPowerOnTimerOpen) {
        // remember(viewModel) keeps the same lambda across recompositions for the same view model,
        // so the picker is not handed a new callback on every state change.
        ModalTimePicker(
            onDismiss = remember(viewModel) {
                { viewModel.onAction(RelaySchedulerAction.OnModalTimerDismiss) }
            },
            type = TimeType.ON,
            state = viewModel.state,
            onAction = viewModel::onAction,
            onConfirm = remember(viewModel) {
                {
                    // The confirm action is sent before the dismiss, so it is handled while the
                    // picker is still open.
                    viewModel.onAction(RelaySchedulerAction.OnConfirmPowerOnTimerClick)
                    viewModel.onAction(RelaySchedulerAction.OnModalTimerDismiss)
                }
            }
        )
    }

    // Checked separately from the power-on flag, so if both flags are set, both pickers are shown.
    if (viewModel.state.isPowerOffTimerOpen) {
        ModalTimePicker(
            onDismiss = remember(viewModel) {
                { viewModel.onAction(RelaySchedulerAction.OnModalTimerDismiss) }
            },
            type = TimeType.OFF,
            state = viewModel.state,
            onAction = viewModel::onAction,
            onConfirm = remember(viewModel) {
                {
                    viewModel.onAction(RelaySchedulerAction.OnConfirmPowerOffTimerClick)
                    viewModel.onAction(RelaySchedulerAction.OnModalTimerDismiss)
                }
            }
        )
    }

}

/*
 * Hosts a three-step add-device flow: the route collects the view model's state, shows its
 * one-shot pop-up messages as toasts, and passes user actions down to the stateless screen. The
 * route first handles any action that leaves the flow (back, scanner, step 3 submit) and then
 * forwards every action to the view model. The screen draws a step indicator and animates between
 * step contents based on the current step.
 */
package com.pelsalin.rapyton.feature.addUserDevice.steps

import android.widget.Toast
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.AnikTopAppBar
import com.pelsalin.rapyton.core.util.ObserveAsEvents
import com.pelsalin.rapyton.feature.addUserDevice.component.AddUserDeviceStepView
import com.pelsalin.rapyton.feature.addUserDevice.component.Step
import com.pelsalin.rapyton.feature.addUserDevice.steps.step1.AddUserDeviceStep1Route
import com.pelsalin.rapyton.feature.addUserDevice.steps.step2.AddUserDeviceStep2Route
import com.pelsalin.rapyton.feature.addUserDevice.steps.step3.AddUserDeviceStep3Route
import com.pelsalin.rapyton.theme.RapytonTheme

@Composable
fun AddUserDeviceRoute(
    navigateBack: () -> Unit = {},
    navigateToScanner: () -> Unit = {},
    viewModel: AddUserDeviceViewModel = hiltViewModel(),
) {
    // Captured once here so the event handler can build toasts and resolve each message's text
    // with the same context.
    val context = LocalContext.current

    // Handles one-shot events rather than state, so each PopUpMessage is shown once as a short
    // toast.
    ObserveAsEvents(viewModel.events) { event ->
        when (event) {
            is AddUserDeviceEvent.PopUpMessage -> {
                Toast.makeText(
                    context,
                    event.message.asString(context),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    // The navigation callback runs before `viewModel.onEvent`, and the `else` branch still
    // forwards step actions to the view model.
    AddUserDeviceScreen(
        uiState = viewModel.uiState.collectAsState().value, onEvent = { action ->
            when (action) {
                AddUserDeviceAction.OnBackClick -> navigateBack()
                AddUserDeviceAction.OnScannerClick -> navigateToScanner()
                is AddUserDeviceAction.OnStep3SubmitClick -> navigateBack()
                else -> {}
            }
            viewModel.onEvent(action)
        })
}

@Composable
internal fun AddUserDeviceScreen(uiState: AddUserDeviceUiState, onEvent: (AddUserDeviceAction) -> Unit) {
    Scaffold(topBar = {
        AnikTopAppBar(
            title = stringResource(R.string.add_device),
            showBackButton = true,
            onBackClick = {
                when (uiState.currentStep) {
                    // On step 1, back leaves the flow. On later steps it sends OnStepBackClick
                    // with the current step, which the route only forwards to the view model.
                    Step.STEP_1 -> onEvent(AddUserDeviceAction.OnBackClick)
                    else -> onEvent(AddUserDeviceAction.OnStepBackClick(uiState.currentStep))
                }
            },
        )
    }, modifier = Modifier.fillMaxSize()) { paddingValues ->
        Column(modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()) {
            // Tapping a step in the indicator sends OnNavigateToStepClick with that step.
            AddUserDeviceStepView(
                step = uiState.currentStep,
                onStepClick = {
                    onEvent(AddUserDeviceAction.OnNavigateToStepClick(it))
                },
            )

            // Animates whenever `currentStep` changes. Branch on the lambda's `it`, not `uiState`,
            // so outgoing content keeps its own step during the transition.
            AnimatedContent(targetState = uiState.currentStep, label = "") {
                when (it) {
                    Step.STEP_1 -> AddUserDeviceStep1Route()
                    Step.STEP_2 -> AddUserDeviceStep2Route()
                    // Submit sends OnBackClick, so submitting step 3 leaves the flow through
                    // `navigateBack`.
                    Step.STEP_3 -> AddUserDeviceStep3Route(
                        navigateToScanner = { onEvent(AddUserDeviceAction.OnScannerClick) },
                        onSubmitClick = { onEvent(AddUserDeviceAction.OnBackClick) },
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun AddUserDeviceScreenPreview() {
    RapytonTheme {

    }
}

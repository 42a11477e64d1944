/*
 * Builds the third step of the add-device flow. It shows a model picker, an identification
 * checkbox, a device question, a partition checkbox and a verification button. The partition
 * checkbox appears only for a selected device that reports partition handling. The route collects
 * the view model's uiState as Compose State and wires every callback to the view model, so the
 * screen reads state and only reports user choices. Submission passes the caller's onSubmitClick
 * inside an OnStep3SubmitClick action to onEvent instead of calling it directly. Back presses are
 * routed by the current step.
 */
package com.pelsalin.rapyton.feature.addUserDevice.steps.step3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelsalin.domain.models.responseModels.device.DeviceResponseDomainModel
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.AnikActionButton
import com.pelsalin.rapyton.core.util.BackPressHandler
import com.pelsalin.rapyton.feature.addUserDevice.component.Step
import com.pelsalin.rapyton.feature.addUserDevice.steps.AddUserDeviceAction
import com.pelsalin.rapyton.feature.addUserDevice.steps.AddUserDeviceUiState
import com.pelsalin.rapyton.feature.addUserDevice.steps.AddUserDeviceViewModel
import com.pelsalin.rapyton.feature.addUserDevice.steps.step3.component.CheckBoxIdentification
import com.pelsalin.rapyton.feature.addUserDevice.steps.step3.component.CheckBoxPartition
import com.pelsalin.rapyton.feature.addUserDevice.steps.step3.component.DividerView
import com.pelsalin.rapyton.feature.addUserDevice.steps.step3.component.ModelSelection
import com.pelsalin.rapyton.feature.addUserDevice.steps.step3.component.QuestionFromDevice
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme

/**
 * Entry point that takes its view model from Hilt by default; a caller can pass its own instance
 * instead.
 */
@Composable
fun AddUserDeviceStep3Route(
    navigateToScanner: () -> Unit,
    onSubmitClick: () -> Unit = {},
    viewModel: AddUserDeviceViewModel = hiltViewModel()
) {
    // Selection callbacks call the view model's update methods directly, while submit and back
    // reach it as actions through onEvent.
    AddDeviceScreen(
        uiState = viewModel.uiState.collectAsState(),
        onEvent = viewModel::onEvent,
        navigateToScanner = navigateToScanner,
        onSubmitClick = {
            viewModel.onEvent(AddUserDeviceAction.OnStep3SubmitClick(onSubmitClick))
        },
        onDeviceSelected = {
            viewModel.updateSelectedDevice(it)
        },
        onPartitionSelected = {
            viewModel.updateIsPartition(it)
        },
        onIdentificationSelected = {
            viewModel.updateIsIdentification(it)
        }
    )
}

@Composable
private fun AddDeviceScreen(
    uiState: State<AddUserDeviceUiState> = mutableStateOf(AddUserDeviceUiState()),
    onEvent: (AddUserDeviceAction) -> Unit = {},
    navigateToScanner: () -> Unit = {},
    onSubmitClick: () -> Unit = {},
    onDeviceSelected: (DeviceResponseDomainModel) -> Unit = {},
    onPartitionSelected: (Boolean) -> Unit = {},
    onIdentificationSelected: (Boolean) -> Unit = {}
) {
    val spacing = LocalSpacing.current

    // On STEP_1 the back press becomes OnBackClick; any other step sends OnStepBackClick with that
    // step, so STEP_2 is reported as OnStepBackClick(STEP_2).
    BackPressHandler {
        when(uiState.value.currentStep) {
            Step.STEP_1 -> onEvent(AddUserDeviceAction.OnBackClick)
            else -> onEvent(AddUserDeviceAction.OnStepBackClick(uiState.value.currentStep))
        }
    }

    // The button stays disabled until step3Validate in the state is true, and its click runs the
    // same submit path as the question item below.
    Scaffold(
        bottomBar = {
            AnikActionButton(
                modifier = Modifier
                    .padding(spacing.spaceMedium)
                    .fillMaxWidth(),
                text = stringResource(R.string.device_verification),
                enabled = uiState.value.step3Validate,
                onClick = { onSubmitClick() }
            )
        }
    ) { scaffoldPadding ->
        Column(
            modifier = Modifier
                .padding(scaffoldPadding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement =  Arrangement.spacedBy(spacing.spaceXLarge),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(spacing.spaceMedium),
                text = stringResource(R.string.enter_device_model),
                style = MaterialTheme.typography.titleLarge,
                textAlign = TextAlign.Start,
            )
            // relayCount and the device list come from state, and selectedDevices is passed in as
            // the current selection.
            ModelSelection(
                navigateToScanner = navigateToScanner,
                relayCount = uiState.value.relayCount,
                devices = uiState.value.devices,
                onDeviceSelected = onDeviceSelected,
                selectedDevice = uiState.value.selectedDevices
            )
            DividerView()
            CheckBoxIdentification(uiState.value.isIdentification, onIdentificationSelected)
            // Tapping the question submits the step through the same onSubmitClick as the bottom
            // button.
            QuestionFromDevice(onClick = onSubmitClick)
            // The partition checkbox is shown only when a device is selected and its
            // deviceHandlePartition is true; no selection or a null flag hides it.
            uiState.value.selectedDevices?.deviceHandlePartition?.let {
                if (it) {
                    CheckBoxPartition(uiState.value.isPartition, onPartitionSelected)
                }
            }
        }
    }
}

/**
 * Renders the screen inside the app theme with a fresh default AddUserDeviceUiState and no-op
 * callbacks.
 */
@Composable
fun AddDeviceDeviceTypePreview() {
    RapytonTheme {
        AddDeviceScreen(
            uiState = remember { mutableStateOf(AddUserDeviceUiState()) },
            navigateToScanner = {}
        )
    }
}

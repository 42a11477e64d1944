/*
 * Runs the first step of adding a user device. A route composable collects the view model's UI
 * state, loads the logos once, and re-applies the chosen icon whenever the state changes. It then
 * hands the state and the view-model callbacks to a stateless screen. The screen shows a logo
 * picker and a name field, with a bottom button that sends the step-1 submit action. A preview
 * renders that screen with its default arguments.
 */
package com.pelsalin.rapyton.feature.addUserDevice.steps.step1

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.AnikActionButton
import com.pelsalin.rapyton.core.designSystem.component.AnikOutlinedTextField
import com.pelsalin.rapyton.feature.addUserDevice.steps.AddUserDeviceAction
import com.pelsalin.rapyton.feature.addUserDevice.steps.AddUserDeviceUiState
import com.pelsalin.rapyton.feature.addUserDevice.steps.AddUserDeviceViewModel
import com.pelsalin.rapyton.feature.addUserDevice.steps.Icon
import com.pelsalin.rapyton.feature.addUserDevice.steps.step1.component.DevicesLogoView
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme

@Composable
fun AddUserDeviceStep1Route(
    viewModel: AddUserDeviceViewModel = hiltViewModel(),
) {
    // Each new collected value is the effect's key, so the effect restarts on every state change.
    // It reads the current icon from the view model and, when it is non-null, calls
    // onDeviceIconChange with it.
    val uiState = viewModel.uiState.collectAsState().apply {
        LaunchedEffect(value) {
            viewModel.uiState.value.icon?.let {
                viewModel.onDeviceIconChange(it)
            }
        }
    }
    val context = LocalContext.current
    // The key true never changes, so initLogos runs once while this route stays in composition,
    // using the Context taken from LocalContext.
    LaunchedEffect(true) {
        viewModel.initLogos(context)
    }
    // The State object itself is passed, not its value, so the screen reads uiState.value at each
    // place it needs a field.
    AddDeviceLogoScreen(
        uiState = uiState,
        onDeviceNameChange = viewModel::onDeviceNameChange,
        onDeviceIconChange = viewModel::onDeviceIconChange,
        navigateToNextStep = { viewModel.onEvent(AddUserDeviceAction.OnStep1SubmitClick) },
    )
}

@Composable
private fun AddDeviceLogoScreen(
    uiState: State<AddUserDeviceUiState> = mutableStateOf(AddUserDeviceUiState()),
    onDeviceNameChange: (String) -> Unit = {},
    onDeviceIconChange: (Icon) -> Unit = {},
    navigateToNextStep: () -> Unit = {},
) {
    // Despite its name, this holds the whole spacing object, and the padding and arrangement below
    // read its spaceMedium field.
    val spaceMedium = LocalSpacing.current

    // The button's enabled flag mirrors step1Validate, so the submit action can only be sent once
    // the state marks step 1 as valid.
    Scaffold(
        bottomBar = {
            AnikActionButton(
                modifier = Modifier
                    .padding(spaceMedium.spaceMedium)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.device_custoization_title_button),
                enabled = uiState.value.step1Validate,
                onClick = navigateToNextStep,
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(spaceMedium.spaceMedium)
                .background(color = MaterialTheme.colorScheme.background)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(spaceMedium.spaceMedium),
            horizontalAlignment = Alignment.Start,
        ) {
            DevicesLogoView(
                logos = uiState.value.logos,
                onItemSelected = onDeviceIconChange,
            )

            // The text comes back from uiState.deviceName, so the field shows what the view model
            // stores after onDeviceNameChange. Input is capped at 50 characters on one line.
            AnikOutlinedTextField(
                label = stringResource(id = R.string.enter_desired_name),
                value = uiState.value.deviceName,
                onValueChange = { onDeviceNameChange(it) },
                placeholder = stringResource(id = R.string.deviceNameSample),
                maxLength = 50,
                maxLines = 1,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done,
                ),
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
fun AddDeviceLogoRoutePreview() {
    // Wraps the screen in the app theme so it previews with the app's styling.
    RapytonTheme {
        AddDeviceLogoScreen()
    }
}

/*
 * Renders the second step of adding a user device: a phone number field, a numeric password field,
 * a SIM card picker when more than one SIM is listed, and a submit button pinned to the bottom.
 * The route collects the view model's ui state and passes it to a stateless screen, which only
 * reads that state and reports each edit, selection and click back through callbacks. Back presses
 * and the submit click become AddUserDeviceAction events, so any change of step is decided by the
 * view model and not by this screen.
 */
package com.pelsalin.rapyton.feature.addUserDevice.steps.step2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.AnikActionButton
import com.pelsalin.rapyton.core.designSystem.component.AnikOutlinedPasswordTextField
import com.pelsalin.rapyton.core.designSystem.component.AnikOutlinedTextField
import com.pelsalin.rapyton.core.util.BackPressHandler
import com.pelsalin.rapyton.feature.addUserDevice.component.Step
import com.pelsalin.rapyton.feature.addUserDevice.steps.AddUserDeviceAction
import com.pelsalin.rapyton.feature.addUserDevice.steps.AddUserDeviceUiState
import com.pelsalin.rapyton.feature.addUserDevice.steps.AddUserDeviceViewModel
import com.pelsalin.rapyton.feature.addUserDevice.steps.SimCard
import com.pelsalin.rapyton.feature.addUserDevice.steps.step2.component.SimCardsRadioGroup
import com.pelsalin.rapyton.feature.addUserDevice.steps.step3.component.DividerView
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme

/**
 * Connects the Hilt-provided view model to the stateless screen; collectAsState makes the screen
 * recompose whenever uiState emits a new value.
 */
@Composable
fun AddUserDeviceStep2Route(viewModel: AddUserDeviceViewModel = hiltViewModel()) {
    AddDeviceScreen(
        uiState = viewModel.uiState.collectAsState(),
        onPhoneNumberChange = { viewModel.onPhoneNumberChange(it) },
        onPasswordChange = { viewModel.onPasswordChange(it) },
        onSimCardSelected = { viewModel.onSimCardSelected(it) },
        onSubmitClick = {
            viewModel.onEvent(AddUserDeviceAction.OnStep2SubmitClick)
        },
        onEvent = viewModel::onEvent
    )
}


/**
 * Every parameter has a default, so the screen can be built without a view model: callbacks then
 * do nothing and the state is a fresh AddUserDeviceUiState.
 */
@Composable
private fun AddDeviceScreen(
    uiState: State<AddUserDeviceUiState> = mutableStateOf(AddUserDeviceUiState()),
    onPhoneNumberChange: (String) -> Unit = {},
    onPasswordChange: (String) -> Unit = {},
    onSimCardSelected: (SimCard) -> Unit = {},
    onSubmitClick: () -> Unit = {},
    onEvent: (AddUserDeviceAction) -> Unit = {}
) {
    val spacing = LocalSpacing.current

    // currentStep is read when back is pressed, not when this is composed. On STEP_1 the flow is
    // left with OnBackClick; on any other step OnStepBackClick is sent carrying that step.
    BackPressHandler {
        when (uiState.value.currentStep) {
            Step.STEP_1 -> onEvent(AddUserDeviceAction.OnBackClick)
            else -> onEvent(AddUserDeviceAction.OnStepBackClick(uiState.value.currentStep))
        }
    }

    // The button is enabled only while step2Validate is true; that flag is read from the ui state,
    // not computed here. The content column adds the scaffold's padding on top of its own
    // horizontal padding and scrolls vertically so all fields stay reachable.
    Scaffold(bottomBar = {
        AnikActionButton(
            modifier = Modifier
                .padding(spacing.spaceMedium)
                .fillMaxWidth(),
            text = stringResource(R.string.device_custoization_title_button),
            enabled = uiState.value.step2Validate,
            onClick = { onSubmitClick() }
        )
    }) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(horizontal = spacing.spaceMidMedium)
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(spacing.spaceMedium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.padding(spacing.spaceMedium))
            // The field shows uiState.phoneNumber, so typed text appears only after the view model
            // stores it. maxLength caps the input at 11 characters.
            AnikOutlinedTextField(
                label = stringResource(R.string.add_device_screen_sim_card_input_label),
                value = uiState.value.phoneNumber,
                onValueChange = { onPhoneNumberChange(it) },
                placeholder = stringResource(R.string.add_device_screen_sim_card_place_holder),
                maxLength = 11,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Next
                ),
            )

            // Like the phone field, the shown password always comes from the ui state. It uses a
            // numeric password keyboard, and no length cap is set here.
            AnikOutlinedPasswordTextField(
                value = uiState.value.password,
                onValueChange = { onPasswordChange(it) },
                labelValue = stringResource(id = R.string.add_device_screen_password_input_label),
                placeholder = stringResource(id = R.string.add_device_screen_password_place_holder),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = ImeAction.Done,
                )
            )
            Spacer(modifier = Modifier.padding(spacing.spaceMedium))
            // The trailing lambda is empty, so the divider gets no content of its own.
            DividerView(modifier = Modifier.size(spacing.spaceXLarge)) {}
            Spacer(
                modifier = Modifier
                    .height(spacing.spaceLarge)
            )

            // The SIM prompt and radio group appear only when two or more SIM cards are listed;
            // with zero or one card this screen offers no SIM choice.
            if (uiState.value.simCards.size > 1) {
                Text(
                    text = stringResource(R.string.which_sim_should_be_connected),
                    style = MaterialTheme.typography.bodyMedium
                )
                // Selection is forwarded unchanged to the view model, and the checked item follows
                // selectedSimCard from the state.
                SimCardsRadioGroup(
                    simCards = uiState.value.simCards,
                    selectedSimCard = uiState.value.selectedSimCard,
                    onItemSelected = onSimCardSelected
                )
            }

        }
    }
}

@Preview
@Composable
fun AddDeviceScreenPreview() {
    // The preview draws only the theme with empty content, so none of this screen's fields appear
    // in it.
    RapytonTheme { }
}

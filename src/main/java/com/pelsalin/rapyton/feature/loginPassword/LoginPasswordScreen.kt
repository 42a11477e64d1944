/*
 * Shows an app-lock screen where the user types a numeric password and reaches the home route only
 * when it equals the view model's appPassword. The root composable turns one-off view model events
 * into toasts, intercepts back presses and hands state and an action callback to the private
 * screen. The screen keeps the typed password and its visibility in local remembered state, not in
 * the view model state, and draws a forgot-password dialog driven entirely by view model state and
 * actions. When the screen first enters composition it calls loginToApp on the view model.
 */
package com.pelsalin.rapyton.feature.loginPassword

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.util.ObserveAsEvents
import com.pelsalin.rapyton.feature.homePage.HomeViewModel
import com.pelsalin.rapyton.feature.loginPassword.component.ForgotPasswordDialog
import com.pelsalin.rapyton.feature.loginPassword.util.LoginPasswordEvent
import com.pelsalin.rapyton.navigation.Screens
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme
import com.pelsalin.rapyton.theme.shapes

/**
 * Entry point for this destination; onLogInSuccess is called only after a successful password
 * reset, not after a normal password match, which navigates by itself further down.
 */
@Composable
fun LoginPasswordScreenRoot(
    navController: NavController,
    onLogInSuccess: () -> Unit,
    viewModel: LoginPasswordViewModel = hiltViewModel(),
    homeViewModel: HomeViewModel = hiltViewModel()
) {
    // Captured during composition so the event lambda below can build toasts without reading a
    // composition local.
    val context = LocalContext.current

    // Each event the view model sends on eventChannel is handled here once, as a side effect
    // rather than as part of the rendered state.
    ObserveAsEvents(viewModel.eventChannel) { event ->
        when (event) {
            is LoginPasswordEvent.OnResetPasswordResult -> {
                // A successful reset both shows the success toast and calls onLogInSuccess, so the
                // user gets past the lock without typing the app password.
                if (event.isSuccess) {
                    Toast.makeText(
                        context,
                        R.string.delete_app_password_success,
                        Toast.LENGTH_SHORT
                    ).show()
                    onLogInSuccess()
                } else {
                    // On failure the screen stays as it is; the dialog's visibility is left to the
                    // view model state.
                    Toast.makeText(
                        context,
                        R.string.delete_app_password_failed,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            is LoginPasswordEvent.OnCheckPhoneNumberResult -> {
                // This branch always shows the duplicate phone number toast, whatever data the
                // event carries.
                Toast.makeText(context, R.string.duplicate_phone_number_error, Toast.LENGTH_SHORT)
                    .show()
            }
        }

    }

    // Consumes back presses on this screen
    BackHandler {

    }
    // Only state, onAction and navController are passed down, so the screen resolves its view
    // models through hiltViewModel itself; under the same ViewModelStoreOwner these are the same
    // instances the root uses.
    LoginPasswordScreen(
        state = viewModel.state,
        onAction = viewModel::onAction,
        navController = navController
    )
}

/**
 * Renders the lock form, the forgot-password dialog and the submit arrow, and checks the password
 * against viewModel.appPassword directly rather than through onAction.
 */
@Composable
private fun LoginPasswordScreen(
    state: LoginPasswordState,
    onAction: (LoginPasswordAction) -> Unit,
    navController: NavController,
    viewModel: LoginPasswordViewModel = hiltViewModel(),
    homeViewModel: HomeViewModel = hiltViewModel()
) {
    val spacing = LocalSpacing.current
    val context = LocalContext.current
    // Uses remember, not rememberSaveable, so the visibility toggle resets to hidden on a
    // configuration change.
    var showPassword = remember { mutableStateOf(false) }
    // The typed password lives only here and is never sent through onAction, so the view model
    // state never holds it; like showPassword it is lost on a configuration change.
    var passwordState = remember { mutableStateOf("") }

    // The dialog is composed whenever the state flag is true; every field and button inside it
    // maps to one LoginPasswordAction, and dismissing sends a visibility change to false.
    if (state.isForgotPasswordDialogVisible) {
        ForgotPasswordDialog(
            stepValue = state.step,
            passwordValue = state.currentDevicePassword,
            phoneNumberValue = state.currentDevicePhoneNumber,
            userDeviceNumberValue = state.numberOfUserDeviceInputString.toString(),
            confirmButtonEnable = state.confirmButtonEnabled,
            buttonTextRes = state.confirmButtonText,
            onUserDeviceNumberChanged = {
                onAction(LoginPasswordAction.OnUserDeviceNumberChange(it))
            },
            onUserDeviceNumberContinueButtonClick = {
                onAction(LoginPasswordAction.OnUserDeviceSectionContinueClick)
            },
            onPhoneNumberChange = {
                onAction(LoginPasswordAction.OnUserDevicePhoneNumberChange(it))
            },
            onPasswordChange = {
                onAction(LoginPasswordAction.OnUserDevicePasswordChange(it))
            },
            onContinueClick = {
                onAction(LoginPasswordAction.OnConfirmUserDevicePasswordClick)
            },
            onDismissDialogClick = {
                onAction(LoginPasswordAction.OnForgotPasswordDialogVisibilityChange(false))
            }
        )

    }
    // A Box is used so the navigation row can be aligned to the bottom end on top of the column's
    // content.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(spacing.spaceMidMedium)
            .background(MaterialTheme.colorScheme.background)
    ) {

        Column() {
            //First part header
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The header is two string resources joined by a literal comma glyph, each piece
                // styled with its own size and weight.
                Text(
                    text = stringResource(R.string.anik),
                    style = MaterialTheme.typography.titleLarge.copy(
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 42.sp
                    )
                )
                Text(
                    text = "،",
                    style = MaterialTheme.typography.titleLarge.copy(
                        color = MaterialTheme.colorScheme.onBackground,
                        fontSize = 48.sp,
                        fontWeight = FontWeight.Bold,
                    )
                )
                Text(
                    text = stringResource(R.string.anik_),
                    style = MaterialTheme.typography.titleMedium.copy(
                        color = MaterialTheme.colorScheme.onBackground,
                        fontSize = 32.sp,
                    )
                )
            }
            Spacer(modifier = Modifier.height(spacing.spaceXXXXXXLarge))
            //password textField
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    text = stringResource(R.string.Enter_the_application_password),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(modifier = Modifier.height(spacing.spaceExtraSmall))
                // The keyboard type is NumberPassword, so input is offered as digits; the trailing
                // icon flips showPassword, which switches between plain text and
                // PasswordVisualTransformation.
                TextField(
                    value = passwordState.value,
                    onValueChange = {
                        passwordState.value = it
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(
                            spacing.spaceExtraExtraExtraSmall,
                            MaterialTheme.colorScheme.onSurfaceVariant,
                            shapes.small,
                        ),
                    placeholder = {
                    },
                    trailingIcon = {
                        Icon(
                            painter = if (showPassword.value)
                                painterResource(id = R.drawable.ic_visibility)
                            else
                                painterResource(id = R.drawable.ic_visibilityoff),
                            contentDescription = null,
                            modifier = Modifier.clickable { showPassword.value = !showPassword.value },
                            tint = MaterialTheme.colorScheme.inversePrimary
                        )
                    },
                    visualTransformation =
                    if (showPassword.value)
                        VisualTransformation.None
                    else
                        PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.NumberPassword
                    ),
                    singleLine = true,
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = Color.Black,
                        unfocusedTextColor = Color.Black,
                        focusedContainerColor = MaterialTheme.colorScheme.background,
                        unfocusedContainerColor = MaterialTheme.colorScheme.background
                    )
                )
            }
            // Spacing and divider separate the password field from the forgot-password link.
            Spacer(modifier = Modifier.height(spacing.spaceLarge))
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = spacing.spaceExtraExtraExtraSmall,
                color = MaterialTheme.colorScheme.inverseOnSurface
            )
            Spacer(modifier = Modifier.height(spacing.spaceLarge))
            //bottom text section
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // remember keyed on onAction keeps the same click lambda across recompositions
                // until onAction itself changes.
                val onForgotPasswordTextClick = remember(onAction) {
                    {
                        onAction(LoginPasswordAction.OnForgotPasswordDialogVisibilityChange(true))
                    }
                }
                // Tapping this text only opens the dialog through state; the dialog's content then
                // depends on the state's step and input fields.
                Text(
                    text = stringResource(id = R.string.Forget_my_password),
                    modifier = Modifier.clickable(onClick = onForgotPasswordTextClick),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
        //navigation section
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(alignment = Alignment.BottomEnd),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {


            // This arrow is the only way to submit the typed password; nothing else on the screen
            // compares it.
            Image(
                painter = painterResource(id = R.drawable.ic_left_arow_full),
                contentDescription = null,
                modifier = Modifier
                    .clickable {
                        // Plain string equality: with appPassword "1234", typing "1234" unlocks,
                        // while "01234" or an empty field falls to the error toast.
                        if (passwordState.value == viewModel.appPassword) {
                            // unlockApp runs on the HomeViewModel resolved in this screen's scope
                            // before navigating to the home route.
                            homeViewModel.unlockApp()
                            navController.navigate(Screens.Home.route) {
                                popUpTo(0) { inclusive = true }
                            }

                        } else {
                            // The typed value is left in the field after a mismatch, so the user
                            // can correct it rather than retype it.
                            Toast.makeText(
                                context,
                                "رمز عبور اشتباه است !",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
            )
        }

    }

    // Keyed on Unit, this runs once when the screen enters composition and is not repeated on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loginToApp()
    }

}

/**
 * Preview of the theme alone: the content lambda is empty, so no part of the lock screen is drawn.
 */
@Preview(
    showBackground = true
)
@Composable
private fun LoginPasswordScreenPreview() {
    RapytonTheme {

    }
}

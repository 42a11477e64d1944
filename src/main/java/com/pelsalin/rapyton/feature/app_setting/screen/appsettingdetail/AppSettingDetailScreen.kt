/*
 * Renders the app settings detail screen in Compose: a header, a column of setting rows and a set
 * of confirm modals drawn on top when their flags are set. Modal visibility, field values and the
 * selected language and theme come from the AppSettingState passed in, and user input leaves as
 * AppSettingAction through onAction. The language change and the post-reset language update are
 * instead called directly on the Hilt-provided AppSettingViewModel with the current Activity. That
 * same view model's events flow is turned into toasts, while which rows are expanded lives only in
 * local remembered state.
 */
package com.pelsalin.rapyton.feature.app_setting.screen.appsettingdetail

import android.app.Activity
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.util.ObserveAsEvents
import com.pelsalin.rapyton.feature.app_setting.AppSettingAction
import com.pelsalin.rapyton.feature.app_setting.AppSettingEvent
import com.pelsalin.rapyton.feature.app_setting.AppSettingState
import com.pelsalin.rapyton.feature.app_setting.AppSettingViewModel
import com.pelsalin.rapyton.feature.app_setting.component.AppSettingHeader
import com.pelsalin.rapyton.feature.app_setting.component.GeneralItem
import com.pelsalin.rapyton.feature.app_setting.component.ItemSettingContainer
import com.pelsalin.rapyton.feature.app_setting.screen.appsettingdetail.component.ChangeAppThemeSection
import com.pelsalin.rapyton.feature.app_setting.screen.appsettingdetail.component.ChangeLanguageSection
import com.pelsalin.rapyton.feature.app_setting.screen.appsettingdetail.component.ChangePasswordSection
import com.pelsalin.rapyton.feature.app_setting.screen.appsettingdetail.component.ModalChangePassword
import com.pelsalin.rapyton.feature.app_setting.screen.appsettingdetail.component.ModalConfirm
import com.pelsalin.rapyton.theme.AnikLightPrimary
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme

/**
 * Draws from uiState but also takes a view model of its own. It is used for the events flow and
 * for the two calls that need an Activity, so state and the view model should refer to the same
 * settings flow for the toasts and modals to match. isDarkMode is not used here except to hand it
 * to the theme section.
 */
@Composable
fun AppSettingDetailScreen(
    uiState : AppSettingState,
    onAction: (AppSettingAction)->Unit,
    isDarkMode: (Boolean)->Unit,
    viewModel: AppSettingViewModel = hiltViewModel(),
){
    val spacing = LocalSpacing.current
    // These three expand flags are per-screen UI state kept with remember, not rememberSaveable.
    // They reset to collapsed whenever the screen leaves composition or the activity is recreated.
    // They are independent, so several sections can be open at once.
    var enterPasswordExpandable by remember { mutableStateOf(false) }
    var changeLanguageExpandable by remember { mutableStateOf(false) }
    var changeAppThemeExpandable by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // A plain cast, so this screen must be composed with a context that is itself an Activity. Any
    // other context type makes the cast throw before anything is drawn.
    val activity = context as Activity
    // One-shot events from the ViewModel are shown as short toasts. A successful ResetResult shows the reset toast.
    ObserveAsEvents(viewModel.events){event ->
        when(event){
            is AppSettingEvent.Error -> {
                // Error and FetchApiError are handled the same way, as a short toast of the
                // event's text resolved against the current context.
                Toast.makeText(
                    context,
                    event.error.asString(context),
                    Toast.LENGTH_SHORT,
                ).show()
            }
            is AppSettingEvent.FetchApiError -> {
                Toast.makeText(
                    context,
                    event.error.asString(context),
                    Toast.LENGTH_SHORT,
                ).show()
            }
            is AppSettingEvent.ResetResult -> {
                // Only a successful reset shows a toast.
                if(event.success){
                    Toast.makeText(context, R.string.reset_done_text, Toast.LENGTH_SHORT).show()
                }
            }
            is AppSettingEvent.SubmitSuccessful -> {
                // Shows a fixed success string; the event carries no text of its own.
                Toast.makeText(
                    context,
                    R.string.password_set_successfuly,
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }
    // Each modal below is shown purely from a uiState flag. Closing one means sending the matching
    // visibility action, so the flag, not this composable, decides what is on screen. Wrapping
    // each handler in remember(onAction) keeps the same lambda instance across recompositions
    // until onAction itself changes.
    if(uiState.isChangePasswordVisible){
        ModalChangePassword(
            onDismiss = remember(onAction){{onAction(AppSettingAction.OnChangePasswordVisibility(isVisible = false))}},
            newPasswordValue = uiState.newPasswordValue.value,
            onPasswordChanged = remember(onAction){{onAction(AppSettingAction.OnNewPasswordChange(it))}},
            newPasswordRepeatValue = uiState.newPasswordRepeatValue.value,
            onRePasswordChanged = remember(onAction){{onAction(AppSettingAction.OnNewPasswordRepeatChange(it))}},
            onConfirmClick = remember(onAction){{onAction(AppSettingAction.OnNewPasswordChangeConfirm)}})
    }
    // Confirming first sends OnResetConfirmClick and then asks the view model to apply the default
    // language code with the Activity, in that order. This handler is not remembered, so a new
    // lambda is built on each recomposition.
    if(uiState.isResetVisible){
        ModalConfirm(
            imageRes = R.drawable.ic_refactore,
            text = R.string.reset_confirm_text,
            onDismiss = remember(onAction){{onAction(AppSettingAction.OnResetVisibility(isVisible = false))}},
            onConfirmCLick = {
                onAction(AppSettingAction.OnResetConfirmClick)
                viewModel.setDefaultLanguageCodeAfterReset(activity = activity)
            }
        )
    }
    // The update confirm only forwards OnUpdateConfirmClick; what follows is left to whoever
    // handles the action.
    if(uiState.isUpdateVisible){
        ModalConfirm(
            imageRes = R.drawable.ic_update,
            text = R.string.update_confirm_text,
            onDismiss = remember(onAction){{onAction(AppSettingAction.OnUpdateVisibility(isVisible = false))}},
            onConfirmCLick = remember(onAction){{
                onAction(AppSettingAction.OnUpdateConfirmClick)
            }}
        )
    }
    // Dismissing sends OnLogoutVisibility(false), which clears isLogoutVisible.
    if(uiState.isLogoutVisible){
        ModalConfirm(
            imageRes = R.drawable.ic_logout,
            text = R.string.logout_confirm_text,
            onDismiss = remember(onAction){{onAction(AppSettingAction.OnLogoutVisibility(isVisible = false))}},
            onConfirmCLick = {}
        )
    }
    // Both dismiss and confirm send OnConfirmChangeLanguage(false), so either path closes the
    // modal. Only confirm goes on to call changeLanguage with the Activity, after the close action
    // has been sent.
    if(uiState.isChangeLanguageVisible){
        ModalConfirm(
            imageRes = R.drawable.ic_warning,
            text = R.string.change_language_confirm_text,
            onDismiss = remember(onAction){{onAction(AppSettingAction.OnConfirmChangeLanguage(isVisible = false))}},
            onConfirmCLick = {
                onAction(AppSettingAction.OnConfirmChangeLanguage(isVisible = false))
                viewModel.changeLanguage(activity)
            }
        )
    }
    // Main layout: the header with its close button on top, then one container holding every
    // setting row separated by dividers.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // Closing the screen is only reported as OnCloseClick; navigation is up to the caller of
        // onAction.
        AppSettingHeader(onCloseClick = remember(onAction){{onAction(AppSettingAction.OnCloseClick)}})
        ItemSettingContainer {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ){
                // The first three rows toggle their own local flag on click and pass it as
                // expanded. The matching section appears directly under the row only while that
                // flag is true.
                GeneralItem(
                    imageRes = R.drawable.ic_lock,
                    textRes = R.string.application_enter_password,
                    expanded = enterPasswordExpandable,
                    onClick = {enterPasswordExpandable = !enterPasswordExpandable},
                )
                if(enterPasswordExpandable){
                    // The shown password comes from uiState.passwordValue. The two handlers are
                    // built from onAction by OldPasswordChange and PasswordValidationClick and
                    // remembered per onAction.
                    ChangePasswordSection(
                        password = uiState.passwordValue.value,
                        titleRes = R.string.application_enter_password,
                        onPasswordEnter = remember(onAction){ OldPasswordChange(onAction) },
                        onChangePasswordClick = remember(onAction){ PasswordValidationClick(onAction) },
                        spacing = spacing,
                    )
                }
                // Every divider uses the same inset, padding and colour. The start padding of
                // spaceXXXXLarge lines it up past the row icon rather than running edge to edge.
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = spacing.spaceXXXXLarge,
                            top = spacing.spaceExtraSmall
                        ),
                    thickness = spacing.spaceExtraExtraExtraSmall,
                    color = MaterialTheme.colorScheme.inverseOnSurface
                )
                GeneralItem(
                    imageRes = R.drawable.ic_language,
                    textRes = R.string.language,
                    expanded = changeLanguageExpandable,
                    onClick = {changeLanguageExpandable = !changeLanguageExpandable},
                )
                if(changeLanguageExpandable){
                    // The current selection is read from uiState.selectedLanguage. Picking one
                    // goes through LanguageSelected(onAction); the actual switch happens only
                    // after the change-language confirm modal.
                    ChangeLanguageSection(
                        selectedLanguage = uiState.selectedLanguage,
                        onLanguageSelected = remember(onAction){ LanguageSelected(onAction) }
                    )
                }
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = spacing.spaceXXXXLarge, top = spacing.spaceExtraSmall),
                    thickness = spacing.spaceExtraExtraExtraSmall,
                    color = MaterialTheme.colorScheme.inverseOnSurface
                )
                GeneralItem(
                    imageRes = R.drawable.ic_theme,
                    textRes = R.string.theme,
                    expanded = changeAppThemeExpandable,
                    onClick = {changeAppThemeExpandable = !changeAppThemeExpandable},
                )
                if(changeAppThemeExpandable){
                    // The theme section gets both the ThemeSelected action for state and the
                    // caller's isDarkMode callback. A pick can therefore update settings state and
                    // also tell the host which mode to apply.
                    ChangeAppThemeSection(
                        selectedTheme = uiState.selectedTheme,
                        onThemeSelected = remember(onAction){ ThemeSelected(onAction) },
                        isDarkMode = isDarkMode,
                    )
                }
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = spacing.spaceXXXXLarge,
                            top = spacing.spaceExtraSmall
                        ),
                    thickness = spacing.spaceExtraExtraExtraSmall,
                    color = MaterialTheme.colorScheme.inverseOnSurface
                )
                // Unlike the rows above, this and the following rows have no expand icon and no
                // local section. A click only sets the matching uiState flag so its confirm modal
                // appears.
                GeneralItem(
                    imageRes = R.drawable.ic_refactore,
                    textRes = R.string.refactor,
                    onClick = remember(onAction){{onAction(AppSettingAction.OnResetVisibility(isVisible = true))}},
                    isIconVisible = false,
                )
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = spacing.spaceXXXXLarge,
                            top = spacing.spaceExtraSmall
                        ),
                    thickness = spacing.spaceExtraExtraExtraSmall,
                    color = MaterialTheme.colorScheme.inverseOnSurface
                )
                // Highlighted with AnikLightPrimary; the click opens the update confirm modal
                // through OnUpdateVisibility(true).
                GeneralItem(
                    imageRes = R.drawable.ic_update,
                    textRes = R.string.update,
                    textColor = AnikLightPrimary,
                    onClick = remember(onAction){{onAction(AppSettingAction.OnUpdateVisibility(isVisible = true))}},
                    isIconVisible = false,
                )
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = spacing.spaceXXXXLarge,
                            top = spacing.spaceExtraSmall
                        ),
                    thickness = spacing.spaceExtraExtraExtraSmall,
                    color = MaterialTheme.colorScheme.inverseOnSurface
                )
                // Drawn in the theme's error colour; the click opens the logout confirm modal
                // through OnLogoutVisibility(true).
                GeneralItem(
                    imageRes = R.drawable.ic_logout,
                    textRes = R.string.logout,
                    textColor = MaterialTheme.colorScheme.error,
                    onClick = remember(onAction){{onAction(AppSettingAction.OnLogoutVisibility(isVisible = true))}},
                    isIconVisible = false,
                )
            }
        }
    }
}

/**
 * The preview renders only an empty RapytonTheme and does not compose AppSettingDetailScreen.
 */
@Preview
@Composable
fun AppSettingDetailScreenPreview(){
    RapytonTheme {
    }
}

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
 * Draws from uiState and reports user input through onAction. The viewModel is used directly only
 * for one-shot events and the two language calls that need the Activity.
 */
@Composable
fun AppSettingDetailScreen(
    uiState : AppSettingState,
    onAction: (AppSettingAction)->Unit,
    isDarkMode: (Boolean)->Unit,
    viewModel: AppSettingViewModel = hiltViewModel(),
){
    val spacing = LocalSpacing.current
    // These expansion flags are local UI state, not part of uiState. They are independent, so
    // several sections can be open at once. Plain remember does not keep them across a
    // configuration change.
    var enterPasswordExpandable by remember { mutableStateOf(false) }
    var changeLanguageExpandable by remember { mutableStateOf(false) }
    var changeAppThemeExpandable by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // The cast requires this screen to be hosted directly in an Activity; `as` throws
    // ClassCastException for any other Context. The reset and language dialogs need that Activity.
    val activity = context as Activity
    // One-shot events from the ViewModel are shown as short toasts. ResetResult is received and
    // deliberately produces nothing here.
    ObserveAsEvents(viewModel.events){event ->
        when(event){
            is AppSettingEvent.Error -> {
                // The error resolves to text only once a Context is available, so it is converted
                // here.
                Toast.makeText(
                    context,
                    event.error.asString(context),
                    Toast.LENGTH_SHORT,
                ).show()
            }
            is AppSettingEvent.FetchApiError -> {
                Toast.makeText(
                    context,
                    R.string.updated_successfuly,
                    Toast.LENGTH_SHORT,
                ).show()
            }
            is AppSettingEvent.ResetResult -> {

            }
            is AppSettingEvent.SubmitSuccessful -> {
                Toast.makeText(
                    context,
                    R.string.password_set_successfuly,
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }
    // Dialog visibility lives in uiState, so each onClose must send its flag back as false.
    // Nothing here stops two dialogs from showing if several flags are true together.
    if(uiState.isChangePasswordVisible){
        // Wrapping each callback in remember(onAction) keeps the same lambda instance until
        // onAction changes. That lets the modal skip recomposition when only unrelated state
        // changes.
        ModalChangePassword(
            onClose = remember(onAction){{onAction(AppSettingAction.OnChangePasswordVisibility(isVisible = false))}},
            newPassword = uiState.newPasswordValue.value,
            onNewPasswordChange = remember(onAction){{onAction(AppSettingAction.OnNewPasswordChange(it))}},
            newPasswordRepeat = uiState.newPasswordRepeatValue.value,
            onNewPasswordRepeatChange = remember(onAction){{onAction(AppSettingAction.OnNewPasswordRepeatChange(it))}},
            onConfirm = remember(onAction){{onAction(AppSettingAction.OnNewPasswordChangeConfirm)}})
    }
    if(uiState.isResetVisible){
        ModalConfirm(
            image = R.drawable.ic_refactore,
            description = R.string.reset_confirm_text,
            onClose = remember(onAction){{onAction(AppSettingAction.OnResetVisibility(isVisible = false))}},
            onConfirm = {
                onAction(AppSettingAction.OnResetConfirmClick)
                viewModel.setDefaultLanguageCodeAfterReset(activity = activity)
            }
        )
    }
    if(uiState.isUpdateVisible){
        ModalConfirm(
            image = R.drawable.ic_update,
            description = R.string.update_confirm_text,
            onClose = remember(onAction){{onAction(AppSettingAction.OnUpdateVisibility(isVisible = false))}},
            onConfirm = remember(onAction){{
                onAction(AppSettingAction.OnUpdateConfirmClick)
            }}
        )
    }
    if(uiState.isLogoutVisible){
        ModalConfirm(
            image = R.drawable.ic_logout,
            description = R.string.logout_confirm_text,
            onClose = remember(onAction){{onAction(AppSettingAction.OnLogoutVisibility(isVisible = false))}},
            onConfirm = {}
        )
    }
    if(uiState.isChangeLanguageVisible){
        ModalConfirm(
            image = R.drawable.ic_warning,
            description = R.string.change_language_confirm_text,
            onClose = remember(onAction){{onAction(AppSettingAction.OnConfirmChangeLanguage(isVisible = false))}},
            onConfirm = {
                onAction(AppSettingAction.OnConfirmChangeLanguage(isVisible = false))
                viewModel.changeLanguage(activity)
            }
        )
    }
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        AppSettingHeader(onClose = remember(onAction){{onAction(AppSettingAction.OnCloseClick)}})
        ItemSettingContainer {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ){
                GeneralItem(
                    image = R.drawable.ic_lock,
                    title = R.string.application_enter_password,
                    expandable = enterPasswordExpandable,
                    onExpandedChange = {enterPasswordExpandable = !enterPasswordExpandable},
                )
                if(enterPasswordExpandable){
                    // The password field is shown only while this item is expanded. Its value is
                    // held in uiState, so collapsing the item does not clear what was typed.
                    ChangePasswordSection(
                        valuePassword = uiState.passwordValue.value,
                        label = R.string.application_enter_password,
                        onValueChange = remember(onAction){{onAction(AppSettingAction.OnPasswordChange(it))}},
                        onConfirm = remember(onAction){{onAction(AppSettingAction.OnPasswordConfirm)}},
                        spacing = spacing,
                    )
                }
                // Each divider starts after a large start inset and sits a small gap below the
                // item above it.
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
                    image = R.drawable.ic_language,
                    title = R.string.language,
                    expandable = changeLanguageExpandable,
                    onExpandedChange = {changeLanguageExpandable = !changeLanguageExpandable},
                )
                if(changeLanguageExpandable){
                    // The selection comes from uiState; choosing a language only records it via
                    // OnLanguageSelected. The language is applied later, from the confirmation
                    // dialog.
                    ChangeLanguageSection(
                        selected = uiState.selectedLanguage,
                        onSelectedChange = remember(onAction){{ onAction(AppSettingAction.OnLanguageSelected(it)) }}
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
                    image = R.drawable.ic_theme,
                    title = R.string.theme,
                    expandable = changeAppThemeExpandable,
                    onExpandedChange = {changeAppThemeExpandable = !changeAppThemeExpandable},
                )
                if(changeAppThemeExpandable){
                    // isDarkMode goes straight to the section, alongside OnThemeSelected, so the
                    // caller can switch the theme right away.
                    ChangeAppThemeSection(
                        selected = uiState.selectedTheme,
                        onSelectedChange = remember(onAction){{onAction(AppSettingAction.OnThemeSelected(it))}},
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
                // With no expandable state, onExpandedChange acts as a plain click handler. Here
                // it opens the reset dialog, and showArrow is false because nothing expands.
                GeneralItem(
                    image = R.drawable.ic_refactore,
                    title = R.string.refactor,
                    onExpandedChange = remember(onAction){{onAction(AppSettingAction.OnResetVisibility(isVisible = true))}},
                    showArrow = false,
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
                // This item opens the update confirmation instead of expanding inline.
                GeneralItem(
                    image = R.drawable.ic_update,
                    title = R.string.update,
                    textColor = AnikLightPrimary,
                    onExpandedChange = remember(onAction){{onAction(AppSettingAction.OnUpdateVisibility(isVisible = true))}},
                    showArrow = false,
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
                // This item only raises the logout flag; whatever happens next is decided by the
                // dialog above.
                GeneralItem(
                    image = R.drawable.ic_logout,
                    title = R.string.logout,
                    textColor = MaterialTheme.colorScheme.error,
                    onExpandedChange = remember(onAction){{onAction(AppSettingAction.OnLogoutVisibility(isVisible = true))}},
                    showArrow = false,
                )
            }
        }
    }
}

@Preview
@Composable
fun AppSettingDetailScreenPreview(){
    RapytonTheme {
    }
}

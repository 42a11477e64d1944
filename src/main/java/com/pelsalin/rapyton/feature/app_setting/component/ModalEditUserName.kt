/*
 * Shows a bottom sheet for editing the user name, built from a header, profile image, name field
 * and confirm/cancel buttons. It keeps no state of its own: the field shows state.userName, and
 * every interaction is sent to onAction as an AppSettingAction. The close, image and cancel taps
 * each send OnEditUserNameVisibility(false), confirm sends OnSubmitEditedUserName, and only the
 * sheet's own dismiss gesture calls onDismiss. The no-argument overload renders the sheet with a
 * default AppSettingState and callbacks that do nothing.
 */
package com.pelsalin.rapyton.feature.app_setting.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.ModalBottomSheetLayout
import com.pelsalin.rapyton.core.designSystem.component.ModalHeader
import com.pelsalin.rapyton.feature.app_setting.AppSettingAction
import com.pelsalin.rapyton.feature.app_setting.AppSettingState
import com.pelsalin.rapyton.feature.app_setting.component.modal.ActionButtons
import com.pelsalin.rapyton.feature.app_setting.component.modal.ProfileImage
import com.pelsalin.rapyton.feature.app_setting.component.modal.UserNameTextField
import com.pelsalin.rapyton.theme.LocalSpacing

/**
 * sheetState defaults to a freshly remembered state, so callers that must open or hide the sheet
 * in code have to pass their own.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalEditUserName(
    sheetState: SheetState = rememberModalBottomSheetState(),
    onDismiss: () -> Unit,
    state: AppSettingState,
    onAction: (AppSettingAction) -> Unit
) {
    val spacing = LocalSpacing.current
    ModalBottomSheetLayout(
        sheetState = sheetState,
        onDismiss = { onDismiss() },
    ) {
        // The two padding calls stack, so the bottom inset is spaceMedium plus spaceLarge while
        // the other sides get spaceMedium.
        Column(
            modifier = Modifier
                .background(color = MaterialTheme.colorScheme.background)
                .padding(spacing.spaceMedium)
                .padding(bottom = spacing.spaceLarge),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ModalHeader(
                onCloseClick = { onAction(AppSettingAction.OnEditUserNameVisibility(false)) },
                textRes = R.string.edit_profile
            )
            // Centered on its own with align, even though the column aligns its other children to
            // the start.
            ProfileImage(
                modifier = Modifier
                    .padding(bottom = spacing.spaceMidMedium)
                    .size(96.dp)
                    .align(Alignment.CenterHorizontally),
                onClick = {
                    onAction(
                        AppSettingAction.OnEditUserNameVisibility(
                            false
                        )
                    )
                }
            )
            // A null userName shows as an empty field. The field is controlled: each keystroke
            // sends OnUserNameChange, and the new text appears only once the state passed back in
            // carries it.
            UserNameTextField(state.userName ?: "", onValueChange = {
                onAction(
                    AppSettingAction.OnUserNameChange(
                        it
                    )
                )
            })
            Spacer(modifier = Modifier.height(spacing.spaceMidLarge))
            ActionButtons(
                onConfirmClick = { onAction(AppSettingAction.OnSubmitEditedUserName) },
                onCancelClick = {  onAction(AppSettingAction.OnEditUserNameVisibility(false)) }
            )
        }
    }
}

@Composable
fun ModalEditUserName() {
    // Relies on the defaults of the full overload, including its remembered sheet state.
    ModalEditUserName(
        onDismiss = { },
        state = AppSettingState(),
        onAction = {}
    )
}

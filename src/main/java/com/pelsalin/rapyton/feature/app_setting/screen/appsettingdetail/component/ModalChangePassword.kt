/*
 * Shows a bottom sheet where the user types a new password twice, then confirms or cancels.
 * ModalChangePassword keeps no text state of its own: both field values come in from the caller,
 * and each keystroke goes back out through onPasswordChanged or onRePasswordChanged. The caller
 * must store that text and pass it back in, or the fields stay unchanged. Dismissing the sheet,
 * the header close button and the cancel button all call the same onDismiss.
 */
package com.pelsalin.rapyton.feature.app_setting.screen.appsettingdetail.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.AnikOutlinedPasswordTextField
import com.pelsalin.rapyton.core.designSystem.component.ModalBottomSheetLayout
import com.pelsalin.rapyton.core.designSystem.component.ModalHeader
import com.pelsalin.rapyton.feature.app_setting.component.modal.PasswordActionButton
import com.pelsalin.rapyton.theme.LocalSpacing

/**
 * sheetState defaults to a state remembered inside this composable, so a caller that wants to show
 * or hide the sheet from outside must pass its own.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalChangePassword(
    sheetState: SheetState = rememberModalBottomSheetState(),
    onDismiss: () -> Unit,
    newPasswordValue: String,
    newPasswordRepeatValue: String,
    onPasswordChanged: (String) -> Unit,
    onRePasswordChanged: (String) -> Unit,
    onConfirmClick:() -> Unit
    ){
    val spacing = LocalSpacing.current
    ModalBottomSheetLayout(
        sheetState = sheetState,

        onDismiss = {
            onDismiss()
        }
    ) {

        // The two padding calls stack: spaceMedium on every side, then spaceLarge more at the
        // bottom only, giving spaceMedium plus spaceLarge below the button row.
        Column(modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
            .padding(spacing.spaceMedium)
            .padding(
                start = 0.dp,
                top = 0.dp,
                bottom = spacing.spaceLarge,
                end = 0.dp
            )){
            ModalHeader(
                onCloseClick = { onDismiss() },
                textRes = R.string.change_app_password
            )
            // NumberPassword only changes the soft keyboard and masking, and nothing here filters
            // typed characters; both fields use ImeAction.Done, so the keyboard offers no action
            // that moves focus to the repeat field.
            AnikOutlinedPasswordTextField(
                labelValue = stringResource(id = R.string.new_enter_password),
                placeholder = stringResource(id = R.string.new_enter_password),
                value = newPasswordValue ,
                onValueChange = {
                    onPasswordChanged(it)
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = ImeAction.Done
                )
            )
            AnikOutlinedPasswordTextField(
                modifier = Modifier.padding(top = spacing.spaceMidMedium),
                labelValue = stringResource(id = R.string.re_new_enter_password),
                placeholder = stringResource(id = R.string.re_new_enter_password),
                value = newPasswordRepeatValue,
                onValueChange = {
                    onRePasswordChanged(it)
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = ImeAction.Done
                )
            )
            // Both current values are handed over, and no comparison of the two happens in this
            // composable; the confirm click calls onConfirmClick without the values, so the caller
            // reads them from its own state.
            PasswordActionButton(
                onConfirmClick = { onConfirmClick() },
                onCancelClick = { onDismiss() },
                newPasswordValue = newPasswordValue,
                newPasswordRepeatValue = newPasswordRepeatValue
            )
        }
    }
}

@Composable
fun ModalEditUserName(){
    // Empty values and no-op callbacks mean anything typed is dropped, so both fields stay blank.
    ModalChangePassword(
        onDismiss = { },
        newPasswordValue = "",
        newPasswordRepeatValue = "",
        onPasswordChanged = {},
        onRePasswordChanged ={},
        onConfirmClick = {}
    )
}

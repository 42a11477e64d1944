package com.pelsalin.rapyton.feature.setting.screen.settingInformation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.AnikActionButton
import com.pelsalin.rapyton.core.designSystem.component.AnikOutlineButton
import com.pelsalin.rapyton.core.designSystem.component.AnikOutlinedPasswordTextField
import com.pelsalin.rapyton.core.designSystem.component.ModalBottomSheetLayout
import com.pelsalin.rapyton.theme.LocalSpacing

/**
 * Bottom sheet for entering a new password twice. Each keystroke is reported through the change
 * callbacks; Confirm reports the final value and Cancel or close call onDismiss.
 */
@Composable
fun PasswordChangeBottomSheet(
    modifier: Modifier = Modifier,
    onNewPasswordChange: (newPassword: String) -> Unit,
    onNewPasswordRepeatChange: (newPasswordRepeat: String) -> Unit,
    onNewPasswordChangeConfirm: (newPasswordRepeat: String) -> Unit,
    onDismiss: () -> Unit
) {
    val spacing = LocalSpacing.current

    ModalBottomSheetLayout(
        onDismiss = onDismiss
    ) {
        Column(
            modifier = Modifier.background(color = MaterialTheme.colorScheme.background),
            verticalArrangement = Arrangement.spacedBy(spacing.spaceSmall),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // clickable comes before padding, so the padded area around the icon also triggers
                // onDismiss.
                Image(
                    painter = painterResource(id = R.drawable.ic_close_square),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable(
                            onClick = onDismiss
                        )
                        .padding(
                            start = 0.dp,
                            top = spacing.spaceMedium,
                            end = spacing.spaceMedium,
                            bottom = 0.dp,
                        )
                )
            }

            // Both fields start empty, so Confirm starts disabled. The text lives here; callers
            // only see it through the callbacks.
            var newPassword by remember { mutableStateOf("") }
            var newPasswordRepeat by remember { mutableStateOf("") }

            Text(
                stringResource(R.string.change_device_password),
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(horizontal = spacing.spaceSmall, vertical = 0.dp)
            )

            // Only the soft keyboard is numeric; onValueChange stores whatever text arrives
            // without filtering digits.
            AnikOutlinedPasswordTextField(
                modifier = Modifier.padding(horizontal = spacing.spaceMedium, vertical = 0.dp),
                label = stringResource(R.string.new_password),
                value = newPassword,
                onValueChange = {
                    newPassword = it
                    onNewPasswordChange(newPassword)
                },
                supportingText = "",
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = ImeAction.Next
                ),
            )

            PasswordRepeatTextField(
                modifier = Modifier.padding(horizontal = spacing.spaceMedium, vertical = 0.dp),
                label = stringResource(R.string.new_password_repeat),
                value = newPasswordRepeat,
                onValueChange = {
                    newPasswordRepeat = it
                    onNewPasswordRepeatChange(newPasswordRepeat)
                },
                supportingText = ""
            )

            // The two padding calls add up: spaceSmall at the sides plus spaceLarge below the
            // buttons.
            Row(
                modifier = Modifier
                    .padding(horizontal = spacing.spaceSmall, vertical = 0.dp)
                    .padding(bottom = spacing.spaceLarge),
                horizontalArrangement = Arrangement.spacedBy(spacing.spaceMedium),
                verticalAlignment = Alignment.Top
            ) {
                // Confirm is enabled only when both fields are non-blank and identical, e.g.
                // "1234" and "1234"; "1234" against "124", or two spaces in each, keeps it
                // disabled. Because of that match rule, passing newPassword here gives the same
                // value as the repeat field.
                AnikActionButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.confirm),
                    enabled = newPassword.isNotBlank() &&
                            newPasswordRepeat.isNotBlank() &&
                            newPassword == newPasswordRepeat,
                    onClick = { onNewPasswordChangeConfirm(newPassword) }
                )

                // Both buttons have weight 1f, so they split the row's width equally.
                AnikOutlineButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.cancel),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.background,
                        contentColor = MaterialTheme.colorScheme.primary
                    ),
                    borderColor = MaterialTheme.colorScheme.inverseOnSurface,
                    contentColor = MaterialTheme.colorScheme.primary,
                    onClick = onDismiss
                )
            }
        }
    }
}

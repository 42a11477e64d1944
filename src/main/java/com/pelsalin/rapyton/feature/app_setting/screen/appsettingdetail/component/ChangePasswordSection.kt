/*
 * Shows a PIN-style password field above a full-width outlined button inside a padded column. The
 * field is fully controlled: it displays the `password` passed in, and edits reach the caller only
 * through `onPasswordEnter`, filtered by length. The button only calls `onChangePasswordClick`, so
 * the caller must keep the entered password in its own state.
 */
package com.pelsalin.rapyton.feature.app_setting.screen.appsettingdetail.component

import androidx.annotation.StringRes
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.AnikOutlineButton
import com.pelsalin.rapyton.core.designSystem.component.AnikOutlinedPasswordTextField
import com.pelsalin.rapyton.feature.app_setting.AppSettingViewModel
import com.pelsalin.rapyton.theme.Dimensions
import com.pelsalin.rapyton.theme.shapes

/**
 * The caller must feed each value from `onPasswordEnter` back in as `password`, or the field keeps
 * showing the old text; `titleRes` serves as both label and placeholder.
 */
@Composable
fun ChangePasswordSection(
    password: String,
    @StringRes titleRes: Int,
    onPasswordEnter: (String) -> Unit,
    onChangePasswordClick: () -> Unit,
    viewModel: AppSettingViewModel = hiltViewModel(),
    spacing: Dimensions,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacing.spaceMedium, vertical = spacing.spaceMidMedium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The NumberPassword keyboard type hides the input and asks for digits, and its Done
        // action only closes the keyboard because no keyboard actions are set.
        AnikOutlinedPasswordTextField(
            labelValue = stringResource(titleRes),
            value = password,
            onValueChange = {
                // Input is limited to at most four characters
                if (it.length < 5) {
                    // For example, typing onto "1234" gives "12345", which is length 5, so the
                    // callback is skipped and the field stays "1234". A longer paste is dropped
                    // whole rather than cut short.
                    onPasswordEnter(it)
                }
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Done,
            ),
            placeholder = stringResource(titleRes),
        )
        // The click passes no password, so the handler must read the value the caller stored.
        AnikOutlineButton(
            text = stringResource(R.string.change_enter_password),
            textColor = MaterialTheme.colorScheme.primary,
            onClick = {
                onChangePasswordClick()
            },
            modifier = Modifier
                .padding(top = spacing.spaceMidMedium)
                .fillMaxWidth()
                .border(1.dp, color = MaterialTheme.colorScheme.primary, shapes.small),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.surface,
                contentColor = MaterialTheme.colorScheme.primary,
            ),
        )
    }
}

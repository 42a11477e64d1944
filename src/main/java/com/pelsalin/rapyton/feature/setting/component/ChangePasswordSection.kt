/*
 * Renders a settings section with a password field above a full-width outlined button. The caller
 * holds the password text: it passes it in as password, receives each edit through
 * onPasswordEnter, and gets button clicks through onChangePasswordClick.
 */
package com.pelsalin.rapyton.feature.setting.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.AnikOutlineButton
import com.pelsalin.rapyton.core.designSystem.component.AnikOutlinedPasswordTextField
import com.pelsalin.rapyton.theme.Dimensions
import com.pelsalin.rapyton.theme.shapes

/**
 * The field shows only the password value passed in, so typed characters appear only if the caller
 * stores each value from onPasswordEnter and recomposes with it.
 */
@Composable
fun ChangePasswordSection(
    password: String,
    titleRes: Int,
    onPasswordEnter: (String) -> Unit,
    onChangePasswordClick: () -> Unit,
    spacing: Dimensions
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacing.spaceMedium, vertical = spacing.spaceMidMedium)
    ) {
        // titleRes supplies both label and placeholder; the keyboard options request a numeric
        // password keypad with a Done action.
        AnikOutlinedPasswordTextField(
            value = password,
            onValueChange = { onPasswordEnter(it) },
            labelValue = stringResource(titleRes),
            placeholder = stringResource(titleRes),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Done
            )
        )

        // The click callback takes no argument, so the caller must act on the password it already
        // holds rather than on anything passed from here.
        AnikOutlineButton(
            modifier = Modifier
                .padding(top = spacing.spaceMidMedium)
                .fillMaxWidth()
                .border(
                    width = spacing.spaceExtraExtraExtraSmall,
                    color = MaterialTheme.colorScheme.primary,
                    shape = shapes.small
                ),
            text = stringResource(R.string.change_enter_password),
            textColor = MaterialTheme.colorScheme.primary,
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.surface,
                contentColor = MaterialTheme.colorScheme.primary
            ),
            onClick = { onChangePasswordClick() }
        )
    }
}

/*
 * Single-line name input built on the shared outlined text field; it keeps no state of its own, so
 * the caller holds the value and receives each edit through onValueChange.
 */
package com.pelsalin.rapyton.feature.app_setting.component.modal

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.AnikOutlinedTextField

@Composable
fun UserNameTextField(
    value: String,
    onValueChange: (String) -> Unit
) {
    // The 50-character limit and single line are passed as settings, and ImeAction.Done shows a
    // Done key instead of a newline.
    AnikOutlinedTextField(
        label = stringResource(R.string.enter_desired_name),
        value = value,
        onValueChange = onValueChange,
        placeholder = stringResource(R.string.user_name),
        maxLength = 50,
        maxLines = 1,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done
        )
    )
}

package com.pelsalin.rapyton.feature.setting.screen.settingInformation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.shapes
import com.pelsalin.rapyton.theme.typography

// Password repeat text field, with its label, placeholder, outline and error message.
@Composable
fun PasswordRepeatTextField(
    modifier: Modifier = Modifier,
    labelValue: String,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean = true,
    placeholder: String,
    errorState: MutableState<Boolean> = remember { mutableStateOf(false) },
    errorMessage: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.NumberPassword,
        imeAction = ImeAction.Done
    )
) {
    // Only the spacing value is read from LocalSpacing here, for the gap under the label.
    val customColors = LocalSpacing.current
    val colorScheme = MaterialTheme.colorScheme

    Column(modifier = modifier) {
        Text(
            text = labelValue, style = typography.bodyMedium
        )
        Spacer(modifier = Modifier.height(customColors.spaceExtraSmall))
        // Focused and unfocused containers share the background color, so focus shows only through
        // the indicator color.
        val customTextFieldColors = TextFieldDefaults.colors(
            focusedTextColor = colorScheme.onBackground,
            unfocusedTextColor = colorScheme.onBackground,
            focusedContainerColor = colorScheme.background,
            unfocusedContainerColor = colorScheme.background,
            focusedIndicatorColor = colorScheme.primary,
            unfocusedIndicatorColor = colorScheme.onSurfaceVariant
        )

        // Every edit clears errorState before the next recomposition, so an error shows only until
        // the user types again. The caller's onValueChange runs first and can still read the old
        // flag.
        OutlinedTextField(
            value = value,
            onValueChange = { newValue ->
                onValueChange(newValue)
                errorState.value = false
            },
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = colorScheme.error, shape = MaterialTheme.shapes.small
                ),
            enabled = enabled,
            readOnly = false,
            textStyle = typography.bodyMedium,
            placeholder = {
                Text(
                    text = placeholder,
                    color = colorScheme.tertiaryContainer,
                    style = typography.labelMedium
                )
            },
            isError = errorState.value,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = keyboardOptions,
            singleLine = false,
            maxLines = 1,
            shape = shapes.small,
            colors = customTextFieldColors
        )

        // The message needs all three: errorState set, errorMessage non-null, and not blank.
        // Without a message, isError alone still marks the field as in error.
        if (errorState.value) {
            errorMessage?.let {
                if (it.isNotBlank()) {
                    Text(
                        text = it,
                        modifier = Modifier.padding(start = 8.dp, top = 4.dp),
                        color = colorScheme.error,
                        style = TextStyle(fontSize = 12.sp)
                    )
                }
            }
        }
    }
}

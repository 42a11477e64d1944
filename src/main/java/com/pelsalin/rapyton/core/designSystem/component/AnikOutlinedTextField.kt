/*
 * Renders a labeled outlined text field that caps input length and can show an error line under
 * itself, plus a design preview. The caller owns the text: edits pass through a length check
 * before reaching onValueChange, so the field only changes when the caller feeds the new value
 * back in. Error display is driven by the shared errorState. The caller sets it to true to flag an
 * error, and any accepted edit resets it to false. The preview renders the field inside
 * RapytonTheme.
 */
package com.pelsalin.rapyton.core.designSystem.component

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
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme
import com.pelsalin.rapyton.theme.shapes
import com.pelsalin.rapyton.theme.typography

/**
 * If no errorState is passed, a remembered state starting at false is used, and nothing here sets
 * it to true, so the error styling and message appear only when the caller supplies and raises the
 * state.
 */
@Composable
fun AnikOutlinedTextField(
    modifier: Modifier = Modifier,
    label: String?,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    placeholder: String,
    maxLength: Int,
    errorState: MutableState<Boolean> = remember { mutableStateOf(false) },
    errorMessage: String? = null,
    trailingIcon: @Composable () -> Unit = {},
    maxLines: Int = 1,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default
) {
    val spacing = LocalSpacing.current

    Column(modifier = modifier) {
        // A null label drops both the label text and the spacer under it, so the field starts at
        // the top of the column.
        label?.let {
            Text(
                text = it,
                style = typography.bodyMedium
            )
            Spacer(modifier = Modifier.height(spacing.spaceExtraSmall))
        }
        val inputFieldBackground = MaterialTheme.colorScheme.background
        // Both container colors match the modifier background, so the field fill looks the same
        // whether or not it has focus.
        val textFieldColors = TextFieldDefaults.colors(
            focusedContainerColor = inputFieldBackground,
            unfocusedContainerColor = inputFieldBackground,
            focusedIndicatorColor = MaterialTheme.colorScheme.surfaceBright,
            unfocusedIndicatorColor = MaterialTheme.colorScheme.onSurfaceVariant,
        )

        val customShape: Shape = shapes.small

        OutlinedTextField(
            value = value,
            // Input longer than maxLength is ignored
            onValueChange = { newText ->
                if (newText.length <= maxLength) {
                    onValueChange(newText)
                    // Clearing here means an error disappears on the first accepted keystroke.
                    errorState.value = false
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .background(inputFieldBackground),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = MaterialTheme.typography.bodyMedium.copy(
                color = MaterialTheme.colorScheme.onBackground
            ),
            placeholder = {
                Text(
                    text = placeholder,
                    color = MaterialTheme.colorScheme.tertiaryContainer,
                    style = typography.bodyMedium
                )
            },
            trailingIcon = trailingIcon,
            isError = errorState.value,
            keyboardOptions = keyboardOptions,
            maxLines = maxLines,
            shape = customShape,
            colors = textFieldColors,
        )

        // The field is flagged whenever errorState is true, but the text line needs a non-blank
        // message as well. A blank message still leaves the field in its error state.
        if (errorState.value && !errorMessage.isNullOrBlank()) {
            Text(
                text = errorMessage,
                color = MaterialTheme.colorScheme.error,
                style = TextStyle(fontSize = 12.sp),
                modifier = Modifier.padding(start = 8.dp, top = 4.dp)
            )
        }

    }
}

/**
 * The annotations render the preview across font scales, screen sizes, and light and dark modes.
 */
@PreviewFontScale
@PreviewScreenSizes
@PreviewLightDark
@Composable
private fun AnikOutlinedTextFieldPre(){
    // This is read before RapytonTheme is entered, so the padding comes from whatever LocalSpacing
    // provides outside the theme.
    val spacing = LocalSpacing.current
    RapytonTheme {

        AnikOutlinedTextField(
            modifier = Modifier.padding(spacing.spaceMidMedium),
            label = stringResource(id = R.string.enter_desired_name),
            value = "",
            onValueChange = {},
            placeholder = stringResource(id = R.string.deviceNameSample),
            maxLength = 50,
            maxLines = 1,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
            )
        )
    }
}

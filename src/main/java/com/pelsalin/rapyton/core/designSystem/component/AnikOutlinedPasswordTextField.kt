/*
 * Renders a labelled password input with a label, a small gap, an outlined text field with a
 * show/hide toggle, and an optional error line beneath. Text changes go back to the caller through
 * onValueChange. Error and visibility flags live in MutableState holders, which the caller may
 * pass in or leave to remembered defaults. Editing clears errorState, and both the field and the
 * error line read it on each recomposition. Visibility picks the masking transformation and, by
 * default, the trailing icon, so the toggle updates both together.
 */
package com.pelsalin.rapyton.core.designSystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.Shapes
import com.pelsalin.rapyton.theme.Typography

/**
 * Default parameters are evaluated in order on each composition, so passwordVisibilityIcon reads
 * isPasswordVisible after that has been resolved. An icon passed in by the caller no longer
 * follows the visibility state unless the caller switches it.
 */
@Composable
fun AnikOutlinedPasswordTextField(
    modifier: Modifier = Modifier,
    labelValue: String,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean = true,
    placeholder: String,
    errorState: MutableState<Boolean> = remember { mutableStateOf(false) },
    errorMessage: String? = null,
    isPasswordVisible: MutableState<Boolean> = remember { mutableStateOf(false) },
    passwordVisibilityIcon: ImageVector =
        if (isPasswordVisible.value) ImageVector.vectorResource(R.drawable.ic_visibility)
        else ImageVector.vectorResource(R.drawable.ic_visibilityoff),
    onPasswordVisibilityToggle: () -> Unit = remember(key1 = isPasswordVisible) {
        {
            // The default toggle only inverts the shared state. Keying remember on the state
            // object keeps the same lambda across recompositions and makes a new one only when a
            // different holder is passed.
            isPasswordVisible.value = !isPasswordVisible.value
        }
    },
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Password,
        imeAction = ImeAction.Done
    )

) {
    // Spacing comes from the theme's composition local, so the gap below the label follows
    // whatever LocalSpacing provides.
    val spaces = LocalSpacing.current
    Column(modifier) {
        Text(
            text = labelValue,
            style = Typography.bodyMedium,
        )
        Spacer(modifier = Modifier.height(spaces.spaceExtraSmall))
        // The wrapped callback forwards the new text first and then resets errorState. Any
        // keystroke therefore hides a shown error until the caller sets the flag to true again,
        // for example after its next validation.
        OutlinedTextField(
            value = value,
            onValueChange = {
                onValueChange(it)
                errorState.value = false
            },
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.colorScheme.background,
                    shape = MaterialTheme.shapes.small
                ),
            enabled = enabled,
            readOnly = false,
            textStyle = Typography.bodyMedium,
            placeholder = {
                Text(
                    text = placeholder,
                    color = MaterialTheme.colorScheme.tertiaryContainer,
                    style = Typography.labelMedium,
                )
            },
            trailingIcon = {
                IconButton(
                    onClick = onPasswordVisibilityToggle,
                    modifier = Modifier.padding(start = 16.dp)
                ) {
                    // With the default icon, a visible password shows ic_visibility and a masked
                    // one shows ic_visibilityoff.
                    Icon(
                        imageVector = passwordVisibilityIcon,
                        contentDescription = "Toggle password visibility",
                        tint = MaterialTheme.colorScheme.onBackground
                    )
                }
            },
            isError = errorState.value,
            visualTransformation = if (isPasswordVisible.value) VisualTransformation.None
            else PasswordVisualTransformation(),
            keyboardOptions = keyboardOptions,
            singleLine = false,
            maxLines = 1,
            shape = Shapes.small,
            colors = TextFieldDefaults.colors(
                focusedTextColor = MaterialTheme.colorScheme.onBackground,
                unfocusedTextColor = MaterialTheme.colorScheme.onBackground,
                focusedIndicatorColor = MaterialTheme.colorScheme.surfaceBright,
                unfocusedIndicatorColor = MaterialTheme.colorScheme.onSurfaceVariant,
                focusedContainerColor = MaterialTheme.colorScheme.background,
                unfocusedContainerColor = MaterialTheme.colorScheme.background
            )
        )
        // Both checks must pass for text to appear. When errorState is true but the message is
        // null or blank, only the field's error styling shows and no extra line is added below it.
        if (errorState.value) {
            if (!errorMessage.isNullOrBlank()) {
                Text(
                    text = errorMessage,
                    color = MaterialTheme.colorScheme.error,
                    style = TextStyle(fontSize = 12.sp),
                    modifier = Modifier.padding(start = 8.dp, top = 4.dp)
                )
            }
        }

    }
}

/*
 * Draws one full-width, 56dp support option as a bordered Material 3 button whose label text may
 * be followed by an optional icon composable, and forwards clicks to the caller's callback.
 */
package com.pelsalin.rapyton.feature.setting.support.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SupportDialogItem(
    modifier: Modifier = Modifier,
    text: String,
    onButtonClicked: () -> Unit,
    icon: @Composable() (() -> Unit)? = null
) {
    // The caller's modifier is chained first, then the border is drawn before the background fill,
    // and the 8dp padding comes last so it insets the content inside both. Disabled colors match
    // the enabled ones, so the button looks the same if disabled.
    Button(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .border(1.5.dp, MaterialTheme.colorScheme.secondaryContainer, shape = MaterialTheme.shapes.small)
            .background(
                MaterialTheme.colorScheme.background,
                shape = MaterialTheme.shapes.small
            )
            .padding(8.dp),
        onClick = onButtonClicked,
        colors = ButtonColors(
            containerColor = MaterialTheme.colorScheme.background,
            contentColor = MaterialTheme.colorScheme.onBackground,
            disabledContainerColor = MaterialTheme.colorScheme.background,
            disabledContentColor = MaterialTheme.colorScheme.onBackground,
        )
    ) {
        Text(text = text, color = MaterialTheme.colorScheme.onBackground, style = MaterialTheme.typography.titleMedium)
        // Button lays out its content in a row, so the icon sits after the text; when icon is null
        // only the text is shown.
        icon?.invoke()
    }
}

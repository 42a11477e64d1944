/*
 * Draws a themed outlined button that can swap its label for a spinner without changing size, plus
 * a preview of its default, disabled and loading states. The button wraps OutlinedButton with a
 * border sized from the spacing theme and stacks a progress indicator over the label in a centered
 * Box.
 */
package com.pelsalin.rapyton.core.designSystem.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme
import com.pelsalin.rapyton.theme.shapes

/**
 * textColor defaults to textColorRes, so either one sets the label and spinner colour, and
 * textColor wins when both are passed. The label gets an explicit color, so the contentColor in
 * colors does not reach it.
 */
@Composable
fun AnikOutlineButton(
    modifier: Modifier = Modifier,
    text: String,
    textColorRes: Color = MaterialTheme.colorScheme.onBackground,
    enabled: Boolean = true,
    shape: Shape = shapes.small,
    colors: ButtonColors = ButtonDefaults.outlinedButtonColors(containerColor = MaterialTheme.colorScheme.background, contentColor = MaterialTheme.colorScheme.onSurfaceVariant),
    borderColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    textColor: Color = textColorRes,
    isLoading: Boolean = false,
    onClick: () -> Unit
) {
    val spacing = LocalSpacing.current
    // The border is passed as is, so it keeps borderColor even when enabled is false.
    val border = BorderStroke(spacing.spaceExtraExtraExtraSmall, borderColor)

    // IntrinsicSize.Min sizes the height to the smallest height the content needs.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.height(IntrinsicSize.Min),
        enabled = enabled,
        shape = shape,
        colors = colors,
        border = border
    ) {
        // fillMaxWidth lets the spinner and label center across the whole button width.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            if (isLoading) CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = textColor,
                strokeWidth = spacing.spaceExtraExtraSmall
            )
            // While loading, the label is made transparent rather than removed, so it is still
            // measured and the button keeps the same width and height as with its text.
            Text(
                modifier = Modifier.alpha(if (isLoading) 0f else 1f),
                text = text,
                color = textColor,
                fontWeight = FontWeight.Medium,
            )
        }
    }


}

@Preview
@Composable
private fun AnikOutlineButtonPreview() {
    RapytonTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            AnikOutlineButton(
                text = "Home",
                onClick = {},
            )

            // Shows the disabled colours with the same label for comparison.
            AnikOutlineButton(
                text = "Home",
                enabled = false,
                onClick = {},
            )

            AnikOutlineButton(
                text = "Loading",
                isLoading = true,
                onClick = {},
            )
        }
    }
}

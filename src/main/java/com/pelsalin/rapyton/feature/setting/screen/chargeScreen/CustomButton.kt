/*
 * Wraps AnikActionButton at full width with the theme's spaceMedium horizontal padding, passing
 * text and onClick through unchanged.
 */
package com.pelsalin.rapyton.feature.setting.screen.chargeScreen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelsalin.rapyton.core.designSystem.component.AnikActionButton
import com.pelsalin.rapyton.theme.LocalSpacing

/**
 * The full-width action button under a charge section.
 */
@Composable
fun CustomButton(
    onClick: () -> Unit,
    text: String,
) {
    // Padding comes after fillMaxWidth, so the button is the parent width minus spaceMedium on
    // each side.
    AnikActionButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LocalSpacing.current.spaceMedium),
        text = text,
        onClick = onClick
    )
}

/*
 * Shows a full-width row with a confirm button and a cancel button, in that order, and passes each
 * click to the caller's callback. The row and both buttons take their height from the same spacing
 * token, so the buttons fill the row exactly.
 */
package com.pelsalin.rapyton.feature.app_setting.component.modal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.AnikActionButton
import com.pelsalin.rapyton.core.designSystem.component.AnikOutlineButton
import com.pelsalin.rapyton.theme.LocalSpacing

/**
 * Holds no state of its own, so the caller decides what confirming or cancelling does, including
 * closing the modal.
 */
@Composable
fun ActionButtons(
    modifier: Modifier = Modifier,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    // All sizes come from the nearest LocalSpacing provider, so the layout scales with the theme.
    val spacing = LocalSpacing.current
    Row(
        modifier =
            modifier
                .padding(top = spacing.spaceMidMedium)
                .fillMaxWidth()
                .height(spacing.spaceXXLarge),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(spacing.spaceMidSmall),
    ) {
        // Both buttons use weight 1f, so they split the width left after the gap equally. For
        // example, 300 dp minus a 12 dp gap gives 144 dp each.
        AnikActionButton(
            modifier = Modifier
                .weight(
                    weight = 1f
                )
                .height(spacing.spaceXXLarge),
            text = stringResource(id = R.string.confirm),
            onClick = onConfirmClick,
        )

        AnikOutlineButton(
            modifier = Modifier
                .weight(
                    weight = 1f,
                )
                .height(spacing.spaceXXLarge),
            text = stringResource(id = R.string.cancel),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.surface,
                contentColor = MaterialTheme.colorScheme.primary,
            ),
            onClick = onCancelClick,
        )
    }
}

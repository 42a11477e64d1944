/*
 * Draws a centered row of two selectable image boxes with an outlined button below them, inside an
 * animated visibility scope. The selection lives in a MutableState owned by the caller. Each box
 * reads the current value and writes its own fixed id on click, so picking one box deselects the
 * other. A null value leaves both boxes unselected.
 */
package com.pelsalin.rapyton.feature.setting.screen.chargeScreen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.AnikOutlineButton
import com.pelsalin.rapyton.theme.Dimensions

/**
 * Because the whole MutableState is passed in, the click lambdas write straight back to the
 * caller's state. Compose then recomposes every reader of that state.
 */
@Composable
internal fun AnimatedVisibilityScope.ChargeAnimatedContent(
    spacing: Dimensions,
    selectedImage: MutableState<Int?>
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = spacing.spaceMidMedium),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Selected only while the state holds 3. Clicking stores 3, so a state of 4 or null
            // becomes 3 and the second box loses its highlight.
            SelectableImageBox(
                selectedImage = selectedImage.value,
                imageResId = R.drawable.ic_hamrahe_aval,
                isSelected = selectedImage.value == 3,
                onClick = { selectedImage.value = 3 }
            )
            // Mirrors the first box with id 4, so the two ids must stay distinct for the selection
            // to be exclusive.
            SelectableImageBox(
                selectedImage = selectedImage.value,
                imageResId = R.drawable.ic_irancell,
                isSelected = selectedImage.value == 4,
                onClick = { selectedImage.value = 4 }
            )
        }
        // The border and the text both take the theme's primary color, so the button follows the
        // active color scheme.
        AnikOutlineButton(
            modifier = Modifier.padding(
                horizontal = spacing.spaceMedium,
                vertical = spacing.spaceMidMedium
            ),
            text = stringResource(R.string.SeeChargeSimCart),
            borderColor = MaterialTheme.colorScheme.primary,
            textColor = MaterialTheme.colorScheme.primary,
            onClick = {

            }
        )
    }
}

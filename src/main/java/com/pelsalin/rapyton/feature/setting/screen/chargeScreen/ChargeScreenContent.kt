/*
 * Renders a mobile top-up form. Two operator logos act as a single-choice selector, followed by a
 * text field for the charge code and an outline button. Both inputs are hoisted into MutableState
 * objects owned by the caller, so each tap or keystroke writes straight into that state and the
 * form redraws from it on recomposition. The operator choice is a plain Int, 1 or 2, and null
 * means no operator is chosen yet.
 */
package com.pelsalin.rapyton.feature.setting.screen.chargeScreen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp

import com.pelsalin.rapyton.core.designSystem.component.AnikOutlineButton
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.Dimensions
import com.pelsalin.rapyton.theme.shapes

/**
 * Must be called with an AnimatedVisibilityScope receiver. spacing supplies the gaps and sizes
 * used below, and the two states are read and written in place, not copied.
 */
@Composable
fun AnimatedVisibilityScope.ChargeScreenContent(
    spacing: Dimensions,
    selectedImage: MutableState<Int?>,
    number: MutableState<String>
) {
    // Stacks the operator row above the input section, both aligned to the start edge.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Centers the two logos horizontally across the full width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = spacing.spaceMidMedium),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Spacer(modifier = Modifier.height(spacing.spaceMidMedium))
            // Each box derives its selection by comparing the shared value with its own id, so
            // only one box matches at a time. For example, a value of 2 makes this check false and
            // the one below true; tapping here stores 1 and flips both on the next recomposition.
            SelectableImageBox(
                selectedImage.value,
                imageResId = R.drawable.ic_hamrahe_aval,
                isSelected = selectedImage.value == 1,
                onClick = { selectedImage.value = 1 }
            )
            // Follows the same pattern with id 2. Another operator would need its own unique id
            // and a matching comparison.
            SelectableImageBox(
                selectedImage.value,
                imageResId = R.drawable.ic_irancell,
                isSelected = selectedImage.value == 2,
                onClick = { selectedImage.value = 2 }
            )
        }

        // The horizontal padding indents the label, the field and the button by spaceMedium.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing.spaceMedium, vertical = spacing.spaceMidMedium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.chargeCode),
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.onBackground
                )

                // Every edit is stored unchanged. KeyboardType.Number only picks the on-screen
                // keyboard, so pasted or hardware input is not limited to digits. In the modifier
                // chain, padding placed after the fixed height takes space out of it, and clip
                // comes before border so both follow shapes.small. The focused indicator uses the
                // background color so it blends into the container.
                TextField(
                    value = number.value,
                    onValueChange = { number.value = it },
                    modifier = Modifier
                        .height(spacing.spaceXXLarge)
                        .padding(top = spacing.spaceExtraSmall)
                        .fillMaxWidth()
                        .clip(shapes.small)
                        .border(
                            spacing.spaceExtraExtraExtraSmall,
                            MaterialTheme.colorScheme.onSurfaceVariant,
                            shapes.small
                        ),
                    textStyle = TextStyle(
                        color = MaterialTheme.colorScheme.onBackground,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W400
                    ),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = MaterialTheme.colorScheme.onBackground,
                        unfocusedTextColor = MaterialTheme.colorScheme.onBackground,
                        focusedContainerColor = MaterialTheme.colorScheme.background,
                        unfocusedContainerColor = MaterialTheme.colorScheme.background,
                        focusedIndicatorColor = MaterialTheme.colorScheme.background
                    )
                )

                // Sits below the field, spaced by spaceMidMedium. Its label comes from a string
                // resource and its border and text use the theme primary color.
                AnikOutlineButton(
                    modifier = Modifier
                        .padding(top = spacing.spaceMidMedium),
                    text = stringResource(R.string.ChargeSimCart),
                    borderColor = MaterialTheme.colorScheme.primary,
                    textColor = MaterialTheme.colorScheme.primary,
                    onClick = {}
                )
            }
        }


    }
}

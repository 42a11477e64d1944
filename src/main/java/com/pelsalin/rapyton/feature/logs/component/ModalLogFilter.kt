/*
 * Shows a bottom sheet where the user picks one log message filter from six radio options. It has
 * a close icon, a decorative filter icon, a title, the option rows, and a pair of buttons.
 * ModalLogFilter keeps the chosen option as an integer index in remembered state. Each CustomRow
 * gets a selected flag by comparing its own index with that value, and its click writes the index
 * back. The write causes recomposition, so at most one radio button shows as selected at a time.
 * The close icon and the erase button both leave through the caller's onDismiss.
 */
package com.pelsalin.rapyton.feature.logs.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.AnikActionButton
import com.pelsalin.rapyton.core.designSystem.component.AnikOutlineButton
import com.pelsalin.rapyton.core.designSystem.component.ModalBottomSheetLayout
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme

/**
 * The sheetState parameter defaults to a remembered bottom sheet state. A caller that passes its
 * own state can show or hide the sheet from outside.
 */
@Composable
fun ModalLogFilter(
    onDismiss: () -> Unit,
    sheetState: SheetState = rememberModalBottomSheetState()
) {
    val spacing = LocalSpacing.current

    // The option indices run from 0 to 5, so -1 means nothing is chosen and no radio button is
    // selected on first display. Because the value is only remembered, it resets to -1 once this
    // composable leaves the composition.
    val selectedState = remember { mutableStateOf(-1) }

    ModalBottomSheetLayout(sheetState = sheetState, onDismiss = onDismiss) {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)
                .padding(bottom = spacing.spaceMidMedium),
        ) {
            // Arrangement.End pushes the close icon to the right edge. The end padding keeps it
            // away from the sheet's border.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = spacing.spaceMedium,
                        end = spacing.spaceMedium,
                    ),
                horizontalArrangement = Arrangement.End,
            ) {
                // The icon has no contentDescription, so accessibility services get no label for
                // this close control.
                Icon(
                    modifier = Modifier.clickable {
                        onDismiss()
                    },
                    painter = painterResource(id = R.drawable.ic_close_square),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.secondary
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The order of modifiers sets the look. The first padding sits outside the clip,
                // so the large top and bottom spacing stays transparent. The 20.dp padding comes
                // after the background, so the filled circle extends 20.dp beyond the icon on each
                // side.
                Icon(
                    modifier = Modifier
                        .padding(
                            top = spacing.spaceLarge,
                            bottom = spacing.spaceLarge,
                        )
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.inverseSurface)
                        .padding(20.dp),
                    painter = painterResource(id = R.drawable.ic_filter2),
                    contentDescription = null
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = spacing.spaceMidMedium,
                        bottom = spacing.spaceMidMedium
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(id = R.string.Message_display_filter),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.titleLarge
                )
            }
            // Each row is tied to a fixed index from 0 to 5. For example, tapping "activation"
            // stores 1. On recomposition only the second row sees selectedState.value == 1 and
            // shows as selected, while the row that was selected before turns off.
            CustomRow(
                text = stringResource(id = R.string.show_all_message),
                selected = selectedState.value == 0
            ) {
                selectedState.value = 0
            }
            CustomRow(
                text = stringResource(id = R.string.activation),
                selected = selectedState.value == 1
            ) {
                selectedState.value = 1
            }
            CustomRow(
                text = stringResource(id = R.string.Semi_activation),
                selected = selectedState.value == 2
            ) {
                selectedState.value = 2
            }
            CustomRow(
                text = stringResource(id = R.string.de_activation),
                selected = selectedState.value == 3
            ) {
                selectedState.value = 3
            }
            CustomRow(
                text = stringResource(id = R.string.burglar_alarm),
                selected = selectedState.value == 4
            ) {
                selectedState.value = 4
            }
            CustomRow(
                text = stringResource(id = R.string.Other_messages),
                selected = selectedState.value == 5
            ) {
                selectedState.value = 5
            }
            // Each button has weight 1f, so the two split the width equally after spacedBy leaves
            // a gap between them. The start padding on the first button and the end padding on the
            // second give the outer margins.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = spacing.spaceMedium,
                        bottom = spacing.spaceMidMedium
                    ),
                horizontalArrangement = Arrangement.spacedBy(spacing.spaceMidSmall)
            ) {
                // The padding comes after the weight, so it is taken out of this button's weighted
                // share instead of being added to it. Both buttons therefore keep the same total
                // slot width.
                AnikActionButton(
                    modifier = Modifier
                        .weight(weight = 1f)
                        .padding(start = spacing.spaceMidMedium)
                        .height(spacing.spaceXXLarge),
                    text = stringResource(id = R.string.confirm)
                ) {

                }
                // The colors argument overrides the outline button's defaults with a surface fill
                // and primary content. Tapping it calls onDismiss, the same path as the close
                // icon, and leaves selectedState unchanged.
                AnikOutlineButton(
                    modifier = Modifier
                        .weight(weight = 1f)
                        .padding(end = spacing.spaceMidMedium)
                        .height(spacing.spaceXXLarge),
                    text = stringResource(id = R.string.erase),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.surface,
                        contentColor = MaterialTheme.colorScheme.primary
                    )
                ) {
                    onDismiss()
                }
            }
        }
    }
}

/**
 * CustomRow holds no state of its own: the caller decides selected and handles the click. Only the
 * RadioButton receives onClickAction, because the Row and Text have no click modifier, so tapping
 * the label does nothing.
 */
@Composable
fun CustomRow(
    text: String,
    selected: Boolean,
    onClickAction: () -> Unit
) {
    val spacing = LocalSpacing.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(start = spacing.spaceMidMedium),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.labelMedium
        )
        // The selected color uses onBackground to match the label text. The unselected color uses
        // surfaceVariant, so unchosen options look muted.
        RadioButton(
            selected = selected,
            onClick = onClickAction,
            colors = RadioButtonDefaults.colors(
                selectedColor = MaterialTheme.colorScheme.onBackground,
                unselectedColor = MaterialTheme.colorScheme.surfaceVariant
            )
        )
    }
}

/**
 * The preview passes a no-op onDismiss, so tapping close or erase in the preview has no effect. It
 * wraps the sheet in RapytonTheme so the MaterialTheme lookups resolve as they would in the app.
 */
@Preview
@Composable
private fun AlarmScreenPreview() {
    RapytonTheme {
        ModalLogFilter(onDismiss = {})
    }
}

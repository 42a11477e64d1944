/*
 * Shows a bottom sheet in which the user picks a numbered zone from a dropdown and types a zone
 * name into a text field, with confirm and cancel buttons underneath. The composable keeps all its
 * input in local remembered state (the typed name, whether the menu is open and the selected zone
 * number), and none of it is passed to the caller. The only way out to the caller is `onDismiss`,
 * which the close icon and the cancel button both call. The same callback is also handed to the
 * sheet layout for its own dismissal. The preview renders the sheet inside the app theme with a
 * no-op dismiss.
 */
package com.pelsalin.rapyton.feature.setting.screen.smsAndZone.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.AnikActionButton
import com.pelsalin.rapyton.core.designSystem.component.AnikOutlineButton
import com.pelsalin.rapyton.core.designSystem.component.ModalBottomSheetLayout
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme
import com.pelsalin.rapyton.theme.shapes

/**
 * The opt-in is required because `SheetState` and `rememberModalBottomSheetState` are marked
 * experimental in Material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalChangingSmsZones(
    onDismiss: () -> Unit,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false),
) {
    // `remember` keeps these values across recompositions but not across configuration changes
    // such as rotation. After such a change the name resets to empty, the menu closes and the zone
    // goes back to 1.
    var zoneName by remember { mutableStateOf("") }

    var zoneOpenMenu by remember { mutableStateOf(false) }
    // Starts at 1, so the selector reads as the zone string followed by " 1" before any
    // interaction. Nothing in this composable changes it afterwards.
    var zonesItemSelected by remember { mutableStateOf(1) }

    val spacing = LocalSpacing.current
    // `ModalBottomSheetLayout` receives both the sheet state and `onDismiss`, so swipe-away or
    // outside-tap dismissal reaches the same callback as the close icon and the cancel button.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        onDismiss = onDismiss,
    ) {
        Column(
            modifier = Modifier.background(MaterialTheme.colorScheme.background)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.End,
            ) {
                // Padding is applied before `clickable`, so only the icon itself responds to taps.
                // The top and end spacing around it is not part of the touch target.
                Icon(
                    painterResource(R.drawable.ic_close_square),
                    modifier = Modifier
                        .padding(
                            top = spacing.spaceMedium,
                            end = spacing.spaceMedium
                        )
                        .clickable(onClick = { onDismiss() }),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.secondary
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Center,
            ) {
                Text(
                    text = stringResource(id = R.string.change_sms_zones),
                    modifier = Modifier.padding(
                        bottom = spacing.spaceMidSmall,
                    ),
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            // The start padding `spaceMidMedium` matches the selector box and the button row
            // below, which keeps the warning text aligned with them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = spacing.spaceMidMedium,
                        top = spacing.spaceSmall
                    ),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.warning_text),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // The two children share this row by weight, 1.1f for the zone selector and 2f for the
            // name field. That gives the selector about 1.1/3.1 ≈ 35% of the width and the field
            // about 65%.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Clipping and bordering with the same `shapes.small` makes the outline follow the
                // rounded corners. The end padding is only `spaceExtraSmall` because the text
                // field next to it supplies its own outer spacing.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = spacing.spaceMidMedium,
                            top = spacing.spaceMedium,
                            end = spacing.spaceExtraSmall,
                            bottom = spacing.spaceMedium
                        )
                        .clip(shapes.small)
                        .border(
                            spacing.spaceExtraExtraExtraSmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            shape = shapes.small
                        )
                        .weight(1.1f),
                    contentAlignment = Alignment.TopStart
                ) {

                    // The padding comes before `clickable`, so taps in the outer `spaceMedium`
                    // margin inside the box do not open the menu. Only the inner row with the icon
                    // and label does.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                vertical = spacing.spaceMedium,
                                horizontal = spacing.spaceMedium
                            )
                            .clickable(onClick = { zoneOpenMenu = true }),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        Icon(
                            painterResource(R.drawable.ic_location),
                            tint = MaterialTheme.colorScheme.onTertiary,
                            contentDescription = null
                        )
                        // The label is built by concatenation. For example, with
                        // `zonesItemSelected = 1` it shows the zone string, a space, then "1". The
                        // `weight(1f)` pushes the trailing arrow icon to the far end of the row.
                        Text(
                            text = stringResource(R.string.zone) + " " + zonesItemSelected,
                            modifier = Modifier
                                .padding(start = spacing.spaceExtraSmall)
                                .weight(1f),
                            color = MaterialTheme.colorScheme.onBackground,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        Icon(
                            modifier = Modifier.size(spacing.spaceMedium),
                            painter = painterResource(id = R.drawable.ic_arrow_left),
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.inversePrimary
                        )

                    }

                    // The menu is declared inside the same `Box` as the selector row, so it opens
                    // anchored to that box. `onDismissRequest` resets the flag when the user taps
                    // outside the menu.
                    DropdownMenu(
                        expanded = zoneOpenMenu,
                        onDismissRequest = { zoneOpenMenu = false },
                        modifier = Modifier.padding(
                            start = spacing.spaceXLarge
                        ),
                    ) {
                        // The only entry repeats the current zone label, and clicking it closes
                        // the menu without changing `zonesItemSelected`.
                        DropdownMenuItem(
                            text = { Text(text = stringResource(R.string.zone) + " " + zonesItemSelected) },
                            onClick = { zoneOpenMenu = false }
                        )
                    }
                }

                Row(
                    modifier = Modifier
                        .weight(2f)
                        .padding(end = spacing.spaceMidMedium),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // This style is applied through `textStyle` as well as the text colors set in
                    // `colors`. Both use `onBackground`, so the typed text looks the same whether
                    // or not the field is focused.
                    val textStyle = TextStyle(
                        color = MaterialTheme.colorScheme.onBackground,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W400
                    )
                    // The field is controlled: `onValueChange` writes every edit back into
                    // `zoneName`, and the field displays only that value. With `singleLine = true`
                    // the Enter key does not insert line breaks. The visible outline comes from
                    // the `border` modifier rather than from the field's own indicator.
                    TextField(
                        modifier = Modifier
                            .clip(shapes.small)
                            .border(1.dp, MaterialTheme.colorScheme.onSurfaceVariant, shape = shapes.small),
                        value = zoneName,
                        onValueChange = { zoneName = it },
                        textStyle = textStyle,
                        singleLine = true,
                        trailingIcon = {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_location),
                                contentDescription = null
                            )
                        },
                        colors = TextFieldDefaults.colors(
                            focusedTextColor = MaterialTheme.colorScheme.onBackground,
                            unfocusedTextColor = MaterialTheme.colorScheme.onBackground,
                            focusedContainerColor = MaterialTheme.colorScheme.background,
                            unfocusedContainerColor = MaterialTheme.colorScheme.background,
                            focusedIndicatorColor = MaterialTheme.colorScheme.background,
                        )
                    )
                }
            }
            Spacer(
                modifier = Modifier.height(spacing.spaceMedium)
            )
            // Both buttons take `weight(1f)`, so each gets half the row. The inner end and start
            // paddings of `spaceExtraSmall` form the gap between them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = spacing.spaceMidMedium,
                        vertical = spacing.spaceMedium
                    ),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                AnikActionButton(
                    modifier = Modifier
                        .height(spacing.spaceXXLarge)
                        .weight(1f)
                        .padding(end = spacing.spaceExtraSmall),
                    text = stringResource(id = R.string.confirm),
                    onClick = { }
                )
                // The cancel button closes the sheet through the same `onDismiss` as the close
                // icon. It keeps no input and does not reset the local state itself.
                AnikOutlineButton(
                    modifier = Modifier
                        .height(spacing.spaceXXLarge)
                        .weight(1f)
                        .padding(start = spacing.spaceExtraSmall),
                    text = stringResource(id = R.string.cancel),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.background,
                        contentColor = MaterialTheme.colorScheme.onTertiary,
                    ),
                    onClick = { onDismiss() }
                )

            }
            // The larger `spaceLarge` gap at the bottom keeps the buttons clear of the sheet's
            // lower edge.
            Spacer(
                modifier = Modifier.height(spacing.spaceLarge)
            )
        }
    }
}

/**
 * The preview uses the default sheet state, so it shows the sheet exactly as a caller that passes
 * no state would see it.
 */
@Preview
@Composable
private fun ModalChangingSmsZonesPreview() {
    RapytonTheme {
        ModalChangingSmsZones(onDismiss = {})
    }
}

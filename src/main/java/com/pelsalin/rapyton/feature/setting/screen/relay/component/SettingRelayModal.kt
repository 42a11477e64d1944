/*
 * Shows a modal bottom sheet where a user edits one relay's name and functionality type, while two
 * numbered cards show whether the relay's id is 1 or 2. Edits collect in a local copy of the
 * RelayUi held in remembered state. Only the name also goes out on every keystroke, through
 * OnRelayTitleChange. Confirm sends the whole edited copy in OnRelayEditConfirm. The close icon,
 * cancel and dismiss all send OnModalVisibilityChange(false), so hiding the sheet is left to
 * whoever handles onAction. The private FunctionalityType card draws one type option, whose border
 * and radio reflect the selection the parent passes in.
 */
package com.pelsalin.rapyton.feature.setting.screen.relay.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsIgnoringVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.pelsalin.domain.models.responseModels.relay.RelayFunctionalityType
import com.pelsalin.domain.models.responseModels.relay.RelayUi
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.AnikActionButton
import com.pelsalin.rapyton.core.designSystem.component.AnikOutlineButton
import com.pelsalin.rapyton.core.designSystem.component.AnikOutlinedTextField
import com.pelsalin.rapyton.feature.setting.screen.relay.SettingRelayAction
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme
import com.pelsalin.rapyton.theme.shapes

/**
 * ModalBottomSheet and SheetState need the Material3 opt-in, and navigationBarsIgnoringVisibility
 * at the bottom of the sheet needs the layout opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun SettingRelayModal(
    relay: RelayUi,
    onAction: (SettingRelayAction) -> Unit,
    sheetState: SheetState,
) {
    // All gaps and paddings below come from this theme-provided spacing set, so changing
    // LocalSpacing resizes the whole sheet.
    val spacing = LocalSpacing.current

    // remember has no key, so the copy is made once, when the sheet enters composition. If the
    // caller later passes a different relay, the sheet keeps editing the first one until it leaves
    // composition. Changes here do not reach the caller's relay until confirm.
    val relayState = remember { mutableStateOf(relay) }

    // This covers swiping the sheet down and tapping outside it, and sends the same action as the
    // close icon and cancel. Keying remember on onAction rebuilds the lambda when a new callback
    // arrives. The empty dragHandle removes the default handle.
    ModalBottomSheet(
        onDismissRequest = remember(onAction) { { onAction(SettingRelayAction.OnModalVisibilityChange(false)) } },
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.background,
        dragHandle = {}
    ) {
        Column(
            modifier = Modifier
                .padding(spacing.spaceMedium)
        ) {

            // The close icon is made clickable through a modifier rather than an icon button, and
            // accessibility services read its contentDescription as the literal text given.
            Icon(
                painter = painterResource(R.drawable.ic_close_square),
                contentDescription = "closeModal",
                tint = MaterialTheme.colorScheme.surfaceVariant,
                modifier = Modifier
                    .align(Alignment.End)
                    .clickable {
                        // Sends the same close action as dismissal and cancel, leaving local edits
                        // unsent.
                        onAction(SettingRelayAction.OnModalVisibilityChange(false))
                    },
            )

            // The title comes from the relay argument, not from relayState, so it keeps the name
            // the relay had when the sheet opened.
            Text(
                text = relay.title,
                style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold,),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(spacing.spaceMidMedium))

            Text(
                text = stringResource(R.string.relay_name),
                style = MaterialTheme.typography.bodyMedium,
            )

            // The new name goes into the edited copy that confirm sends.
            AnikOutlinedTextField(
                label = null,
                value = relayState.value.title,
                onValueChange = {
                    relayState.value = relayState.value.copy(title = it)
                    onAction(SettingRelayAction.OnRelayTitleChange(it))
                },
                placeholder = stringResource(R.string.relay_name),
                maxLength = 50
            )

            Spacer(modifier = Modifier.height(spacing.spaceExtraSmall))

            // These two cards only display the id. For example, id 2 selects the second radio and
            // clears the first, and any id other than 1 or 2 leaves both cleared. Each card's
            // onClick is empty, so tapping a card leaves relayState unchanged.
            Row(
                horizontalArrangement = Arrangement.spacedBy(spacing.spaceSmall),
                verticalAlignment = Alignment.Top,
            ) {
                OutlinedCard(
                    onClick = {},
                    shape = shapes.small,
                    border = BorderStroke(
                        width = spacing.spaceExtraExtraExtraSmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    ),
                ) {
                    Row(
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(horizontal = spacing.spaceMidSmall, vertical = spacing.spaceMedium),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        Text(
                            text = "1",
                            style = MaterialTheme.typography.labelLarge,
                        )

                        // Horizontal padding on an empty Spacer gives it a width of twice
                        // spaceExtraSmall. If that value is 4.dp, the gap between the label and
                        // the radio is 8.dp.
                        Spacer(modifier = Modifier.padding(horizontal = spacing.spaceExtraSmall))

                        // A null onClick makes the radio a plain indicator, so taps fall to the
                        // surrounding card.
                        RadioButton(
                            selected = relayState.value.id == 1,
                            onClick = null,
                            colors = RadioButtonDefaults.colors(
                                selectedColor = MaterialTheme.colorScheme.primary,
                                unselectedColor = MaterialTheme.colorScheme.onSurfaceVariant,
                            )
                        )

                    }
                }

                OutlinedCard(
                    onClick = {},
                    shape = shapes.small,
                    border = BorderStroke(
                        width = spacing.spaceExtraExtraExtraSmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    ),
                ) {
                    Row(
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(horizontal = spacing.spaceMidSmall, vertical = spacing.spaceMedium),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = "2",
                            style = MaterialTheme.typography.labelLarge
                        )

                        Spacer(modifier = Modifier.padding(horizontal = spacing.spaceExtraSmall))

                        RadioButton(
                            selected = relayState.value.id == 2,
                            onClick = null,
                            colors = RadioButtonDefaults.colors(
                                selectedColor = MaterialTheme.colorScheme.primary,
                                unselectedColor = MaterialTheme.colorScheme.onSurfaceVariant,
                            )
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(spacing.spaceLarge))

            Text(
                text = stringResource(R.string.functionality_type),
                style = MaterialTheme.typography.bodyMedium,
            )

            Spacer(modifier = Modifier.height(spacing.spaceExtraSmall))

            // Both options use weight(1f), so they split the width left after the spacedBy gap
            // equally.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(spacing.spaceSmall),
                verticalAlignment = Alignment.Top,
            ) {

                // remember needs no key here because relayState is the same state object for the
                // sheet's whole life, and the lambda reads its current value on each tap. Tapping
                // the option that is already selected writes an equal copy.
                FunctionalityType(
                    modifier = Modifier.weight(1f),
                    relayType = RelayFunctionalityType.DECISIVE,
                    isSelected = relayState.value.type == RelayFunctionalityType.DECISIVE,
                    onClick = remember {
                        {
                            // Only the type changes. The name typed so far stays in the copy,
                            // because copy keeps every other field.
                            relayState.value = relayState.value.copy(type = RelayFunctionalityType.DECISIVE)
                        }
                    }
                )
                FunctionalityType(
                    modifier = Modifier.weight(1f),
                    relayType = RelayFunctionalityType.MOMENTARY,
                    isSelected = relayState.value.type == RelayFunctionalityType.MOMENTARY,
                    onClick = remember {
                        {
                            relayState.value = relayState.value.copy(type = RelayFunctionalityType.MOMENTARY)
                        }
                    }
                )

            }

            Spacer(Modifier.height(spacing.spaceMidLarge))

            // Each button has weight(1f) plus spaceExtraSmall padding on the side facing the
            // other. The buttons split the row evenly with a gap of twice spaceExtraSmall between
            // them.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                AnikActionButton(
                    text = stringResource(R.string.confirm),
                    modifier = Modifier
                        .height(spacing.spaceXXLarge)
                        .weight(1f)
                        .padding(end = spacing.spaceExtraSmall),
                    onClick = remember(onAction) {
                        {
                            // relayState.value is read when the button is clicked, not when the
                            // lambda is built, so the latest name and type are sent. The sheet
                            // does not close itself here; closing depends on how the handler
                            // treats this action.
                            onAction(SettingRelayAction.OnRelayEditConfirm(relayState.value))
                        }
                    }
                )
                AnikOutlineButton(
                    text = stringResource(R.string.cancel),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.surface,
                        contentColor = MaterialTheme.colorScheme.onTertiary,
                    ),
                    modifier = Modifier
                        .height(spacing.spaceXXLarge)
                        .weight(1f)
                        .padding(start = spacing.spaceExtraSmall),
                    onClick = remember(onAction) {
                        {
                            // Cancel drops the local type change once the sheet leaves
                            // composition. Title changes, however, were already sent keystroke by
                            // keystroke through OnRelayTitleChange.
                            onAction(SettingRelayAction.OnModalVisibilityChange(false))
                        }
                    }
                )
            }

            // This reserves the navigation bar's height even while the bars are hidden, keeping
            // the buttons above the system navigation area.
            Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBarsIgnoringVisibility))
        }
    }
}




/**
 * A stateless option card. The parent owns the selection and passes it in as isSelected, and the
 * whole card is the tap target that calls onClick.
 */
@Composable
private fun FunctionalityType(
    modifier: Modifier = Modifier,
    relayType: RelayFunctionalityType,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    val spacing = LocalSpacing.current
    OutlinedCard(
        onClick = onClick,
        modifier = modifier,
        shape = shapes.small,
        border = BorderStroke(
            width = spacing.spaceExtraExtraExtraSmall,
            color = if (isSelected) {
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.onSurfaceVariant
            },
        )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing.spaceMidSmall, vertical = spacing.spaceMedium),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Text(
                text = when (relayType) {
                    // The when is an expression, so a new RelayFunctionalityType constant needs a
                    // branch here before the code compiles.
                    RelayFunctionalityType.MOMENTARY -> stringResource(R.string.momentary)
                    RelayFunctionalityType.DECISIVE -> stringResource(R.string.decisive)
                },
                style = MaterialTheme.typography.labelMedium,
            )

            // With a null onClick the radio takes no taps of its own, leaving the card's onClick
            // as the only handler.
            RadioButton(
                selected = isSelected,
                onClick = null,
                colors = RadioButtonDefaults.colors(
                    selectedColor = MaterialTheme.colorScheme.primary,
                    unselectedColor = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            )

        }
    }
}

// region preview
@Preview
@Composable
private fun SettingRelayModalPreview() = RapytonTheme {

}
// endregion preview

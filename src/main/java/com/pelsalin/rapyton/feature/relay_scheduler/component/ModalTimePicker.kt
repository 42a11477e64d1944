/*
 * Shows a dialog for entering one scheduled relay time, as an hour, a minute and an AM/PM choice,
 * for either the power-on or the power-off side depending on modalType. Both text fields are
 * controlled: they show the hour and minute held in the caller's RelaySchedulerState and report
 * every edit, and every loss of focus, back as RelaySchedulerAction values through onAction. The
 * caller therefore owns the text, and a field changes only when new state comes back. Confirm may
 * send a PM-adjusted hour and then calls onConfirmTimerClick. Cancel and dismissal only call
 * onDismiss.
 */
package com.pelsalin.rapyton.feature.relay_scheduler.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.AnikActionButton
import com.pelsalin.rapyton.core.designSystem.component.AnikOutlineButton
import com.pelsalin.rapyton.feature.relay_scheduler.RelaySchedulerAction
import com.pelsalin.rapyton.feature.relay_scheduler.RelaySchedulerState
import com.pelsalin.rapyton.feature.relay_scheduler.TimeType
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme
import com.pelsalin.rapyton.theme.shapes

/**
 * modalType picks which pair of state fields and which pair of actions (power-on or power-off)
 * every control in the dialog reads and sends. The state is read-only here, so all changes go out
 * through onAction.
 */
@Composable
fun ModalTimePicker(
    onDismiss: () -> Unit,
    modalType: TimeType,
    state: RelaySchedulerState,
    onAction: (RelaySchedulerAction) ->  Unit,
    onConfirmTimerClick: () -> Unit
) {
    // Spacing tokens come from the theme's composition local, so paddings follow whatever
    // RapytonTheme provides.
    val spacing = LocalSpacing.current
    // The AM/PM choice is local UI state, not part of RelaySchedulerState; confirm applies it to
    // the hour. It starts at AM whenever the picker enters composition and is lost when it leaves.
    val isAmSelected = remember { mutableStateOf(true) }

    // A back press or a tap outside calls onDismiss. Dialog does not hide itself, so the caller
    // must stop composing ModalTimePicker to close it.
    Dialog(onDismissRequest = onDismiss) {
        Column(modifier = Modifier.background(color = MaterialTheme.colorScheme.background)) {
            Row(modifier = Modifier.padding(top = spacing.spaceSmall)) {
                Text(
                    modifier = Modifier.padding(start = spacing.spaceMidMedium, top = spacing.spaceMedium),
                    text = stringResource(R.string.enter_the_time),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            // Children are placed in this order: the AM/PM toggle, the minute field, the colon,
            // then the hour field. The minute therefore comes before the hour within the row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = spacing.spaceMidMedium),
                horizontalArrangement = Arrangement.Center
            ) {
                // Modifier order matters here. The fixed 64.dp size comes first, then the end
                // padding, so the clip and border are drawn inside the padded area. The later
                // fillMaxSize cannot grow past the 64.dp bound.
                Column(
                    modifier = Modifier
                        .size(64.dp)
                        .fillMaxSize()
                        .padding(end = spacing.spaceMidSmall)
                        .clip(shapes.small)
                        .border(
                            width = spacing.spaceExtraExtraExtraSmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            shape = shapes.small
                        )
                ) {
                    // Both boxes use weight 1f, so they split the column's height evenly. A tap
                    // only sets the flag, so tapping the already-selected half changes nothing.
                    // The highlighted background follows isAmSelected on recomposition.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxSize()
                            .background(
                                color = if (isAmSelected.value) MaterialTheme.colorScheme.inverseOnSurface
                                else MaterialTheme.colorScheme.background
                            )
                            .clickable {
                                isAmSelected.value = true
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(R.string.AM),
                            color = MaterialTheme.colorScheme.onBackground,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                    // This is the PM half. It mirrors the AM box, with the highlight condition
                    // inverted and the click setting the flag to false.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxSize()
                            .background(
                                color = if (!isAmSelected.value) MaterialTheme.colorScheme.inverseOnSurface
                                else MaterialTheme.colorScheme.background
                            )
                            .clickable {
                                isAmSelected.value = false
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(R.string.PM),
                            color = MaterialTheme.colorScheme.onTertiary,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                }
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The displayed value always comes from state, not from local text. If the
                    // caller ignores a SelectedPowerOnMinute or SelectedPowerOffMinute action, the
                    // typed character does not appear.
                    OutlinedTextField(
                        value = if (modalType == TimeType.ON) state.selectedPowerOnMinute else state.selectedPowerOffMinute,
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.None,
                            keyboardType = KeyboardType.NumberPassword,
                            imeAction = ImeAction.Done
                        ),
                        modifier = Modifier
                            .size(64.dp)
                            .onFocusChanged {
                                // onFocusChanged runs on every focus change. The isFocused check
                                // skips gaining focus and acts only when focus leaves. It then
                                // re-sends the value already in state, so the caller gets one more
                                // action carrying the final minute text.
                                if (modalType == TimeType.ON) {
                                    if (!it.isFocused) {
                                        onAction(RelaySchedulerAction.SelectedPowerOnMinute(state.selectedPowerOnMinute))
                                    }
                                } else {
                                    if (!it.isFocused) {
                                        onAction(RelaySchedulerAction.SelectedPowerOffMinute(state.selectedPowerOffMinute))
                                    }
                                }
                            },
                        onValueChange = {
                            if (modalType == TimeType.ON) {
                                // Each edit forwards the full new string. The NumberPassword
                                // keyboard is only a hint to the input method, and no filtering or
                                // range check on the text happens before it is sent.
                                onAction(RelaySchedulerAction.SelectedPowerOnMinute(it))
                            } else {
                                onAction(RelaySchedulerAction.SelectedPowerOffMinute(it))
                            }
                        },
                        singleLine = false,
                        isError = false,
                        colors = TextFieldDefaults.colors(
                            focusedTextColor = MaterialTheme.colorScheme.onBackground,
                            unfocusedTextColor = MaterialTheme.colorScheme.onBackground,
                            focusedContainerColor = MaterialTheme.colorScheme.primaryContainer,
                            unfocusedContainerColor = MaterialTheme.colorScheme.primaryContainer,
                            focusedIndicatorColor = MaterialTheme.colorScheme.primary,
                            unfocusedIndicatorColor = MaterialTheme.colorScheme.onSurfaceVariant
                        ),
                        shape = shapes.small,
                        textStyle = MaterialTheme.typography.bodyLarge.copy(
                            fontSize = 20.sp,
                            lineHeight = 30.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        ),
                    )
                    // This is a static caption under the minute field. It is not tied to
                    // modalType.
                    Text(
                        modifier = Modifier.padding(top = 7.dp),
                        text = stringResource(R.string.minute),
                        color = MaterialTheme.colorScheme.onBackground,
                        style = MaterialTheme.typography.titleSmall
                    )
                }
                // The colon separator is padded vertically to sit roughly level with the text
                // fields. Its position is fixed, not derived from the fields' height.
                Box(
                    modifier = Modifier.padding(
                        horizontal = spacing.spaceMidSmall,
                        vertical = spacing.spaceMedium
                    ),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = stringResource(R.string.colon),
                        color = MaterialTheme.colorScheme.onBackground,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The hour field works like the minute field, but with ImeAction.Next instead
                    // of Done, so the keyboard offers to move on rather than finish.
                    OutlinedTextField(
                        value = if (modalType == TimeType.ON) state.selectedPowerOnHour else state.selectedPowerOffHour,
                        keyboardOptions = KeyboardOptions.Default.copy(
                            capitalization = KeyboardCapitalization.None,
                            keyboardType = KeyboardType.NumberPassword,
                            imeAction = ImeAction.Next
                        ),
                        onValueChange = {
                            if (modalType == TimeType.ON) {
                                onAction(RelaySchedulerAction.SelectedPowerOnHour(it))
                            } else {
                                onAction(RelaySchedulerAction.SelectedPowerOffHour(it))
                            }
                        },
                        modifier = Modifier
                            .size(64.dp)
                            .wrapContentHeight()
                            .onFocusChanged {
                                // On losing focus, the hour currently in state is re-sent through
                                // the matching hour action, the same way the minute field does it
                                // on blur.
                                if (modalType == TimeType.ON) {
                                    if (!it.isFocused) {
                                        onAction(RelaySchedulerAction.SelectedPowerOnHour(state.selectedPowerOnHour))
                                    }
                                } else {
                                    if (!it.isFocused) {
                                        onAction(RelaySchedulerAction.SelectedPowerOffHour(state.selectedPowerOffHour))
                                    }
                                }
                            },
                        singleLine = false,
                        shape = shapes.small,
                        isError = false,
                        colors = TextFieldDefaults.colors(
                            focusedTextColor = MaterialTheme.colorScheme.onBackground,
                            unfocusedTextColor = MaterialTheme.colorScheme.onBackground,
                            focusedContainerColor = MaterialTheme.colorScheme.primaryContainer,
                            unfocusedContainerColor = MaterialTheme.colorScheme.primaryContainer,
                            focusedIndicatorColor = MaterialTheme.colorScheme.primary,
                            unfocusedIndicatorColor = MaterialTheme.colorScheme.onSurfaceVariant
                        ),
                        textStyle = MaterialTheme.typography.bodyLarge.copy(
                            fontSize = 20.sp,
                            lineHeight = 30.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        ),
                    )
                    Text(
                        modifier = Modifier.padding(top = 7.dp),
                        text = stringResource(R.string.hour),
                        color = MaterialTheme.colorScheme.onBackground,
                        style = MaterialTheme.typography.titleSmall
                    )
                }
            }
            Row(
                modifier = Modifier
                    .padding(top = spacing.spaceMidMedium, bottom = spacing.spaceMedium),
                horizontalArrangement = Arrangement.Start
            ) {
                // Confirm takes no arguments and does not close the dialog itself. The times it
                // acts on are the ones already pushed into state, one keystroke at a time, through
                // onAction; with PM chosen, an hour below 12 is first sent again 12 hours on.
                AnikActionButton(
                    modifier = Modifier
                        .weight(1f)
                        .height(38.dp)
                        .padding(
                            start = spacing.spaceMidMedium,
                            end = spacing.spaceExtraExtraSmall
                        ),
                    text = stringResource(R.string.confirm)
                ) {
                    // The hour is read from the state this composition received. Only the hour is
                    // inspected on confirm; the minute text is left as it is.
                    val hour = if (modalType == TimeType.ON) state.selectedPowerOnHour else state.selectedPowerOffHour
                    // Here are some worked cases. With PM and "3", toIntOrNull gives 3, and "15"
                    // is sent. With PM and "12", or an already 24-hour "15", the takeIf fails and
                    // nothing is sent. With AM, nothing is sent, so "12" stays "12". Empty or
                    // non-numeric text parses to null and skips the block.
                    hour.toIntOrNull()?.takeIf { !isAmSelected.value && it < 12 }?.let {
                        if (modalType == TimeType.ON) {
                            onAction(RelaySchedulerAction.SelectedPowerOnHour((it + 12).toString()))
                        } else {
                            onAction(RelaySchedulerAction.SelectedPowerOffHour((it + 12).toString()))
                        }
                    }
                    // onConfirmTimerClick is called whether or not an hour action was sent just
                    // before it. Any adjusted hour reaches onAction first, so a receiver that
                    // updates state on the spot already holds it.
                    onConfirmTimerClick()
                }
                // Cancel only calls onDismiss. Hour and minute edits already sent through onAction
                // are not undone here, so state keeps whatever was typed.
                AnikOutlineButton(
                    modifier = Modifier
                        .weight(1f)
                        .height(38.dp)
                        .padding(
                            start = spacing.spaceExtraExtraSmall,
                            end = spacing.spaceMidMedium
                        ),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.surface,
                        contentColor = MaterialTheme.colorScheme.onTertiary
                    ),
                    text = stringResource(R.string.cancel)
                ) { onDismiss() }
            }
        }
    }
}

/**
 * The preview renders the power-on variant with a default RelaySchedulerState and no-op callbacks.
 * The trailing lambda fills onConfirmTimerClick.
 */
@Preview(showBackground = true)
@Composable
private fun ModalTimePickerPreview() {
    RapytonTheme {
        ModalTimePicker(
            onDismiss = {},
            modalType = TimeType.ON,
            state = RelaySchedulerState(),
            onAction = {}
        ) { }
    }
}

/*
 * Builds the relay scheduling screen in Jetpack Compose as a one-way loop: the root reads state
 * from a Hilt-provided view model and sends every user action back through the view model's
 * onAction. RelaySchedulerScreen draws a heading and a type drop-down. The index picked in the
 * drop-down becomes one of four actions, and state.relayTimeSelectedState then picks which
 * controls the body shows. A confirm and cancel row sits at the bottom. The power rows report
 * OnTimerClick with ON or OFF, and the root shows a ModalTimePicker while isPowerOnTimerOpen or
 * isPowerOffTimerOpen is true. Purely visual state, such as whether the drop-down is expanded, its
 * shown title and the reminder switch, is held in remember blocks inside the private helpers, not
 * in RelaySchedulerState.
 */
package com.pelsalin.rapyton.feature.relay_scheduler

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.AnikActionButton
import com.pelsalin.rapyton.core.designSystem.component.AnikDatePicker
import com.pelsalin.rapyton.core.designSystem.component.AnikOutlineButton
import com.pelsalin.rapyton.feature.relay_scheduler.component.ModalTimePicker
import com.pelsalin.rapyton.feature.relay_scheduler.util.DropDownItem
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme
import com.pelsalin.rapyton.theme.shapes

// Root composable: obtains the view model, wires actions to it and shows the timer pickers.
@Composable
fun RelaySchedulerScreenRoot(
    viewModel: RelaySchedulerViewModel = hiltViewModel(),
) {
    // The screen gets only a state value and a function reference, never the view model itself, so
    // the preview at the end can render it with a default RelaySchedulerState and a no-op handler.
    RelaySchedulerScreen(
        state = viewModel.state,
        onAction = viewModel::onAction
    )

    // Timer
    if (viewModel.state.isPowerOnTimerOpen) {
        // Whether this picker appears depends only on isPowerOnTimerOpen. remember(viewModel)
        // keeps the same lambda instances across recompositions, so the picker gets unchanged
        // parameters each time; the lambdas are rebuilt only if a different view model arrives.
        ModalTimePicker(
            onDismiss = remember(viewModel) {
                { viewModel.onAction(RelaySchedulerAction.OnModalTimerDismiss) }
            },
            modalType = TimeType.ON,
            state = viewModel.state,
            onAction = viewModel::onAction,
            onConfirmTimerClick = remember(viewModel) {
                {
                    // Confirm is sent before dismiss, so the view model handles the confirm while
                    // the picker's open flag is still set. Swapping the two calls would make the
                    // confirm arrive after the dismiss.
                    viewModel.onAction(RelaySchedulerAction.OnConfirmPowerOnTimerClick)
                    viewModel.onAction(RelaySchedulerAction.OnModalTimerDismiss)
                }
            }
        )
    }

    // This mirrors the ON picker but uses TimeType.OFF and the OFF confirm action. The two flags
    // are checked separately, so if both were true at once, both pickers would be composed.
    if (viewModel.state.isPowerOffTimerOpen) {
        ModalTimePicker(
            onDismiss = remember(viewModel) {
                { viewModel.onAction(RelaySchedulerAction.OnModalTimerDismiss) }
            },
            modalType = TimeType.OFF,
            state = viewModel.state,
            onAction = viewModel::onAction,
            onConfirmTimerClick = remember(viewModel) {
                {
                    viewModel.onAction(RelaySchedulerAction.OnConfirmPowerOffTimerClick)
                    viewModel.onAction(RelaySchedulerAction.OnModalTimerDismiss)
                }
            }
        )
    }

}

/**
 * Stateless screen: everything it shows comes from state, and every interaction leaves through
 * onAction. Dialog visibility is controlled from outside through the state flags.
 */
@Composable
internal fun RelaySchedulerScreen(
    state: RelaySchedulerState,
    onAction: (RelaySchedulerAction) -> Unit
) {
    val spacing = LocalSpacing.current

    /** Dialogs **/
    if (state.isCalendarOpen) {
        // The picker stays composed while state.isCalendarOpen is true. Dismissing it only sends
        // OnCancelCalendarClick, so the dialog closes only after the view model clears that flag
        // and this function recomposes.
        AnikDatePicker(
            onDismiss = {
                onAction(RelaySchedulerAction.OnCancelCalendarClick)
            },
            onDateSelected = {

            }
        )
    }

    /** UI **/
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(spacing.spaceMidMedium),
        contentAlignment = Alignment.TopStart
    ) {
        // The column and the button Row below are siblings in the same Box. The Row is aligned
        // BottomCenter over the padded area, so it is drawn on top of the column's lower part
        // rather than taking space of its own.
        Column {
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringResource(R.string.time_management),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onBackground,
            )

            Spacer(modifier = Modifier.height(spacing.spaceXXLarge))

            Text(
                text = stringResource(R.string.you_could_schedule_the_relay),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onBackground,
            )

            Spacer(modifier = Modifier.height(spacing.spaceMedium))

            // The drop-down reports the position of the picked title, not the title itself.
            TypeDropDown(
                modifier = Modifier.fillMaxWidth(),
                onMenuClick = {
                    when (it) {
                        // The indices follow the order of R.array.scheduler_type_drop_down, so
                        // reordering that array changes which action each title sends. An index
                        // outside 0..3 matches no branch and sends nothing.
                        0 -> onAction(RelaySchedulerAction.OnJustTodayClick)
                        1 -> onAction(RelaySchedulerAction.OnAllWeekdaysClick)
                        2 -> onAction(RelaySchedulerAction.OnSelectedDaysClick)
                        3 -> onAction(RelaySchedulerAction.OnSpecificDayAndTimeClick)
                    }
                }
            )

            Spacer(modifier = Modifier.height(spacing.spaceMedium))

            // weight(1f) gives this column all the height the outer column has left after the
            // heading, text and drop-down.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(spacing.spaceMedium)
            ) {
                // The body is chosen from the view-model state, not from the drop-down's local
                // selection. They agree only once the view model has handled the action sent
                // above.
                when (state.relayTimeSelectedState) {
                    RelayTimeTypes.ALL_WEEKDAYS -> {
                        RelayPowerSwitch(state, onAction)
                    }

                    RelayTimeTypes.JUST_TODAY -> {
                        RelayPowerSwitch(state, onAction)
                    }

                    // Only this branch adds the weekday list above the power row.
                    RelayTimeTypes.SELECTED_DAYS -> {
                        // WeekdaysSelector takes no state and sends no action; it only lists the
                        // day names from resources.
                        WeekdaysSelector()
                        RelayPowerSwitch(state, onAction)
                    }

                    // Only the specific-date branch adds the calendar button, which sends
                    // OnCalendarClick; the view model then sets isCalendarOpen to bring up the
                    // date picker above.
                    RelayTimeTypes.SPECIFIC_DATE_AND_TIME -> {
                        CalendarOutlineButton(
                            onClick = {
                                onAction(RelaySchedulerAction.OnCalendarClick)
                            }
                        )
                        RelayPowerSwitch(state, onAction)
                    }

                    else -> {

                    }
                }

                // The reminder row sits outside the when, so it appears for every value of
                // relayTimeSelectedState, including the empty else branch.
                ReminderOutlineButton(
                    onClick = { }
                )
            }
        }

        // Both buttons use weight(1f), so they split the width equally after the spacedBy gap.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.spacedBy(spacing.spaceMidSmall),
            verticalAlignment = Alignment.Top
        ) {
            AnikActionButton(
                modifier = Modifier
                    .weight(1f),
                text = stringResource(R.string.confirm),
                onClick = {

                }
            )

            AnikOutlineButton(
                modifier = Modifier
                    .weight(1f),
                text = stringResource(R.string.cancel),
                onClick = {

                },
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.surface,
                    contentColor = MaterialTheme.colorScheme.primary
                )
            )
        }
    }
}

/**
 * Shows the strings of R.array.weekdays_fa in order as plain text in a horizontal lazy list.
 * SpaceEvenly spreads them out only when they all fit the width; otherwise the row scrolls.
 */
@Composable
fun WeekdaysSelector(
    modifier: Modifier = Modifier
) {
    val weekDays = stringArrayResource(R.array.weekdays_fa)
    LazyRow(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        items(weekDays) { day ->
            Text(text = day)
        }
    }
}

@Composable
private fun ReminderOutlineButton(
    onClick: () -> Unit,
    switchState: Boolean = false
) {
    val spacing = LocalSpacing.current
    // remember has no key, so switchState only sets the first value. A different switchState
    // passed in later does not reset isChecked.
    var isChecked by remember { mutableStateOf(switchState) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(spacing.spaceXLarge)
            .border(
                width = spacing.spaceExtraExtraExtraSmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                shape = shapes.small
            )
            .padding(horizontal = spacing.spaceMidSmall),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.remind),
            style = MaterialTheme.typography.bodyMedium
        )
        // A toggle first updates the local isChecked and then calls onClick, which receives no
        // argument. A caller cannot read the new on/off value from the callback.
        Switch(
            checked = isChecked,
            onCheckedChange = {
                isChecked = it
                onClick()
            },
            colors = SwitchDefaults.colors(
                checkedThumbColor = MaterialTheme.colorScheme.primary,
                checkedTrackColor = MaterialTheme.colorScheme.primaryContainer,
                checkedBorderColor = Color.Transparent,
                uncheckedThumbColor = MaterialTheme.colorScheme.surfaceVariant,
                uncheckedTrackColor = MaterialTheme.colorScheme.onSurfaceVariant,
                uncheckedBorderColor = Color.Transparent
            )
        )
    }
}

/**
 * Drop-down for the schedule type. It shows a fixed label in the field and the last picked title
 * next to the arrow, and passes the picked index to onMenuClick.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TypeDropDown(
    modifier: Modifier = Modifier,
    onMenuClick: (Int) -> Unit,
) {
    // The titles come from a string array whose order sets the indices passed to onMenuClick.
    val itemTitle = stringArrayResource(id = R.array.scheduler_type_drop_down)
    val spacing = LocalSpacing.current
    // The list is rebuilt from the array on every recomposition and is not remembered.
    val menuItem = mutableListOf<DropDownItem>()
    itemTitle.forEach { title ->
        menuItem.add(
            DropDownItem(title = title)
        )
    }

    var dropDownMenuState by remember {
        mutableStateOf(false)
    }
    // The first title seeds the selection, so the array must not be empty, or menuItem[0] throws.
    // This remember has no key, so the shown title does not follow later changes to the array, for
    // example after a locale switch.
    var selectedItem by remember {
        mutableStateOf(menuItem[0].title)
    }

    ExposedDropdownMenuBox(
        expanded = dropDownMenuState,
        onExpandedChange = { dropDownMenuState = it }
    ) {
        // The field always shows R.string.dates and its edits are ignored, since readOnly is set
        // and onValueChange does nothing. menuAnchor makes taps on the field toggle the menu and
        // places the menu under it.
        OutlinedTextField(
            value = stringResource(id = R.string.dates),
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth()
                .menuAnchor(),
            readOnly = true,
            textStyle = MaterialTheme.typography.bodyMedium.copy(MaterialTheme.colorScheme.onBackground),
            trailingIcon = {
                // Shows the currently selected type next to the arrow
                Row (
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_arrow_down),
                        contentDescription = stringResource(id = R.string.icon_description),
                        modifier = Modifier.size(spacing.ICON_SIZE.dp)
                    )
                    Spacer(modifier = Modifier.width(spacing.SPACE_SIZE_2.dp))
                    Text(
                        text = selectedItem,
                        style = MaterialTheme.typography.labelSmall.copy(MaterialTheme.colorScheme.onBackground)
                    )
                    Spacer(modifier = Modifier.width(spacing.SPACE_SIZE_3.dp))
                }
                      },
            colors = TextFieldDefaults.colors(
                focusedContainerColor = MaterialTheme.colorScheme.background,
                unfocusedContainerColor = MaterialTheme.colorScheme.background,
            ),
            shape = shapes.small
        )
        // Tapping outside closes the menu by setting the flag to false. Opening and closing
        // through the anchor go through onExpandedChange above.
        ExposedDropdownMenu(
            expanded = dropDownMenuState,
            onDismissRequest = { dropDownMenuState = false }
        ) {
            // Each item sends its index to the caller first and then updates the shown title. The
            // menu is open whenever an item can be clicked, so flipping dropDownMenuState here
            // closes it.
            menuItem.forEachIndexed { index, item ->
                DropdownMenuItem(
                    text = {
                        Text(
                            text = item.title,
                            style = MaterialTheme.typography.labelSmall
                        )
                    },
                    onClick = {
                        onMenuClick.invoke(index)
                        selectedItem = item.title
                        dropDownMenuState = !dropDownMenuState
                    }
                )

            }
        }
    }
}

/**
 * One row with four cells, in this order: ON icon, ON timer, OFF icon, OFF timer.
 * IntrinsicSize.Max on the row lets each timer cell's fillMaxHeight match the tallest cell, so all
 * cells line up.
 */
@Composable
private fun RelayPowerSwitch(
    state: RelaySchedulerState,
    action: (RelaySchedulerAction) -> Unit
) {
    val spacing = LocalSpacing.current

    Row(
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // Default On-State
        Box(
            modifier = Modifier
                .size(spacing.spaceXLarge)
                .border(
                    spacing.spaceExtraExtraExtraSmall,
                    MaterialTheme.colorScheme.onSurfaceVariant,
                    shapes.small
                )
                .background(MaterialTheme.colorScheme.surface),
            contentAlignment = Alignment.Center
        ) {
            // The icon box has a fixed size and only shows an image; it is not clickable.
            Image(
                painter = painterResource(R.drawable.ic_power_on_relay),
                contentDescription = null
            )
        }
        // remember(action) keeps one lambda per action reference across recompositions. In the
        // cell's modifier chain, clip comes before clickable, so the ripple follows the rounded
        // shape. clickable comes before padding, so the padding area also responds to taps.
        val onPowerOnClick: () -> Unit = remember(action) {
            { action(RelaySchedulerAction.OnTimerClick(TimeType.ON)) }
        }
        // Min Function OnState
        Row(
            modifier = Modifier
                .width(spacing.spaceXXXXXXXXLarge)
                .clip(shapes.small)
                .border(
                    spacing.spaceExtraExtraExtraSmall,
                    MaterialTheme.colorScheme.onSurfaceVariant,
                    shapes.small
                )
                .clickable(onClick = onPowerOnClick)
                .padding(spacing.spaceMidSmall)
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.power_on),
                style = MaterialTheme.typography.titleSmall
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The submitted ON time is shown exactly as the string held in state, with no
                // formatting here.
                Text(
                    text = state.submittedPowerOnTimer,
                    style = MaterialTheme.typography.titleSmall
                )
                Spacer(modifier = Modifier.width(spacing.spaceExtraSmall))
                Icon(
                    painter = painterResource(R.drawable.ic_time_circle),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.inversePrimary
                )
            }
        }
        // Default Off-State
        Box(
            modifier = Modifier
                .size(spacing.spaceXLarge)
                .border(
                    spacing.spaceExtraExtraExtraSmall,
                    MaterialTheme.colorScheme.onSurfaceVariant,
                    shapes.small
                )
                .background(MaterialTheme.colorScheme.surface),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.drawable.ic_power_off_relay),
                contentDescription = null
            )
        }
        // Mirrors the ON cell but sends OnTimerClick with TimeType.OFF, which the view model turns
        // into isPowerOffTimerOpen for the root's second picker.
        val onPowerOffClick: () -> Unit = remember(action) {
            { action(RelaySchedulerAction.OnTimerClick(TimeType.OFF)) }
        }
        // Min Function OffState
        Row(
            modifier = Modifier
                .width(spacing.spaceXXXXXXXXLarge)
                .clip(shapes.small)
                .border(
                    spacing.spaceExtraExtraExtraSmall,
                    MaterialTheme.colorScheme.onSurfaceVariant,
                    shapes.small
                )
                .clickable(onClick = onPowerOffClick)
                .padding(spacing.spaceMidSmall)
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.power_off),
                style = MaterialTheme.typography.titleSmall
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The submitted OFF time is shown as the raw string from state.
                Text(
                    text = state.submittedPowerOffTimer,
                    style = MaterialTheme.typography.titleSmall
                )
                Spacer(modifier = Modifier.width(spacing.spaceExtraSmall))
                Icon(
                    painter = painterResource(R.drawable.ic_time_circle),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.inversePrimary
                )
            }
        }
    }
}

/**
 * Full-width tappable box with a primary-colour border. The click goes straight to onClick, and
 * the label is the fixed R.string.sample_dates text, not a date from state.
 */
@Composable
private fun CalendarOutlineButton(onClick: () -> Unit) {
    val spacing = LocalSpacing.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .border(
                width = spacing.spaceExtraExtraExtraSmall,
                color = MaterialTheme.colorScheme.primary,
                shape = shapes.small
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(spacing.spaceMidSmall),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.sample_dates),
                color = MaterialTheme.colorScheme.tertiaryContainer,
                style = MaterialTheme.typography.bodyMedium
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_calendar),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onBackground
            )
        }
    }
}

/**
 * The preview uses a default RelaySchedulerState and an action handler that does nothing, so it
 * shows whatever body and dialogs those defaults select.
 */
@Preview
@Composable
private fun RelaySchedulerScreenPreview() {
    RapytonTheme {
        RelaySchedulerScreen(
            state = RelaySchedulerState(),
            onAction = {}
        )
    }
}

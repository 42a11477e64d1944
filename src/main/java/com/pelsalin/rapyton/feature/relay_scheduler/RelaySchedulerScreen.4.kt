package com.pelsalin.rapyton.feature.relay_scheduler

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.feature.relay_scheduler.util.DropDownItem
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.Shapes

@Composable
fun ReminderOutlineButton(onClick: () -> Unit, modifier: Modifier) {
    val spacing = LocalSpacing.current
    // Selection state is local to this button and starts unchecked on each new composition. The
    // border colour and the radio button both follow it.
    var isChecked by remember { mutableStateOf(false) }
    OutlinedCard(
        shape = Shapes.small,
        colors = CardDefaults.outlinedCardColors(
            containerColor = Color.Transparent,
            contentColor = MaterialTheme.colorScheme.onSurface,
        ),
        border = BorderStroke(
            spacing.CARD_BORDER_SIZE.dp,
            if (isChecked) {
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.secondaryContainer
            }
        ),
        onClick = onClick,
        modifier = modifier
    ) {
        // A tap on the row or the radio button flips the local state before calling onClick, so
        // the caller sees the new state. A tap on the card outside the row only calls onClick.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(spacing.CARD_INNER_PADDING.dp)
                .clickable(
                    onClick = {
                        isChecked = !isChecked
                        onClick.invoke()
                    }
                )
        ) {
            RadioButton(
                selected = isChecked,
                onClick = {
                    isChecked = !isChecked
                    onClick.invoke()
                }
            )
            Spacer(modifier = Modifier.width(spacing.SPACE_SIZE_1.dp))
            Text(
                text = stringResource(id = R.string.add_new_reminder),
                style = MaterialTheme.typography.titleSmall
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TypeDropDown(
    modifier: Modifier = Modifier,
    onMenuClick: (Int) -> Unit,
) {
    val itemTitle = stringArrayResource(id = R.array.scheduler_type_drop_down)
    val spacing = LocalSpacing.current
    // This list is rebuilt on every recomposition in string-array order, so a position here always
    // matches the index passed to onMenuClick.
    val menuItem = mutableListOf<DropDownItem>()
    itemTitle.forEach { title ->
        menuItem.add(
            DropDownItem(title = title)
        )
    }

    var dropDownMenuState by remember {
        mutableStateOf(false)
    }
    var selectedItem by remember {
        // The scheduler_type_drop_down array must be non-empty, or this throws. The first title is
        // read only once, when the state is first remembered.
        mutableStateOf(menuItem[0].title)
    }

    ExposedDropdownMenuBox(
        expanded = dropDownMenuState,
        onExpandedChange = { dropDownMenuState = it }
    ) {
        // The field always shows the dates label. The chosen type appears in the trailing icon
        // area instead.
        OutlinedTextField(
            value = stringResource(id = R.string.dates),
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // This toggles the menu open or closed alongside the box's own
                    // onExpandedChange.
                    dropDownMenuState = !dropDownMenuState
                }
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
            shape = Shapes.small
        )
        // Dismissing the menu, for example by tapping outside it, always closes it.
        ExposedDropdownMenu(
            expanded = dropDownMenuState,
            onDismissRequest = { dropDownMenuState = false }
        ) {
            // The index reported to onMenuClick is the item's position in the string array. The
            // displayed title is updated right after the callback runs.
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

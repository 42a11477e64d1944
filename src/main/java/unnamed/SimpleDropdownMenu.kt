package unnamed

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.pelsalin.rapyton.feature.setting.screen.contacts.component.ShapedBox
import com.pelsalin.rapyton.theme.Dimensions

/**
 * A framed drop-down of plain strings: shows [current] (or [label] while nothing is chosen) and
 * reports the index in [optionList] of the picked item. The caller owns [expanded].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SimpleDropdownMenu(
    expanded: MutableState<Boolean>,
    spacing: Dimensions,
    iconRes: Int,
    optionList: List<String>,
    label: String,
    current: String,
    onChangeIndex: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val currentValue = remember(current, label) { mutableStateOf(current.ifEmpty { label }) }
    ShapedBox(modifier) {
        ExposedDropdownMenuBox(
            expanded = expanded.value,
            onExpandedChange = { expanded.value = !expanded.value }
        ) {
            SimpleDropdownMenuAnchorContent(
                spacing = spacing,
                expanded = expanded,
                iconRes = iconRes,
                currentValue = currentValue,
                items = optionList,
                onValueSelected = { onChangeIndex(optionList.indexOf(it)) }
            )
        }
    }
}

/** The menu's items: a tap shows the item in the anchor, reports it and closes the menu. */
@Composable
internal fun SimpleDropdownMenuItems(
    items: List<String>,
    onValueSelected: (String) -> Unit,
    expanded: MutableState<Boolean>,
    currentValue: MutableState<String>
) {
    items.forEach { item ->
        DropdownMenuItem(
            text = {
                Text(
                    text = item,
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.bodyMedium
                )
            },
            onClick = {
                currentValue.value = item
                onValueSelected(item)
                expanded.value = false
            }
        )
    }
}

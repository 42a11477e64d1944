/*
 * Draws a dropdown's anchor row (icon, current text, arrow) and its menu inside an exposed
 * dropdown box; both read the caller-owned expanded and currentValue states, so any change to them
 * recomposes the row and the menu together.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.Dimensions

/**
 * Must be called inside an ExposedDropdownMenuBox content lambda, because menuAnchor and
 * ExposedDropdownMenu come from that receiver scope.
 */
@Composable
internal fun ExposedDropdownMenuBoxScope.SimpleDropdownMenuAnchorContent(
    spacing: Dimensions,
    expanded: MutableState<Boolean>,
    iconRes: Int,
    currentValue: MutableState<String>,
    items: List<String>,
    onValueSelected: (String) -> Unit
) {
    Row(
        // The click itself does nothing; the anchor handles expanding the menu
        modifier = Modifier
            .clickable { }
            .menuAnchor()
            .wrapContentSize(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(spacing.spaceExtraExtraSmall)
    ) {
        // Leading icon drawn from the caller's resource id, sized as a non-square box from two
        // spacing values.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = "icon",
            modifier = Modifier.size(spacing.spaceMidMedium, spacing.spaceMedium)
        )
        // Shows whatever string currentValue holds, so it re-renders whenever that state is
        // replaced.
        Text(
            text = currentValue.value,
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyMedium
        )
        // The arrow picks its drawable from expanded: down while open, left while closed.
        Icon(
            painter = painterResource(if (expanded.value) R.drawable.ic_arrow_down else R.drawable.ic_arrow_left),
            contentDescription = "Dropdown Icon",
            modifier = Modifier.size(spacing.spaceMedium),
            tint = MaterialTheme.colorScheme.onBackground
        )
    }
    // A dismiss request only clears expanded; currentValue stays as it was.
    ExposedDropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false },
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
    ) {
        // Items get the same state objects the anchor reads, along with the selection callback.
        SimpleDropdownMenuItems(items, onValueSelected, expanded, currentValue)
    }
}

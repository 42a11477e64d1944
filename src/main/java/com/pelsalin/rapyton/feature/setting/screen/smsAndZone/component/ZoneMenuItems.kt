/*
 * Emits dropdown entries for zones one to six; clicking an entry stores its zone in selectedZone
 * and sets expanded to false through ZoneSelectAction.
 */
package com.pelsalin.rapyton.feature.setting.screen.smsAndZone.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun ColumnScope.ZoneMenuItems(
    selectedZone: MutableState<Int>,
    expanded: MutableState<Boolean>
) {
    // One menu item per zone, numbered 1 through 6
    repeat(6) { index ->
        val zone = index + 1
        // Keyed on zone, so each item keeps one action instance across recompositions and onClick
        // stays the same object.
        val onClick = remember(zone) {
            ZoneSelectAction(zone, selectedZone, expanded)
        }

        DropdownMenuItem(
            text = {
                ZoneLabel(zone)
            },
            onClick = onClick
        )
    }
}

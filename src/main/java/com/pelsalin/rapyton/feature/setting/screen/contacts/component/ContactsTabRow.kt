/*
 * Draws a full-width row of icon-only tabs whose selection is fully controlled by the caller, who
 * passes the selected index and receives the tapped index through a callback.
 */
package com.pelsalin.rapyton.feature.setting.screen.contacts.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.pelsalin.rapyton.theme.LocalSpacing

/**
 * Tab count comes from tabs, and tabsIcons is read at each of those positions, so it needs at
 * least as many entries; selectedTabIndex must lie within tabs or the indicator lookup fails.
 */
@Composable
fun ContactsTabRow(
    tabs: List<String>,
    tabsIcons: List<Int>,
    selectedTabIndex: Int,
    onTabSelected: (Int) -> Unit,
) {

    val spacing = LocalSpacing.current

    // The indicator takes the selected tab's position, e.g. index 1 of 3 slides under the second
    // tab.
    TabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = Modifier.fillMaxWidth(),
        indicator = { tabPositions: List<TabPosition> ->
            TabRowDefaults.SecondaryIndicator(
                modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]),
                color = MaterialTheme.colorScheme.onBackground
            )
        }) {
        // Clicking only reports the index; the row highlights the new tab once the caller passes
        // it back as selectedTabIndex.
        tabs.forEachIndexed { index, _ ->
            Tab(selected = selectedTabIndex == index,
                onClick = { onTabSelected(index) }, text = {
                    Icon(
                        painter = painterResource(tabsIcons[index]),
                        contentDescription = null,
                        modifier = Modifier
                            .size(
                                width = spacing.spaceMidMedium,
                                height = spacing.spaceXLarge,
                            ),
                        tint = MaterialTheme.colorScheme.onBackground
                    )
                })
        }
    }
}

package com.pelsalin.rapyton.feature.help.component

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelsalin.domain.models.responseModels.help.DeviceHelpItemResponseDomainModel

/**
 * The help items, one expandable card each, titled by the item's title with its help text inside.
 */
@Composable
fun HelpListLazyColumn(
    modifier: Modifier = Modifier,
    helpItems: List<DeviceHelpItemResponseDomainModel>
) {
    LazyColumn(modifier = modifier) {
        items(helpItems) {
            HelpExpandableItem(title = it.title, content = it.helpText)
        }
    }
}

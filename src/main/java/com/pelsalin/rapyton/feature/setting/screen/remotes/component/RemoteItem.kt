/*
 * Renders one settings row for a remote: a label built from the remote's number, the handler text
 * beneath it, and an arrow icon at the right end, all inside the shared settings item container.
 * The whole row is clickable and passes taps to onClick, so the caller decides what a tap does.
 */
package com.pelsalin.rapyton.feature.setting.screen.remotes.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.feature.app_setting.component.ItemSettingContainer
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme

/**
 * Shows the row with its default arguments: remote number 1, an empty handler and a click that
 * does nothing.
 */
@Preview
@Composable
private fun RelayItemPreview() {
    RapytonTheme {
        RemoteItem()
    }
}

@Composable
fun RemoteItem(
    remoteNumber: Int = 1,
    remoteHandler: String = "",
    onClick: () -> Unit = {},
) {

    val spacing = LocalSpacing.current

    // The top padding spaces this item apart from the one above it when several rows are stacked.
    ItemSettingContainer(Modifier.padding(top = spacing.spaceSmall)) {

        // clickable comes before padding in the chain, so the tap area also covers the padded
        // space around the content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .padding(horizontal = spacing.spaceMedium, vertical = spacing.spaceSmall),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column all the width the icon leaves free, which pushes
            // the icon to the end of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // remoteNumber is passed as a format argument to the string resource, so the
                // default of 1 fills that resource with 1.
                Text(
                    text = stringResource(R.string.remote, remoteNumber),
                    modifier = Modifier.padding(start = spacing.spaceExtraSmall),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.labelMedium,
                )

                Text(
                    text = remoteHandler,
                    modifier = Modifier.padding(start = spacing.spaceExtraSmall),
                    color = MaterialTheme.colorScheme.onTertiary,
                    style = MaterialTheme.typography.titleSmall,
                )
            }
            // A null contentDescription makes accessibility services skip the icon, leaving the
            // text to describe the row.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_left),
                contentDescription = null,
                modifier = Modifier
                    .size(spacing.spaceMedium),
                tint = MaterialTheme.colorScheme.surfaceContainer
            )
        }
    }
}

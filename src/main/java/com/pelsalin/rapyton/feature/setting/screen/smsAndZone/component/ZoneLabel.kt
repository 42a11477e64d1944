/*
 * Composable text for one zone: the zone string resource, a space, then the number, so zone 3 ends
 * in " 3", in the theme's onBackground color and bodyMedium style.
 */
package com.pelsalin.rapyton.feature.setting.screen.smsAndZone.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pelsalin.rapyton.R

@Composable
internal fun ZoneLabel(zone: Int) {
    Text(
        text = "${stringResource(R.string.zone)} $zone",
        color = MaterialTheme.colorScheme.onBackground,
        style = MaterialTheme.typography.bodyMedium
    )
}

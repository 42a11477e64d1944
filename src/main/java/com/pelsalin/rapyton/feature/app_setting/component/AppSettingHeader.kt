/*
 * Draws a settings screen header: a close icon pushed to the top-right, then the settings title
 * left-aligned beneath it. Both rows are emitted without a wrapping Column, so the caller's layout
 * decides how they stack. Tapping the icon calls onCloseClick, and the header keeps no state of
 * its own.
 */
package com.pelsalin.rapyton.feature.app_setting.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import com.pelsalin.rapyton.theme.LocalSpacing

@Composable
fun AppSettingHeader(
    onCloseClick: () -> Unit
){
    // Padding values come from the theme's spacing composition local, so they change with whatever
    // spacing is provided above this call.
    val spacing = LocalSpacing.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = spacing.spaceLarge,
                end = spacing.spaceLarge,
            ),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // The click modifier sits on the icon alone, so only the icon's own bounds respond to
        // taps, not the full-width row.
        Icon(
            painter = painterResource(R.drawable.ic_close_square),
            contentDescription = null,
            modifier = Modifier
                .clickable {
                    onCloseClick.invoke()
                },
            tint = MaterialTheme.colorScheme.surfaceVariant,
        )
    }
    // Only start and bottom padding are set, so the title gets no top gap apart from the close row
    // above it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = spacing.spaceMidMedium,
                bottom = spacing.spaceMedium,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(id = R.string.app_setting),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.titleLarge
        )
    }
}

@Preview(showBackground = true, widthDp = 400)
@Composable
fun AppSettingHeaderPreview(){
    // The empty trailing lambda fills onCloseClick, so tapping the icon in the preview does
    // nothing.
    AppSettingHeader {  }
}

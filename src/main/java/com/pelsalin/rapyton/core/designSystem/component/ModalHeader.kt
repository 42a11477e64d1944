/*
 * Draws a full-width header bar with a title centered in it and a close icon pinned to the
 * top-right corner. Tapping the icon calls onCloseClick. The padding and the title's offset come
 * from the theme's LocalSpacing, and the background follows the current Material color scheme.
 */
package com.pelsalin.rapyton.core.designSystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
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
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.LocalSpacing

@Composable
fun ModalHeader(onCloseClick: () -> Unit, textRes: Int) {
    val spacing = LocalSpacing.current
    Box(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
            .fillMaxWidth()
            .padding(spacing.spaceMidSmall),
        contentAlignment = Alignment.TopStart,
    ) {
        // textRes must be a string resource id, because stringResource resolves it. The extra top
        // padding lowers the title relative to the icon at the top edge.
        Text(
            text = stringResource(textRes),
            modifier =
                Modifier
                    .align(Alignment.Center)
                    .padding(top = spacing.spaceMidMedium),
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_close_square),
            contentDescription = "close",
            modifier =
                Modifier
                    .align(Alignment.TopEnd)
                    .clickable {
                        onCloseClick()
                    },
            tint = MaterialTheme.colorScheme.surfaceVariant,
        )
    }
}

package com.pelsalin.rapyton.feature.relay_scheduler

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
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
import com.pelsalin.rapyton.theme.RapytonTheme
import com.pelsalin.rapyton.theme.shapes

@Composable
private fun CalendarOutlineButton(onClick: () -> Unit) {
    val spacing = LocalSpacing.current
    // clickable comes before border, so the whole full-width box, border included, is the touch
    // target, not just the text or icon.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .border(
                width = spacing.spaceExtraExtraExtraSmall,
                color = MaterialTheme.colorScheme.primary,
                shape = shapes.small
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Padding sits on the Row, not the Box, so the border hugs the outer edge and the content
        // is inset from it. SpaceBetween pins the text left and the icon right.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(spacing.spaceMidSmall),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.sample_dates),
                color = MaterialTheme.colorScheme.tertiaryContainer,
                style = MaterialTheme.typography.bodyMedium
            )
            // The icon is decorative, so accessibility services announce only the text.
            Icon(
                painter = painterResource(id = R.drawable.ic_calendar),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onBackground
            )
        }
    }
}

@Preview
@Composable
private fun RelaySchedulerScreenPreview() {
    // Wrapped in RapytonTheme so the preview uses the app's theme values.
    RapytonTheme {
        RelaySchedulerScreen()
    }
}

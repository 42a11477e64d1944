/*
 * Draws a full-width header bar on the theme background with a close icon at the top-right, a left
 * arrow at the top-left and a centred title taken from a string resource id. Both icons call the
 * same onCloseClick, so tapping either one has the same effect.
 */
package com.pelsalin.rapyton.feature.setting.screen.contacts.component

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
import androidx.compose.ui.unit.dp
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.textLightOnBackground

@Composable
fun ModalHeaderWithBack(onCloseClick: () -> Unit, textRes: Int) {
    // Box stacks its children on top of each other, so each child places itself with align, and
    // the 12dp padding keeps all three off the bar's edges.
    Box(
        modifier =
            Modifier
                .background(MaterialTheme.colorScheme.background)
                .fillMaxWidth()
                .padding(12.dp),
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_close_square),
            contentDescription = "close",
            modifier = Modifier.align(Alignment.TopEnd).clickable(onClick = onCloseClick),
        )
        // The 24dp top padding drops the arrow below the close icon onto the title's row.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = "Expand Icon",
            modifier =
                Modifier
                    .align(Alignment.TopStart)
                    .padding(top = 24.dp)
                    .clickable(onClick = onCloseClick),
            tint = textLightOnBackground,
        )
        // textRes must be a string resource id, and its 24dp top padding matches the arrow's so
        // the two line up.
        Text(
            text = stringResource(textRes),
            modifier =
                Modifier
                    .align(Alignment.Center)
                    .padding(top = 24.dp),
        )
    }
}

/*
 * Renders one log entry as a tappable card in Jetpack Compose. The card has a general icon at the
 * start and a column with the distinct function titles of its variables, the sent message with its
 * creation time, the received messages with their update time, a device line and a trailing more
 * icon. Sizes come from LocalSpacing and colours from MaterialTheme, so the card follows the
 * active theme. The card keeps no state of its own and forwards every tap to the caller's onClick.
 */
package com.pelsalin.rapyton.feature.logs.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.pelsalin.domain.models.responseModels.log.LogResponseDomainModel
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme
import com.pelsalin.rapyton.theme.shapes

/**
 * Stateless card for one LogResponseDomainModel. Any tap inside the rounded border, including a
 * tap on either icon, invokes onClick once.
 */
@Composable
fun LogItem(logItem: LogResponseDomainModel, onClick: () -> Unit) {
    val spacing = LocalSpacing.current

    // Modifier order matters here. The outer padding leaves room around the shadow. Clip comes
    // before background and clickable, so the fill and the press ripple stay inside shapes.small.
    // The border comes after them, so it draws over the filled, clipped card.
    Box(
        Modifier.fillMaxWidth()
            .padding(start = spacing.spaceMidMedium, top = spacing.spaceMedium, end = spacing.spaceMedium)
            .shadow(elevation = spacing.spaceMidMedium, ambientColor = Color.Black.copy(alpha = 0.4f), spotColor = Color.Black.copy(alpha = 0.4f))
            .clip(shapes.small)
            .background(MaterialTheme.colorScheme.background)
            .clickable {
                // log item action
                onClick()
            }
            .border(
                width = spacing.spaceExtraExtraExtraSmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                shape = shapes.small
            ),
    ) {
        // content
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(top = spacing.spaceSmall, bottom = spacing.spaceSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(R.drawable.ic_general),
                    contentDescription = null,
                    modifier = Modifier.padding(start = spacing.spaceMidMedium)
                )
            }

            // Titles are collected from every variable. Null entries, from a missing function or a
            // missing title, are dropped and repeats removed before joining with the default ", "
            // separator. For example, titles A, null, A, B give "A, B", and a log with no titles
            // shows an empty line.
            Column {
//                log item header
                val functionTitle = logItem.variables
                    .map { it.function?.title }
                    .filterNotNull()
                    .distinct()
                    .joinToString { functionTitle -> functionTitle }

                Text(
                    text = functionTitle,
                    modifier = Modifier.padding(all = spacing.spaceMedium),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.bodySmall
                )

                // Shown only when the sent text is neither null nor empty, and it is paired with
                // createAtTitle rather than the update time.
                if (!logItem.planeTextSendMessage.isNullOrEmpty()) {
                    Text(
                        text = "ارسال" + ":" + logItem.planeTextSendMessage + "\n" + "تاریخ" + ": ${logItem.createAtTitle}",
                        modifier = Modifier.padding(all = spacing.spaceMedium),
                        color = MaterialTheme.colorScheme.onBackground,
                        style = MaterialTheme.typography.bodySmall
                    )
                }

                // Received messages are joined with " | ", so ["ok", "done"] becomes "ok | done"
                // and is shown with updateAtTitle. The block is skipped entirely when the list is
                // empty.
                if (logItem.planeTextReceiveMessages.isNotEmpty()) {
                    Text(
                        text = "دریافت" + ": " + logItem.planeTextReceiveMessages.joinToString(" | ") + "\n" + "تاریخ" + ": ${logItem.updateAtTitle}",
                        modifier = Modifier.padding(all = spacing.spaceMedium),
                        color = MaterialTheme.colorScheme.onBackground,
                        style = MaterialTheme.typography.bodySmall
                    )
                }

//                log item body

                Text(
                    text = "${logItem.userDevice?.userDeviceModelName ?: ""} - ${logItem.userDevice?.device?.deviceName ?: ""} - شماره ${logItem.userDevice?.phoneNumber ?: ""}",
                    modifier = Modifier.padding(all = spacing.spaceMedium),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.bodySmall
                )

                // The weighted Spacer takes all leftover width in this row, which pushes the more
                // icon to the end of the column.
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
//                    log item more
                    Spacer(modifier = Modifier.weight(1f))
                    // This icon has no click handler of its own, so a tap on it reaches the card's
                    // clickable and calls onClick like a tap anywhere else.
                    Image(
                        painter = painterResource(R.drawable.ic_more),
                        contentDescription = null,
                        modifier = Modifier.padding(top = spacing.spaceSmall, end = spacing.spaceMedium)
                    )
                }
            }
        }

    }
}

@Preview
@Composable
private fun LogItemPreview() {
    RapytonTheme {

    }
}

/*
 * Renders one relay as a clickable outlined card on the relay settings screen, with a bold title,
 * a bullet followed by a label for the relay's functionality type, and a trailing arrow icon. The
 * caller supplies the click action and an optional modifier, and all sizes come from the theme
 * spacing provided through `LocalSpacing`. A private preview draws the card with a default
 * `RelayUi` inside `RapytonTheme`.
 */
package com.pelsalin.rapyton.feature.setting.screen.relay.component

import android.text.TextUtils
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.pelsalin.domain.models.responseModels.relay.RelayFunctionalityType
import com.pelsalin.domain.models.responseModels.relay.RelayUi
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme

/**
 * The whole card is the click target, so `onItemClick` fires from anywhere on it; `relayUi`
 * defaults to `RelayUi()`, which lets the preview call this without data.
 */
@Composable
fun SettingRelayItem(
    modifier: Modifier = Modifier,
    onItemClick: () -> Unit,
    relayUi: RelayUi = RelayUi(),
) {
    val spacing = LocalSpacing.current
    // The shadow and the card share the same rounded shape of radius `spaceSmall`, so the shadow
    // follows the outline; changing one radius without the other misaligns them.
    OutlinedCard(
        onClick = onItemClick,
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = spacing.spaceExtraExtraExtraSmall,
                shape = RoundedCornerShape(spacing.spaceSmall),
                ambientColor = MaterialTheme.colorScheme.background.copy(alpha = 0.04f),
                spotColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.04f),
            ),
        shape = RoundedCornerShape(spacing.spaceSmall),
        border = BorderStroke(
            spacing.spaceExtraExtraExtraSmall,
            MaterialTheme.colorScheme.onSurfaceVariant
        )
    ) {
        // `SpaceBetween` pushes the text column to the start and the arrow icon to the end of the
        // full-width row.
        Row(
            modifier = Modifier
                .padding(spacing.spaceMedium)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                // A title made only of digits, for example "3", is replaced by the localized
                // `R.string.relay` text, with `id` as its format argument, or an empty string when
                // `id` is null; any other title is shown unchanged.
                Text(
                    text = if (TextUtils.isDigitsOnly(relayUi.title)) stringResource(
                        id = R.string.relay,
                        relayUi.id ?: ""
                    ) else (relayUi.title),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontWeight = FontWeight.Bold
                    )
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "\u2022", // Unicode dot
                        color = MaterialTheme.colorScheme.onTertiary,
                    )
                    Spacer(modifier = Modifier.width(spacing.spaceExtraSmall))
                    Text(
                        text = when (relayUi.type) {
                            RelayFunctionalityType.MOMENTARY -> stringResource(id = R.string.momentary)
                            RelayFunctionalityType.DECISIVE -> stringResource(id = R.string.decisive)
                        },
                        style = MaterialTheme.typography.titleSmall
                    )
                }
            }
            // The null `contentDescription` marks the arrow as decorative, so accessibility
            // services skip it.
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_left),
                contentDescription = null,
                modifier = Modifier.size(spacing.spaceMedium)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun SettingRelayItemPreview() {
    RapytonTheme {
        SettingRelayItem(
            onItemClick = {}
        )
    }
}

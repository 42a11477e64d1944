/*
 * Renders one relay as a Compose card: a header row with the relay label, a display title and
 * scheduler icons, then a bordered panel whose control depends on the relay's functionality type.
 * Data only flows in through RelayUi (id, title, type, status state), and taps flow back out
 * through onAction as RelayAction values or through onRelaySchedulerClick. MOMENTARY relays get a
 * single button that sends OnRelayMomentaryClick. DECISIVE relays get PowerSwitch's on/off pair,
 * which sends OnRelayDecisiveClick with a fixed RelayMode. No state is held here, so highlights
 * change only when the caller recomposes with a relay whose status has changed.
 */
package com.pelsalin.rapyton.feature.relay.component

import android.text.TextUtils
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.pelsalin.domain.models.responseModels.relay.RelayFunctionalityType
import com.pelsalin.domain.models.responseModels.relay.RelaySyncState
import com.pelsalin.domain.models.responseModels.relay.RelayUi
import com.pelsalin.domain.usecases.relay.RelayMode
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.feature.relay.RelayAction
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme
import com.pelsalin.rapyton.theme.semanticErrorColor
import com.pelsalin.rapyton.theme.semanticSuccessColor
import com.pelsalin.rapyton.theme.shapes

/**
 * Stateless item composable, so the same RelayUi always renders the same way.
 * onRelaySchedulerClick defaults to an empty lambda, so the timer icon stays tappable but does
 * nothing when a caller omits it.
 */
@Composable
fun RelayItem(
    relay: RelayUi,
    onAction: (RelayAction) -> Unit,
    onRelaySchedulerClick: () -> Unit = {},
) {
    val spacing = LocalSpacing.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(spacing.spaceMedium),
        verticalArrangement = Arrangement.spacedBy(spacing.spaceSmall),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null id is formatted as an empty argument, so the label still renders instead of
            // the resource formatter receiving null.
            Text(
                text = stringResource(R.string.relay, relay.id ?: ""),
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.onBackground
            )
            Spacer(modifier = Modifier.width(spacing.spaceSmall))
            VerticalDivider(
                modifier = Modifier.height(spacing.spaceMedium),
            )
            Spacer(modifier = Modifier.width(spacing.spaceSmall))
            // A purely numeric title is replaced by the same formatted relay label built from the
            // id. For example, title "3" with id "3" shows the R.string.relay text, while title
            // "Gate" is shown as is.
            Text(
                text =  if (TextUtils.isDigitsOnly(relay.title))  stringResource(R.string.relay, relay.id ?: "")  else relay.title,
                style = MaterialTheme.typography.titleSmall,
                color = MaterialTheme.colorScheme.onBackground
            )
            // The weighted spacer takes all leftover width, which pushes the icon group to the
            // right edge of the header.
            Spacer(modifier = Modifier.weight(1f))
            Row(
                horizontalArrangement = Arrangement.spacedBy(spacing.spaceSmall),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only the timer icon below has a click handler. This clock icon and the trailing
                // more image are decorative and react to nothing.
                Icon(
                    painter = painterResource(R.drawable.ic_clock),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onTertiary
                )
                Icon(
                    painter = painterResource(R.drawable.ic_timer),
                    contentDescription = null,
                    modifier = Modifier.clickable {
                        onRelaySchedulerClick()
                    },
                    tint = MaterialTheme.colorScheme.onTertiary
                )
                Image(
                    painter = painterResource(R.drawable.ic_more),
                    contentDescription = null
                )
            }
        }
        // The panel holds the second title copy and the type-specific control. Its border uses the
        // same thin stroke and small shape as the buttons inside it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    BorderStroke(
                        spacing.spaceExtraExtraExtraSmall,
                        MaterialTheme.colorScheme.onSurfaceVariant
                    ),
                    shapes.small
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.padding(spacing.spaceMidSmall),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Applies the same numeric-title rule as the header. weight(1f) lets the text
                // absorb the free width, so the control that follows stays at the end of the row.
                Text(
                    text =  if (TextUtils.isDigitsOnly(relay.title))  stringResource(R.string.relay, relay.id ?: "")  else relay.title,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.labelLarge,
                    color = MaterialTheme.colorScheme.onBackground
                )
                // Only MOMENTARY and DECISIVE produce a control. Any other type leaves the panel
                // showing just the title.
                when (relay.type) {
                    RelayFunctionalityType.MOMENTARY -> {
                        // Highlighted only while the state is SMS_SUCCESS_SEND. Every other state,
                        // and a null status, falls back to the plain background.
                        val backgroundColor = if (relay.status?.state == RelaySyncState.SMS_SUCCESS_SEND) {
                            MaterialTheme.colorScheme.secondaryContainer
                        } else { MaterialTheme.colorScheme.background }
                        // Modifier order matters here. Clipping first makes the background and the
                        // click ripple follow the rounded small shape, and the border is drawn on
                        // that same shape.
                        Box(
                            modifier = Modifier
                                .clip(shapes.small)
                                .size(spacing.spaceLarge)
                                .border(
                                    BorderStroke(
                                        spacing.spaceExtraExtraExtraSmall,
                                        MaterialTheme.colorScheme.onSurfaceVariant
                                    ),
                                    shape = shapes.small
                                )
                                .background(backgroundColor)
                                .clickable {
                                    // The whole RelayUi is passed on, so the action handler
                                    // decides what to send. Nothing here checks the current state
                                    // first.
                                    onAction(RelayAction.OnRelayMomentaryClick(relay))
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_power_off_relay),
                                contentDescription = "power on relay",
                                tint = MaterialTheme.colorScheme.onBackground
                            )
                        }
                    }
                    RelayFunctionalityType.DECISIVE -> {
                        // PowerSwitch has no layout of its own, so its texts, spacers and boxes
                        // are emitted directly into this Row beside the weighted title.
                        PowerSwitch(relay, onAction)
                    }
                    else -> {
                    }
                }
            }
        }
    }
}

/**
 * Emits two labelled buttons in sequence, relying on the caller's Row for horizontal layout. Each
 * button always sends its own fixed mode, so tapping ON while the relay is already ON still sends
 * RelayMode.ON. Each button's fill reflects the status so the user can see which side is active.
 */
@Composable
private fun PowerSwitch(
    relay: RelayUi,
    onAction: (RelayAction) -> Unit,
) {
    val spacing = LocalSpacing.current
        Text(
            text = stringResource(R.string.power_on),
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.colorScheme.onBackground
        )
        Spacer(modifier = Modifier.width(spacing.spaceExtraSmall))
        // The when covers every RelaySyncState plus null with no else branch, so adding an enum
        // value stops this from compiling until it is mapped. ON fills this button with the
        // success color. SMS_SUCCESS_SEND fills both buttons with secondaryContainer.
        val onIconBackGroundColor = when (relay.status?.state) {
            RelaySyncState.ON -> semanticSuccessColor
            RelaySyncState.OFF -> MaterialTheme.colorScheme.background
            RelaySyncState.SMS_SUCCESS_SEND -> MaterialTheme.colorScheme.secondaryContainer
            RelaySyncState.SMS_FAILED_SEND -> MaterialTheme.colorScheme.background
            RelaySyncState.UNKNOWN -> MaterialTheme.colorScheme.background
            RelaySyncState.NF -> MaterialTheme.colorScheme.background
            null -> MaterialTheme.colorScheme.background
        }
        Box(
            modifier = Modifier
                .clip(shapes.small)
                .size(spacing.spaceLarge)
                .border(
                    BorderStroke(
                        spacing.spaceExtraExtraExtraSmall,
                        MaterialTheme.colorScheme.onSurfaceVariant
                    ),
                    shapes.small
                )
                .background(onIconBackGroundColor)
                .clickable {
                    onAction(
                        RelayAction.OnRelayDecisiveClick(
                            mode = RelayMode.ON,
                            relayItem = relay
                        )
                    )
                },
            contentAlignment = Alignment.Center
        ) {
            // The tint flips to the background color only when the state is ON, keeping the icon
            // readable against the success fill.
            Icon(
                painter = painterResource(R.drawable.ic_power_on_relay),
                contentDescription = "power on relay",
                tint = if (relay.status?.state == RelaySyncState.ON)
                    MaterialTheme.colorScheme.background
                else MaterialTheme.colorScheme.onBackground
            )
        }
        Spacer(modifier = Modifier.width(spacing.spaceMedium))
        Text(
            text = stringResource(R.string.power_off),
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.colorScheme.onBackground
        )
        Spacer(modifier = Modifier.width(spacing.spaceExtraSmall))
        // Mirrors the ON mapping: OFF fills this button with the error color, ON leaves it plain,
        // and SMS_SUCCESS_SEND again uses secondaryContainer so both buttons look pending
        // together.
        val offIconBackGroundColor = when (relay.status?.state) {
            RelaySyncState.ON -> MaterialTheme.colorScheme.background
            RelaySyncState.OFF -> semanticErrorColor
            RelaySyncState.SMS_SUCCESS_SEND -> MaterialTheme.colorScheme.secondaryContainer
            RelaySyncState.SMS_FAILED_SEND -> MaterialTheme.colorScheme.background
            RelaySyncState.UNKNOWN -> MaterialTheme.colorScheme.background
            RelaySyncState.NF -> MaterialTheme.colorScheme.background
            null -> MaterialTheme.colorScheme.background
        }
        Box(
            modifier = Modifier
                .clip(shapes.small)
                .size(spacing.spaceLarge)
                .border(
                    BorderStroke(
                        spacing.spaceExtraExtraExtraSmall,
                        MaterialTheme.colorScheme.onSurfaceVariant
                    ),
                    shapes.small
                )
                .background(offIconBackGroundColor)
                .clickable {
                    // Same action type as the ON button. Only the mode differs, so the handler
                    // tells the two buttons apart by mode alone.
                    onAction(
                        RelayAction.OnRelayDecisiveClick(
                            mode = RelayMode.OFF,
                            relayItem = relay
                        )
                    )
                },
            contentAlignment = Alignment.Center
        ) {
            // Inverted tint only while the state is OFF, matching the error fill set above.
            Icon(
                painter = painterResource(R.drawable.ic_power_off_relay),
                contentDescription = "power on relay",
                tint = if (relay.status?.state == RelaySyncState.OFF)
                    MaterialTheme.colorScheme.background
                else MaterialTheme.colorScheme.onBackground
            )
        }
}


/**
 * Preview entry for IDE tooling only. It composes inside RapytonTheme so that theme colors
 * resolve.
 */
@Preview
@Composable
private fun RelayItemPreview() {
    RapytonTheme {

    }
}

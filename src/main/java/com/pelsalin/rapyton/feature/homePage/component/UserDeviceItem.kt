/*
 * Renders one card for a user's device on the home page. The card is a framed, clickable box with
 * three parts: an icon tile, a line with the device's name and title, and a status line. The
 * tile's drawable is looked up at runtime by the name stored in the item. A nullable status
 * decides whether the new-message dot, the status icon and the status text appear. The card keeps
 * no state of its own, and callers handle taps through the two lambdas. A private preview draws
 * three identical cards that have no status.
 */
package com.pelsalin.rapyton.feature.homePage.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceResponseDomainModel
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceStatus
import com.pelsalin.rapyton.feature.homePage.util.getStatusIcon
import com.pelsalin.rapyton.feature.homePage.util.getStatusTitle
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme
import com.pelsalin.rapyton.theme.shapes

/**
 * Composable row for one device. When state is null, the red dot, the status icon and the status
 * text are all left out, and only the name line, the date text and the swap icon remain.
 */
@Composable
fun UserDeviceItem(
    item: UserDeviceResponseDomainModel,
    state: UserDeviceStatus?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onDeleteClick: () -> Unit,
) {
    // Every size in the card except the 6.dp values comes from this spacing object.
    val spacing = LocalSpacing.current
    // The context is needed only to turn the icon name stored in the item into a drawable id.
    val context = LocalContext.current

    // Modifier order matters here. The background comes before clip, so it fills the plain
    // rectangle. Clip then bounds the click ripple, and the border is drawn last, on top, using
    // the same small shape.
    Box(
        modifier = modifier
            .background(MaterialTheme.colorScheme.background)
            .clip(shapes.small)
            .clickable {
                // A tap anywhere on the card reaches this handler, except on the delete
                // IconButton, which handles its own click.
                onClick()
            }
            .border(
                width = spacing.spaceExtraExtraExtraSmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                shape = shapes.small
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The icon tile sits on the left, and the text column takes the rest of the width, with
        // spaceMedium between them and around them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(spacing.spaceMedium),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(spacing.spaceMedium)
        ) {
            // The tile is a square of spaceXXLarge. The dot and the icon are both drawn inside it.
            Box(
                modifier = Modifier
                    .size(spacing.spaceXXLarge)
                    .clip(shapes.small)
                    .background(MaterialTheme.colorScheme.inverseOnSurface),
                contentAlignment = Alignment.Center
            ) {
                // Comparing with true also covers a null state, which counts as no new message.
                if (state?.isNewMessage == true) {
                    // The dot is a 6.dp red circle. It sits centered on a small square in the
                    // background color, pinned to the tile's top-start corner so it stands out
                    // against the tile.
                    Box(
                        modifier = Modifier
                            .clip(shapes.small)
                            .size(spacing.spaceMidSmall)
                            .background(
                                MaterialTheme.colorScheme.background
                            )
                            .align(Alignment.TopStart),
                        contentAlignment = Alignment.Center
                    ) {
                        Box(
                            modifier = Modifier
                                .size(6.dp)
                                .clip(CircleShape)
                                .background(Color.Red)
                        )
                    }
                }
                // The drawable is found by name in this app's package on every composition. For
                // example, "ic_type_home" in the preview becomes that drawable's id.
                Icon(
                    painter = painterResource(
                        context.resources.getIdentifier(
                            item.icon,
                            "drawable",
                            context.packageName
                        )
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(spacing.spaceMedium)
                )
            }
            // This column holds two rows: the title row above and the status row below.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The text joins the model name, three spaces and the device title. When
                    // device is null it reads like "device name   ". The weight pushes the icon
                    // column to the far edge.
                    Text(
                        text = item.userDeviceModelName + "   " + (item.device?.deviceTitle ?: ""),
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.onBackground,
                        style = MaterialTheme.typography.titleLarge,
                    )
                    // The group icon is stacked above the delete button at the right end of the
                    // title row.
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_group),
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.inversePrimary
                        )
                        // Delete goes to its own callback, separate from the card's onClick.
                        IconButton(
                            onClick = onDeleteClick,
                            modifier = Modifier
                                .size(spacing.spaceMidMedium)
                        ) {
                            // An empty string is passed as this icon's content description.
                            Icon(painter = painterResource(id = R.drawable.ic_delete), "")
                        }
                    }
                }
                // The status line lays out the status icon, the status text, the date and the swap
                // icon, spaced 6.dp apart.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    // Both let blocks run only when state is non-null. When a state is given, its
                    // inner state must also be non-null because of the !! assertion, and
                    // getStatusIcon maps it to a drawable id.
                    state?.let {
                        Icon(
                            painterResource(id = state.state!!.getStatusIcon()),
                            contentDescription = null,
                            modifier = Modifier
                                .size(spacing.spaceMedium),
                            tint = MaterialTheme.colorScheme.inversePrimary
                        )
                    }
                    // A title from the state is shown when present. Otherwise the string that
                    // getStatusTitle picks for the inner status is used. The text is cut to one
                    // line with an ellipsis and takes the space left over.
                    state?.let {
                        Text(
                            text = state.title
                                ?: stringResource(state.state!!.getStatusTitle()),
                            modifier = Modifier.weight(1f),
                            color = MaterialTheme.colorScheme.onTertiary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.titleSmall,
                        )
                    }
                    // The date comes from a fixed string resource, not from the item, so every
                    // card shows the same text.
                    Text(
                        text = stringResource(R.string.sample_dateAndTime1),
                        color = MaterialTheme.colorScheme.onBackground,
                        style = MaterialTheme.typography.labelMedium,
                    )
                    // The swap icon has no click handler and is only drawn.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_swap_black),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.inversePrimary
                    )
                }
            }
        }
    }

}

/**
 * The preview renders in both light and dark modes.
 */
@PreviewLightDark
@Composable
private fun UserDeviceItemPreview() {
    // Spacing is read before RapytonTheme is entered, so it takes whatever LocalSpacing provides
    // outside that theme.
    val spacing = LocalSpacing.current
    // The theme wraps the column so the cards pick up its colors, typography and shapes.
    RapytonTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(spacing.spaceMedium),
            horizontalAlignment = Alignment.Start
        ) {
            // All three cards use state null and device null. Each shows only the name line, the
            // date and the swap icon, with no dot or status.
            UserDeviceItem(
                item = UserDeviceResponseDomainModel(
                    userDeviceId = "1",
                    deviceCode = "",
                    userDeviceModelName = "device name",
                    phoneNumber = "phone number",
                    cardId = null,
                    device = null,
                    password = "password",
                    icon = "ic_type_home",
                    position = 0
                ),
                state = null,
                onClick = {},
                onDeleteClick = {}
            )
            UserDeviceItem(
                item = UserDeviceResponseDomainModel(
                    userDeviceId = "1",
                    deviceCode = "",
                    userDeviceModelName = "device name",
                    phoneNumber = "phone number",
                    cardId = null,
                    device = null,
                    password = "password",
                    icon = "ic_type_home",
                    position = 0
                ),
                state = null,
                onClick = {},
                onDeleteClick = {}
            )
            UserDeviceItem(
                item = UserDeviceResponseDomainModel(
                    userDeviceId = "1",
                    deviceCode = "",
                    userDeviceModelName = "device name",
                    phoneNumber = "phone number",
                    cardId = null,
                    device = null,
                    password = "password",
                    icon = "ic_type_home",
                    position = 0
                ),
                state = null,
                onClick = {},
                onDeleteClick = {}
            )
        }
    }

}

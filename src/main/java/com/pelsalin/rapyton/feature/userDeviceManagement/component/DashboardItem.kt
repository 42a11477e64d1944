/*
 * Draws one dashboard card for a user device with Jetpack Compose. DashboardItem reads three
 * inputs: the device record, a UserDeviceUiDetail with optional power, line, speaker and
 * last-update values, and an optional status message. It lays them out as a fixed-size tile on the
 * left and a column on the right. The tile holds a SIM badge, the device's icon and its model
 * name. The column holds status icons with a status line, then the phone number and the
 * last-update time. Nothing is kept between recompositions: each value comes from the parameters
 * or the theme, and getIconState maps icon enum values to drawable ids.
 */
package com.pelsalin.rapyton.feature.userDeviceManagement.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceResponseDomainModel
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceStatus
import com.pelsalin.domain.usecases.userDevice.AntennaState
import com.pelsalin.domain.usecases.userDevice.BatteryState
import com.pelsalin.domain.usecases.userDevice.LineState
import com.pelsalin.domain.usecases.userDevice.PowerState
import com.pelsalin.domain.usecases.userDevice.SirenState
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.feature.homePage.util.getStatusTitle
import com.pelsalin.rapyton.feature.userDeviceManagement.util.UserDeviceUiDetail
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme
import com.pelsalin.rapyton.theme.typography

/**
 * Renders the card from its parameters alone and raises no events, so any click handling must be
 * attached by the caller around it. A null deviceMessageState is allowed and makes the status line
 * fall back to a default string.
 */
@Composable
fun DashboardItem(
    device: UserDeviceResponseDomainModel,
    state: UserDeviceUiDetail,
    deviceMessageState: UserDeviceStatus?,
) {
    // Spacing tokens come from the theme's composition local, so every size on the card scales
    // with the theme rather than with fixed dp values.
    val spacing = LocalSpacing.current
    // The context is needed only to look up the device icon by name further down.
    val context = LocalContext.current
    // This shape is used for the border, and the background builds an equal shape with the same
    // radius, so the fill and the outline share corners.
    val shape = RoundedCornerShape(spacing.spaceSmall)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.colorScheme.background,
                RoundedCornerShape(spacing.spaceSmall)
            )
            .border(
                spacing.spaceExtraExtraExtraSmall,
                MaterialTheme.colorScheme.onSurfaceVariant,
                shape
            )
    ) {
        // IntrinsicSize.Max makes the row as tall as its tallest child, which gives the right
        // column's fillMaxHeight a bounded height to fill.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .padding(
                    start = spacing.spaceMidSmall,
                    end = spacing.spaceMidSmall
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // The tile has a fixed size, so a long model name cannot widen it and has to wrap
            // inside it. Its children are stacked in a Box, so the badge and the column overlap.
            Box(
                modifier = Modifier
                    .size(spacing.spaceXXXXXXXLarge)
                    .background(
                        MaterialTheme.colorScheme.inverseSurface,
                        shape = MaterialTheme.shapes.medium
                    )
                    .padding(spacing.spaceSmall)
            ) {
                // The SIM badge is drawn first and sits at the tile's top-start corner, under the
                // column that is drawn after it.
                Box(
                    modifier = Modifier
                        .size(spacing.spaceMidMedium)
                        .background(
                            MaterialTheme.colorScheme.background,
                            RoundedCornerShape(spacing.spaceLarge)
                        )
                ) {
                    Icon(
                        modifier = Modifier.align(Alignment.Center),
                        painter = painterResource(R.drawable.ic_simcart),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.surfaceBright
                    )
                }
                // The spacer at the top of this centred column pushes the device icon and name
                // down, away from the badge in the corner.
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(spacing.spaceMedium))
                    // device.icon must be the name of a drawable in this app's own package.
                    // getIdentifier returns 0 when no drawable of that name exists, and then the
                    // generic device icon is shown instead.
                    Icon(
                        painter = painterResource(
                            context.resources.getIdentifier(
                                device.icon,
                                "drawable",
                                context.packageName
                            ).takeIf { it != 0 } ?: R.drawable.ic_device
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(spacing.spaceXLarge),
                        tint = MaterialTheme.colorScheme.onBackground,
                    )
                    Spacer(modifier = Modifier.height(spacing.spaceExtraSmall))
                    // The model name is centred under the icon and wraps if it is longer than the
                    // tile is wide.
                    Text(
                        text = device.userDeviceModelName,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleLarge
                    )
                }
            }
            Spacer(
                modifier = Modifier.width(spacing.spaceMedium)
            )
            // This is the only weighted child of the row, so it takes all the width left after the
            // tile and the spacer. The value 2f only matters relative to other weights, and there
            // are none here.
            Column(
                modifier = Modifier
                    .weight(2f)
                    .fillMaxHeight()
                    .padding(vertical = spacing.spaceMidSmall),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // status Icons
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = spacing.spaceSmall),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Absolute.Left,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Each status icon is drawn only when its field in state is non-null, so a
                        // missing value leaves no gap. The when covers ON and OFF in full, and the
                        // line and speaker icons below follow the same pattern.
                        state.power?.let {
                            Image(
                                painter = painterResource(
                                    when (it) {
                                        PowerState.ON -> R.drawable.ic_power_on
                                        PowerState.OFF -> R.drawable.ic_power_off
                                    }
                                ),
                                contentDescription = null
                            )
                        }
                        // A null line value leaves out only the telephone icon, and the icons
                        // after it shift left.
                        state.line?.let {
                            Image(
                                painter = painterResource(
                                    when (it) {
                                        LineState.ON -> R.drawable.ic_telephone_on
                                        LineState.OFF -> R.drawable.ic_telephone_off
                                    }
                                ),
                                contentDescription = null
                            )
                        }
                        // The speaker field holds a SirenState but is drawn with the speaker
                        // drawables.
                        state.speaker?.let {
                            Image(
                                painter = painterResource(
                                    when (it) {
                                        SirenState.ON -> R.drawable.ic_speaker_on
                                        SirenState.OFF -> R.drawable.ic_speaker_off
                                    }
                                ),
                                contentDescription = null,
                            )
                        }
                        // device state
                        val statusText = deviceMessageState?.title ?: stringResource(
                            deviceMessageState?.state?.let { it.getStatusTitle() } ?: R.string.device_condition
                        )

                        // The text is resolved in three steps. If the message has a title, that
                        // title is shown. If there is no title, the string resource from
                        // getStatusTitle() on its state is used. If there is neither,
                        // R.string.device_condition is used. For example, a null message shows "•
                        // " plus the device_condition string. The weight(1f) gives the text the
                        // width left after the icons, so a long status is cut to one line with an
                        // ellipsis.
                        Text(
                            text = "• $statusText",
                            modifier = Modifier.align(Alignment.CenterVertically)
                                .weight(1f),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = typography.titleSmall
                        )
                    }
                }
                Spacer(
                    modifier = Modifier.height(spacing.spaceLarge)
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = spacing.spaceSmall,
                            end = spacing.spaceExtraSmall,
                            bottom = spacing.spaceSmall,
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The argument is fixed, so this always resolves to ic_mobile_with_keys
                        // and the let body always runs.
                        getIconState(IconStats.DeviceType.MOBILE_WITH_KEYS)?.let {
                            Image(
                                painter = painterResource(it),
                                modifier = Modifier
                                    .align(Alignment.CenterVertically),
                                contentDescription = null
                            )
                        }
                        Spacer(modifier = Modifier.width(spacing.spaceExtraSmall))
                        // The phone number is shown exactly as stored, with no formatting.
                        Text(
                            text = device.phoneNumber,
                            modifier = Modifier
                                .align(Alignment.CenterVertically),
                            style = MaterialTheme.typography.titleSmall
                        )
                    }
                    // The row is left out both when lastUpdate is null and when it holds the
                    // literal text "null". In either case the card shows no time and no clock
                    // icon.
                    if (state.lastUpdate != "null" && state.lastUpdate != null) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // lastUpdate is shown as given, so any date formatting has to happen
                            // before it reaches state.
                            Text(
                                text = state.lastUpdate,
                                style = MaterialTheme.typography.titleSmall
                            )
                            Spacer(modifier = Modifier.width(spacing.spaceExtraSmall))
                            Icon(
                                painter = painterResource(R.drawable.ic_time_circle),
                                contentDescription = null,
                                tint = MaterialTheme.colorScheme.surfaceDim
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Takes any enum so that one function covers several icon types. The outer when picks the type,
 * and the inner when maps each value to a drawable id. Every NO_ICON entry and any enum type not
 * listed return null, and callers skip the image on null. For example, BatteryState.LOW gives
 * ic_battery_low, while a PowerState value falls to else and gives null.
 */
private fun getIconState(state: Enum<*>): Int? {
    return when (state) {
        is BatteryState -> when (state) {
            BatteryState.OFF -> R.drawable.ic_battery_off
            BatteryState.LOW -> R.drawable.ic_battery_low
            BatteryState.MID -> R.drawable.ic_battery_mid
            BatteryState.FULL -> R.drawable.ic_battery_full
            BatteryState.NO_ICON -> null
        }

        is AntennaState -> when (state) {
            // All four antenna levels share one drawable, so signal strength is not shown in the
            // icon. Only NO_ICON hides it.
            AntennaState.OFF,
            AntennaState.LOW,
            AntennaState.MID,
            AntennaState.FULL -> R.drawable.ic_signal

            AntennaState.NO_ICON -> null
        }

        is IconStats.SpeakerStatus -> when (state) {
            IconStats.SpeakerStatus.ON -> R.drawable.ic_speaker_on
            IconStats.SpeakerStatus.OFF -> R.drawable.ic_speaker_off
            IconStats.SpeakerStatus.NO_ICON -> null
        }

        is IconStats.TelephoneStatus -> when (state) {
            IconStats.TelephoneStatus.ON -> R.drawable.ic_telephone_on
            IconStats.TelephoneStatus.OFF -> R.drawable.ic_telephone_off
            IconStats.TelephoneStatus.NO_ICON -> null
        }

        is IconStats.DeviceType -> when (state) {
            IconStats.DeviceType.DEVICE -> R.drawable.ic_device
            IconStats.DeviceType.MOBILE -> R.drawable.ic_mobile
            IconStats.DeviceType.MOBILE_WITH_KEYS -> R.drawable.ic_mobile_with_keys
            IconStats.DeviceType.KEYPAD -> R.drawable.ic_keypad
            IconStats.DeviceType.NO_ICON -> null
        }

        else -> null
    }
}

/**
 * Renders a sample card in the IDE preview only and is not used when the app runs.
 */
@Preview("DEVICE TYPE OBJECT")
@Composable
fun DeviceItemPreview() {
    // The icon "ic_office" goes through the same name lookup as real devices. The empty deviceCode
    // and the null fields are not read by DashboardItem.
    val device = UserDeviceResponseDomainModel(
        userDeviceId = "2",
        deviceCode = "",
        userDeviceModelName = "اداره",
        phoneNumber = "+989123456788",
        cardId = null,
        password = "test",
        icon = "ic_office",
        position = 0,
        status = null
    )


    // Whatever defaults UserDeviceUiDetail() has decide which status icons and which last-update
    // row the preview shows.
    val state = UserDeviceUiDetail()

    RapytonTheme {
        // The null message makes the preview's status line use R.string.device_condition.
        // RapytonTheme is needed so that LocalSpacing and the color scheme have values.
        DashboardItem(device, state, null)
    }
}

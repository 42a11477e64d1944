/*
 * Draws a square, rounded tile showing one arm state of a device, with an icon, a label and a
 * coloured border. DeviceActivationComponent calls three private mappers: setBorderColor, setIcon
 * and setTitle. Each turns the ArmState, and for the icon and title also the isActivated flag,
 * into a theme colour or a resource id. The caller owns isActivated and isSelected and reacts to
 * taps through the two callbacks, so the tile keeps no state of its own apart from its cached
 * border colour.
 */
package com.pelsalin.rapyton.feature.userDeviceManagement.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelsalin.domain.usecases.userDevice.ArmState
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme
import com.pelsalin.rapyton.theme.actionArmedColor
import com.pelsalin.rapyton.theme.actionDisArmedColor
import com.pelsalin.rapyton.theme.actionPartiallyArmedColor
import com.pelsalin.rapyton.theme.gray_300
import com.pelsalin.rapyton.theme.typography

/**
 * Whether the border uses the state colour or a neutral one depends on isActivated and isSelected
 * together. Only the icon and title change between the activated and inactive variants.
 */
@Composable
fun DeviceActivationComponent(
    isActivated: Boolean,
    isSelected: Boolean,
    state: ArmState = ArmState.Arm,
    onLongClick: () -> Unit,
    onClick: () -> Unit,
) {
    val spacing = LocalSpacing.current
    // The colour is cached per state, so it is recomputed only when state changes. Changing
    // isActivated or isSelected alone reuses the same colour.
    val color = remember(state) {
        mutableStateOf(setBorderColor(state))
    }

    // The border width is spaceExtraExtraSmall when activated and spaceExtraExtraExtraSmall
    // otherwise. The neutral onSurfaceVariant colour applies only when the tile is neither
    // selected nor activated. For example, selected=true with activated=false still draws the
    // state colour.
    Box(
        modifier = Modifier
            .size(spacing.spaceXXXXXXLarge)
            .clip(RoundedCornerShape(spacing.spaceSmall))
            .background(MaterialTheme.colorScheme.background)
            .border(
                width = if (isActivated) spacing.spaceExtraExtraSmall else spacing.spaceExtraExtraExtraSmall,
                color = if (isSelected.not() && isActivated.not()) {
                    // Neutral colour for the idle tile, taken from the theme's colour scheme.
                    MaterialTheme.colorScheme.onSurfaceVariant
                } else {
                    // State colour for a tile that is selected or activated; it comes from the
                    // remembered value above.
                    color.value
                },
                shape = RoundedCornerShape(spacing.spaceSmall),
            )
            .combinedClickable(
                enabled = isSelected.not(),
                onLongClick = { onLongClick() },
                onClick = onClick
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The column fills the box and centres its children. The icon and title therefore end up
        // centred even though the Box aligns content to TopStart.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon is decorative; the Text below carries the readable state name.
            Image(
                painter = painterResource(setIcon(state, isActivated)),
                contentDescription = null,
            )
            // Fixed gap of spaceMedium between the icon and the title.
            Spacer(modifier = Modifier.height(spacing.spaceMedium))
            // The label is a string resource chosen by state and activation, so it follows the app
            // locale.
            Text(
                text = stringResource(setTitle(state, isActivated)),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = typography.labelMedium
            )
        }
    }
}

/**
 * Maps each arm state to its theme colour. Any value outside the three listed cases falls back to
 * gray_300.
 */
private fun setBorderColor(
    state: ArmState
): Color {
    return when (state) {
        ArmState.Arm -> actionArmedColor
        ArmState.Pream -> actionPartiallyArmedColor
        ArmState.Disarm -> actionDisArmedColor
        else -> gray_300
    }
}

/**
 * Returns a string resource id. The when covers Arm, Pream and Disarm with no else branch, so each
 * state has one label for activated and one for inactive.
 */
private fun setTitle(
    state: ArmState,
    isActivated: Boolean
): Int {
    return when (state) {
        ArmState.Arm -> {
            if (isActivated) R.string.active
            else R.string.activate
        }

        ArmState.Pream -> {
            if (isActivated) R.string.mid_active
            else R.string.mid_activate
        }

        ArmState.Disarm -> {
            if (isActivated) R.string.de_active
            else R.string.de_activate
        }
    }
}

/**
 * Returns a drawable id. The activated flag picks the filled icon variant, and inactive picks the
 * *_transparent variant. For example, Pream with isActivated=false gives
 * ic_mid_active_transparent.
 */
private fun setIcon(
    state: ArmState,
    isActivated: Boolean
): Int {
    return when (state) {
        ArmState.Arm -> if (isActivated) R.drawable.ic_armed else R.drawable.ic_active_transparent
        ArmState.Pream -> if (isActivated) R.drawable.ic_half_arm else R.drawable.ic_mid_active_transparent
        ArmState.Disarm -> if (isActivated) R.drawable.ic_disarmed else R.drawable.ic_de_active_transparent
    }
}

/**
 * Preview showing all six combinations of the three states and activated true/false, with none of
 * the tiles selected.
 */
@Preview(showBackground = true, name = "DeviceActivationComponent", showSystemUi = false)
@Composable
private fun DeviceActivationComponentPreview() {
    // Tiles and spacers are emitted straight into RapytonTheme's content with no Row, so their
    // arrangement is left to that content.
    RapytonTheme {
        DeviceActivationComponent(
            isActivated = true,
            onLongClick = {},
            onClick = {},
            state = ArmState.Arm,
            isSelected = false
        )
        // A 12 dp horizontal gap placed between neighbouring preview tiles.
        Spacer(modifier = Modifier.width(12.dp))
        DeviceActivationComponent(
            isActivated = true,
            onLongClick = {},
            onClick = {},
            state = ArmState.Pream,
            isSelected = false
        )
        Spacer(modifier = Modifier.width(12.dp))
        DeviceActivationComponent(
            isActivated = true,
            onLongClick = {},
            onClick = {},
            state = ArmState.Disarm,
            isSelected = false
        )
        Spacer(modifier = Modifier.width(12.dp))
        // The last three tiles repeat the same states with isActivated=false, showing the
        // transparent icons and the neutral border.
        DeviceActivationComponent(
            isActivated = false,
            onLongClick = {},
            onClick = {},
            state = ArmState.Arm,
            isSelected = false
        )
        Spacer(modifier = Modifier.width(12.dp))
        DeviceActivationComponent(
            isActivated = false,
            onLongClick = {},
            onClick = {},
            state = ArmState.Pream,
            isSelected = false
        )
        Spacer(modifier = Modifier.width(12.dp))
        DeviceActivationComponent(
            isActivated = false,
            onLongClick = {},
            onClick = {},
            state = ArmState.Disarm,
            isSelected = false
        )
    }
}

/*
 * Holds composable lambdas for the relay settings screen: its icon and a default rendering.
 */
package com.pelsalin.rapyton.feature.setting.screen.relay

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.pelsalin.rapyton.R

/**
 * A null content description means accessibility services do not announce this icon.
 */
internal val lambda1: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_relay_setting),
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onBackground,
    )
}

internal val lambda2: @Composable () -> Unit = { SettingRelayScreen(SettingRelayState()) {} }

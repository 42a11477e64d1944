/*
 * Draws a tappable tick-square icon tinted with the theme's inversePrimary colour. A tap sends
 * OnActivationCheckBoxClick, carrying the given ArmState, to the supplied action callback.
 */
package com.pelsalin.rapyton.feature.userDeviceManagement.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.pelsalin.domain.usecases.userDevice.ArmState
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.feature.userDeviceManagement.UserDeviceManagementAction

/**
 * The AnimatedVisibilityScope receiver means callers must invoke this from inside an
 * AnimatedVisibility content lambda.
 */
@Composable
internal fun AnimatedVisibilityScope.ActivationCheckBoxIcon(
    action: (UserDeviceManagementAction) -> Unit,
    type: ArmState,
){
    Icon(
        modifier = Modifier.clickable { action(UserDeviceManagementAction.OnActivationCheckBoxClick(type)) },
        painter = painterResource(R.drawable.ic_tick_square) ,
        contentDescription = "activation dialog check",
        tint = MaterialTheme.colorScheme.inversePrimary
    )
}

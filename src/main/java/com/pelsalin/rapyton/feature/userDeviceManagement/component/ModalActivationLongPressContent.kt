/*
 * Renders the body of a long-press modal for one burglar-alarm arming mode. It has three parts: a
 * header naming the mode, a tappable row about skipping that mode's confirmation, and a
 * control-settings row. The ArmState passed in drives three parallel `when` choices: the header
 * label, the confirmation label, and which checked flag of UserDeviceManagementState is read. Taps
 * on the middle row go to ArmTypeDialogToggle with the same action, type and state. The check icon
 * changes only when a state with the matching flag changed is passed back in.
 */
package com.pelsalin.rapyton.feature.userDeviceManagement.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelsalin.domain.usecases.userDevice.ArmState
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.feature.userDeviceManagement.UserDeviceManagementAction
import com.pelsalin.rapyton.feature.userDeviceManagement.UserDeviceManagementState
import com.pelsalin.rapyton.theme.Dimensions

/**
 * Inside the outer Column, `weight` is called on Row children, so each `Modifier.weight` resolves
 * against the enclosing RowScope.
 */
@Composable
fun ColumnScope.ModalActivationLongPressContent(
    spacing: Dimensions,
    type: ArmState,
    action: (UserDeviceManagementAction) -> Unit,
    state: UserDeviceManagementState,
) {
    Column(
        modifier = Modifier
            .padding(spacing.spaceMedium),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // As an expression this `when` must cover every ArmState, so a new value needs a
            // branch here and at the two switches further down.
            val stateText = when (type) {
                ArmState.Arm -> stringResource(R.string.active)
                ArmState.Pream -> stringResource(R.string.mid_active)
                ArmState.Disarm -> stringResource(R.string.de_active)
            }
            // The mode label fills the placeholder of the activation-type format string; for
            // Pream, the mid_active text is inserted.
            val text = stringResource(
                R.string.burglar_alarm_activation_type,
                stateText
            )
            // Weight 1f gives the text all width left after the image, which keeps the alarm image
            // at the row's end.
            Text(
                modifier = Modifier.weight(1f),
                text = text,
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.labelMedium
            )
            Image(
                painter = painterResource(R.drawable.ic_alarm),
                contentDescription = null
            )
        }
        Spacer(modifier = Modifier.height(spacing.spaceMedium))
        // This divider is 192 dp wide and uses the smaller thickness token; the lower divider is
        // 224 dp with a thicker token.
        HorizontalDivider(
            modifier = Modifier
                .width(192.dp),
            thickness = spacing.spaceExtraExtraExtraSmall,
            color = MaterialTheme.colorScheme.inverseOnSurface
        )
        Spacer(modifier = Modifier.height(spacing.spaceMedium))

        // ArmTypeDialogToggle is called during composition and its result becomes the click
        // handler. Each recomposition rebuilds it from the current action, type and state.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .clickable(
                    onClick = ArmTypeDialogToggle(action, type, state)
                )
        ) {
            // Same three-way split as the header, but with the verb forms used in the confirmation
            // sentence.
            val confirmationText = when (type) {
                ArmState.Arm -> stringResource(R.string.activate)
                ArmState.Pream -> stringResource(R.string.mid_activate)
                ArmState.Disarm -> stringResource(R.string.de_activate)
            }
            val text = stringResource(
                R.string.Do_not_ask_for_type_activation_confirmation,
                confirmationText
            )
            Text(
                modifier = Modifier.weight(1f),
                text = text,
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.labelMedium
            )
            // Each mode has its own flag; for example, Disarm reads isDeActivationDialogChecked,
            // so the other two modes' choices do not affect this row.
            val activationDialogChecked = when (type) {
                ArmState.Arm -> state.isActivationDialogChecked
                ArmState.Pream -> state.isMidActivationDialogChecked
                ArmState.Disarm -> state.isDeActivationDialogChecked
            }
            // When the flag is false, the icon animates out and the row keeps only its text. When
            // the flag turns true, the icon animates back in.
            AnimatedVisibility(
                visible = activationDialogChecked,
            ) {
                ActivationCheckBoxIcon(action, type)
            }
        }

        Spacer(modifier = Modifier.height(spacing.spaceMedium))
        HorizontalDivider(
            modifier = Modifier
                .width(224.dp),
            thickness = spacing.spaceExtraExtraSmall,
            color = MaterialTheme.colorScheme.inverseOnSurface
        )
        Spacer(modifier = Modifier.height(spacing.spaceMedium))
        // This row has no click modifier, so tapping it does nothing here.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.arrow___left_4),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.inversePrimary,
            )
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.Control_settings),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.labelMedium
            )
            Icon(
                painter = painterResource(R.drawable.u_wrench),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.inversePrimary
            )
        }
    }
}

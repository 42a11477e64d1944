/*
 * Renders the confirm and cancel button row of a password-change modal. On first composition it
 * calls the view model's checkOldPassword. The confirm button's enabled state then compares the
 * two new-password entries against the state's decryptedPassword. Both clicks go straight to the
 * caller's callbacks. The view model defaults to a Hilt-provided instance.
 */
package com.pelsalin.rapyton.feature.app_setting.component.modal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.AnikActionButton
import com.pelsalin.rapyton.core.designSystem.component.AnikOutlineButton
import com.pelsalin.rapyton.feature.app_setting.AppSettingViewModel
import com.pelsalin.rapyton.theme.LocalSpacing

@Composable
fun PasswordActionButton(
    modifier: Modifier = Modifier,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    newPasswordValue: String,
    newPasswordRepeatValue: String,
    viewModel: AppSettingViewModel = hiltViewModel()
    ){
    val spacing = LocalSpacing.current
    val context = LocalContext.current

    // Keyed on Unit, this runs once when the composable enters composition and not on later
    // recompositions. It runs again only if the composable leaves and re-enters composition.
    LaunchedEffect(Unit) {
        viewModel.checkOldPassword()
    }

    // Both buttons use weight 1f, so they split the row width equally, with spaceMidSmall between
    // them.
    Row(
        modifier = modifier
            .padding(top = spacing.spaceXXLarge)
            .fillMaxWidth()
            .height(spacing.spaceXXLarge),
        horizontalArrangement = Arrangement.spacedBy(space = spacing.spaceMidSmall),
        verticalAlignment = Alignment.Top
    ) {
        // For example, entries "abc" and "abc" with a stored "xyz" enable the button, while a
        // stored "abc" disables it.
        AnikActionButton(
            modifier = Modifier
                .weight(1f)
                .height(spacing.spaceXXLarge),
            text = stringResource(id = R.string.confirm),
            // Enabled only when both entries match and differ from the current password
            enabled = newPasswordValue ==newPasswordRepeatValue &&
                    newPasswordRepeatValue != viewModel.state.decryptedPassword,
            onClick = onConfirmClick
        )

        // Unlike confirm, cancel has no enabled condition, so it can always be clicked.
        AnikOutlineButton(
            modifier = Modifier
                .weight(1f)
                .height(spacing.spaceXXLarge),
            text = stringResource(id = R.string.cancel),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.surface,
                contentColor = MaterialTheme.colorScheme.primary,

                ),
            onClick = onCancelClick
        )
    }
}

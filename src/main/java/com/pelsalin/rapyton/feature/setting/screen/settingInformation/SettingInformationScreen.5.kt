package com.pelsalin.rapyton.feature.setting.screen.settingInformation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.AnikOutlineButton
import com.pelsalin.rapyton.feature.setting.component.SettingField
import com.pelsalin.rapyton.theme.LocalSpacing

/**
 * Change-password section: a masked password field with a visibility
 * toggle, and a button that starts the password change.
 */
@Composable
fun ChangePasswordSection(
    modifier: Modifier = Modifier,
    password: String,
    onChangePasswordClick: () -> Unit
) {
    val spacing = LocalSpacing.current
    // Visibility is local UI state that starts hidden. Plain remember does not survive leaving
    // composition, so the field re-masks then.
    var isPasswordVisible by remember { mutableStateOf(false) }

    // The icon reflects the current state, not the action a tap would take.
    val visibilityIcon = if (isPasswordVisible) {
        R.drawable.ic_visibility
    } else {
        R.drawable.ic_visibilityoff
    }

    // The mask is rebuilt only when password changes, not on every visibility toggle. It has one
    // bullet per UTF-16 char, so "abc" gives "•••" and a surrogate-pair emoji gives two bullets.
    // The mask keeps the real length.
    val transformedPassword = remember(password) {
        buildString {
            repeat(password.length) {
                append('•')
            }
        }
    }

    Column(
        modifier = modifier.padding(top = spacing.spaceMedium),
        verticalArrangement = Arrangement.spacedBy(spacing.spaceSmall),
        horizontalAlignment = Alignment.Start,
    ) {
        // Password Field
        SettingField(
            title = stringResource(R.string.password_title),
            value = if (isPasswordVisible) password else transformedPassword,
            through = {
                Icon(
                    painter = painterResource(visibilityIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(spacing.spaceMedium)
                        .clickable {
                            // Flipping this flag recomposes the section, swapping both the icon
                            // and the shown value together.
                            isPasswordVisible = !isPasswordVisible
                        },
                )
            }
        )

        // Change Password Button
        AnikOutlineButton(
            modifier = Modifier
                .padding(spacing.spaceMedium)
                .height(spacing.spaceXLarge),
            text = stringResource(R.string.change_password),
            onClick = onChangePasswordClick,
            color = MaterialTheme.colorScheme.primary,
            contentColor = MaterialTheme.colorScheme.primary
        )
    }
}

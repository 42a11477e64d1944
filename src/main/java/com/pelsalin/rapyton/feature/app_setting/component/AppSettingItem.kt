/*
 * Draws a full-width, tappable settings row with the R.string.app_setting label on the left and a
 * small trailing icon on the right. Tapping anywhere in the row calls onAppSettingClick. Padding
 * and icon size come from LocalSpacing, so the row follows the theme's spacing scale.
 */
package com.pelsalin.rapyton.feature.app_setting.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.LocalSpacing

@Composable
fun AppSettingItem(
    onAppSettingClick: () -> Unit
) {
    val spacing = LocalSpacing.current

    // clickable comes before padding, so the touch target and ripple also cover the padded area;
    // swapping the order would shrink the hit area to the inner content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onAppSettingClick)
            .padding(spacing.spaceMedium),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label all the width the icon leaves, which pushes the icon to the
        // row's end.
        Text(
            text = stringResource(R.string.app_setting),
            color = MaterialTheme.colorScheme.tertiary,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.weight(1f)
        )
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the label.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_left),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.surfaceContainer,
            modifier = Modifier.size(
                spacing.spaceMedium
            )
        )
    }
}

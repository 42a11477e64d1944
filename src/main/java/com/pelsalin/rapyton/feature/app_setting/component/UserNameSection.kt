/*
 * Renders a settings card showing the user's name beside a profile image and an edit icon, then a
 * divider, then the app-setting entry. The composable keeps no state of its own. The name comes in
 * as a parameter, and both taps go back to the caller: the edit icon calls onEditClick, and
 * AppSettingItem's click is forwarded to onAppSettingCLick. All padding and the divider thickness
 * come from LocalSpacing.
 */
package com.pelsalin.rapyton.feature.app_setting.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.LocalSpacing

@Composable
fun UserNameSection(
    userName: String,
    onEditClick: () -> Unit,
    onAppSettingCLick: () -> Unit
) {

    // Read once here so every padding below uses the same spacing set from the composition.
    val spacing = LocalSpacing.current
    ItemSettingContainer {
        Column {

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {

                Image(
                    painter = painterResource(id = R.drawable.ic_profile_back),
                    contentDescription = null,
                    modifier = Modifier.padding(
                        start = spacing.spaceMidSmall,
                        top = spacing.spaceMidSmall,
                        bottom = spacing.spaceMidSmall
                    )
                )
                // weight(1f) gives the name all the width left after the image and icon, which
                // keeps the edit icon pinned at the row's end.
                Text(
                    text = userName,
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = spacing.spaceMidSmall),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontWeight = FontWeight.Bold
                    )
                )
                // Only the icon carries the click handler, so taps on the name or the image do
                // nothing.
                Icon(
                    painter = painterResource(id = R.drawable.ic_edit),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = spacing.spaceMedium)
                        .clickable {
                            onEditClick()
                        },
                    tint = MaterialTheme.colorScheme.inversePrimary
                )
            }

            // The start padding indents the divider by spaceXXXXLarge while it still runs to the
            // end edge.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = spacing.spaceXXXXLarge, top = spacing.spaceExtraSmall),
                thickness = spacing.spaceExtraExtraExtraSmall,
                color = MaterialTheme.colorScheme.inverseOnSurface
            )

            // Each click on the entry calls onAppSettingCLick through this lambda.
            AppSettingItem(
                onAppSettingClick = { onAppSettingCLick() }
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun UserNameSectionPreview() {
    // The callbacks are no-ops, so taps in the preview have no effect.
    UserNameSection(
        userName = "",
        onEditClick = {},
        onAppSettingCLick = {}
    )
}

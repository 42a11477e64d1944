/*
 * Shows the edit-profile drawable as a 96dp icon that runs the caller's onClick when tapped; the
 * preview renders it with a no-op click.
 */
package com.pelsalin.rapyton.feature.app_setting.component.modal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelsalin.rapyton.R

@Composable
fun ProfileImage(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Color.Unspecified turns off tinting, so the drawable keeps its own colors; size and
    // clickable come after the caller's modifier, so the tap area matches the 96dp icon.
    Icon(
        painter = painterResource(id = R.drawable.ic_edit_profile),
        contentDescription = "edit profile",
        modifier = modifier
            .size(96.dp)
            .clickable { onClick() },
        tint = Color.Unspecified
    )
}

@Preview
@Composable
fun ProfileImagePreview() {
    ProfileImage(
        modifier = Modifier,
        onClick = {}
    )
}

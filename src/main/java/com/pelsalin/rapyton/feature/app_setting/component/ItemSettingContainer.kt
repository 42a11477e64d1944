/*
 * Wraps settings content in a full-width card that is padded at the sides, shadowed, clipped to
 * the small shape, filled with the background color and outlined. The preview puts one CustomRow
 * inside it.
 */
package com.pelsalin.rapyton.feature.app_setting.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.shapes

@Composable
fun ItemSettingContainer(
	modifier: Modifier = Modifier,
	content: @Composable () -> Unit,
) {
	// Spacing comes from the LocalSpacing composition local, and spaceMidMedium serves as both the
	// side padding and the shadow elevation.
	val spaceMedium = LocalSpacing.current

	// Modifier order matters. Padding comes first, so the whole card is inset. Clip comes before
	// background, so the fill stays inside the small shape. The border is given that same shape,
	// so its outline lines up with the fill.
	Box(
		modifier = modifier
			.fillMaxWidth()
			.padding(horizontal = spaceMedium.spaceMidMedium)
			.shadow(
				elevation = spaceMedium.spaceMidMedium,
				ambientColor = Color.Black.copy(alpha = 0.4f),
				spotColor = Color.Black.copy(alpha = 0.4f),
			)
			.clip(shapes.small)
			.background(
				color = MaterialTheme.colorScheme.background
			)
			.border(
				spaceMedium.spaceExtraExtraExtraSmall,
				MaterialTheme.colorScheme.onSurfaceVariant,
				shapes.small,
			),
	) {
		content()
	}
}

@Preview
@Composable
private fun ItemSettingContainerPreview() {
	ItemSettingContainer {

		CustomRow(
			image = painterResource(id = R.drawable.ic_theme),
			text = "Download Quality",
			onClick = {}
		)
	}
}

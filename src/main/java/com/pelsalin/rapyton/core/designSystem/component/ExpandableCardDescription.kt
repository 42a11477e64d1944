/*
 * Holds a description string and, when invoked inside an AnimatedVisibilityScope, renders it as
 * medium label text.
 */
package com.pelsalin.rapyton.core.designSystem.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

private class ExpandableCardDescription(
	private val description: String
) {

	@Composable
	operator fun AnimatedVisibilityScope.invoke() {
		// No maxLines is set, so the ellipsis only appears when the text exceeds its layout
		// constraints.
		Text(
			text = description,
			style = MaterialTheme.typography.labelMedium,
			overflow = TextOverflow.Ellipsis
		)
	}
}

/*
 * Shows one help entry as a card whose header toggles a local expanded flag. The flag drives two
 * things: the animated arrow angle passed to the header, and whether the body text is composed at
 * all. The flag is held only with remember, so every item starts collapsed and tracks its own
 * state.
 */
package com.pelsalin.rapyton.feature.help.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelsalin.rapyton.feature.app_setting.component.ItemSettingContainer
import com.pelsalin.rapyton.theme.RapytonTheme
import com.pelsalin.rapyton.theme.localSpacing

@Composable
fun HelpExpandableItem(title: String, content: String) {
    // Starts collapsed; remember keeps the flag across recompositions but not across configuration
    // changes.
    var expanded by remember { mutableStateOf(false) }
    // The arrow turns to 180 degrees when expanded and back to 0 when collapsed, animating between
    // them. The header applies this angle.
    val rotationAngle by animateFloatAsState(targetValue = if (expanded) 180f else 0f, label = "")
    val spacing = localSpacing.current
    ItemSettingContainer(
        modifier = Modifier.padding(top = spacing.spaceSmall),
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(spacing.spaceMedium)
            ) {
                HelpItemHeaderSection(
                    title = title,
                    onIconClick = { expanded = !expanded },
                    rotationAngle = rotationAngle
                )
                // When collapsed, the spacer and text are left out of the layout rather than
                // hidden, so the card shrinks to the header alone.
                if (expanded) {
                    Spacer(modifier = Modifier.height(spacing.spaceSmall))
                    Text(
                        text = content,
                        color = MaterialTheme.colorScheme.onBackground,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        })

}

@Preview
@Composable
fun HelpExpandableItemPreview() {
    // The preview wraps the item in the app theme so it renders with the app's colors and
    // typography.
    RapytonTheme() {
        HelpExpandableItem(title = "فلان فیچر", content = "توضیحات راهنما")
    }
}

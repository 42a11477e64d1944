/*
 * Resolves an image and a string resource into a painter and text, then shows them in a CustomRow
 * inside ItemSettingContainer, with the row calling onClick when tapped.
 */
package com.pelsalin.rapyton.feature.app_setting.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

@Composable
fun GeneralContainerItemSection(@DrawableRes imageRes:Int, @StringRes textRes:Int, onClick: () -> Unit, modifier: Modifier=Modifier) {
    ItemSettingContainer {
        val painter = painterResource(id = imageRes)
        val text = stringResource(id = textRes)
        // clickable is chained after the caller's modifier, so modifiers passed in are applied
        // before the click handling.
        CustomRow(
            modifier = modifier.clickable {
                onClick()
            },
            image = painter,
            text = text
        )
    }
}

/*
 * Turns a drawable resource ID and a string resource ID into a painter and text, then passes them
 * with the remaining options to CustomRow, so settings screens can build a row from resource IDs
 * alone.
 */
package com.pelsalin.rapyton.feature.app_setting.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

@Composable
fun GeneralItem(
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int,
    @StringRes textRes: Int,
    expanded: Boolean = false,
    onClick: () -> Unit,
    textColor: Color = MaterialTheme.colorScheme.onBackground,
    isIconVisible: Boolean = true
) {
    val image = painterResource(id = imageRes)
    val text = stringResource(id = textRes)
    // The same onClick is attached twice, as a clickable modifier on the row and as CustomRow's
    // own callback.
    CustomRow(
        modifier = modifier.clickable { onClick() },
        image = image,
        text = text,
        expanded = expanded,
        onClick = { onClick() },
        textColor = textColor,
        isIconVisble = isIconVisible
    )
}

/*
 * Draws a full-width app bar row with a back arrow, a caller-supplied icon and a title, laid out
 * left to right and vertically centred. All padding comes from the theme's LocalSpacing, so the
 * row follows whatever spacing the current composition provides.
 */
package com.pelsalin.rapyton.core.designSystem.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.LocalSpacing

/**
 * Only the back arrow is clickable. Both icons have null contentDescription, so screen readers
 * skip them and only the text is read.
 */
@Composable
fun AppBarTextIcon(text:String, @DrawableRes icon: Int, navigateBack:() -> Unit){
    // Read once per composition, and every padding below comes from this object, so changing the
    // spacing set changes the whole row.
    val spacing  = LocalSpacing.current
    Row(modifier =
        Modifier
            .fillMaxWidth()
            .padding(start = spacing.spaceMidMedium, top = spacing.spaceMidLarge),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start){
        // This arrow drawable is fixed, and only the second icon is supplied by the caller.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right_2),
            contentDescription = null, modifier = Modifier.clickable { navigateBack() })
        Icon(painter = painterResource(id = icon), contentDescription = null, modifier = Modifier.padding(
            start = spacing.spaceSmall))
        // The title uses the theme's titleLarge style and onBackground colour.
        Text(text = text ,modifier = Modifier.padding(start = spacing.spaceSmall),color = MaterialTheme.colorScheme.onBackground,style = MaterialTheme.typography.titleLarge)
    }
}

/*
 * Builds a Material 3 top app bar from optional pieces: leading content and a bold title share the
 * title slot, a back arrow fills the navigation slot, and trailing content fills the actions slot.
 * A preview renders it inside the app theme.
 */
package com.pelsalin.rapyton.core.designSystem.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.pelsalin.rapyton.theme.RapytonTheme

/**
 * Every part besides the title has a default, so callers pass only the pieces they need.
 */
@Composable
fun AnikTopAppBar(
    modifier: Modifier=Modifier,
    title: String?,
    showBackButton: Boolean = false,
    onBackClick: () -> Unit = {},
    startContent:  @Composable (() -> Unit)? = null,
    endContent: @Composable (() -> Unit)? =null,
) {
    // The container uses the theme's background colour, which pairs with the onBackground title
    // text.
    TopAppBar(
        title = {
            Row(
              verticalAlignment = Alignment.CenterVertically,
              horizontalArrangement = Arrangement.Start
            ) {
                // Leading content goes inside the title row, before the title, so it appears after
                // any back arrow.
                startContent?.let { it() }
                // A null title draws no text, leaving only the leading content in the row.
                title?.let { title->
                    Text(
                        text = title,
                        color = MaterialTheme.colorScheme.onBackground,
                        style = MaterialTheme.typography.titleLarge.copy(
                            fontWeight = FontWeight.W700 ,
                        )
                    )
                }
            }

             },
        modifier = modifier,
        navigationIcon = {
            if (showBackButton){
                // The arrow appears only when showBackButton is true. Because onBackClick defaults
                // to an empty lambda, an arrow shown without a callback does nothing when tapped.
                IconButton(onBackClick) {
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowLeft ,
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
            }

        },
        actions = {
            endContent?.let { it() }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.background
        )
    )

}

@Preview(showBackground = true)
@Composable
private fun AnikTopAppBarPreview() {
    // Wrapping in RapytonTheme makes the MaterialTheme colours and typography resolve to the app's
    // own values.
    RapytonTheme {
        AnikTopAppBar(
          title = "title",
            showBackButton = true,
            onBackClick = {}
        )
    }
}

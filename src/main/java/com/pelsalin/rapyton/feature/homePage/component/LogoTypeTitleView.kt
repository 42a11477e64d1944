/*
 * Draws a one-line title from two string resources joined by a literal separator character. All
 * three parts share the titleLarge style but differ in color, size and weight.
 */
package com.pelsalin.rapyton.feature.homePage.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.RapytonTheme

/**
 * The modifier goes only on the outer Row, so callers place and size the title as one unit.
 */
@Composable
fun LogoTypeTitle(modifier: Modifier = Modifier) {
    // CenterVertically lines up the 32sp text with the 48sp parts around their middles instead of
    // their tops.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.anik),
            style = MaterialTheme.typography.titleLarge.copy(
                color = MaterialTheme.colorScheme.primary,
                fontSize = 48.sp,
                fontWeight = FontWeight.Bold
            )
        )
        // The separator has the same size and weight as the first text. Only its color differs, so
        // the highlight stops at the first part.
        Text(
            text = "،",
            style = MaterialTheme.typography.titleLarge.copy(
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 48.sp,
                fontWeight = FontWeight.Bold
            )
        )
        Text(
            text = stringResource(R.string.anik_),
            style = MaterialTheme.typography.titleLarge.copy(
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 32.sp,
                fontWeight = FontWeight.Normal
            )
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFCCCCCC)
@Composable
fun LogoTypeTitlePreview() {
    // The theme wrapper lets the preview draw under the app's theme.
    RapytonTheme {
        LogoTypeTitle()
    }
}

/*
 * Builds a scrollable "about us" page in Jetpack Compose: a header row with a close arrow, an
 * attention icon and a title, followed by a justified body message. The whole page is one Column,
 * so the header and message scroll together. The spacing comes from the theme's LocalSpacing, and
 * the colors and text styles come from MaterialTheme. The only interaction is a tap on the arrow,
 * which calls onCloseClick.
 */
package com.pelsalin.rapyton.feature.app_setting.screen.aboutus

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.feature.app_setting.AppSettingAction
import com.pelsalin.rapyton.feature.app_setting.AppSettingState
import com.pelsalin.rapyton.feature.app_setting.AppSettingViewModel
import com.pelsalin.rapyton.theme.LocalSpacing

@Composable
fun AboutUsScreen(
    navigateBack: () -> Unit = {},
    uiState: AppSettingState, onAction: (AppSettingAction) -> Unit,
    viewModel: AppSettingViewModel = hiltViewModel(),
    onCloseClick: () -> Unit

) {

    // Remembered so the scroll position survives recomposition, which lets a long message scroll
    // on small screens.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.background)
            .verticalScroll(scrollState)
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Read inside the Column because LocalSpacing.current is a composition local and can only
        // be read during composition.
        val spacing = LocalSpacing.current

        // Padding is applied only at the start and top, so the header clears the top edge but has
        // no end or bottom inset.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = spacing.spaceMidMedium, top = spacing.spaceLarge),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,

            ) {
            // This arrow is the only clickable element on the page, and each tap invokes
            // onCloseClick once.
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier.clickable {
                    onCloseClick.invoke()
                },
                tint = MaterialTheme.colorScheme.inversePrimary
            )

            // The attention icon has no click handler and sits spaceSmall away from the arrow.
            Icon(
                painter = painterResource(id = R.drawable.ic_attention),
                contentDescription = null,
                modifier = Modifier.padding(start = spacing.spaceSmall),
                tint = MaterialTheme.colorScheme.inversePrimary
            )

            // The title gets the same spaceSmall gap as the icon.
            Text(
                text = stringResource(id = R.string.about_us),
                modifier = Modifier.padding(start = spacing.spaceSmall),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.titleLarge,

                )
        }

        // Padded by spaceMedium on all four sides, with justified alignment that spreads each full
        // line to the text width.
        Text(
            text = stringResource(id = R.string.about_us_message),
            modifier = Modifier.padding(spacing.spaceMedium),
            color = MaterialTheme.colorScheme.onBackground,
            textAlign = TextAlign.Justify,
            style = MaterialTheme.typography.bodyMedium
        )

    }
}

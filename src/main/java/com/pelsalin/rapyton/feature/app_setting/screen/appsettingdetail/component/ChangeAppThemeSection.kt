/*
 * Renders a full-width row of two equally weighted outlined radio options, light and dark, for
 * choosing the app theme. The current choice arrives as a string, and only "light" or "dark" marks
 * an option as selected. A click reports the dark-mode flag first and then the theme string. No
 * state is held here, so the highlight moves only when the caller passes a new selectedTheme.
 */
package com.pelsalin.rapyton.feature.app_setting.screen.appsettingdetail.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme

@Composable
fun ChangeAppThemeSection(
    selectedTheme: String,
    onThemeSelected: (String) -> Unit,
    isDarkMode : (Boolean) -> Unit
)
{
    val spacing = LocalSpacing.current
    Row(
    modifier = Modifier
    .fillMaxWidth()
    .padding(horizontal = spacing.spaceMedium)
    .padding(top = spacing.spaceLarge, bottom = spacing.spaceMidMedium),
    horizontalArrangement = Arrangement.spacedBy(spacing.spaceSmall),
    verticalAlignment = Alignment.Top
    ) {
        OutLineRadioButton(
        modifier = Modifier.weight(1f),
        text = stringResource(R.string.day_mode),
        isSelected = selectedTheme == "light",
        onClick = {
            isDarkMode(false)
            onThemeSelected("light")
        },
        icon = painterResource(id = R.drawable.ic_light_selected)
        )

        OutLineRadioButton(
        modifier = Modifier.weight(1f),
        text = stringResource(R.string.night_mode),
        isSelected = selectedTheme == "dark",
        onClick = {
            isDarkMode(true)
            onThemeSelected("dark")
        },
        icon = painterResource(id = R.drawable.ic_dark_mode)
        )
    }
}
@PreviewLightDark
@Composable
private fun ChangeAppThemeSectionPreview()
{
    RapytonTheme {
        // Passing "system" shows both options unselected, and the callbacks do nothing.
        ChangeAppThemeSection("system", {} , {})
    }
}

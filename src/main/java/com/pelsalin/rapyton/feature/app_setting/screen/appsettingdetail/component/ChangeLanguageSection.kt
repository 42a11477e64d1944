/*
 * Shows a full-width row of two equal-width outlined radio options, one per language. The option
 * whose code equals selectedLanguage is marked, and a tap passes that option's code to
 * onLanguageSelected; the caller keeps the selection state.
 */
package com.pelsalin.rapyton.feature.app_setting.screen.appsettingdetail.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.LocalSpacing

@Composable
fun ChangeLanguageSection(
    selectedLanguage: String,
    onLanguageSelected: (String) -> Unit,
) {
    val spacing = LocalSpacing.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacing.spaceMedium)
            .padding(top = spacing.spaceLarge, bottom = spacing.spaceMidMedium),
        horizontalArrangement = Arrangement.spacedBy(spacing.spaceSmall),
        verticalAlignment = Alignment.Top
    ) {
        // Both options take weight 1f, so they split the width left after the spacedBy gap evenly.
        OutLineRadioButton(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.farsi),
            isSelected = selectedLanguage == "fa",
            onClick = remember(onLanguageSelected) { { onLanguageSelected("fa") } },
        )
        OutLineRadioButton(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.english),
            isSelected = selectedLanguage == "en",
            onClick = remember(onLanguageSelected) { { onLanguageSelected("en") } },
        )
    }
}

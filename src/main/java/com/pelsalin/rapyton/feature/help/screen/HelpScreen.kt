/*
 * Renders a help page as a full-screen column with an app bar (title, icon and back callback)
 * above a list of the supplied help items. The screen keeps no state of its own: the caller passes
 * in the items and the back action, and a preview feeds it three sample entries inside the app
 * theme.
 */
package com.pelsalin.rapyton.feature.help.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.pelsalin.domain.models.responseModels.help.DeviceHelpItemResponseDomainModel
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.AppBarTextIcon
import com.pelsalin.rapyton.feature.help.component.HelpListLazyColumn
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme

@Composable
fun HelpScreen(
    helpItems: List<DeviceHelpItemResponseDomainModel>,
    navigateBack: () -> Unit
) {
    // Spacing comes from the theme's composition local and is used only for the gap above the
    // list.
    val spacing = LocalSpacing.current
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppBarTextIcon(
            text = stringResource(R.string.help),
            icon = R.drawable.ic_danger_black,
            navigateBack = { navigateBack() }
        )
        HelpListLazyColumn(
            modifier = Modifier.fillMaxSize().padding(top = spacing.spaceSmall),
            helpItems = helpItems
        )
    }
}

//--------------------------------------------------------------------------------------------------

@Preview
@Composable
fun HelpScreenPreview() {
    // The sample items differ only in their first argument.
    val helpItems = listOf(
        DeviceHelpItemResponseDomainModel(0, "فلان فیچر", "توضیحات راهنما"),
        DeviceHelpItemResponseDomainModel(1, "فلان فیچر", "توضیحات راهنما"),
        DeviceHelpItemResponseDomainModel(2, "فلان فیچر", "توضیحات راهنما")
    )
    RapytonTheme {
        // The back action is an empty lambda, so tapping back in the preview does nothing.
        HelpScreen(helpItems, {})
    }
}

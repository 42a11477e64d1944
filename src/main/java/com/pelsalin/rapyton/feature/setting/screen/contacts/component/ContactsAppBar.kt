/*
 * Shows the contacts screen's top bar by passing a string-resource title, the numbers icon and the
 * back callback to the shared AppBarTextIcon.
 */
package com.pelsalin.rapyton.feature.setting.screen.contacts.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.AppBarTextIcon

@Composable
fun ContactsAppBar(
    navigateBack: () -> Unit
) {
    AppBarTextIcon(
        text = stringResource(id = R.string.nembers),
        icon = R.drawable.ic_numbers,
        navigateBack = { navigateBack() }
    )
}

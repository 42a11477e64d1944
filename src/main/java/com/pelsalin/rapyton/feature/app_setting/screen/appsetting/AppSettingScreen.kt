/*
 * Draws the app settings screen from an AppSettingState and sends each click upward as an
 * AppSettingAction through onAction, without changing any state itself. A bottom sheet for editing
 * the user name is added only while the state flag asks for it. Closing the sheet sends a
 * visibility action, so the caller's state decides when it goes away. The header, user name
 * section, spacer and a general item are stacked from the top-left.
 */
package com.pelsalin.rapyton.feature.app_setting.screen.appsetting

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.feature.app_setting.AppSettingAction
import com.pelsalin.rapyton.feature.app_setting.AppSettingState
import com.pelsalin.rapyton.feature.app_setting.component.AppSettingHeader
import com.pelsalin.rapyton.feature.app_setting.component.GeneralContainerItemSection
import com.pelsalin.rapyton.feature.app_setting.component.ModalEditUserName
import com.pelsalin.rapyton.feature.app_setting.component.UserNameSection
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppSettingScreen(
    uiState: AppSettingState,
    onAction: (AppSettingAction) -> Unit
) {
    val spacing = LocalSpacing.current
    val localDensity = LocalDensity.current
    // Remembering the sheet state keeps its expansion across recompositions. skipPartiallyExpanded
    // makes it open straight to full height. The density is read only on the first composition.
    val editModalState = remember {
        SheetState(
            skipPartiallyExpanded = true,
            density = localDensity
        )
    }
    // The sheet is composed only while isEditUserNameVisible is true. It appears or disappears
    // after the caller handles OnEditUserNameVisibility(true) or OnEditUserNameVisibility(false)
    // and updates uiState.
    if (uiState.isEditUserNameVisible) {
        ModalEditUserName(
            sheetState = editModalState,
            onDismiss = {onAction(AppSettingAction.OnEditUserNameVisibility(false))},
            state = uiState,
            onAction = onAction
        )
    }
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AppSettingHeader(onCloseClick = {onAction(AppSettingAction.OnCloseClick)})
            // If no name has been submitted (null), the string resource user_name is shown in its
            // place.
            UserNameSection(
                userName = uiState.submittedUserName?: stringResource(R.string.user_name),
                onEditClick = {onAction(AppSettingAction.OnEditUserNameVisibility(true))},
                onAppSettingCLick = {onAction(AppSettingAction.OnAppSettingClick)}
                )
            // The theme's spaceSmall gap separates the user name section from the general item
            // below it.
            Spacer(modifier = Modifier.height(spacing.spaceSmall))
            GeneralContainerItemSection(
                imageRes = R.drawable.ic_attention,
                textRes = R.string.about_anik,
                onClick = {onAction(AppSettingAction.OnAboutUsClick)},
                modifier = Modifier.clickable {
                    onAction(AppSettingAction.OnAppSettingClick)
                }
                )
        }
    }
}

@Preview
@Composable
private fun AppSettingScreenPreview() {
    RapytonTheme {

    }
}

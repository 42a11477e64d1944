/*
 * Builds the SMS-and-zones settings screen, split into a root that takes state and an action
 * handler from a Hilt-provided view model and a stateless screen that only draws what it is given.
 * The screen shows a header with a back control, an alarm row and a lazily built list with one row
 * per zone. Row taps send actions carrying true, and each bottom sheet is composed only while its
 * state flag is set. Dismissing a sheet sends the same action with false, so the screen relies on
 * onAction to change those flags and never changes them itself.
 */
package com.pelsalin.rapyton.feature.setting.screen.smsAndZone

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.hilt.navigation.compose.hiltViewModel

import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.feature.setting.CustomHorizontalDivider
import com.pelsalin.rapyton.feature.app_setting.component.ItemSettingContainer
import com.pelsalin.rapyton.feature.setting.screen.smsAndZone.component.ModalAlarmSmsChange
import com.pelsalin.rapyton.feature.setting.screen.smsAndZone.component.ModalChangingSmsZones
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme

/**
 * Reads viewModel.state on each composition and passes a method reference, so every action the
 * screen raises goes straight to the view model's onAction.
 */
@Composable
fun SmsAndZoneRoot(
    navigateBack: () -> Unit,
    viewModel: SmsAndZoneViewModel = hiltViewModel()
) {
    SmsAndZoneScreen(
        navigateBack = navigateBack,
        uiState = viewModel.state,
        onAction = viewModel::onAction
    )
}

/**
 * navigateBack defaults to an empty lambda, so callers may leave it out and the back arrow then
 * does nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SmsAndZoneScreen(
    navigateBack: () -> Unit = {},
    uiState: SmsAndZoneState,
    onAction: (SmsAndZoneAction) -> Unit
) {
    val spaces = LocalSpacing.current

    // imePadding adds bottom padding for the on-screen keyboard when it is shown, so the content
    // sits above it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
    ) {
        //region top section

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = spaces.spaceMidMedium,
                    top = spaces.spaceMidLarge,
                    bottom = spaces.spaceMedium
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The only clickable item in the header; contentDescription is null, so accessibility
            // services give it no label.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_right_2),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.inversePrimary,
                modifier = Modifier.clickable {
                    navigateBack()
                }
            )

            Icon(
                painter = painterResource(R.drawable.ic_sms),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.inversePrimary,
                modifier = Modifier
                    .padding(start = spaces.spaceSmall)
            )

            Text(
                text = stringResource(R.string.sms_and_zones),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier
                    .padding(start = spaces.spaceSmall)
            )
        }

        //endregion

        //region alarm sms change

        ItemSettingContainer(
            modifier = Modifier.padding(top = spaces.spaceSmall)
        ) {
            CustomRow(
                text = stringResource(R.string.Alarm),
                modifier = Modifier.clickable {
                    // Passing true asks for the alarm sheet; the sheet's onDismiss below sends the
                    // same action with false.
                    onAction(SmsAndZoneAction.OnModalAlarmSmsChangeClick(true))
                }
            )
        }

        //endregion

        //region sms zones

        ItemSettingContainer(
            modifier = Modifier.padding(top = spaces.spaceMedium)
        ) {
            // Rows are composed lazily as they scroll into view; an empty zoneList gives an empty
            // list with no rows or dividers.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                items(uiState.zoneList) { item ->
                    CustomRow(
                        text = item.name,
                        modifier = Modifier.clickable {
                            // Every zone row sends this same action, so nothing here tells the
                            // sheet which zone was tapped.
                            onAction(SmsAndZoneAction.OnModalAlarmChangeSmsZoneClick(true))
                        }
                    )
                    // A divider is drawn after every row, the last one included.
                    CustomHorizontalDivider()
                }
            }
        }

        //endregion
    }

    //region modal bottom sheets

    if (uiState.visibleModalAlarmSmsChangeOpen) {
        // Skipping the partially expanded state makes the sheet open straight to full height.
        // The sheet state is remembered, so it keeps its value across recompositions.
        ModalAlarmSmsChange(
            onDismiss = { onAction(SmsAndZoneAction.OnModalAlarmSmsChangeClick(false)) },
            sheetState = rememberModalBottomSheetState(
                skipPartiallyExpanded = true
            )
        )
    }

    // The two flags are checked separately, so both sheets are composed together if both are true;
    // this one is tied to OnModalAlarmChangeSmsZoneClick.
    if (uiState.visibleModalChangingSmsZones) {
        ModalChangingSmsZones(
            onDismiss = { onAction(SmsAndZoneAction.OnModalAlarmChangeSmsZoneClick(false)) },
            sheetState = rememberModalBottomSheetState(
                skipPartiallyExpanded = true
            )
        )
    }

    //endregion
}

/**
 * The caller's modifier comes before the padding, so a clickable passed in covers the whole padded
 * row and not just the text.
 */
@Composable
private fun CustomRow(
    text: String,
    modifier: Modifier = Modifier
) {
    val spaces = LocalSpacing.current

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = spaces.spaceMedium,
                vertical = spaces.spaceMidSmall
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text all the width the icon leaves, which keeps the arrow at the
        // row's end.
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier
                .padding(start = spaces.spaceExtraSmall)
                .weight(1f)
        )

        // The arrow is sized from the spacing scale (spaceMedium), so it scales with the theme's
        // spacing and not with the text.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_left),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.surfaceContainer,
            modifier = Modifier
                .size(spaces.spaceMedium)
        )
    }
}

@PreviewLightDark
@Composable
fun SmsAndZoneScreenPreview() {
    // The theme wrapper has no content, so this preview renders none of the screen.
    RapytonTheme {

    }
}

/*
 * Builds the device settings screen in Compose and wires it to SettingViewModel. SettingScreenRoot
 * shows each event from the view model as a short toast. It also passes every SettingAction first
 * to a matching navigation callback, if there is one, and then to viewModel.onAction.
 * SettingScreen draws a close button, a device card, grouped option rows and a bottom support
 * link. It also shows the edit sheet or the support dialog while the matching flag in uiState is
 * true. Most rows send an action carrying uiState.userDevice's userDeviceId, or an empty string
 * when no device is loaded.
 */
package com.pelsalin.rapyton.feature.setting

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.util.ObserveAsEvents
import com.pelsalin.rapyton.feature.app_setting.component.ItemSettingContainer
import com.pelsalin.rapyton.feature.setting.component.ModalEditUserDevice
import com.pelsalin.rapyton.feature.setting.component.ProvinceModelSelection
import com.pelsalin.rapyton.feature.setting.support.component.SupportDialog
import com.pelsalin.rapyton.theme.Dimensions
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme

/**
 * Entry point that owns the navigation callbacks. The view model is injected through Hilt unless
 * one is passed in. The same instance is handed down to SettingScreen, so both read the same
 * state.
 */
@Composable
fun SettingScreenRoot(
    navigateBack: () -> Unit,
    navigateToSettingInformation: (String) -> Unit,
    navigateToSmsAndZoneScreen: (String) -> Unit,
    navigateToChargeScreen: () -> Unit,
    navigateToHelpScreen: (String) -> Unit,
    navigateToRemoteScreen: (String) -> Unit,
    navigateToRelayScreen: (String) -> Unit,
    navigateToContactsScreen: (String) -> Unit,
    viewModel: SettingViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // Each of the three event kinds becomes a short toast. Error resolves its message through
    // asString with the current context. SubmitSuccessful and PasswordTextFieldError use fixed
    // string resources.
    ObserveAsEvents(events = viewModel.events) { event ->
        when (event) {
            is SettingEvent.Error ->
                Toast.makeText(
                    context,
                    event.error.asString(context),
                    Toast.LENGTH_SHORT,
                ).show()

            SettingEvent.SubmitSuccessful ->
                Toast.makeText(
                    context,
                    R.string.submitted,
                    Toast.LENGTH_SHORT,
                ).show()

            SettingEvent.PasswordTextFieldError ->
                Toast.makeText(
                    context,
                    R.string.please_fill_the_password,
                    Toast.LENGTH_SHORT,
                ).show()
        }
    }

    // The navigation callback runs before viewModel.onAction, and viewModel.onAction runs for
    // every action afterwards. So the view model also sees navigation actions such as
    // OnCloseClick, and can react to them after navigation has been requested.
    SettingScreen(uiState = viewModel.state, onAction = { action ->
        when (action) {
            SettingAction.OnCloseClick -> {
                navigateBack()
            }

            is SettingAction.OnSettingInformationClick -> {
                // The id comes straight from the action. When no device is loaded it is an empty
                // string, and that empty string is still passed to the destination.
                navigateToSettingInformation(action.userDeviceId)
            }

            is SettingAction.OnSmsAndZoneClick -> {
                navigateToSmsAndZoneScreen(action.userDeviceId)
            }

            // Charge is the only navigation here that takes no device id, matching the
            // parameterless navigateToChargeScreen.
            SettingAction.OnChargeClick -> {
                navigateToChargeScreen()
            }

            is SettingAction.OnRemoteClick -> {
                navigateToRemoteScreen(action.userDeviceId)
            }


            is SettingAction.OnRelaysClick -> {
                navigateToRelayScreen(action.userDeviceId)
            }

            is SettingAction.OnContactsClick -> {
                navigateToContactsScreen(action.userDeviceId)
            }

            is SettingAction.OnHelpClick -> {
                navigateToHelpScreen(action.userDeviceId)
            }

            // No navigation happens for the call action at this level. Its handling is left
            // entirely to viewModel.onAction below.
            SettingAction.OnSupportCallClick -> {
            }

            else -> Unit
        }
        viewModel.onAction(action)
    }, viewModel = viewModel)
}

/**
 * Draws the settings UI from uiState and reports every user interaction through onAction rather
 * than changing state itself. It also reads viewModel.state for the province selector, so a real
 * or default-injected view model is needed even when uiState is supplied. The sheet and dialog are
 * shown or hidden purely from uiState flags. Hiding them therefore requires the view model to
 * update those flags after the matching action.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SettingScreen(
    uiState: SettingState,
    onAction: (SettingAction) -> Unit,
    viewModel: SettingViewModel = hiltViewModel(),
) {
    // Provinces are read from the view model's state, device details from uiState
    val state = viewModel.state

    val spacing = LocalSpacing.current
    // The current density is passed into the SheetState constructor, which needs it for the
    // sheet's drag and anchor calculations.
    val density = LocalDensity.current
    // remember keeps one SheetState across recompositions, so the sheet's expansion state is not
    // reset while it is open. skipPartiallyExpanded makes the sheet open straight to full height.
    val editModalState =
        remember { SheetState(skipPartiallyExpanded = true, density = density) }
    // The sheet is composed only while isEditUserDeviceVisible is true. Its dismiss callback sends
    // OnEditUserDeviceVisibility(false), so the sheet leaves the screen only after that flag in
    // uiState turns false.
    if (uiState.isEditUserDeviceVisible)
        ModalEditUserDevice(
            editModalState,
            {
                onAction(SettingAction.OnEditUserDeviceVisibility(false))
            },
            uiState,
            onAction
        )
    // A Box is used so the support link at the bottom can be aligned over the scrolling-free
    // column instead of following it.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            // Arrangement.End pushes the close icon to the trailing edge. Tapping it sends
            // OnCloseClick, which the root turns into navigateBack.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = spacing.spaceLarge, end = spacing.spaceLarge),
                horizontalArrangement = Arrangement.End
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_close_square),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable { onAction(SettingAction.OnCloseClick) },
                    tint = MaterialTheme.colorScheme.surfaceVariant
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = spacing.spaceMidMedium,
                        bottom = spacing.spaceMedium
                    ),
            ) {
                Text(
                    text = stringResource(id = R.string.device_settings),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.titleLarge,
                )
            }
            // Device card: name, location and province selector, an edit button, and a link to
            // device information.
            ItemSettingContainer {
                Column {
                    Row(
                        modifier = Modifier.fillMaxWidth()
                    )
                    {
                        Image(
                            painter = painterResource(id = R.drawable.ic_device_setting),
                            contentDescription = null,
                            modifier = Modifier.padding(
                                start = spacing.spaceMidSmall,
                                top = spacing.spaceMidSmall,
                                bottom = spacing.spaceMidSmall
                            )

                        )
                        // weight(1f) makes this column take the remaining width, keeping the edit
                        // icon pinned at the row's end.
                        Column(
                            modifier = Modifier.weight(1f),

                            ) {
                            // Falls back to the device_name string resource while
                            // uiState.userDeviceName is null.
                            Text(
                                text = uiState.userDeviceName ?: stringResource(R.string.device_name),
                                modifier = Modifier.padding(
                                    start = spacing.spaceMidSmall,
                                    top = spacing.spaceSmall
                                ),
                                color = MaterialTheme.colorScheme.onBackground,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                            Row(
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_location),
                                    contentDescription = null,
                                    modifier = Modifier.padding(
                                        start = spacing.spaceSmall
                                    ),
                                    tint = MaterialTheme.colorScheme.outline
                                )
                                // The location label is a fixed string resource and does not
                                // change with the state.
                                Text(
                                    text = stringResource(R.string.sample_location),
                                    modifier = Modifier.padding(
                                        start = spacing.spaceExtraSmall
                                    ),
                                    color = MaterialTheme.colorScheme.onBackground,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                                // The province list and current selection come from the view
                                // model's state. Choosing an item sends the whole province.
                                ProvinceModelSelection(
                                    provinces = state.provinces,
                                    onProvinceSelected = OnSelectProvinceHandler(onAction),
                                    selectedProvince = state.selectedProvince
                                )
                            }
                        }
                        // Opens the edit sheet by asking for visibility true. The sheet appears
                        // once uiState reflects the change.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_edit),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(
                                    top = spacing.spaceSmall,
                                    end = spacing.spaceSmall
                                )
                                .clickable { onAction(SettingAction.OnEditUserDeviceVisibility(isVisible = true)) },
                            tint = MaterialTheme.colorScheme.inversePrimary
                        )
                    }
                    // The divider is inset by spaceXXXXLarge, so it starts past the device icon
                    // rather than at the card edge.
                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = spacing.spaceXXXXLarge,
                                top = spacing.spaceExtraSmall
                            ),
                        thickness = spacing.spaceExtraExtraExtraSmall,
                        color = MaterialTheme.colorScheme.inverseOnSurface
                    )
                    // clickable is applied before padding, so the whole padded row area responds
                    // to taps. For example, with userDevice null a tap sends
                    // OnSettingInformationClick(""), and the root then calls
                    // navigateToSettingInformation("").
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                onAction(
                                    SettingAction.OnSettingInformationClick(
                                        userDeviceId = uiState.userDevice?.userDeviceId ?: ""
                                    )
                                )
                            }
                            .padding(spacing.spaceMedium),

                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(id = R.string.device_information_and_settings),
                            modifier = Modifier
                                .weight(1f),
                            color = MaterialTheme.colorScheme.tertiary,
                            style = MaterialTheme.typography.labelMedium,
                        )
                        // Trailing arrow that marks the row as navigable. It uses the same icon
                        // and size as the rows built by CustomRow.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_left),
                            contentDescription = null,
                            modifier = Modifier
                                .size(spacing.spaceMedium),
                            tint = MaterialTheme.colorScheme.surfaceContainer
                        )
                    }
                }
            }
            Spacer(Modifier.height(spacing.spaceSmall))
            ItemSettingContainer {
                Column {
                    // No modifier is passed, so the antenna row only displays and sends no action
                    // when tapped.
                    CustomRow(
                        iconPainter = painterResource(id = R.drawable.ic_signal),
                        text = stringResource(R.string.antenna)
                    )
                    CustomHorizontalDivider(startPadding = spacing.spaceLarge)
                    // Sends OnChargeClick with no device id, unlike the other navigation rows.
                    CustomRow(
                        iconPainter = painterResource(id = R.drawable.ic_charge),
                        text = stringResource(R.string.charge),
                        modifier = Modifier.clickable { onAction(SettingAction.OnChargeClick) }
                    )
                }
            }
            Spacer(Modifier.height(spacing.spaceSmall))
            ItemSettingContainer {
                Column {
                    // The contacts row passes its id positionally, but it follows the same
                    // empty-string fallback as the other rows.
                    CustomRow(
                        iconPainter = painterResource(id = R.drawable.ic_numbers),
                        text = stringResource(R.string.nembers),
                        modifier = Modifier.clickable {
                            onAction(
                                SettingAction.OnContactsClick(
                                    uiState.userDevice?.userDeviceId ?: ""
                                )
                            )
                        }
                    )
                    CustomHorizontalDivider(startPadding = spacing.spaceLarge)
                    // SMS and zones row, with the same id fallback as above.
                    CustomRow(
                        iconPainter = painterResource(id = R.drawable.ic_sms),
                        text = stringResource(R.string.sms_and_zones),
                        modifier = Modifier.clickable {
                            onAction(
                                SettingAction.OnSmsAndZoneClick(
                                    userDeviceId = uiState.userDevice?.userDeviceId ?: ""
                                )
                            )
                        }
                    )
                    CustomHorizontalDivider(startPadding = spacing.spaceLarge)
                    CustomRow(
                        iconPainter = painterResource(id = R.drawable.ic_confidential),
                        text = stringResource(R.string.confidential_report),
                        modifier = Modifier.clickable { }
                    )
                }
            }
            Spacer(Modifier.height(spacing.spaceSmall))
            ItemSettingContainer {
                Column {
                    // Remotes row, routed to navigateToRemoteScreen by the root.
                    CustomRow(
                        iconPainter = painterResource(id = R.drawable.ic_remotes),
                        text = stringResource(R.string.remotes),
                        modifier = Modifier.clickable {
                            onAction(
                                SettingAction.OnRemoteClick(
                                    userDeviceId = uiState.userDevice?.userDeviceId ?: ""
                                )
                            )
                        }
                    )
                    CustomHorizontalDivider(startPadding = spacing.spaceLarge)
                    // Outputs row, labelled with the outputs string but sending OnRelaysClick,
                    // which navigates to the relay screen.
                    CustomRow(
                        iconPainter = painterResource(id = R.drawable.ic_outputs),
                        text = stringResource(R.string.outputs),
                        modifier = Modifier.clickable {
                            onAction(
                                SettingAction.OnRelaysClick(
                                    userDeviceId = uiState.userDevice?.userDeviceId ?: ""
                                )
                            )
                        }
                    )
                }
            }
            Spacer(Modifier.height(spacing.spaceSmall))
            ItemSettingContainer {
                // The guide container holds a single row, so there is no inner Column or divider
                // here.
                CustomRow(
                    iconPainter = painterResource(id = R.drawable.ic_guide),
                    text = stringResource(R.string.guide),
                    modifier = Modifier.clickable {
                        onAction(
                            SettingAction.OnHelpClick(
                                userDeviceId = uiState.userDevice?.userDeviceId ?: ""
                            )
                        )
                    }
                )
            }
        }

        // Aligned to BottomCenter of the outer Box, so the support link stays at the bottom of the
        // screen regardless of the column's height.
        Box(
            Modifier
                .align(Alignment.BottomCenter)
                .padding(
                    bottom = spacing.spaceMidMedium
                )
        ) {
            // Tapping anywhere on the padded row sends OnSupportDialogClick(true). The dialog
            // below opens only when the view model sets isSupportCallDialogVisible.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacing.spaceMidLarge)
                    .clickable {
                        onAction(SettingAction.OnSupportDialogClick(isVisibility = true))
                    }, verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_headphones),
                    contentDescription = null
                )
                Text(
                    text = stringResource(R.string.contactـsupport),
                    modifier = Modifier.padding(start = spacing.spaceSmall),
                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
    // Placed after the Box so it is composed on top of the screen content. A null
    // supportPhoneNumber shows an empty string. Dismissing sends OnSupportDialogClick(false),
    // while the call button sends OnSupportCallClick, which only the view model handles.
    if (uiState.isSupportCallDialogVisible) {
        SupportDialog(
            text = uiState.supportPhoneNumber ?: "",
            onSupportCallClick = { onAction(SettingAction.OnSupportCallClick) },
            onDismissDialogClick = {
                onAction(SettingAction.OnSupportDialogClick(false))
            }
        )
    }
}


/**
 * Shared divider for the option groups. The startPadding default reads the spacing parameter
 * declared before it, so a caller passing a different Dimensions also changes the default inset.
 */
@Composable
fun CustomHorizontalDivider(
    modifier: Modifier = Modifier, spacing: Dimensions = LocalSpacing.current,
    startPadding: Dp = spacing.spaceLarge
) {
    // The caller's modifier comes first, and width and start padding are added after it, so any
    // extra modifiers apply outside the inset.
    HorizontalDivider(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = startPadding),
        thickness = spacing.spaceExtraExtraExtraSmall,
        color = MaterialTheme.colorScheme.inverseOnSurface
    )
}

/**
 * One option row: leading tinted icon, label, and trailing arrow. The incoming modifier is applied
 * before the padding, so a clickable passed by the caller covers the full padded row.
 */
@Composable
private fun CustomRow(iconPainter: Painter, text: String, modifier: Modifier = Modifier) {
    val spacing = LocalSpacing.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = spacing.spaceMedium, vertical = spacing.spaceMidSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = iconPainter,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.inversePrimary
        )
        // weight(1f) lets the label take the free space, pushing the arrow to the end however long
        // the text is.
        Text(
            text = text,
            modifier = Modifier
                .padding(start = spacing.spaceExtraSmall)
                .weight(1f),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyMedium
        )
        // The trailing arrow is drawn the same way for every row, including rows such as antenna
        // that are not tappable.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_left),
            contentDescription = null,
            modifier = Modifier.size(spacing.spaceMedium),
            tint = MaterialTheme.colorScheme.surfaceContainer
        )
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun SettingScreenPreview() {
    RapytonTheme {
    }
}

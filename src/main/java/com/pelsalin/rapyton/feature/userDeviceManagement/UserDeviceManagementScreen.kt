/*
 * Compose UI for managing one user device. A route composable collects the view model's dashboard
 * flow and hands the view model's state and action handler to a stateless screen. The screen draws
 * a top bar with settings and back controls, a dashboard card, an optional relay entry, and three
 * activation buttons for Arm, Pream and Disarm. Taps and long presses become
 * UserDeviceManagementAction values sent through onAction. Which modal or bottom sheet appears is
 * read only from flags in UserDeviceManagementState, so opening and closing them goes through the
 * view model rather than local Compose state.
 */
package com.pelsalin.rapyton.feature.userDeviceManagement

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceResponseDomainModel
import com.pelsalin.domain.usecases.userDevice.ArmState
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.feature.userDeviceManagement.component.BottomSheetDeviceActivationType
import com.pelsalin.rapyton.feature.userDeviceManagement.component.BottomSheetDeviceSyncActivationType
import com.pelsalin.rapyton.feature.userDeviceManagement.component.DashboardItem
import com.pelsalin.rapyton.feature.userDeviceManagement.component.DeviceActivationComponent
import com.pelsalin.rapyton.feature.userDeviceManagement.component.ModalActivationLongPress
import com.pelsalin.rapyton.feature.userDeviceManagement.util.UserDeviceUiDetail
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme
import com.pelsalin.rapyton.theme.shapes

/**
 * Entry point used by navigation. The view model is supplied by Hilt unless a caller passes one,
 * and both navigation callbacks receive the device's userDeviceId.
 */
@Composable
fun DeviceManagementRoute(
    navigateBack: () -> Unit,
    navigateToRelay: (id: String) -> Unit,
    navigateToSetting: (id: String) -> Unit,
    viewModel: UserDeviceManagementViewModel = hiltViewModel()
) {
    // collectAsState subscribes to userDeviceUiDetail and recomposes this route on each new
    // emission; state is passed through as it is.
    val dashboardState by viewModel.userDeviceUiDetail.collectAsState()
    DeviceManagementScreen(
        state = viewModel.state,
        dashboardState = dashboardState,
        onAction = viewModel::onAction,
        navigateBack = navigateBack,
        navigateToRelay = navigateToRelay,
        navigateToSetting = navigateToSetting,
    )

}

/**
 * Stateless screen, so it can be previewed or tested with a hand-built state. Unlike the other
 * callbacks, navigateToSetting has no default, so every caller must supply it.
 */
@Composable
private fun DeviceManagementScreen(
    state: UserDeviceManagementState,
    dashboardState: UserDeviceUiDetail,
    onAction: (UserDeviceManagementAction) -> Unit = {},
    navigateBack: () -> Unit = {},
    navigateToRelay: (String) -> Unit = {},
    navigateToSetting: (String) -> Unit,
) {
    val spacing = LocalSpacing.current

    // The blur is 30dp while the activation modal flag is set and 0dp otherwise. It is applied to
    // the whole Scaffold, top bar included.
    val blurRadius = if (state.isModalActivationOpen) 30.dp else 0.dp

    Scaffold(
        modifier = Modifier
            .blur(blurRadius)
            .padding(top = spacing.spaceMedium)
            .fillMaxSize(),
        topBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacing.spaceMidMedium)
                    .background(MaterialTheme.colorScheme.background),
                horizontalArrangement = Arrangement.Absolute.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Clip and border use the same rounded shape so the outline follows the clipped
                // corners. The padding comes after clickable, so the padded area is part of the
                // tap target.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(spacing.spaceMidSmall))
                        .border(
                            spacing.spaceExtraExtraExtraSmall,
                            MaterialTheme.colorScheme.onSurfaceVariant,
                            RoundedCornerShape(spacing.spaceMidSmall)
                        )
                        .clickable {
                            // Taps made before the device has loaded are ignored. The null check
                            // also lets the next line read userDeviceId without a non-null
                            // assertion.
                            if (state.userDevice != null) {
                                navigateToSetting(state.userDevice.userDeviceId)
                            }
                        }
                        .padding(spacing.spaceMidSmall)
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_settings2),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.surfaceBright,
                    )
                }

                // The back control uses the ic_arrow_right drawable with a hard-coded "back"
                // description.
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = "back",
                    modifier = Modifier.clickable { navigateBack() }
                )
            }

        },
        content = { scaffoldPadding ->
            Box(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.background)
                    .padding(paddingValues = scaffoldPadding)
                    .padding(bottom = spacing.spaceXLarge)
            ) {
                // SpaceBetween pins the dashboard group to the top and the activation row to the
                // bottom. When the long-press modal is shown, it sits in the space between them.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            start = spacing.spaceMidMedium,
                            end = spacing.spaceMidMedium,
                            bottom = spacing.spaceXXXXXLarge,
                        ),
                    verticalArrangement = Arrangement.SpaceBetween
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top
                    ) {
                        Spacer(modifier = Modifier.height(spacing.spaceLarge))
                        // The dashboard card appears only once a device is present, and it is
                        // given the device, the collected dashboard detail and the current state.
                        if (state.userDevice != null) {
                            DashboardItem(
                                state.userDevice,
                                dashboardState,
                                state.currentState,
                            )
                        }
                        Spacer(modifier = Modifier.height(spacing.spaceMedium))
                        // A null device gives null through the safe calls, and null != 0 is true,
                        // so the relay entry is shown even before loading finishes; its tap is
                        // then ignored by the null check below. It is hidden only when a loaded
                        // device reports a relay count of exactly 0.
                        if (state.userDevice?.device?.deviceRelayCount != 0) {
                            RelayButton(
                                navigateToRelay = {
                                    if (state.userDevice != null) {
                                        navigateToRelay(state.userDevice.userDeviceId)
                                    }
                                },
                            )
                        }
                    }
                    // The long-press modal receives the selected activation type, a dismiss
                    // callback that sends OnModalLongClickDismiss, and the full state and onAction
                    // passed by position.
                    if (state.isModalLongClickOpen) {
                        ModalActivationLongPress(
                            type = state.onModalActivationTypeChange,
                            onDismiss = {
                                onAction(
                                    UserDeviceManagementAction
                                        .OnModalLongClickDismiss
                                )
                            },
                            state,
                            onAction
                        )
                    }
                    // Three buttons share one pattern, each tied to one ArmState. A long press
                    // sends OnModalActivationLongClick and a tap sends OnChangeStateClick with
                    // that state. The activated and selected looks come from that state's own pair
                    // of flags.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.Bottom
                    ) {
                        DeviceActivationComponent(
                            isActivated = state.isArmUiActionActivated,
                            isSelected = state.isArmUiActionSelected,
                            state = ArmState.Arm,
                            onLongClick = {
                                onAction(UserDeviceManagementAction.OnModalActivationLongClick(ArmState.Arm))
                            },
                            onClick = {
                                onAction(UserDeviceManagementAction.OnChangeStateClick(ArmState.Arm))
                            }
                        )
                        // The Pream button reads the half-arm flags rather than the arm flags.
                        DeviceActivationComponent(
                            isActivated = state.isHalfArmUiActionActivated,
                            isSelected = state.isHalfArmUiActionSelected,
                            state = ArmState.Pream,
                            onLongClick = {
                                onAction(UserDeviceManagementAction.OnModalActivationLongClick(ArmState.Pream))
                            },
                            onClick = {
                                onAction(UserDeviceManagementAction.OnChangeStateClick(ArmState.Pream))
                            }
                        )
                        DeviceActivationComponent(
                            isActivated = state.isDisArmUiActionActivated,
                            isSelected = state.isDisArmUiActionSelected,
                            state = ArmState.Disarm,
                            onLongClick = {
                                onAction(UserDeviceManagementAction.OnModalActivationLongClick(ArmState.Disarm))
                            },
                            onClick = {
                                onAction(UserDeviceManagementAction.OnChangeStateClick(ArmState.Disarm))
                            }
                        )
                    }

                }
                // The arming sheet is placed after the Column inside the Box, so it draws above
                // the screen content. Activate sends OnActivateStateClick only when armingState is
                // non-null; with a null armingState the tap does nothing.
                if (state.isModalArmingOpen) {
                    BottomSheetDeviceActivationType(
                        onActivateClick = {
                            state.armingState?.let {
                                onAction(UserDeviceManagementAction.OnActivateStateClick(it))
                            }
                        },
                        onDismiss = {
                            onAction(
                                UserDeviceManagementAction
                                    .OnModalActivationDismiss
                            )
                        },
                        armState = state.armingState
                    )
                }
                // The sync sheet sends OnActivateSyncStateClick with no payload. Like the
                // long-press modal, it also receives the whole state and onAction to work with.
                if (state.isModalSyncingOpen) {
                    BottomSheetDeviceSyncActivationType(
                        onActivateClick = {
                            onAction(UserDeviceManagementAction.OnActivateSyncStateClick)
                        },
                        onDismiss = {
                            onAction(
                                UserDeviceManagementAction
                                    .OnModalSyncActivationDismiss
                            )
                        },
                        state,
                        onAction
                    )
                }
            }
        }
    )
}

/**
 * A full-width tappable row that opens the relay screen. The caller decides both its visibility
 * and what the tap does.
 */
@Composable
private fun RelayButton(
    navigateToRelay: () -> Unit,
) {
    val spacing = LocalSpacing.current

    // The background comes after the border in the chain, so the border is drawn on top of it
    // rather than covered. Clip and border share shapes.small so the corners match, and clickable
    // covers the whole box.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shapes.small)
            .border(
                spacing.spaceExtraExtraExtraSmall,
                MaterialTheme.colorScheme.onSurfaceVariant,
                shapes.small
            )
            .background(MaterialTheme.colorScheme.background)
            .clickable { navigateToRelay() }
    ) {
        // Absolute.SpaceBetween keeps the arrow on the physical left and the label group on the
        // physical right, even in right-to-left layouts.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = spacing.spaceMedium,
                    end = spacing.spaceMedium,
                    top = spacing.spaceMidSmall,
                    bottom = spacing.spaceMidSmall,
                ),
            horizontalArrangement = Arrangement.Absolute.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_left),
                contentDescription = null,
                modifier = Modifier.size(spacing.spaceMedium)
            )
            // IntrinsicSize.Max makes this row as tall as its tallest child, normally the relay
            // image. That gives the text a fixed height to center against.
            Row(
                modifier = Modifier.height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(painter = painterResource(R.drawable.ic_relays), contentDescription = null)
                Spacer(modifier = Modifier.width(spacing.spaceExtraSmall))
                // This alignment overrides the row's Top alignment for the text alone, centering
                // it against the image.
                Text(
                    text = stringResource(id = R.string.relays),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }
    }
}

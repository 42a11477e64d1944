/*
 * Builds the home page: the list of the user's devices, a top bar with a lock icon and a settings
 * icon, and an add-device action. HomePageRoute collects HomeViewModel.uiState and passes it to
 * HomePageScreen as a State, along with callbacks for navigation, deletion and reordering. The
 * screen reads uiState.value where it is needed, so click handlers see the list as it is at click
 * time. Lock-icon visibility comes from a separate view-model flow, refreshed once when the top
 * bar first composes.
 */
package com.pelsalin.rapyton.feature.homePage

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.AnikActionTextButton
import com.pelsalin.rapyton.core.designSystem.component.AnikTopAppBar
import com.pelsalin.rapyton.core.util.permission.Permissions
import com.pelsalin.rapyton.feature.homePage.component.LogoTypeTitle
import com.pelsalin.rapyton.feature.homePage.component.UserDeviceItem
import com.pelsalin.rapyton.feature.homePage.component.dragAndDrop.DragDropLazyColumn
import com.pelsalin.rapyton.navigation.Screens
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme

/**
 * Entry point wired to navigation. It supplies a Hilt-provided HomeViewModel and turns its
 * deletion and reordering functions into plain callbacks for the screen.
 */
@Composable
fun HomePageRoute(
    navController : NavController,
    navigateToWalkThrough : () -> Unit,
    navigateToAddDevice : () -> Unit,
    navigateToDeviceManagement : (String) -> Unit,
    navigateToAppSetting : () -> Unit,
    viewModel: HomeViewModel = hiltViewModel(),
) {
    // Permissions() is composed as part of this route, ahead of the screen, on every recomposition
    // of the route.
    Permissions()
    // The State object itself is passed down, not its value. Recompositions triggered by new
    // uiState emissions happen where uiState.value is read inside HomePageScreen.
    val state = viewModel.uiState.collectAsState()
    HomePageScreen(
        navController = navController,
        uiState = state,
        navigateToAddDevice = navigateToAddDevice,
        navigateToDeviceManagement = navigateToDeviceManagement,
        onItemDelete = viewModel::onUserDeviceDelete,
        navigateToWalkThrough = navigateToWalkThrough,
        navigateToAppSetting = navigateToAppSetting,
        onSwipe = viewModel::swipeItem
    )
}

/**
 * Stateless apart from viewModel. The screen gets this second HomeViewModel reference from
 * hiltViewModel() and uses it only for the lock icon. The route never passes one, so the default
 * is always used, including in the preview.
 */
@Composable
private fun HomePageScreen(
    navController: NavController,
    uiState : State<HomeUiState>,
    navigateToAddDevice : () -> Unit,
    navigateToDeviceManagement : (String) -> Unit,
    onItemDelete : (String) -> Unit,
    navigateToWalkThrough : () -> Unit,
    navigateToAppSetting : () -> Unit,
    onSwipe : (Int, Int) -> Unit,
    viewModel: HomeViewModel = hiltViewModel()
) {
    val spacing = LocalSpacing.current
    // Collected separately from uiState. Lock-icon visibility therefore changes independently of
    // the device list.
    val isLockIconVisible by viewModel.isLockIconVisible.collectAsState()

    Scaffold (
        topBar = {
            AnikTopAppBar(
                modifier = Modifier.padding(
                    start = spacing.spaceMedium,
                    top = spacing.spaceMedium,
                    end = spacing.spaceMedium
                ),
                title = null,
                showBackButton = false,
                startContent = {
                   LogoTypeTitle(modifier = Modifier)
                },
                endContent = {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(spacing.spaceSmall),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon is absent until showLockIcon sets the flag. On the first frame
                        // only the settings icon is shown.
                        if (isLockIconVisible) {
                            Icon(
                                modifier = Modifier.clickable {
                                    // The lock call is made before navigating. Navigating with no
                                    // options pushes LoginPassword on top of the home entry, so
                                    // the home page stays on the back stack.
                                    viewModel.lockApp()
                                    navController.navigate(Screens.LoginPassword.route)
                                },
                                painter = painterResource(id = R.drawable.ic_lock),
                                contentDescription = null,
                            )
                        }
                        // Opens app settings through the route-supplied callback; the view model
                        // is not involved.
                        AppSettingIcon(onClick = navigateToAppSetting)
                    }
                },
            )
            LaunchedEffect(key1 = Unit) {
                // Keyed on Unit, so the stored app password is checked once when the top bar slot
                // enters composition, not on every recomposition.
                viewModel.showLockIcon()
            }
        }
    ){
        // The fixed spacing padding is applied first and the Scaffold inner padding second. The
        // content therefore clears the top bar and also keeps its own margin.
        Column (
            modifier = Modifier
                .fillMaxSize()
                .padding(spacing.spaceMidMedium)
                .padding(it),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The logo title appears here in the body as well as in the top bar's start slot.
            LogoTypeTitle(modifier = Modifier.fillMaxWidth())

            Row (
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = spacing.spaceExtraSmall),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ){
                Text(
                    text = stringResource(id = R.string.devices),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontWeight = FontWeight.W700
                    )
                )

                // The add action always goes through this button. Where it leads depends on the
                // device list read at click time.
                AnikActionTextButton(
                    text = stringResource(id = R.string.add),
                    id = R.drawable.ic_add,
                    iconBackgroundColor = MaterialTheme.colorScheme.primaryContainer,
                    iconTint = MaterialTheme.colorScheme.surfaceBright,
                    onClick = {
                        // Without any device yet the walkthrough is shown first
                        if (uiState.value.items.isEmpty()) {
                            // Example: uiState.value.items is empty, so a tap opens the
                            // walkthrough, and navigateToAddDevice is never called.
                            navigateToWalkThrough()
                        } else {
                            // With one or more devices, the tap goes straight to the add-device
                            // flow.
                            navigateToAddDevice()
                        }
                    }
                )
            }

            // Rows are drawn from uiState.value.items. A drag reports source and target indices
            // through onMove, which forwards them unchanged to onSwipe, so dragging row 0 to row 2
            // calls onSwipe(0, 2).
            DragDropLazyColumn(
                modifier = Modifier.fillMaxSize().padding(vertical = spacing.spaceSmall),
                verticalArrangement = Arrangement.spacedBy(spacing.spaceSmall),
                horizontalAlignment = Alignment.CenterHorizontally,
                items = uiState.value.items,
                onMove = { from, to -> onSwipe(from, to) },
                content = { item, isDragging ->
                    UserDeviceItem(
                        item = item,
                        state = uiState.value.states.firstOrNull { it.userDeviceId == item.userDeviceId },
                        onClick = { navigateToDeviceManagement(item.userDeviceId) },
                        onDeleteClick = { onItemDelete(item.userDeviceId) }
                    )
                },
            )
        }
    }
}

/**
 * A settings button drawn as layered boxes. A square container of size spaceXLarge is centred in a
 * larger spaceXXLarge touch box, and a small circular badge sits at the bottom-start corner,
 * overlapping the container's edge. The whole outer box is clickable.
 */
@Composable
internal fun AppSettingIcon(
    modifier: Modifier = Modifier,
    onClick : () -> Unit
) {
    val spacing = LocalSpacing.current
    // This outer box sets the touch target. Its extra size over the inner container is what lets
    // the badge hang off the container's corner.
    Box(
        modifier = modifier
            .size(spacing.spaceXXLarge)
            .clickable { onClick() },
        contentAlignment = Alignment.TopStart
    ) {
        // Setting Container
        Box(
            modifier = Modifier
                .size(spacing.spaceXLarge)
                .clip(RoundedCornerShape(spacing.spaceMidSmall))
                .border(
                    spacing.spaceExtraExtraExtraSmall,
                    MaterialTheme.colorScheme.onSurfaceVariant,
                    RoundedCornerShape(spacing.spaceMidSmall)
                )
                .background(color = MaterialTheme.colorScheme.background)
                .align(Alignment.Center),
            contentAlignment = Alignment.TopStart
        ) {
            // The two drawable layers use fixed colours rather than theme colours, so they do not
            // follow the light or dark colour scheme.
            Icon(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = spacing.spaceMidSmall),
                painter = painterResource(id = R.drawable.ic_app_setting_content),
                tint = Color(0xFF8C8C8C),
                contentDescription = null,
            )
            // Sits at the bottom edge of the rounded container, under the upper content icon.
            Icon(
                modifier = Modifier.align(Alignment.BottomCenter),
                painter = painterResource(id = R.drawable.ic_curved),
                tint = Color(0xFF2F3135),
                contentDescription = null,
            )
        }

        //Inner Icon
        Box(
            modifier = Modifier
                .size(spacing.spaceMidMedium)
                .clip(CircleShape)
                .border(
                    width = spacing.spaceExtraExtraExtraSmall,
                    color = MaterialTheme.colorScheme.inverseOnSurface,
                    shape = CircleShape
                )
                .background(MaterialTheme.colorScheme.background)
                .align(Alignment.BottomStart),
            contentAlignment = Alignment.Center,
        ) {
            // The badge is clipped to a circle of size spaceMidMedium. The settings glyph fills
            // it, minus spaceExtraSmall padding on each side.
            Icon(
                modifier = Modifier
                    .padding(spacing.spaceExtraSmall),
                painter = painterResource(id = R.drawable.ic_settings2),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onBackground,
            )
        }
    }
}

/**
 * Fixed device size and density let the layout be checked at one known screen size.
 */
@Preview(showSystemUi = true, device = "spec:width=410dp,height=891dp,dpi=420")
@Composable
private fun HomePageScreenPreview() {
    RapytonTheme {
        // A default HomeUiState is used, with no items and no states, plus no-op callbacks. The
        // preview therefore shows the empty list. The viewModel parameter is left at its
        // hiltViewModel() default.
        HomePageScreen(
            navController = rememberNavController(),
            uiState = remember { mutableStateOf(HomeUiState()) },
            navigateToAddDevice = {},
            navigateToDeviceManagement = {},
            onItemDelete = {},
            navigateToWalkThrough = {},
            navigateToAppSetting = {},
            onSwipe = { _, _ -> },
        )
    }
}

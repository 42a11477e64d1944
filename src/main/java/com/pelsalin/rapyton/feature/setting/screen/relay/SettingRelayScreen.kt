/*
 * Shows the relay settings screen: the root composable passes view model state and actions into a
 * stateless screen, which lists relays in a lazy column and opens a bottom sheet for one relay.
 * Tapping an item sends OnItemClick and then OnModalVisibilityChange(true), in that order, so the
 * selected relay is passed on before the sheet is asked to open. The sheet is drawn only while
 * state.isRelayConfigOpen is true, and it shows state.openedRelaySetting.
 */
package com.pelsalin.rapyton.feature.setting.screen.relay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.AnikTopAppBar
import com.pelsalin.rapyton.feature.setting.screen.relay.component.SettingRelayItem
import com.pelsalin.rapyton.feature.setting.screen.relay.component.SettingRelayModal
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme

@Composable
fun SettingRelayScreenRoot(
    onBackClick: () -> Unit,
    viewModel: SettingRelayViewModel = hiltViewModel<SettingRelayViewModel>(),
) {
    // Every action is forwarded to the view model, including OnBackClick, which first calls the
    // navigation callback.
    SettingRelayScreen(
        state = viewModel.state,
        onAction = { action: SettingRelayAction ->
            when (action) {
                // The back action runs onBackClick here and then still falls through to
                // viewModel.onAction below; all other actions are handled only by the view model.
                SettingRelayAction.OnBackClick -> onBackClick()
                else -> Unit
            }
            viewModel.onAction(action)
        },
    )
}

/**
 * Holds no state of its own: everything comes from state, and every user event goes through the
 * single onAction sink. This lets the preview call it without a view model.
 */
@Composable
internal fun SettingRelayScreen(
    state: SettingRelayState,
    onAction: (action: SettingRelayAction) -> Unit,
) {
    val spacing = LocalSpacing.current
    Scaffold(
        topBar = {
            AnikTopAppBar(
                title = stringResource(R.string.relays_fa),
                showBackButton = true,
                onBackClick = { onAction(SettingRelayAction.OnBackClick) },
            )
        },
        content = { paddingVlaue ->

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingVlaue)
                    .padding(horizontal = spacing.spaceMidMedium),
                verticalArrangement = Arrangement.spacedBy(spacing.spaceSmall),
                horizontalAlignment = Alignment.Start,
            ) {
                LazyColumn(
                    verticalArrangement = Arrangement.spacedBy(spacing.spaceSmall),
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // Items have no key, so Compose tracks them by position.
                    for (index in state.relayList.indices) {
                        // The callback reads `relayList[index]` when it is invoked, so it acts on
                        // the relay at that position in the list this lambda was composed with.
                        item {
                            // The click sends two actions in sequence: first the tapped relay,
                            // then the request to show the sheet.
                            SettingRelayItem(
                                relayUi = state.relayList[index],
                                onItemClick = {
                                    onAction(SettingRelayAction.OnItemClick(state.relayList[index]))
                                    onAction(SettingRelayAction.OnModalVisibilityChange(true))
                                },
                            )
                        }
                    }
                }
            }


            /**
             * Sheet
             */
            val density = LocalDensity.current
            if (state.isRelayConfigOpen) {
                // The sheet is composed only while the config flag is set. Its SheetState is
                // remembered with density as the key, so it survives recomposition and is rebuilt
                // only when density changes.
                SettingRelayModal(
                    relay = state.openedRelaySetting,
                    onAction = onAction,
                    sheetState = remember(density) { SheetState(true, density) },
                )
            }


        }

    )
}

@Preview
@Composable
private fun SettingRelayScreenPreview() {
    RapytonTheme {
        // Uses the default SettingRelayState and a no-op action lambda, so the preview needs no
        // injected view model.
        SettingRelayScreen(state = SettingRelayState()) {}
    }
}

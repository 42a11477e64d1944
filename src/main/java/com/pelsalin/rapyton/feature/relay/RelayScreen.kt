/*
 * Shows the relay list screen. RelayScreenRoot reads the state from the Hilt view model and wraps
 * each user action so that back and scheduler clicks first call their navigation callbacks. It
 * then forwards every action to the view model. RelayScreen is stateless: it draws a top bar with
 * a back icon, a relay icon and a title, then a bordered lazy list with one RelayItem per entry in
 * state.relayList.
 */
package com.pelsalin.rapyton.feature.relay

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelsalin.domain.models.responseModels.relay.RelayFunctionalityType
import com.pelsalin.domain.models.responseModels.relay.RelayUi
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.feature.relay.component.RelayItem
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme
import com.pelsalin.rapyton.theme.shapes

@Composable
fun RelayScreenRoot(
    navigateRelayScheduler : () -> Unit,
    navigateBack : () -> Unit,
    viewModel: RelayViewModel = hiltViewModel()
){
    RelayScreen(
        state = viewModel.state
    ){action ->
        when(action){
            is RelayAction.OnBackClick -> navigateBack()
            is RelayAction.OnRelaySchedulerClick -> navigateRelayScheduler()
            else -> Unit
        }
        // This runs for every action after the when block, so the view model also receives
        // OnBackClick and OnRelaySchedulerClick, just after navigation has been triggered.
        viewModel.onAction(action)
    }
}

@Composable
fun RelayScreen(
    state: RelayState,
    onAction: (RelayAction) -> Unit
){
    val spacing = LocalSpacing.current
    // Padding comes before background in the modifier chain, so the background fills only the area
    // inside the outer padding, not the full screen.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .padding(spacing.spaceMidMedium)
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ){
                // This icon is the only back control on the screen; its click becomes OnBackClick,
                // which the root maps to navigateBack.
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_right),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable{onAction(RelayAction.OnBackClick)},
                    tint = MaterialTheme.colorScheme.inversePrimary
                )
                Spacer(modifier = Modifier.width(spacing.spaceExtraExtraSmall))
                Icon(
                    painter = painterResource(R.drawable.ic_relay_2),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.inversePrimary
                )
                Spacer(modifier = Modifier.width(spacing.spaceExtraExtraSmall))
                Text(
                    text = stringResource(R.string.relays),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.titleLarge
                )
            }
        }
    ) {
        // The top padding is added on top of the Scaffold's inner padding (it), which keeps the
        // list clear of the top bar. The border is applied after both paddings, so it frames only
        // the list area.
        Column(
            modifier = Modifier
                .padding(top = spacing.spaceMidLarge)
                .padding(it)
                .fillMaxSize()
                .border(
                    BorderStroke(spacing.spaceExtraExtraExtraSmall,MaterialTheme.colorScheme.onSurfaceVariant),
                    shapes.small
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // No item keys are given, so rows are tracked by their position. The scheduler
            // callback sends the same OnRelaySchedulerClick for every row and does not say which
            // relay was tapped.
            LazyColumn(
                modifier = Modifier.fillMaxSize()
            ) {
                // Rows are taken from state.relayList.
                items(state.relayList) { item ->
                    RelayItem(
                        relay = item,
                        onAction = onAction,
                        onRelaySchedulerClick = {onAction(RelayAction.OnRelaySchedulerClick)}
                    )
                    // The divider is skipped for the item equal to the last one. For example,
                    // three relays give two dividers. With an empty list no rows are composed, so
                    // last() is never called.
                    if (item != state.relayList.last())
                        HorizontalDivider(
                            modifier = Modifier.padding(spacing.spaceMedium),
                            thickness = spacing.spaceExtraExtraExtraSmall,
                            color = MaterialTheme.colorScheme.inverseOnSurface
                        )
                }
            }
        }
    }
}

@Preview
@Composable
private fun RelayScreenPreview(){
    RapytonTheme {
        // The preview uses a default RelayState and ignores all actions, so it shows whatever
        // relayList that default holds.
        RelayScreen(
            state = RelayState(),
            onAction = {}
        )
    }
}

/*
 * Builds the contacts screen from a Hilt-provided view model and passes down its state and action
 * handler.
 */
package com.pelsalin.rapyton.feature.setting.screen.contacts

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun ContactsRoute(
    navigateBack: () -> Unit,
    viewModel: ContactsViewModel = hiltViewModel(),
) {
    val state = viewModel.state
    ContactsScreen(
        state = state,
        onAction = viewModel::onAction,
        navigateBack = navigateBack
    )
}

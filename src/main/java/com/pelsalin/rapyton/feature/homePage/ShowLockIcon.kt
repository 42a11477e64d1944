/*
 * Suspending wrapper that asks the view model to show the lock icon.
 */
package com.pelsalin.rapyton.feature.homePage

private suspend fun showLockIcon(viewModel: HomeViewModel) {
    viewModel.showLockIcon()
}

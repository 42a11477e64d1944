/*
 * Maps each Resource it receives onto the view model's isMidActivationDialogChecked flag, copying
 * state so only that field changes.
 */
package com.pelsalin.rapyton.feature.userDeviceManagement

import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource

import kotlinx.coroutines.flow.FlowCollector

class PreambleCollector(private val viewModel: UserDeviceManagementViewModel) :
	FlowCollector<Resource<String, GeneralError>> {
	override suspend fun emit(value: Resource<String, GeneralError>) {
		when (value) {
			is Resource.Success -> {
				// Exact, case-sensitive match: "isChecked" gives true; "IsChecked" or any other
				// data gives false.
				viewModel.state = if (value.data == "isChecked") {
					viewModel.state.copy(isMidActivationDialogChecked = true)
				} else {
					viewModel.state.copy(isMidActivationDialogChecked = false)
				}
			}
			
			is Resource.Failure -> {
				TODO()
			}
		}
	}
}

package com.pelsalin.rapyton.feature.userDeviceManagement

import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource

import kotlinx.coroutines.flow.FlowCollector

class SyncCollector(
	private val viewModel: UserDeviceManagementViewModel, private val uid: String,
) :
	FlowCollector<Resource<String, GeneralError>> {
	override suspend fun emit(value: Resource<String, GeneralError>) {
		when (value) {
			is Resource.Success -> {
				// Only "isChecked" clears isModalSyncingOpen and sends the status request by SMS; any
				// other value sets the flag and sends nothing.
				if (value.data == "isChecked") {
					viewModel.state = viewModel.state.copy(isModalSyncingOpen = false)
					viewModel.sendSmsUseCase.sendFunctionToDeviceBySms(uid, "GetDeviceStatus_SMS")
				} else {
					viewModel.state = viewModel.state.copy(isModalSyncingOpen = true)
				}
			}
			
			is Resource.Failure -> {
				TODO()
			}
		}
	}
}

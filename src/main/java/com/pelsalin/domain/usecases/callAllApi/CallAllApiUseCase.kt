package com.pelsalin.domain.usecases.callAllApi

import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.repositories.appconfig.AppConfigRepository
import com.pelsalin.domain.usecases.device.DeviceUseCase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn

class CallAllApiUseCase @Inject constructor(
    private val appConfigRepository: AppConfigRepository,
    private val deviceUseCase: DeviceUseCase,
    ) {

    suspend operator fun invoke(): Resource<Unit, GeneralError> {

        // The three syncs run on the IO dispatcher because they do network and storage work.
        return withContext(Dispatchers.IO) {
            try {
                // launchIn(this) makes each flow collection a child of its async, so awaiting that
                // async also waits for the collection.
                val apis = listOf(
                    async { appConfigRepository.syncRemoteAppConfig("help", "ApplicationConfigs").launchIn(this) },
                    async { appConfigRepository.syncRemoteAppConfig("phoneNumber", "ApplicationConfigs").launchIn(this) },
                    async { deviceUseCase.syncRemoteDevices() },
                )

                // Waits for all three syncs, and the first failure jumps to the catch.
                apis.forEach { it.await() }

                Resource.Success(Unit)
            } catch (e: Exception) {
                // Rethrows if the scope was cancelled, so a cancellation is not reported as
                // NetworkError.
                ensureActive()
                Resource.Failure(GeneralError.NetworkError)
            }
        }
    }
}

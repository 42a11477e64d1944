package com.pelsalin.domain.usecases.callAllApi

import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.repositories.appconfig.AppConfigRepository
import com.pelsalin.domain.usecases.device.DeviceUseCase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.last

class CallAllApiUseCase @Inject constructor(
    private val appConfigRepository: AppConfigRepository,
    private val deviceUseCase: DeviceUseCase,
    ) {

    suspend operator fun invoke(): Resource<Unit, GeneralError> {

        // The three syncs run on the IO dispatcher because they do network and storage work.
        return withContext(Dispatchers.IO) {
            try {
                // Each sync gives one result: the last item of its flow, collected to its end, or its
                // Resource.
                val apis = coroutineScope { listOf(
                    async { appConfigRepository.syncRemoteAppConfig("help", "ApplicationConfigs").last() },
                    async { appConfigRepository.syncRemoteAppConfig("phoneNumber", "ApplicationConfigs").last() },
                    async { deviceUseCase.syncRemoteDevices() },
                ) }

                // Waits for all three syncs; the first failed one is the result.
                apis.map { it.await() }.firstOrNull { it is Resource.Failure } ?: Resource.Success(Unit)
            } catch (e: Exception) {
                // Rethrows if the scope was cancelled, so a cancellation is not reported as
                // NetworkError.
                ensureActive()
                Resource.Failure(GeneralError.NetworkError)
            }
        }
    }
}

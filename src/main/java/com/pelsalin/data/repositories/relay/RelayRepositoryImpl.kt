/*
 * Connects the domain relay repository contract to the relay local data source, converting domain
 * models to stored entities and back with the mapper functions. Each method wraps its outcome in a
 * Resource. Read methods return Success holding a Flow that converts every emitted entity list.
 * Write methods return Success(Unit) once the data source call returns. Exceptions caught during
 * these calls become Failure with UnknownError.
 */
package com.pelsalin.data.repositories.relay

import com.pelsalin.data.dataSource.local.dataSource.relay.RelayLocalDataSource
import com.pelsalin.data.mappers.relay.toRelayDomain
import com.pelsalin.data.mappers.relay.toRelayEntity
import com.pelsalin.data.mappers.relay.toRelayWithStatus
import com.pelsalin.data.mappers.relay.toUserDeviceRelayStatusEntity
import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.responseModels.relay.RelayDomainModel
import com.pelsalin.domain.models.responseModels.relay.RelayStatus
import com.pelsalin.domain.models.responseModels.relay.RelayWithStatus
import com.pelsalin.domain.repositories.relay.RelayRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RelayRepositoryImpl @Inject constructor(
    private val relayLocalDataSource: RelayLocalDataSource
) : RelayRepository {
    override fun getRelaysByUserDeviceId(
        userDeviceId: String
    ): Resource<Flow<List<RelayDomainModel>>, GeneralError> {
        return try {
            val entity = relayLocalDataSource.getRelaysByUserDeviceId(userDeviceId)
            // The try covers only getting the Flow and attaching map; an exception thrown later
            // while the Flow is collected reaches the collector rather than becoming Failure.
            Resource.Success(entity.map { entities -> entities.map { it.toRelayDomain() } })
        } catch (e: Exception) {
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }

    override suspend fun updateRelay(
        relayDomainModel: RelayDomainModel
    ): Resource<Unit, GeneralError> {
        // withContext returns the value of the try block, so the Resource built on the IO
        // dispatcher is what the caller receives.
        return withContext(Dispatchers.IO) {
            try {
                relayLocalDataSource.updateRelay(relayDomainModel.toRelayEntity())
                Resource.Success(Unit)
            } catch (e: Exception) {
                Resource.Failure(GeneralError.UnknownError(e))
            }
        }
    }

    /**
     * There is no withContext here, so the insert runs on the caller's dispatcher. An empty list
     * still reaches insertRelies and yields Success if that call does not throw.
     */
    override suspend fun insertRelaysForDevice(
        userDeviceId: String,
        relays: List<RelayDomainModel>
    ): Resource<Unit, GeneralError> {
        return try {
            val entity = relays.map { it.toRelayEntity() }
            relayLocalDataSource.insertRelies(entity)
            Resource.Success(Unit)
        } catch (e: Exception) {
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }

    override suspend fun insertRelayStates(
        relayStatus: List<RelayStatus>
    ): Resource<Unit, GeneralError> {
        return withContext(Dispatchers.IO) {
            try {

                // Each RelayStatus maps to one status entity, so the list passed on keeps the
                // input's size and order.
                val entities = relayStatus.map { it.toUserDeviceRelayStatusEntity() }
                relayLocalDataSource.insertStatus(entities)
                Resource.Success(Unit)
            } catch (e: Exception) {
                Resource.Failure(GeneralError.UnknownError(e))
            }
        }
    }

    override suspend fun updateStatus(
        relayStatus: RelayStatus
    ): Resource<Unit, GeneralError> {
        return withContext(Dispatchers.IO) {
            try {
                relayLocalDataSource.updateRelayStatus(relayStatus.toUserDeviceRelayStatusEntity())
                Resource.Success(Unit)
            } catch (e: Exception) {
                Resource.Failure(GeneralError.UnknownError(e))
            }
        }
    }

    override fun getReliesStatus(
        userDeviceId: String
    ): Resource<Flow<List<RelayWithStatus>>, GeneralError> {
        return try {
            val entity = relayLocalDataSource.getReliesWithStatus(userDeviceId)
            // Like the relay query, each emitted list is converted element by element on
            // collection, so the errors caught here are limited to setting up the query.
            Resource.Success(entity.map { entities ->
                entities.map { it.toRelayWithStatus() }
            })
        } catch (e: Exception) {
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }
}

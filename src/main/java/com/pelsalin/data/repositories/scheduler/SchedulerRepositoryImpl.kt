/*
 * Loads schedulers from the local data source and returns them as one domain result. Each record
 * is converted by its own builder, and any exception thrown while fetching or mapping becomes a
 * failure value instead of reaching the caller.
 */
package com.pelsalin.data.repositories.scheduler

import com.pelsalin.data.dataSource.local.dataSource.scheduler.SchedulerDataSource
import com.pelsalin.data.mappers.scheduler.SchedulerResponseDomainModelBuilder
import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.responseModels.ListResponseDomainModel
import com.pelsalin.domain.models.responseModels.scheduler.SchedulerResponseDomainModel
import com.pelsalin.domain.repositories.scheduler.SchedulerRepository

import javax.inject.Inject

class SchedulerRepositoryImpl @Inject constructor(
    private val schedulerDataSource: SchedulerDataSource
) : SchedulerRepository {

    override suspend fun schedulers(): Resource<ListResponseDomainModel<SchedulerResponseDomainModel>, out GeneralError> {
        return try {
            val schedulerModelResponse = schedulerDataSource.getSchedulers()
            // The mapped list keeps the data source's order and count. An empty source list still
            // yields Success holding an empty list.
            Resource.Success(data = ListResponseDomainModel(schedulerModelResponse.map {
                // A new builder is created for every item, so no builder instance is shared
                // between records.
                SchedulerResponseDomainModelBuilder().withSchedulerResponseDomainModel(it).build()
            }))
        } catch (e: Exception) {
            // Exceptions from both getSchedulers and the per-item mapping end here, so callers
            // receive a Failure rather than a throw.
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }
}

/*
 * Declares one suspending read with no parameters: schedulers come back in a
 * ListResponseDomainModel, or a GeneralError on failure.
 */
package com.pelsalin.domain.repositories.scheduler

import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.responseModels.ListResponseDomainModel
import com.pelsalin.domain.models.responseModels.scheduler.SchedulerResponseDomainModel

interface SchedulerRepository {
    suspend fun schedulers(): Resource<ListResponseDomainModel<SchedulerResponseDomainModel>, GeneralError>
}

/*
 * Implements scheduler storage by passing each call straight to an injected SchedulerDao. The only
 * added logic is the non-null assertion on single lookups.
 */
package com.pelsalin.data.dataSource.local.dataSource.scheduler

import com.pelsalin.data.dataSource.local.database.dao.SchedulerDao
import com.pelsalin.data.models.scheduler.SchedulerEntity
import javax.inject.Inject

class SchedulerDataSourceImpl @Inject constructor(
    private val dao: SchedulerDao
) : SchedulerDataSource {

    override suspend fun insert(scheduler: SchedulerEntity) {
        dao.insertScheduler(scheduler)
    }

    override suspend fun getSchedulerById(schedulerId: String): SchedulerEntity {
        // If the DAO returns null, the !! throws a NullPointerException, so callers must pass the
        // id of an existing scheduler.
        return dao.getSchedulerById(schedulerId)!!
    }

    override suspend fun getSchedulers(): List<SchedulerEntity> {
        return dao.getScheduler()
    }
}

/*
 * Declares local storage for scheduler entities: insert one, look one up by id, or list all.
 */
package com.pelsalin.data.dataSource.local.dataSource.scheduler

import com.pelsalin.data.models.scheduler.SchedulerEntity

interface SchedulerDataSource {
    suspend fun insert(scheduler: SchedulerEntity)
    suspend fun getSchedulerById(userDeviceId: String): SchedulerEntity
    suspend fun getSchedulers(): List<SchedulerEntity>
}

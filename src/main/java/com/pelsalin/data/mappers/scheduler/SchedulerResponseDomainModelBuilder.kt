/*
 * Builds a scheduler domain model in two steps: copy a stored scheduler entity into mutable
 * fields, then validate and assemble. Callers must call withSchedulerResponseDomainModel before
 * build, because every field starts unset and build rejects missing required values.
 */
package com.pelsalin.data.mappers.scheduler

import com.pelsalin.data.models.scheduler.SchedulerEntity
import com.pelsalin.domain.models.responseModels.scheduler.SchedulerResponseDomainModel

import java.util.Date

class SchedulerResponseDomainModelBuilder {
    private var schedulerId: String? = null
    private var userDeviceId: String? = null
    private var functionCode: String? = null
    private var logId: String? = null
    /**
     * Counts default to 0 rather than null, so build never rejects them.
     */
    private var repeatCount = 0
    private var repeatInterval = 0
    private var startTime: Date? = null
    private var createdAt: Date? = null
    /**
     * Overwrites every held field, so calling it again replaces the earlier entity's values
     * entirely.
     */
    fun withSchedulerResponseDomainModel(scheduler: SchedulerEntity): SchedulerResponseDomainModelBuilder {
        schedulerId = scheduler.schedulerId
        userDeviceId = scheduler.userDeviceId
        functionCode = scheduler.functionCode
        logId = scheduler.logId
        repeatCount = scheduler.repeatCount
        repeatInterval = scheduler.repeatInterval
        startTime = scheduler.startTime
        createdAt = scheduler.createdAt
        return this
    }

    /**
     * Requires schedulerId, startTime and createdAt; the other string fields may stay null.
     */
    fun build(): SchedulerResponseDomainModel {
        // A failed check throws IllegalArgumentException with the given message, before the
        // non-null assertions below are reached.
        require(schedulerId != null) { "Cannot be null" }
        require(startTime != null) { "Cannot be null" }
        require(createdAt != null) { "Cannot be null" }
        return SchedulerResponseDomainModel(
            schedulerId = schedulerId!!,
            userDeviceId = userDeviceId,
            functionCode = functionCode,
            logId = logId,
            repeatCount = repeatCount,
            repeatInterval = repeatInterval,
            startTime = startTime!!,
            createdAt = createdAt!!
        )
    }

}

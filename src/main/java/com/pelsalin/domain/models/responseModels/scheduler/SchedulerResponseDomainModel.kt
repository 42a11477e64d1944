/*
 * Carries a scheduler entry's id, its nullable device, function and log ids, its repeat count and
 * interval, and its start and creation times.
 */
package com.pelsalin.domain.models.responseModels.scheduler

import com.pelsalin.domain.models.responseModels.ResponseDomainModel
import java.util.Date

data class SchedulerResponseDomainModel(
    val schedulerId: String,
    val userDeviceId: String?,
    val functionCode: String?,
    val logId: String?,
    val repeatCount: Int,
    val repeatInterval: Int,
    val startTime: Date,
    val createdAt: Date
) : ResponseDomainModel

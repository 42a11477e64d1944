/*
 * Records a named schedule with start time, repeat count and interval, creation time, and optional
 * device, function and log identifiers.
 */
package com.pelsalin.data.models.scheduler

import java.util.Date

data class SchedulerEntity(
    val schedulerId: String,
    val userDeviceId: String?,
    val functionCode: String?,
    val logId: String?,
    val schedulerName: String,
    val repeatCount: Int,
    val repeatInterval: Int,
    val startTime: Date,
    val createdAt: Date
)

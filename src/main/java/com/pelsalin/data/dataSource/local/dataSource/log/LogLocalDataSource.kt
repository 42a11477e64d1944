/*
 * Declares log storage: listing logs with their variables, finding the latest log for a phone
 * number after a date, fetching by id, saving one or many logs, and updating a log row.
 */
package com.pelsalin.data.dataSource.local.dataSource.log

import com.pelsalin.data.models.log.LogEntity
import com.pelsalin.data.models.log.LogWithVariables
import java.util.Date

interface LogLocalDataSource {
    suspend fun logs(): List<LogWithVariables>
    suspend fun getLastFilteredLog(phoneNumber: String, afterDate: Date): LogWithVariables?
    suspend fun getLogById(id: String): LogWithVariables
    suspend fun save(log: LogWithVariables)
    suspend fun save(log: LogEntity)
    suspend fun save(logs: List<LogWithVariables>)
    suspend fun updateLog(log: LogEntity)
}

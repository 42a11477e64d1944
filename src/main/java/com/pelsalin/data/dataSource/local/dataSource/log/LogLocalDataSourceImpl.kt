/*
 * Stores and reads logs through two DAOs: LogDao for log rows and UserDeviceVariableDao for the
 * variables attached to a log. Saving a log with variables writes the log row first and then each
 * variable. The list save repeats that for each log in order.
 */
package com.pelsalin.data.dataSource.local.dataSource.log

import com.pelsalin.data.dataSource.local.database.dao.LogDao
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceVariableDao
import com.pelsalin.data.models.log.LogEntity
import com.pelsalin.data.models.log.LogWithVariables
import java.util.Date
import javax.inject.Inject

class LogLocalDataSourceImpl @Inject constructor(
    private val dao: LogDao,
    private val variableLogDao: UserDeviceVariableDao
) : LogLocalDataSource {
    override suspend fun logs(): List<LogWithVariables> {
        return dao.getLogAndVariables()
    }

    /**
     * Converts the Date to epoch milliseconds before querying; for example, a date one second
     * after the epoch is passed as 1000.
     */
    override suspend fun getLastFilteredLog(phoneNumber: String, afterDate: Date): LogWithVariables? {
        return dao.getLastFilteredLog(phoneNumber, afterDate.time)
    }

    override suspend fun getLogById(id: String): LogWithVariables {
        return dao.getLogById(id)
    }

    /**
     * Inserts each variable with its own DAO call after the log row. With an empty variables list,
     * only the log row is written.
     */
    override suspend fun save(log: LogWithVariables) {
        dao.insertLog(log.log)
        log.variables.forEach { variableLogDao.insertVariable(it) }
    }

    /**
     * Writes only the log row; variables for this log must be saved through the LogWithVariables
     * overload.
     */
    override suspend fun save(log: LogEntity) {
        dao.insertLog(log)
    }

    /**
     * Each log goes through save(LogWithVariables), so writes happen one log at a time, and an
     * empty list writes nothing.
     */
    override suspend fun save(logs: List<LogWithVariables>) {
        logs.forEach { save(it) }
    }

    override suspend fun updateLog(log: LogEntity) {
        dao.updateLog(log)
    }
}

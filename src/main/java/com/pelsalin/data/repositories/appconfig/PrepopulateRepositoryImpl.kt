/*
 * Implements PrepopulateRepository by forwarding its one suspend call to the injected
 * PrepopulateData.
 */
package com.pelsalin.data.repositories.appconfig

import com.pelsalin.data.dataSource.local.database.roomCallback.PrepopulateData
import com.pelsalin.domain.repositories.appconfig.PrepopulateRepository

import javax.inject.Inject

class PrepopulateRepositoryImpl @Inject constructor(
    private val prepopulateData: PrepopulateData
) : PrepopulateRepository {
    /**
     * Runs in the caller's coroutine, and anything PrepopulateData throws reaches the caller
     * unchanged because nothing is caught here.
     */
    override suspend fun insertDevicesFromJsonFile() {
        prepopulateData.insertAppConfigFromJsonFile()
    }
}

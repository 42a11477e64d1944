/*
 * Implements the app config data source by passing each call unchanged to an injected
 * AppConfigDao. All storage, matching and conflict behaviour is whatever that DAO defines.
 */
package com.pelsalin.data.dataSource.local.dataSource.appconfig

import com.pelsalin.data.dataSource.local.database.dao.AppConfigDao
import com.pelsalin.data.models.appconfig.AppConfigEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AppConfigLocalDataSourceImpl @Inject constructor(
    private val appConfigDao: AppConfigDao
) : AppConfigLocalDataSource {

    override suspend fun insert(appConfig: AppConfigEntity) {
        appConfigDao.insert(appConfig)
    }

    /**
     * Returns the DAO's Flow directly, so values arrive when the caller collects it. The element
     * type is nullable, so collectors must handle null emissions.
     */
    override suspend fun getConfig(key: String, userDeviceId: String): Flow<AppConfigEntity?> =
        appConfigDao.getConfig(key, userDeviceId)

    override suspend fun deleteConfig(key: String, userDeviceId: String) {
        appConfigDao.deleteConfig(key, userDeviceId)
    }

    override suspend fun deleteAllConfigs() {
        appConfigDao.deleteAllConfigs()
    }
}

/*
 * Declares suspend operations to store app config entities, read one as a Flow by key and user
 * device id, and delete one config or all of them.
 */
package com.pelsalin.data.dataSource.local.dataSource.appconfig

import com.pelsalin.data.models.appconfig.AppConfigEntity
import kotlinx.coroutines.flow.Flow

interface AppConfigLocalDataSource {
    suspend fun insert(appConfig: AppConfigEntity)

    suspend fun getConfig(key: String, userDeviceId: String): Flow<AppConfigEntity?>

    suspend fun deleteConfig(key: String, userDeviceId: String)

    suspend fun deleteAllConfigs()

}

/*
 * Contract for fetching app configuration from a remote source: each method suspends and returns a
 * Flow of Resource values that hold either a decoded AppConfigBaseResponseModel or a GeneralError.
 */
package com.pelsalin.data.dataSource.remote.dataSource.appconfig

import com.pelsalin.data.models.jsonFileModels.appconfig.AppConfigBaseResponseModel
import com.pelsalin.data.models.jsonFileModels.appconfig.DeviceHelpModel
import com.pelsalin.data.models.jsonFileModels.appconfig.SupportCallModel
import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import kotlinx.coroutines.flow.Flow

interface AppConfigRemoteDataSource {
    /**
     * The key string selects the configuration, and its payload is typed only as Any.
     */
    suspend fun <T> appConfig(key:String): Flow<Resource<AppConfigBaseResponseModel<Any>, GeneralError>>
    /**
     * Support data comes back as a single SupportCallModel, while help comes back as a list of
     * DeviceHelpModel.
     */
    suspend fun getSupportConfig(): Flow<Resource<AppConfigBaseResponseModel<SupportCallModel>, GeneralError>>
    suspend fun getHelpConfig(): Flow<Resource<AppConfigBaseResponseModel<List<DeviceHelpModel>>, GeneralError>>
}

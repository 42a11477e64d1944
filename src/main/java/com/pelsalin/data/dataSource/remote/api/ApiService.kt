/*
 * Retrofit endpoint declarations for device data, where each GET returns a Deferred, so the
 * Retrofit instance needs a call adapter that produces Deferred.
 */
package com.pelsalin.data.dataSource.remote.api

import com.pelsalin.data.models.jsonFileModels.DevicesResponseModel
import com.pelsalin.data.models.jsonFileModels.appconfig.AppConfigBaseResponseModel
import com.pelsalin.data.models.jsonFileModels.appconfig.DeviceHelpModel
import com.pelsalin.data.models.jsonFileModels.appconfig.SupportCallModel
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Headers

interface ApiService {
    /**
     * The path is relative and resolves against the Retrofit base URL; the full category list
     * decodes into DevicesResponseModel.
     */
    @GET("Devices/GetAllCategories")
    @Headers("Content-Type: application/json")
    fun getAllDevices(
    ): Deferred<DevicesResponseModel>

    /**
     * Help and support share the AppConfigBaseResponseModel envelope; help carries a list, while
     * support carries a single object.
     */
    @GET("Devices/GetDeviceHelp")
    @Headers("Content-Type: application/json")
    fun getDeviceHelp(
    ): Deferred<AppConfigBaseResponseModel<List<DeviceHelpModel>>>

    @GET("Devices/GetSupportData")
    @Headers("Content-Type: application/json")
    fun getSupportData(
    ): Deferred<AppConfigBaseResponseModel<SupportCallModel>>
}

package com.pelsalin.domain

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.pelsalin.data.dataSource.local.dataSource.appconfig.AppConfigLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.dataSource.device.DeviceLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.dataSource.deviceComponents.DeviceComponentsLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.dataSource.function.FunctionLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.dataSource.log.LogLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.dataSource.relay.RelayLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.dataSource.remote.RemoteLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.dataSource.requestPatternVariable.RequestPatternVariableLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.dataSource.responsePatternVariable.ResponsePatternVariableLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.dataSource.userDevice.UserDeviceLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.dataSource.userDeviceVariable.UserDeviceVariableLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.dataSource.zone.ZoneLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.database.RapytonDB
import com.pelsalin.data.dataSource.remote.dataSource.appconfig.AppConfigRemoteDataSourceImpl
import com.pelsalin.data.dataSource.remote.dataSource.device.DeviceRemoteDataSourceImpl
import com.pelsalin.data.di.ApiModule
import com.pelsalin.data.di.BaseHttpClient
import com.pelsalin.data.di.BaseRetrofit
import com.pelsalin.data.di.LocalDatasourceModule
import com.pelsalin.data.mappers.device.DeviceMapper
import com.pelsalin.data.mappers.device.FunctionMapper
import com.pelsalin.data.mappers.log.LogMapper
import com.pelsalin.data.mappers.requestPatternVariable.RequestPatternVariableMapper
import com.pelsalin.data.mappers.responsePatternVariable.ResponsePatternVariableMapper
import com.pelsalin.data.mappers.userDevice.UserDeviceMapper
import com.pelsalin.data.mappers.userDevice.UserDeviceVariableMapper
import com.pelsalin.data.repositories.appconfig.AppConfigRepositoryImpl
import com.pelsalin.data.repositories.common.CommonRepositoryImpl
import com.pelsalin.data.repositories.deviceComponents.DeviceComponentsRepositoryImpl
import com.pelsalin.data.repositories.log.LogRepositoryImpl
import com.pelsalin.data.repositories.relay.RelayRepositoryImpl
import com.pelsalin.data.repositories.userDevices.UserDeviceRepositoryImpl
import com.pelsalin.domain.usecases.appconfig.AddAppConfigUseCase
import com.pelsalin.domain.usecases.appconfig.DeleteAppConfigUseCase
import com.pelsalin.domain.usecases.appconfig.GetAppConfigUseCase
import com.pelsalin.domain.usecases.log.LogUseCase
import com.pelsalin.domain.usecases.sms.SendSmsUseCase
import com.pelsalin.domain.usecases.userDevice.UserDeviceUseCase

/**
 * The domain use cases over the real data layer and Room database, wired as
 * DaggerRapytonApp_HiltComponents_SingletonC wires them.
 */
class DomainTestGraph {
    val context: Context = ApplicationProvider.getApplicationContext()
    val db: RapytonDB = LocalDatasourceModule.provideDatabase(
        context,
        { db.getRequestPatternVariableDao() },
        { db.getDeviceDao() },
        { db.getUserDeviceDao() },
        { db.getUserDeviceStatusDao() },
        { db.getSchedulerDao() },
        { db.getUserDeviceRelayDao() },
        { db.getUserDeviceRemoteDao() },
        { db.getUserDeviceZoneDao() },
        { db.getDeviceComponentsDao() },
        { db.getResponsePatternVariableDao() },
        { db.getAppConfigDao() },
        { db.getProvinceDao() },
    )

    private fun userDeviceVariableLocalDataSource() =
        UserDeviceVariableLocalDataSourceImpl(db.getUserDeviceVariableDao(), db.getResponsePatternVariableDao())
    private fun deviceLocalDataSource() = DeviceLocalDataSourceImpl(db.getDeviceDao())
    private fun userDeviceLocalDataSource() = UserDeviceLocalDataSourceImpl(db.getUserDeviceDao())
    private fun responsePatternVariableLocalDataSource() =
        ResponsePatternVariableLocalDataSourceImpl(db.getResponsePatternVariableDao())
    private fun functionLocalDataSource() = FunctionLocalDataSourceImpl(db.getFunctionDao())
    private fun deviceMapper() = DeviceMapper(FunctionMapper())

    fun userDeviceRepository() = UserDeviceRepositoryImpl(
        userDeviceLocalDataSource(), userDeviceVariableLocalDataSource(), functionLocalDataSource(),
        RemoteLocalDataSourceImpl(db.getUserDeviceRemoteDao()), ZoneLocalDataSourceImpl(db.getUserDeviceZoneDao()),
        deviceLocalDataSource(), UserDeviceMapper(), deviceMapper(), FunctionMapper(), UserDeviceVariableMapper(),
        responsePatternVariableLocalDataSource(), ResponsePatternVariableMapper(), context
    )

    fun logUseCase() = LogUseCase(
        LogRepositoryImpl(
            LogLocalDataSourceImpl(db.getLogDao(), db.getUserDeviceVariableDao()), userDeviceVariableLocalDataSource(),
            deviceLocalDataSource(), userDeviceLocalDataSource(),
            RequestPatternVariableLocalDataSourceImpl(db.getRequestPatternVariableDao()),
            responsePatternVariableLocalDataSource(), functionLocalDataSource(), userDeviceRepository(),
            RequestPatternVariableMapper(), ResponsePatternVariableMapper(), LogMapper(), deviceMapper(),
            FunctionMapper(), UserDeviceMapper(), UserDeviceVariableMapper()
        )
    )

    fun sendSmsUseCase() = SendSmsUseCase(logUseCase(), userDeviceRepository(), CommonRepositoryImpl(context))

    fun relayRepository() =
        RelayRepositoryImpl(RelayLocalDataSourceImpl(db.getUserDeviceRelayDao(), db.getUserDeviceRelayStatusDao()))


    private val apiModule = ApiModule()
    private val apiService = apiModule.apiService(
        BaseRetrofit(BaseHttpClient(context as Application).okHttpClient, apiModule.gson()).retrofit
    )


    private fun appConfigRepository() = AppConfigRepositoryImpl(
        AppConfigRemoteDataSourceImpl(apiService, apiModule.apiExceptionHandler()),
        AppConfigLocalDataSourceImpl(db.getAppConfigDao())
    )

    fun addAppConfigUseCase() = AddAppConfigUseCase(appConfigRepository())
    fun getAppConfigUseCase() = GetAppConfigUseCase(appConfigRepository())
    fun deleteAppConfigUseCase() = DeleteAppConfigUseCase(appConfigRepository())
}

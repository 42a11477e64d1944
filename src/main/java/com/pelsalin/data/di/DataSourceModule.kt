/*
 * Tells Hilt which concrete class to inject for each data-source interface in the app-wide
 * component. Each @Binds method is abstract and only maps an interface to its implementation, so
 * nothing here creates objects. Dagger builds the implementation itself, so it must be injectable,
 * as DeviceRemoteDataSourceImpl is through its @Inject constructor. No binding here carries a
 * scope, so whether callers share one instance depends on the scope declared on each
 * implementation class.
 */
package com.pelsalin.data.di

import com.pelsalin.data.dataSource.local.dataSource.appconfig.AppConfigLocalDataSource
import com.pelsalin.data.dataSource.local.dataSource.appconfig.AppConfigLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.dataSource.device.DeviceLocalDataSource
import com.pelsalin.data.dataSource.local.dataSource.device.DeviceLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.dataSource.deviceComponents.DeviceComponentsLocalDataSource
import com.pelsalin.data.dataSource.local.dataSource.deviceComponents.DeviceComponentsLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.dataSource.function.FunctionLocalDataSource
import com.pelsalin.data.dataSource.local.dataSource.function.FunctionLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.dataSource.log.LogLocalDataSource
import com.pelsalin.data.dataSource.local.dataSource.log.LogLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.dataSource.province.ProvinceLocalDataSource
import com.pelsalin.data.dataSource.local.dataSource.province.ProvinceLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.dataSource.relay.RelayLocalDataSource
import com.pelsalin.data.dataSource.local.dataSource.relay.RelayLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.dataSource.remote.RemoteLocalDataSource
import com.pelsalin.data.dataSource.local.dataSource.remote.RemoteLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.dataSource.requestPatternVariable.RequestPatternVariableLocalDataSource
import com.pelsalin.data.dataSource.local.dataSource.requestPatternVariable.RequestPatternVariableLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.dataSource.responsePatternVariable.ResponsePatternVariableLocalDataSource
import com.pelsalin.data.dataSource.local.dataSource.responsePatternVariable.ResponsePatternVariableLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.dataSource.scheduler.SchedulerDataSource
import com.pelsalin.data.dataSource.local.dataSource.scheduler.SchedulerDataSourceImpl
import com.pelsalin.data.dataSource.local.dataSource.userDevice.UserDeviceLocalDataSource
import com.pelsalin.data.dataSource.local.dataSource.userDevice.UserDeviceLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.dataSource.userDeviceVariable.UserDeviceVariableLocalDataSource
import com.pelsalin.data.dataSource.local.dataSource.userDeviceVariable.UserDeviceVariableLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.dataSource.zone.ZoneLocalDataSource
import com.pelsalin.data.dataSource.local.dataSource.zone.ZoneLocalDataSourceImpl
import com.pelsalin.data.dataSource.remote.dataSource.appconfig.AppConfigRemoteDataSource
import com.pelsalin.data.dataSource.remote.dataSource.appconfig.AppConfigRemoteDataSourceImpl
import com.pelsalin.data.dataSource.remote.dataSource.device.DeviceRemoteDataSource
import com.pelsalin.data.dataSource.remote.dataSource.device.DeviceRemoteDataSourceImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DataSourceModule {
    /**
     * Local and remote app-config sources are separate interfaces, each bound once; binding the
     * same interface twice in this component fails the build as a duplicate binding.
     */
    @Binds
    fun bindAppConfigLocalDataSource(dataSource: AppConfigLocalDataSourceImpl): AppConfigLocalDataSource
    @Binds
    fun bindAppConfigRemoteDataSource(dataSource: AppConfigRemoteDataSourceImpl): AppConfigRemoteDataSource
    @Binds
    fun bindDeviceLocalDataSource(dataSource: DeviceLocalDataSourceImpl): DeviceLocalDataSource
    /**
     * DeviceRemoteDataSourceImpl needs ApiService and NetworkExceptionHandler from ApiModule, so
     * the first injection of this interface also builds the Retrofit and OkHttpClient singletons.
     */
    @Binds
    fun bindDeviceRemoteDataSource(dataSource: DeviceRemoteDataSourceImpl): DeviceRemoteDataSource
    /**
     * The parameter type must implement the return type; if an implementation stops implementing
     * its interface, the Dagger build fails here rather than at run time.
     */
    @Binds
    fun bindDeviceComponentsLocalDataSource(dataSource: DeviceComponentsLocalDataSourceImpl): DeviceComponentsLocalDataSource
    @Binds
    fun bindFunctionLocalDataSource(dataSource: FunctionLocalDataSourceImpl): FunctionLocalDataSource
    @Binds
    fun bindLogLocalDataSource(dataSource: LogLocalDataSourceImpl): LogLocalDataSource
    @Binds
    fun bindProvinceLocalDataSource(dataSource: ProvinceLocalDataSourceImpl): ProvinceLocalDataSource
    @Binds
    fun bindRelayLocalDataSource(dataSource: RelayLocalDataSourceImpl): RelayLocalDataSource
    /**
     * Despite the name, this source comes from the local dataSource package, unlike the remote
     * app-config and device sources bound above.
     */
    @Binds
    fun bindRemoteLocalDataSource(dataSource: RemoteLocalDataSourceImpl): RemoteLocalDataSource
    @Binds
    fun bindRequestPatternVariableLocalDataSource(dataSource: RequestPatternVariableLocalDataSourceImpl): RequestPatternVariableLocalDataSource
    @Binds
    fun bindResponsePatternVariableLocalDataSource(dataSource: ResponsePatternVariableLocalDataSourceImpl): ResponsePatternVariableLocalDataSource
    /**
     * Bound under SchedulerDataSource, so consumers inject that type; its implementation sits in
     * the local scheduler package with the other local sources.
     */
    @Binds
    fun bindSchedulerDataSource(dataSource: SchedulerDataSourceImpl): SchedulerDataSource
    @Binds
    fun bindUserDeviceLocalDataSource(dataSource: UserDeviceLocalDataSourceImpl): UserDeviceLocalDataSource
    @Binds
    fun bindUserDeviceVariableLocalDataSource(dataSource: UserDeviceVariableLocalDataSourceImpl): UserDeviceVariableLocalDataSource
    /**
     * A new data source needs its interface, an injectable implementation and one more method of
     * this form.
     */
    @Binds
    fun bindZoneLocalDataSource(dataSource: ZoneLocalDataSourceImpl): ZoneLocalDataSource
}

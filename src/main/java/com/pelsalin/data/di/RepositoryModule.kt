/*
 * Maps each domain repository interface to its data-layer implementation for Hilt. Every member is
 * an abstract @Binds function. Dagger treats the parameter type as the implementation and the
 * return type as the interface, so callers inject the interface and receive the implementation.
 * Because the module is an interface with no bodies, Dagger never needs an instance of it.
 */
package com.pelsalin.data.di

import com.pelsalin.data.repositories.appconfig.AppConfigRepositoryImpl
import com.pelsalin.data.repositories.appconfig.PrepopulateRepositoryImpl
import com.pelsalin.data.repositories.common.CommonRepositoryImpl
import com.pelsalin.data.repositories.device.DeviceRepositoryImpl
import com.pelsalin.data.repositories.deviceComponents.DeviceComponentsRepositoryImpl
import com.pelsalin.data.repositories.log.LogRepositoryImpl
import com.pelsalin.data.repositories.province.ProvinceRepositoryImpl
import com.pelsalin.data.repositories.relay.RelayRepositoryImpl
import com.pelsalin.data.repositories.requestPatternVariable.RequestPatternVariableRepositoryImpl
import com.pelsalin.data.repositories.scheduler.SchedulerRepositoryImpl
import com.pelsalin.data.repositories.userDevices.UserDeviceRepositoryImpl
import com.pelsalin.domain.repositories.appconfig.AppConfigRepository
import com.pelsalin.domain.repositories.appconfig.PrepopulateRepository
import com.pelsalin.domain.repositories.common.CommonRepository
import com.pelsalin.domain.repositories.device.DeviceRepository
import com.pelsalin.domain.repositories.deviceComponents.DeviceComponentsRepository
import com.pelsalin.domain.repositories.log.LogRepository
import com.pelsalin.domain.repositories.province.ProvinceRepository
import com.pelsalin.domain.repositories.relay.RelayRepository
import com.pelsalin.domain.repositories.requestPatternVariable.RequestPatternVariableRepository
import com.pelsalin.domain.repositories.scheduler.SchedulerRepository
import com.pelsalin.domain.repositories.userDevice.UserDeviceRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface RepositoryModule {
    @Binds
    fun bindUserDeviceRepositoryImpl(
        userDeviceRepository: UserDeviceRepositoryImpl
    ): UserDeviceRepository
    @Binds
    fun providePrepopulateRepository(
        prepopulateData: PrepopulateRepositoryImpl
    ): PrepopulateRepository
    @Binds
    fun bindDeviceRepositoryImpl(
        deviceRepository: DeviceRepositoryImpl
    ): DeviceRepository
    @Binds
    fun bindSchedulerRepository(
        schedulerRepository: SchedulerRepositoryImpl
    ): SchedulerRepository
    @Binds
    fun bindDeviceComponentsRepository(
        deviceComponentsRepository: DeviceComponentsRepositoryImpl
    ): DeviceComponentsRepository
    /**
     * The function and parameter names speak of send parameters, while the types bind the request
     * pattern variable repository. Only the types count.
     */
    @Binds
    fun bindSendParamRepositoryImpl(
        sendParamRepository: RequestPatternVariableRepositoryImpl
    ): RequestPatternVariableRepository

    @Binds
    fun bindRelayRepositoryImpl(
        relayRepository: RelayRepositoryImpl
    ): RelayRepository

    @Binds
    fun bindAppConfigRepositoryImpl(
        appConfigRepository: AppConfigRepositoryImpl
    ): AppConfigRepository

    @Binds
    fun bindLogRepositoryImpl(
        logRepository: LogRepositoryImpl
    ): LogRepository
    @Binds
    fun bindProvinceRepositoryImpl(
        provinceRepository: ProvinceRepositoryImpl
    ): ProvinceRepository
    /**
     * To add a repository, add one more function of this shape. Binding the same interface twice
     * in SingletonComponent fails at compile time as a duplicate binding.
     */
    @Binds
    fun bindCommonRepositoryImpl(
        commonRepository: CommonRepositoryImpl
    ): CommonRepository

}

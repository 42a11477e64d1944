/*
 * Wires the Room database and its DAOs into Hilt's application-wide graph. provideDatabase builds
 * one RapytonDB named rapyton_db and attaches a PrepopulateData callback. Each DAO provider below
 * then takes its DAO from that single database and is scoped @Singleton, so all consumers in the
 * application component share one instance. The callback gets its DAOs as javax.inject.Provider
 * because those DAOs depend on RapytonDB. A Provider is resolved only when get() is called, which
 * lets the graph form without a cycle between the database and its own DAOs.
 */
package com.pelsalin.data.di

import android.content.Context

import androidx.room.Room

import com.pelsalin.data.dataSource.local.database.RapytonDB
import com.pelsalin.data.dataSource.local.database.dao.AppConfigDao
import com.pelsalin.data.dataSource.local.database.dao.DeviceComponentsDao
import com.pelsalin.data.dataSource.local.database.dao.DeviceDao
import com.pelsalin.data.dataSource.local.database.dao.FunctionDao
import com.pelsalin.data.dataSource.local.database.dao.LogDao
import com.pelsalin.data.dataSource.local.database.dao.ProvinceDao
import com.pelsalin.data.dataSource.local.database.dao.RequestPatternVariableDao
import com.pelsalin.data.dataSource.local.database.dao.ResponsePatternVariableDao
import com.pelsalin.data.dataSource.local.database.dao.SchedulerDao
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceDao
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceRelayDao
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceRelayStatusDao
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceRemoteDao
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceStatusDao
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceVariableDao
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceZoneDao
import com.pelsalin.data.dataSource.local.database.roomCallback.PrepopulateData

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Provider
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LocalDatasourceModule {


    /**
     * Exposes a PrepopulateData singleton for injection elsewhere. It is a separate object from
     * the callback that provideDatabase constructs, so nothing injected through this binding
     * reaches the database's callback.
     */
    @Provides
    @Singleton
    @Suppress("UNUSED")
    fun providePrepopulateData(
        context: Context,
        providerUserDeviceDao: Provider<UserDeviceDao>,
        providerStatusDao: Provider<UserDeviceStatusDao>,
        providerDeviceDao: Provider<DeviceDao>,
        providerResponsePatternVariableDao: Provider<ResponsePatternVariableDao>,
        providerUserDeviceRelayDao: Provider<UserDeviceRelayDao>,
        provideUserDeviceRemoteDao: Provider<UserDeviceRemoteDao>,
        providerDeviceComponentsDao: Provider<DeviceComponentsDao>,
        providerRequestPatternVariableDao: Provider<RequestPatternVariableDao>,
        providerSchedulerDao: Provider<SchedulerDao>,
        providerAppConfigDao: Provider<AppConfigDao>,
        providerProvinceDao: Provider<ProvinceDao>

    ): PrepopulateData {
        // The arguments are positional and must follow PrepopulateData's constructor order: user
        // device, status, device, response pattern, relay, remote, components, request pattern,
        // scheduler, app config, province.
        return PrepopulateData(
            context,
            providerUserDeviceDao,
            providerStatusDao,
            providerDeviceDao,
            providerResponsePatternVariableDao,
            providerUserDeviceRelayDao,
            provideUserDeviceRemoteDao,
            providerDeviceComponentsDao,
            providerRequestPatternVariableDao,
            providerSchedulerDao,
            providerAppConfigDao,
            providerProvinceDao,

            )
    }

    @Provides
    @Singleton
    fun provideDatabase(
        @ApplicationContext context: Context,
        requestPatternVariableDaoDao: Provider<RequestPatternVariableDao>,
        providerDeviceDao: Provider<DeviceDao>,
        providerUserDeviceDao: Provider<UserDeviceDao>,
        providerUserDeviceStatusDao: Provider<UserDeviceStatusDao>,
        providerSchedulerDao: Provider<SchedulerDao>,
        providerUserDeviceRelayDao: Provider<UserDeviceRelayDao>,
        providerUserDeviceRemoteDao: Provider<UserDeviceRemoteDao>,
        providerUserDeviceZoneDao: Provider<UserDeviceZoneDao>,
        providerDeviceComponentsDao: Provider<DeviceComponentsDao>,
        responsePatternVariableDao: Provider<ResponsePatternVariableDao>,
        providerDeviceHelpDao: Provider<AppConfigDao>,
        providerProvinceDao: Provider<ProvinceDao>



    ): RapytonDB {
        // Room opens the file on first access rather than at build(), and the callback is
        // registered before build() so it is in place for that first open. The arguments are
        // matched by position, so they follow PrepopulateData's constructor order rather than this
        // method's parameter list.
        return Room.databaseBuilder(context, RapytonDB::class.java, "rapyton_db")
            .addCallback(
                PrepopulateData(
                    context,
                    providerUserDeviceDao,
                    providerUserDeviceStatusDao,
                    providerDeviceDao,
                    responsePatternVariableDao,
                    providerUserDeviceRelayDao,
                    providerUserDeviceRemoteDao,
                    providerDeviceComponentsDao,
                    requestPatternVariableDaoDao,
                    providerSchedulerDao,
                    providerDeviceHelpDao,
                    providerProvinceDao,

                    )
            )
            .build()
    }

    //Define functions to provide daos to dependency injection
    @Provides
    @Singleton
    fun provideResponsePatternVariableDao(rapytonDB: RapytonDB): ResponsePatternVariableDao {
        // Each DAO provider needs RapytonDB, which forces the database to be built before any DAO.
        // These are the bindings that the Provider arguments in provideDatabase call into when
        // get() runs.
        return rapytonDB.getResponsePatternVariableDao()
    }
    @Provides
    @Singleton
    fun provideSendParamDao(rapytonDB: RapytonDB): RequestPatternVariableDao {
        // The function name speaks of send parameters, but it binds RequestPatternVariableDao.
        // Dagger resolves by return type, so the name plays no part in injection.
        return rapytonDB.getRequestPatternVariableDao()
    }
    @Provides
    @Singleton
    fun provideDeviceModelDao(rapytonDB: RapytonDB): DeviceDao {
        return rapytonDB.getDeviceDao()
    }
    @Provides
    @Singleton
    fun provideUserDeviceStatusDao(rapytonDB: RapytonDB): UserDeviceStatusDao {
        return rapytonDB.getUserDeviceStatusDao()
    }
    /**
     * LogDao, FunctionDao, UserDeviceVariableDao and UserDeviceRelayStatusDao are available for
     * injection but are not handed to the prepopulate callback.
     */
    @Provides
    @Singleton
    fun provideLogDao(rapytonDB: RapytonDB): LogDao {
        return rapytonDB.getLogDao()
    }
    @Provides
    @Singleton
    fun provideFunctionDao(rapytonDB: RapytonDB): FunctionDao {
        return rapytonDB.getFunctionDao()
    }
    @Provides
    @Singleton
    fun providerDeviceComponentsDao(rapytonDB: RapytonDB): DeviceComponentsDao {
        return rapytonDB.getDeviceComponentsDao()
    }
    @Provides
    @Singleton
    fun provideRelayDao(rapytonDB: RapytonDB): UserDeviceRelayDao {
        return rapytonDB.getUserDeviceRelayDao()
    }
    @Provides
    @Singleton
    fun provideZoneDao(rapytonDB: RapytonDB): UserDeviceZoneDao {
        return rapytonDB.getUserDeviceZoneDao()
    }
    @Provides
    @Singleton
    fun provideRemoteDao(rapytonDB: RapytonDB): UserDeviceRemoteDao {
        return rapytonDB.getUserDeviceRemoteDao()
    }

    @Provides
    @Singleton
    fun provideVariableDao(rapytonDB: RapytonDB): UserDeviceVariableDao {
        return rapytonDB.getUserDeviceVariableDao()
    }

    @Provides
    @Singleton
    fun provideUserDeviceModelDao(rapytonDB: RapytonDB): UserDeviceDao {
        return rapytonDB.getUserDeviceDao()
    }

    @Provides
    @Singleton
    fun provideSchedulerDao(rapytonDB: RapytonDB): SchedulerDao {
        return rapytonDB.getSchedulerDao()
    }

    @Provides
    @Singleton
    fun provideAppConfigDao(rapytonDB: RapytonDB): AppConfigDao {
        return rapytonDB.getAppConfigDao()
    }

    @Provides
    @Singleton
    fun provideRelayStatusDao(rapytonDB: RapytonDB): UserDeviceRelayStatusDao {
        return rapytonDB.getUserDeviceRelayStatusDao()
    }

    /**
     * This function shares its name with the parameters above, but that has no effect:
     * Provider<ProvinceDao> resolves to this method by type alone.
     */
    @Provides
    @Singleton
    fun providerProvinceDao(rapytonDB: RapytonDB): ProvinceDao {
        return rapytonDB.getProvinceDao()
    }

}

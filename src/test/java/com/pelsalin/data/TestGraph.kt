/*
 * Builds the app's Room database and repositories for Robolectric tests, using the module's own
 * database factory so that its open callback seeds the bundled data. The init block creates the
 * database, forces it open and waits for seeding. Only after that do the property initializers
 * below build the local data sources, which several repositories share. Remote data sources are
 * proxies that throw, so only local paths can run. Tests build one graph and read its public
 * repositories, data sources and db directly.
 */
package com.pelsalin.data

import android.content.Context
import com.pelsalin.data.dataSource.local.dataSource.appconfig.AppConfigLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.dataSource.device.DeviceLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.dataSource.function.FunctionLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.dataSource.log.LogLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.dataSource.province.ProvinceLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.dataSource.relay.RelayLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.dataSource.remote.RemoteLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.dataSource.requestPatternVariable.RequestPatternVariableLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.dataSource.responsePatternVariable.ResponsePatternVariableLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.dataSource.userDevice.UserDeviceLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.dataSource.userDeviceVariable.UserDeviceVariableLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.dataSource.zone.ZoneLocalDataSourceImpl
import com.pelsalin.data.dataSource.local.database.RapytonDB
import com.pelsalin.data.dataSource.remote.dataSource.appconfig.AppConfigRemoteDataSource
import com.pelsalin.data.dataSource.remote.dataSource.device.DeviceRemoteDataSource
import com.pelsalin.data.di.LocalDatasourceModule
import com.pelsalin.data.mappers.device.DeviceMapper
import com.pelsalin.data.mappers.device.FunctionMapper
import com.pelsalin.data.mappers.log.LogMapper
import com.pelsalin.data.mappers.requestPatternVariable.RequestPatternVariableMapper
import com.pelsalin.data.mappers.responsePatternVariable.ResponsePatternVariableMapper
import com.pelsalin.data.mappers.userDevice.UserDeviceMapper
import com.pelsalin.data.mappers.userDevice.UserDeviceVariableMapper
import com.pelsalin.data.repositories.appconfig.AppConfigRepositoryImpl
import com.pelsalin.data.repositories.appconfig.PrepopulateRepositoryImpl
import com.pelsalin.data.repositories.device.DeviceRepositoryImpl
import com.pelsalin.data.repositories.log.LogRepositoryImpl
import com.pelsalin.data.repositories.province.ProvinceRepositoryImpl
import com.pelsalin.data.repositories.relay.RelayRepositoryImpl
import com.pelsalin.data.repositories.userDevices.UserDeviceRepositoryImpl
import java.lang.reflect.Proxy
import javax.inject.Provider

/**
 * The data layer wired as the Hilt component does it: the database from
 * LocalDatasourceModule.provideDatabase (with its seeding callback), the DAOs from the module, and
 * the repositories over the local data sources. Waits until the first-open seeding has finished.
 */
class TestGraph(val context: Context) {
    /**
     * This is assigned only in the init block. The property initializers declared after init read
     * it through the DAO getters, so they must stay below the init block, because Kotlin runs
     * initializers in declaration order.
     */
    val db: RapytonDB

    init {
        // Each DAO Provider below captures this variable. None of them may be invoked before
        // provideDatabase returns, or reading the unassigned lateinit throws
        // UninitializedPropertyAccessException.
        lateinit var database: RapytonDB
        database = LocalDatasourceModule.provideDatabase(
            context,
            Provider { LocalDatasourceModule.provideSendParamDao(database) },
            Provider { LocalDatasourceModule.provideDeviceModelDao(database) },
            Provider { LocalDatasourceModule.provideUserDeviceModelDao(database) },
            Provider { LocalDatasourceModule.provideUserDeviceStatusDao(database) },
            Provider { LocalDatasourceModule.provideSchedulerDao(database) },
            Provider { LocalDatasourceModule.provideRelayDao(database) },
            Provider { LocalDatasourceModule.provideRemoteDao(database) },
            Provider { LocalDatasourceModule.provideZoneDao(database) },
            Provider { LocalDatasourceModule.providerDeviceComponentsDao(database) },
            Provider { LocalDatasourceModule.provideResponsePatternVariableDao(database) },
            Provider { LocalDatasourceModule.provideAppConfigDao(database) },
            Provider { LocalDatasourceModule.providerProvinceDao(database) },
        )
        // The Providers keep reading the local variable, which refers to this same instance.
        db = database
        // The callback seeds on a background coroutine; provinces are written last.
        db.openHelper.writableDatabase
        // Room opens lazily, so the writable-database access above is what runs the callback. The
        // loop polls every 50 ms for up to 20 s until the province table holds 31 rows. For
        // example, a count of 30 sleeps again and a count of 31 exits. On timeout the loop ends
        // without failing, so a slow seed shows up later as failed assertions.
        val deadline = System.currentTimeMillis() + 20_000
        while (count("province") < 31 && System.currentTimeMillis() < deadline) Thread.sleep(50)
    }

    /** The number of rows in [table]. */
    fun count(table: String): Int =
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }

    /**
     * One mapper instance is passed to the user device, log and device repositories.
     */
    private val deviceMapper = DeviceMapper(FunctionMapper())
    /**
     * These data sources are single instances shared by the repositories below. deviceLocal and
     * functionLocal go to the user device, log and device repositories. userDeviceLocal and
     * variableLocal are public so tests can check stored rows directly.
     */
    val userDeviceLocal = UserDeviceLocalDataSourceImpl(db.getUserDeviceDao())
    val deviceLocal = DeviceLocalDataSourceImpl(db.getDeviceDao())
    val functionLocal = FunctionLocalDataSourceImpl(db.getFunctionDao())
    val variableLocal = UserDeviceVariableLocalDataSourceImpl(db.getUserDeviceVariableDao(), db.getResponsePatternVariableDao())

    /**
     * This is declared before logs because the log repository takes it as a dependency.
     */
    val userDevices = UserDeviceRepositoryImpl(
        userDeviceLocal, variableLocal, functionLocal,
        RemoteLocalDataSourceImpl(db.getUserDeviceRemoteDao()), ZoneLocalDataSourceImpl(db.getUserDeviceZoneDao()), deviceLocal,
        UserDeviceMapper(), deviceMapper, FunctionMapper(), UserDeviceVariableMapper(),
        ResponsePatternVariableLocalDataSourceImpl(db.getResponsePatternVariableDao()), ResponsePatternVariableMapper(),
        context
    )
    /**
     * The relay repository reads relay rows and relay status rows through two DAOs of the same
     * database.
     */
    val relays = RelayRepositoryImpl(RelayLocalDataSourceImpl(db.getUserDeviceRelayDao(), db.getUserDeviceRelayStatusDao()))
    val logs = LogRepositoryImpl(
        LogLocalDataSourceImpl(db.getLogDao(), db.getUserDeviceVariableDao()), variableLocal, deviceLocal, userDeviceLocal,
        RequestPatternVariableLocalDataSourceImpl(db.getRequestPatternVariableDao()),
        ResponsePatternVariableLocalDataSourceImpl(db.getResponsePatternVariableDao()), functionLocal, userDevices,
        RequestPatternVariableMapper(), ResponsePatternVariableMapper(), LogMapper(), deviceMapper, FunctionMapper(),
        UserDeviceMapper(), UserDeviceVariableMapper()
    )
    val provinces = ProvinceRepositoryImpl(ProvinceLocalDataSourceImpl(db.getProvinceDao()))

    // The remote side is not used by these jobs; any call to it fails.
    private inline fun <reified T> noRemote(): T = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as T
    /**
     * Local config reads, writes and deletes work. Any call into the remote source throws
     * UnsupportedOperationException naming the method. Through the proxy this also applies to
     * equals, hashCode and toString.
     */
    val appConfig = AppConfigRepositoryImpl(noRemote<AppConfigRemoteDataSource>(), AppConfigLocalDataSourceImpl(db.getAppConfigDao()))
    /**
     * Builds the module's prepopulation object over this database's DAOs, so tests can run the
     * bundled-data insert again after deleting rows.
     */
    val prepopulate = PrepopulateRepositoryImpl(
        LocalDatasourceModule.providePrepopulateData(
            context,
            Provider { db.getUserDeviceDao() }, Provider { db.getUserDeviceStatusDao() }, Provider { db.getDeviceDao() },
            Provider { db.getResponsePatternVariableDao() }, Provider { db.getUserDeviceRelayDao() },
            Provider { db.getUserDeviceRemoteDao() }, Provider { db.getDeviceComponentsDao() },
            Provider { db.getRequestPatternVariableDao() }, Provider { db.getSchedulerDao() },
            Provider { db.getAppConfigDao() }, Provider { db.getProvinceDao() },
        )
    )
    /**
     * Local reads such as device lookups, counts and deviceHasFunction work. Anything that reaches
     * the remote source throws.
     */
    val devices = DeviceRepositoryImpl(
        deviceLocal, functionLocal, ResponsePatternVariableLocalDataSourceImpl(db.getResponsePatternVariableDao()),
        deviceMapper, FunctionMapper(), noRemote<DeviceRemoteDataSource>()
    )
}

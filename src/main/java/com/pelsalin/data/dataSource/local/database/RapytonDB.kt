/*
 * Declares the app's Room database: which entity classes become tables, the current schema
 * version, the automatic migration steps, the type converters, and the DAO accessors. Room
 * generates the concrete subclass and implements every abstract DAO getter at compile time.
 */
package com.pelsalin.data.dataSource.local.database

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.pelsalin.data.converter.Converters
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
import com.pelsalin.data.models.UserDeviceZone.UserDeviceZoneEntity
import com.pelsalin.data.models.appconfig.AppConfigEntity
import com.pelsalin.data.models.device.DeviceEntity
import com.pelsalin.data.models.deviceComponents.DeviceComponentsEntity
import com.pelsalin.data.models.deviceFunction.DeviceFunctionEntity
import com.pelsalin.data.models.log.LogEntity
import com.pelsalin.data.models.province.ProvinceEntity
import com.pelsalin.data.models.requestPatternVariable.RequestPatternVariableEntity
import com.pelsalin.data.models.responsePatternVariable.ResponsePatternVariableEntity
import com.pelsalin.data.models.scheduler.SchedulerEntity
import com.pelsalin.data.models.userDevice.UserDeviceEntity
import com.pelsalin.data.models.userDevice.UserDeviceStatusEntity
import com.pelsalin.data.models.userDeviceVariable.UserDeviceVariableEntity

/**
 * Thirteen entities are registered, and each becomes a table. Room must find a migration path for
 * every step from an installed version up to 12. Only 1→2, 3→4, 7→8, 8→9 and 9→10 are generated
 * here, so steps such as 2→3 or 10→11 must come from migrations or a fallback set when the
 * database is built, or opening an older database fails. exportSchema = true makes Room write each
 * version's schema file, and AutoMigration compares those files for the two versions it bridges.
 */
@Database(
    entities = [
        AppConfigEntity::class,
        DeviceEntity::class,
        DeviceComponentsEntity::class,
        ProvinceEntity::class,
        UserDeviceEntity::class,
        DeviceFunctionEntity::class,
        UserDeviceVariableEntity::class,
        UserDeviceStatusEntity::class,
        RequestPatternVariableEntity::class,
        ResponsePatternVariableEntity::class,
        UserDeviceZoneEntity::class,
        SchedulerEntity::class,
        LogEntity::class
    ],
    version = 12,
    autoMigrations = [
        AutoMigration(from = 1, to = 2),
        AutoMigration(from = 3, to = 4),
        AutoMigration(from = 7, to = 8),
        AutoMigration(from = 8, to = 9),
        AutoMigration(from = 9, to = 10),
    ],
    exportSchema = true
)

/**
 * Converters supplies the conversions Room applies to entity field types it cannot store in a
 * column directly.
 */
@TypeConverters(Converters::class)
abstract class RapytonDB: RoomDatabase() {

    companion object {
        /**
         * The constant lives in the companion object, so the name can be read without a database
         * instance.
         */
        const val DB_NAME = "rapyton_db"
    }


    /**
     * Each abstract getter is implemented by Room's generated subclass and returns the generated
     * DAO for that interface, so DAOs are obtained from an opened database instance rather than
     * constructed directly.
     */
    abstract fun getLogDao(): LogDao
    abstract fun getAppConfigDao(): AppConfigDao
    abstract fun getDeviceDao(): DeviceDao
    abstract fun getDeviceComponentsDao(): DeviceComponentsDao
    abstract fun getProvinceDao(): ProvinceDao
    abstract fun getUserDeviceDao(): UserDeviceDao
    abstract fun getFunctionDao(): FunctionDao
    abstract fun getUserDeviceVariableDao(): UserDeviceVariableDao
    abstract fun getUserDeviceStatusDao(): UserDeviceStatusDao
    abstract fun getRequestPatternVariableDao():RequestPatternVariableDao
    abstract fun getResponsePatternVariableDao():ResponsePatternVariableDao
    abstract fun getUserDeviceRemoteDao(): UserDeviceRemoteDao
    abstract fun getUserDeviceZoneDao(): UserDeviceZoneDao
    abstract fun getUserDeviceRelayDao(): UserDeviceRelayDao
    abstract fun getUserDeviceRelayStatusDao(): UserDeviceRelayStatusDao
    abstract fun getSchedulerDao(): SchedulerDao
}

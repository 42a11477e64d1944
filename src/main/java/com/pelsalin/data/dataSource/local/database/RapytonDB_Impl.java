/*
 * Opens, creates, checks and empties the app's SQLite store through Room, and hands out one data
 * access object per kind of record. When a connection is opened, the helper from createOpenHelper
 * runs createAllTables on a new file, uses onValidateSchema to compare every table with the
 * expected layout, and then onOpen switches on foreign-key enforcement and starts change tracking
 * for the nineteen tables named in createInvalidationTracker. The DAO getters build each
 * implementation on first call, bound to this database, and reuse it afterwards under one shared
 * lock. The same table list appears in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so adding or altering a table means updating each
 * of those places.
 */
package com.pelsalin.data.dataSource.local.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.pelsalin.data.dataSource.local.database.dao.AppConfigDao;
import com.pelsalin.data.dataSource.local.database.dao.AppConfigDao_Impl;
import com.pelsalin.data.dataSource.local.database.dao.DeviceComponentsDao;
import com.pelsalin.data.dataSource.local.database.dao.DeviceComponentsDao_Impl;
import com.pelsalin.data.dataSource.local.database.dao.DeviceDao;
import com.pelsalin.data.dataSource.local.database.dao.DeviceDao_Impl;
import com.pelsalin.data.dataSource.local.database.dao.FunctionDao;
import com.pelsalin.data.dataSource.local.database.dao.FunctionDao_Impl;
import com.pelsalin.data.dataSource.local.database.dao.LogDao;
import com.pelsalin.data.dataSource.local.database.dao.LogDao_Impl;
import com.pelsalin.data.dataSource.local.database.dao.ProvinceDao;
import com.pelsalin.data.dataSource.local.database.dao.ProvinceDao_Impl;
import com.pelsalin.data.dataSource.local.database.dao.RequestPatternVariableDao;
import com.pelsalin.data.dataSource.local.database.dao.RequestPatternVariableDao_Impl;
import com.pelsalin.data.dataSource.local.database.dao.ResponsePatternVariableDao;
import com.pelsalin.data.dataSource.local.database.dao.ResponsePatternVariableDao_Impl;
import com.pelsalin.data.dataSource.local.database.dao.SchedulerDao;
import com.pelsalin.data.dataSource.local.database.dao.SchedulerDao_Impl;
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceDao;
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceDao_Impl;
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceRelayDao;
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceRelayDao_Impl;
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceRelayStatusDao;
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceRelayStatusDao_Impl;
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceRemoteDao;
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceRemoteDao_Impl;
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceStatusDao;
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceStatusDao_Impl;
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceVariableDao;
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceVariableDao_Impl;
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceZoneDao;
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceZoneDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of the abstract database class: it supplies the open helper, the invalidation
 * tracker, the routine that empties every table, the converter and migration lookups, and sixteen
 * DAO getters. The annotation silences unchecked-cast and deprecation warnings for the whole class
 * body.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RapytonDB_Impl extends RapytonDB {
  // Each cached DAO starts null and is set once by its getter. Declaring these fields volatile
  // means a thread that reads a non-null value on the unlocked fast path also sees the fully
  // constructed object that was written under the lock.
  private volatile SchedulerDao _schedulerDao;

  private volatile DeviceDao _deviceDao;

  private volatile UserDeviceDao _userDeviceDao;

  private volatile UserDeviceStatusDao _userDeviceStatusDao;

  private volatile UserDeviceVariableDao _userDeviceVariableDao;

  private volatile LogDao _logDao;

  private volatile FunctionDao _functionDao;

  private volatile RequestPatternVariableDao _requestPatternVariableDao;

  private volatile ResponsePatternVariableDao _responsePatternVariableDao;

  private volatile UserDeviceRelayDao _userDeviceRelayDao;

  private volatile UserDeviceZoneDao _userDeviceZoneDao;

  private volatile UserDeviceRemoteDao _userDeviceRemoteDao;

  private volatile AppConfigDao _appConfigDao;

  private volatile UserDeviceRelayStatusDao _userDeviceRelayStatusDao;

  private volatile DeviceComponentsDao _deviceComponentsDao;

  private volatile ProvinceDao _provinceDao;

  // Builds the SQLite open helper used for every connection to the file named in config. The
  // anonymous delegate below supplies creation, dropping, open hooks and validation.
  // RoomOpenHelper wraps the delegate as the helper's callback, and the factory taken from config
  // builds the helper itself, so the storage backend is whatever the database builder configured.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 passed to the delegate is the schema version. The first string after the delegate
    // matches the one that createAllTables writes into room_master_table; when an existing file is
    // opened, RoomOpenHelper compares the stored value with the strings given here to decide
    // whether the file already has this exact schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs when the file has no tables yet. Every statement uses IF NOT EXISTS, so running it
      // again on a partly built file only adds the missing tables and keeps existing rows.
      // Statement order does not matter for references: SQLite accepts a REFERENCES clause that
      // names a table not created yet (UserDeviceEntity points at DeviceEntity and province, which
      // are created further down) and checks references only when rows change.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // requestPatternVariableId is an INTEGER PRIMARY KEY without NOT NULL, which makes it an
        // alias for SQLite's rowid. Inserting a row with a null id therefore gets the next rowid
        // assigned instead of failing. showKey and valueIsStars are NOT NULL, so every insert must
        // give them a value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RequestPatternVariableEntity` (`requestPatternVariableId` INTEGER, `paramName` TEXT, `paramTitle` TEXT, `showKey` INTEGER NOT NULL, `valueIsStars` INTEGER NOT NULL, PRIMARY KEY(`requestPatternVariableId`))");
        // Keyed by the text userDeviceId. Both foreign keys cascade on delete: removing a
        // DeviceEntity row with a matching deviceCode, or a province row with a matching
        // provinceId, deletes every user device that points at it, and that delete cascades on to
        // the variable, log and scheduler rows of those devices. provinceId may be null, and a
        // null reference is not checked. deviceCode is NOT NULL, so while enforcement is on each
        // row needs an existing DeviceEntity.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserDeviceEntity` (`userDeviceId` TEXT NOT NULL, `deviceCode` TEXT NOT NULL, `userDeviceName` TEXT NOT NULL, `userDeviceDescription` TEXT NOT NULL, `icon` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `encryptedPassword` TEXT NOT NULL, `isIdentification` INTEGER NOT NULL, `isPartition` INTEGER NOT NULL, `cardId` INTEGER, `sort` INTEGER NOT NULL, `trickFile` INTEGER, `isDelete` INTEGER NOT NULL, `createAt` INTEGER NOT NULL, `provinceId` TEXT, PRIMARY KEY(`userDeviceId`), FOREIGN KEY(`deviceCode`) REFERENCES `DeviceEntity`(`deviceCode`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`provinceId`) REFERENCES `province`(`provinceId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // All four foreign keys cascade, so a variable row is removed when any parent it names is
        // deleted: its function, its user device, or its request or response pattern variable. The
        // two pattern ids and functionCode are nullable, so a row may name only some of these
        // parents. logId is required text but has no foreign key, so deleting a log leaves these
        // rows in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserDeviceVariableEntity` (`variableId` TEXT NOT NULL, `requestPatternVariableId` INTEGER, `responsePatternVariableId` INTEGER, `logId` TEXT NOT NULL, `functionCode` TEXT, `userDeviceId` TEXT NOT NULL, `variableValue` TEXT NOT NULL, `user` TEXT NOT NULL, `isSend` INTEGER NOT NULL, `variableType` TEXT NOT NULL, `createAt` INTEGER NOT NULL, PRIMARY KEY(`variableId`), FOREIGN KEY(`functionCode`) REFERENCES `DeviceFunctionEntity`(`functionCode`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`userDeviceId`) REFERENCES `UserDeviceEntity`(`userDeviceId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`requestPatternVariableId`) REFERENCES `RequestPatternVariableEntity`(`requestPatternVariableId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`responsePatternVariableId`) REFERENCES `ResponsePatternVariableEntity`(`responsePatternVariableId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Uses the same rowid-alias key as the request pattern table, so a null id is filled in
        // automatically. key and regex are required; keyTitle may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ResponsePatternVariableEntity` (`responsePatternVariableId` INTEGER, `key` TEXT NOT NULL, `regex` TEXT NOT NULL, `keyTitle` TEXT, `showKeyInLogs` INTEGER NOT NULL, `valueIsStars` INTEGER NOT NULL, PRIMARY KEY(`responsePatternVariableId`))");
        // The composite key (userDeviceId, relayId) allows one row per relay number per user
        // device, and a second insert of the same pair conflicts with the first. No foreign key
        // ties userDeviceId to UserDeviceEntity, so deleting a user device does not cascade to
        // these rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserDeviceRelayEntity` (`relayId` INTEGER NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `user` TEXT NOT NULL, `userDeviceId` TEXT NOT NULL, `updateAt` INTEGER NOT NULL, PRIMARY KEY(`userDeviceId`, `relayId`))");
        // Uses the same (userDeviceId, relayId) key as the relay table, so each relay has at most
        // one status row. sendTime may be null, while state is required. There is no foreign key,
        // so status rows outlive deleted devices unless they are removed separately.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserDeviceRelayStatusEntity` (`relayId` INTEGER NOT NULL, `userDeviceId` TEXT NOT NULL, `state` TEXT NOT NULL, `sendTime` INTEGER, PRIMARY KEY(`userDeviceId`, `relayId`))");
        // Keyed by its own text id rather than by (userDeviceId, zoneId), so the schema allows two
        // rows with the same zone number for one user device. As with relays, there is no foreign
        // key to UserDeviceEntity.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserDeviceZoneEntity` (`id` TEXT NOT NULL, `zoneId` INTEGER NOT NULL, `name` TEXT NOT NULL, `userDeviceId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Same layout as the zone table, with remoteId in place of zoneId: a text id as the key,
        // required name and userDeviceId, and no foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserDeviceRemoteEntity` (`id` TEXT NOT NULL, `remoteId` INTEGER NOT NULL, `name` TEXT NOT NULL, `userDeviceId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Parent table that UserDeviceEntity.deviceCode refers to with ON DELETE CASCADE. Every
        // column except the key is nullable, including the counts and the flags, so a reader gets
        // null rather than zero when a value was never stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceEntity` (`deviceCode` TEXT NOT NULL, `descriptions` TEXT, `messagePattern` TEXT, `name` TEXT, `title` TEXT, `handlePartition` INTEGER, `handleIdentification` INTEGER, `remoteCount` INTEGER, `categoriesId` INTEGER, `relayCount` INTEGER, `zoneCount` INTEGER, PRIMARY KEY(`deviceCode`))");
        // AUTOINCREMENT makes SQLite record the highest id issued in sqlite_sequence, so an id is
        // never reused after its row is deleted; the plain rowid keys above can reuse the largest
        // id once that row is gone. deviceCode and deviceId here have no foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceComponentsEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `deviceId` INTEGER, `deviceCode` TEXT, `componentKey` TEXT, `componentName` TEXT, `componentTitle` TEXT, `componentDescriptions` TEXT, `minValue` INTEGER, `maxValue` INTEGER, `stepValue` INTEGER)");
        // At most one status row per userDeviceId. statusState is required, statusTitle and the
        // two flags are optional, and there is no foreign key to the user device table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserDeviceStatusEntity` (`userDeviceId` TEXT NOT NULL, `statusTitle` TEXT, `statusState` TEXT NOT NULL, `isNewMessage` INTEGER, `isDeviceApproved` INTEGER, PRIMARY KEY(`userDeviceId`))");
        // Join table between devices and functions. The composite key stops the same (deviceCode,
        // functionCode) pair from being stored twice. Neither column has a foreign key, so
        // deleting a device or a function leaves its pairs behind.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceFunctionCrossRefEntity` (`deviceCode` TEXT NOT NULL, `functionCode` TEXT NOT NULL, PRIMARY KEY(`deviceCode`, `functionCode`))");
        // Parent for the functionCode references in the variable and scheduler tables and for
        // sendFunctionCode in LogEntity, all with ON DELETE CASCADE. Deleting a function removes
        // the variables, logs and schedulers that name it, and through those logs any schedulers
        // that point at them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceFunctionEntity` (`functionCode` TEXT NOT NULL, `key` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `requestPattern` TEXT, `responsePattern` TEXT, PRIMARY KEY(`functionCode`))");
        // Join table linking functions to response pattern variables. The composite key blocks
        // duplicate pairs, and with no foreign keys the pairs are not removed when either side is
        // deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ResponsePatternVariableCrossRefEntity` (`functionCode` TEXT NOT NULL, `responsePatternVariableId` INTEGER NOT NULL, PRIMARY KEY(`functionCode`, `responsePatternVariableId`))");
        // Same shape as the response join table, here linking functions to request pattern
        // variables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RequestPatternVariableCrossRefEntity` (`functionCode` TEXT NOT NULL, `requestPatternVariableId` INTEGER NOT NULL, PRIMARY KEY(`functionCode`, `requestPatternVariableId`))");
        // Both references are nullable and cascade on delete. sendFunctionCode refers to
        // DeviceFunctionEntity.functionCode, a column with a different name.
        // planeTextReceiveMessages is required, while the sent text may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LogEntity` (`logId` TEXT NOT NULL, `userDeviceId` TEXT, `sendFunctionCode` TEXT, `planeTextSendMessage` TEXT, `planeTextReceiveMessages` TEXT NOT NULL, `updateAt` INTEGER NOT NULL, `createAt` INTEGER NOT NULL, PRIMARY KEY(`logId`), FOREIGN KEY(`userDeviceId`) REFERENCES `UserDeviceEntity`(`userDeviceId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`sendFunctionCode`) REFERENCES `DeviceFunctionEntity`(`functionCode`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Three cascading references: a scheduler row is removed when its user device, its
        // function or its log is deleted. All three columns are nullable, and a null reference is
        // neither checked nor cascaded. repeatCount, repeatInterval and startTime are required
        // integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SchedulerEntity` (`schedulerId` TEXT NOT NULL, `userDeviceId` TEXT, `functionCode` TEXT, `logId` TEXT, `schedulerName` TEXT NOT NULL, `repeatCount` INTEGER NOT NULL, `repeatInterval` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`schedulerId`), FOREIGN KEY(`userDeviceId`) REFERENCES `UserDeviceEntity`(`userDeviceId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`functionCode`) REFERENCES `DeviceFunctionEntity`(`functionCode`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`logId`) REFERENCES `LogEntity`(`logId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The key is (key, userDeviceId), so the same key name can hold a separate value for each
        // user device. id is required but not part of the key, so two rows may share an id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_config` (`id` INTEGER NOT NULL, `key` TEXT NOT NULL, `keyType` TEXT NOT NULL, `value` TEXT NOT NULL, `userDeviceId` TEXT NOT NULL, `keyTitle` TEXT NOT NULL, `keyDescription` TEXT NOT NULL, `isUpdatable` INTEGER NOT NULL, PRIMARY KEY(`key`, `userDeviceId`))");
        // Parent table for UserDeviceEntity.provinceId; deleting a province cascades to the user
        // devices in it and on to their dependent rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `province` (`provinceId` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`provinceId`))");
        // Bookkeeping table that RoomOpenHelper reads on later opens to recognise which schema the
        // file holds.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row for this id, so repeated creation overwrites the
        // stored string instead of adding rows. The string must stay equal to the first one passed
        // to RoomOpenHelper, or existing files will not be recognised as matching.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5022ce46120c865a0fe68d2e976dc349')");
      }

      // Drops all nineteen tables, then notifies each registered callback through
      // onDestructiveMigration. RoomOpenHelper calls this when it discards an old schema instead
      // of migrating it. Nothing is recreated here, so createAllTables has to run afterwards
      // before the file can be used.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF EXISTS lets each drop succeed on a file that lacks some of these tables, for example
        // one created with an older schema.
        db.execSQL("DROP TABLE IF EXISTS `RequestPatternVariableEntity`");
        db.execSQL("DROP TABLE IF EXISTS `UserDeviceEntity`");
        db.execSQL("DROP TABLE IF EXISTS `UserDeviceVariableEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ResponsePatternVariableEntity`");
        db.execSQL("DROP TABLE IF EXISTS `UserDeviceRelayEntity`");
        db.execSQL("DROP TABLE IF EXISTS `UserDeviceRelayStatusEntity`");
        db.execSQL("DROP TABLE IF EXISTS `UserDeviceZoneEntity`");
        db.execSQL("DROP TABLE IF EXISTS `UserDeviceRemoteEntity`");
        db.execSQL("DROP TABLE IF EXISTS `DeviceEntity`");
        db.execSQL("DROP TABLE IF EXISTS `DeviceComponentsEntity`");
        db.execSQL("DROP TABLE IF EXISTS `UserDeviceStatusEntity`");
        db.execSQL("DROP TABLE IF EXISTS `DeviceFunctionCrossRefEntity`");
        db.execSQL("DROP TABLE IF EXISTS `DeviceFunctionEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ResponsePatternVariableCrossRefEntity`");
        db.execSQL("DROP TABLE IF EXISTS `RequestPatternVariableCrossRefEntity`");
        db.execSQL("DROP TABLE IF EXISTS `LogEntity`");
        db.execSQL("DROP TABLE IF EXISTS `SchedulerEntity`");
        db.execSQL("DROP TABLE IF EXISTS `app_config`");
        db.execSQL("DROP TABLE IF EXISTS `province`");
        // mCallbacks is read once into a local so the loop works on one list throughout. The field
        // may be null, so it is checked before iterating.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Called once for a freshly created file after createAllTables. It only forwards the event
      // to the registered callbacks, in registration order.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs every time a connection is opened. It prepares the connection before any callback
      // sees it.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the handle in the base class field first, so the invalidation tracker set up
        // below and any callback can reach the open database through the parent.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection, so queries that observe the tables listed in
        // createInvalidationTracker are told when rows in those tables change.
        internalInitInvalidationTracker(db);
        // Callbacks run last, after foreign keys are on and tracking is ready, so anything they
        // write is enforced and observed.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Before an upgrade runs its migrations, DBUtil.dropFtsSyncTriggers removes the
      // full-text-search sync triggers that Room creates on tables.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Builds the expected layout of each table, reads the live layout with TableInfo.read, and
      // compares the two in the same order that createAllTables uses. The first table that differs
      // ends the check with a failed result whose message prints the expected and the found
      // layouts; later tables are not examined. Success is returned only when all nineteen tables
      // match, and RoomOpenHelper raises an error on a failed result instead of opening the file.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each Column gives the name, declared type, whether it is NOT NULL, its position in the
        // primary key (0 if it is not part of the key), no default value, and that it comes from
        // an entity. The key column is marked nullable here to match its INTEGER PRIMARY KEY
        // declaration without NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsRequestPatternVariableEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsRequestPatternVariableEntity.put("requestPatternVariableId", new TableInfo.Column("requestPatternVariableId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestPatternVariableEntity.put("paramName", new TableInfo.Column("paramName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestPatternVariableEntity.put("paramTitle", new TableInfo.Column("paramTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestPatternVariableEntity.put("showKey", new TableInfo.Column("showKey", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestPatternVariableEntity.put("valueIsStars", new TableInfo.Column("valueIsStars", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty foreign-key and index sets mean the live table must also have no foreign keys
        // or indices for the comparison to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRequestPatternVariableEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRequestPatternVariableEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRequestPatternVariableEntity = new TableInfo("RequestPatternVariableEntity", _columnsRequestPatternVariableEntity, _foreignKeysRequestPatternVariableEntity, _indicesRequestPatternVariableEntity);
        final TableInfo _existingRequestPatternVariableEntity = TableInfo.read(db, "RequestPatternVariableEntity");
        // equals compares the table name, the columns, the foreign keys and the indices. The
        // failure message names the table and its entity class, then prints both layouts so the
        // difference can be read off directly.
        if (!_infoRequestPatternVariableEntity.equals(_existingRequestPatternVariableEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RequestPatternVariableEntity(com.pelsalin.data.models.requestPatternVariable.RequestPatternVariableEntity).\n"
                  + " Expected:\n" + _infoRequestPatternVariableEntity + "\n"
                  + " Found:\n" + _existingRequestPatternVariableEntity);
        }
        // Fifteen columns, which also sets the map's initial capacity. cardId, trickFile and
        // provinceId are the only nullable ones, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsUserDeviceEntity = new HashMap<String, TableInfo.Column>(15);
        _columnsUserDeviceEntity.put("userDeviceId", new TableInfo.Column("userDeviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceEntity.put("deviceCode", new TableInfo.Column("deviceCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceEntity.put("userDeviceName", new TableInfo.Column("userDeviceName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceEntity.put("userDeviceDescription", new TableInfo.Column("userDeviceDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceEntity.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceEntity.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceEntity.put("encryptedPassword", new TableInfo.Column("encryptedPassword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceEntity.put("isIdentification", new TableInfo.Column("isIdentification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceEntity.put("isPartition", new TableInfo.Column("isPartition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceEntity.put("cardId", new TableInfo.Column("cardId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceEntity.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceEntity.put("trickFile", new TableInfo.Column("trickFile", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceEntity.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceEntity.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceEntity.put("provinceId", new TableInfo.Column("provinceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Each ForeignKey takes the parent table, the ON DELETE action, the ON UPDATE action, then
        // the child and parent column lists. CASCADE comes before NO ACTION because the delete
        // action is given first, although the SQL text states ON UPDATE first.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserDeviceEntity = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysUserDeviceEntity.add(new TableInfo.ForeignKey("DeviceEntity", "CASCADE", "NO ACTION", Arrays.asList("deviceCode"), Arrays.asList("deviceCode")));
        _foreignKeysUserDeviceEntity.add(new TableInfo.ForeignKey("province", "CASCADE", "NO ACTION", Arrays.asList("provinceId"), Arrays.asList("provinceId")));
        final HashSet<TableInfo.Index> _indicesUserDeviceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserDeviceEntity = new TableInfo("UserDeviceEntity", _columnsUserDeviceEntity, _foreignKeysUserDeviceEntity, _indicesUserDeviceEntity);
        final TableInfo _existingUserDeviceEntity = TableInfo.read(db, "UserDeviceEntity");
        if (!_infoUserDeviceEntity.equals(_existingUserDeviceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "UserDeviceEntity(com.pelsalin.data.models.userDevice.UserDeviceEntity).\n"
                  + " Expected:\n" + _infoUserDeviceEntity + "\n"
                  + " Found:\n" + _existingUserDeviceEntity);
        }
        // Eleven columns. requestPatternVariableId, responsePatternVariableId and functionCode are
        // the nullable ones, matching their use as optional parent references.
        final HashMap<String, TableInfo.Column> _columnsUserDeviceVariableEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsUserDeviceVariableEntity.put("variableId", new TableInfo.Column("variableId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceVariableEntity.put("requestPatternVariableId", new TableInfo.Column("requestPatternVariableId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceVariableEntity.put("responsePatternVariableId", new TableInfo.Column("responsePatternVariableId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceVariableEntity.put("logId", new TableInfo.Column("logId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceVariableEntity.put("functionCode", new TableInfo.Column("functionCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceVariableEntity.put("userDeviceId", new TableInfo.Column("userDeviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceVariableEntity.put("variableValue", new TableInfo.Column("variableValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceVariableEntity.put("user", new TableInfo.Column("user", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceVariableEntity.put("isSend", new TableInfo.Column("isSend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceVariableEntity.put("variableType", new TableInfo.Column("variableType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceVariableEntity.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Four expected foreign keys, all cascading on delete. A live table that lacks any one of
        // them, or has an extra one, fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserDeviceVariableEntity = new HashSet<TableInfo.ForeignKey>(4);
        _foreignKeysUserDeviceVariableEntity.add(new TableInfo.ForeignKey("DeviceFunctionEntity", "CASCADE", "NO ACTION", Arrays.asList("functionCode"), Arrays.asList("functionCode")));
        _foreignKeysUserDeviceVariableEntity.add(new TableInfo.ForeignKey("UserDeviceEntity", "CASCADE", "NO ACTION", Arrays.asList("userDeviceId"), Arrays.asList("userDeviceId")));
        _foreignKeysUserDeviceVariableEntity.add(new TableInfo.ForeignKey("RequestPatternVariableEntity", "CASCADE", "NO ACTION", Arrays.asList("requestPatternVariableId"), Arrays.asList("requestPatternVariableId")));
        _foreignKeysUserDeviceVariableEntity.add(new TableInfo.ForeignKey("ResponsePatternVariableEntity", "CASCADE", "NO ACTION", Arrays.asList("responsePatternVariableId"), Arrays.asList("responsePatternVariableId")));
        final HashSet<TableInfo.Index> _indicesUserDeviceVariableEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserDeviceVariableEntity = new TableInfo("UserDeviceVariableEntity", _columnsUserDeviceVariableEntity, _foreignKeysUserDeviceVariableEntity, _indicesUserDeviceVariableEntity);
        final TableInfo _existingUserDeviceVariableEntity = TableInfo.read(db, "UserDeviceVariableEntity");
        if (!_infoUserDeviceVariableEntity.equals(_existingUserDeviceVariableEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "UserDeviceVariableEntity(com.pelsalin.data.models.userDeviceVariable.UserDeviceVariableEntity).\n"
                  + " Expected:\n" + _infoUserDeviceVariableEntity + "\n"
                  + " Found:\n" + _existingUserDeviceVariableEntity);
        }
        // The key column is again marked nullable with key position 1 because of the rowid-alias
        // declaration. key and regex are required.
        final HashMap<String, TableInfo.Column> _columnsResponsePatternVariableEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsResponsePatternVariableEntity.put("responsePatternVariableId", new TableInfo.Column("responsePatternVariableId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponsePatternVariableEntity.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponsePatternVariableEntity.put("regex", new TableInfo.Column("regex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponsePatternVariableEntity.put("keyTitle", new TableInfo.Column("keyTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponsePatternVariableEntity.put("showKeyInLogs", new TableInfo.Column("showKeyInLogs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponsePatternVariableEntity.put("valueIsStars", new TableInfo.Column("valueIsStars", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResponsePatternVariableEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResponsePatternVariableEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResponsePatternVariableEntity = new TableInfo("ResponsePatternVariableEntity", _columnsResponsePatternVariableEntity, _foreignKeysResponsePatternVariableEntity, _indicesResponsePatternVariableEntity);
        final TableInfo _existingResponsePatternVariableEntity = TableInfo.read(db, "ResponsePatternVariableEntity");
        if (!_infoResponsePatternVariableEntity.equals(_existingResponsePatternVariableEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ResponsePatternVariableEntity(com.pelsalin.data.models.responsePatternVariable.ResponsePatternVariableEntity).\n"
                  + " Expected:\n" + _infoResponsePatternVariableEntity + "\n"
                  + " Found:\n" + _existingResponsePatternVariableEntity);
        }
        // Key positions follow the order in the PRIMARY KEY clause, not the column order.
        // userDeviceId is declared after relayId but has position 1 and relayId position 2,
        // matching PRIMARY KEY(`userDeviceId`, `relayId`); swapping the numbers would report a
        // mismatch.
        final HashMap<String, TableInfo.Column> _columnsUserDeviceRelayEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsUserDeviceRelayEntity.put("relayId", new TableInfo.Column("relayId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceRelayEntity.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceRelayEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceRelayEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceRelayEntity.put("user", new TableInfo.Column("user", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceRelayEntity.put("userDeviceId", new TableInfo.Column("userDeviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceRelayEntity.put("updateAt", new TableInfo.Column("updateAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserDeviceRelayEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserDeviceRelayEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserDeviceRelayEntity = new TableInfo("UserDeviceRelayEntity", _columnsUserDeviceRelayEntity, _foreignKeysUserDeviceRelayEntity, _indicesUserDeviceRelayEntity);
        final TableInfo _existingUserDeviceRelayEntity = TableInfo.read(db, "UserDeviceRelayEntity");
        if (!_infoUserDeviceRelayEntity.equals(_existingUserDeviceRelayEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "UserDeviceRelayEntity(com.pelsalin.data.models.userDeviceRelay.UserDeviceRelayEntity).\n"
                  + " Expected:\n" + _infoUserDeviceRelayEntity + "\n"
                  + " Found:\n" + _existingUserDeviceRelayEntity);
        }
        // Same key positions as the relay table: userDeviceId is 1 and relayId is 2. sendTime is
        // the only nullable column.
        final HashMap<String, TableInfo.Column> _columnsUserDeviceRelayStatusEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsUserDeviceRelayStatusEntity.put("relayId", new TableInfo.Column("relayId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceRelayStatusEntity.put("userDeviceId", new TableInfo.Column("userDeviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceRelayStatusEntity.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceRelayStatusEntity.put("sendTime", new TableInfo.Column("sendTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserDeviceRelayStatusEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserDeviceRelayStatusEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserDeviceRelayStatusEntity = new TableInfo("UserDeviceRelayStatusEntity", _columnsUserDeviceRelayStatusEntity, _foreignKeysUserDeviceRelayStatusEntity, _indicesUserDeviceRelayStatusEntity);
        final TableInfo _existingUserDeviceRelayStatusEntity = TableInfo.read(db, "UserDeviceRelayStatusEntity");
        if (!_infoUserDeviceRelayStatusEntity.equals(_existingUserDeviceRelayStatusEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "UserDeviceRelayStatusEntity(com.pelsalin.data.models.userDeviceRelay.UserDeviceRelayStatusEntity).\n"
                  + " Expected:\n" + _infoUserDeviceRelayStatusEntity + "\n"
                  + " Found:\n" + _existingUserDeviceRelayStatusEntity);
        }
        // Only id is part of the key; zoneId and userDeviceId have position 0. There are no
        // foreign keys to compare.
        final HashMap<String, TableInfo.Column> _columnsUserDeviceZoneEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsUserDeviceZoneEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceZoneEntity.put("zoneId", new TableInfo.Column("zoneId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceZoneEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceZoneEntity.put("userDeviceId", new TableInfo.Column("userDeviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserDeviceZoneEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserDeviceZoneEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserDeviceZoneEntity = new TableInfo("UserDeviceZoneEntity", _columnsUserDeviceZoneEntity, _foreignKeysUserDeviceZoneEntity, _indicesUserDeviceZoneEntity);
        final TableInfo _existingUserDeviceZoneEntity = TableInfo.read(db, "UserDeviceZoneEntity");
        if (!_infoUserDeviceZoneEntity.equals(_existingUserDeviceZoneEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "UserDeviceZoneEntity(com.pelsalin.data.models.UserDeviceZone.UserDeviceZoneEntity).\n"
                  + " Expected:\n" + _infoUserDeviceZoneEntity + "\n"
                  + " Found:\n" + _existingUserDeviceZoneEntity);
        }
        // Mirrors the zone layout, with remoteId as a required non-key integer.
        final HashMap<String, TableInfo.Column> _columnsUserDeviceRemoteEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsUserDeviceRemoteEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceRemoteEntity.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceRemoteEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceRemoteEntity.put("userDeviceId", new TableInfo.Column("userDeviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserDeviceRemoteEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserDeviceRemoteEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserDeviceRemoteEntity = new TableInfo("UserDeviceRemoteEntity", _columnsUserDeviceRemoteEntity, _foreignKeysUserDeviceRemoteEntity, _indicesUserDeviceRemoteEntity);
        final TableInfo _existingUserDeviceRemoteEntity = TableInfo.read(db, "UserDeviceRemoteEntity");
        if (!_infoUserDeviceRemoteEntity.equals(_existingUserDeviceRemoteEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "UserDeviceRemoteEntity(com.pelsalin.data.models.userDeviceRemote.UserDeviceRemoteEntity).\n"
                  + " Expected:\n" + _infoUserDeviceRemoteEntity + "\n"
                  + " Found:\n" + _existingUserDeviceRemoteEntity);
        }
        // Only deviceCode is required and in the key; the other ten columns are nullable, as in
        // the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsDeviceEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsDeviceEntity.put("deviceCode", new TableInfo.Column("deviceCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceEntity.put("descriptions", new TableInfo.Column("descriptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceEntity.put("messagePattern", new TableInfo.Column("messagePattern", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceEntity.put("handlePartition", new TableInfo.Column("handlePartition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceEntity.put("handleIdentification", new TableInfo.Column("handleIdentification", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceEntity.put("remoteCount", new TableInfo.Column("remoteCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceEntity.put("categoriesId", new TableInfo.Column("categoriesId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceEntity.put("relayCount", new TableInfo.Column("relayCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceEntity.put("zoneCount", new TableInfo.Column("zoneCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceEntity = new TableInfo("DeviceEntity", _columnsDeviceEntity, _foreignKeysDeviceEntity, _indicesDeviceEntity);
        final TableInfo _existingDeviceEntity = TableInfo.read(db, "DeviceEntity");
        if (!_infoDeviceEntity.equals(_existingDeviceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "DeviceEntity(com.pelsalin.data.models.device.DeviceEntity).\n"
                  + " Expected:\n" + _infoDeviceEntity + "\n"
                  + " Found:\n" + _existingDeviceEntity);
        }
        // id appears as a nullable INTEGER at key position 1. AUTOINCREMENT is not part of the
        // compared layout, so validation does not detect whether the live table has it.
        final HashMap<String, TableInfo.Column> _columnsDeviceComponentsEntity = new HashMap<String, TableInfo.Column>(10);
        _columnsDeviceComponentsEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceComponentsEntity.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceComponentsEntity.put("deviceCode", new TableInfo.Column("deviceCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceComponentsEntity.put("componentKey", new TableInfo.Column("componentKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceComponentsEntity.put("componentName", new TableInfo.Column("componentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceComponentsEntity.put("componentTitle", new TableInfo.Column("componentTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceComponentsEntity.put("componentDescriptions", new TableInfo.Column("componentDescriptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceComponentsEntity.put("minValue", new TableInfo.Column("minValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceComponentsEntity.put("maxValue", new TableInfo.Column("maxValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceComponentsEntity.put("stepValue", new TableInfo.Column("stepValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceComponentsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceComponentsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceComponentsEntity = new TableInfo("DeviceComponentsEntity", _columnsDeviceComponentsEntity, _foreignKeysDeviceComponentsEntity, _indicesDeviceComponentsEntity);
        final TableInfo _existingDeviceComponentsEntity = TableInfo.read(db, "DeviceComponentsEntity");
        if (!_infoDeviceComponentsEntity.equals(_existingDeviceComponentsEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "DeviceComponentsEntity(com.pelsalin.data.models.deviceComponents.DeviceComponentsEntity).\n"
                  + " Expected:\n" + _infoDeviceComponentsEntity + "\n"
                  + " Found:\n" + _existingDeviceComponentsEntity);
        }
        // Five columns with userDeviceId as the single key column; statusState is the only other
        // required column.
        final HashMap<String, TableInfo.Column> _columnsUserDeviceStatusEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsUserDeviceStatusEntity.put("userDeviceId", new TableInfo.Column("userDeviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceStatusEntity.put("statusTitle", new TableInfo.Column("statusTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceStatusEntity.put("statusState", new TableInfo.Column("statusState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceStatusEntity.put("isNewMessage", new TableInfo.Column("isNewMessage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDeviceStatusEntity.put("isDeviceApproved", new TableInfo.Column("isDeviceApproved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserDeviceStatusEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserDeviceStatusEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserDeviceStatusEntity = new TableInfo("UserDeviceStatusEntity", _columnsUserDeviceStatusEntity, _foreignKeysUserDeviceStatusEntity, _indicesUserDeviceStatusEntity);
        final TableInfo _existingUserDeviceStatusEntity = TableInfo.read(db, "UserDeviceStatusEntity");
        if (!_infoUserDeviceStatusEntity.equals(_existingUserDeviceStatusEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "UserDeviceStatusEntity(com.pelsalin.data.models.userDevice.UserDeviceStatusEntity).\n"
                  + " Expected:\n" + _infoUserDeviceStatusEntity + "\n"
                  + " Found:\n" + _existingUserDeviceStatusEntity);
        }
        // Both columns are required and form the key in the order deviceCode then functionCode.
        // There are no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsDeviceFunctionCrossRefEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsDeviceFunctionCrossRefEntity.put("deviceCode", new TableInfo.Column("deviceCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceFunctionCrossRefEntity.put("functionCode", new TableInfo.Column("functionCode", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceFunctionCrossRefEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceFunctionCrossRefEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceFunctionCrossRefEntity = new TableInfo("DeviceFunctionCrossRefEntity", _columnsDeviceFunctionCrossRefEntity, _foreignKeysDeviceFunctionCrossRefEntity, _indicesDeviceFunctionCrossRefEntity);
        final TableInfo _existingDeviceFunctionCrossRefEntity = TableInfo.read(db, "DeviceFunctionCrossRefEntity");
        if (!_infoDeviceFunctionCrossRefEntity.equals(_existingDeviceFunctionCrossRefEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "DeviceFunctionCrossRefEntity(com.pelsalin.data.models.DeviceFunctionCrossRefEntity).\n"
                  + " Expected:\n" + _infoDeviceFunctionCrossRefEntity + "\n"
                  + " Found:\n" + _existingDeviceFunctionCrossRefEntity);
        }
        // functionCode is the key. key and title are required, and the description and both
        // patterns may be null.
        final HashMap<String, TableInfo.Column> _columnsDeviceFunctionEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsDeviceFunctionEntity.put("functionCode", new TableInfo.Column("functionCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceFunctionEntity.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceFunctionEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceFunctionEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceFunctionEntity.put("requestPattern", new TableInfo.Column("requestPattern", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceFunctionEntity.put("responsePattern", new TableInfo.Column("responsePattern", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceFunctionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceFunctionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceFunctionEntity = new TableInfo("DeviceFunctionEntity", _columnsDeviceFunctionEntity, _foreignKeysDeviceFunctionEntity, _indicesDeviceFunctionEntity);
        final TableInfo _existingDeviceFunctionEntity = TableInfo.read(db, "DeviceFunctionEntity");
        if (!_infoDeviceFunctionEntity.equals(_existingDeviceFunctionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "DeviceFunctionEntity(com.pelsalin.data.models.deviceFunction.DeviceFunctionEntity).\n"
                  + " Expected:\n" + _infoDeviceFunctionEntity + "\n"
                  + " Found:\n" + _existingDeviceFunctionEntity);
        }
        // Key order is functionCode then responsePatternVariableId, following the PRIMARY KEY
        // clause.
        final HashMap<String, TableInfo.Column> _columnsResponsePatternVariableCrossRefEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsResponsePatternVariableCrossRefEntity.put("functionCode", new TableInfo.Column("functionCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponsePatternVariableCrossRefEntity.put("responsePatternVariableId", new TableInfo.Column("responsePatternVariableId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResponsePatternVariableCrossRefEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResponsePatternVariableCrossRefEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResponsePatternVariableCrossRefEntity = new TableInfo("ResponsePatternVariableCrossRefEntity", _columnsResponsePatternVariableCrossRefEntity, _foreignKeysResponsePatternVariableCrossRefEntity, _indicesResponsePatternVariableCrossRefEntity);
        final TableInfo _existingResponsePatternVariableCrossRefEntity = TableInfo.read(db, "ResponsePatternVariableCrossRefEntity");
        if (!_infoResponsePatternVariableCrossRefEntity.equals(_existingResponsePatternVariableCrossRefEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ResponsePatternVariableCrossRefEntity(com.pelsalin.data.models.ResponsePatternVariableCrossRefEntity).\n"
                  + " Expected:\n" + _infoResponsePatternVariableCrossRefEntity + "\n"
                  + " Found:\n" + _existingResponsePatternVariableCrossRefEntity);
        }
        // Key order is functionCode then requestPatternVariableId, the same shape as the response
        // join table.
        final HashMap<String, TableInfo.Column> _columnsRequestPatternVariableCrossRefEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsRequestPatternVariableCrossRefEntity.put("functionCode", new TableInfo.Column("functionCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestPatternVariableCrossRefEntity.put("requestPatternVariableId", new TableInfo.Column("requestPatternVariableId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRequestPatternVariableCrossRefEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRequestPatternVariableCrossRefEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRequestPatternVariableCrossRefEntity = new TableInfo("RequestPatternVariableCrossRefEntity", _columnsRequestPatternVariableCrossRefEntity, _foreignKeysRequestPatternVariableCrossRefEntity, _indicesRequestPatternVariableCrossRefEntity);
        final TableInfo _existingRequestPatternVariableCrossRefEntity = TableInfo.read(db, "RequestPatternVariableCrossRefEntity");
        if (!_infoRequestPatternVariableCrossRefEntity.equals(_existingRequestPatternVariableCrossRefEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RequestPatternVariableCrossRefEntity(com.pelsalin.data.models.RequestPatternVariableCrossRefEntity).\n"
                  + " Expected:\n" + _infoRequestPatternVariableCrossRefEntity + "\n"
                  + " Found:\n" + _existingRequestPatternVariableCrossRefEntity);
        }
        // Seven columns, with logId as the key. planeTextReceiveMessages, updateAt and createAt
        // are required.
        final HashMap<String, TableInfo.Column> _columnsLogEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsLogEntity.put("logId", new TableInfo.Column("logId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogEntity.put("userDeviceId", new TableInfo.Column("userDeviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogEntity.put("sendFunctionCode", new TableInfo.Column("sendFunctionCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogEntity.put("planeTextSendMessage", new TableInfo.Column("planeTextSendMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogEntity.put("planeTextReceiveMessages", new TableInfo.Column("planeTextReceiveMessages", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogEntity.put("updateAt", new TableInfo.Column("updateAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogEntity.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The second foreign key maps the child column sendFunctionCode to the parent column
        // functionCode, matching the differently named columns in the CREATE statement.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogEntity = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysLogEntity.add(new TableInfo.ForeignKey("UserDeviceEntity", "CASCADE", "NO ACTION", Arrays.asList("userDeviceId"), Arrays.asList("userDeviceId")));
        _foreignKeysLogEntity.add(new TableInfo.ForeignKey("DeviceFunctionEntity", "CASCADE", "NO ACTION", Arrays.asList("sendFunctionCode"), Arrays.asList("functionCode")));
        final HashSet<TableInfo.Index> _indicesLogEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogEntity = new TableInfo("LogEntity", _columnsLogEntity, _foreignKeysLogEntity, _indicesLogEntity);
        final TableInfo _existingLogEntity = TableInfo.read(db, "LogEntity");
        if (!_infoLogEntity.equals(_existingLogEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "LogEntity(com.pelsalin.data.models.log.LogEntity).\n"
                  + " Expected:\n" + _infoLogEntity + "\n"
                  + " Found:\n" + _existingLogEntity);
        }
        // Nine columns. The three reference columns are nullable, while the name, the repeat
        // fields and both times are required.
        final HashMap<String, TableInfo.Column> _columnsSchedulerEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsSchedulerEntity.put("schedulerId", new TableInfo.Column("schedulerId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulerEntity.put("userDeviceId", new TableInfo.Column("userDeviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulerEntity.put("functionCode", new TableInfo.Column("functionCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulerEntity.put("logId", new TableInfo.Column("logId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulerEntity.put("schedulerName", new TableInfo.Column("schedulerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulerEntity.put("repeatCount", new TableInfo.Column("repeatCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulerEntity.put("repeatInterval", new TableInfo.Column("repeatInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulerEntity.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulerEntity.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Three cascading foreign keys, pointing at the user device, function and log tables. All
        // three must be present on the live table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchedulerEntity = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysSchedulerEntity.add(new TableInfo.ForeignKey("UserDeviceEntity", "CASCADE", "NO ACTION", Arrays.asList("userDeviceId"), Arrays.asList("userDeviceId")));
        _foreignKeysSchedulerEntity.add(new TableInfo.ForeignKey("DeviceFunctionEntity", "CASCADE", "NO ACTION", Arrays.asList("functionCode"), Arrays.asList("functionCode")));
        _foreignKeysSchedulerEntity.add(new TableInfo.ForeignKey("LogEntity", "CASCADE", "NO ACTION", Arrays.asList("logId"), Arrays.asList("logId")));
        final HashSet<TableInfo.Index> _indicesSchedulerEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchedulerEntity = new TableInfo("SchedulerEntity", _columnsSchedulerEntity, _foreignKeysSchedulerEntity, _indicesSchedulerEntity);
        final TableInfo _existingSchedulerEntity = TableInfo.read(db, "SchedulerEntity");
        if (!_infoSchedulerEntity.equals(_existingSchedulerEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SchedulerEntity(com.pelsalin.data.models.scheduler.SchedulerEntity).\n"
                  + " Expected:\n" + _infoSchedulerEntity + "\n"
                  + " Found:\n" + _existingSchedulerEntity);
        }
        // key has position 1 and userDeviceId position 2, forming the composite key. id is
        // required but has position 0 because it is outside the key.
        final HashMap<String, TableInfo.Column> _columnsAppConfig = new HashMap<String, TableInfo.Column>(8);
        _columnsAppConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("keyType", new TableInfo.Column("keyType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("userDeviceId", new TableInfo.Column("userDeviceId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("keyTitle", new TableInfo.Column("keyTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("keyDescription", new TableInfo.Column("keyDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("isUpdatable", new TableInfo.Column("isUpdatable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppConfig = new TableInfo("app_config", _columnsAppConfig, _foreignKeysAppConfig, _indicesAppConfig);
        final TableInfo _existingAppConfig = TableInfo.read(db, "app_config");
        if (!_infoAppConfig.equals(_existingAppConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "app_config(com.pelsalin.data.models.appconfig.AppConfigEntity).\n"
                  + " Expected:\n" + _infoAppConfig + "\n"
                  + " Found:\n" + _existingAppConfig);
        }
        // provinceId is the key and name may be null. There are no foreign keys here, since
        // province is only ever the parent.
        final HashMap<String, TableInfo.Column> _columnsProvince = new HashMap<String, TableInfo.Column>(2);
        _columnsProvince.put("provinceId", new TableInfo.Column("provinceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvince.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProvince = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProvince = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProvince = new TableInfo("province", _columnsProvince, _foreignKeysProvince, _indicesProvince);
        final TableInfo _existingProvince = TableInfo.read(db, "province");
        if (!_infoProvince.equals(_existingProvince)) {
          return new RoomOpenHelper.ValidationResult(false, "province(com.pelsalin.data.models.province.ProvinceEntity).\n"
                  + " Expected:\n" + _infoProvince + "\n"
                  + " Found:\n" + _existingProvince);
        }
        // Reached only when all nineteen comparisons matched. The null message means there is
        // nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5022ce46120c865a0fe68d2e976dc349", "974d9c98e1ba0388193e061bf02adf99");
    // The configuration carries the context, the file name from config, and the RoomOpenHelper
    // callback. That callback is the helper's only hook, so creation, upgrade and open logic all
    // go through RoomOpenHelper and the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the database builder, so the concrete helper type is decided there
    // rather than in this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Names every table whose changes can be reported to observers. A table missing from this list
  // would change without refreshing the queries that watch it.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text-search shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RequestPatternVariableEntity","UserDeviceEntity","UserDeviceVariableEntity","ResponsePatternVariableEntity","UserDeviceRelayEntity","UserDeviceRelayStatusEntity","UserDeviceZoneEntity","UserDeviceRemoteEntity","DeviceEntity","DeviceComponentsEntity","UserDeviceStatusEntity","DeviceFunctionCrossRefEntity","DeviceFunctionEntity","ResponsePatternVariableCrossRefEntity","RequestPatternVariableCrossRefEntity","LogEntity","SchedulerEntity","app_config","province");
  }

  // Deletes every row from all nineteen tables in one transaction while keeping the tables, then
  // checkpoints the write-ahead log and compacts the file.
  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread unless the builder allowed main-thread queries, since the
    // deletes and VACUUM below can block for a long time.
    super.assertNotMainThread();
    // Asking for the writable database may itself create or migrate the file if no connection was
    // open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = true;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // Every DELETE below runs inside this one transaction, so either all tables are emptied or
      // none are.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // A DELETE without WHERE empties the table. With foreign keys on, cascades from parent
      // deletes may already have removed child rows before that child table's own DELETE runs,
      // which then finds fewer rows.
      _db.execSQL("DELETE FROM `RequestPatternVariableEntity`");
      // Deleting the user devices cascades to their variable, log and scheduler rows at this
      // point, before those tables' own DELETE statements run.
      _db.execSQL("DELETE FROM `UserDeviceEntity`");
      _db.execSQL("DELETE FROM `UserDeviceVariableEntity`");
      _db.execSQL("DELETE FROM `ResponsePatternVariableEntity`");
      _db.execSQL("DELETE FROM `UserDeviceRelayEntity`");
      _db.execSQL("DELETE FROM `UserDeviceRelayStatusEntity`");
      _db.execSQL("DELETE FROM `UserDeviceZoneEntity`");
      _db.execSQL("DELETE FROM `UserDeviceRemoteEntity`");
      _db.execSQL("DELETE FROM `DeviceEntity`");
      // Emptying this table does not reset its AUTOINCREMENT counter in sqlite_sequence, so ids
      // issued after a clear continue above the highest id ever used.
      _db.execSQL("DELETE FROM `DeviceComponentsEntity`");
      _db.execSQL("DELETE FROM `UserDeviceStatusEntity`");
      _db.execSQL("DELETE FROM `DeviceFunctionCrossRefEntity`");
      _db.execSQL("DELETE FROM `DeviceFunctionEntity`");
      _db.execSQL("DELETE FROM `ResponsePatternVariableCrossRefEntity`");
      _db.execSQL("DELETE FROM `RequestPatternVariableCrossRefEntity`");
      _db.execSQL("DELETE FROM `LogEntity`");
      _db.execSQL("DELETE FROM `SchedulerEntity`");
      _db.execSQL("DELETE FROM `app_config`");
      _db.execSQL("DELETE FROM `province`");
      // Marks the transaction as successful. If any DELETE throws first, this line is skipped and
      // endTransaction rolls back, leaving all tables as they were.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not a delete failed, and commits or rolls back depending on whether
      // success was marked.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Forces a full checkpoint so that pages changed in the write-ahead log are written back
      // into the main file. The cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's own transaction
      // still surrounds this call. Otherwise it rebuilds the file and gives the freed space back
      // to the file system.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each of the sixteen DAO interfaces to the converter classes its implementation reports as
  // needed. The base class uses the map to check that every one of those converters was supplied
  // to the builder.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SchedulerDao.class, SchedulerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceDao.class, DeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDeviceDao.class, UserDeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDeviceStatusDao.class, UserDeviceStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDeviceVariableDao.class, UserDeviceVariableDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LogDao.class, LogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FunctionDao.class, FunctionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RequestPatternVariableDao.class, RequestPatternVariableDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ResponsePatternVariableDao.class, ResponsePatternVariableDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDeviceRelayDao.class, UserDeviceRelayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDeviceZoneDao.class, UserDeviceZoneDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDeviceRemoteDao.class, UserDeviceRemoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppConfigDao.class, AppConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDeviceRelayStatusDao.class, UserDeviceRelayStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceComponentsDao.class, DeviceComponentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProvinceDao.class, ProvinceDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set because this database declares no auto-migration spec classes to
  // instantiate.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so this class contributes no automatic migrations, and any schema
  // version change must be handled by whatever the builder provides.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Lazy creation with double-checked locking. The unlocked read returns the cached instance once
  // it exists; otherwise the lock on this database object is taken and the field is checked again,
  // so two threads racing on first use still get one instance. The new DAO is given this database,
  // so all of its queries run against these tables.
  @Override
  public SchedulerDao getSchedulerDao() {
    if (_schedulerDao != null) {
      return _schedulerDao;
    } else {
      // All sixteen getters lock on the same object, so first calls to different getters briefly
      // wait for each other. Later calls never take the lock.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the instance
        // between the first read and getting the lock.
        if(_schedulerDao == null) {
          // The volatile write happens only after the constructor finishes, so threads on the fast
          // path never see a partly built object.
          _schedulerDao = new SchedulerDao_Impl(this);
        }
        return _schedulerDao;
      }
    }
  }

  // Same lazy, locked creation as getSchedulerDao; the DeviceDao implementation is built at most
  // once per database object.
  @Override
  public DeviceDao getDeviceDao() {
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized(this) {
        if(_deviceDao == null) {
          _deviceDao = new DeviceDao_Impl(this);
        }
        return _deviceDao;
      }
    }
  }

  // Creates the UserDeviceDao implementation on first use under the shared lock and returns the
  // cached one afterwards.
  @Override
  public UserDeviceDao getUserDeviceDao() {
    if (_userDeviceDao != null) {
      return _userDeviceDao;
    } else {
      synchronized(this) {
        if(_userDeviceDao == null) {
          _userDeviceDao = new UserDeviceDao_Impl(this);
        }
        return _userDeviceDao;
      }
    }
  }

  // Same pattern for the user device status DAO; every caller receives the same instance for the
  // life of this database object.
  @Override
  public UserDeviceStatusDao getUserDeviceStatusDao() {
    if (_userDeviceStatusDao != null) {
      return _userDeviceStatusDao;
    } else {
      synchronized(this) {
        if(_userDeviceStatusDao == null) {
          _userDeviceStatusDao = new UserDeviceStatusDao_Impl(this);
        }
        return _userDeviceStatusDao;
      }
    }
  }

  // Same pattern for the variable DAO, bound to this database when first requested.
  @Override
  public UserDeviceVariableDao getUserDeviceVariableDao() {
    if (_userDeviceVariableDao != null) {
      return _userDeviceVariableDao;
    } else {
      synchronized(this) {
        if(_userDeviceVariableDao == null) {
          _userDeviceVariableDao = new UserDeviceVariableDao_Impl(this);
        }
        return _userDeviceVariableDao;
      }
    }
  }

  // Same pattern for the log DAO; the null check outside the lock keeps repeated calls cheap.
  @Override
  public LogDao getLogDao() {
    if (_logDao != null) {
      return _logDao;
    } else {
      synchronized(this) {
        if(_logDao == null) {
          _logDao = new LogDao_Impl(this);
        }
        return _logDao;
      }
    }
  }

  // Same pattern for the function DAO, built once and then shared by all threads.
  @Override
  public FunctionDao getFunctionDao() {
    if (_functionDao != null) {
      return _functionDao;
    } else {
      synchronized(this) {
        if(_functionDao == null) {
          _functionDao = new FunctionDao_Impl(this);
        }
        return _functionDao;
      }
    }
  }

  // Same pattern for the request pattern variable DAO.
  @Override
  public RequestPatternVariableDao getRequestPatternVariableDao() {
    if (_requestPatternVariableDao != null) {
      return _requestPatternVariableDao;
    } else {
      synchronized(this) {
        if(_requestPatternVariableDao == null) {
          _requestPatternVariableDao = new RequestPatternVariableDao_Impl(this);
        }
        return _requestPatternVariableDao;
      }
    }
  }

  // Same pattern for the response pattern variable DAO.
  @Override
  public ResponsePatternVariableDao getResponsePatternVariableDao() {
    if (_responsePatternVariableDao != null) {
      return _responsePatternVariableDao;
    } else {
      synchronized(this) {
        if(_responsePatternVariableDao == null) {
          _responsePatternVariableDao = new ResponsePatternVariableDao_Impl(this);
        }
        return _responsePatternVariableDao;
      }
    }
  }

  // Same pattern for the relay DAO; concurrent first calls produce one instance because of the
  // recheck under the lock.
  @Override
  public UserDeviceRelayDao getUserDeviceRelayDao() {
    if (_userDeviceRelayDao != null) {
      return _userDeviceRelayDao;
    } else {
      synchronized(this) {
        if(_userDeviceRelayDao == null) {
          _userDeviceRelayDao = new UserDeviceRelayDao_Impl(this);
        }
        return _userDeviceRelayDao;
      }
    }
  }

  // Same pattern for the zone DAO.
  @Override
  public UserDeviceZoneDao getUserDeviceZoneDao() {
    if (_userDeviceZoneDao != null) {
      return _userDeviceZoneDao;
    } else {
      synchronized(this) {
        if(_userDeviceZoneDao == null) {
          _userDeviceZoneDao = new UserDeviceZoneDao_Impl(this);
        }
        return _userDeviceZoneDao;
      }
    }
  }

  // Same pattern for the remote DAO.
  @Override
  public UserDeviceRemoteDao getUserDeviceRemoteDao() {
    if (_userDeviceRemoteDao != null) {
      return _userDeviceRemoteDao;
    } else {
      synchronized(this) {
        if(_userDeviceRemoteDao == null) {
          _userDeviceRemoteDao = new UserDeviceRemoteDao_Impl(this);
        }
        return _userDeviceRemoteDao;
      }
    }
  }

  // Same pattern for the app config DAO, bound to this database on first request.
  @Override
  public AppConfigDao getAppConfigDao() {
    if (_appConfigDao != null) {
      return _appConfigDao;
    } else {
      synchronized(this) {
        if(_appConfigDao == null) {
          _appConfigDao = new AppConfigDao_Impl(this);
        }
        return _appConfigDao;
      }
    }
  }

  // Same pattern for the relay status DAO.
  @Override
  public UserDeviceRelayStatusDao getUserDeviceRelayStatusDao() {
    if (_userDeviceRelayStatusDao != null) {
      return _userDeviceRelayStatusDao;
    } else {
      synchronized(this) {
        if(_userDeviceRelayStatusDao == null) {
          _userDeviceRelayStatusDao = new UserDeviceRelayStatusDao_Impl(this);
        }
        return _userDeviceRelayStatusDao;
      }
    }
  }

  // Same pattern for the device components DAO.
  @Override
  public DeviceComponentsDao getDeviceComponentsDao() {
    if (_deviceComponentsDao != null) {
      return _deviceComponentsDao;
    } else {
      synchronized(this) {
        if(_deviceComponentsDao == null) {
          _deviceComponentsDao = new DeviceComponentsDao_Impl(this);
        }
        return _deviceComponentsDao;
      }
    }
  }

  // Same pattern for the province DAO, the last of the sixteen cached instances.
  @Override
  public ProvinceDao getProvinceDao() {
    if (_provinceDao != null) {
      return _provinceDao;
    } else {
      synchronized(this) {
        if(_provinceDao == null) {
          _provinceDao = new ProvinceDao_Impl(this);
        }
        return _provinceDao;
      }
    }
  }
}

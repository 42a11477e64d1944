/*
 * Persists device models, their functions, request and response pattern variables and the link
 * rows between them. It reads devices back either alone or with their functions and user devices
 * attached. The insert methods use INSERT OR REPLACE adapters and the update methods use upsert
 * adapters. Every single-statement write goes through __write and every read through __read, and
 * each wraps its work in one transaction. Reads that attach relations run two more queries per
 * device inside that same transaction. The two composite methods run DeviceDao's own bodies inside
 * withTransaction, so their many calls form one unit. Shared bind helpers keep the insert, update
 * and upsert statements for an entity on the same column order.
 */
package com.pelsalin.data.dataSource.local.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelsalin.data.converter.Converters;
import com.pelsalin.data.models.DeviceFunctionCrossRefEntity;
import com.pelsalin.data.models.RequestPatternVariableCrossRefEntity;
import com.pelsalin.data.models.ResponsePatternVariableCrossRefEntity;
import com.pelsalin.data.models.device.DeviceEntity;
import com.pelsalin.data.models.device.DeviceWithFunctionsAndUserDevices;
import com.pelsalin.data.models.deviceFunction.DeviceFunctionEntity;
import com.pelsalin.data.models.requestPatternVariable.RequestPatternVariableEntity;
import com.pelsalin.data.models.userDevice.UserDeviceEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDao_Impl implements DeviceDao {
  private final RoomDatabase __db;

  // Inserting a device whose deviceCode is already stored deletes that row and writes the new one,
  // unlike the upsert adapters further down.
  private final EntityInsertionAdapter<DeviceEntity> __insertionAdapterOfDeviceEntity;

  private final EntityInsertionAdapter<DeviceFunctionEntity> __insertionAdapterOfDeviceFunctionEntity;

  private final EntityInsertionAdapter<DeviceFunctionCrossRefEntity> __insertionAdapterOfDeviceFunctionCrossRefEntity;

  // No method here calls the update adapters directly. Each one serves only as the fallback half
  // of an upsert adapter.
  private final EntityDeletionOrUpdateAdapter<DeviceEntity> __updateAdapterOfDeviceEntity;

  private final EntityDeletionOrUpdateAdapter<DeviceFunctionCrossRefEntity> __updateAdapterOfDeviceFunctionCrossRefEntity;

  private final EntityDeletionOrUpdateAdapter<DeviceFunctionEntity> __updateAdapterOfDeviceFunctionEntity;

  // Each upsert adapter pairs a plain INSERT with the matching update, and it handles a list one
  // entity at a time.
  private final EntityUpsertionAdapter<DeviceEntity> __upsertionAdapterOfDeviceEntity;

  private final EntityUpsertionAdapter<DeviceFunctionCrossRefEntity> __upsertionAdapterOfDeviceFunctionCrossRefEntity;

  private final EntityUpsertionAdapter<DeviceFunctionEntity> __upsertionAdapterOfDeviceFunctionEntity;

  private final EntityUpsertionAdapter<RequestPatternVariableEntity> __upsertionAdapterOfRequestPatternVariableEntity;

  private final EntityUpsertionAdapter<ResponsePatternVariableCrossRefEntity> __upsertionAdapterOfResponsePatternVariableCrossRefEntity;

  private final EntityUpsertionAdapter<RequestPatternVariableCrossRefEntity> __upsertionAdapterOfRequestPatternVariableCrossRefEntity;

  // Converters is used to turn the stored createAt millis back into a Date when user devices are
  // read.
  private final Converters __converters = new Converters();

  public DeviceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceEntity = new EntityInsertionAdapter<DeviceEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 1 to 11 follow the order __bindDevice fills them, so changing this column
        // list means changing that helper too.
        return "INSERT OR REPLACE INTO `DeviceEntity` (`deviceCode`,`descriptions`,`messagePattern`,`name`,`title`,`handlePartition`,`handleIdentification`,`remoteCount`,`categoriesId`,`relayCount`,`zoneCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeviceEntity entity) {
        __bindDevice(statement, entity);
      }
    };
    this.__insertionAdapterOfDeviceFunctionEntity = new EntityInsertionAdapter<DeviceFunctionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `DeviceFunctionEntity` (`functionCode`,`key`,`title`,`description`,`requestPattern`,`responsePattern`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeviceFunctionEntity entity) {
        __bindFunction(statement, entity);
      }
    };
    this.__insertionAdapterOfDeviceFunctionCrossRefEntity = new EntityInsertionAdapter<DeviceFunctionCrossRefEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A link row ties one deviceCode to one functionCode, and both are bound as non-null
        // strings.
        return "INSERT OR REPLACE INTO `DeviceFunctionCrossRefEntity` (`deviceCode`,`functionCode`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeviceFunctionCrossRefEntity entity) {
        statement.bindString(1, entity.getDeviceCode());
        statement.bindString(2, entity.getFunctionCode());
      }
    };
    this.__updateAdapterOfDeviceEntity = new EntityDeletionOrUpdateAdapter<DeviceEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT fails the statement on a constraint clash, which makes the surrounding
        // transaction roll back. Placeholder 12 repeats deviceCode for the WHERE clause.
        return "UPDATE OR ABORT `DeviceEntity` SET `deviceCode` = ?,`descriptions` = ?,`messagePattern` = ?,`name` = ?,`title` = ?,`handlePartition` = ?,`handleIdentification` = ?,`remoteCount` = ?,`categoriesId` = ?,`relayCount` = ?,`zoneCount` = ? WHERE `deviceCode` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeviceEntity entity) {
        __bindDevice(statement, entity);
        // Updating device "D1" binds "D1" at 1 and again at 12, so only the row already stored
        // under "D1" changes.
        statement.bindString(12, entity.getDeviceCode());
      }
    };
    this.__updateAdapterOfDeviceFunctionCrossRefEntity = new EntityDeletionOrUpdateAdapter<DeviceFunctionCrossRefEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The row is matched on the same pair it sets, so when the link already exists the update
        // leaves it as it is and the upsert ends without adding a second copy.
        return "UPDATE OR ABORT `DeviceFunctionCrossRefEntity` SET `deviceCode` = ?,`functionCode` = ? WHERE `deviceCode` = ? AND `functionCode` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeviceFunctionCrossRefEntity entity) {
        statement.bindString(1, entity.getDeviceCode());
        statement.bindString(2, entity.getFunctionCode());
        statement.bindString(3, entity.getDeviceCode());
        statement.bindString(4, entity.getFunctionCode());
      }
    };
    this.__updateAdapterOfDeviceFunctionEntity = new EntityDeletionOrUpdateAdapter<DeviceFunctionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `DeviceFunctionEntity` SET `functionCode` = ?,`key` = ?,`title` = ?,`description` = ?,`requestPattern` = ?,`responsePattern` = ? WHERE `functionCode` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeviceFunctionEntity entity) {
        __bindFunction(statement, entity);
        // Placeholder 7 repeats functionCode for the WHERE clause, after the six columns from
        // __bindFunction.
        statement.bindString(7, entity.getFunctionCode());
      }
    };
    // The updates are upserts: a plain INSERT, and on a key clash the UPDATE above, so rows new to
    // the phone are added and existing ones change in place. (INSERT OR REPLACE would delete the
    // old row first, and the ON DELETE CASCADE keys would take the user's devices and logs with it.)
    this.__upsertionAdapterOfDeviceEntity = new EntityUpsertionAdapter<DeviceEntity>(new EntityInsertionAdapter<DeviceEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `DeviceEntity` (`deviceCode`,`descriptions`,`messagePattern`,`name`,`title`,`handlePartition`,`handleIdentification`,`remoteCount`,`categoriesId`,`relayCount`,`zoneCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeviceEntity entity) {
        __bindDevice(statement, entity);
      }
    }, __updateAdapterOfDeviceEntity);
    this.__upsertionAdapterOfDeviceFunctionCrossRefEntity = new EntityUpsertionAdapter<DeviceFunctionCrossRefEntity>(new EntityInsertionAdapter<DeviceFunctionCrossRefEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `DeviceFunctionCrossRefEntity` (`deviceCode`,`functionCode`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeviceFunctionCrossRefEntity entity) {
        statement.bindString(1, entity.getDeviceCode());
        statement.bindString(2, entity.getFunctionCode());
      }
    }, __updateAdapterOfDeviceFunctionCrossRefEntity);
    this.__upsertionAdapterOfDeviceFunctionEntity = new EntityUpsertionAdapter<DeviceFunctionEntity>(new EntityInsertionAdapter<DeviceFunctionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `DeviceFunctionEntity` (`functionCode`,`key`,`title`,`description`,`requestPattern`,`responsePattern`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeviceFunctionEntity entity) {
        __bindFunction(statement, entity);
      }
    }, __updateAdapterOfDeviceFunctionEntity);
    this.__upsertionAdapterOfRequestPatternVariableEntity = new EntityUpsertionAdapter<RequestPatternVariableEntity>(new EntityInsertionAdapter<RequestPatternVariableEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `RequestPatternVariableEntity` (`requestPatternVariableId`,`paramName`,`paramTitle`,`showKey`,`valueIsStars`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RequestPatternVariableEntity entity) {
        __bindRequestPatternVariable(statement, entity);
      }
    }, new EntityDeletionOrUpdateAdapter<RequestPatternVariableEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `RequestPatternVariableEntity` SET `requestPatternVariableId` = ?,`paramName` = ?,`paramTitle` = ?,`showKey` = ?,`valueIsStars` = ? WHERE `requestPatternVariableId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RequestPatternVariableEntity entity) {
        __bindRequestPatternVariable(statement, entity);
        // If the id is null, the WHERE clause compares against NULL and matches no row, so this
        // update changes nothing.
        __bindNullableLong(statement, 6, entity.getRequestPatternVariableId());
      }
    });
    this.__upsertionAdapterOfResponsePatternVariableCrossRefEntity = new EntityUpsertionAdapter<ResponsePatternVariableCrossRefEntity>(new EntityInsertionAdapter<ResponsePatternVariableCrossRefEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `ResponsePatternVariableCrossRefEntity` (`functionCode`,`responsePatternVariableId`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ResponsePatternVariableCrossRefEntity entity) {
        statement.bindString(1, entity.getFunctionCode());
        statement.bindLong(2, entity.getResponsePatternVariableId());
      }
    }, new EntityDeletionOrUpdateAdapter<ResponsePatternVariableCrossRefEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // As with the device-function links, the row is matched on the pair it sets, so an
        // existing link is kept as it is.
        return "UPDATE OR ABORT `ResponsePatternVariableCrossRefEntity` SET `functionCode` = ?,`responsePatternVariableId` = ? WHERE `functionCode` = ? AND `responsePatternVariableId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ResponsePatternVariableCrossRefEntity entity) {
        statement.bindString(1, entity.getFunctionCode());
        statement.bindLong(2, entity.getResponsePatternVariableId());
        statement.bindString(3, entity.getFunctionCode());
        statement.bindLong(4, entity.getResponsePatternVariableId());
      }
    });
    this.__upsertionAdapterOfRequestPatternVariableCrossRefEntity = new EntityUpsertionAdapter<RequestPatternVariableCrossRefEntity>(new EntityInsertionAdapter<RequestPatternVariableCrossRefEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `RequestPatternVariableCrossRefEntity` (`functionCode`,`requestPatternVariableId`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RequestPatternVariableCrossRefEntity entity) {
        statement.bindString(1, entity.getFunctionCode());
        statement.bindLong(2, entity.getRequestPatternVariableId());
      }
    }, new EntityDeletionOrUpdateAdapter<RequestPatternVariableCrossRefEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `RequestPatternVariableCrossRefEntity` SET `functionCode` = ?,`requestPatternVariableId` = ? WHERE `functionCode` = ? AND `requestPatternVariableId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RequestPatternVariableCrossRefEntity entity) {
        statement.bindString(1, entity.getFunctionCode());
        statement.bindLong(2, entity.getRequestPatternVariableId());
        statement.bindString(3, entity.getFunctionCode());
        statement.bindLong(4, entity.getRequestPatternVariableId());
      }
    });
  }

  // Binds SQL NULL for a null string and the string otherwise, so a nullable column passed through
  // here never reaches bindString with null.
  private static void __bindNullableString(@NonNull final SupportSQLiteStatement statement,
      final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  // Takes an Integer so both counts and the 1, 0 or null form of a Boolean can pass through, and
  // widens the value to long.
  private static void __bindNullableLong(@NonNull final SupportSQLiteStatement statement,
      final int index, final Integer value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindLong(index, value);
    }
  }

  // The insert, update and upsert statements of DeviceEntity all use this, so all three see
  // columns 1 to 11 in the same order. deviceCode is bound without a null check.
  private static void __bindDevice(@NonNull final SupportSQLiteStatement statement,
      @NonNull final DeviceEntity entity) {
    statement.bindString(1, entity.getDeviceCode());
    __bindNullableString(statement, 2, entity.getDescriptions());
    __bindNullableString(statement, 3, entity.getMessagePattern());
    __bindNullableString(statement, 4, entity.getName());
    __bindNullableString(statement, 5, entity.getTitle());
    // Nullable booleans keep three states: null is bound as NULL, true as 1 and false as 0.
    // __readDevices reverses this.
    final Boolean _tmp = entity.getHandlePartition();
    __bindNullableLong(statement, 6, _tmp == null ? null : (_tmp ? 1 : 0));
    final Boolean _tmp_1 = entity.getHandleIdentification();
    __bindNullableLong(statement, 7, _tmp_1 == null ? null : (_tmp_1 ? 1 : 0));
    __bindNullableLong(statement, 8, entity.getRemoteCount());
    __bindNullableLong(statement, 9, entity.getCategoriesId());
    __bindNullableLong(statement, 10, entity.getRelayCount());
    __bindNullableLong(statement, 11, entity.getZoneCount());
  }

  private static void __bindRequestPatternVariable(@NonNull final SupportSQLiteStatement statement,
      @NonNull final RequestPatternVariableEntity entity) {
    __bindNullableLong(statement, 1, entity.getRequestPatternVariableId());
    __bindNullableString(statement, 2, entity.getParamName());
    __bindNullableString(statement, 3, entity.getParamTitle());
    // showKey and valueIsStars are non-null booleans, stored as 1 or 0.
    statement.bindLong(4, entity.getShowKey() ? 1 : 0);
    statement.bindLong(5, entity.getValueIsStars() ? 1 : 0);
  }

  private static void __bindFunction(@NonNull final SupportSQLiteStatement statement,
      @NonNull final DeviceFunctionEntity entity) {
    // functionCode, key and title are bound without null checks, while the other three may be
    // null.
    statement.bindString(1, entity.getFunctionCode());
    statement.bindString(2, entity.getKey());
    statement.bindString(3, entity.getTitle());
    __bindNullableString(statement, 4, entity.getDescription());
    __bindNullableString(statement, 5, entity.getRequestPattern());
    __bindNullableString(statement, 6, entity.getResponsePattern());
  }

  // Runs body inside one write transaction on Room's executor. If body throws, the success mark is
  // skipped and endTransaction rolls back everything body wrote.
  private Object __write(final Callable<Unit> body, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          body.call();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertDevice(final DeviceEntity deviceEntity,
      final Continuation<? super Unit> $completion) {
    // This goes through INSERT OR REPLACE, whereas updateDevice goes through the upsert.
    return __write(() -> { __insertionAdapterOfDeviceEntity.insert(deviceEntity); return Unit.INSTANCE; }, $completion);
  }

  @Override
  public Object insertDevice(final List<DeviceEntity> deviceEntities,
      final Continuation<? super Unit> $completion) {
    // All devices in the list share one transaction, so one failure keeps none of them.
    return __write(() -> { __insertionAdapterOfDeviceEntity.insert(deviceEntities); return Unit.INSTANCE; }, $completion);
  }

  @Override
  public Object insertFunctions(final List<DeviceFunctionEntity> functionEntities,
      final Continuation<? super Unit> $completion) {
    return __write(() -> { __insertionAdapterOfDeviceFunctionEntity.insert(functionEntities); return Unit.INSTANCE; }, $completion);
  }

  @Override
  public Object insertDeviceAndFunctions(final DeviceFunctionCrossRefEntity deviceEntity,
      final Continuation<? super Unit> $completion) {
    return __write(() -> { __insertionAdapterOfDeviceFunctionCrossRefEntity.insert(deviceEntity); return Unit.INSTANCE; }, $completion);
  }

  @Override
  public Object updateDevice(final DeviceEntity deviceEntity,
      final Continuation<? super Unit> $completion) {
    // If "D1" is new, it is inserted. If it is already stored, the INSERT fails on the key and the
    // UPDATE rewrites "D1" in place.
    return __write(() -> { __upsertionAdapterOfDeviceEntity.upsert(deviceEntity); return Unit.INSTANCE; }, $completion);
  }

  @Override
  public Object updateDeviceAndFunctions(final DeviceFunctionCrossRefEntity deviceEntity,
      final Continuation<? super Unit> $completion) {
    return __write(() -> { __upsertionAdapterOfDeviceFunctionCrossRefEntity.upsert(deviceEntity); return Unit.INSTANCE; }, $completion);
  }

  @Override
  public Object updateFunctions(final List<DeviceFunctionEntity> functionEntities,
      final Continuation<? super Unit> $completion) {
    // Each function in the list is upserted on its own, but all of them share the transaction
    // opened by __write.
    return __write(() -> { __upsertionAdapterOfDeviceFunctionEntity.upsert(functionEntities); return Unit.INSTANCE; }, $completion);
  }

  @Override
  public Object updateRequestPatternVariables(
      final List<RequestPatternVariableEntity> requestPatternVariables,
      final Continuation<? super Unit> $completion) {
    return __write(() -> { __upsertionAdapterOfRequestPatternVariableEntity.upsert(requestPatternVariables); return Unit.INSTANCE; }, $completion);
  }

  @Override
  public Object updateResponsePatternVariableCrossRefs(
      final List<ResponsePatternVariableCrossRefEntity> crossRefs,
      final Continuation<? super Unit> $completion) {
    return __write(() -> { __upsertionAdapterOfResponsePatternVariableCrossRefEntity.upsert(crossRefs); return Unit.INSTANCE; }, $completion);
  }

  @Override
  public Object updateRequestPatternVariableCrossRefs(
      final List<RequestPatternVariableCrossRefEntity> crossRefs,
      final Continuation<? super Unit> $completion) {
    return __write(() -> { __upsertionAdapterOfRequestPatternVariableCrossRefEntity.upsert(crossRefs); return Unit.INSTANCE; }, $completion);
  }

  @Override
  public Object insertDevicesAndFunctionsAndPatternVariable(
      final DeviceWithFunctionsAndUserDevices device,
      final Continuation<? super Unit> $completion) {
    // The body DeviceDao declares for this method runs inside withTransaction, so the writes it
    // makes through this DAO commit together or roll back together if it throws.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> DeviceDao.DefaultImpls.insertDevicesAndFunctionsAndPatternVariable(DeviceDao_Impl.this, device, __cont), $completion);
  }

  @Override
  public Object updateDevicesAndFunctions(final List<DeviceWithFunctionsAndUserDevices> devices,
      final Continuation<? super Unit> $completion) {
    // This follows the same pattern as the method above, for a whole list of devices in one
    // transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> DeviceDao.DefaultImpls.updateDevicesAndFunctions(DeviceDao_Impl.this, devices, __cont), $completion);
  }

  @Override
  public Object getDevices(final Continuation<? super List<DeviceEntity>> $completion) {
    final String _sql = "SELECT * FROM DeviceEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __read(_statement, new CursorReader<List<DeviceEntity>>() {
      @Override
      public List<DeviceEntity> read(final Cursor _cursor) {
        // Only bare device rows are returned; their functions and user devices are not loaded.
        return __readDevices(_cursor);
      }
    }, $completion);
  }

  @Override
  public Object getDeviceByCode(final String deviceCode,
      final Continuation<? super DeviceWithFunctionsAndUserDevices> $completion) {
    final String _sql = "SELECT * FROM DeviceEntity WHERE deviceCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, deviceCode);
    return __read(_statement, new CursorReader<DeviceWithFunctionsAndUserDevices>() {
      @Override
      public DeviceWithFunctionsAndUserDevices read(final Cursor _cursor) {
        // Only the first device is kept, and with no row for the code the result is null.
        final List<DeviceWithFunctionsAndUserDevices> _list = __withRelations(__readDevices(_cursor));
        return _list.isEmpty() ? null : _list.get(0);
      }
    }, $completion);
  }

  @Override
  public Object getDevicesAndFunctions(
      final Continuation<? super List<DeviceWithFunctionsAndUserDevices>> $completion) {
    final String _sql = "SELECT * FROM DeviceEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __read(_statement, new CursorReader<List<DeviceWithFunctionsAndUserDevices>>() {
      @Override
      public List<DeviceWithFunctionsAndUserDevices> read(final Cursor _cursor) {
        return __withRelations(__readDevices(_cursor));
      }
    }, $completion);
  }

  @Override
  public Object getDeviceWithUserDeviceByCode(final String deviceCode,
      final Continuation<? super DeviceWithFunctionsAndUserDevices> $completion) {
    // The argument is the user device's id; the result is the device model it uses.
    final String _sql = "SELECT DeviceEntity.* FROM DeviceEntity INNER JOIN UserDeviceEntity ON UserDeviceEntity.deviceCode = DeviceEntity.deviceCode WHERE UserDeviceEntity.userDeviceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, deviceCode);
    return __read(_statement, new CursorReader<DeviceWithFunctionsAndUserDevices>() {
      @Override
      public DeviceWithFunctionsAndUserDevices read(final Cursor _cursor) {
        final List<DeviceWithFunctionsAndUserDevices> _list = __withRelations(__readDevices(_cursor));
        // The join can return the device once for each matching user device row. Only the first is
        // kept, and null comes back when the id matches nothing.
        return _list.isEmpty() ? null : _list.get(0);
      }
    }, $completion);
  }

  @Override
  public Object getZoneCountByDeviceCode(final String deviceCode,
      final Continuation<? super Integer> $completion) {
    // A device stored with zoneCount 8 returns 8.
    return __count("SELECT zoneCount FROM DeviceEntity WHERE deviceCode = ?", deviceCode, $completion);
  }

  @Override
  public Object getRemoteCount(final String deviceCode,
      final Continuation<? super Integer> $completion) {
    return __count("SELECT remoteCount FROM DeviceEntity WHERE deviceCode = ?", deviceCode, $completion);
  }

  @Override
  public Object getRelayCount(final String deviceCode,
      final Continuation<? super Integer> $completion) {
    return __count("SELECT relayCount FROM DeviceEntity WHERE deviceCode = ?", deviceCode, $completion);
  }

  @Override
  public Object deviceHasFunction(final String userDeviceId, final String functionKey,
      final Continuation<? super Boolean> $completion) {
    // Callers pass a user device id and a function key or code; the function must belong to the
    // device model of that user device.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM UserDeviceEntity INNER JOIN DeviceFunctionCrossRefEntity ON DeviceFunctionCrossRefEntity.deviceCode = UserDeviceEntity.deviceCode INNER JOIN DeviceFunctionEntity ON DeviceFunctionEntity.functionCode = DeviceFunctionCrossRefEntity.functionCode WHERE UserDeviceEntity.userDeviceId = ? AND (DeviceFunctionEntity.`key` = ? OR DeviceFunctionEntity.functionCode = ?) LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindString(1, userDeviceId);
    _statement.bindString(2, functionKey);
    // The same argument fills placeholders 2 and 3 so that it can match either the key column or
    // the functionCode column.
    _statement.bindString(3, functionKey);
    return __read(_statement, new CursorReader<Boolean>() {
      @Override
      public Boolean read(final Cursor _cursor) {
        // EXISTS yields one row holding 1 or 0, so this is true only when a match was found.
        return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
      }
    }, $completion);
  }

  private Object __count(final String _sql, final String deviceCode,
      final Continuation<? super Integer> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, deviceCode);
    return __read(_statement, new CursorReader<Integer>() {
      @Override
      public Integer read(final Cursor _cursor) {
        // A missing device or a NULL count reads as 0.
        if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
          return _cursor.getInt(0);
        }
        return 0;
      }
    }, $completion);
  }

  // Each read method says here how to turn its cursor into a result, while __read handles the
  // transaction, the cursor and the query's lifetime.
  private interface CursorReader<T> {
    T read(Cursor cursor);
  }

  private <T> Object __read(final RoomSQLiteQuery _statement, final CursorReader<T> reader,
      final Continuation<? super T> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Each read runs inside a transaction, so the main query and the per-device queries made by
    // __withRelations see the same state of the tables. The signal cancels the query when the
    // coroutine is cancelled.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<T>() {
      @Override
      public T call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
          try {
            // reader.read runs inside the transaction, and that is where __withRelations makes its
            // extra queries.
            final T _result = reader.read(_cursor);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the query released before the transaction ends, even when
            // read throws, so each query object serves one call only.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Issues two queries per device, one for functions and one for user devices, so 3 devices mean 6
  // queries after the first, all inside the caller's transaction.
  private List<DeviceWithFunctionsAndUserDevices> __withRelations(
      final List<DeviceEntity> devices) {
    final List<DeviceWithFunctionsAndUserDevices> _result = new ArrayList<DeviceWithFunctionsAndUserDevices>(devices.size());
    for (DeviceEntity _device : devices) {
      _result.add(new DeviceWithFunctionsAndUserDevices(_device, __fetchFunctions(_device.getDeviceCode()), __fetchUserDevices(_device.getDeviceCode())));
    }
    return _result;
  }

  private List<DeviceFunctionEntity> __fetchFunctions(final String deviceCode) {
    // Functions reach a device only through DeviceFunctionCrossRefEntity, so a function with no
    // link row for this deviceCode is left out. There is no ORDER BY, so the order is whatever
    // SQLite returns.
    final String _sql = "SELECT DeviceFunctionEntity.* FROM DeviceFunctionEntity INNER JOIN DeviceFunctionCrossRefEntity ON DeviceFunctionCrossRefEntity.functionCode = DeviceFunctionEntity.functionCode WHERE DeviceFunctionCrossRefEntity.deviceCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, deviceCode);
    // These nested queries take no cancellation signal of their own.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name, and a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfFunctionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "functionCode");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfRequestPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "requestPattern");
      final int _cursorIndexOfResponsePattern = CursorUtil.getColumnIndexOrThrow(_cursor, "responsePattern");
      final List<DeviceFunctionEntity> _result = new ArrayList<DeviceFunctionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // functionCode, key and title are read without null checks, matching how they are bound,
        // while the last three turn SQL NULL into null.
        _result.add(new DeviceFunctionEntity(_cursor.getString(_cursorIndexOfFunctionCode), _cursor.getString(_cursorIndexOfKey), _cursor.getString(_cursorIndexOfTitle),
            _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription),
            _cursor.isNull(_cursorIndexOfRequestPattern) ? null : _cursor.getString(_cursorIndexOfRequestPattern),
            _cursor.isNull(_cursorIndexOfResponsePattern) ? null : _cursor.getString(_cursorIndexOfResponsePattern)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private List<UserDeviceEntity> __fetchUserDevices(final String deviceCode) {
    final String _sql = "SELECT * FROM UserDeviceEntity WHERE deviceCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, deviceCode);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceId");
      final int _cursorIndexOfDeviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCode");
      final int _cursorIndexOfUserDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceName");
      final int _cursorIndexOfUserDeviceDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceDescription");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfEncryptedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedPassword");
      final int _cursorIndexOfIsIdentification = CursorUtil.getColumnIndexOrThrow(_cursor, "isIdentification");
      final int _cursorIndexOfIsPartition = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartition");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfTrickFile = CursorUtil.getColumnIndexOrThrow(_cursor, "trickFile");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
      final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceId");
      final List<UserDeviceEntity> _result = new ArrayList<UserDeviceEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // createAt is stored as epoch millis and turned back into a Date through Converters.
        final Date _tmpCreateAt = __converters.fromLongToDate(_cursor.isNull(_cursorIndexOfCreateAt) ? null : _cursor.getLong(_cursorIndexOfCreateAt));
        if (_tmpCreateAt == null) {
          // A row with a NULL createAt stops the whole read with this exception. The transaction
          // in __read then rolls back and the caller gets no result.
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
        // Flags stored as integers become true for any non-zero value. cardId, trickFile and
        // provinceId turn SQL NULL into null, and the remaining columns are read without null
        // checks.
        _result.add(new UserDeviceEntity(_cursor.getString(_cursorIndexOfUserDeviceId), _cursor.getString(_cursorIndexOfDeviceCode),
            _cursor.getString(_cursorIndexOfUserDeviceName), _cursor.getString(_cursorIndexOfUserDeviceDescription),
            _cursor.getString(_cursorIndexOfIcon), _cursor.getString(_cursorIndexOfPhoneNumber),
            _cursor.getString(_cursorIndexOfEncryptedPassword), _cursor.getInt(_cursorIndexOfIsIdentification) != 0,
            _cursor.getInt(_cursorIndexOfIsPartition) != 0,
            _cursor.isNull(_cursorIndexOfCardId) ? null : _cursor.getInt(_cursorIndexOfCardId),
            _cursor.getInt(_cursorIndexOfSort),
            _cursor.isNull(_cursorIndexOfTrickFile) ? null : _cursor.getInt(_cursorIndexOfTrickFile),
            _cursor.getInt(_cursorIndexOfIsDelete) != 0, _tmpCreateAt,
            _cursor.isNull(_cursorIndexOfProvinceId) ? null : _cursor.getString(_cursorIndexOfProvinceId)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Columns are found by name, so this works both for SELECT * and for the join query, which
  // selects DeviceEntity.* and yields the same names.
  private static List<DeviceEntity> __readDevices(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfDeviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCode");
    final int _cursorIndexOfDescriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptions");
    final int _cursorIndexOfMessagePattern = CursorUtil.getColumnIndexOrThrow(_cursor, "messagePattern");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfHandlePartition = CursorUtil.getColumnIndexOrThrow(_cursor, "handlePartition");
    final int _cursorIndexOfHandleIdentification = CursorUtil.getColumnIndexOrThrow(_cursor, "handleIdentification");
    final int _cursorIndexOfRemoteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCount");
    final int _cursorIndexOfCategoriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoriesId");
    final int _cursorIndexOfRelayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "relayCount");
    final int _cursorIndexOfZoneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneCount");
    final List<DeviceEntity> _result = new ArrayList<DeviceEntity>(_cursor.getCount());
    // The cursor starts before the first row, so moveToNext visits every row and an empty cursor
    // gives an empty list.
    while (_cursor.moveToNext()) {
      // handlePartition and handleIdentification map NULL to null, 0 to false and any other value
      // to true, reversing __bindDevice.
      _result.add(new DeviceEntity(_cursor.getString(_cursorIndexOfDeviceCode),
          _cursor.isNull(_cursorIndexOfDescriptions) ? null : _cursor.getString(_cursorIndexOfDescriptions),
          _cursor.isNull(_cursorIndexOfMessagePattern) ? null : _cursor.getString(_cursorIndexOfMessagePattern),
          _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),
          _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),
          _cursor.isNull(_cursorIndexOfHandlePartition) ? null : _cursor.getInt(_cursorIndexOfHandlePartition) != 0,
          _cursor.isNull(_cursorIndexOfHandleIdentification) ? null : _cursor.getInt(_cursorIndexOfHandleIdentification) != 0,
          _cursor.isNull(_cursorIndexOfRemoteCount) ? null : _cursor.getInt(_cursorIndexOfRemoteCount),
          _cursor.isNull(_cursorIndexOfCategoriesId) ? null : _cursor.getInt(_cursorIndexOfCategoriesId),
          _cursor.isNull(_cursorIndexOfRelayCount) ? null : _cursor.getInt(_cursorIndexOfRelayCount),
          _cursor.isNull(_cursorIndexOfZoneCount) ? null : _cursor.getInt(_cursorIndexOfZoneCount)));
    }
    return _result;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Converters is created inside this class, so none has to be supplied from outside.
    return Collections.emptyList();
  }
}

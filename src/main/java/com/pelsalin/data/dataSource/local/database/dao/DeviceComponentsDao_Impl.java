/*
 * Saves lists of device components into DeviceComponentsEntity and answers whether a component
 * with a given key exists for a device code. Saving runs in one transaction on Room's write
 * executor, and the existence check runs as a cancellable read without a transaction. Every column
 * is checked for null on the way in, so missing values are stored as SQL NULL rather than
 * rejected.
 */
package com.pelsalin.data.dataSource.local.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelsalin.data.models.deviceComponents.DeviceComponentsEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceComponentsDao_Impl implements DeviceComponentsDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE makes a component that clashes with an existing primary key or unique
  // constraint replace the stored row instead of failing.
  private final EntityInsertionAdapter<DeviceComponentsEntity> __insertionAdapterOfDeviceComponentsEntity;

  public DeviceComponentsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceComponentsEntity = new EntityInsertionAdapter<DeviceComponentsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `DeviceComponentsEntity` (`id`,`deviceId`,`deviceCode`,`componentKey`,`componentName`,`componentTitle`,`componentDescriptions`,`minValue`,`maxValue`,`stepValue`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeviceComponentsEntity entity) {
        // Each getter is checked for null so a missing value is bound as SQL NULL. Numbers are
        // widened to long, so a minValue of 5 is bound as 5L.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDeviceId());
        }
        if (entity.getDeviceCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeviceCode());
        }
        if (entity.getComponentKey() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getComponentKey());
        }
        if (entity.getComponentName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getComponentName());
        }
        if (entity.getComponentTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getComponentTitle());
        }
        if (entity.getComponentDescriptions() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getComponentDescriptions());
        }
        if (entity.getMinValue() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getMinValue());
        }
        if (entity.getMaxValue() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getMaxValue());
        }
        if (entity.getStepValue() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getStepValue());
        }
      }
    };
  }

  @Override
  public Object insertDeviceComponent(final List<DeviceComponentsEntity> deviceComponentsEntity,
      final Continuation<? super Unit> $completion) {
    // All components in the list go in one transaction, so a failure part way through keeps none
    // of them. An empty list changes nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDeviceComponentsEntity.insert(deviceComponentsEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object showDeviceComponentsByUserDeviceId(final String deviceCode,
      final String componentKey, final Continuation<? super Boolean> $completion) {
    // The first argument is matched against the deviceCode column. SQLite evaluates COUNT(*) > 0
    // to 1 or 0, so the query returns one integer row.
    final String _sql = "SELECT COUNT(*) > 0 FROM DeviceComponentsEntity WHERE deviceCode = ? AND componentKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, deviceCode);
    _argIndex = 2;
    _statement.bindString(_argIndex, componentKey);
    // The cancellation signal lets Room abort the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this read without opening a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Boolean _result;
          // An aggregate query returns one row, so the false branch is reached only on an empty
          // cursor. For example, 3 matching rows give COUNT(*) = 3, the query yields 1, and the
          // result is true.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object is released after this single use, so every call acquires a fresh
          // one.
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps to a plain string or integer.
    return Collections.emptyList();
  }
}

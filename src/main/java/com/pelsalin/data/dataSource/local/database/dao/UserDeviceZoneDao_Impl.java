/*
 * Stores and reads UserDeviceZoneEntity rows, each holding an id, a numeric zoneId, a name and the
 * owning userDeviceId. A single insertion adapter built in the constructor serves both the
 * one-zone and the list insert, each run in its own write transaction through CoroutinesRoom. The
 * two reads share the same cursor-to-entity mapping and differ only in the userDeviceId filter.
 * insertZonesForDevice passes its arguments and this DAO to the interface's DefaultImpls.
 */
package com.pelsalin.data.dataSource.local.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelsalin.data.models.UserDeviceZone.UserDeviceZoneEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDeviceZoneDao_Impl implements UserDeviceZoneDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<UserDeviceZoneEntity> __insertionAdapterOfUserDeviceZoneEntity;

  public UserDeviceZoneDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfUserDeviceZoneEntity = new EntityInsertionAdapter<UserDeviceZoneEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE: a zone whose row would break a table constraint is silently skipped, so
        // inserting the same zones again leaves existing rows unchanged and raises no error.
        return "INSERT OR IGNORE INTO `UserDeviceZoneEntity` (`id`,`zoneId`,`name`,`userDeviceId`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserDeviceZoneEntity entity) {
        // All four columns are bound with no null branch; zoneId is an int widened to long for
        // bindLong.
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getZoneId());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getUserDeviceId());
      }
    };
  }

  // One zone in its own transaction; a conflicting zone is dropped by OR IGNORE and the call still
  // completes normally.
  @Override
  public Object insertZone(final UserDeviceZoneEntity zone,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfUserDeviceZoneEntity.insert(zone);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // The whole list is written in one transaction, so an exception partway leaves none of its rows;
  // rows skipped by the conflict rule are not failures, and an empty list just commits an empty
  // transaction.
  @Override
  public Object insertZones(final List<UserDeviceZoneEntity> zones,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfUserDeviceZoneEntity.insert(zones);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns every zone of every device, or an empty list when the table has none; the read runs
  // outside a transaction and can be cancelled through the signal.
  @Override
  public Object getZones(final Continuation<? super List<UserDeviceZoneEntity>> $completion) {
    final String _sql = "SELECT * FROM UserDeviceZoneEntity ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<UserDeviceZoneEntity>>() {
      @Override
      @NonNull
      public List<UserDeviceZoneEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUserDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceId");
          // Column indexes are resolved once by name before the loop, and the list is sized from
          // the cursor count.
          final List<UserDeviceZoneEntity> _result = new ArrayList<UserDeviceZoneEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserDeviceZoneEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpZoneId;
            // zoneId is read as a plain int with no null branch, matching its non-null binding on
            // insert.
            _tmpZoneId = _cursor.getInt(_cursorIndexOfZoneId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUserDeviceId;
            _tmpUserDeviceId = _cursor.getString(_cursorIndexOfUserDeviceId);
            _item = new UserDeviceZoneEntity(_tmpId,_tmpZoneId,_tmpName,_tmpUserDeviceId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor and pooled query are freed in finally whether the read succeeds, throws or is
          // cancelled.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getZonesByUserDeviceId(final String userDeviceId,
      final Continuation<? super List<UserDeviceZoneEntity>> $completion) {
    // The lower-case table name still reaches the same table as getZones, since SQLite matches
    // table names without regard to case.
    final String _sql = "SELECT * FROM userdevicezoneentity WHERE userDeviceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userDeviceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<UserDeviceZoneEntity>>() {
      @Override
      @NonNull
      public List<UserDeviceZoneEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUserDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceId");
          // Yields an empty list when the device has no zones; the row mapping is the same as in
          // getZones.
          final List<UserDeviceZoneEntity> _result = new ArrayList<UserDeviceZoneEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserDeviceZoneEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpZoneId;
            _tmpZoneId = _cursor.getInt(_cursorIndexOfZoneId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUserDeviceId;
            _tmpUserDeviceId = _cursor.getString(_cursorIndexOfUserDeviceId);
            _item = new UserDeviceZoneEntity(_tmpId,_tmpZoneId,_tmpName,_tmpUserDeviceId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertZonesForDevice(final String userDeviceId, final int zoneCount,
      final Continuation<? super Unit> $completion) {
    // Delegates to the interface's default implementation
    return UserDeviceZoneDao.DefaultImpls.insertZonesForDevice(this, userDeviceId, zoneCount, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

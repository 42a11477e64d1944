/*
 * Stores and reads scheduler rows of the SchedulerEntity table through Room, implementing
 * SchedulerDao. Writes go through one insertion adapter that binds the entity's nine fields by
 * position and runs INSERT OR REPLACE inside a transaction. Reads acquire a pooled query, run it
 * once through __query or an inline callable, and turn the cursor into entities with
 * __readSchedulers. Dates pass through the Converters field in both directions. Each DAO method
 * suspends through CoroutinesRoom.execute with the caller's continuation.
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

import com.pelsalin.data.converter.Converters;
import com.pelsalin.data.models.scheduler.SchedulerEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SchedulerDao_Impl implements SchedulerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SchedulerEntity> __insertionAdapterOfSchedulerEntity;

  // Created here rather than supplied by Room, which is why getRequiredConverters can return an
  // empty list; its fromDateToLong result is checked for null before binding, and its
  // fromLongToDate result is checked after reading.
  private final Converters __converters = new Converters();

  public SchedulerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO and reused for every insert; the column list in createQuery and the bind
    // positions 1 to 9 must stay in the same order, or values land in the wrong columns.
    this.__insertionAdapterOfSchedulerEntity = new EntityInsertionAdapter<SchedulerEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row that clashes with an existing key or unique value deletes the old
        // row and writes this one, so re-inserting a scheduler overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `SchedulerEntity` (`schedulerId`,`userDeviceId`,`functionCode`,`logId`,`schedulerName`,`repeatCount`,`repeatInterval`,`startTime`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SchedulerEntity entity) {
        // schedulerId, schedulerName and the two counts are bound without a null check, unlike
        // userDeviceId, functionCode and logId, which become SQL NULL when absent.
        statement.bindString(1, entity.getSchedulerId());
        if (entity.getUserDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserDeviceId());
        }
        if (entity.getFunctionCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFunctionCode());
        }
        if (entity.getLogId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLogId());
        }
        statement.bindString(5, entity.getSchedulerName());
        statement.bindLong(6, entity.getRepeatCount());
        statement.bindLong(7, entity.getRepeatInterval());
        // A null from the converter is stored as NULL, but __readSchedulers throws on a NULL
        // startTime or createdAt, so such a row cannot be read back.
        final Long _tmp = __converters.fromDateToLong(entity.getStartTime());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        final Long _tmp_1 = __converters.fromDateToLong(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
      }
    };
  }

  @Override
  public Object insertScheduler(final SchedulerEntity schedulerEntity,
      final Continuation<? super Unit> $completion) {
    // The true flag asks Room for a transaction context, and the explicit begin/end keeps the
    // insert atomic: if insert throws, setTransactionSuccessful is skipped and endTransaction
    // rolls back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSchedulerEntity.insert(schedulerEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getScheduler(final Continuation<? super List<SchedulerEntity>> $completion) {
    // No WHERE clause, so the result holds every stored scheduler; zero bind arguments.
    final String _sql = "SELECT * FROM SchedulerEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement, $completion);
  }

  @Override
  public Object getSchedulerByUserDeviceId(final String userDeviceId,
      final Continuation<? super List<SchedulerEntity>> $completion) {
    final String _sql = "SELECT * FROM SchedulerEntity WHERE userDeviceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound with bindString, so the caller must pass a non-null id; the match is
    // exact text equality.
    _statement.bindString(_argIndex, userDeviceId);
    return __query(_statement, $completion);
  }

  @Override
  public Object getSchedulerById(final String schedulerId,
      final Continuation<? super SchedulerEntity> $completion) {
    final String _sql = "SELECT * FROM SchedulerEntity WHERE schedulerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, schedulerId);
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SchedulerEntity>() {
      @Override
      public SchedulerEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<SchedulerEntity> _list = __readSchedulers(_cursor);
          // Returns null when no row matches; if several rows share the id, only the first one the
          // cursor yields is returned.
          return _list.isEmpty() ? null : _list.get(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Runs the given statement exactly once and then releases it back to Room's pool in finally, so
  // a statement passed here must not be used again by the caller.
  private Object __query(final RoomSQLiteQuery _statement,
      final Continuation<? super List<SchedulerEntity>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SchedulerEntity>>() {
      @Override
      @NonNull
      public List<SchedulerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          return __readSchedulers(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  private List<SchedulerEntity> __readSchedulers(@NonNull final Cursor _cursor) {
    // Column positions are looked up by name once per cursor, so the column order of SELECT * does
    // not matter; a missing column throws before any row is read.
    final int _cursorIndexOfSchedulerId = CursorUtil.getColumnIndexOrThrow(_cursor, "schedulerId");
    final int _cursorIndexOfUserDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceId");
    final int _cursorIndexOfFunctionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "functionCode");
    final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "logId");
    final int _cursorIndexOfSchedulerName = CursorUtil.getColumnIndexOrThrow(_cursor, "schedulerName");
    final int _cursorIndexOfRepeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatCount");
    final int _cursorIndexOfRepeatInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatInterval");
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    // Sized to the row count up front; an empty cursor yields an empty list, never null.
    final List<SchedulerEntity> _result = new ArrayList<SchedulerEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final String _tmpSchedulerId = _cursor.getString(_cursorIndexOfSchedulerId);
      // Only these three text columns may be NULL; the others are read directly.
      final String _tmpUserDeviceId = _cursor.isNull(_cursorIndexOfUserDeviceId) ? null : _cursor.getString(_cursorIndexOfUserDeviceId);
      final String _tmpFunctionCode = _cursor.isNull(_cursorIndexOfFunctionCode) ? null : _cursor.getString(_cursorIndexOfFunctionCode);
      final String _tmpLogId = _cursor.isNull(_cursorIndexOfLogId) ? null : _cursor.getString(_cursorIndexOfLogId);
      final String _tmpSchedulerName = _cursor.getString(_cursorIndexOfSchedulerName);
      final int _tmpRepeatCount = _cursor.getInt(_cursorIndexOfRepeatCount);
      final int _tmpRepeatInterval = _cursor.getInt(_cursorIndexOfRepeatInterval);
      // startTime and createdAt must be non-NULL in every row; one NULL date aborts the whole read
      // with IllegalStateException, not just that row.
      final Date _tmpStartTime = __converters.fromLongToDate(_cursor.isNull(_cursorIndexOfStartTime) ? null : _cursor.getLong(_cursorIndexOfStartTime));
      if (_tmpStartTime == null) {
        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
      }
      final Date _tmpCreatedAt = __converters.fromLongToDate(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getLong(_cursorIndexOfCreatedAt));
      if (_tmpCreatedAt == null) {
        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
      }
      _result.add(new SchedulerEntity(_tmpSchedulerId,_tmpUserDeviceId,_tmpFunctionCode,_tmpLogId,_tmpSchedulerName,_tmpRepeatCount,_tmpRepeatInterval,_tmpStartTime,_tmpCreatedAt));
    }
    return _result;
  }

  // Room asks for converters it must supply from outside; none are needed since Converters is
  // created by the field above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and reads remote rows of the UserDeviceRemoteEntity table through Room, implementing
 * UserDeviceRemoteDao. Inserts use INSERT OR IGNORE, so rows that clash with stored ones are
 * skipped rather than replaced. Both reads build a pooled query and run it once through __query,
 * which maps each cursor row to an entity. insertRemotesForDevice runs the interface's default
 * Kotlin body inside one Room transaction, so the DAO calls it makes commit or roll back together.
 */
package com.pelsalin.data.dataSource.local.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelsalin.data.models.userDeviceRemote.UserDeviceRemoteEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDeviceRemoteDao_Impl implements UserDeviceRemoteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserDeviceRemoteEntity> __insertionAdapterOfUserDeviceRemoteEntity;

  public UserDeviceRemoteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserDeviceRemoteEntity = new EntityInsertionAdapter<UserDeviceRemoteEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE keeps the stored row when a new one clashes with its key and drops the new one
        // without error, unlike the replace behaviour of the relay and scheduler inserts.
        return "INSERT OR IGNORE INTO `UserDeviceRemoteEntity` (`id`,`remoteId`,`name`,`userDeviceId`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserDeviceRemoteEntity entity) {
        // All four columns are bound without null checks, so the entity must supply each of them.
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getRemoteId());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getUserDeviceId());
      }
    };
  }

  @Override
  public Object insertRemote(final UserDeviceRemoteEntity remote,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs in its own transaction; an exception before setTransactionSuccessful rolls the
          // insert back.
          __insertionAdapterOfUserDeviceRemoteEntity.insert(remote);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertRemotes(final List<UserDeviceRemoteEntity> remotes,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // One transaction covers the list: rows ignored for clashing do not fail it, but an
          // exception drops every row of the batch.
          __insertionAdapterOfUserDeviceRemoteEntity.insert(remotes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getRemotesByUserDeviceId(final String userDeviceId,
      final Continuation<? super List<UserDeviceRemoteEntity>> $completion) {
    final String _sql = "SELECT * FROM UserDeviceRemoteEntity WHERE userDeviceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userDeviceId);
    // The argument is bound with bindString, so it must not be null.
    return __query(_statement, $completion);
  }

  @Override
  public Object getRemotes(final Continuation<? super List<UserDeviceRemoteEntity>> $completion) {
    final String _sql = "SELECT * FROM UserDeviceRemoteEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement, $completion);
  }

  @Override
  public Object insertRemotesForDevice(final String userDeviceId, final int remoteCount,
      final Continuation<? super Unit> $completion) {
    // DefaultImpls is how Kotlin exposes the interface's default method body to Java; passing this
    // DAO lets that body call the insert methods here, and withTransaction makes those calls one
    // transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> UserDeviceRemoteDao.DefaultImpls.insertRemotesForDevice(UserDeviceRemoteDao_Impl.this, userDeviceId, remoteCount, __cont), $completion);
  }

  // Shared by both reads; runs the statement once, then closes the cursor and releases the
  // statement in finally, so it must not be reused.
  private Object __query(final RoomSQLiteQuery _statement,
      final Continuation<? super List<UserDeviceRemoteEntity>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserDeviceRemoteEntity>>() {
      @Override
      @NonNull
      public List<UserDeviceRemoteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUserDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceId");
          // Columns are looked up by name, so SELECT * column order does not matter; an empty
          // cursor gives an empty list.
          final List<UserDeviceRemoteEntity> _result = new ArrayList<UserDeviceRemoteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
            final String _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUserDeviceId = _cursor.getString(_cursorIndexOfUserDeviceId);
            _result.add(new UserDeviceRemoteEntity(_tmpId,_tmpRemoteId,_tmpName,_tmpUserDeviceId));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // No converters are needed, as every column here is text or a number.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores, updates and reads relay rows of the UserDeviceRelayEntity table through Room,
 * implementing UserDeviceRelayDao. Insert and update share __bindRelay for the seven data columns;
 * the update adapter then adds the two key values for its WHERE clause. Writes run inside
 * transactions through CoroutinesRoom.execute, while getRelaysByUserDeviceId returns a Flow that
 * re-runs its query whenever the table changes. The relay type is stored as its enum constant name
 * and read back with valueOf, and updateAt goes through the Converters field.
 */
package com.pelsalin.data.dataSource.local.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelsalin.data.converter.Converters;
import com.pelsalin.data.models.userDeviceRelay.UserDeviceRelayEntity;
import com.pelsalin.domain.models.responseModels.relay.RelayFunctionalityType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDeviceRelayDao_Impl implements UserDeviceRelayDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserDeviceRelayEntity> __insertionAdapterOfUserDeviceRelayEntity;

  private final Converters __converters = new Converters();

  // Shared by every updateRelay call; it reuses __bindRelay and then binds the key a second time
  // for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<UserDeviceRelayEntity> __updateAdapterOfUserDeviceRelayEntity;

  public UserDeviceRelayDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserDeviceRelayEntity = new EntityInsertionAdapter<UserDeviceRelayEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A relay that clashes with an existing row replaces it, so inserting the same relay twice
        // leaves one row holding the newest values.
        return "INSERT OR REPLACE INTO `UserDeviceRelayEntity` (`relayId`,`id`,`name`,`type`,`user`,`userDeviceId`,`updateAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserDeviceRelayEntity entity) {
        // Positions 1 to 7 follow the column list in the INSERT text.
        __bindRelay(statement, entity);
      }
    };
    // The table's key is (userDeviceId, relayId), so an update finds its row by those two values.
    this.__updateAdapterOfUserDeviceRelayEntity = new EntityDeletionOrUpdateAdapter<UserDeviceRelayEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `UserDeviceRelayEntity` SET `relayId` = ?,`id` = ?,`name` = ?,`type` = ?,`user` = ?,`userDeviceId` = ?,`updateAt` = ? WHERE `userDeviceId` = ? AND `relayId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserDeviceRelayEntity entity) {
        // Binds the SET part first, then the WHERE values from the same entity, so the key can
        // never change through this update: for userDeviceId "d1" and relayId 3 the statement
        // rewrites the row matching "d1" and 3 with the same key.
        __bindRelay(statement, entity);
        statement.bindString(8, entity.getUserDeviceId());
        statement.bindLong(9, entity.getRelayId());
      }
    };
  }

  // Serves both statements because both list the seven columns in the same order; every column
  // except updateAt is bound without a null check, so the entity must supply them.
  private void __bindRelay(@NonNull final SupportSQLiteStatement statement,
      @NonNull final UserDeviceRelayEntity entity) {
    statement.bindLong(1, entity.getRelayId());
    statement.bindString(2, entity.getId());
    statement.bindString(3, entity.getName());
    // The enum's name is what is stored, so renaming a constant makes older rows unreadable by
    // __RelayFunctionalityType_stringToEnum.
    statement.bindString(4, __RelayFunctionalityType_enumToString(entity.getType()));
    statement.bindString(5, entity.getUser());
    statement.bindString(6, entity.getUserDeviceId());
    // A null converter result is stored as NULL, while __readRelays rejects a NULL updateAt when
    // reading.
    final Long _tmp = __converters.fromDateToLong(entity.getUpdateAt());
    if (_tmp == null) {
      statement.bindNull(7);
    } else {
      statement.bindLong(7, _tmp);
    }
  }

  @Override
  public Object updateRelay(final UserDeviceRelayEntity relay,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the UPDATE for this entity; if no row has its userDeviceId and relayId,
          // nothing changes and no error is raised.
          __updateAdapterOfUserDeviceRelayEntity.handle(relay);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertRelay(final UserDeviceRelayEntity relay,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserDeviceRelayEntity.insert(relay);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertRelies(final List<UserDeviceRelayEntity> relies,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in under one transaction: if any element throws, the transaction
          // is not marked successful and none of the list is kept; an empty list simply commits
          // nothing.
          __insertionAdapterOfUserDeviceRelayEntity.insert(relies);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getRelies(final Continuation<? super List<UserDeviceRelayEntity>> $completion) {
    final String _sql = "SELECT * FROM UserDeviceRelayEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Reads every relay of every device once, with no ordering clause.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserDeviceRelayEntity>>() {
      @Override
      @NonNull
      public List<UserDeviceRelayEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          return __readRelays(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<UserDeviceRelayEntity>> getRelaysByUserDeviceId(final String userDeviceId) {
    final String _sql = "SELECT * FROM UserDeviceRelayEntity WHERE userDeviceId = ? ORDER BY relayId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userDeviceId);
    // createFlow watches the named table and re-runs the callable after each write to
    // UserDeviceRelayEntity, emitting a fresh list ordered by relayId.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"UserDeviceRelayEntity"}, new Callable<List<UserDeviceRelayEntity>>() {
      @Override
      @NonNull
      public List<UserDeviceRelayEntity> call() throws Exception {
        // No cancellation signal is passed, unlike the one-shot reads; each run of the flow opens
        // and closes its own cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readRelays(_cursor);
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused for every re-run of the flow, so it is returned to the pool only
      // when the callable itself is collected, not after a single query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks columns up by name once and builds one entity per row; an empty cursor gives an empty
  // list.
  private List<UserDeviceRelayEntity> __readRelays(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfRelayId = CursorUtil.getColumnIndexOrThrow(_cursor, "relayId");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
    final int _cursorIndexOfUserDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceId");
    final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
    final List<UserDeviceRelayEntity> _result = new ArrayList<UserDeviceRelayEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final int _tmpRelayId = _cursor.getInt(_cursorIndexOfRelayId);
      final String _tmpId = _cursor.getString(_cursorIndexOfId);
      final String _tmpName = _cursor.getString(_cursorIndexOfName);
      // Goes through Enum.valueOf, which throws IllegalArgumentException for a stored name that
      // matches no constant.
      final RelayFunctionalityType _tmpType = __RelayFunctionalityType_stringToEnum(_cursor.getString(_cursorIndexOfType));
      final String _tmpUser = _cursor.getString(_cursorIndexOfUser);
      final String _tmpUserDeviceId = _cursor.getString(_cursorIndexOfUserDeviceId);
      // A NULL updateAt in any row aborts the read with IllegalStateException.
      final Date _tmpUpdateAt = __converters.fromLongToDate(_cursor.isNull(_cursorIndexOfUpdateAt) ? null : _cursor.getLong(_cursorIndexOfUpdateAt));
      if (_tmpUpdateAt == null) {
        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
      }
      _result.add(new UserDeviceRelayEntity(_tmpRelayId,_tmpId,_tmpName,_tmpType,_tmpUser,_tmpUserDeviceId,_tmpUpdateAt));
    }
    return _result;
  }

  // Converters is created directly by the field, so Room has none to supply.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __RelayFunctionalityType_enumToString(@NonNull final RelayFunctionalityType _value) {
    return _value.name();
  }

  private RelayFunctionalityType __RelayFunctionalityType_stringToEnum(@NonNull final String _value) {
    return RelayFunctionalityType.valueOf(_value);
  }
}

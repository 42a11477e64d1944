/*
 * Stores and reads relay status rows of the UserDeviceRelayStatusEntity table through Room,
 * implementing UserDeviceRelayStatusDao. Insert and update share __bindStatus for the four data
 * columns; the update adds the two key values for its WHERE clause. getReliesStatus joins each
 * status row with its relay and emits the pairs as a Flow that re-runs when either table changes.
 * Sync state is stored as its enum constant name, and sendTime goes through the Converters field.
 */
package com.pelsalin.data.dataSource.local.database.dao;

import android.database.Cursor;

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
import com.pelsalin.data.models.userDeviceRelay.UserDeviceRelayStatusEntity;
import com.pelsalin.data.models.userDeviceRelay.UserDeviceRelayWithStatusEntity;
import com.pelsalin.domain.models.responseModels.relay.RelayFunctionalityType;
import com.pelsalin.domain.models.responseModels.relay.RelaySyncState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDeviceRelayStatusDao_Impl implements UserDeviceRelayStatusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserDeviceRelayStatusEntity> __insertionAdapterOfUserDeviceRelayStatusEntity;

  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<UserDeviceRelayStatusEntity> __updateAdapterOfUserDeviceRelayStatusEntity;

  public UserDeviceRelayStatusDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserDeviceRelayStatusEntity = new EntityInsertionAdapter<UserDeviceRelayStatusEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A status with the same key as an existing row replaces that row, so re-sending a state
        // overwrites the previous one.
        return "INSERT OR REPLACE INTO `UserDeviceRelayStatusEntity` (`relayId`,`userDeviceId`,`state`,`sendTime`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserDeviceRelayStatusEntity entity) {
        __bindStatus(statement, entity);
      }
    };
    this.__updateAdapterOfUserDeviceRelayStatusEntity = new EntityDeletionOrUpdateAdapter<UserDeviceRelayStatusEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The WHERE values come from the same entity as the SET values, so the row keeps its key;
        // OR REPLACE removes any other row the new values would clash with instead of failing.
        return "UPDATE OR REPLACE `UserDeviceRelayStatusEntity` SET `relayId` = ?,`userDeviceId` = ?,`state` = ?,`sendTime` = ? WHERE `userDeviceId` = ? AND `relayId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserDeviceRelayStatusEntity entity) {
        // Positions 5 and 6 are the WHERE arguments after the four SET values: for userDeviceId
        // "d1" and relayId 2 only the row for "d1" and 2 is rewritten.
        __bindStatus(statement, entity);
        statement.bindString(5, entity.getUserDeviceId());
        statement.bindLong(6, entity.getRelayId());
      }
    };
  }

  // Positions follow the INSERT column list; relayId, userDeviceId and state are bound without a
  // null check, so the entity must supply them.
  private void __bindStatus(@NonNull final SupportSQLiteStatement statement,
      @NonNull final UserDeviceRelayStatusEntity entity) {
    statement.bindLong(1, entity.getRelayId());
    statement.bindString(2, entity.getUserDeviceId());
    statement.bindString(3, __RelaySyncState_enumToString(entity.getState()));
    // sendTime may be missing: a null converter result is stored as NULL, and the join read
    // accepts it.
    final Long _tmp = __converters.fromDateToLong(entity.getSendTime());
    if (_tmp == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, _tmp);
    }
  }

  @Override
  public Object insertStatus(final List<UserDeviceRelayStatusEntity> relayStates,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The list is written under one transaction, so a failure on any element leaves none of
          // them stored.
          __insertionAdapterOfUserDeviceRelayStatusEntity.insert(relayStates);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateStatus(final UserDeviceRelayStatusEntity relayStatus,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If no row matches the entity's userDeviceId and relayId, the update changes nothing
          // and raises no error.
          __updateAdapterOfUserDeviceRelayStatusEntity.handle(relayStatus);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<UserDeviceRelayWithStatusEntity>> getReliesStatus(final String userDeviceId) {
    // Each relay of the device with the status row of the same device and relay number.
    final String _sql = "SELECT r.relayId, r.id, r.name, r.type, r.user, r.userDeviceId, r.updateAt, s.state, s.sendTime FROM UserDeviceRelayEntity r INNER JOIN UserDeviceRelayStatusEntity s ON r.userDeviceId = s.userDeviceId AND r.relayId = s.relayId WHERE s.userDeviceId = ? ORDER BY r.relayId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userDeviceId);
    // Both joined tables are watched, so a write to either a relay or a status re-emits the list
    // for this device.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"UserDeviceRelayEntity",
        "UserDeviceRelayStatusEntity"}, new Callable<List<UserDeviceRelayWithStatusEntity>>() {
      @Override
      @NonNull
      public List<UserDeviceRelayWithStatusEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The select list names the columns without table prefixes, so these lookups find
          // relayId, state and the rest by their bare names.
          final int _cursorIndexOfRelayId = CursorUtil.getColumnIndexOrThrow(_cursor, "relayId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfUserDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceId");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
          final List<UserDeviceRelayWithStatusEntity> _result = new ArrayList<UserDeviceRelayWithStatusEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpRelayId = _cursor.getInt(_cursorIndexOfRelayId);
            // The join condition makes relayId and userDeviceId equal on both sides, so one read
            // of each serves both the relay and the status object.
            final String _tmpUserDeviceId = _cursor.getString(_cursorIndexOfUserDeviceId);
            final Date _tmpUpdateAt = __converters.fromLongToDate(_cursor.isNull(_cursorIndexOfUpdateAt) ? null : _cursor.getLong(_cursorIndexOfUpdateAt));
            // updateAt must be non-NULL, unlike sendTime below; a NULL here aborts the whole
            // emission.
            if (_tmpUpdateAt == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            }
            // The type is decoded with valueOf directly, so an unknown stored name throws
            // IllegalArgumentException.
            final UserDeviceRelayEntity _tmpRelay = new UserDeviceRelayEntity(_tmpRelayId,_cursor.getString(_cursorIndexOfId),_cursor.getString(_cursorIndexOfName),RelayFunctionalityType.valueOf(_cursor.getString(_cursorIndexOfType)),_cursor.getString(_cursorIndexOfUser),_tmpUserDeviceId,_tmpUpdateAt);
            // No null check: a row with NULL sendTime yields a status whose sendTime is null.
            final Date _tmpSendTime = __converters.fromLongToDate(_cursor.isNull(_cursorIndexOfSendTime) ? null : _cursor.getLong(_cursorIndexOfSendTime));
            final UserDeviceRelayStatusEntity _tmpStatus = new UserDeviceRelayStatusEntity(_tmpRelayId,_tmpUserDeviceId,__RelaySyncState_stringToEnum(_cursor.getString(_cursorIndexOfState)),_tmpSendTime);
            // Because of the INNER JOIN, a relay without a status row is left out: relays 1, 2 and
            // 3 with status rows only for 1 and 3 give two entries.
            _result.add(new UserDeviceRelayWithStatusEntity(_tmpRelay,_tmpStatus));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement outlives single runs of the flow, so it is released only when the callable
      // is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __RelaySyncState_enumToString(@NonNull final RelaySyncState _value) {
    return _value.name();
  }

  // Throws IllegalArgumentException when the stored state names no current constant.
  private RelaySyncState __RelaySyncState_stringToEnum(@NonNull final String _value) {
    return RelaySyncState.valueOf(_value);
  }
}

/*
 * Stores and reads rows of the UserDeviceStatusEntity table through Room, mapping each entity to
 * five columns and back. Writes go through two adapters built once in the constructor: insert uses
 * the insertion adapter and update uses the update adapter, each inside its own write transaction.
 * Reads build a RoomSQLiteQuery and run it through CoroutinesRoom with a cancellation signal, then
 * rebuild entities from the cursor. The status state is turned to and from text by one shared
 * Converters instance, except in the status lookup, which binds its filter through a private
 * enum-to-string switch.
 */
package com.pelsalin.data.dataSource.local.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelsalin.data.converter.Converters;
import com.pelsalin.data.models.userDevice.UserDeviceStatusEntity;
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDeviceStatusDao_Impl implements UserDeviceStatusDao {
  // Shared by both adapters and every query; all transactions and cursors in this class come from
  // this database.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<UserDeviceStatusEntity> __insertionAdapterOfUserDeviceStatusEntity;

  // One Converters instance serves both write adapters and both read paths for the statusState
  // column.
  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<UserDeviceStatusEntity> __updateAdapterOfUserDeviceStatusEntity;

  public UserDeviceStatusDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfUserDeviceStatusEntity = new EntityInsertionAdapter<UserDeviceStatusEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT: a row that breaks a table constraint makes the statement fail and throw,
        // rather than being skipped or replacing the existing row.
        return "INSERT OR ABORT INTO `UserDeviceStatusEntity` (`userDeviceId`,`statusTitle`,`statusState`,`isNewMessage`,`isDeviceApproved`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserDeviceStatusEntity entity) {
        // Placeholders are 1-based and follow the column list order; userDeviceId and the
        // converted state are bound with bindString and have no null branch, unlike statusTitle.
        statement.bindString(1, entity.getUserDeviceId());
        if (entity.getStatusTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStatusTitle());
        }
        final String _tmp = __converters.fromStatus(entity.getStatusState());
        statement.bindString(3, _tmp);
        // Nullable Boolean to SQLite integer: null stays NULL, true becomes 1 and false becomes 0,
        // so all three states survive a round trip.
        final Integer _tmp_1;
        if (entity.isNewMessage() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isNewMessage() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        // Same three-way mapping for isDeviceApproved into placeholder 5.
        final Integer _tmp_2;
        if (entity.isDeviceApproved() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.isDeviceApproved() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfUserDeviceStatusEntity = new EntityDeletionOrUpdateAdapter<UserDeviceStatusEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The six placeholders are the five SET values plus the WHERE key; OR REPLACE means that
        // if the new values clash with a constraint held by another row, that other row is removed
        // instead of the update failing.
        return "UPDATE OR REPLACE `UserDeviceStatusEntity` SET `userDeviceId` = ?,`statusTitle` = ?,`statusState` = ?,`isNewMessage` = ?,`isDeviceApproved` = ? WHERE `userDeviceId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserDeviceStatusEntity entity) {
        statement.bindString(1, entity.getUserDeviceId());
        if (entity.getStatusTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStatusTitle());
        }
        final String _tmp = __converters.fromStatus(entity.getStatusState());
        statement.bindString(3, _tmp);
        final Integer _tmp_1;
        if (entity.isNewMessage() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isNewMessage() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.isDeviceApproved() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.isDeviceApproved() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_2);
        }
        // Parameter 6 is the WHERE key and reuses the id bound to parameter 1, so an update never
        // moves a row to a new key, only rewrites its other columns.
        statement.bindString(6, entity.getUserDeviceId());
      }
    };
  }

  // The whole list goes through one transaction, so with OR ABORT a single failing row throws and
  // endTransaction, reached without setTransactionSuccessful, rolls back every row of this call.
  @Override
  public Object insert(final List<UserDeviceStatusEntity> statusEntities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfUserDeviceStatusEntity.insert(statusEntities);
          // Must come after the insert and before endTransaction in finally; being skipped when
          // the insert throws is what turns endTransaction into a rollback.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rewrites the one row whose userDeviceId matches the entity; if no row matches, handle changes
  // nothing and no error is raised.
  @Override
  public Object update(final UserDeviceStatusEntity statusEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfUserDeviceStatusEntity.handle(statusEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns every row in the order SQLite yields them, or an empty list when the table is empty;
  // the read runs without a transaction (second argument false) and can be cancelled through the
  // signal.
  @Override
  public Object getStatus(final Continuation<? super List<UserDeviceStatusEntity>> $completion) {
    final String _sql = "SELECT * FROM UserDeviceStatusEntity ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<UserDeviceStatusEntity>>() {
      @Override
      @NonNull
      public List<UserDeviceStatusEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop; a missing column throws
          // IllegalArgumentException instead of reading a wrong index.
          final int _cursorIndexOfUserDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceId");
          final int _cursorIndexOfStatusTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "statusTitle");
          final int _cursorIndexOfStatusState = CursorUtil.getColumnIndexOrThrow(_cursor, "statusState");
          final int _cursorIndexOfIsNewMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewMessage");
          final int _cursorIndexOfIsDeviceApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeviceApproved");
          // Sized from getCount so the list does not grow while it fills.
          final List<UserDeviceStatusEntity> _result = new ArrayList<UserDeviceStatusEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserDeviceStatusEntity _item;
            final String _tmpUserDeviceId;
            _tmpUserDeviceId = _cursor.getString(_cursorIndexOfUserDeviceId);
            final String _tmpStatusTitle;
            if (_cursor.isNull(_cursorIndexOfStatusTitle)) {
              _tmpStatusTitle = null;
            } else {
              _tmpStatusTitle = _cursor.getString(_cursorIndexOfStatusTitle);
            }
            final UserDeviceState _tmpStatusState;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatusState);
            _tmpStatusState = __converters.toStatus(_tmp);
            final Boolean _tmpIsNewMessage;
            final Integer _tmp_1;
            // Reverse of the write mapping: NULL gives null, 0 gives false and any other integer
            // gives true, so a stored 2 reads back as true.
            if (_cursor.isNull(_cursorIndexOfIsNewMessage)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsNewMessage);
            }
            if (_tmp_1 == null) {
              _tmpIsNewMessage = null;
            } else {
              _tmpIsNewMessage = _tmp_1 != 0;
            }
            final Boolean _tmpIsDeviceApproved;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsDeviceApproved)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeviceApproved);
            }
            if (_tmp_2 == null) {
              _tmpIsDeviceApproved = null;
            } else {
              _tmpIsDeviceApproved = _tmp_2 != 0;
            }
            _item = new UserDeviceStatusEntity(_tmpUserDeviceId,_tmpStatusTitle,_tmpStatusState,_tmpIsNewMessage,_tmpIsDeviceApproved);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and returning the pooled query in finally frees both on success,
          // exception or cancellation.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Finds a row whose statusState text equals the given state; only the first row is read, so
  // other rows with the same state are dropped, and no match yields null.
  @Override
  public Object status(final UserDeviceState userDeviceState,
      final Continuation<? super UserDeviceStatusEntity> $completion) {
    final String _sql = "SELECT * FROM UserDeviceStatusEntity WHERE statusState = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The filter text comes from the private switch below, not from Converters, so the value
    // compared is the constant's own name; for example ARM binds the string ARM. An unlisted
    // constant throws here, before the query runs.
    _statement.bindString(_argIndex, __UserDeviceState_enumToString(userDeviceState));
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<UserDeviceStatusEntity>() {
      @Override
      @Nullable
      public UserDeviceStatusEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfUserDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceId");
          final int _cursorIndexOfStatusTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "statusTitle");
          final int _cursorIndexOfStatusState = CursorUtil.getColumnIndexOrThrow(_cursor, "statusState");
          final int _cursorIndexOfIsNewMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewMessage");
          final int _cursorIndexOfIsDeviceApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeviceApproved");
          final UserDeviceStatusEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpUserDeviceId;
            _tmpUserDeviceId = _cursor.getString(_cursorIndexOfUserDeviceId);
            final String _tmpStatusTitle;
            if (_cursor.isNull(_cursorIndexOfStatusTitle)) {
              _tmpStatusTitle = null;
            } else {
              _tmpStatusTitle = _cursor.getString(_cursorIndexOfStatusTitle);
            }
            final UserDeviceState _tmpStatusState;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfStatusState);
            _tmpStatusState = __converters.toStatus(_tmp_1);
            final Boolean _tmpIsNewMessage;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsNewMessage)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsNewMessage);
            }
            if (_tmp_2 == null) {
              _tmpIsNewMessage = null;
            } else {
              _tmpIsNewMessage = _tmp_2 != 0;
            }
            final Boolean _tmpIsDeviceApproved;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsDeviceApproved)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeviceApproved);
            }
            if (_tmp_3 == null) {
              _tmpIsDeviceApproved = null;
            } else {
              _tmpIsDeviceApproved = _tmp_3 != 0;
            }
            _result = new UserDeviceStatusEntity(_tmpUserDeviceId,_tmpStatusTitle,_tmpStatusState,_tmpIsNewMessage,_tmpIsDeviceApproved);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each listed UserDeviceState constant to its exact name, keeping the mixed case of Pream;
  // any other value falls to the default branch and throws IllegalArgumentException.
  private String __UserDeviceState_enumToString(@NonNull final UserDeviceState _value) {
    switch (_value) {
      case SMS_RECEIVED: return "SMS_RECEIVED";
      case PENDING: return "PENDING";
      case ARM: return "ARM";
      case Pream: return "Pream";
      case DISARM: return "DISARM";
      case PASSWORD_ERROR: return "PASSWORD_ERROR";
      case ERROR: return "ERROR";
      case DANGER_ALARM: return "DANGER_ALARM";
      case NOT_SYNCED: return "NOT_SYNCED";
      case NOT_APPROVED_CONNECTION: return "NOT_APPROVED_CONNECTION";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }
}

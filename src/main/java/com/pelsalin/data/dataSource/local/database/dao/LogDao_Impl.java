/*
 * Stores log rows in the `LogEntity` table and reads them back, each paired with its
 * `UserDeviceVariableEntity` rows. Writes go through two statement adapters that bind the same
 * seven columns, turning the receive-message list and the two dates into storable values through
 * one shared `Converters` instance. Each write runs as a suspend call inside an explicit
 * transaction on `__db`. Each read binds its arguments, runs as a cancellable coroutine, and walks
 * the cursor twice. The first pass collects log ids into a map, the relation helper fills that map
 * with variable rows in one batched `IN` query, and the second pass builds each `LogEntity` and
 * attaches its list from the map.
 */
package com.pelsalin.data.dataSource.local.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelsalin.data.converter.Converters;
import com.pelsalin.data.models.log.LogEntity;
import com.pelsalin.data.models.log.LogWithVariables;
import com.pelsalin.data.models.userDeviceVariable.UserDeviceVariableEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the `LogDao` suspend methods on top of one `RoomDatabase`. All methods share the
 * adapters and the converter instance created per DAO object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LogDao_Impl implements LogDao {
  // Database that every statement, cursor query and transaction in this class runs against.
  private final RoomDatabase __db;

  // Writer for new rows. With `INSERT OR REPLACE`, a row that conflicts on a unique or primary key
  // is replaced instead of making the insert fail.
  private final EntityInsertionAdapter<LogEntity> __insertionAdapterOfLogEntity;

  // One converter instance, used by both adapters and by every read path, so that values are
  // written and read back in the same format.
  private final Converters __converters = new Converters();

  // Writer for existing rows, matched by `logId` in the `WHERE` clause of its statement.
  private final EntityDeletionOrUpdateAdapter<LogEntity> __updateAdapterOfLogEntity;

  // Both adapters are built once here and reused for every write. Their `bind` methods must keep
  // the parameter order that their SQL text declares.
  public LogDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogEntity = new EntityInsertionAdapter<LogEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Columns are listed in the same order as the bind indexes 1 to 7 below, so reordering one
        // side without the other would store values in the wrong columns.
        return "INSERT OR REPLACE INTO `LogEntity` (`logId`,`userDeviceId`,`sendFunctionCode`,`planeTextSendMessage`,`planeTextReceiveMessages`,`updateAt`,`createAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LogEntity entity) {
        // The id is bound without a null check, so every entity passed in must carry a log id.
        statement.bindString(1, entity.getLogId());
        if (entity.getUserDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserDeviceId());
        }
        if (entity.getSendFunctionCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSendFunctionCode());
        }
        if (entity.getPlaneTextSendMessage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPlaneTextSendMessage());
        }
        // The list becomes one string through the converter and is bound with no null branch, so
        // the converter must return a non-null string for every list it receives.
        final String _tmp = __converters.fromStringListToString(entity.getPlaneTextReceiveMessages());
        statement.bindString(5, _tmp);
        // Dates are stored as `Long` values; when the converter yields null, the column gets SQL
        // `NULL` instead.
        final Long _tmp_1 = __converters.fromDateToLong(entity.getUpdateAt());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        final Long _tmp_2 = __converters.fromDateToLong(entity.getCreateAt());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfLogEntity = new EntityDeletionOrUpdateAdapter<LogEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // There are eight parameters: the seven `SET` values, then the key in `WHERE`. The `OR
        // REPLACE` conflict clause means a row that clashes on a unique key is removed rather than
        // the update failing.
        return "UPDATE OR REPLACE `LogEntity` SET `logId` = ?,`userDeviceId` = ?,`sendFunctionCode` = ?,`planeTextSendMessage` = ?,`planeTextReceiveMessages` = ?,`updateAt` = ?,`createAt` = ? WHERE `logId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LogEntity entity) {
        // Parameters 1 to 7 mirror the insert binding exactly, so the stored format is the same
        // whichever adapter wrote the row.
        statement.bindString(1, entity.getLogId());
        if (entity.getUserDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserDeviceId());
        }
        if (entity.getSendFunctionCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSendFunctionCode());
        }
        if (entity.getPlaneTextSendMessage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPlaneTextSendMessage());
        }
        final String _tmp = __converters.fromStringListToString(entity.getPlaneTextReceiveMessages());
        statement.bindString(5, _tmp);
        final Long _tmp_1 = __converters.fromDateToLong(entity.getUpdateAt());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        final Long _tmp_2 = __converters.fromDateToLong(entity.getCreateAt());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_2);
        }
        // The `WHERE` key takes the same id as parameter 1, so the row keeps its id. An entity
        // whose id matches no row changes nothing, and the affected-row count from `handle` is
        // dropped.
        statement.bindString(8, entity.getLogId());
      }
    };
  }

  // Inserts or replaces one log as a suspend call. The `true` flag asks `CoroutinesRoom` to run
  // the block as a transaction.
  @Override
  public Object insertLog(final LogEntity logEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If the insert throws, `setTransactionSuccessful` is skipped and `endTransaction` in the
        // finally block rolls the work back. On success the same call commits it.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLogEntity.insert(logEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes the whole list inside one transaction, so an exception on any element leaves none of
  // the rows stored.
  @Override
  public Object insertLog(final List<LogEntity> logEntities, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLogEntity.insert(logEntities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Updates one log by its id inside a transaction, following the same commit-or-roll-back pattern
  // as the inserts.
  @Override
  public Object updateLog(final LogEntity log, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfLogEntity.handle(log);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns every log whose joined device row has `isDelete = 0`, newest `updateAt` first. The
  // inner join drops logs whose `userDeviceId` is null or matches no device row.
  @Override
  public Object getLogAndVariables(
      final Continuation<? super List<LogWithVariables>> $completion) {
    // `SELECT *` returns the columns of both tables, and the log fields are then picked out by
    // column name. `userDeviceId` appears on both sides but holds equal values because of the join
    // condition.
    final String _sql = "SELECT * FROM LogEntity\n"
            + "                INNER JOIN USERDEVICEENTITY \n"
            + "                ON LogEntity.userDeviceId = USERDEVICEENTITY.userDeviceId\n"
            + "                WHERE UserDeviceEntity.isDelete = 0 ORDER BY updateAt DESC";
    // The query has no placeholders, so the argument count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The `false` flag runs the read without a transaction. The cancellation signal lets
    // cancelling the calling coroutine abort the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LogWithVariables>>() {
      @Override
      @NonNull
      public List<LogWithVariables> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Column positions are resolved once by name before any row is read. A missing column
          // throws instead of reading wrong data.
          final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "logId");
          final int _cursorIndexOfUserDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceId");
          final int _cursorIndexOfSendFunctionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sendFunctionCode");
          final int _cursorIndexOfPlaneTextSendMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "planeTextSendMessage");
          final int _cursorIndexOfPlaneTextReceiveMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "planeTextReceiveMessages");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          // Keyed by `logId`. The check below creates only one list per distinct id, so rows that
          // repeat an id share the same list.
          final ArrayMap<String, ArrayList<UserDeviceVariableEntity>> _collectionVariables = new ArrayMap<String, ArrayList<UserDeviceVariableEntity>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfLogId);
            if (!_collectionVariables.containsKey(_tmpKey)) {
              _collectionVariables.put(_tmpKey, new ArrayList<UserDeviceVariableEntity>());
            }
          }
          // Rewinds to before the first row so the second `moveToNext` loop starts again at row 0.
          // Without it, the loop below would see no rows.
          _cursor.moveToPosition(-1);
          // Fills the lists in the map in place, using one query for all collected ids. Example:
          // cursor ids `a` and `b` give the map {a: [], b: []}; variables whose `logId` is `a`
          // land in a's list, and b's list stays empty.
          __fetchRelationshipUserDeviceVariableEntityAscomPelsalinDataModelsUserDeviceVariableUserDeviceVariableEntity(_collectionVariables);
          // Sized to the row count, since every cursor row produces exactly one result element.
          final List<LogWithVariables> _result = new ArrayList<LogWithVariables>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LogEntity _tmpLog;
            final String _tmpLogId;
            _tmpLogId = _cursor.getString(_cursorIndexOfLogId);
            final String _tmpUserDeviceId;
            if (_cursor.isNull(_cursorIndexOfUserDeviceId)) {
              _tmpUserDeviceId = null;
            } else {
              _tmpUserDeviceId = _cursor.getString(_cursorIndexOfUserDeviceId);
            }
            final String _tmpSendFunctionCode;
            if (_cursor.isNull(_cursorIndexOfSendFunctionCode)) {
              _tmpSendFunctionCode = null;
            } else {
              _tmpSendFunctionCode = _cursor.getString(_cursorIndexOfSendFunctionCode);
            }
            final String _tmpPlaneTextSendMessage;
            if (_cursor.isNull(_cursorIndexOfPlaneTextSendMessage)) {
              _tmpPlaneTextSendMessage = null;
            } else {
              _tmpPlaneTextSendMessage = _cursor.getString(_cursorIndexOfPlaneTextSendMessage);
            }
            final List<String> _tmpPlaneTextReceiveMessages;
            final String _tmp;
            // The stored string is read without a null check and handed to the converter to
            // rebuild the list.
            _tmp = _cursor.getString(_cursorIndexOfPlaneTextReceiveMessages);
            _tmpPlaneTextReceiveMessages = __converters.fromStringToStringList(_tmp);
            final Date _tmpUpdateAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            // Both dates are required by `LogEntity`. A `NULL` stored in either column, or a
            // converter returning null, throws and ends the whole read with no partial list.
            final Date _tmp_2 = __converters.fromLongToDate(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpUpdateAt = _tmp_2;
            }
            final Date _tmpCreateAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreateAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreateAt);
            }
            final Date _tmp_4 = __converters.fromLongToDate(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreateAt = _tmp_4;
            }
            _tmpLog = new LogEntity(_tmpLogId,_tmpUserDeviceId,_tmpSendFunctionCode,_tmpPlaneTextSendMessage,_tmpPlaneTextReceiveMessages,_tmpUpdateAt,_tmpCreateAt);
            final ArrayList<UserDeviceVariableEntity> _tmpVariablesCollection;
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfLogId);
            // Every id was added to the map in the first pass, so a log with no variables gets an
            // empty list here rather than null.
            _tmpVariablesCollection = _collectionVariables.get(_tmpKey_1);
            final LogWithVariables _item = new LogWithVariables(_tmpLog,_tmpVariablesCollection);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on success and on exception alike. The statement goes back to Room's pool, so it
          // must not be touched after this point.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the most recently updated log for `phoneNumber` whose device is not deleted and whose
  // stored receive list equals the text `[]`, created at or after `afterDate`. Returns null when
  // no row matches.
  @Override
  public Object getLastFilteredLog(final String phoneNumber, final long afterDate,
      final Continuation<? super LogWithVariables> $completion) {
    // The `[]` test compares stored text, so it only matches rows where the converter wrote
    // exactly that string for an empty list. `LIMIT 1` together with `ORDER BY updateAt DESC`
    // keeps only the newest match.
    final String _sql = "SELECT * FROM LogEntity\n"
            + "                INNER JOIN USERDEVICEENTITY \n"
            + "                ON LogEntity.userDeviceId = USERDEVICEENTITY.userDeviceId\n"
            + "                WHERE UserDeviceEntity.isDelete = 0 AND phoneNumber= ? \n"
            + "                AND planeTextReceiveMessages = \"[]\"\n"
            + "                AND LogEntity.createAt >= ?\n"
            + "                ORDER BY updateAt DESC\n"
            + "                LIMIT 1";
    // The query has two placeholders: the phone number, then the lower bound on `createAt`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, phoneNumber);
    _argIndex = 2;
    // The bound is compared with `createAt` as stored by `fromDateToLong`, so the caller must pass
    // a value in that same unit.
    _statement.bindLong(_argIndex, afterDate);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LogWithVariables>() {
      @Override
      @Nullable
      public LogWithVariables call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "logId");
          final int _cursorIndexOfUserDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceId");
          final int _cursorIndexOfSendFunctionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sendFunctionCode");
          final int _cursorIndexOfPlaneTextSendMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "planeTextSendMessage");
          final int _cursorIndexOfPlaneTextReceiveMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "planeTextReceiveMessages");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final ArrayMap<String, ArrayList<UserDeviceVariableEntity>> _collectionVariables = new ArrayMap<String, ArrayList<UserDeviceVariableEntity>>();
          // First pass: collect the matching log ids, at most one here because of `LIMIT 1`, so
          // their variables can be fetched in one batch.
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfLogId);
            if (!_collectionVariables.containsKey(_tmpKey)) {
              _collectionVariables.put(_tmpKey, new ArrayList<UserDeviceVariableEntity>());
            }
          }
          // Rewinds so that `moveToFirst` below can read the row that the first pass already
          // walked past.
          _cursor.moveToPosition(-1);
          __fetchRelationshipUserDeviceVariableEntityAscomPelsalinDataModelsUserDeviceVariableUserDeviceVariableEntity(_collectionVariables);
          final LogWithVariables _result;
          // Reads only the first row. An empty cursor falls through to the null result.
          if (_cursor.moveToFirst()) {
            final LogEntity _tmpLog;
            final String _tmpLogId;
            _tmpLogId = _cursor.getString(_cursorIndexOfLogId);
            final String _tmpUserDeviceId;
            if (_cursor.isNull(_cursorIndexOfUserDeviceId)) {
              _tmpUserDeviceId = null;
            } else {
              _tmpUserDeviceId = _cursor.getString(_cursorIndexOfUserDeviceId);
            }
            final String _tmpSendFunctionCode;
            if (_cursor.isNull(_cursorIndexOfSendFunctionCode)) {
              _tmpSendFunctionCode = null;
            } else {
              _tmpSendFunctionCode = _cursor.getString(_cursorIndexOfSendFunctionCode);
            }
            final String _tmpPlaneTextSendMessage;
            if (_cursor.isNull(_cursorIndexOfPlaneTextSendMessage)) {
              _tmpPlaneTextSendMessage = null;
            } else {
              _tmpPlaneTextSendMessage = _cursor.getString(_cursorIndexOfPlaneTextSendMessage);
            }
            final List<String> _tmpPlaneTextReceiveMessages;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPlaneTextReceiveMessages);
            // Builds the entity with the same null rules as the list query: nullable text columns
            // may be null, and both dates must be present.
            _tmpPlaneTextReceiveMessages = __converters.fromStringToStringList(_tmp);
            final Date _tmpUpdateAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            final Date _tmp_2 = __converters.fromLongToDate(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpUpdateAt = _tmp_2;
            }
            final Date _tmpCreateAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreateAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreateAt);
            }
            final Date _tmp_4 = __converters.fromLongToDate(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreateAt = _tmp_4;
            }
            _tmpLog = new LogEntity(_tmpLogId,_tmpUserDeviceId,_tmpSendFunctionCode,_tmpPlaneTextSendMessage,_tmpPlaneTextReceiveMessages,_tmpUpdateAt,_tmpCreateAt);
            final ArrayList<UserDeviceVariableEntity> _tmpVariablesCollection;
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfLogId);
            _tmpVariablesCollection = _collectionVariables.get(_tmpKey_1);
            _result = new LogWithVariables(_tmpLog,_tmpVariablesCollection);
          } else {
            // No matching row means the suspend call resumes with null rather than throwing.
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

  // Looks up one log by id, but only if its device row has `isDelete = 0`. Otherwise it returns
  // null.
  @Override
  public Object getLogById(final String logId,
      final Continuation<? super LogWithVariables> $completion) {
    // The pieces are joined with no newlines; the leading spaces in each piece keep the SQL tokens
    // apart.
    final String _sql = "SELECT * FROM LogEntity INNER JOIN USERDEVICEENTITY "
            + "                ON LogEntity.userDeviceId = USERDEVICEENTITY.userDeviceId"
            + "                WHERE UserDeviceEntity.isDelete = 0 AND logId = ? ";
    // One placeholder, bound to the requested log id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, logId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LogWithVariables>() {
      @Override
      @Nullable
      public LogWithVariables call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "logId");
          final int _cursorIndexOfUserDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceId");
          final int _cursorIndexOfSendFunctionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sendFunctionCode");
          final int _cursorIndexOfPlaneTextSendMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "planeTextSendMessage");
          final int _cursorIndexOfPlaneTextReceiveMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "planeTextReceiveMessages");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final ArrayMap<String, ArrayList<UserDeviceVariableEntity>> _collectionVariables = new ArrayMap<String, ArrayList<UserDeviceVariableEntity>>();
          // The relation map is built the same way as in the other reads, even though at most the
          // first row is used below.
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfLogId);
            if (!_collectionVariables.containsKey(_tmpKey)) {
              _collectionVariables.put(_tmpKey, new ArrayList<UserDeviceVariableEntity>());
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipUserDeviceVariableEntityAscomPelsalinDataModelsUserDeviceVariableUserDeviceVariableEntity(_collectionVariables);
          final LogWithVariables _result;
          // If the join yields several rows for the same id, only the first is turned into a
          // result.
          if (_cursor.moveToFirst()) {
            final LogEntity _tmpLog;
            final String _tmpLogId;
            _tmpLogId = _cursor.getString(_cursorIndexOfLogId);
            final String _tmpUserDeviceId;
            if (_cursor.isNull(_cursorIndexOfUserDeviceId)) {
              _tmpUserDeviceId = null;
            } else {
              _tmpUserDeviceId = _cursor.getString(_cursorIndexOfUserDeviceId);
            }
            final String _tmpSendFunctionCode;
            if (_cursor.isNull(_cursorIndexOfSendFunctionCode)) {
              _tmpSendFunctionCode = null;
            } else {
              _tmpSendFunctionCode = _cursor.getString(_cursorIndexOfSendFunctionCode);
            }
            final String _tmpPlaneTextSendMessage;
            if (_cursor.isNull(_cursorIndexOfPlaneTextSendMessage)) {
              _tmpPlaneTextSendMessage = null;
            } else {
              _tmpPlaneTextSendMessage = _cursor.getString(_cursorIndexOfPlaneTextSendMessage);
            }
            final List<String> _tmpPlaneTextReceiveMessages;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPlaneTextReceiveMessages);
            _tmpPlaneTextReceiveMessages = __converters.fromStringToStringList(_tmp);
            final Date _tmpUpdateAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            final Date _tmp_2 = __converters.fromLongToDate(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpUpdateAt = _tmp_2;
            }
            final Date _tmpCreateAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreateAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreateAt);
            }
            final Date _tmp_4 = __converters.fromLongToDate(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreateAt = _tmp_4;
            }
            _tmpLog = new LogEntity(_tmpLogId,_tmpUserDeviceId,_tmpSendFunctionCode,_tmpPlaneTextSendMessage,_tmpPlaneTextReceiveMessages,_tmpUpdateAt,_tmpCreateAt);
            final ArrayList<UserDeviceVariableEntity> _tmpVariablesCollection;
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfLogId);
            _tmpVariablesCollection = _collectionVariables.get(_tmpKey_1);
            // The variable list comes from the map filled by the relation helper, so it is never
            // null for a row that was read.
            _result = new LogWithVariables(_tmpLog,_tmpVariablesCollection);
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

  // Returns an empty list: no converter types are declared for outside supply, and this DAO
  // creates its own `Converters` instead.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in `_map` with the variable rows whose `logId` equals that list's key. The map
  // is changed in place and nothing is returned, so callers must pass lists they can add to.
  private void __fetchRelationshipUserDeviceVariableEntityAscomPelsalinDataModelsUserDeviceVariableUserDeviceVariableEntity(
      @NonNull final ArrayMap<String, ArrayList<UserDeviceVariableEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set would produce an invalid `IN ()` clause, so the method returns without
    // querying.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // When there are more ids than one statement may bind, `RelationUtil` splits the map into
    // smaller maps and calls this method again on each one until every piece fits the limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipUserDeviceVariableEntityAscomPelsalinDataModelsUserDeviceVariableUserDeviceVariableEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are named one by one rather than with `*`, so their positions are fixed and the
    // constant indexes 0 to 10 below stay valid.
    _stringBuilder.append("SELECT `variableId`,`requestPatternVariableId`,`responsePatternVariableId`,`logId`,`functionCode`,`userDeviceId`,`variableValue`,`user`,`isSend`,`variableType`,`createAt` FROM `UserDeviceVariableEntity` WHERE `logId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one `?` per key, separated by commas. Example: 3 keys give `IN (?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key, with nothing else to bind. It must equal the placeholder count
    // appended above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bind order follows the key set's iteration order; that order does not matter for an `IN`
    // list.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no `logId` column, rows cannot be matched to keys, so the lists are left
      // as they were.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "logId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions follow the explicit column list of the query, from `variableId` at 0 to
      // `createAt` at 10.
      final int _cursorIndexOfVariableId = 0;
      final int _cursorIndexOfRequestPatternVariableId = 1;
      final int _cursorIndexOfResponsePatternVariableId = 2;
      final int _cursorIndexOfLogId = 3;
      final int _cursorIndexOfFunctionCode = 4;
      final int _cursorIndexOfUserDeviceId = 5;
      final int _cursorIndexOfVariableValue = 6;
      final int _cursorIndexOfUser = 7;
      final int _cursorIndexOfIsSend = 8;
      final int _cursorIndexOfVariableType = 9;
      final int _cursorIndexOfCreateAt = 10;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose key is not in the map are skipped instead of creating new entries.
        final ArrayList<UserDeviceVariableEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final UserDeviceVariableEntity _item_1;
          final String _tmpVariableId;
          _tmpVariableId = _cursor.getString(_cursorIndexOfVariableId);
          final Integer _tmpRequestPatternVariableId;
          if (_cursor.isNull(_cursorIndexOfRequestPatternVariableId)) {
            _tmpRequestPatternVariableId = null;
          } else {
            _tmpRequestPatternVariableId = _cursor.getInt(_cursorIndexOfRequestPatternVariableId);
          }
          final Integer _tmpResponsePatternVariableId;
          if (_cursor.isNull(_cursorIndexOfResponsePatternVariableId)) {
            _tmpResponsePatternVariableId = null;
          } else {
            _tmpResponsePatternVariableId = _cursor.getInt(_cursorIndexOfResponsePatternVariableId);
          }
          final String _tmpLogId;
          _tmpLogId = _cursor.getString(_cursorIndexOfLogId);
          final String _tmpFunctionCode;
          if (_cursor.isNull(_cursorIndexOfFunctionCode)) {
            _tmpFunctionCode = null;
          } else {
            _tmpFunctionCode = _cursor.getString(_cursorIndexOfFunctionCode);
          }
          final String _tmpUserDeviceId;
          // These text columns are read without null checks, unlike `functionCode` and the two
          // pattern ids above.
          _tmpUserDeviceId = _cursor.getString(_cursorIndexOfUserDeviceId);
          final String _tmpVariableValue;
          _tmpVariableValue = _cursor.getString(_cursorIndexOfVariableValue);
          final String _tmpUser;
          _tmpUser = _cursor.getString(_cursorIndexOfUser);
          final boolean _tmpIsSend;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSend);
          // The flag is stored as an integer, and any non-zero value counts as true. Example: 1
          // gives true and 0 gives false.
          _tmpIsSend = _tmp != 0;
          final String _tmpVariableType;
          _tmpVariableType = _cursor.getString(_cursorIndexOfVariableType);
          final Date _tmpCreateAt;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCreateAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfCreateAt);
          }
          // A missing `createAt` throws, which aborts this fetch and the outer read that called
          // it.
          final Date _tmp_2 = __converters.fromLongToDate(_tmp_1);
          if (_tmp_2 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
          } else {
            _tmpCreateAt = _tmp_2;
          }
          _item_1 = new UserDeviceVariableEntity(_tmpVariableId,_tmpRequestPatternVariableId,_tmpResponsePatternVariableId,_tmpLogId,_tmpFunctionCode,_tmpUserDeviceId,_tmpVariableValue,_tmpUser,_tmpIsSend,_tmpVariableType,_tmpCreateAt);
          // Adds to the list held in the caller's map, so the caller sees the new entry without
          // any copy. Entries keep cursor order, which this query does not sort.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed even when a row throws part-way through the loop.
      _cursor.close();
    }
  }
}

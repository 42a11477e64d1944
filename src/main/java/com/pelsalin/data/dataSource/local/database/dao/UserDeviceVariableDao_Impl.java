/*
 * Stores and reads rows of the UserDeviceVariableEntity table through a Room database, exposing
 * each operation as a Kotlin suspend function or, for the full table, as a Flow. Writes go through
 * two prepared-statement adapters built once in the constructor: one for INSERT OR REPLACE and one
 * for UPDATE OR REPLACE keyed by variableId. Every write runs inside a Room transaction. Reads
 * bind their arguments to a pooled query, walk a cursor and rebuild each entity column by column,
 * using the shared Converters instance to turn the stored createAt number back into a Date. Most
 * single-row reads pick the newest row by createAt for one device, filtered either by a
 * response-pattern key joined from ResponsePatternVariableEntity or by substrings in
 * variableValue.
 */
package com.pelsalin.data.dataSource.local.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelsalin.data.converter.Converters;
import com.pelsalin.data.models.userDeviceVariable.UserDeviceVariableEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Only silences unchecked-cast and deprecation warnings from the library calls below; it has no
 * effect at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDeviceVariableDao_Impl implements UserDeviceVariableDao {
  // The database that every statement, transaction and Flow in this class runs against; the Flow
  // returned by getVariables also relies on this database's table invalidation to know when to
  // re-query.
  private final RoomDatabase __db;

  // Shared by insertVariable and insertVariables, so both single and batch inserts use the same
  // SQL and the same column-to-placeholder binding.
  private final EntityInsertionAdapter<UserDeviceVariableEntity> __insertionAdapterOfUserDeviceVariableEntity;

  // Used only by updateVariable; its statement identifies the target row by the entity's
  // variableId.
  private final EntityDeletionOrUpdateAdapter<UserDeviceVariableEntity> __updateAdapterOfUserDeviceVariableEntity;

  // Converts createAt in both directions: a Date becomes a Long when binding, and a Long read from
  // the cursor becomes a Date again; any change to how Converters encodes dates changes what is
  // stored and how ORDER BY createAt ranks rows.
  private final Converters __converters = new Converters();

  // Builds the adapters without touching the database; the SQL strings are only compiled when an
  // insert or update first runs.
  public UserDeviceVariableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter pairs the column list in createQuery with the positional binds in bind;
    // the two must stay in the same order or values land in the wrong columns.
    this.__insertionAdapterOfUserDeviceVariableEntity = new EntityInsertionAdapter<UserDeviceVariableEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means an insert that would break a uniqueness constraint deletes the clashing
        // row and writes the new one instead of failing, so inserting an entity whose key already
        // exists overwrites the old values. The eleven names here map to placeholders 1 to 11 in
        // bind.
        return "INSERT OR REPLACE INTO `UserDeviceVariableEntity` (`variableId`,`requestPatternVariableId`,`responsePatternVariableId`,`logId`,`functionCode`,`userDeviceId`,`variableValue`,`user`,`isSend`,`variableType`,`createAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }


      // Called once per entity being inserted; placeholders are numbered from 1, and only
      // requestPatternVariableId, responsePatternVariableId, functionCode and createAt get a null
      // check, because those are the columns that can hold NULL.
      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final UserDeviceVariableEntity value) {
        // variableId, logId, userDeviceId, variableValue, user and variableType are bound with no
        // null check, so the entity is expected to supply a string for each of them.
        stmt.bindString(1, value.getVariableId());
        // A null Integer must become SQL NULL explicitly; otherwise unboxing it for bindLong would
        // throw a NullPointerException.
        if (value.getRequestPatternVariableId() == null) {
          stmt.bindNull(2);
        } else {
          // The Integer is widened to long for binding; reading back uses getInt, which holds any
          // value that came from an Integer.
          stmt.bindLong(2, value.getRequestPatternVariableId());
        }
        if (value.getResponsePatternVariableId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getResponsePatternVariableId());
        }
        stmt.bindString(4, value.getLogId());
        if (value.getFunctionCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFunctionCode());
        }
        stmt.bindString(6, value.getUserDeviceId());
        stmt.bindString(7, value.getVariableValue());
        stmt.bindString(8, value.getUser());
        final int _tmp;
        // The boolean is stored as the integer 1 or 0, which is what the isSend = 1 and isSend = 0
        // filters in the queries below compare against.
        _tmp = value.isSend() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindString(10, value.getVariableType());
        final Long _tmp_1;
        // The converter may return null, for example when the entity carries no date, and then SQL
        // NULL is written; every read method below throws when it meets a NULL createAt.
        _tmp_1 = __converters.fromDateToLong(value.getCreateAt());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
      }
    };
    // The update adapter reuses the same bind order as the insert for placeholders 1 to 11 and
    // adds a twelfth for the WHERE clause.
    this.__updateAdapterOfUserDeviceVariableEntity = new EntityDeletionOrUpdateAdapter<UserDeviceVariableEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE here means that if the new values would clash with another row on a unique
        // constraint, that other row is removed so the update can proceed. The final placeholder
        // selects which existing row is rewritten.
        return "UPDATE OR REPLACE `UserDeviceVariableEntity` SET `variableId` = ?,`requestPatternVariableId` = ?,`responsePatternVariableId` = ?,`logId` = ?,`functionCode` = ?,`userDeviceId` = ?,`variableValue` = ?,`user` = ?,`isSend` = ?,`variableType` = ?,`createAt` = ? WHERE `variableId` = ?";
      }


      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final UserDeviceVariableEntity value) {
        // Placeholders 1 to 11 follow the SET list above in order; keep them in step with that
        // list when adding or renaming a column.
        stmt.bindString(1, value.getVariableId());
        if (value.getRequestPatternVariableId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRequestPatternVariableId());
        }
        if (value.getResponsePatternVariableId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getResponsePatternVariableId());
        }
        stmt.bindString(4, value.getLogId());
        // functionCode may be null, so it gets the same explicit NULL handling as in the insert
        // binding.
        if (value.getFunctionCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFunctionCode());
        }
        stmt.bindString(6, value.getUserDeviceId());
        stmt.bindString(7, value.getVariableValue());
        stmt.bindString(8, value.getUser());
        final int _tmp;
        _tmp = value.isSend() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindString(10, value.getVariableType());
        final Long _tmp_1;
        // Same Date-to-Long step as the insert path, so an updated row stores createAt in the same
        // encoding the ORDER BY clauses rank on.
        _tmp_1 = __converters.fromDateToLong(value.getCreateAt());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        // Placeholder 12 fills WHERE variableId = ? from the same getter as placeholder 1, so the
        // row is found by its current id and the id itself is rewritten to the same value; this
        // method cannot rename a row's variableId.
        stmt.bindString(12, value.getVariableId());
      }
    };
  }

  // Inserts the whole list as one unit and suspends until the transaction finishes; the returned
  // Object is the coroutine result slot, not a row count.
  @Override
  public Object insertVariables(final List<UserDeviceVariableEntity> variableEntities,
      final Continuation<? super Unit> $completion) {
    // Passing true asks Room to run the callable as a transaction-bound operation, off the
    // caller's thread, and resumes the continuation when the callable returns or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction around the whole list means either every entity is written or none is:
        // if the third of five inserts throws, the first two are rolled back. An empty list opens
        // and commits a transaction that writes nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserDeviceVariableEntity.insert(variableEntities);
          // Must come after the last insert and before endTransaction; if an exception skips this
          // line, endTransaction rolls everything back.
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value a Kotlin suspend function declared to return nothing
          // resumes with.
          return Unit.INSTANCE;
        } finally {
          // Runs on success and on failure, so the transaction is always closed and the connection
          // is not left holding it.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Single-entity insert with the same transaction handling as insertVariables; an existing row
  // with the same key is replaced rather than causing an error.
  @Override
  public Object insertVariable(final UserDeviceVariableEntity variableEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Binds and executes the prepared INSERT OR REPLACE once for this entity.
          __insertionAdapterOfUserDeviceVariableEntity.insert(variableEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rewrites the row whose variableId equals the entity's own variableId, inside a transaction,
  // and suspends until done.
  @Override
  public Object updateVariable(final UserDeviceVariableEntity variableEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle reports how many rows changed, but the count is dropped here, so updating an
          // entity whose variableId is not in the table finishes normally and changes nothing.
          __updateAdapterOfUserDeviceVariableEntity.handle(variableEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // One-shot suspending read of every row in the table, in no defined order since the query has no
  // ORDER BY.
  @Override
  public Object variables(final Continuation<? super List<UserDeviceVariableEntity>> $completion) {
    final String _sql = "SELECT * FROM UserDeviceVariableEntity ";
    // The query comes from a shared pool and takes no arguments; it has to be returned with
    // release once the cursor is done, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Tied to the calling coroutine, so cancelling the caller cancels the running query instead of
    // letting it read to the end.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened for this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserDeviceVariableEntity>>() {
      @Override
      public List<UserDeviceVariableEntity> call() throws Exception {
        // Runs the SQL now, on the thread chosen by CoroutinesRoom.execute, with the cancellation
        // signal attached.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Every column index is resolved by name once before the loop, so the code does not
          // depend on the order SELECT * returns columns in; a renamed or dropped column makes
          // this lookup throw before any row is read.
          final int _cursorIndexOfVariableId = CursorUtil.getColumnIndexOrThrow(_cursor, "variableId");
          final int _cursorIndexOfRequestPatternVariableId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestPatternVariableId");
          final int _cursorIndexOfResponsePatternVariableId = CursorUtil.getColumnIndexOrThrow(_cursor, "responsePatternVariableId");
          final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "logId");
          final int _cursorIndexOfFunctionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "functionCode");
          final int _cursorIndexOfUserDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceId");
          final int _cursorIndexOfVariableValue = CursorUtil.getColumnIndexOrThrow(_cursor, "variableValue");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isSend");
          final int _cursorIndexOfVariableType = CursorUtil.getColumnIndexOrThrow(_cursor, "variableType");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          // Sized from the cursor's row count to avoid regrowth; an empty table produces an empty
          // list, never null.
          final List<UserDeviceVariableEntity> _result = new ArrayList<UserDeviceVariableEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances and reports
          // whether a row exists; zero rows skip the loop.
          while(_cursor.moveToNext()) {
            final UserDeviceVariableEntity _item;
            final String _tmpVariableId;
            _tmpVariableId = _cursor.getString(_cursorIndexOfVariableId);
            final Integer _tmpRequestPatternVariableId;
            // Checking isNull first keeps a NULL requestPatternVariableId as null instead of
            // letting getInt turn it into a number.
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
            // functionCode is the only nullable string column, so it is the only string read
            // behind an isNull check.
            if (_cursor.isNull(_cursorIndexOfFunctionCode)) {
              _tmpFunctionCode = null;
            } else {
              _tmpFunctionCode = _cursor.getString(_cursorIndexOfFunctionCode);
            }
            final String _tmpUserDeviceId;
            _tmpUserDeviceId = _cursor.getString(_cursorIndexOfUserDeviceId);
            final String _tmpVariableValue;
            _tmpVariableValue = _cursor.getString(_cursorIndexOfVariableValue);
            final String _tmpUser;
            _tmpUser = _cursor.getString(_cursorIndexOfUser);
            final boolean _tmpIsSend;
            final int _tmp;
            // isSend comes back as an int and any non-zero value counts as true: a stored 1 gives
            // true, a stored 0 gives false, and a stored 2 would also give true.
            _tmp = _cursor.getInt(_cursorIndexOfIsSend);
            _tmpIsSend = _tmp != 0;
            final String _tmpVariableType;
            _tmpVariableType = _cursor.getString(_cursorIndexOfVariableType);
            final Date _tmpCreateAt;
            final Long _tmp_1;
            // A NULL createAt is passed to the converter as a null Long rather than read with
            // getLong, which could not represent NULL.
            if (_cursor.isNull(_cursorIndexOfCreateAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreateAt);
            }
            final Date _tmp_2;
            // The entity needs a non-null Date, so a row whose createAt converts to null ends the
            // whole read with IllegalStateException; one such row makes this method fail for the
            // entire table rather than skipping that row.
            _tmp_2 = __converters.fromLongToDate(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreateAt = _tmp_2;
            }
            // Arguments are positional and must follow the UserDeviceVariableEntity constructor's
            // parameter order; swapping two string columns here would compile and silently
            // misassign values.
            _item = new UserDeviceVariableEntity(_tmpVariableId,_tmpRequestPatternVariableId,_tmpResponsePatternVariableId,_tmpLogId,_tmpFunctionCode,_tmpUserDeviceId,_tmpVariableValue,_tmpUser,_tmpIsSend,_tmpVariableType,_tmpCreateAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor before releasing the query matters because the pooled query may be
          // handed to another caller as soon as it is released.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up one row by variableId and resumes with that entity, or with null when no row has that
  // id.
  @Override
  public Object variable(final String id,
      final Continuation<? super UserDeviceVariableEntity> $completion) {
    // The id is passed as a bound argument rather than spliced into the SQL, so any characters in
    // it are compared as data.
    final String _sql = "SELECT * FROM UserDeviceVariableEntity WHERE variableId= ?";
    // Acquired with room for exactly one argument, matching the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder indexes start at 1; the id is bound before execution so the callable can run the
    // statement as is.
    _statement.bindString(_argIndex, id);
    // Cancelling the waiting coroutine cancels this query through the signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserDeviceVariableEntity>() {
      @Override
      public UserDeviceVariableEntity call() throws Exception {
        // The query runs inside the callable, so nothing touches the database until
        // CoroutinesRoom.execute schedules it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfVariableId = CursorUtil.getColumnIndexOrThrow(_cursor, "variableId");
          final int _cursorIndexOfRequestPatternVariableId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestPatternVariableId");
          final int _cursorIndexOfResponsePatternVariableId = CursorUtil.getColumnIndexOrThrow(_cursor, "responsePatternVariableId");
          final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "logId");
          final int _cursorIndexOfFunctionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "functionCode");
          final int _cursorIndexOfUserDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceId");
          final int _cursorIndexOfVariableValue = CursorUtil.getColumnIndexOrThrow(_cursor, "variableValue");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isSend");
          final int _cursorIndexOfVariableType = CursorUtil.getColumnIndexOrThrow(_cursor, "variableType");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final UserDeviceVariableEntity _result;
          // moveToFirst is false when nothing matched, which leads to a null result; if more than
          // one row matched, only the first row the cursor returns is turned into an entity.
          if(_cursor.moveToFirst()) {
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
            _tmpUserDeviceId = _cursor.getString(_cursorIndexOfUserDeviceId);
            final String _tmpVariableValue;
            _tmpVariableValue = _cursor.getString(_cursorIndexOfVariableValue);
            final String _tmpUser;
            _tmpUser = _cursor.getString(_cursorIndexOfUser);
            final boolean _tmpIsSend;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSend);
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
            final Date _tmp_2;
            // As in the list read, a createAt that converts to null throws here instead of
            // producing an entity.
            _tmp_2 = __converters.fromLongToDate(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreateAt = _tmp_2;
            }
            _result = new UserDeviceVariableEntity(_tmpVariableId,_tmpRequestPatternVariableId,_tmpResponsePatternVariableId,_tmpLogId,_tmpFunctionCode,_tmpUserDeviceId,_tmpVariableValue,_tmpUser,_tmpIsSend,_tmpVariableType,_tmpCreateAt);
          } else {
            // No matching row is reported as null rather than as an exception, so callers must
            // handle a missing id.
            _result = null;
          }
          return _result;
        } finally {
          // Both the cursor and the pooled query are released even when the mapping above throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Finds the newest row for one function code and one device among rows with isSend equal to 1,
  // or null when there is none.
  @Override
  public Object getLastVariableByFunctionCode(final String functionCode, final String userDeviceId,
      final Continuation<? super UserDeviceVariableEntity> $completion) {
    // isSend = 1 limits this to rows whose flag was stored as true, unlike the state lookups
    // below, which all ask for 0. Ordering by the stored createAt number descending and keeping
    // one row returns the newest: with two matches stored as 100 and 250, the 250 row is returned.
    // Rows with equal createAt have no fixed order between them.
    final String _sql = "SELECT * FROM UserDeviceVariableEntity WHERE  functionCode= ? AND userDeviceId= ? AND isSend= 1  ORDER BY createAt DESC LIMIT 1";
    // Two arguments, one per placeholder, bound in the order they appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same binding rules as the key lookups: the values are matched exactly against
    // functionCode and userDeviceId.
    _statement.bindString(_argIndex, functionCode);
    // The second placeholder is userDeviceId; the argument index has to track the placeholder
    // order in the string.
    _argIndex = 2;
    _statement.bindString(_argIndex, userDeviceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A read outside a transaction, cancellable through the same signal that was created just
    // above.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserDeviceVariableEntity>() {
      @Override
      public UserDeviceVariableEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfVariableId = CursorUtil.getColumnIndexOrThrow(_cursor, "variableId");
          final int _cursorIndexOfRequestPatternVariableId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestPatternVariableId");
          final int _cursorIndexOfResponsePatternVariableId = CursorUtil.getColumnIndexOrThrow(_cursor, "responsePatternVariableId");
          final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "logId");
          final int _cursorIndexOfFunctionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "functionCode");
          final int _cursorIndexOfUserDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceId");
          final int _cursorIndexOfVariableValue = CursorUtil.getColumnIndexOrThrow(_cursor, "variableValue");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isSend");
          final int _cursorIndexOfVariableType = CursorUtil.getColumnIndexOrThrow(_cursor, "variableType");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final UserDeviceVariableEntity _result;
          // Only the single row left by LIMIT 1 can be here; no match means a null result.
          if(_cursor.moveToFirst()) {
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
            _tmpUserDeviceId = _cursor.getString(_cursorIndexOfUserDeviceId);
            final String _tmpVariableValue;
            _tmpVariableValue = _cursor.getString(_cursorIndexOfVariableValue);
            final String _tmpUser;
            _tmpUser = _cursor.getString(_cursorIndexOfUser);
            final boolean _tmpIsSend;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSend);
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
            final Date _tmp_2;
            // The converter is applied before the null check, so a converter that rejects a stored
            // value also ends in this IllegalStateException.
            _tmp_2 = __converters.fromLongToDate(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreateAt = _tmp_2;
            }
            _result = new UserDeviceVariableEntity(_tmpVariableId,_tmpRequestPatternVariableId,_tmpResponsePatternVariableId,_tmpLogId,_tmpFunctionCode,_tmpUserDeviceId,_tmpVariableValue,_tmpUser,_tmpIsSend,_tmpVariableType,_tmpCreateAt);
          } else {
            // A device with no sent row for this function code resumes the caller with null.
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

  // Returns the newest row for a device whose response pattern has the key 'serialNumber' and
  // whose isSend flag is 0, or null if none exists.
  @Override
  public Object getDeviceSerialNumber(final String userDeviceId,
      final Continuation<? super UserDeviceVariableEntity> $completion) {
    // The inner join keeps only rows whose responsePatternVariableId matches a pattern row; rows
    // where that column is NULL never match, because NULL equals nothing in SQL. RPV.key is quoted
    // with backticks because key is also an SQL word; userDeviceId, isSend and createAt are left
    // unqualified and resolve against the joined tables.
    final String _sql = "\n"
            + "        SELECT * FROM UserDeviceVariableEntity AS UDV\n"
            + "        INNER JOIN ResponsePatternVariableEntity AS RPV\n"
            + "        ON UDV.responsePatternVariableId = RPV.responsePatternVariableId\n"
            + "        WHERE RPV.`key` = 'serialNumber'\n"
            + "        AND userDeviceId=?\n"
            + "        AND isSend=0\n"
            + "        ORDER BY createAt DESC LIMIT 1\n"
            + "        ";
    // One argument for the userDeviceId placeholder; the key literal is part of the SQL text, not
    // a bound value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only the device id varies between calls; the pattern key and isSend value are fixed in the
    // query.
    _statement.bindString(_argIndex, userDeviceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserDeviceVariableEntity>() {
      @Override
      public UserDeviceVariableEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // SELECT * over the join also returns the pattern table's columns, but only the entity's
          // columns are looked up by name, so the extra columns are read past and ignored.
          final int _cursorIndexOfVariableId = CursorUtil.getColumnIndexOrThrow(_cursor, "variableId");
          final int _cursorIndexOfRequestPatternVariableId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestPatternVariableId");
          final int _cursorIndexOfResponsePatternVariableId = CursorUtil.getColumnIndexOrThrow(_cursor, "responsePatternVariableId");
          final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "logId");
          final int _cursorIndexOfFunctionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "functionCode");
          final int _cursorIndexOfUserDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceId");
          final int _cursorIndexOfVariableValue = CursorUtil.getColumnIndexOrThrow(_cursor, "variableValue");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isSend");
          final int _cursorIndexOfVariableType = CursorUtil.getColumnIndexOrThrow(_cursor, "variableType");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final UserDeviceVariableEntity _result;
          // Zero rows after the join and filters leads to null; the caller gets no serial-number
          // row rather than an error.
          if(_cursor.moveToFirst()) {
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
            _tmpUserDeviceId = _cursor.getString(_cursorIndexOfUserDeviceId);
            final String _tmpVariableValue;
            _tmpVariableValue = _cursor.getString(_cursorIndexOfVariableValue);
            final String _tmpUser;
            _tmpUser = _cursor.getString(_cursorIndexOfUser);
            final boolean _tmpIsSend;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSend);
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
            final Date _tmp_2;
            _tmp_2 = __converters.fromLongToDate(_tmp_1);
            // The entity cannot be built without a createAt date, so a converter result of null
            // throws here.
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreateAt = _tmp_2;
            }
            _result = new UserDeviceVariableEntity(_tmpVariableId,_tmpRequestPatternVariableId,_tmpResponsePatternVariableId,_tmpLogId,_tmpFunctionCode,_tmpUserDeviceId,_tmpVariableValue,_tmpUser,_tmpIsSend,_tmpVariableType,_tmpCreateAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cleanup runs whether the mapping finished, threw, or was cancelled through the signal.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same join and newest-row rule as getDeviceSerialNumber, differing only in matching the
  // response-pattern key 'power'.
  @Override
  public Object getPowerState(final String userDeviceId,
      final Continuation<? super UserDeviceVariableEntity> $completion) {
    // Only the key literal separates this query from the other join-based state lookups; changing
    // how those keys are stored in the pattern table changes which rows all of them can find.
    final String _sql = "\n"
            + "        SELECT * FROM UserDeviceVariableEntity AS UDV\n"
            + "        INNER JOIN ResponsePatternVariableEntity AS RPV\n"
            + "        ON UDV.responsePatternVariableId = RPV.responsePatternVariableId\n"
            + "        WHERE RPV.`key` = 'power'\n"
            + "        AND userDeviceId=? \n"
            + "        AND isSend= 0\n"
            + "        ORDER BY createAt DESC LIMIT 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // userDeviceId is the sole bound value, so the same statement text is reused for every device.
    _statement.bindString(_argIndex, userDeviceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserDeviceVariableEntity>() {
      @Override
      public UserDeviceVariableEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfVariableId = CursorUtil.getColumnIndexOrThrow(_cursor, "variableId");
          final int _cursorIndexOfRequestPatternVariableId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestPatternVariableId");
          final int _cursorIndexOfResponsePatternVariableId = CursorUtil.getColumnIndexOrThrow(_cursor, "responsePatternVariableId");
          final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "logId");
          final int _cursorIndexOfFunctionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "functionCode");
          final int _cursorIndexOfUserDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceId");
          final int _cursorIndexOfVariableValue = CursorUtil.getColumnIndexOrThrow(_cursor, "variableValue");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isSend");
          final int _cursorIndexOfVariableType = CursorUtil.getColumnIndexOrThrow(_cursor, "variableType");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final UserDeviceVariableEntity _result;
          // With no power row for the device the result is null, which the caller has to treat as
          // an unknown state.
          if(_cursor.moveToFirst()) {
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
            _tmpUserDeviceId = _cursor.getString(_cursorIndexOfUserDeviceId);
            final String _tmpVariableValue;
            _tmpVariableValue = _cursor.getString(_cursorIndexOfVariableValue);
            final String _tmpUser;
            _tmpUser = _cursor.getString(_cursorIndexOfUser);
            final boolean _tmpIsSend;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSend);
            // The stored flag is always 0 here because the WHERE clause demands it, so this read
            // always yields false for isSend.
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
            final Date _tmp_2;
            _tmp_2 = __converters.fromLongToDate(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreateAt = _tmp_2;
            }
            _result = new UserDeviceVariableEntity(_tmpVariableId,_tmpRequestPatternVariableId,_tmpResponsePatternVariableId,_tmpLogId,_tmpFunctionCode,_tmpUserDeviceId,_tmpVariableValue,_tmpUser,_tmpIsSend,_tmpVariableType,_tmpCreateAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Releasing the query returns it to Room's pool for reuse by later reads.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the newest row with isSend 0 whose response pattern key is 'battery' for the given
  // device, or null.
  @Override
  public Object getBatteryState(final String userDeviceId,
      final Continuation<? super UserDeviceVariableEntity> $completion) {
    // The join is needed because the key that identifies the battery reading lives on the pattern
    // row, not on the variable row itself.
    final String _sql = "\n"
            + "        SELECT * FROM UserDeviceVariableEntity AS UDV\n"
            + "        INNER JOIN ResponsePatternVariableEntity AS RPV\n"
            + "        ON UDV.responsePatternVariableId = RPV.responsePatternVariableId\n"
            + "        WHERE RPV.`key` = 'battery'\n"
            + "        AND userDeviceId=? \n"
            + "        AND isSend= 0\n"
            + "        ORDER BY createAt DESC LIMIT 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding the device id keeps the value out of the SQL text.
    _statement.bindString(_argIndex, userDeviceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserDeviceVariableEntity>() {
      @Override
      public UserDeviceVariableEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfVariableId = CursorUtil.getColumnIndexOrThrow(_cursor, "variableId");
          final int _cursorIndexOfRequestPatternVariableId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestPatternVariableId");
          final int _cursorIndexOfResponsePatternVariableId = CursorUtil.getColumnIndexOrThrow(_cursor, "responsePatternVariableId");
          final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "logId");
          final int _cursorIndexOfFunctionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "functionCode");
          final int _cursorIndexOfUserDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceId");
          final int _cursorIndexOfVariableValue = CursorUtil.getColumnIndexOrThrow(_cursor, "variableValue");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isSend");
          final int _cursorIndexOfVariableType = CursorUtil.getColumnIndexOrThrow(_cursor, "variableType");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final UserDeviceVariableEntity _result;
          // LIMIT 1 guarantees at most one row, so moveToFirst alone decides between an entity and
          // null.
          if(_cursor.moveToFirst()) {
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
            _tmpUserDeviceId = _cursor.getString(_cursorIndexOfUserDeviceId);
            final String _tmpVariableValue;
            _tmpVariableValue = _cursor.getString(_cursorIndexOfVariableValue);
            final String _tmpUser;
            _tmpUser = _cursor.getString(_cursorIndexOfUser);
            final boolean _tmpIsSend;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSend);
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
            final Date _tmp_2;
            // A row whose createAt converts to null stops the read with IllegalStateException; no
            // partial entity is returned.
            _tmp_2 = __converters.fromLongToDate(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreateAt = _tmp_2;
            }
            _result = new UserDeviceVariableEntity(_tmpVariableId,_tmpRequestPatternVariableId,_tmpResponsePatternVariableId,_tmpLogId,_tmpFunctionCode,_tmpUserDeviceId,_tmpVariableValue,_tmpUser,_tmpIsSend,_tmpVariableType,_tmpCreateAt);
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

  // Returns the newest row with isSend 0 whose response pattern key is 'antenna' for the given
  // device, or null.
  @Override
  public Object getAntennaState(final String userDeviceId,
      final Continuation<? super UserDeviceVariableEntity> $completion) {
    // ORDER BY createAt DESC with LIMIT 1 picks the row whose stored createAt number is largest;
    // rows with equal values may come back in either order.
    final String _sql = "\n"
            + "        SELECT * FROM UserDeviceVariableEntity AS UDV\n"
            + "        INNER JOIN ResponsePatternVariableEntity AS RPV\n"
            + "        ON UDV.responsePatternVariableId = RPV.responsePatternVariableId\n"
            + "        WHERE RPV.`key` = 'antenna'\n"
            + "        AND userDeviceId=? \n"
            + "        AND isSend= 0\n"
            + "        ORDER BY createAt DESC LIMIT 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The device id is the only input; everything else in the filter is fixed.
    _statement.bindString(_argIndex, userDeviceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserDeviceVariableEntity>() {
      @Override
      public UserDeviceVariableEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfVariableId = CursorUtil.getColumnIndexOrThrow(_cursor, "variableId");
          final int _cursorIndexOfRequestPatternVariableId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestPatternVariableId");
          final int _cursorIndexOfResponsePatternVariableId = CursorUtil.getColumnIndexOrThrow(_cursor, "responsePatternVariableId");
          final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "logId");
          final int _cursorIndexOfFunctionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "functionCode");
          final int _cursorIndexOfUserDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceId");
          final int _cursorIndexOfVariableValue = CursorUtil.getColumnIndexOrThrow(_cursor, "variableValue");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isSend");
          final int _cursorIndexOfVariableType = CursorUtil.getColumnIndexOrThrow(_cursor, "variableType");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final UserDeviceVariableEntity _result;
          // Null result when the device has never stored an antenna row with isSend 0.
          if(_cursor.moveToFirst()) {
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
            _tmpUserDeviceId = _cursor.getString(_cursorIndexOfUserDeviceId);
            final String _tmpVariableValue;
            _tmpVariableValue = _cursor.getString(_cursorIndexOfVariableValue);
            final String _tmpUser;
            _tmpUser = _cursor.getString(_cursorIndexOfUser);
            final boolean _tmpIsSend;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSend);
            // Any non-zero stored value would read as true, though this query only admits rows
            // stored as 0.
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
            final Date _tmp_2;
            _tmp_2 = __converters.fromLongToDate(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreateAt = _tmp_2;
            }
            _result = new UserDeviceVariableEntity(_tmpVariableId,_tmpRequestPatternVariableId,_tmpResponsePatternVariableId,_tmpLogId,_tmpFunctionCode,_tmpUserDeviceId,_tmpVariableValue,_tmpUser,_tmpIsSend,_tmpVariableType,_tmpCreateAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally also covers the case where getColumnIndexOrThrow fails before any
          // row is read.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the newest row with isSend 0 whose response pattern key is 'line' for the given
  // device, or null.
  @Override
  public Object getLineState(final String userDeviceId,
      final Continuation<? super UserDeviceVariableEntity> $completion) {
    // Rows without a matching pattern row are dropped by the inner join, so a line value stored
    // with a null responsePatternVariableId cannot be found by this method.
    final String _sql = "\n"
            + "        SELECT * FROM UserDeviceVariableEntity AS UDV\n"
            + "        INNER JOIN ResponsePatternVariableEntity AS RPV\n"
            + "        ON UDV.responsePatternVariableId = RPV.responsePatternVariableId\n"
            + "        WHERE RPV.`key` = 'line'\n"
            + "        AND userDeviceId=? \n"
            + "        AND isSend= 0\n"
            + "        ORDER BY createAt DESC LIMIT 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the single device-id placeholder before the query is scheduled.
    _statement.bindString(_argIndex, userDeviceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserDeviceVariableEntity>() {
      @Override
      public UserDeviceVariableEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfVariableId = CursorUtil.getColumnIndexOrThrow(_cursor, "variableId");
          final int _cursorIndexOfRequestPatternVariableId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestPatternVariableId");
          final int _cursorIndexOfResponsePatternVariableId = CursorUtil.getColumnIndexOrThrow(_cursor, "responsePatternVariableId");
          final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "logId");
          final int _cursorIndexOfFunctionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "functionCode");
          final int _cursorIndexOfUserDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceId");
          final int _cursorIndexOfVariableValue = CursorUtil.getColumnIndexOrThrow(_cursor, "variableValue");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isSend");
          final int _cursorIndexOfVariableType = CursorUtil.getColumnIndexOrThrow(_cursor, "variableType");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final UserDeviceVariableEntity _result;
          // An empty result after the join returns null rather than an entity with default values.
          if(_cursor.moveToFirst()) {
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
            _tmpUserDeviceId = _cursor.getString(_cursorIndexOfUserDeviceId);
            final String _tmpVariableValue;
            _tmpVariableValue = _cursor.getString(_cursorIndexOfVariableValue);
            final String _tmpUser;
            _tmpUser = _cursor.getString(_cursorIndexOfUser);
            final boolean _tmpIsSend;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSend);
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
            final Date _tmp_2;
            // Converting the stored number back to a Date is the only step that can turn a
            // readable row into an exception.
            _tmp_2 = __converters.fromLongToDate(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreateAt = _tmp_2;
            }
            _result = new UserDeviceVariableEntity(_tmpVariableId,_tmpRequestPatternVariableId,_tmpResponsePatternVariableId,_tmpLogId,_tmpFunctionCode,_tmpUserDeviceId,_tmpVariableValue,_tmpUser,_tmpIsSend,_tmpVariableType,_tmpCreateAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The pooled query is released after the cursor is closed.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the newest row with isSend 0 whose variableValue contains the fixed marker substring,
  // across all devices, since the query has no device filter and the method takes no device id;
  // null when none exists.
  @Override
  public Object getTriggerState(
      final Continuation<? super UserDeviceVariableEntity> $completion) {
    // The % on both sides makes this a substring match anywhere in variableValue. SQLite's LIKE
    // ignores case for ASCII letters by default, so a value holding the marker in different letter
    // case also matches.
    final String _sql = "\n"
            + "        SELECT * FROM UserDeviceVariableEntity\n"
            + "        WHERE variableValue LIKE '%AnikDangerAlarm%'\n"
            + "        AND isSend = 0\n"
            + "        ORDER BY createAt DESC \n"
            + "        LIMIT 1\n"
            + "        ";
    // Zero arguments: the pattern is part of the SQL text, so there is nothing to bind before
    // running.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Still cancellable through the signal even though no argument is bound.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserDeviceVariableEntity>() {
      @Override
      public UserDeviceVariableEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfVariableId = CursorUtil.getColumnIndexOrThrow(_cursor, "variableId");
          final int _cursorIndexOfRequestPatternVariableId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestPatternVariableId");
          final int _cursorIndexOfResponsePatternVariableId = CursorUtil.getColumnIndexOrThrow(_cursor, "responsePatternVariableId");
          final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "logId");
          final int _cursorIndexOfFunctionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "functionCode");
          final int _cursorIndexOfUserDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceId");
          final int _cursorIndexOfVariableValue = CursorUtil.getColumnIndexOrThrow(_cursor, "variableValue");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isSend");
          final int _cursorIndexOfVariableType = CursorUtil.getColumnIndexOrThrow(_cursor, "variableType");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final UserDeviceVariableEntity _result;
          // Whichever device wrote the most recent matching row, that row is returned; callers
          // that need one device must check userDeviceId on the result.
          if(_cursor.moveToFirst()) {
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
            _tmpUserDeviceId = _cursor.getString(_cursorIndexOfUserDeviceId);
            final String _tmpVariableValue;
            _tmpVariableValue = _cursor.getString(_cursorIndexOfVariableValue);
            final String _tmpUser;
            _tmpUser = _cursor.getString(_cursorIndexOfUser);
            final boolean _tmpIsSend;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSend);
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
            final Date _tmp_2;
            // A matching row with an unconvertible createAt makes this lookup throw instead of
            // returning null.
            _tmp_2 = __converters.fromLongToDate(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreateAt = _tmp_2;
            }
            _result = new UserDeviceVariableEntity(_tmpVariableId,_tmpRequestPatternVariableId,_tmpResponsePatternVariableId,_tmpLogId,_tmpFunctionCode,_tmpUserDeviceId,_tmpVariableValue,_tmpUser,_tmpIsSend,_tmpVariableType,_tmpCreateAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Returned to the pool once the cursor is closed, as in the other reads.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the newest row with isSend 0 whose response pattern key is 'siren' for the given
  // device, or null.
  @Override
  public Object getSirenState(final String userDeviceId,
      final Continuation<? super UserDeviceVariableEntity> $completion) {
    // Same join shape as the power, battery, antenna and line lookups; only the key literal
    // differs, so a row appears here only if its response pattern carries that key.
    final String _sql = "\n"
            + "        SELECT * FROM UserDeviceVariableEntity AS UDV\n"
            + "        INNER JOIN ResponsePatternVariableEntity AS RPV\n"
            + "        ON UDV.responsePatternVariableId = RPV.responsePatternVariableId\n"
            + "        WHERE RPV.`key` = 'siren'\n"
            + "        AND userDeviceId=? \n"
            + "        AND isSend= 0\n"
            + "        ORDER BY createAt DESC \n"
            + "        LIMIT 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The device id is bound as text and compared to the stored userDeviceId.
    _statement.bindString(_argIndex, userDeviceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserDeviceVariableEntity>() {
      @Override
      public UserDeviceVariableEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfVariableId = CursorUtil.getColumnIndexOrThrow(_cursor, "variableId");
          final int _cursorIndexOfRequestPatternVariableId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestPatternVariableId");
          final int _cursorIndexOfResponsePatternVariableId = CursorUtil.getColumnIndexOrThrow(_cursor, "responsePatternVariableId");
          final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "logId");
          final int _cursorIndexOfFunctionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "functionCode");
          final int _cursorIndexOfUserDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceId");
          final int _cursorIndexOfVariableValue = CursorUtil.getColumnIndexOrThrow(_cursor, "variableValue");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isSend");
          final int _cursorIndexOfVariableType = CursorUtil.getColumnIndexOrThrow(_cursor, "variableType");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final UserDeviceVariableEntity _result;
          // The one remaining row, if any, becomes the result; otherwise null.
          if(_cursor.moveToFirst()) {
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
            _tmpUserDeviceId = _cursor.getString(_cursorIndexOfUserDeviceId);
            final String _tmpVariableValue;
            _tmpVariableValue = _cursor.getString(_cursorIndexOfVariableValue);
            final String _tmpUser;
            _tmpUser = _cursor.getString(_cursorIndexOfUser);
            final boolean _tmpIsSend;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSend);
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
            final Date _tmp_2;
            // The stored Long becomes a Date here; a null result stops the read with
            // IllegalStateException.
            _tmp_2 = __converters.fromLongToDate(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreateAt = _tmp_2;
            }
            _result = new UserDeviceVariableEntity(_tmpVariableId,_tmpRequestPatternVariableId,_tmpResponsePatternVariableId,_tmpLogId,_tmpFunctionCode,_tmpUserDeviceId,_tmpVariableValue,_tmpUser,_tmpIsSend,_tmpVariableType,_tmpCreateAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs on every path out of the try block.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the newest row for a device with isSend 0 whose variableValue contains one of the
  // arm-related substrings but not the alarm marker, or null.
  @Override
  public Object getLastArmState(final String userDeviceId,
      final Continuation<? super UserDeviceVariableEntity> $completion) {
    // LIKE ignores ASCII case by default in SQLite, so '%ARM%' matches any value containing arm in
    // any case, including one containing the alarm marker, whose own letters include arm. The NOT
    // LIKE clause removes those rows. Example: a value containing DISARM is kept; a value
    // containing the marker is dropped even if it also contains ARM. The parentheses make the
    // three ORs bind before the ANDs.
    final String _sql = "\n"
            + "        SELECT * FROM UserDeviceVariableEntity\n"
            + "        WHERE (variableValue LIKE  '%ARM%' \n"
            + "        OR variableValue LIKE   '%DISARM%'   \n"
            + "        OR variableValue LIKE   '%HALFARM%'\n"
            + "        )\n"
            + "        AND variableValue NOT LIKE '%AnikDangerAlarm%'\n"
            + "        AND userDeviceId = ?  \n"
            + "        AND isSend = 0\n"
            + "        ORDER BY createAt DESC \n"
            + "        LIMIT 1\n"
            + "        ";
    // Room for one argument: the device id placeholder after the pattern clauses.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The patterns are literals in the SQL, so the device id is the only value bound at call time.
    _statement.bindString(_argIndex, userDeviceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserDeviceVariableEntity>() {
      @Override
      public UserDeviceVariableEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfVariableId = CursorUtil.getColumnIndexOrThrow(_cursor, "variableId");
          final int _cursorIndexOfRequestPatternVariableId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestPatternVariableId");
          final int _cursorIndexOfResponsePatternVariableId = CursorUtil.getColumnIndexOrThrow(_cursor, "responsePatternVariableId");
          final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "logId");
          final int _cursorIndexOfFunctionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "functionCode");
          final int _cursorIndexOfUserDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceId");
          final int _cursorIndexOfVariableValue = CursorUtil.getColumnIndexOrThrow(_cursor, "variableValue");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isSend");
          final int _cursorIndexOfVariableType = CursorUtil.getColumnIndexOrThrow(_cursor, "variableType");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final UserDeviceVariableEntity _result;
          // The newest matching row by createAt is returned; its variableValue still has to be
          // inspected by the caller to tell which of the substrings matched.
          if(_cursor.moveToFirst()) {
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
            _tmpUserDeviceId = _cursor.getString(_cursorIndexOfUserDeviceId);
            final String _tmpVariableValue;
            // variableValue is the column the LIKE filters ran against, read back unchanged.
            _tmpVariableValue = _cursor.getString(_cursorIndexOfVariableValue);
            final String _tmpUser;
            _tmpUser = _cursor.getString(_cursorIndexOfUser);
            final boolean _tmpIsSend;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSend);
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
            final Date _tmp_2;
            // The createAt round trip uses the same converter as every other read, so all of them
            // treat a NULL or unconvertible date the same way.
            _tmp_2 = __converters.fromLongToDate(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreateAt = _tmp_2;
            }
            _result = new UserDeviceVariableEntity(_tmpVariableId,_tmpRequestPatternVariableId,_tmpResponsePatternVariableId,_tmpLogId,_tmpFunctionCode,_tmpUserDeviceId,_tmpVariableValue,_tmpUser,_tmpIsSend,_tmpVariableType,_tmpCreateAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The finally block closes the cursor and returns the pooled query on every exit path.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a Flow that emits the full table as a list when collected and again after each write
  // to UserDeviceVariableEntity, including the inserts and updates in this class.
  @Override
  public Flow<List<UserDeviceVariableEntity>> getVariables() {
    final String _sql = "SELECT * FROM UserDeviceVariableEntity";
    // Acquired once per call to getVariables, not once per emission; the same query object is
    // reused for every re-query the Flow performs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room which table changes should trigger a re-query; false means
    // each re-query runs outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"UserDeviceVariableEntity"}, new Callable<List<UserDeviceVariableEntity>>() {
      @Override
      public List<UserDeviceVariableEntity> call() throws Exception {
        // No cancellation signal is passed here; the Flow stops re-querying when its collector is
        // cancelled instead.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVariableId = CursorUtil.getColumnIndexOrThrow(_cursor, "variableId");
          final int _cursorIndexOfRequestPatternVariableId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestPatternVariableId");
          final int _cursorIndexOfResponsePatternVariableId = CursorUtil.getColumnIndexOrThrow(_cursor, "responsePatternVariableId");
          final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "logId");
          final int _cursorIndexOfFunctionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "functionCode");
          final int _cursorIndexOfUserDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceId");
          final int _cursorIndexOfVariableValue = CursorUtil.getColumnIndexOrThrow(_cursor, "variableValue");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isSend");
          final int _cursorIndexOfVariableType = CursorUtil.getColumnIndexOrThrow(_cursor, "variableType");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          // A fresh list is built for each emission, so a collector never sees a list change after
          // it was emitted; an empty table emits an empty list.
          final List<UserDeviceVariableEntity> _result = new ArrayList<UserDeviceVariableEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserDeviceVariableEntity _item;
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
            _tmpUserDeviceId = _cursor.getString(_cursorIndexOfUserDeviceId);
            final String _tmpVariableValue;
            _tmpVariableValue = _cursor.getString(_cursorIndexOfVariableValue);
            final String _tmpUser;
            _tmpUser = _cursor.getString(_cursorIndexOfUser);
            final boolean _tmpIsSend;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSend);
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
            final Date _tmp_2;
            // A single row with an unconvertible createAt makes this emission throw, which
            // surfaces as an exception in the Flow's collector.
            _tmp_2 = __converters.fromLongToDate(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreateAt = _tmp_2;
            }
            _item = new UserDeviceVariableEntity(_tmpVariableId,_tmpRequestPatternVariableId,_tmpResponsePatternVariableId,_tmpLogId,_tmpFunctionCode,_tmpUserDeviceId,_tmpVariableValue,_tmpUser,_tmpIsSend,_tmpVariableType,_tmpCreateAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query must stay usable because the Flow runs
          // this callable again after each table change.
          _cursor.close();
        }
      }

      // The pooled query is released when the callable object is finalized by the garbage
      // collector, which is the first point at which no further re-query can use it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports no converters that Room must supply to this class; the Converters instance is created
  // directly in the field above instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

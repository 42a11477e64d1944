/*
 * Stores response-pattern variable rows and their links to function codes in a Room SQLite
 * database, and reads one row back by id. The constructor builds one statement adapter per kind of
 * write over the shared database. Each adapter copies an entity's fields into positional statement
 * parameters, with booleans written as 1 or 0 and a null id or title written as SQL NULL. Every
 * write method runs its adapter inside a transaction on Room's coroutine executor, so a failure
 * part way through a list leaves none of that list written. Updating a list is an upsert that
 * pairs a plain INSERT with the UPDATE adapter as its fallback.
 */
package com.pelsalin.data.dataSource.local.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelsalin.data.models.ResponsePatternVariableCrossRefEntity;
import com.pelsalin.data.models.responsePatternVariable.ResponsePatternVariableEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ResponsePatternVariableDao_Impl implements ResponsePatternVariableDao {
  // Database shared by every adapter and query below; its transactions and executor back each
  // suspend method.
  private final RoomDatabase __db;

  // Used by both insert methods: because of OR REPLACE, inserting an entity whose id already
  // exists removes the old row and writes the new one instead of failing.
  private final EntityInsertionAdapter<ResponsePatternVariableEntity> __insertionAdapterOfResponsePatternVariableEntity;

  // Writes link rows; a clash on the table's key replaces the existing row rather than raising a
  // constraint error.
  private final EntityInsertionAdapter<ResponsePatternVariableCrossRefEntity> __insertionAdapterOfResponsePatternVariableCrossRefEntity;

  // Used only as the fallback half of the upsertion adapter; no method calls it directly.
  private final EntityDeletionOrUpdateAdapter<ResponsePatternVariableEntity> __updateAdapterOfResponsePatternVariableEntity;

  private final EntityUpsertionAdapter<ResponsePatternVariableEntity> __upsertionAdapterOfResponsePatternVariableEntity;

  public ResponsePatternVariableDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResponsePatternVariableEntity = new EntityInsertionAdapter<ResponsePatternVariableEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ResponsePatternVariableEntity` (`responsePatternVariableId`,`key`,`regex`,`keyTitle`,`showKeyInLogs`,`valueIsStars`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ResponsePatternVariableEntity entity) {
        // A null id is bound as NULL rather than a number.
        if (entity.getResponsePatternVariableId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getResponsePatternVariableId());
        }
        // Key and regex are bound without a null check, so the entity must supply non-null values
        // for both.
        statement.bindString(2, entity.getKey());
        statement.bindString(3, entity.getRegex());
        if (entity.getKeyTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getKeyTitle());
        }
        // SQLite has no boolean type, so each flag is stored as an integer: true becomes 1 and
        // false becomes 0.
        final int _tmp = entity.getShowKeyInLogs() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1 = entity.getValueIsStars() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
      }
    };
    this.__insertionAdapterOfResponsePatternVariableCrossRefEntity = new EntityInsertionAdapter<ResponsePatternVariableCrossRefEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ResponsePatternVariableCrossRefEntity` (`functionCode`,`responsePatternVariableId`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ResponsePatternVariableCrossRefEntity entity) {
        // Both link columns are bound without null checks.
        statement.bindString(1, entity.getFunctionCode());
        statement.bindLong(2, entity.getResponsePatternVariableId());
      }
    };
    this.__updateAdapterOfResponsePatternVariableEntity = new EntityDeletionOrUpdateAdapter<ResponsePatternVariableEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id appears twice: once in SET and once in WHERE, so the row is found by its current
        // id.
        return "UPDATE OR REPLACE `ResponsePatternVariableEntity` SET `responsePatternVariableId` = ?,`key` = ?,`regex` = ?,`keyTitle` = ?,`showKeyInLogs` = ?,`valueIsStars` = ? WHERE `responsePatternVariableId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ResponsePatternVariableEntity entity) {
        if (entity.getResponsePatternVariableId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getResponsePatternVariableId());
        }
        statement.bindString(2, entity.getKey());
        statement.bindString(3, entity.getRegex());
        if (entity.getKeyTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getKeyTitle());
        }
        final int _tmp = entity.getShowKeyInLogs() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1 = entity.getValueIsStars() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        // Parameter 7 feeds the WHERE clause; with a null id it becomes `= NULL`, which matches no
        // row, so nothing is updated.
        if (entity.getResponsePatternVariableId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getResponsePatternVariableId());
        }
      }
    };
    // The update is an upsert: a plain INSERT, and on a key clash the UPDATE above, so variables
    // new to the phone are added and existing rows (which the user's stored variables point at
    // with ON DELETE CASCADE) change in place.
    this.__upsertionAdapterOfResponsePatternVariableEntity = new EntityUpsertionAdapter<ResponsePatternVariableEntity>(new EntityInsertionAdapter<ResponsePatternVariableEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the adapter above, this INSERT has no OR REPLACE, so an existing id raises a
        // conflict, and that conflict is what makes the upsert switch to the UPDATE adapter.
        return "INSERT INTO `ResponsePatternVariableEntity` (`responsePatternVariableId`,`key`,`regex`,`keyTitle`,`showKeyInLogs`,`valueIsStars`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ResponsePatternVariableEntity entity) {
        if (entity.getResponsePatternVariableId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getResponsePatternVariableId());
        }
        statement.bindString(2, entity.getKey());
        statement.bindString(3, entity.getRegex());
        if (entity.getKeyTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getKeyTitle());
        }
        // Same 1/0 flag encoding as the other adapters, so rows read back the same whichever path
        // wrote them.
        statement.bindLong(5, entity.getShowKeyInLogs() ? 1 : 0);
        statement.bindLong(6, entity.getValueIsStars() ? 1 : 0);
      }
    }, __updateAdapterOfResponsePatternVariableEntity);
  }

  @Override
  public Object insertResponsePatternVariables(
      final List<ResponsePatternVariableEntity> responsePatternVariables,
      final Continuation<? super Unit> continuation) {
    // The true flag runs the block as a write transaction; the returned Object is the suspend
    // result delivered through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The whole list is written in one transaction; if any element fails, none of them stay.
        __db.beginTransaction();
        try {
          __insertionAdapterOfResponsePatternVariableEntity.insert(responsePatternVariables);
          // Marked successful only after every insert returns; if an insert throws, this line is
          // skipped and endTransaction rolls the work back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertResponsePatternVariable(final ResponsePatternVariableEntity responsePatternVariable,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The single-entity variant follows the same begin, mark-success, end order as the list
          // insert.
          __insertionAdapterOfResponsePatternVariableEntity.insert(responsePatternVariable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertResponsePatternVariableCrossRefEntity(
      final ResponsePatternVariableCrossRefEntity item,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Written in its own transaction, separate from any variable insert, so a caller adding
          // a variable and its link makes two commits.
          __insertionAdapterOfResponsePatternVariableCrossRefEntity.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateResponsePatternVariables(
      final List<ResponsePatternVariableEntity> responsePatternVariables,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element is upserted on its own. For example, with ids 3 and 9 where only row 3
          // exists, 9 is inserted and 3 is updated in place, all within this one transaction.
          __upsertionAdapterOfResponsePatternVariableEntity.upsert(responsePatternVariables);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object responsePatternVariable(final Integer responsePatternVariableId,
      final Continuation<? super ResponsePatternVariableEntity> continuation) {
    final String _sql = "SELECT * FROM ResponsePatternVariableEntity WHERE responsePatternVariableId = ?";
    // The query object comes from a shared pool with room for one argument and must be released
    // after use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `= NULL` never matches, so the call then returns null.
    if (responsePatternVariableId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, responsePatternVariableId);
    }
    // The signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means a read with no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ResponsePatternVariableEntity>() {
      @Override
      @Nullable
      public ResponsePatternVariableEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Column positions are looked up by name once, before any row is read; a missing column
          // throws instead of reading the wrong field.
          final int _cursorIndexOfResponsePatternVariableId = CursorUtil.getColumnIndexOrThrow(_cursor, "responsePatternVariableId");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfRegex = CursorUtil.getColumnIndexOrThrow(_cursor, "regex");
          final int _cursorIndexOfKeyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "keyTitle");
          final int _cursorIndexOfShowKeyInLogs = CursorUtil.getColumnIndexOrThrow(_cursor, "showKeyInLogs");
          final int _cursorIndexOfValueIsStars = CursorUtil.getColumnIndexOrThrow(_cursor, "valueIsStars");
          final ResponsePatternVariableEntity _result;
          // Only the first row is read; an empty cursor yields null.
          if (_cursor.moveToFirst()) {
            final Integer _tmpResponsePatternVariableId;
            if (_cursor.isNull(_cursorIndexOfResponsePatternVariableId)) {
              _tmpResponsePatternVariableId = null;
            } else {
              _tmpResponsePatternVariableId = _cursor.getInt(_cursorIndexOfResponsePatternVariableId);
            }
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpRegex;
            _tmpRegex = _cursor.getString(_cursorIndexOfRegex);
            final String _tmpKeyTitle;
            if (_cursor.isNull(_cursorIndexOfKeyTitle)) {
              _tmpKeyTitle = null;
            } else {
              _tmpKeyTitle = _cursor.getString(_cursorIndexOfKeyTitle);
            }
            final boolean _tmpShowKeyInLogs;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowKeyInLogs);
            // Any non-zero stored value reads as true, so a stored 2 gives true just as 1 does.
            _tmpShowKeyInLogs = _tmp != 0;
            final boolean _tmpValueIsStars;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfValueIsStars);
            _tmpValueIsStars = _tmp_1 != 0;
            _result = new ResponsePatternVariableEntity(_tmpResponsePatternVariableId,_tmpKey,_tmpRegex,_tmpKeyTitle,_tmpShowKeyInLogs,_tmpValueIsStars);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even when mapping throws, so
          // neither leaks on a failed read.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps to a plain integer or text value.
    return Collections.emptyList();
  }
}

/*
 * Implements RequestPatternVariableDao on a Room database over two tables:
 * RequestPatternVariableEntity rows, and RequestPatternVariableCrossRefEntity rows that pair a
 * functionCode with a requestPatternVariableId. Two insertion adapters are built once in the
 * constructor and shared by the insert methods, which write with INSERT OR REPLACE inside explicit
 * transactions. Both read queries run through CoroutinesRoom.execute with a cancellation signal
 * and pass their cursor to __readRequestPatternVariables, so the column-to-field mapping lives in
 * one place. Boolean fields are stored as 1 or 0 on write and read back with a non-zero test.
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

import com.pelsalin.data.models.RequestPatternVariableCrossRefEntity;
import com.pelsalin.data.models.requestPatternVariable.RequestPatternVariableEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RequestPatternVariableDao_Impl implements RequestPatternVariableDao {
  private final RoomDatabase __db;

  // Adapter for variable rows, used only by insertRequestPatternVariable.
  private final EntityInsertionAdapter<RequestPatternVariableEntity> __insertionAdapterOfRequestPatternVariableEntity;

  // Adapter for the link rows, used only by insertRequestPatternVariableCrossRefEntity.
  private final EntityInsertionAdapter<RequestPatternVariableCrossRefEntity> __insertionAdapterOfRequestPatternVariableCrossRefEntity;

  public RequestPatternVariableDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRequestPatternVariableEntity = new EntityInsertionAdapter<RequestPatternVariableEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The five placeholders match the five listed columns in order. The bind method below must
        // fill each of them, indexes 1 to 5.
        return "INSERT OR REPLACE INTO `RequestPatternVariableEntity` (`requestPatternVariableId`,`paramName`,`paramTitle`,`showKey`,`valueIsStars`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RequestPatternVariableEntity entity) {
        // A null id is bound as SQL NULL rather than 0. Any other id is widened to long for
        // bindLong.
        if (entity.getRequestPatternVariableId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getRequestPatternVariableId());
        }
        if (entity.getParamName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getParamName());
        }
        if (entity.getParamTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getParamTitle());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. For example, showKey
        // true binds 1 at index 4.
        final int _tmp = entity.getShowKey() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.getValueIsStars() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
      }
    };
    this.__insertionAdapterOfRequestPatternVariableCrossRefEntity = new EntityInsertionAdapter<RequestPatternVariableCrossRefEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `RequestPatternVariableCrossRefEntity` (`functionCode`,`requestPatternVariableId`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RequestPatternVariableCrossRefEntity entity) {
        // Neither column has a null branch here. functionCode is bound as text and the variable id
        // is widened to long.
        statement.bindString(1, entity.getFunctionCode());
        statement.bindLong(2, entity.getRequestPatternVariableId());
      }
    };
  }

  @Override
  public Object insertRequestPatternVariable(
      final RequestPatternVariableEntity requestPatternVariable,
      final Continuation<? super Unit> $completion) {
    // true runs the insert as a transactional write; it commits only when setTransactionSuccessful
    // is reached.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRequestPatternVariableEntity.insert(requestPatternVariable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertRequestPatternVariableCrossRefEntity(
      final RequestPatternVariableCrossRefEntity item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each insert method commits on its own. Saving a variable and its link through the two
          // methods therefore takes two separate transactions.
          __insertionAdapterOfRequestPatternVariableCrossRefEntity.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object requestPatternVariable(final Integer requestPatternVariableId,
      final Continuation<? super RequestPatternVariableEntity> $completion) {
    final String _sql = "SELECT * FROM RequestPatternVariableEntity WHERE requestPatternVariableId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. Because "requestPatternVariableId = NULL" never evaluates true in
    // SQL, passing null finds no row and the method returns null.
    if (requestPatternVariableId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, requestPatternVariableId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RequestPatternVariableEntity>() {
      @Override
      public RequestPatternVariableEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Reuses the shared row mapper and keeps at most the first row. Zero rows gives null;
          // with several rows, only the first is returned.
          final List<RequestPatternVariableEntity> _list = __readRequestPatternVariables(_cursor);
          return _list.isEmpty() ? null : _list.get(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getRequestPatternVariables(
      final Continuation<? super List<RequestPatternVariableEntity>> $completion) {
    // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM RequestPatternVariableEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RequestPatternVariableEntity>>() {
      @Override
      @NonNull
      public List<RequestPatternVariableEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // An empty table yields an empty list. The finally block still closes the cursor and
          // releases the pooled statement.
          return __readRequestPatternVariables(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Expects a cursor positioned before its first row, as a fresh query leaves it, because it
  // advances with moveToNext. It does not close the cursor; each caller closes it in a finally
  // block. Columns are looked up by name, so it works with SELECT * whatever the column order.
  private List<RequestPatternVariableEntity> __readRequestPatternVariables(
      @NonNull final Cursor _cursor) {
    final int _cursorIndexOfRequestPatternVariableId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestPatternVariableId");
    final int _cursorIndexOfParamName = CursorUtil.getColumnIndexOrThrow(_cursor, "paramName");
    final int _cursorIndexOfParamTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "paramTitle");
    final int _cursorIndexOfShowKey = CursorUtil.getColumnIndexOrThrow(_cursor, "showKey");
    final int _cursorIndexOfValueIsStars = CursorUtil.getColumnIndexOrThrow(_cursor, "valueIsStars");
    final List<RequestPatternVariableEntity> _result = new ArrayList<RequestPatternVariableEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final Integer _tmpRequestPatternVariableId;
      if (_cursor.isNull(_cursorIndexOfRequestPatternVariableId)) {
        _tmpRequestPatternVariableId = null;
      } else {
        // The null check must come first, because getInt on a NULL column returns 0 and would turn
        // a missing id into 0.
        _tmpRequestPatternVariableId = _cursor.getInt(_cursorIndexOfRequestPatternVariableId);
      }
      final String _tmpParamName;
      if (_cursor.isNull(_cursorIndexOfParamName)) {
        _tmpParamName = null;
      } else {
        _tmpParamName = _cursor.getString(_cursorIndexOfParamName);
      }
      final String _tmpParamTitle;
      if (_cursor.isNull(_cursorIndexOfParamTitle)) {
        _tmpParamTitle = null;
      } else {
        _tmpParamTitle = _cursor.getString(_cursorIndexOfParamTitle);
      }
      // Any non-zero stored value reads as true, so 1 becomes true and 0 becomes false. A NULL in
      // these columns would read as false.
      final boolean _tmpShowKey = _cursor.getInt(_cursorIndexOfShowKey) != 0;
      final boolean _tmpValueIsStars = _cursor.getInt(_cursorIndexOfValueIsStars) != 0;
      _result.add(new RequestPatternVariableEntity(_tmpRequestPatternVariableId,_tmpParamName,_tmpParamTitle,_tmpShowKey,_tmpValueIsStars));
    }
    return _result;
  }

  // Booleans are mapped inline to integers, so Room needs no type converters for this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

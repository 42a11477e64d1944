/*
 * Implements ProvinceDao on a Room database: an insertion adapter writes ProvinceEntity rows, and
 * two read queries turn cursor rows back into ProvinceEntity objects. Each method wraps its work
 * in a Callable and passes it to CoroutinesRoom.execute, so the caller suspends until the
 * continuation receives the result. The write runs inside an explicit transaction. The reads
 * acquire a pooled RoomSQLiteQuery, attach a cancellation signal, and close the cursor and release
 * the statement in finally blocks. The only state the methods share is the database handle and the
 * adapter built once in the constructor.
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

import com.pelsalin.data.models.province.ProvinceEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProvinceDao_Impl implements ProvinceDao {
  private final RoomDatabase __db;

  // Built once and reused by every upsert; the adapter compiles createQuery and calls bind for
  // each entity it inserts.
  private final EntityInsertionAdapter<ProvinceEntity> __insertionAdapterOfProvinceEntity;

  public ProvinceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProvinceEntity = new EntityInsertionAdapter<ProvinceEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a row that breaks a uniqueness constraint replaces the existing row
        // instead of failing, which is what lets upsertProvince act as an upsert.
        return "INSERT OR REPLACE INTO `province` (`provinceId`,`name`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProvinceEntity entity) {
        // Placeholders are 1-based and follow the column order in createQuery, so provinceId goes
        // to 1 and name to 2.
        statement.bindString(1, entity.getProvinceId());
        // A null name is written as SQL NULL, not as an empty or literal "null" string.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
      }
    };
  }

  @Override
  public Object upsertProvince(final ProvinceEntity province,
      final Continuation<? super Unit> $completion) {
    // The true flag marks this as a transactional write; the begin, setTransactionSuccessful and
    // end calls below commit the insert only if it returns normally.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProvinceEntity.insert(province);
          // If this call is skipped because insert throws, endTransaction in the finally block
          // rolls the insert back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getProvince(final String userDeviceId,
      final Continuation<? super ProvinceEntity> $completion) {
    // The province is the one the user device points at through its provinceId.
    final String _sql = "SELECT province.* FROM province INNER JOIN UserDeviceEntity ON UserDeviceEntity.provinceId = province.provinceId WHERE UserDeviceEntity.userDeviceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userDeviceId);
    // The signal lets Room abort the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProvinceEntity>() {
      @Override
      public ProvinceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final ProvinceEntity _result;
          // Only the first matching row is read. If no user device matches, or its provinceId has
          // no province row, the result is null.
          if (_cursor.moveToFirst()) {
            final String _tmpProvinceId;
            _tmpProvinceId = _cursor.getString(_cursorIndexOfProvinceId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result = new ProvinceEntity(_tmpProvinceId,_tmpName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing returns the statement to Room's pool. Because this happens inside the
          // callable, each call to getProvince builds and binds a fresh statement.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllProvince(final Continuation<? super List<ProvinceEntity>> $completion) {
    // Casting to INTEGER sorts ids numerically. For example, "2" comes before "10", whereas plain
    // text order would put "10" first.
    final String _sql = "SELECT * FROM province ORDER BY CAST(provinceId AS INTEGER)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProvinceEntity>>() {
      @Override
      @NonNull
      public List<ProvinceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // The capacity comes from the row count. An empty table gives an empty list, not null.
          final List<ProvinceEntity> _result = new ArrayList<ProvinceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProvinceEntity _item;
            final String _tmpProvinceId;
            _tmpProvinceId = _cursor.getString(_cursorIndexOfProvinceId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item = new ProvinceEntity(_tmpProvinceId,_tmpName);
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

  // The entity uses only String columns, so Room needs no type converters for this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and reads configuration entries in the app_config table, where lookups, updates and
 * deletes all pick a row by its key together with a userDeviceId. Most writes are suspending calls
 * that run one transaction on Room's coroutine executor. The exception is update, which blocks the
 * thread that calls it. Reads come back as a Flow that reruns its query whenever app_config
 * changes and emits null when nothing matches. keyType is stored as the enum constant's name and
 * read back with valueOf, so stored names must keep matching the enum's constants.
 */
package com.pelsalin.data.dataSource.local.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelsalin.data.models.appconfig.AppConfigEntity;
import com.pelsalin.domain.usecases.appconfig.APP_CONFIG_TYPE;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppConfigDao_Impl implements AppConfigDao {
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE, so a row that clashes with an existing primary
  // key or unique constraint is deleted and the new one takes its place.
  private final EntityInsertionAdapter<AppConfigEntity> __insertionAdapterOfAppConfigEntity;

  // Updates find rows by key and userDeviceId, not by id, so the entity's id is written over
  // whatever id the stored row had.
  private final EntityDeletionOrUpdateAdapter<AppConfigEntity> __updateAdapterOfAppConfigEntity;

  // A SharedSQLiteStatement keeps one compiled statement and hands it out through acquire and
  // release, so every caller must release it when done.
  private final SharedSQLiteStatement __preparedStmtOfDeleteConfig;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllConfigs;

  public AppConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppConfigEntity = new EntityInsertionAdapter<AppConfigEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The eight placeholders take the columns in the order bind fills them, from 1 for id up
        // to 8 for isUpdatable.
        return "INSERT OR REPLACE INTO `app_config` (`id`,`key`,`keyType`,`value`,`userDeviceId`,`keyTitle`,`keyDescription`,`isUpdatable`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AppConfigEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getKey());
        // keyType goes in as the enum constant's name, so a constant FOO is stored as the text
        // "FOO".
        statement.bindString(3, __APP_CONFIG_TYPE_enumToString(entity.getKeyType()));
        statement.bindString(4, entity.getValue());
        statement.bindString(5, entity.getUserDeviceId());
        statement.bindString(6, entity.getKeyTitle());
        statement.bindString(7, entity.getKeyDescription());
        // SQLite has no boolean type, so isUpdatable is stored as 1 for true and 0 for false, and
        // getConfig turns any non-zero value back into true.
        final int _tmp = entity.isUpdatable() ? 1 : 0;
        statement.bindLong(8, _tmp);
      }
    };
    this.__updateAdapterOfAppConfigEntity = new EntityDeletionOrUpdateAdapter<AppConfigEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means that if the new values clash with a unique constraint on another row,
        // that other row is deleted so the update can go through. When no row has the given key
        // and userDeviceId, nothing changes.
        return "UPDATE OR REPLACE `app_config` SET `id` = ?,`key` = ?,`keyType` = ?,`value` = ?,`userDeviceId` = ?,`keyTitle` = ?,`keyDescription` = ?,`isUpdatable` = ? WHERE `key` = ? AND `userDeviceId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AppConfigEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getKey());
        statement.bindString(3, __APP_CONFIG_TYPE_enumToString(entity.getKeyType()));
        statement.bindString(4, entity.getValue());
        statement.bindString(5, entity.getUserDeviceId());
        statement.bindString(6, entity.getKeyTitle());
        statement.bindString(7, entity.getKeyDescription());
        final int _tmp = entity.isUpdatable() ? 1 : 0;
        statement.bindLong(8, _tmp);
        // Placeholders 9 and 10 fill the WHERE clause from the same entity. An entity with key
        // "wifi" and userDeviceId "u1" therefore changes only the row stored under that pair.
        statement.bindString(9, entity.getKey());
        statement.bindString(10, entity.getUserDeviceId());
      }
    };
    this.__preparedStmtOfDeleteConfig = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both the key and the user device id must match. Deleting a pair that isn't stored
        // removes nothing and does not fail.
        return "DELETE FROM app_config WHERE `key` = ? AND userDeviceId = ?";
      }
    };
    this.__preparedStmtOfDeleteAllConfigs = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM app_config";
      }
    };
  }

  @Override
  public Object insert(final AppConfigEntity config, final Continuation<? super Unit> $completion) {
    // The true flag runs the callable in a transaction on Room's write executor and suspends the
    // caller until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
        // back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAppConfigEntity.insert(config);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<AppConfigEntity> config,
      final Continuation<? super Unit> $completion) {
    // The whole list is written in one transaction, so if any entity fails none of them are kept.
    // An empty list writes nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAppConfigEntity.insert(config);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void update(final AppConfigEntity config) {
    // update blocks the thread that calls it. This check throws if it is called inside a
    // suspending withTransaction block, and beginTransaction rejects the main thread unless the
    // database allows main-thread queries.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE. The count of changed rows it returns is not
      // used, so an entity with no stored row passes without error.
      __updateAdapterOfAppConfigEntity.handle(config);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteConfig(final String key, final String userDeviceId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts and released in the
        // outer finally, so it goes back even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConfig.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, key);
        _argIndex = 2;
        _stmt.bindString(_argIndex, userDeviceId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteConfig.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllConfigs(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Empties the whole table whatever the key or device. On an empty table the statement
        // changes nothing.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllConfigs.acquire();
        try {
          __db.beginTransaction();
          try {
            // Once this commits, any Flow from getConfig sees app_config change, reruns its query
            // and emits null for rows that are gone.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllConfigs.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<AppConfigEntity> getConfig(final String key, final String userDeviceId) {
    final String _sql = "SELECT * FROM app_config WHERE `key` = ? AND userDeviceId = ? LIMIT 1";
    // The query object is acquired once with two argument slots and reused for every emission of
    // the Flow, so its arguments stay fixed for the Flow's lifetime.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    _argIndex = 2;
    _statement.bindString(_argIndex, userDeviceId);
    // The Flow watches only the app_config table. Each committed write to that table reruns call
    // and emits the current result.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"app_config"}, new Callable<AppConfigEntity>() {
      @Override
      public AppConfigEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfKeyType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyType");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfUserDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceId");
          final int _cursorIndexOfKeyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "keyTitle");
          final int _cursorIndexOfKeyDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "keyDescription");
          final int _cursorIndexOfIsUpdatable = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdatable");
          final AppConfigEntity _result;
          // LIMIT 1 leaves at most one row, and an empty cursor makes this emission null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final APP_CONFIG_TYPE _tmpKeyType;
            // valueOf throws IllegalArgumentException if the stored name has no matching constant,
            // and that exception reaches whoever collects the Flow.
            _tmpKeyType = __APP_CONFIG_TYPE_stringToEnum(_cursor.getString(_cursorIndexOfKeyType));
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            final String _tmpUserDeviceId;
            _tmpUserDeviceId = _cursor.getString(_cursorIndexOfUserDeviceId);
            final String _tmpKeyTitle;
            _tmpKeyTitle = _cursor.getString(_cursorIndexOfKeyTitle);
            final String _tmpKeyDescription;
            _tmpKeyDescription = _cursor.getString(_cursorIndexOfKeyDescription);
            final boolean _tmpIsUpdatable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUpdatable);
            _tmpIsUpdatable = _tmp != 0;
            _result = new AppConfigEntity(_tmpId,_tmpKey,_tmpKeyType,_tmpValue,_tmpUserDeviceId,_tmpKeyTitle,_tmpKeyDescription,_tmpIsUpdatable);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared query is released only when this callable is garbage-collected, because the
      // Flow may rerun it any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No outside type converters are needed, because keyType is handled by the two private helpers
    // below.
    return Collections.emptyList();
  }

  // This is the inverse of __APP_CONFIG_TYPE_stringToEnum. The two must stay in step for stored
  // rows to read back.
  private String __APP_CONFIG_TYPE_enumToString(@NonNull final APP_CONFIG_TYPE _value) {
    return _value.name();
  }

  private APP_CONFIG_TYPE __APP_CONFIG_TYPE_stringToEnum(@NonNull final String _value) {
    return APP_CONFIG_TYPE.valueOf(_value);
  }
}

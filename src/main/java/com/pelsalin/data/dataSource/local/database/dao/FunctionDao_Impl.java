/*
 * Reads device functions from a Room database, each with three related lists: user device
 * variables matched directly on functionCode, and response and request pattern variables reached
 * through cross-reference tables. Each public query is a suspending Room call. It scans the
 * function rows once to collect their function codes as keys in three maps, each key holding an
 * empty list. It then hands each map to a private fetcher that fills those lists with one batched
 * IN query. Finally it scans the rows again and builds the combined objects from the filled lists,
 * so the fetchers must run between the two scans.
 */
package com.pelsalin.data.dataSource.local.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

import com.pelsalin.data.converter.Converters;
import com.pelsalin.data.models.deviceFunction.DeviceFunctionEntity;
import com.pelsalin.data.models.deviceFunction.DeviceFunctionWithVariablesAndPatterns;
import com.pelsalin.data.models.requestPatternVariable.RequestPatternVariableEntity;
import com.pelsalin.data.models.responsePatternVariable.ResponsePatternVariableEntity;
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
 * Keeps no per-query state in fields; each call builds its own statement, cursor and relation
 * maps.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FunctionDao_Impl implements FunctionDao {
  // Database that every query and relation fetch runs against; supplied once by the constructor.
  private final RoomDatabase __db;

  // Used only by the user-variable fetcher, to turn the stored createAt long into a Date.
  private final Converters __converters = new Converters();

  public FunctionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  // Loads every function row with all three relations and completes the continuation with a list
  // in cursor order. An empty table yields an empty list, because each fetcher returns at once on
  // an empty key map. The false flag runs the work outside a transaction, so the function read and
  // the three relation reads are separate queries.
  @Override
  public Object getFunctions(final Continuation<? super List<DeviceFunctionWithVariablesAndPatterns>> $completion) {
    // No WHERE clause, so every function row is read; with no ORDER BY, the row order is whatever
    // SQLite returns.
    final String _sql = "SELECT * FROM DeviceFunctionEntity ";
    // Zero bind arguments, since the SQL has no placeholders; acquired statements come from a
    // shared pool, which is why the finally block releases this one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Handed to CoroutinesRoom.execute so that cancelling the calling coroutine can also cancel
    // the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DeviceFunctionWithVariablesAndPatterns>>() {
      @Override
      @NonNull
      public List<DeviceFunctionWithVariablesAndPatterns> call() throws Exception {
        // Opens the function cursor; it has to support moving back before its first row, because
        // it is walked twice.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Looking up the indexes by column name, and throwing if a column is missing, keeps the
          // reads below correct whatever column order SELECT * produces.
          final int _cursorIndexOfFunctionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "functionCode");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfRequestPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "requestPattern");
          final int _cursorIndexOfResponsePattern = CursorUtil.getColumnIndexOrThrow(_cursor, "responsePattern");
          // Each map goes from a function code to the list its relation fetcher will fill; the
          // same three maps are read again in the second pass.
          final ArrayMap<String, ArrayList<UserDeviceVariableEntity>> _collectionVariables = new ArrayMap<String, ArrayList<UserDeviceVariableEntity>>();
          final ArrayMap<String, ArrayList<ResponsePatternVariableEntity>> _collectionResponsePatternVariables = new ArrayMap<String, ArrayList<ResponsePatternVariableEntity>>();
          final ArrayMap<String, ArrayList<RequestPatternVariableEntity>> _collectionRequestPatternVariables = new ArrayMap<String, ArrayList<RequestPatternVariableEntity>>();
          // First pass registers each function code once per map. Rows with the same code share
          // one key, so for codes A, B, A each map ends with keys A and B, and each fetcher binds
          // two arguments, not three.
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfFunctionCode);
            if (!_collectionVariables.containsKey(_tmpKey)) {
              _collectionVariables.put(_tmpKey, new ArrayList<UserDeviceVariableEntity>());
            }
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfFunctionCode);
            if (!_collectionResponsePatternVariables.containsKey(_tmpKey_1)) {
              _collectionResponsePatternVariables.put(_tmpKey_1, new ArrayList<ResponsePatternVariableEntity>());
            }
            final String _tmpKey_2;
            _tmpKey_2 = _cursor.getString(_cursorIndexOfFunctionCode);
            if (!_collectionRequestPatternVariables.containsKey(_tmpKey_2)) {
              _collectionRequestPatternVariables.put(_tmpKey_2, new ArrayList<RequestPatternVariableEntity>());
            }
          }
          // Rewinds to before the first row so that the second loop's moveToNext lands on row 0
          // again; without this the cursor sits past the end and the result would be empty.
          _cursor.moveToPosition(-1);
          // All three fetches have to finish before the second pass reads their lists; if one
          // throws, the whole call fails and the finally block still closes the cursor and
          // releases the statement.
          __fetchRelationshipUserDeviceVariableEntityAscomPelsalinDataModelsUserDeviceVariableUserDeviceVariableEntity(_collectionVariables);
          __fetchRelationshipResponsePatternVariableEntityAscomPelsalinDataModelsResponsePatternVariableResponsePatternVariableEntity(_collectionResponsePatternVariables);
          __fetchRelationshipRequestPatternVariableEntityAscomPelsalinDataModelsRequestPatternVariableRequestPatternVariableEntity(_collectionRequestPatternVariables);
          // Presized with the row count, which is also its final size, since the second pass adds
          // exactly one item per row.
          final List<DeviceFunctionWithVariablesAndPatterns> _result = new ArrayList<DeviceFunctionWithVariablesAndPatterns>(_cursor.getCount());
          // Second pass: turns each function row into one result item, in cursor order.
          while (_cursor.moveToNext()) {
            final DeviceFunctionWithVariablesAndPatterns _item;
            final DeviceFunctionEntity _tmpFunction;
            final String _tmpFunctionCode;
            _tmpFunctionCode = _cursor.getString(_cursorIndexOfFunctionCode);
            final String _tmpKey_3;
            _tmpKey_3 = _cursor.getString(_cursorIndexOfKey);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            // description, requestPattern and responsePattern may be NULL and are checked first;
            // functionCode, key and title are read without a check.
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpRequestPattern;
            if (_cursor.isNull(_cursorIndexOfRequestPattern)) {
              _tmpRequestPattern = null;
            } else {
              _tmpRequestPattern = _cursor.getString(_cursorIndexOfRequestPattern);
            }
            final String _tmpResponsePattern;
            if (_cursor.isNull(_cursorIndexOfResponsePattern)) {
              _tmpResponsePattern = null;
            } else {
              _tmpResponsePattern = _cursor.getString(_cursorIndexOfResponsePattern);
            }
            // Values are passed by position in this order: code, key, title, description, request
            // pattern, response pattern.
            _tmpFunction = new DeviceFunctionEntity(_tmpFunctionCode,_tmpKey_3,_tmpTitle,_tmpDescription,_tmpRequestPattern,_tmpResponsePattern);
            final ArrayList<UserDeviceVariableEntity> _tmpVariablesCollection;
            final String _tmpKey_4;
            _tmpKey_4 = _cursor.getString(_cursorIndexOfFunctionCode);
            // Every row with this function code gets the same list object, so duplicate rows share
            // their relations rather than copying them. A code that matched no child rows gets the
            // empty list from the first pass, never null.
            _tmpVariablesCollection = _collectionVariables.get(_tmpKey_4);
            final ArrayList<ResponsePatternVariableEntity> _tmpResponsePatternVariablesCollection;
            final String _tmpKey_5;
            _tmpKey_5 = _cursor.getString(_cursorIndexOfFunctionCode);
            _tmpResponsePatternVariablesCollection = _collectionResponsePatternVariables.get(_tmpKey_5);
            final ArrayList<RequestPatternVariableEntity> _tmpRequestPatternVariablesCollection;
            final String _tmpKey_6;
            _tmpKey_6 = _cursor.getString(_cursorIndexOfFunctionCode);
            _tmpRequestPatternVariablesCollection = _collectionRequestPatternVariables.get(_tmpKey_6);
            _item = new DeviceFunctionWithVariablesAndPatterns(_tmpFunction,_tmpVariablesCollection,_tmpResponsePatternVariablesCollection,_tmpRequestPatternVariablesCollection);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and returning the pooled statement run whether the mapping succeeds
          // or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up a function by its key column and completes with it and its relations, or with null
  // when no row matches. Relation maps are filled from every matching row, but only the first row
  // becomes the result, so if two rows share a key the second one's relations are fetched but not
  // returned.
  @Override
  public Object getFunctionByFunctionKey(final String functionKey,
      final Continuation<? super DeviceFunctionWithVariablesAndPatterns> $completion) {
    final String _sql = "SELECT * FROM DeviceFunctionEntity WHERE `key`= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The key is bound to the single placeholder at index 1; SQLite bind indexes start at 1.
    _statement.bindString(_argIndex, functionKey);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DeviceFunctionWithVariablesAndPatterns>() {
      @Override
      @Nullable
      public DeviceFunctionWithVariablesAndPatterns call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfFunctionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "functionCode");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfRequestPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "requestPattern");
          final int _cursorIndexOfResponsePattern = CursorUtil.getColumnIndexOrThrow(_cursor, "responsePattern");
          final ArrayMap<String, ArrayList<UserDeviceVariableEntity>> _collectionVariables = new ArrayMap<String, ArrayList<UserDeviceVariableEntity>>();
          final ArrayMap<String, ArrayList<ResponsePatternVariableEntity>> _collectionResponsePatternVariables = new ArrayMap<String, ArrayList<ResponsePatternVariableEntity>>();
          final ArrayMap<String, ArrayList<RequestPatternVariableEntity>> _collectionRequestPatternVariables = new ArrayMap<String, ArrayList<RequestPatternVariableEntity>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfFunctionCode);
            if (!_collectionVariables.containsKey(_tmpKey)) {
              _collectionVariables.put(_tmpKey, new ArrayList<UserDeviceVariableEntity>());
            }
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfFunctionCode);
            if (!_collectionResponsePatternVariables.containsKey(_tmpKey_1)) {
              _collectionResponsePatternVariables.put(_tmpKey_1, new ArrayList<ResponsePatternVariableEntity>());
            }
            final String _tmpKey_2;
            _tmpKey_2 = _cursor.getString(_cursorIndexOfFunctionCode);
            if (!_collectionRequestPatternVariables.containsKey(_tmpKey_2)) {
              _collectionRequestPatternVariables.put(_tmpKey_2, new ArrayList<RequestPatternVariableEntity>());
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipUserDeviceVariableEntityAscomPelsalinDataModelsUserDeviceVariableUserDeviceVariableEntity(_collectionVariables);
          __fetchRelationshipResponsePatternVariableEntityAscomPelsalinDataModelsResponsePatternVariableResponsePatternVariableEntity(_collectionResponsePatternVariables);
          __fetchRelationshipRequestPatternVariableEntityAscomPelsalinDataModelsRequestPatternVariableRequestPatternVariableEntity(_collectionRequestPatternVariables);
          final DeviceFunctionWithVariablesAndPatterns _result;
          // moveToFirst returns false only when the query matched no row, and that is the one path
          // that leaves the result null.
          if(_cursor.moveToFirst()) {
            final DeviceFunctionEntity _tmpFunction;
            final String _tmpFunctionCode;
            _tmpFunctionCode = _cursor.getString(_cursorIndexOfFunctionCode);
            final String _tmpKey_3;
            _tmpKey_3 = _cursor.getString(_cursorIndexOfKey);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpRequestPattern;
            if (_cursor.isNull(_cursorIndexOfRequestPattern)) {
              _tmpRequestPattern = null;
            } else {
              _tmpRequestPattern = _cursor.getString(_cursorIndexOfRequestPattern);
            }
            final String _tmpResponsePattern;
            if (_cursor.isNull(_cursorIndexOfResponsePattern)) {
              _tmpResponsePattern = null;
            } else {
              _tmpResponsePattern = _cursor.getString(_cursorIndexOfResponsePattern);
            }
            _tmpFunction = new DeviceFunctionEntity(_tmpFunctionCode,_tmpKey_3,_tmpTitle,_tmpDescription,_tmpRequestPattern,_tmpResponsePattern);
            final ArrayList<UserDeviceVariableEntity> _tmpVariablesCollection;
            final String _tmpKey_4;
            _tmpKey_4 = _cursor.getString(_cursorIndexOfFunctionCode);
            _tmpVariablesCollection = _collectionVariables.get(_tmpKey_4);
            final ArrayList<ResponsePatternVariableEntity> _tmpResponsePatternVariablesCollection;
            final String _tmpKey_5;
            _tmpKey_5 = _cursor.getString(_cursorIndexOfFunctionCode);
            _tmpResponsePatternVariablesCollection = _collectionResponsePatternVariables.get(_tmpKey_5);
            final ArrayList<RequestPatternVariableEntity> _tmpRequestPatternVariablesCollection;
            final String _tmpKey_6;
            _tmpKey_6 = _cursor.getString(_cursorIndexOfFunctionCode);
            _tmpRequestPatternVariablesCollection = _collectionRequestPatternVariables.get(_tmpKey_6);
            _result = new DeviceFunctionWithVariablesAndPatterns(_tmpFunction,_tmpVariablesCollection,_tmpResponsePatternVariablesCollection,_tmpRequestPatternVariablesCollection);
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

  // Same flow as the key lookup, but filters on the functionCode column; the result is the first
  // matching row with its relations, or null when nothing matches.
  @Override
  public Object getFunctionByFunctionCode(final String functionCode,
      final Continuation<? super DeviceFunctionWithVariablesAndPatterns> $completion) {
    final String _sql = "SELECT * FROM DeviceFunctionEntity WHERE `functionCode`= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The code is bound as a string to the one placeholder in the WHERE clause.
    _statement.bindString(_argIndex, functionCode);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DeviceFunctionWithVariablesAndPatterns>() {
      @Override
      @Nullable
      public DeviceFunctionWithVariablesAndPatterns call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfFunctionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "functionCode");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfRequestPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "requestPattern");
          final int _cursorIndexOfResponsePattern = CursorUtil.getColumnIndexOrThrow(_cursor, "responsePattern");
          final ArrayMap<String, ArrayList<UserDeviceVariableEntity>> _collectionVariables = new ArrayMap<String, ArrayList<UserDeviceVariableEntity>>();
          final ArrayMap<String, ArrayList<ResponsePatternVariableEntity>> _collectionResponsePatternVariables = new ArrayMap<String, ArrayList<ResponsePatternVariableEntity>>();
          final ArrayMap<String, ArrayList<RequestPatternVariableEntity>> _collectionRequestPatternVariables = new ArrayMap<String, ArrayList<RequestPatternVariableEntity>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfFunctionCode);
            if (!_collectionVariables.containsKey(_tmpKey)) {
              _collectionVariables.put(_tmpKey, new ArrayList<UserDeviceVariableEntity>());
            }
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfFunctionCode);
            if (!_collectionResponsePatternVariables.containsKey(_tmpKey_1)) {
              _collectionResponsePatternVariables.put(_tmpKey_1, new ArrayList<ResponsePatternVariableEntity>());
            }
            final String _tmpKey_2;
            _tmpKey_2 = _cursor.getString(_cursorIndexOfFunctionCode);
            if (!_collectionRequestPatternVariables.containsKey(_tmpKey_2)) {
              _collectionRequestPatternVariables.put(_tmpKey_2, new ArrayList<RequestPatternVariableEntity>());
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipUserDeviceVariableEntityAscomPelsalinDataModelsUserDeviceVariableUserDeviceVariableEntity(_collectionVariables);
          __fetchRelationshipResponsePatternVariableEntityAscomPelsalinDataModelsResponsePatternVariableResponsePatternVariableEntity(_collectionResponsePatternVariables);
          __fetchRelationshipRequestPatternVariableEntityAscomPelsalinDataModelsRequestPatternVariableRequestPatternVariableEntity(_collectionRequestPatternVariables);
          final DeviceFunctionWithVariablesAndPatterns _result;
          // Only the first row is turned into the result, even though the first pass collected
          // relation keys from all rows.
          if (_cursor.moveToFirst()) {
            final DeviceFunctionEntity _tmpFunction;
            final String _tmpFunctionCode;
            _tmpFunctionCode = _cursor.getString(_cursorIndexOfFunctionCode);
            final String _tmpKey_3;
            _tmpKey_3 = _cursor.getString(_cursorIndexOfKey);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpRequestPattern;
            if (_cursor.isNull(_cursorIndexOfRequestPattern)) {
              _tmpRequestPattern = null;
            } else {
              _tmpRequestPattern = _cursor.getString(_cursorIndexOfRequestPattern);
            }
            final String _tmpResponsePattern;
            if (_cursor.isNull(_cursorIndexOfResponsePattern)) {
              _tmpResponsePattern = null;
            } else {
              _tmpResponsePattern = _cursor.getString(_cursorIndexOfResponsePattern);
            }
            _tmpFunction = new DeviceFunctionEntity(_tmpFunctionCode,_tmpKey_3,_tmpTitle,_tmpDescription,_tmpRequestPattern,_tmpResponsePattern);
            final ArrayList<UserDeviceVariableEntity> _tmpVariablesCollection;
            final String _tmpKey_4;
            _tmpKey_4 = _cursor.getString(_cursorIndexOfFunctionCode);
            _tmpVariablesCollection = _collectionVariables.get(_tmpKey_4);
            final ArrayList<ResponsePatternVariableEntity> _tmpResponsePatternVariablesCollection;
            final String _tmpKey_5;
            _tmpKey_5 = _cursor.getString(_cursorIndexOfFunctionCode);
            _tmpResponsePatternVariablesCollection = _collectionResponsePatternVariables.get(_tmpKey_5);
            final ArrayList<RequestPatternVariableEntity> _tmpRequestPatternVariablesCollection;
            final String _tmpKey_6;
            _tmpKey_6 = _cursor.getString(_cursorIndexOfFunctionCode);
            _tmpRequestPatternVariablesCollection = _collectionRequestPatternVariables.get(_tmpKey_6);
            _result = new DeviceFunctionWithVariablesAndPatterns(_tmpFunction,_tmpVariablesCollection,_tmpResponsePatternVariablesCollection,_tmpRequestPatternVariablesCollection);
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

  // Returns an empty immutable list; this DAO builds its own Converters instance in the field
  // above instead of receiving one.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the UserDeviceVariableEntity rows whose functionCode equals that
  // list's key. It reads the table directly because these rows carry the function code themselves.
  // Rows are only appended, so the lists should arrive empty, and keys with no matching rows keep
  // their empty list.
  private void __fetchRelationshipUserDeviceVariableEntityAscomPelsalinDataModelsUserDeviceVariableUserDeviceVariableEntity(
      @NonNull final ArrayMap<String, ArrayList<UserDeviceVariableEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to bind, and returning here avoids building an IN () clause
    // with no placeholders.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Above 999 keys the map is split into chunks of at most 999, and this method runs again for
    // each chunk, so no IN list exceeds 999 bound parameters; 2500 keys run as 999, 999 and 502.
    // The chunks carry the caller's list objects, so rows still end up in _map.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipUserDeviceVariableEntityAscomPelsalinDataModelsUserDeviceVariableUserDeviceVariableEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are named explicitly, in the order that the fixed indexes below rely on.
    _stringBuilder.append("SELECT `variableId`,`requestPatternVariableId`,`responsePatternVariableId`,`logId`,`functionCode`,`userDeviceId`,`variableValue`,`user`,`isSend`,`variableType`,`createAt` FROM `UserDeviceVariableEntity` WHERE `functionCode` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one comma-separated ? per key, so three keys give IN (?,?,?) once the bracket is
    // closed.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key and none besides, so the argument count equals the placeholder count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in key-set order starting at index 1; the IN test ignores order, but every
    // placeholder must receive a key.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Read in a single forward pass, with no rewind needed.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Finds functionCode by name to use as the grouping key; if the cursor lacks it, the method
      // returns and the lists stay as they were.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "functionCode");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions 0 to 10 mirror the SELECT list above; adding or reordering a column there means
      // shifting these.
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
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Rows with a NULL code, or with a code that has no list in _map, are dropped rather than
        // causing a failure.
        if (_tmpKey != null) {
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
            _tmpUserDeviceId = _cursor.getString(_cursorIndexOfUserDeviceId);
            final String _tmpVariableValue;
            _tmpVariableValue = _cursor.getString(_cursorIndexOfVariableValue);
            final String _tmpUser;
            _tmpUser = _cursor.getString(_cursorIndexOfUser);
            final boolean _tmpIsSend;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSend);
            // The flag is stored as an integer: 0 reads as false, and any nonzero value such as 1
            // or 2 reads as true.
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
            // A NULL createAt reaches the converter as a null Long.
            final Date _tmp_2 = __converters.fromLongToDate(_tmp_1);
            // A null Date from the converter aborts the fetch with IllegalStateException, so a
            // single such row fails the whole public query that asked for it.
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreateAt = _tmp_2;
            }
            _item_1 = new UserDeviceVariableEntity(_tmpVariableId,_tmpRequestPatternVariableId,_tmpResponsePatternVariableId,_tmpLogId,_tmpFunctionCode,_tmpUserDeviceId,_tmpVariableValue,_tmpUser,_tmpIsSend,_tmpVariableType,_tmpCreateAt);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the relation cursor on every exit, including the early return when functionCode is
      // missing.
      _cursor.close();
    }
  }

  // Fills each list in _map with the ResponsePatternVariableEntity rows linked to that function
  // code through ResponsePatternVariableCrossRefEntity. The empty-map return, the 999-key
  // chunking, the placeholders and the binding work as in the user-variable fetcher.
  private void __fetchRelationshipResponsePatternVariableEntityAscomPelsalinDataModelsResponsePatternVariableResponsePatternVariableEntity(
      @NonNull final ArrayMap<String, ArrayList<ResponsePatternVariableEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipResponsePatternVariableEntityAscomPelsalinDataModelsResponsePatternVariableResponsePatternVariableEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins the junction table to the variable table on responsePatternVariableId and appends the
    // junction's functionCode as the last column, which becomes the grouping key. A variable
    // linked to several of the requested codes comes back once per link and so lands in each of
    // their lists.
    _stringBuilder.append("SELECT `ResponsePatternVariableEntity`.`responsePatternVariableId` AS `responsePatternVariableId`,`ResponsePatternVariableEntity`.`key` AS `key`,`ResponsePatternVariableEntity`.`regex` AS `regex`,`ResponsePatternVariableEntity`.`keyTitle` AS `keyTitle`,`ResponsePatternVariableEntity`.`showKeyInLogs` AS `showKeyInLogs`,`ResponsePatternVariableEntity`.`valueIsStars` AS `valueIsStars`,_junction.`functionCode` FROM `ResponsePatternVariableCrossRefEntity` AS _junction INNER JOIN `ResponsePatternVariableEntity` ON (_junction.`responsePatternVariableId` = `ResponsePatternVariableEntity`.`responsePatternVariableId`) WHERE _junction.`functionCode` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.functionCode;
      final int _itemKeyIndex = 6;
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indexes 0 to 5 follow the SELECT order, with the key column right after them at 6.
      final int _cursorIndexOfResponsePatternVariableId = 0;
      final int _cursorIndexOfKey = 1;
      final int _cursorIndexOfRegex = 2;
      final int _cursorIndexOfKeyTitle = 3;
      final int _cursorIndexOfShowKeyInLogs = 4;
      final int _cursorIndexOfValueIsStars = 5;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Only codes present in this call's map are filled; a joined row whose code has no list
          // here is dropped.
          final ArrayList<ResponsePatternVariableEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ResponsePatternVariableEntity _item_1;
            final Integer _tmpResponsePatternVariableId;
            if (_cursor.isNull(_cursorIndexOfResponsePatternVariableId)) {
              _tmpResponsePatternVariableId = null;
            } else {
              _tmpResponsePatternVariableId = _cursor.getInt(_cursorIndexOfResponsePatternVariableId);
            }
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfKey);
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
            // Both flags are stored as integers and read as true for any nonzero value.
            _tmpShowKeyInLogs = _tmp != 0;
            final boolean _tmpValueIsStars;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfValueIsStars);
            _tmpValueIsStars = _tmp_1 != 0;
            // A new entity is built for each joined row, so the same variable appearing in two
            // lists is two separate objects.
            _item_1 = new ResponsePatternVariableEntity(_tmpResponsePatternVariableId,_tmpKey_1,_tmpRegex,_tmpKeyTitle,_tmpShowKeyInLogs,_tmpValueIsStars);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Works like the response fetcher, but joins RequestPatternVariableCrossRefEntity to
  // RequestPatternVariableEntity on requestPatternVariableId. Its SELECT has five entity columns,
  // so the junction's function code sits at index 5.
  private void __fetchRelationshipRequestPatternVariableEntityAscomPelsalinDataModelsRequestPatternVariableRequestPatternVariableEntity(
      @NonNull final ArrayMap<String, ArrayList<RequestPatternVariableEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipRequestPatternVariableEntityAscomPelsalinDataModelsRequestPatternVariableRequestPatternVariableEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `RequestPatternVariableEntity`.`requestPatternVariableId` AS `requestPatternVariableId`,`RequestPatternVariableEntity`.`paramName` AS `paramName`,`RequestPatternVariableEntity`.`paramTitle` AS `paramTitle`,`RequestPatternVariableEntity`.`showKey` AS `showKey`,`RequestPatternVariableEntity`.`valueIsStars` AS `valueIsStars`,_junction.`functionCode` FROM `RequestPatternVariableCrossRefEntity` AS _junction INNER JOIN `RequestPatternVariableEntity` ON (_junction.`requestPatternVariableId` = `RequestPatternVariableEntity`.`requestPatternVariableId`) WHERE _junction.`functionCode` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.functionCode;
      final int _itemKeyIndex = 5;
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indexes 0 to 4 follow the five selected entity columns in order.
      final int _cursorIndexOfRequestPatternVariableId = 0;
      final int _cursorIndexOfParamName = 1;
      final int _cursorIndexOfParamTitle = 2;
      final int _cursorIndexOfShowKey = 3;
      final int _cursorIndexOfValueIsStars = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<RequestPatternVariableEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final RequestPatternVariableEntity _item_1;
            final Integer _tmpRequestPatternVariableId;
            if (_cursor.isNull(_cursorIndexOfRequestPatternVariableId)) {
              _tmpRequestPatternVariableId = null;
            } else {
              _tmpRequestPatternVariableId = _cursor.getInt(_cursorIndexOfRequestPatternVariableId);
            }
            final String _tmpParamName;
            // paramName and paramTitle are null-checked here, whereas the response fetcher reads
            // key and regex without a check.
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
            final boolean _tmpShowKey;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowKey);
            // showKey and valueIsStars follow the same rule: a stored 0 is the only value that
            // reads as false.
            _tmpShowKey = _tmp != 0;
            final boolean _tmpValueIsStars;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfValueIsStars);
            _tmpValueIsStars = _tmp_1 != 0;
            _item_1 = new RequestPatternVariableEntity(_tmpRequestPatternVariableId,_tmpParamName,_tmpParamTitle,_tmpShowKey,_tmpValueIsStars);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the join cursor whether the loop finishes or throws.
      _cursor.close();
    }
  }
}

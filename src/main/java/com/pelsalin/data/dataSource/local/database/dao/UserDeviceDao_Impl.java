/*
 * Implements UserDeviceDao over one RoomDatabase, turning each DAO call into SQL on the
 * UserDeviceEntity, UserDeviceStatusEntity and UserDeviceVariableEntity tables. Writes go through
 * adapters and shared statements that the constructor builds once, and each write runs inside its
 * own transaction. Suspend methods are dispatched by CoroutinesRoom, while updateProvinceId runs
 * on the calling thread. Reads map cursor rows back into entities column by column, turning
 * integers into booleans and stored Longs into Date through the one Converters instance. Relation
 * reads first collect device ids from the main query, then fill variables or status for all of
 * them with one batched IN query before building the combined results. Deletion is a soft flag,
 * isDelete, that most reads and some updates filter on.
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
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelsalin.data.converter.Converters;
import com.pelsalin.data.models.userDevice.UserDeviceEntity;
import com.pelsalin.data.models.userDevice.UserDeviceStatusEntity;
import com.pelsalin.data.models.userDevice.UserDeviceWithStatusEntity;
import com.pelsalin.data.models.userDevice.UserDeviceWithVariables;
import com.pelsalin.data.models.userDeviceVariable.UserDeviceVariableEntity;
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * All members share __db and the single __converters instance. The adapters and shared statements
 * below are created once per DAO instance, so repeated calls reuse the same statement objects
 * rather than building new ones.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDeviceDao_Impl implements UserDeviceDao {
  // Converts Date to and from the Long stored in createAt, and UserDeviceState to and from the
  // String stored in statusState. The write binders and the row readers both use this one
  // instance.
  private final Converters __converters = new Converters();

  // Every query, statement and transaction in this class runs against this database. The
  // constructor sets it and nothing replaces it.
  private final RoomDatabase __db;

  // Writes whole UserDeviceEntity rows with INSERT OR REPLACE. Used by insertUserDevice and
  // insertUserDevices.
  private final EntityInsertionAdapter<UserDeviceEntity> __insertionAdapterOfUserDeviceEntity;

  // Shared statement that rewrites only deviceCode. updateUserDeviceDevice acquires and releases
  // it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserDeviceDevice;

  // Rewrites the name, icon, phone number and password columns together for
  // updateNumberOfUserDeviceInf.
  private final SharedSQLiteStatement __preparedStmtOfUpdateNumberOfUserDeviceInf;

  // Soft-delete statement used by deleteUserDevice. It sets a flag instead of removing the row.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserDevice;

  // Updates every column of an existing UserDeviceEntity row matched by userDeviceId. Used by
  // updateUserDevice.
  private final EntityDeletionOrUpdateAdapter<UserDeviceEntity> __updateAdapterOfUserDeviceEntity;

  // Clears isNewMessage in the status table. Used by updateMessageState.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageState;

  // Sets isDeviceApproved in the status table. Used by approveDeviceState.
  private final SharedSQLiteStatement __preparedStmtOfApproveDeviceState;

  // Sets or clears provinceId. Used by the blocking updateProvinceId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateProvinceId;

  // Pairs an INSERT adapter with an UPDATE adapter for status rows, so upsertUserDeviceState can
  // store a status whether or not the device already has one.
  private final EntityUpsertionAdapter<UserDeviceStatusEntity> __upsertionAdapterOfUserDeviceStatusEntity;

  // Builds every adapter and shared statement up front against the given database. None of them
  // runs SQL until a DAO method uses it.
  public UserDeviceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserDeviceEntity = new EntityInsertionAdapter<UserDeviceEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means inserting a device whose unique key already exists deletes the old row
        // and writes the new one, so an insert also serves as an overwrite. The 15 columns listed
        // here fix the order of the ? placeholders that bind fills.
        return "INSERT OR REPLACE INTO `UserDeviceEntity` (`userDeviceId`,`deviceCode`,`userDeviceName`,`userDeviceDescription`,`icon`,`phoneNumber`,`encryptedPassword`,`isIdentification`,`isPartition`,`cardId`,`sort`,`trickFile`,`isDelete`,`createAt`,`provinceId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserDeviceEntity entity) {
        // Placeholders are 1-based and follow the column list above, from 1 for userDeviceId to 15
        // for provinceId. Adding or reordering a column means changing the SQL and these indexes
        // together. These first seven text fields are bound without a null check.
        statement.bindString(1, entity.getUserDeviceId());
        statement.bindString(2, entity.getDeviceCode());
        statement.bindString(3, entity.getUserDeviceName());
        statement.bindString(4, entity.getUserDeviceDescription());
        statement.bindString(5, entity.getIcon());
        statement.bindString(6, entity.getPhoneNumber());
        statement.bindString(7, entity.getEncryptedPassword());
        // SQLite has no boolean type, so flags are stored as integers: true becomes 1 and false
        // becomes 0. Slot 13 stores isDelete the same way.
        final int _tmp = entity.isIdentification() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final int _tmp_1 = entity.isPartition() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        // cardId is a nullable Integer. A null must go through bindNull, because bindLong takes a
        // primitive and unboxing null would throw a NullPointerException.
        if (entity.getCardId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getCardId());
        }
        // sort is a primitive int and always has a value, so it needs no null branch. The device
        // list reads order by this column, ascending.
        statement.bindLong(11, entity.getSort());
        if (entity.getTrickFile() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getTrickFile());
        }
        final int _tmp_2 = entity.isDelete() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
        // createAt is stored as whatever Long the converter yields for the Date, and a null result
        // is written as SQL NULL. The readers in this class throw IllegalStateException if the
        // converter turns such a stored value back into a null Date.
        final Long _tmp_3 = __converters.fromDateToLong(entity.getCreateAt());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_3);
        }
        // provinceId is an optional text column, so null is written as NULL rather than passed to
        // bindString.
        if (entity.getProvinceId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getProvinceId());
        }
      }
    };
    // Update adapter for full-row writes. handle() runs the statement below for the given entity.
    this.__updateAdapterOfUserDeviceEntity = new EntityDeletionOrUpdateAdapter<UserDeviceEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and throw. Because
        // setTransactionSuccessful is then never reached, endTransaction rolls back the caller's
        // transaction. Parameters 1 to 15 set every column, including userDeviceId itself, and
        // parameter 16 picks the row.
        return "UPDATE OR ABORT `UserDeviceEntity` SET `userDeviceId` = ?,`deviceCode` = ?,`userDeviceName` = ?,`userDeviceDescription` = ?,`icon` = ?,`phoneNumber` = ?,`encryptedPassword` = ?,`isIdentification` = ?,`isPartition` = ?,`cardId` = ?,`sort` = ?,`trickFile` = ?,`isDelete` = ?,`createAt` = ?,`provinceId` = ? WHERE `userDeviceId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserDeviceEntity entity) {
        // The SET bindings mirror the insertion adapter exactly, so both must change together when
        // the entity gains a field.
        statement.bindString(1, entity.getUserDeviceId());
        statement.bindString(2, entity.getDeviceCode());
        statement.bindString(3, entity.getUserDeviceName());
        statement.bindString(4, entity.getUserDeviceDescription());
        statement.bindString(5, entity.getIcon());
        statement.bindString(6, entity.getPhoneNumber());
        statement.bindString(7, entity.getEncryptedPassword());
        final int _tmp = entity.isIdentification() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final int _tmp_1 = entity.isPartition() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        if (entity.getCardId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getCardId());
        }
        statement.bindLong(11, entity.getSort());
        if (entity.getTrickFile() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getTrickFile());
        }
        final int _tmp_2 = entity.isDelete() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
        final Long _tmp_3 = __converters.fromDateToLong(entity.getCreateAt());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_3);
        }
        if (entity.getProvinceId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getProvinceId());
        }
        // Parameter 16 fills the WHERE clause with the same id bound at 1, so the row is matched
        // by its current userDeviceId and the id stays the same. If no row has that id, the update
        // changes nothing and raises no error.
        statement.bindString(16, entity.getUserDeviceId());
      }
    };
    this.__preparedStmtOfUpdateUserDeviceDevice = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only rows that are not soft-deleted are touched. For a device whose isDelete is 1, this
        // statement matches zero rows and the call still completes normally.
        final String _query = "UPDATE UserDeviceEntity SET deviceCode = ? WHERE userDeviceId=?  AND isDelete = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNumberOfUserDeviceInf = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder order is name, icon, phoneNumber, encryptedPassword, then the WHERE id, and
        // updateNumberOfUserDeviceInf binds its arguments in exactly that order. As with the
        // deviceCode update, deleted rows are skipped.
        final String _query = "UPDATE UserDeviceEntity SET userDeviceName = ? , icon=?, phoneNumber =?, encryptedPassword=? WHERE userDeviceId=? AND isDelete = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserDevice = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Soft delete: the row stays in the table with isDelete set to 1 and its phone number
        // replaced by the caller's value. There is no isDelete filter, so calling it again on a
        // deleted device rewrites the phone number again. Queries filtering on isDelete = 0 stop
        // returning the row.
        final String _query = "UPDATE UserDeviceEntity SET isDelete = 1 , phoneNumber = ? WHERE userDeviceId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the status table changes. A device with no status row is unaffected because nothing
        // matches.
        final String _query = "UPDATE UserDeviceStatusEntity SET isNewMessage = 0 WHERE userDeviceId=?";
        return _query;
      }
    };
    this.__preparedStmtOfApproveDeviceState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets the approval flag to 1 on the device's status row. If the device has no status row,
        // zero rows change.
        final String _query = "UPDATE UserDeviceStatusEntity SET isDeviceApproved = 1 WHERE userDeviceId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProvinceId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Unlike the deviceCode and info updates, this statement has no isDelete filter, so it
        // also changes soft-deleted rows.
        final String _query = "UPDATE UserDeviceEntity SET provinceId = ? WHERE userDeviceId = ?";
        return _query;
      }
    };
    // The insert half is a plain INSERT with no conflict clause, so a second status for the same
    // device fails with a constraint error. Room's upsertion adapter catches that unique-key
    // failure and runs the update half instead, which gives insert-or-update in one call.
    this.__upsertionAdapterOfUserDeviceStatusEntity = new EntityUpsertionAdapter<UserDeviceStatusEntity>(new EntityInsertionAdapter<UserDeviceStatusEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT INTO `UserDeviceStatusEntity` (`userDeviceId`,`statusTitle`,`statusState`,`isNewMessage`,`isDeviceApproved`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserDeviceStatusEntity entity) {
        // Status columns bind in the order userDeviceId, statusTitle, statusState, isNewMessage,
        // isDeviceApproved, matching the INSERT column list.
        statement.bindString(1, entity.getUserDeviceId());
        if (entity.getStatusTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStatusTitle());
        }
        // statusState is stored as the String the converter makes from the UserDeviceState value,
        // and it is bound without a null check.
        final String _tmp = __converters.fromStatus(entity.getStatusState());
        statement.bindString(3, _tmp);
        // The two flags are nullable Booleans, so they map to three states: true to 1, false to 0,
        // and null to SQL NULL. The status fetch reverses this and turns NULL back into null
        // rather than false.
        final Integer _tmp_1;
        final Boolean _tmp_2 = entity.isNewMessage();
        if (_tmp_2 == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _tmp_2 ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        final Integer _tmp_3;
        final Boolean _tmp_4 = entity.isDeviceApproved();
        if (_tmp_4 == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _tmp_4 ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_3);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<UserDeviceStatusEntity>(__db) {
      @Override
      protected String createQuery() {
        // Parameters 1 to 5 rewrite the status columns and parameter 6 selects the existing row by
        // userDeviceId. The upsertion adapter uses this statement after the insert half conflicts.
        return "UPDATE `UserDeviceStatusEntity` SET `userDeviceId` = ?,`statusTitle` = ?,`statusState` = ?,`isNewMessage` = ?,`isDeviceApproved` = ? WHERE `userDeviceId` = ?";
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
        final Boolean _tmp_2 = entity.isNewMessage();
        if (_tmp_2 == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _tmp_2 ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        final Integer _tmp_3;
        final Boolean _tmp_4 = entity.isDeviceApproved();
        if (_tmp_4 == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _tmp_4 ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_3);
        }
        // The WHERE id is the same value as parameter 1, so the row keeps its key.
        statement.bindString(6, entity.getUserDeviceId());
      }
    });
  }

  // Suspends until one device row is written. The caller resumes with Unit, or with the exception
  // if the write failed.
  @Override
  public Object insertUserDevice(final UserDeviceEntity deviceEntity,
      final Continuation<? super Unit> $completion) {
    // The true argument tells CoroutinesRoom this callable runs in a transaction, matching the
    // explicit transaction opened inside it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if insert returns. On an exception,
        // endTransaction in the finally block rolls the write back and the exception reaches the
        // caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserDeviceEntity.insert(deviceEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // All entities are inserted inside one transaction, so either the whole list is stored or, if
  // any row fails, none of it is. An empty list commits a transaction that changes nothing.
  @Override
  public Object insertUserDevices(final List<UserDeviceEntity> deviceEntities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element goes through the same INSERT OR REPLACE as a single insert, in list
          // order. If the list holds duplicates by key, the last one is what stays in the table.
          __insertionAdapterOfUserDeviceEntity.insert(deviceEntities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Overwrites every column of the device row whose userDeviceId matches the entity's.
  @Override
  public Object updateUserDevice(final UserDeviceEntity userDeviceEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the affected-row count, which is discarded here. To the caller, a
          // missing row looks the same as a successful update.
          __updateAdapterOfUserDeviceEntity.handle(userDeviceEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Changes only the deviceCode of a device that is not soft-deleted. The other columns keep their
  // values.
  @Override
  public Object updateUserDeviceDevice(final String userDeviceId, final String deviceCode,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the shared statement. The outer finally returns it with release even
        // if the update throws, so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserDeviceDevice.acquire();
        int _argIndex = 1;
        // Indexes follow the SQL text, not the parameter list. For updateUserDeviceDevice("d1",
        // "c9"), slot 1 gets "c9" for deviceCode and slot 2 gets "d1" for the WHERE id.
        _stmt.bindString(_argIndex, deviceCode);
        _argIndex = 2;
        _stmt.bindString(_argIndex, userDeviceId);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of changed rows, but the count is ignored, so
            // a call that matches nothing is not reported.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateUserDeviceDevice.release(_stmt);
        }
      }
    }, $completion);
  }

  // Updates the four editable fields of a device that is not deleted, in one statement. The
  // password argument goes into encryptedPassword exactly as given; this method does not transform
  // it.
  @Override
  public Object updateNumberOfUserDeviceInf(final String userDeviceId, final String deviceName,
      final String icon, final String phoneNumber, final String password,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNumberOfUserDeviceInf.acquire();
        int _argIndex = 1;
        // Slots 1 to 4 carry the new values in SET order and slot 5 carries the id. Swapping two
        // bindings here would store the values in the wrong columns with no error.
        _stmt.bindString(_argIndex, deviceName);
        _argIndex = 2;
        _stmt.bindString(_argIndex, icon);
        _argIndex = 3;
        _stmt.bindString(_argIndex, phoneNumber);
        _argIndex = 4;
        _stmt.bindString(_argIndex, password);
        _argIndex = 5;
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
          // The statement is released whether the transaction committed or threw.
          __preparedStmtOfUpdateNumberOfUserDeviceInf.release(_stmt);
        }
      }
    }, $completion);
  }

  // Marks a device deleted and replaces its phone number in one statement. Afterwards the device
  // drops out of every query that filters on isDelete = 0, including the lookup by phone number.
  @Override
  public Object deleteUserDevice(final String userDeviceId, final String phoneNumber,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserDevice.acquire();
        int _argIndex = 1;
        // The phone number fills the SET clause, so it takes slot 1; the id fills the WHERE clause
        // in slot 2.
        _stmt.bindString(_argIndex, phoneNumber);
        _argIndex = 2;
        _stmt.bindString(_argIndex, userDeviceId);
        try {
          __db.beginTransaction();
          try {
            // The soft delete is the only change in this transaction, so it either fully applies
            // or rolls back.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteUserDevice.release(_stmt);
        }
      }
    }, $completion);
  }

  // Resets the device's new-message flag to 0 in its status row. This writes to
  // UserDeviceStatusEntity, so the flow from gerUserDevicesWithStates, which observes that table,
  // emits again.
  @Override
  public Object updateMessageState(final String userDeviceId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageState.acquire();
        int _argIndex = 1;
        // The only parameter is the device id for the WHERE clause.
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
          __preparedStmtOfUpdateMessageState.release(_stmt);
        }
      }
    }, $completion);
  }

  // Marks the device's status row approved. Like updateMessageState it never creates a status row,
  // so it has an effect only once upsertUserDeviceState has stored one.
  @Override
  public Object approveDeviceState(final String userDeviceId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfApproveDeviceState.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, userDeviceId);
        try {
          __db.beginTransaction();
          try {
            // A device without a status row makes this update change zero rows, and the
            // transaction still commits normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfApproveDeviceState.release(_stmt);
        }
      }
    }, $completion);
  }

  // The only blocking method here: it runs the update on the calling thread and returns when the
  // transaction has ended.
  @Override
  public void updateProvinceId(final String userDeviceId, final String provinceId) {
    // Room's guard fails fast if this blocking call is made inside a transaction that a coroutine
    // owns, where blocking database work is not allowed.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProvinceId.acquire();
    int _argIndex = 1;
    // A null provinceId clears the column through bindNull. userDeviceId in slot 2 is always bound
    // as a string.
    if (provinceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, provinceId);
    }
    _argIndex = 2;
    _stmt.bindString(_argIndex, userDeviceId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateProvinceId.release(_stmt);
    }
  }

  // Stores the status for a device: the first time it inserts a new row, and afterwards it updates
  // the existing row, all within one transaction.
  @Override
  public Object upsertUserDeviceState(final UserDeviceStatusEntity userDeviceStatus,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // upsert tries the INSERT half first and falls back to the UPDATE half on a unique-key
          // conflict. A failure of any other kind propagates and rolls the transaction back.
          __upsertionAdapterOfUserDeviceStatusEntity.upsert(userDeviceStatus);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns a Flow that re-runs this query and emits a fresh list whenever UserDeviceEntity
  // changes. Deleted rows are excluded and the rest come in ascending sort order.
  @Override
  public Flow<List<UserDeviceEntity>> getUserDevices() {
    final String _sql = "SELECT * FROM UserDeviceEntity WHERE isDelete = 0 ORDER BY sort ASC ";
    // The query has no placeholders, so it is acquired with zero arguments and shared by every run
    // of the flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means no transaction wraps the query. The table array names the only table whose
    // changes trigger a new emission, so changes to the status table do not re-emit here.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"UserDeviceEntity"}, new Callable<List<UserDeviceEntity>>() {
      @Override
      @NonNull
      public List<UserDeviceEntity> call() throws Exception {
        // No cancellation signal is passed for flow queries. The cursor is read in full and closed
        // before the list is emitted.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run instead of assumed from SELECT *.
          // A missing column throws before any row is read.
          final int _cursorIndexOfUserDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceId");
          final int _cursorIndexOfDeviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCode");
          final int _cursorIndexOfUserDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceName");
          final int _cursorIndexOfUserDeviceDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceDescription");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfEncryptedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedPassword");
          final int _cursorIndexOfIsIdentification = CursorUtil.getColumnIndexOrThrow(_cursor, "isIdentification");
          final int _cursorIndexOfIsPartition = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartition");
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfTrickFile = CursorUtil.getColumnIndexOrThrow(_cursor, "trickFile");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceId");
          // getCount sizes the list up front. An empty table yields an empty list, not null.
          final List<UserDeviceEntity> _result = new ArrayList<UserDeviceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserDeviceEntity _item;
            final String _tmpUserDeviceId;
            _tmpUserDeviceId = _cursor.getString(_cursorIndexOfUserDeviceId);
            final String _tmpDeviceCode;
            _tmpDeviceCode = _cursor.getString(_cursorIndexOfDeviceCode);
            final String _tmpUserDeviceName;
            _tmpUserDeviceName = _cursor.getString(_cursorIndexOfUserDeviceName);
            final String _tmpUserDeviceDescription;
            _tmpUserDeviceDescription = _cursor.getString(_cursorIndexOfUserDeviceDescription);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final String _tmpPhoneNumber;
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            final String _tmpEncryptedPassword;
            _tmpEncryptedPassword = _cursor.getString(_cursorIndexOfEncryptedPassword);
            final boolean _tmpIsIdentification;
            final int _tmp;
            // Any non-zero integer reads back as true, so a stored 2 also becomes true; only 0 is
            // false.
            _tmp = _cursor.getInt(_cursorIndexOfIsIdentification);
            _tmpIsIdentification = _tmp != 0;
            final boolean _tmpIsPartition;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPartition);
            _tmpIsPartition = _tmp_1 != 0;
            final Integer _tmpCardId;
            // isNull is checked first because getInt cannot report a NULL and would hand back a
            // number in place of the missing card id.
            if (_cursor.isNull(_cursorIndexOfCardId)) {
              _tmpCardId = null;
            } else {
              _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final Integer _tmpTrickFile;
            if (_cursor.isNull(_cursorIndexOfTrickFile)) {
              _tmpTrickFile = null;
            } else {
              _tmpTrickFile = _cursor.getInt(_cursorIndexOfTrickFile);
            }
            final boolean _tmpIsDelete;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmpIsDelete = _tmp_2 != 0;
            final Date _tmpCreateAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreateAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreateAt);
            }
            // The stored Long, or null for a NULL column, goes through the converter. A null Date
            // coming back aborts the whole read with IllegalStateException, so one unusable
            // createAt makes the entire list fail, not just that row.
            final Date _tmp_4 = __converters.fromLongToDate(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreateAt = _tmp_4;
            }
            final String _tmpProvinceId;
            if (_cursor.isNull(_cursorIndexOfProvinceId)) {
              _tmpProvinceId = null;
            } else {
              _tmpProvinceId = _cursor.getString(_cursorIndexOfProvinceId);
            }
            // Constructor arguments are positional and follow the table's column order. Swapping
            // two fields of the same type would still compile but would exchange their values.
            _item = new UserDeviceEntity(_tmpUserDeviceId,_tmpDeviceCode,_tmpUserDeviceName,_tmpUserDeviceDescription,_tmpIcon,_tmpPhoneNumber,_tmpEncryptedPassword,_tmpIsIdentification,_tmpIsPartition,_tmpCardId,_tmpSort,_tmpTrickFile,_tmpIsDelete,_tmpCreateAt,_tmpProvinceId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a conversion throws. The query object itself is kept
          // for later runs.
          _cursor.close();
        }
      }

      // The shared query is released only when the callable is finalized, because the flow
      // re-executes it on every table change and cannot release it after one run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot suspend version of getUserDevices, with the same filter and ordering, returning the
  // list once instead of as a stream.
  @Override
  public Object userDevices(final Continuation<? super List<UserDeviceEntity>> $completion) {
    final String _sql = "SELECT * FROM UserDeviceEntity WHERE isDelete = 0 ORDER BY sort ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets CoroutinesRoom cancel the running SQLite query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserDeviceEntity>>() {
      @Override
      @NonNull
      public List<UserDeviceEntity> call() throws Exception {
        // Here the signal is passed through to the query, unlike in the flow version.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfUserDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceId");
          final int _cursorIndexOfDeviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCode");
          final int _cursorIndexOfUserDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceName");
          final int _cursorIndexOfUserDeviceDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceDescription");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfEncryptedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedPassword");
          final int _cursorIndexOfIsIdentification = CursorUtil.getColumnIndexOrThrow(_cursor, "isIdentification");
          final int _cursorIndexOfIsPartition = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartition");
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfTrickFile = CursorUtil.getColumnIndexOrThrow(_cursor, "trickFile");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceId");
          final List<UserDeviceEntity> _result = new ArrayList<UserDeviceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserDeviceEntity _item;
            final String _tmpUserDeviceId;
            _tmpUserDeviceId = _cursor.getString(_cursorIndexOfUserDeviceId);
            final String _tmpDeviceCode;
            _tmpDeviceCode = _cursor.getString(_cursorIndexOfDeviceCode);
            final String _tmpUserDeviceName;
            _tmpUserDeviceName = _cursor.getString(_cursorIndexOfUserDeviceName);
            final String _tmpUserDeviceDescription;
            _tmpUserDeviceDescription = _cursor.getString(_cursorIndexOfUserDeviceDescription);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final String _tmpPhoneNumber;
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            final String _tmpEncryptedPassword;
            _tmpEncryptedPassword = _cursor.getString(_cursorIndexOfEncryptedPassword);
            final boolean _tmpIsIdentification;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsIdentification);
            _tmpIsIdentification = _tmp != 0;
            final boolean _tmpIsPartition;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPartition);
            _tmpIsPartition = _tmp_1 != 0;
            final Integer _tmpCardId;
            if (_cursor.isNull(_cursorIndexOfCardId)) {
              _tmpCardId = null;
            } else {
              _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final Integer _tmpTrickFile;
            if (_cursor.isNull(_cursorIndexOfTrickFile)) {
              _tmpTrickFile = null;
            } else {
              _tmpTrickFile = _cursor.getInt(_cursorIndexOfTrickFile);
            }
            final boolean _tmpIsDelete;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmpIsDelete = _tmp_2 != 0;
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
            final String _tmpProvinceId;
            if (_cursor.isNull(_cursorIndexOfProvinceId)) {
              _tmpProvinceId = null;
            } else {
              _tmpProvinceId = _cursor.getString(_cursorIndexOfProvinceId);
            }
            _item = new UserDeviceEntity(_tmpUserDeviceId,_tmpDeviceCode,_tmpUserDeviceName,_tmpUserDeviceDescription,_tmpIcon,_tmpPhoneNumber,_tmpEncryptedPassword,_tmpIsIdentification,_tmpIsPartition,_tmpCardId,_tmpSort,_tmpTrickFile,_tmpIsDelete,_tmpCreateAt,_tmpProvinceId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here after a single run, since nothing reuses this query object.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up a device that is not deleted by exact phone number. Soft-deleted devices never match,
  // and the result is null when nothing matches.
  @Override
  public Object getUserDeviceByPhoneNumber(final String phoneNumber,
      final Continuation<? super UserDeviceEntity> $completion) {
    final String _sql = "SELECT * FROM UserDeviceEntity WHERE phoneNumber = ? AND isDelete = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The phone number is bound as the single parameter and is never concatenated into the SQL
    // text.
    _statement.bindString(_argIndex, phoneNumber);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserDeviceEntity>() {
      @Override
      @Nullable
      public UserDeviceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfUserDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceId");
          final int _cursorIndexOfDeviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCode");
          final int _cursorIndexOfUserDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceName");
          final int _cursorIndexOfUserDeviceDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceDescription");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfEncryptedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedPassword");
          final int _cursorIndexOfIsIdentification = CursorUtil.getColumnIndexOrThrow(_cursor, "isIdentification");
          final int _cursorIndexOfIsPartition = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartition");
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfTrickFile = CursorUtil.getColumnIndexOrThrow(_cursor, "trickFile");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceId");
          final UserDeviceEntity _result;
          // Only the first row is read. If several live devices share a phone number, which one is
          // returned depends on SQLite's row order, since the query has no ORDER BY.
          if (_cursor.moveToFirst()) {
            final String _tmpUserDeviceId;
            _tmpUserDeviceId = _cursor.getString(_cursorIndexOfUserDeviceId);
            final String _tmpDeviceCode;
            _tmpDeviceCode = _cursor.getString(_cursorIndexOfDeviceCode);
            final String _tmpUserDeviceName;
            _tmpUserDeviceName = _cursor.getString(_cursorIndexOfUserDeviceName);
            final String _tmpUserDeviceDescription;
            _tmpUserDeviceDescription = _cursor.getString(_cursorIndexOfUserDeviceDescription);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final String _tmpPhoneNumber;
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            final String _tmpEncryptedPassword;
            _tmpEncryptedPassword = _cursor.getString(_cursorIndexOfEncryptedPassword);
            final boolean _tmpIsIdentification;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsIdentification);
            _tmpIsIdentification = _tmp != 0;
            final boolean _tmpIsPartition;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPartition);
            _tmpIsPartition = _tmp_1 != 0;
            final Integer _tmpCardId;
            if (_cursor.isNull(_cursorIndexOfCardId)) {
              _tmpCardId = null;
            } else {
              _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final Integer _tmpTrickFile;
            if (_cursor.isNull(_cursorIndexOfTrickFile)) {
              _tmpTrickFile = null;
            } else {
              _tmpTrickFile = _cursor.getInt(_cursorIndexOfTrickFile);
            }
            final boolean _tmpIsDelete;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmpIsDelete = _tmp_2 != 0;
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
            final String _tmpProvinceId;
            if (_cursor.isNull(_cursorIndexOfProvinceId)) {
              _tmpProvinceId = null;
            } else {
              _tmpProvinceId = _cursor.getString(_cursorIndexOfProvinceId);
            }
            _result = new UserDeviceEntity(_tmpUserDeviceId,_tmpDeviceCode,_tmpUserDeviceName,_tmpUserDeviceDescription,_tmpIcon,_tmpPhoneNumber,_tmpEncryptedPassword,_tmpIsIdentification,_tmpIsPartition,_tmpCardId,_tmpSort,_tmpTrickFile,_tmpIsDelete,_tmpCreateAt,_tmpProvinceId);
          } else {
            // No matching row gives a null result, which the caller receives through the
            // continuation.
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

  // Loads one device that is not deleted, together with all of its UserDeviceVariableEntity rows,
  // or returns null if no such device has that id.
  @Override
  public Object getUserDeviceByUserDeviceId(final String userDeviceId,
      final Continuation<? super UserDeviceWithVariables> $completion) {
    final String _sql = "SELECT * FROM UserDeviceEntity WHERE userDeviceId = ?  AND isDelete = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userDeviceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserDeviceWithVariables>() {
      @Override
      @Nullable
      public UserDeviceWithVariables call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfUserDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceId");
          final int _cursorIndexOfDeviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCode");
          final int _cursorIndexOfUserDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceName");
          final int _cursorIndexOfUserDeviceDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceDescription");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfEncryptedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedPassword");
          final int _cursorIndexOfIsIdentification = CursorUtil.getColumnIndexOrThrow(_cursor, "isIdentification");
          final int _cursorIndexOfIsPartition = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartition");
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfTrickFile = CursorUtil.getColumnIndexOrThrow(_cursor, "trickFile");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceId");
          // Keys are device ids and values are the lists to fill. Every key gets an empty list
          // first, so a device with no variables ends up with an empty list rather than null.
          final androidx.collection.ArrayMap<String, ArrayList<UserDeviceVariableEntity>> _collectionVariables = new androidx.collection.ArrayMap<String, ArrayList<UserDeviceVariableEntity>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfUserDeviceId);
            // The containsKey check keeps the list already created for an id when the same id
            // appears on another row.
            if (!_collectionVariables.containsKey(_tmpKey)) {
              _collectionVariables.put(_tmpKey, new ArrayList<UserDeviceVariableEntity>());
            }
          }
          // Rewinds to before the first row so the cursor can be read again after the relation
          // query has run.
          _cursor.moveToPosition(-1);
          // Fills each list in the map in place with the matching variable rows, using one IN
          // query for all keys.
          __fetchRelationshipUserDeviceVariableEntityAscomPelsalinDataModelsUserDeviceVariableUserDeviceVariableEntity(_collectionVariables);
          final UserDeviceWithVariables _result;
          // Only the first row becomes the result. With no row, the map stayed empty, the fetch
          // returned at once, and the method yields null.
          if (_cursor.moveToFirst()) {
            final UserDeviceEntity _tmpUserDevice;
            final String _tmpUserDeviceId;
            _tmpUserDeviceId = _cursor.getString(_cursorIndexOfUserDeviceId);
            final String _tmpDeviceCode;
            _tmpDeviceCode = _cursor.getString(_cursorIndexOfDeviceCode);
            final String _tmpUserDeviceName;
            _tmpUserDeviceName = _cursor.getString(_cursorIndexOfUserDeviceName);
            final String _tmpUserDeviceDescription;
            _tmpUserDeviceDescription = _cursor.getString(_cursorIndexOfUserDeviceDescription);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final String _tmpPhoneNumber;
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            final String _tmpEncryptedPassword;
            _tmpEncryptedPassword = _cursor.getString(_cursorIndexOfEncryptedPassword);
            final boolean _tmpIsIdentification;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsIdentification);
            _tmpIsIdentification = _tmp != 0;
            final boolean _tmpIsPartition;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPartition);
            _tmpIsPartition = _tmp_1 != 0;
            final Integer _tmpCardId;
            if (_cursor.isNull(_cursorIndexOfCardId)) {
              _tmpCardId = null;
            } else {
              _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final Integer _tmpTrickFile;
            if (_cursor.isNull(_cursorIndexOfTrickFile)) {
              _tmpTrickFile = null;
            } else {
              _tmpTrickFile = _cursor.getInt(_cursorIndexOfTrickFile);
            }
            final boolean _tmpIsDelete;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmpIsDelete = _tmp_2 != 0;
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
            final String _tmpProvinceId;
            if (_cursor.isNull(_cursorIndexOfProvinceId)) {
              _tmpProvinceId = null;
            } else {
              _tmpProvinceId = _cursor.getString(_cursorIndexOfProvinceId);
            }
            _tmpUserDevice = new UserDeviceEntity(_tmpUserDeviceId,_tmpDeviceCode,_tmpUserDeviceName,_tmpUserDeviceDescription,_tmpIcon,_tmpPhoneNumber,_tmpEncryptedPassword,_tmpIsIdentification,_tmpIsPartition,_tmpCardId,_tmpSort,_tmpTrickFile,_tmpIsDelete,_tmpCreateAt,_tmpProvinceId);
            final ArrayList<UserDeviceVariableEntity> _tmpVariablesCollection;
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfUserDeviceId);
            // The list is taken from the map by the same id, so it holds the variables loaded
            // above, or is empty if the device has none.
            _tmpVariablesCollection = _collectionVariables.get(_tmpKey_1);
            _result = new UserDeviceWithVariables(_tmpUserDevice,_tmpVariablesCollection);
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

  // Emits every device row paired with its status row, and emits again when either table changes.
  // This query has no isDelete filter and no ORDER BY, so soft-deleted devices are included and
  // order is up to SQLite.
  @Override
  public Flow<List<UserDeviceWithStatusEntity>> gerUserDevicesWithStates() {
    final String _sql = "SELECT * FROM UserDeviceEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // true wraps each run in a transaction. Both tables are observed, so a status upsert or an
    // approval re-emits the list just as a device change does.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"UserDeviceStatusEntity",
        "UserDeviceEntity"}, new Callable<List<UserDeviceWithStatusEntity>>() {
      @Override
      @NonNull
      public List<UserDeviceWithStatusEntity> call() throws Exception {
        // The transaction keeps the device query and the status query consistent with each other,
        // so no write can land between them.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfUserDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceId");
            final int _cursorIndexOfDeviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCode");
            final int _cursorIndexOfUserDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceName");
            final int _cursorIndexOfUserDeviceDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceDescription");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            final int _cursorIndexOfEncryptedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedPassword");
            final int _cursorIndexOfIsIdentification = CursorUtil.getColumnIndexOrThrow(_cursor, "isIdentification");
            final int _cursorIndexOfIsPartition = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartition");
            final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfTrickFile = CursorUtil.getColumnIndexOrThrow(_cursor, "trickFile");
            final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
            final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
            final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceId");
            // Status map keyed by device id. Each device starts with a null value, which the fetch
            // below replaces when a status row exists.
            final androidx.collection.ArrayMap<String, UserDeviceStatusEntity> _collectionStatus = new androidx.collection.ArrayMap<String, UserDeviceStatusEntity>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfUserDeviceId);
              // put overwrites, so a repeated id keeps a single null entry.
              _collectionStatus.put(_tmpKey, null);
            }
            _cursor.moveToPosition(-1);
            // After this call, keys that have a status row hold the entity and the rest still hold
            // null.
            __fetchRelationshipUserDeviceStatusEntityAscomPelsalinDataModelsUserDeviceUserDeviceStatusEntity(_collectionStatus);
            final List<UserDeviceWithStatusEntity> _result = new ArrayList<UserDeviceWithStatusEntity>(_cursor.getCount());
            // Second pass from the rewound position builds one result per device row, keeping the
            // cursor's row order.
            while (_cursor.moveToNext()) {
              final UserDeviceWithStatusEntity _item;
              final UserDeviceEntity _tmpUserDeviceEntity;
              final String _tmpUserDeviceId;
              _tmpUserDeviceId = _cursor.getString(_cursorIndexOfUserDeviceId);
              final String _tmpDeviceCode;
              _tmpDeviceCode = _cursor.getString(_cursorIndexOfDeviceCode);
              final String _tmpUserDeviceName;
              _tmpUserDeviceName = _cursor.getString(_cursorIndexOfUserDeviceName);
              final String _tmpUserDeviceDescription;
              _tmpUserDeviceDescription = _cursor.getString(_cursorIndexOfUserDeviceDescription);
              final String _tmpIcon;
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
              final String _tmpPhoneNumber;
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
              final String _tmpEncryptedPassword;
              _tmpEncryptedPassword = _cursor.getString(_cursorIndexOfEncryptedPassword);
              final boolean _tmpIsIdentification;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsIdentification);
              _tmpIsIdentification = _tmp != 0;
              final boolean _tmpIsPartition;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsPartition);
              _tmpIsPartition = _tmp_1 != 0;
              final Integer _tmpCardId;
              if (_cursor.isNull(_cursorIndexOfCardId)) {
                _tmpCardId = null;
              } else {
                _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
              }
              final int _tmpSort;
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
              final Integer _tmpTrickFile;
              if (_cursor.isNull(_cursorIndexOfTrickFile)) {
                _tmpTrickFile = null;
              } else {
                _tmpTrickFile = _cursor.getInt(_cursorIndexOfTrickFile);
              }
              final boolean _tmpIsDelete;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDelete);
              _tmpIsDelete = _tmp_2 != 0;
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
              final String _tmpProvinceId;
              if (_cursor.isNull(_cursorIndexOfProvinceId)) {
                _tmpProvinceId = null;
              } else {
                _tmpProvinceId = _cursor.getString(_cursorIndexOfProvinceId);
              }
              _tmpUserDeviceEntity = new UserDeviceEntity(_tmpUserDeviceId,_tmpDeviceCode,_tmpUserDeviceName,_tmpUserDeviceDescription,_tmpIcon,_tmpPhoneNumber,_tmpEncryptedPassword,_tmpIsIdentification,_tmpIsPartition,_tmpCardId,_tmpSort,_tmpTrickFile,_tmpIsDelete,_tmpCreateAt,_tmpProvinceId);
              final UserDeviceStatusEntity _tmpStatus;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfUserDeviceId);
              // A device without a status row gets null here. With devices A and B where only A
              // has a status, the list is [A with its status, B with null].
              _tmpStatus = _collectionStatus.get(_tmpKey_1);
              _item = new UserDeviceWithStatusEntity(_tmpUserDeviceEntity,_tmpStatus);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row is built. If an exception
            // is thrown first, the transaction ends without a commit, and since it only read,
            // nothing changes.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Same lifetime rule as in getUserDevices: the query lives as long as the flow's callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports no converter classes that must be supplied from outside. The one converter used here
  // comes from this class's own field initializer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the list for each device id in _map, in place, with that device's
  // UserDeviceVariableEntity rows. Callers create the lists and this method only appends, so an id
  // with no variable rows keeps whatever list it had.
  private void __fetchRelationshipUserDeviceVariableEntityAscomPelsalinDataModelsUserDeviceVariableUserDeviceVariableEntity(
      @NonNull final androidx.collection.ArrayMap<String, ArrayList<UserDeviceVariableEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up, so no query is run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound parameters per statement, so a map with more than 999 keys
    // is split by RelationUtil into smaller maps. Each smaller map is passed back to this method,
    // and its results are carried into _map.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipUserDeviceVariableEntityAscomPelsalinDataModelsUserDeviceVariableUserDeviceVariableEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `variableId`,`requestPatternVariableId`,`responsePatternVariableId`,`logId`,`functionCode`,`userDeviceId`,`variableValue`,`user`,`isSend`,`variableType`,`createAt` FROM `UserDeviceVariableEntity` WHERE `userDeviceId` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key: for keys d1, d2 and d3 the clause becomes IN (?,?,?) and the ids
    // are bound to slots 1 to 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The IN list is the only source of parameters, so the count equals the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order. Only their count must match the
    // placeholders, since IN does not depend on order.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // No cancellation signal and no separate transaction: this query runs inside whatever context
    // the calling read already has.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _itemKeyIndex points to the userDeviceId column in the generated SELECT.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userDeviceId");
      // Without the id column no row can be attached to a device, so the lists are left as they
      // are.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions are valid because the SELECT above names its eleven columns explicitly in
      // this order. Reordering that column list requires renumbering these indexes.
      final int _cursorIndexOfVariableId = 0;
      final int _cursorIndexOfRequestPatternVariableId = 1;
      final int _cursorIndexOfResponsePatternVariableId = 2;
      final int _cursorIndexOfLogId = 3;
      final int _cursorIndexOfFunctionCode = 4;
      final int _cursorIndexOfUserDeviceId_1 = 5;
      final int _cursorIndexOfVariableValue = 6;
      final int _cursorIndexOfUser = 7;
      final int _cursorIndexOfIsSend = 8;
      final int _cursorIndexOfVariableType = 9;
      final int _cursorIndexOfCreateAt = 10;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Each variable row is appended to its device's list. A row whose id is not a key in the
        // map is skipped.
        final ArrayList<UserDeviceVariableEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final UserDeviceVariableEntity _item_1;
          final String _tmpVariableId;
          _tmpVariableId = _cursor.getString(_cursorIndexOfVariableId);
          final Integer _tmpRequestPatternVariableId;
          // Both pattern variable ids are nullable Integers, so NULL becomes null instead of a
          // number.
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
          _tmpUserDeviceId = _cursor.getString(_cursorIndexOfUserDeviceId_1);
          final String _tmpVariableValue;
          _tmpVariableValue = _cursor.getString(_cursorIndexOfVariableValue);
          final String _tmpUser;
          _tmpUser = _cursor.getString(_cursorIndexOfUser);
          final boolean _tmpIsSend;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSend);
          // isSend follows the same rule as the device flags: 0 is false and any other value is
          // true.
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
          // A null Date from the converter aborts the whole fetch with IllegalStateException, so
          // one variable with an unusable createAt fails the enclosing device read.
          final Date _tmp_2 = __converters.fromLongToDate(_tmp_1);
          if (_tmp_2 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
          } else {
            _tmpCreateAt = _tmp_2;
          }
          _item_1 = new UserDeviceVariableEntity(_tmpVariableId,_tmpRequestPatternVariableId,_tmpResponsePatternVariableId,_tmpLogId,_tmpFunctionCode,_tmpUserDeviceId,_tmpVariableValue,_tmpUser,_tmpIsSend,_tmpVariableType,_tmpCreateAt);
          // Appending keeps the order in which SQLite returned the rows, since this query has no
          // ORDER BY.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each key's value in _map with the matching UserDeviceStatusEntity when a status row
  // exists. Keys without one keep their current value, which the only caller sets to null.
  private void __fetchRelationshipUserDeviceStatusEntityAscomPelsalinDataModelsUserDeviceUserDeviceStatusEntity(
      @NonNull final androidx.collection.ArrayMap<String, UserDeviceStatusEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same batching as the variable fetch, for maps over the parameter limit.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipUserDeviceStatusEntityAscomPelsalinDataModelsUserDeviceUserDeviceStatusEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order here fixes the hard-coded indexes 0 to 4 below.
    _stringBuilder.append("SELECT `userDeviceId`,`statusTitle`,`statusState`,`isNewMessage`,`isDeviceApproved` FROM `UserDeviceStatusEntity` WHERE `userDeviceId` IN (");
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
      // _itemKeyIndex points to the userDeviceId column in the generated SELECT.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userDeviceId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUserDeviceId = 0;
      final int _cursorIndexOfStatusTitle = 1;
      final int _cursorIndexOfStatusState = 2;
      final int _cursorIndexOfIsNewMessage = 3;
      final int _cursorIndexOfIsDeviceApproved = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // containsKey is used instead of a null check on get, because every value starts as null
        // and get could not tell a wanted id from an absent one.
        if (_map.containsKey(_tmpKey)) {
          final UserDeviceStatusEntity _item_1;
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
          // statusState is passed to the converter as read, with no null check, so the result for
          // a NULL column is whatever Converters.toStatus returns.
          _tmpStatusState = __converters.toStatus(_tmp);
          final Boolean _tmpIsNewMessage;
          final Integer _tmp_1;
          // Nullable flags keep three states on the way back: NULL reads as null, 0 as false and
          // any other number as true.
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
          _item_1 = new UserDeviceStatusEntity(_tmpUserDeviceId,_tmpStatusTitle,_tmpStatusState,_tmpIsNewMessage,_tmpIsDeviceApproved);
          // put replaces the null placeholder. If several status rows shared an id, the last one
          // read would remain.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

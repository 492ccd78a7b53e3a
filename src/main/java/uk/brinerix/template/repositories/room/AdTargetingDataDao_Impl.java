/*
 * Stores and reads AdTargetingData rows in a Room table. One insertion adapter writes whole
 * entities with INSERT OR REPLACE, two shared prepared statements delete either every row or the
 * rows of one sessionId, and three queries map cursor rows back into AdTargetingData objects.
 * Every method runs synchronously on the calling thread against the RoomDatabase given to the
 * constructor, and every write is wrapped in a transaction. The six columns are bound and read in
 * the same order, with the nullable Boolean stored as 1, 0 or NULL.
 */
package uk.brinerix.template.repositories.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import uk.brinerix.template.models.custom.AdTargetingData;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdTargetingDataDao_Impl implements AdTargetingDataDao {
  // The single database that every statement, query and transaction in this class runs on.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert; it holds both the INSERT SQL and the
  // field-to-placeholder binding.
  private final EntityInsertionAdapter<AdTargetingData> __insertionAdapterOfAdTargetingData;

  // Shared statements are acquired before each use and released in a finally block so the compiled
  // statement can be reused by later calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfRemove;

  public AdTargetingDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdTargetingData = new EntityInsertionAdapter<AdTargetingData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts on a key be replaced by the new one instead of the
        // insert failing.
        return "INSERT OR REPLACE INTO `AdTargetingData` (`id`,`deviceId`,`sessionId`,`deviceIdType`,`isLimitedAdTargeting`,`locale`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdTargetingData value) {
        // Placeholders are 1-based and follow the column list above, so binding index 1 is id and
        // index 6 is locale; each null field is bound as SQL NULL rather than dereferenced.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSessionId());
        }
        if (value.getDeviceIdType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceIdType());
        }
        // The Boolean becomes an integer for SQLite: true binds 1, false binds 0 and null binds
        // NULL, keeping the three states apart.
        final Integer _tmp;
        if (value.isLimitedAdTargeting() == null) {
          _tmp = null;
        } else {
          _tmp = value.isLimitedAdTargeting() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getLocale() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocale());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM AdTargetingData";
        return _query;
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With sessionId bound to NULL the comparison is never true in SQL, so remove(null)
        // deletes nothing.
        final String _query = "DELETE FROM AdTargetingData WHERE sessionId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<AdTargetingData> adTargetingData) {
    // Room's check that fails fast if this blocking call runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction: if any row throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every row; an empty list commits nothing.
      __insertionAdapterOfAdTargetingData.insert(adTargetingData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long add(final AdTargetingData adTargetingData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the written row, captured before the commit so it can be returned
      // after endTransaction runs in finally.
      long _result = __insertionAdapterOfAdTargetingData.insertAndReturnId(adTargetingData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final boolean removeExistingData, final List<AdTargetingData> adTargetingData) {
    // Opens the outer transaction before delegating, so whatever writes DefaultImpls.insertAll
    // makes through this DAO nest inside it and commit or roll back as one unit.
    __db.beginTransaction();
    try {
      AdTargetingDataDao.DefaultImpls.insertAll(this, removeExistingData, adTargetingData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after
    // endTransaction, so it is never handed out while in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void remove(final String sessionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
    // The single placeholder in the DELETE is index 1; the value is bound before the transaction
    // starts.
    int _argIndex = 1;
    if (sessionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sessionId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemove.release(_stmt);
    }
  }

  @Override
  public AdTargetingData getLast() {
    // Picks the row with the largest id: with ids 3, 7 and 5 stored, the row with id 7 is
    // returned.
    final String _sql = "SELECT * FROM AdTargetingData ORDER BY id DESC LIMIT 1";
    // Zero bind arguments; the pooled query object is released in the finally block after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false and null asks for no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looking each column up by name throws if a column is missing, rather than silently reading
      // the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfDeviceIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceIdType");
      final int _cursorIndexOfIsLimitedAdTargeting = CursorUtil.getColumnIndexOrThrow(_cursor, "isLimitedAdTargeting");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final AdTargetingData _result;
      // An empty table leaves the cursor with no first row, so the method returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        final String _tmpDeviceIdType;
        if (_cursor.isNull(_cursorIndexOfDeviceIdType)) {
          _tmpDeviceIdType = null;
        } else {
          _tmpDeviceIdType = _cursor.getString(_cursorIndexOfDeviceIdType);
        }
        final Boolean _tmpIsLimitedAdTargeting;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsLimitedAdTargeting)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsLimitedAdTargeting);
        }
        // Any nonzero stored value reads back as true: 1 or 2 gives true, 0 gives false and NULL
        // gives null.
        _tmpIsLimitedAdTargeting = _tmp == null ? null : _tmp != 0;
        final String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        // Constructor arguments follow the column order used by the insert binding: id, deviceId,
        // sessionId, deviceIdType, isLimitedAdTargeting, locale.
        _result = new AdTargetingData(_tmpId,_tmpDeviceId,_tmpSessionId,_tmpDeviceIdType,_tmpIsLimitedAdTargeting,_tmpLocale);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AdTargetingData> getAll() {
    final String _sql = "SELECT * FROM AdTargetingData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfDeviceIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceIdType");
      final int _cursorIndexOfIsLimitedAdTargeting = CursorUtil.getColumnIndexOrThrow(_cursor, "isLimitedAdTargeting");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      // The list is sized to the row count and is never null; an empty table yields an empty list.
      final List<AdTargetingData> _result = new ArrayList<AdTargetingData>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row, in the order
      // SQLite returns them.
      while(_cursor.moveToNext()) {
        final AdTargetingData _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        final String _tmpDeviceIdType;
        if (_cursor.isNull(_cursorIndexOfDeviceIdType)) {
          _tmpDeviceIdType = null;
        } else {
          _tmpDeviceIdType = _cursor.getString(_cursorIndexOfDeviceIdType);
        }
        final Boolean _tmpIsLimitedAdTargeting;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsLimitedAdTargeting)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsLimitedAdTargeting);
        }
        // Same integer-to-Boolean rule as getLast: nonzero is true, 0 is false, NULL stays null.
        _tmpIsLimitedAdTargeting = _tmp == null ? null : _tmp != 0;
        final String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        _item = new AdTargetingData(_tmpId,_tmpDeviceId,_tmpSessionId,_tmpDeviceIdType,_tmpIsLimitedAdTargeting,_tmpLocale);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AdTargetingData get(final String sessionId) {
    final String _sql = "SELECT * FROM AdTargetingData WHERE sessionId = ?";
    // One bind argument, for the sessionId placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    // The check runs after binding but before the query opens a cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfDeviceIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceIdType");
      final int _cursorIndexOfIsLimitedAdTargeting = CursorUtil.getColumnIndexOrThrow(_cursor, "isLimitedAdTargeting");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final AdTargetingData _result;
      // Only the first matching row is mapped; with several rows sharing a sessionId and no ORDER
      // BY, which one comes first is not fixed.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        final String _tmpDeviceIdType;
        if (_cursor.isNull(_cursorIndexOfDeviceIdType)) {
          _tmpDeviceIdType = null;
        } else {
          _tmpDeviceIdType = _cursor.getString(_cursorIndexOfDeviceIdType);
        }
        final Boolean _tmpIsLimitedAdTargeting;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsLimitedAdTargeting)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsLimitedAdTargeting);
        }
        _tmpIsLimitedAdTargeting = _tmp == null ? null : _tmp != 0;
        final String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        _result = new AdTargetingData(_tmpId,_tmpDeviceId,_tmpSessionId,_tmpDeviceIdType,_tmpIsLimitedAdTargeting,_tmpLocale);
      } else {
        // No row matches, including every call with a null sessionId, so null is returned.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because the Boolean column is converted inline when binding and
  // reading.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

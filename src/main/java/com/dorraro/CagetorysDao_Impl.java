/*
 * CagetorysDao is implemented on top of the RoomDatabase given to the constructor. The constructor
 * builds four reusable statements: an insert adapter, delete-by-id and update-by-id adapters, and
 * a shared DELETE-all statement. Each write method runs its statement inside a transaction, and
 * that transaction commits only if setTransactionSuccessful is reached; an exception skips it, so
 * endTransaction rolls back every row of the call. Each read builds a RoomSQLiteQuery, runs it
 * through DBUtil.query and copies each cursor row into a new Cagetorys. The cursor is closed and
 * the query released in finally, even on failure.
 */
package com.dorraro;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CagetorysDao_Impl implements CagetorysDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Cagetorys> __insertionAdapterOfCagetorys;

  private final EntityDeletionOrUpdateAdapter<Cagetorys> __deletionAdapterOfCagetorys;

  private final EntityDeletionOrUpdateAdapter<Cagetorys> __updateAdapterOfCagetorys;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CagetorysDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCagetorys = new EntityInsertionAdapter<Cagetorys>(__db) {
      @Override
      public String createQuery() {
        // The seven placeholders follow the column order here, and bind fills them at indices 1 to
        // 7. With OR ABORT, an existing id raises a constraint error instead of replacing the row.
        return "INSERT OR ABORT INTO `cagetorys` (`id`,`title`,`introduce`,`total`,`tab`,`tag`,`lock`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cagetorys value) {
        // Binding indices are 1-based. Each nullable String is bound with bindNull when it is
        // null, so the column stores SQL NULL rather than text.
        stmt.bindLong(1, value.id);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.introduce == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.introduce);
        }
        stmt.bindLong(4, value.total);
        if (value.tab == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.tab);
        }
        if (value.tag == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.tag);
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The read methods turn
        // any nonzero value back into true.
        _tmp = value.lock ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__deletionAdapterOfCagetorys = new EntityDeletionOrUpdateAdapter<Cagetorys>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key picks the row, so the other fields of the passed object are
        // ignored. An id with no matching row deletes nothing and raises no error.
        return "DELETE FROM `cagetorys` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cagetorys value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfCagetorys = new EntityDeletionOrUpdateAdapter<Cagetorys>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice. Index 1 rewrites it and index 8 selects the row, and both take
        // value.id, so an update never moves a row to another id. A missing row updates nothing.
        return "UPDATE OR ABORT `cagetorys` SET `id` = ?,`title` = ?,`introduce` = ?,`total` = ?,`tab` = ?,`tag` = ?,`lock` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cagetorys value) {
        stmt.bindLong(1, value.id);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.introduce == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.introduce);
        }
        stmt.bindLong(4, value.total);
        if (value.tab == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.tab);
        }
        if (value.tag == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.tag);
        }
        final int _tmp;
        _tmp = value.lock ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // This binds the WHERE id, the eighth placeholder, to the same value as index 1.
        stmt.bindLong(8, value.id);
      }
    };
    // A SharedSQLiteStatement lets deleteAll reuse one compiled statement. Every acquire must be
    // matched by a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cagetorys";
        return _query;
      }
    };
  }

  // No type converters are required, because every entity field is a primitive or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final Cagetorys... cagetoryss) {
    // This throws if the caller is inside a suspending transaction, where this blocking call must
    // not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes the insert once per array element, all within this single
      // transaction. An empty array commits an empty transaction.
      __insertionAdapterOfCagetorys.insert(cagetoryss);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Cagetorys cagetorys) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, and that count is discarded here.
      __deletionAdapterOfCagetorys.handle(cagetorys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final Cagetorys... cagetoryss) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per element. Because they share this transaction, a
      // failure on the third object also undoes the first two.
      __updateAdapterOfCagetorys.handleMultiple(cagetoryss);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts. It is released in finally, after
    // endTransaction, so it returns for reuse even when the delete throws.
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
  public List<Cagetorys> getAll() {
    // The column list is explicit, so the cursor positions are fixed at 0 to 6 and the loop below
    // reads by index without looking up names.
    final String _sql = "SELECT `cagetorys`.`id` AS `id`, `cagetorys`.`title` AS `title`, `cagetorys`.`introduce` AS `introduce`, `cagetorys`.`total` AS `total`, `cagetorys`.`tab` AS `tab`, `cagetorys`.`tag` AS `tag`, `cagetorys`.`lock` AS `lock` FROM cagetorys";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount pre-sizes the list. An empty table yields an empty list, not null.
      final List<Cagetorys> _result = new ArrayList<Cagetorys>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Cagetorys _item;
        _item = new Cagetorys();
        // id and total use getInt. Their columns are declared NOT NULL, so no null check is made.
        _item.id = _cursor.getInt(0);
        if (_cursor.isNull(1)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(1);
        }
        if (_cursor.isNull(2)) {
          _item.introduce = null;
        } else {
          _item.introduce = _cursor.getString(2);
        }
        _item.total = _cursor.getInt(3);
        if (_cursor.isNull(4)) {
          _item.tab = null;
        } else {
          _item.tab = _cursor.getString(4);
        }
        if (_cursor.isNull(5)) {
          _item.tag = null;
        } else {
          _item.tag = _cursor.getString(5);
        }
        final int _tmp;
        _tmp = _cursor.getInt(6);
        // Any nonzero stored value becomes true; for example, 1 or 2 gives true and 0 gives false.
        _item.lock = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The RoomSQLiteQuery is returned to Room's pool, so it must not be used after this.
      _statement.release();
    }
  }

  @Override
  public List<Cagetorys> loadAllByIds(final int[] cagetorysIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is built at run time because the number of placeholders depends on the array length.
    // For example, ids {3,7} produce "IN (?,?)", with 3 bound at index 1 and 7 at index 2. A null
    // array throws NullPointerException at length.
    _stringBuilder.append("SELECT * FROM cagetorys WHERE id IN (");
    final int _inputSize = cagetorysIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the placeholder count. RoomSQLiteQuery.acquire needs it to size
    // its binding slots.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bind indices start at 1 and advance once per id, so they stay aligned with the placeholders
    // appended above.
    for (int _item : cagetorysIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * gives no guaranteed column order, so each index is looked up by name.
      // getColumnIndexOrThrow throws if a column is absent.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIntroduce = CursorUtil.getColumnIndexOrThrow(_cursor, "introduce");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfTab = CursorUtil.getColumnIndexOrThrow(_cursor, "tab");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "lock");
      final List<Cagetorys> _result = new ArrayList<Cagetorys>(_cursor.getCount());
      // Rows arrive in database order, not in the order of the ids given. Because IN matches each
      // row once, a repeated id such as {3,3} returns row 3 only once, and ids with no row are
      // simply absent.
      while(_cursor.moveToNext()) {
        final Cagetorys _item_1;
        _item_1 = new Cagetorys();
        _item_1.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item_1.title = null;
        } else {
          _item_1.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfIntroduce)) {
          _item_1.introduce = null;
        } else {
          _item_1.introduce = _cursor.getString(_cursorIndexOfIntroduce);
        }
        _item_1.total = _cursor.getInt(_cursorIndexOfTotal);
        if (_cursor.isNull(_cursorIndexOfTab)) {
          _item_1.tab = null;
        } else {
          _item_1.tab = _cursor.getString(_cursorIndexOfTab);
        }
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _item_1.tag = null;
        } else {
          _item_1.tag = _cursor.getString(_cursorIndexOfTag);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLock);
        _item_1.lock = _tmp != 0;
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

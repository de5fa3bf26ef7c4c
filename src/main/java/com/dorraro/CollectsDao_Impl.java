/*
 * Maps Collects objects to and from the SQLite table `collects` through Room. The constructor
 * builds one insert, one delete, one update and one delete-all statement against the shared
 * RoomDatabase, and each write method runs its statement inside a transaction that it opens and
 * closes on that database. The two read methods build a query and run it through DBUtil.query.
 * They copy each cursor row into a new Collects, then release the cursor and the query in a
 * finally block. Columns are bound and read by position in one fixed order, id first and
 * create_time twelfth, so the SQL strings, bind indexes and cursor indexes must change together.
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

/**
 * Implements CollectsDao with blocking calls; every method checks first that it is not running
 * inside a suspending transaction.
 */
public final class CollectsDao_Impl implements CollectsDao {
  /**
   * Owns the connection and the transactions; every statement below is created against it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Collects> __insertionAdapterOfCollects;

  private final EntityDeletionOrUpdateAdapter<Collects> __deletionAdapterOfCollects;

  private final EntityDeletionOrUpdateAdapter<Collects> __updateAdapterOfCollects;

  /**
   * Compiled once and reused: deleteAll acquires it and must release it afterwards so later calls
   * can use it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CollectsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCollects = new EntityInsertionAdapter<Collects>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a row whose id already exists fail with a constraint error rather
        // than replace the stored row; because insertAll wraps the batch in one transaction, the
        // earlier rows of that call are rolled back too.
        return "INSERT OR ABORT INTO `collects` (`id`,`title`,`option`,`correct`,`analysis`,`tag`,`status`,`userid`,`user_contact`,`source`,`timestamp`,`create_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Collects entity) {
        // Positions 1 to 12 follow the column order of the INSERT; id and userid are primitives
        // and are always bound, while each text field binds SQL NULL when its Java field is null.
        statement.bindLong(1, entity.id);
        if (entity.title == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.title);
        }
        if (entity.option == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.option);
        }
        if (entity.correct == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.correct);
        }
        if (entity.analysis == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.analysis);
        }
        if (entity.tag == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.tag);
        }
        if (entity.status == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.status);
        }
        statement.bindLong(8, entity.userid);
        if (entity.user_contact == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.user_contact);
        }
        if (entity.source == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.source);
        }
        if (entity.timestamp == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.timestamp);
        }
        if (entity.create_time == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.create_time);
        }
      }
    };
    this.__deletionAdapterOfCollects = new EntityDeletionOrUpdateAdapter<Collects>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is bound, so the other fields of the passed Collects play no part;
        // an id that matches no row deletes nothing and raises no error.
        return "DELETE FROM `collects` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Collects entity) {
        statement.bindLong(1, entity.id);
      }
    };
    this.__updateAdapterOfCollects = new EntityDeletionOrUpdateAdapter<Collects>(__db) {
      @Override
      public String createQuery() {
        // Sets all twelve columns, id included, and finds the row through the id bound again at
        // position 13; OR ABORT stops the statement on a constraint failure.
        return "UPDATE OR ABORT `collects` SET `id` = ?,`title` = ?,`option` = ?,`correct` = ?,`analysis` = ?,`tag` = ?,`status` = ?,`userid` = ?,`user_contact` = ?,`source` = ?,`timestamp` = ?,`create_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Collects entity) {
        statement.bindLong(1, entity.id);
        if (entity.title == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.title);
        }
        if (entity.option == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.option);
        }
        if (entity.correct == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.correct);
        }
        if (entity.analysis == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.analysis);
        }
        if (entity.tag == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.tag);
        }
        if (entity.status == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.status);
        }
        statement.bindLong(8, entity.userid);
        if (entity.user_contact == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.user_contact);
        }
        if (entity.source == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.source);
        }
        if (entity.timestamp == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.timestamp);
        }
        if (entity.create_time == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.create_time);
        }
        // Position 13 fills the WHERE clause with the same entity.id as position 1, so this update
        // rewrites a row in place and cannot move it to a new id.
        statement.bindLong(13, entity.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so one execution removes every row.
        final String _query = "DELETE FROM collects";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final Collects... collects) {
    // Rejects a call made from within a suspending transaction before any work begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the rows one at a time with the same statement. A failure on any row skips
      // setTransactionSuccessful, so endTransaction rolls back the whole batch, and an empty array
      // commits an empty transaction.
      __insertionAdapterOfCollects.insert(collects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Collects collect) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this single entity and returns the count of affected rows,
      // which this method discards.
      __deletionAdapterOfCollects.handle(collect);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final Collects... collects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once for each element; an element whose id is not stored
      // changes nothing and causes no error.
      __updateAdapterOfCollects.handleMultiple(collects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after the
    // transaction ends, in the finally block, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; that value is not passed back to
      // the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Collects> loadAllByIds(final int[] id) {
    // The IN list gets one placeholder per array element, so the SQL text depends on the array
    // length; for id = {3, 7} it becomes SELECT * FROM collects WHERE id IN (?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM collects WHERE id IN (");
    final int _inputSize = id.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // acquire hands out a pooled query sized for _argCount bindings; the release call in the
    // finally block below returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, so the first id goes to position 1 and the last to position
    // id.length.
    int _argIndex = 1;
    for (int _item : id) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // The false flag and the null argument mean the cursor is not copied into memory and no
    // cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * fixes no column order, so each index is looked up by name; the lookup throws if
      // the table lacks that column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfOption = CursorUtil.getColumnIndexOrThrow(_cursor, "option");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfAnalysis = CursorUtil.getColumnIndexOrThrow(_cursor, "analysis");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfUserContact = CursorUtil.getColumnIndexOrThrow(_cursor, "user_contact");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      // Sized to the row count up front; when no id matches, the method returns an empty list,
      // never null.
      final List<Collects> _result = new ArrayList<Collects>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Collects _item_1;
        _item_1 = new Collects();
        // id and userid are read with getInt and no null check, which fits their NOT NULL columns;
        // each text column is checked with isNull so that SQL NULL becomes a Java null.
        _item_1.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item_1.title = null;
        } else {
          _item_1.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfOption)) {
          _item_1.option = null;
        } else {
          _item_1.option = _cursor.getString(_cursorIndexOfOption);
        }
        if (_cursor.isNull(_cursorIndexOfCorrect)) {
          _item_1.correct = null;
        } else {
          _item_1.correct = _cursor.getString(_cursorIndexOfCorrect);
        }
        if (_cursor.isNull(_cursorIndexOfAnalysis)) {
          _item_1.analysis = null;
        } else {
          _item_1.analysis = _cursor.getString(_cursorIndexOfAnalysis);
        }
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _item_1.tag = null;
        } else {
          _item_1.tag = _cursor.getString(_cursorIndexOfTag);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item_1.status = null;
        } else {
          _item_1.status = _cursor.getString(_cursorIndexOfStatus);
        }
        _item_1.userid = _cursor.getInt(_cursorIndexOfUserid);
        if (_cursor.isNull(_cursorIndexOfUserContact)) {
          _item_1.user_contact = null;
        } else {
          _item_1.user_contact = _cursor.getString(_cursorIndexOfUserContact);
        }
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item_1.source = null;
        } else {
          _item_1.source = _cursor.getString(_cursorIndexOfSource);
        }
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _item_1.timestamp = null;
        } else {
          _item_1.timestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _item_1.create_time = null;
        } else {
          _item_1.create_time = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Runs whether the loop finishes or throws, so the cursor is always closed and the pooled
      // query always released.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Collects> getAll() {
    // Every column is aliased in table order, so the cursor positions below can be fixed numbers
    // instead of lookups by name.
    final String _sql = "SELECT `collects`.`id` AS `id`, `collects`.`title` AS `title`, `collects`.`option` AS `option`, `collects`.`correct` AS `correct`, `collects`.`analysis` AS `analysis`, `collects`.`tag` AS `tag`, `collects`.`status` AS `status`, `collects`.`userid` AS `userid`, `collects`.`user_contact` AS `user_contact`, `collects`.`source` AS `source`, `collects`.`timestamp` AS `timestamp`, `collects`.`create_time` AS `create_time` FROM collects";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions 0 to 11 match the SELECT list above; reordering that list without changing these
      // numbers would put values in the wrong fields.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfOption = 2;
      final int _cursorIndexOfCorrect = 3;
      final int _cursorIndexOfAnalysis = 4;
      final int _cursorIndexOfTag = 5;
      final int _cursorIndexOfStatus = 6;
      final int _cursorIndexOfUserid = 7;
      final int _cursorIndexOfUserContact = 8;
      final int _cursorIndexOfSource = 9;
      final int _cursorIndexOfTimestamp = 10;
      final int _cursorIndexOfCreateTime = 11;
      final List<Collects> _result = new ArrayList<Collects>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Collects _item;
        _item = new Collects();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfOption)) {
          _item.option = null;
        } else {
          _item.option = _cursor.getString(_cursorIndexOfOption);
        }
        if (_cursor.isNull(_cursorIndexOfCorrect)) {
          _item.correct = null;
        } else {
          _item.correct = _cursor.getString(_cursorIndexOfCorrect);
        }
        if (_cursor.isNull(_cursorIndexOfAnalysis)) {
          _item.analysis = null;
        } else {
          _item.analysis = _cursor.getString(_cursorIndexOfAnalysis);
        }
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _item.tag = null;
        } else {
          _item.tag = _cursor.getString(_cursorIndexOfTag);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.userid = _cursor.getInt(_cursorIndexOfUserid);
        if (_cursor.isNull(_cursorIndexOfUserContact)) {
          _item.user_contact = null;
        } else {
          _item.user_contact = _cursor.getString(_cursorIndexOfUserContact);
        }
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item.source = null;
        } else {
          _item.source = _cursor.getString(_cursorIndexOfSource);
        }
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _item.timestamp = null;
        } else {
          _item.timestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _item.create_time = null;
        } else {
          _item.create_time = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the type converters this DAO needs; the entity's fields are read and bound only as ints
   * and strings, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements ChoiceQuestionsDao over a RoomDatabase by mapping ChoiceQuestions objects to rows of
 * the ChoiceQuestions table and back. The constructor builds four reusable statements. Three of
 * them, an insert, a delete by id and an update, each have a bind routine that copies the object's
 * fields into SQL placeholders; the fourth is a shared statement that empties the table. Each
 * write method runs inside a transaction that commits only if no exception escapes. The two read
 * methods run a pooled query, copy each cursor row into a new ChoiceQuestions and return the list.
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
public final class ChoiceQuestionsDao_Impl implements ChoiceQuestionsDao {
  // Database that every statement and query here runs against; it also supplies the transaction
  // calls.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChoiceQuestions> __insertionAdapterOfChoiceQuestions;

  // Deletes by primary key only, so every other field of the passed object is ignored.
  private final EntityDeletionOrUpdateAdapter<ChoiceQuestions> __deletionAdapterOfChoiceQuestions;

  private final EntityDeletionOrUpdateAdapter<ChoiceQuestions> __updateAdapterOfChoiceQuestions;

  // Parameterless statement that deletes every row; deleteAll acquires it and releases it around
  // each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ChoiceQuestionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChoiceQuestions = new EntityInsertionAdapter<ChoiceQuestions>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes an existing id fail the insert with a constraint error. insertAll then
        // never marks its transaction successful, so none of the batch is kept. The placeholder
        // order here fixes the bind indices below: id is 1, userid is 11 and timestamp is 12.
        return "INSERT OR ABORT INTO `ChoiceQuestions` (`id`,`title`,`option`,`analysis`,`correct`,`tag`,`status`,`create_time`,`source`,`user_contact`,`userid`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChoiceQuestions value) {
        // id is a primitive, so it is always bound. An unset id goes in as 0, and a second object
        // with id 0 clashes with the first.
        stmt.bindLong(1, value.id);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.option == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.option);
        }
        if (value.analysis == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.analysis);
        }
        if (value.correct == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.correct);
        }
        if (value.tag == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.tag);
        }
        if (value.status == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.status);
        }
        if (value.create_time == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.create_time);
        }
        if (value.source == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.source);
        }
        if (value.user_contact == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.user_contact);
        }
        // userid is a primitive and never null, so unlike the string fields it needs no bindNull
        // branch.
        stmt.bindLong(11, value.userid);
        if (value.timestamp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.timestamp);
        }
      }
    };
    this.__deletionAdapterOfChoiceQuestions = new EntityDeletionOrUpdateAdapter<ChoiceQuestions>(__db) {
      @Override
      public String createQuery() {
        // Matching on id alone means an id that is not in the table changes nothing and raises no
        // error.
        return "DELETE FROM `ChoiceQuestions` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChoiceQuestions value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfChoiceQuestions = new EntityDeletionOrUpdateAdapter<ChoiceQuestions>(__db) {
      @Override
      public String createQuery() {
        // id is set to itself: placeholders 1 and 13 both receive value.id, so the WHERE clause
        // picks the row being rewritten and its key stays the same.
        return "UPDATE OR ABORT `ChoiceQuestions` SET `id` = ?,`title` = ?,`option` = ?,`analysis` = ?,`correct` = ?,`tag` = ?,`status` = ?,`create_time` = ?,`source` = ?,`user_contact` = ?,`userid` = ?,`timestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChoiceQuestions value) {
        stmt.bindLong(1, value.id);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.option == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.option);
        }
        if (value.analysis == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.analysis);
        }
        if (value.correct == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.correct);
        }
        if (value.tag == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.tag);
        }
        if (value.status == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.status);
        }
        if (value.create_time == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.create_time);
        }
        if (value.source == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.source);
        }
        if (value.user_contact == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.user_contact);
        }
        stmt.bindLong(11, value.userid);
        if (value.timestamp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.timestamp);
        }
        stmt.bindLong(13, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM ChoiceQuestions";
        return _query;
      }
    };
  }

  // Empty because this DAO needs no type converters; ChoiceQuestionsInit_Impl reports this list to
  // Room.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final ChoiceQuestions... choiceQuestionss) {
    // Room guard that runs before any database work and throws rather than let this blocking call
    // join a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the objects in argument order; an empty varargs array inserts nothing and still
      // commits.
      __insertionAdapterOfChoiceQuestions.insert(choiceQuestionss);
      __db.setTransactionSuccessful();
    } finally {
      // Always runs. Without the success mark above, ending the transaction rolls back every row
      // this call inserted.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ChoiceQuestions choiceQuestions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count that handle returns is dropped, so callers cannot tell whether a
      // matching row existed.
      __deletionAdapterOfChoiceQuestions.handle(choiceQuestions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final ChoiceQuestions... choiceQuestionss) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each object in turn within one transaction, so if a later one throws, the earlier
      // updates are rolled back too.
      __updateAdapterOfChoiceQuestions.handleMultiple(choiceQuestionss);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only after it ends, so no other caller
    // reuses this statement while the delete is running.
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
  public List<ChoiceQuestions> getAll() {
    // The columns are listed explicitly, which fixes their positions at 0 to 11 and lets the loop
    // below read by index without looking names up.
    final String _sql = "SELECT `ChoiceQuestions`.`id` AS `id`, `ChoiceQuestions`.`title` AS `title`, `ChoiceQuestions`.`option` AS `option`, `ChoiceQuestions`.`analysis` AS `analysis`, `ChoiceQuestions`.`correct` AS `correct`, `ChoiceQuestions`.`tag` AS `tag`, `ChoiceQuestions`.`status` AS `status`, `ChoiceQuestions`.`create_time` AS `create_time`, `ChoiceQuestions`.`source` AS `source`, `ChoiceQuestions`.`user_contact` AS `user_contact`, `ChoiceQuestions`.`userid` AS `userid`, `ChoiceQuestions`.`timestamp` AS `timestamp` FROM ChoiceQuestions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory; null means there is no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount presizes the list; an empty table yields an empty list, never null.
      final List<ChoiceQuestions> _result = new ArrayList<ChoiceQuestions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChoiceQuestions _item;
        _item = new ChoiceQuestions();
        // id and userid are read with getInt without a null check, since the schema declares both
        // NOT NULL.
        _item.id = _cursor.getInt(0);
        if (_cursor.isNull(1)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(1);
        }
        if (_cursor.isNull(2)) {
          _item.option = null;
        } else {
          _item.option = _cursor.getString(2);
        }
        if (_cursor.isNull(3)) {
          _item.analysis = null;
        } else {
          _item.analysis = _cursor.getString(3);
        }
        if (_cursor.isNull(4)) {
          _item.correct = null;
        } else {
          _item.correct = _cursor.getString(4);
        }
        if (_cursor.isNull(5)) {
          _item.tag = null;
        } else {
          _item.tag = _cursor.getString(5);
        }
        if (_cursor.isNull(6)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(6);
        }
        if (_cursor.isNull(7)) {
          _item.create_time = null;
        } else {
          _item.create_time = _cursor.getString(7);
        }
        if (_cursor.isNull(8)) {
          _item.source = null;
        } else {
          _item.source = _cursor.getString(8);
        }
        if (_cursor.isNull(9)) {
          _item.user_contact = null;
        } else {
          _item.user_contact = _cursor.getString(9);
        }
        _item.userid = _cursor.getInt(10);
        if (_cursor.isNull(11)) {
          _item.timestamp = null;
        } else {
          _item.timestamp = _cursor.getString(11);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query object only after the cursor is closed, even when mapping throws.
      _statement.release();
    }
  }

  @Override
  public List<ChoiceQuestions> loadAllByIds(final int[] choiceQuestIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // SELECT * leaves column order to the table, which is why this method resolves each index by
    // name below.
    _stringBuilder.append("SELECT * FROM ChoiceQuestions WHERE id IN (");
    // A null array throws NullPointerException here, before any query is built.
    final int _inputSize = choiceQuestIds.length;
    // Adds one ? per id, comma-separated; for example, ids {3, 7} give "... WHERE id IN (?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : choiceQuestIds) {
      // SQL arguments are numbered from 1, so with {3, 7} the 3 goes to slot 1 and the 7 to slot
      // 2. Duplicate ids are bound twice, but each row still matches only once.
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if a column is missing from the result, instead of reading from a wrong position.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfOption = CursorUtil.getColumnIndexOrThrow(_cursor, "option");
      final int _cursorIndexOfAnalysis = CursorUtil.getColumnIndexOrThrow(_cursor, "analysis");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfUserContact = CursorUtil.getColumnIndexOrThrow(_cursor, "user_contact");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<ChoiceQuestions> _result = new ArrayList<ChoiceQuestions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChoiceQuestions _item_1;
        _item_1 = new ChoiceQuestions();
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
        if (_cursor.isNull(_cursorIndexOfAnalysis)) {
          _item_1.analysis = null;
        } else {
          _item_1.analysis = _cursor.getString(_cursorIndexOfAnalysis);
        }
        if (_cursor.isNull(_cursorIndexOfCorrect)) {
          _item_1.correct = null;
        } else {
          _item_1.correct = _cursor.getString(_cursorIndexOfCorrect);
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
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _item_1.create_time = null;
        } else {
          _item_1.create_time = _cursor.getString(_cursorIndexOfCreateTime);
        }
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item_1.source = null;
        } else {
          _item_1.source = _cursor.getString(_cursorIndexOfSource);
        }
        if (_cursor.isNull(_cursorIndexOfUserContact)) {
          _item_1.user_contact = null;
        } else {
          _item_1.user_contact = _cursor.getString(_cursorIndexOfUserContact);
        }
        _item_1.userid = _cursor.getInt(_cursorIndexOfUserid);
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _item_1.timestamp = null;
        } else {
          _item_1.timestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        // Rows arrive in the order SQLite returns them; the order of the ids array is not applied.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

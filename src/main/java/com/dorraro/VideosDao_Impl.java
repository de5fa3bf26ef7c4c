/*
 * Implements VideosDao on a RoomDatabase with SQL against the videos table. The constructor builds
 * four reusable statements: an insert, a delete by id, an update by id that rewrites every column,
 * and a delete of all rows. Each write runs in a transaction that is marked successful only after
 * its statement finishes, so an exception rolls the whole call back; the reads run one SELECT and
 * copy each cursor row into a new Videos. The bind code and the positional reads fix the column
 * order id, cover_uri, video_name, video_uri, subtitle_name, subtitle_uri, subtitle_second_name,
 * subtitle_second_uri, current_time, duration, and the SQL must keep to it.
 */
package com.dorraro;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideosDao_Impl implements VideosDao {
  // The database every statement runs on, and whose transactions wrap each write.
  private final RoomDatabase __db;

  // Reused by insert and insertAll.
  private final EntityInsertionAdapter<Videos> __insertionAdapterOfVideos;

  // Used only by delete; it matches rows by id.
  private final EntityDeletionOrUpdateAdapter<Videos> __deletionAdapterOfVideos;

  // Used by updateOne and updateAll; it rewrites the whole row found by id.
  private final EntityDeletionOrUpdateAdapter<Videos> __updateAdapterOfVideos;

  // Acquired and released around each deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VideosDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideos = new EntityInsertionAdapter<Videos>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) stores NULL when id is 0, so a Videos with id 0 is left for the database to
        // key, while id 42 is stored as 42. OR ABORT makes a key clash throw, and the surrounding
        // transaction then rolls back.
        return "INSERT OR ABORT INTO `videos` (`id`,`cover_uri`,`video_name`,`video_uri`,`subtitle_name`,`subtitle_uri`,`subtitle_second_name`,`subtitle_second_uri`,`current_time`,`duration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Videos entity) {
        // Indices 1 to 10 follow the column list in createQuery; nullable strings go through
        // bindNull because bindString rejects null.
        statement.bindLong(1, entity.id);
        if (entity.cover_uri == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.cover_uri);
        }
        if (entity.video_name == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.video_name);
        }
        if (entity.video_uri == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.video_uri);
        }
        if (entity.subtitle_name == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.subtitle_name);
        }
        if (entity.subtitle_uri == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.subtitle_uri);
        }
        if (entity.subtitle_second_name == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.subtitle_second_name);
        }
        if (entity.subtitle_second_uri == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.subtitle_second_uri);
        }
        // The float fields widen to double when bound; the reads narrow them again with getFloat.
        statement.bindDouble(9, entity.current_time);
        statement.bindDouble(10, entity.duration);
      }
    };
    this.__deletionAdapterOfVideos = new EntityDeletionOrUpdateAdapter<Videos>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // delete binds only entity.id, so a Videos holding just its id removes the row, and an id
        // with no row removes nothing.
        return "DELETE FROM `videos` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Videos entity) {
        statement.bindLong(1, entity.id);
      }
    };
    this.__updateAdapterOfVideos = new EntityDeletionOrUpdateAdapter<Videos>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The eleventh placeholder is the WHERE key, bound to the same id as the first, so the row
        // keeps its key while every other column is overwritten; an id with no row updates
        // nothing.
        return "UPDATE OR ABORT `videos` SET `id` = ?,`cover_uri` = ?,`video_name` = ?,`video_uri` = ?,`subtitle_name` = ?,`subtitle_uri` = ?,`subtitle_second_name` = ?,`subtitle_second_uri` = ?,`current_time` = ?,`duration` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Videos entity) {
        statement.bindLong(1, entity.id);
        if (entity.cover_uri == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.cover_uri);
        }
        if (entity.video_name == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.video_name);
        }
        if (entity.video_uri == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.video_uri);
        }
        if (entity.subtitle_name == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.subtitle_name);
        }
        if (entity.subtitle_uri == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.subtitle_uri);
        }
        if (entity.subtitle_second_name == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.subtitle_second_name);
        }
        if (entity.subtitle_second_uri == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.subtitle_second_uri);
        }
        statement.bindDouble(9, entity.current_time);
        statement.bindDouble(10, entity.duration);
        statement.bindLong(11, entity.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every row of videos is removed.
        final String _query = "DELETE FROM videos";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every Videos field is a primitive or a String.
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final Videos... videos) {
    // The varargs are inserted in one transaction, so if any row aborts, none of them remain.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideos.insert(videos);
      // Marked successful only after the insert returns; if it throws, endTransaction in finally
      // rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final Videos video) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the row id SQLite assigned to the new row.
      final long _result = __insertionAdapterOfVideos.insertAndReturnId(video);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Videos video) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVideos.handle(video);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final Videos... videos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are updated in one transaction, so a failure partway through undoes the
      // earlier updates.
      __updateAdapterOfVideos.handleMultiple(videos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOne(final Videos video) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVideos.handle(video);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so the next deleteAll can reuse the same compiled statement.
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
  public List<Videos> getAll() {
    // Each column is aliased in a fixed order, so the loop reads by position 0 to 9 with no name
    // lookups; the 0 means no bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `videos`.`id` AS `id`, `videos`.`cover_uri` AS `cover_uri`, `videos`.`video_name` AS `video_name`, `videos`.`video_uri` AS `video_uri`, `videos`.`subtitle_name` AS `subtitle_name`, `videos`.`subtitle_uri` AS `subtitle_uri`, `videos`.`subtitle_second_name` AS `subtitle_second_name`, `videos`.`subtitle_second_uri` AS `subtitle_second_uri`, `videos`.`current_time` AS `current_time`, `videos`.`duration` AS `duration` FROM videos", 0);
    __db.assertNotSuspendingTransaction();
    // The cursor and the pooled query are released in finally even if a column read throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized to the row count; an empty table gives an empty list, not null.
      final List<Videos> _result = new ArrayList<Videos>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Videos _item;
        _item = new Videos();
        // Position 0 is id; positions 1 to 7 are the nullable strings, checked with isNull so a
        // NULL column maps to a null field.
        _item.id = _cursor.getLong(0);
        if (_cursor.isNull(1)) {
          _item.cover_uri = null;
        } else {
          _item.cover_uri = _cursor.getString(1);
        }
        if (_cursor.isNull(2)) {
          _item.video_name = null;
        } else {
          _item.video_name = _cursor.getString(2);
        }
        if (_cursor.isNull(3)) {
          _item.video_uri = null;
        } else {
          _item.video_uri = _cursor.getString(3);
        }
        if (_cursor.isNull(4)) {
          _item.subtitle_name = null;
        } else {
          _item.subtitle_name = _cursor.getString(4);
        }
        if (_cursor.isNull(5)) {
          _item.subtitle_uri = null;
        } else {
          _item.subtitle_uri = _cursor.getString(5);
        }
        if (_cursor.isNull(6)) {
          _item.subtitle_second_name = null;
        } else {
          _item.subtitle_second_name = _cursor.getString(6);
        }
        if (_cursor.isNull(7)) {
          _item.subtitle_second_uri = null;
        } else {
          _item.subtitle_second_uri = _cursor.getString(7);
        }
        _item.current_time = _cursor.getFloat(8);
        _item.duration = _cursor.getFloat(9);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Videos> loadAllByIds(final int[] ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder per id: ids {3, 7} give "SELECT * FROM videos WHERE id IN (?,?)", with 3
    // bound at index 1 and 7 at index 2.
    _stringBuilder.append("SELECT * FROM videos WHERE id IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (int _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * leaves the column order to the table, so positions are looked up by name; a
      // missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCoverUri = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_uri");
      final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "video_name");
      final int _cursorIndexOfVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "video_uri");
      final int _cursorIndexOfSubtitleName = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle_name");
      final int _cursorIndexOfSubtitleUri = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle_uri");
      final int _cursorIndexOfSubtitleSecondName = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle_second_name");
      final int _cursorIndexOfSubtitleSecondUri = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle_second_uri");
      final int _cursorIndexOfCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "current_time");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      // There is no ORDER BY, so rows need not follow the order of ids; an id with no row is just
      // absent, and a repeated id still yields its row once.
      final List<Videos> _result = new ArrayList<Videos>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Videos _item_1;
        _item_1 = new Videos();
        _item_1.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfCoverUri)) {
          _item_1.cover_uri = null;
        } else {
          _item_1.cover_uri = _cursor.getString(_cursorIndexOfCoverUri);
        }
        if (_cursor.isNull(_cursorIndexOfVideoName)) {
          _item_1.video_name = null;
        } else {
          _item_1.video_name = _cursor.getString(_cursorIndexOfVideoName);
        }
        if (_cursor.isNull(_cursorIndexOfVideoUri)) {
          _item_1.video_uri = null;
        } else {
          _item_1.video_uri = _cursor.getString(_cursorIndexOfVideoUri);
        }
        if (_cursor.isNull(_cursorIndexOfSubtitleName)) {
          _item_1.subtitle_name = null;
        } else {
          _item_1.subtitle_name = _cursor.getString(_cursorIndexOfSubtitleName);
        }
        if (_cursor.isNull(_cursorIndexOfSubtitleUri)) {
          _item_1.subtitle_uri = null;
        } else {
          _item_1.subtitle_uri = _cursor.getString(_cursorIndexOfSubtitleUri);
        }
        if (_cursor.isNull(_cursorIndexOfSubtitleSecondName)) {
          _item_1.subtitle_second_name = null;
        } else {
          _item_1.subtitle_second_name = _cursor.getString(_cursorIndexOfSubtitleSecondName);
        }
        if (_cursor.isNull(_cursorIndexOfSubtitleSecondUri)) {
          _item_1.subtitle_second_uri = null;
        } else {
          _item_1.subtitle_second_uri = _cursor.getString(_cursorIndexOfSubtitleSecondUri);
        }
        _item_1.current_time = _cursor.getFloat(_cursorIndexOfCurrentTime);
        _item_1.duration = _cursor.getFloat(_cursorIndexOfDuration);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Concrete Room database for the ChoiceQuestions table. createOpenHelper gives SQLite a
 * RoomOpenHelper whose delegate creates the table on first open and drops it on destructive
 * migration. The same delegate checks that an existing table still has the expected columns, and
 * on each open it records the connection and starts change tracking before running registered
 * callbacks. The remaining methods report that there are no type converters or auto-migrations,
 * empty the table on request, and serve one lazily created DAO.
 */
package com.dorraro;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChoiceQuestionsInit_Impl extends ChoiceQuestionsInit {
  // volatile so that a DAO published by one thread is seen fully built by others in the unlocked
  // first check of choiceQuestionsDao.
  private volatile ChoiceQuestionsDao _choiceQuestionsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 must equal the version in the @Database annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id has no AUTOINCREMENT, so callers supply ids. Only id and userid reject NULL, which
        // matches the DAO's bind and read code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChoiceQuestions` (`id` INTEGER NOT NULL, `title` TEXT, `option` TEXT, `analysis` TEXT, `correct` TEXT, `tag` TEXT, `status` TEXT, `create_time` TEXT, `source` TEXT, `user_contact` TEXT, `userid` INTEGER NOT NULL, `timestamp` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity hash. Room reads it back on later opens and compares it with
        // the first hash passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f57b1c15d868fb5aa4164d1c0c362bc1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Reached during destructive migration; the rows are lost, and callbacks are notified
        // afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `ChoiceQuestions`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Change tracking is initialised before user callbacks run, so they receive a fully set-up
        // database.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Clears full-text-search sync triggers once a migration finishes; onPreMigrate does
        // nothing.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of the table. Each Column gives the name, the type, whether it is NOT
        // NULL, its primary-key position (1 for id, 0 otherwise) and its default.
        final HashMap<String, TableInfo.Column> _columnsChoiceQuestions = new HashMap<String, TableInfo.Column>(12);
        _columnsChoiceQuestions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChoiceQuestions.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChoiceQuestions.put("option", new TableInfo.Column("option", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChoiceQuestions.put("analysis", new TableInfo.Column("analysis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChoiceQuestions.put("correct", new TableInfo.Column("correct", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChoiceQuestions.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChoiceQuestions.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChoiceQuestions.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChoiceQuestions.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChoiceQuestions.put("user_contact", new TableInfo.Column("user_contact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChoiceQuestions.put("userid", new TableInfo.Column("userid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChoiceQuestions.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChoiceQuestions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChoiceQuestions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChoiceQuestions = new TableInfo("ChoiceQuestions", _columnsChoiceQuestions, _foreignKeysChoiceQuestions, _indicesChoiceQuestions);
        final TableInfo _existingChoiceQuestions = TableInfo.read(_db, "ChoiceQuestions");
        // Any difference in columns, types, nullability or key from the live table fails
        // validation; the message shows both shapes so the mismatch can be located.
        if (! _infoChoiceQuestions.equals(_existingChoiceQuestions)) {
          return new RoomOpenHelper.ValidationResult(false, "ChoiceQuestions(com.dorraro.ChoiceQuestions).\n"
                  + " Expected:\n" + _infoChoiceQuestions + "\n"
                  + " Found:\n" + _existingChoiceQuestions);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f57b1c15d868fb5aa4164d1c0c362bc1", "bc9f3571f35559cec8aa1eeb02765bef");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the ChoiceQuestions table is observed; there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ChoiceQuestions");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete and the VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ChoiceQuestions`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs whether or not the delete committed; the full checkpoint writes the WAL back into the
      // main database file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so this step is skipped when the caller holds
      // one open around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChoiceQuestionsDao.class, ChoiceQuestionsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Empty list because no automatic migrations exist for this single-version schema.
    return Arrays.asList();
  }

  @Override
  public ChoiceQuestionsDao choiceQuestionsDao() {
    // Lock-free fast path once the DAO exists.
    if (_choiceQuestionsDao != null) {
      return _choiceQuestionsDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so that two threads racing past the first check still share
        // one DAO.
        if(_choiceQuestionsDao == null) {
          _choiceQuestionsDao = new ChoiceQuestionsDao_Impl(this);
        }
        return _choiceQuestionsDao;
      }
    }
  }
}

/*
 * Supplies the Room database for the collects table. createOpenHelper builds the open callback
 * that creates, validates and drops the table on behalf of Room. The other overrides return an
 * invalidation tracker for collects, empty converter and auto-migration sets, and a lazily created
 * CollectsDao_Impl. Room calls these while it builds the database, so the callback decides what
 * happens when the file is first created and each time it is opened. The DAO is created once per
 * database instance and shared by all callers.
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

public final class CollectsInit_Impl extends CollectsInit {
  /**
   * volatile so that the unlocked first check in collectsDao sees a DAO that another thread has
   * fully constructed.
   */
  private volatile CollectsDao _collectsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // Schema version 1 is passed here. The first hash string is the same literal that
    // createAllTables() writes into room_master_table, so a schema change has to update both
    // places together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // id is the only primary key column, and the DAO's DELETE and UPDATE find rows by it; id
        // and userid are NOT NULL, which fits the DAO reading them with getInt.
        db.execSQL("CREATE TABLE IF NOT EXISTS `collects` (`id` INTEGER NOT NULL, `title` TEXT, `option` TEXT, `correct` TEXT, `analysis` TEXT, `tag` TEXT, `status` TEXT, `userid` INTEGER NOT NULL, `user_contact` TEXT, `source` TEXT, `timestamp` TEXT, `create_time` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE keeps room_master_table at one row even if this statement runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '73daca0b44851660e8356dc494037466')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Drops only the data table, then tells each registered callback about the destructive
        // migration, passing the same db.
        db.execSQL("DROP TABLE IF EXISTS `collects`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is set and the invalidation tracker initialised before the registered
        // callbacks run, so their onOpen already sees a usable database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
        // Runs after any migration and drops leftover full-text-search sync triggers; this schema
        // defines none of its own.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // These entries describe the expected columns, and each must mirror the CREATE TABLE in
        // createAllTables(). If the live table differs, the method returns false with both the
        // expected and found descriptions in the message.
        final HashMap<String, TableInfo.Column> _columnsCollects = new HashMap<String, TableInfo.Column>(12);
        // The arguments are name, SQL type, not-null, primary-key position (1 for id, 0 for every
        // other column) and default value (none).
        _columnsCollects.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCollects.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsCollects.put("option", new TableInfo.Column("option", "TEXT", false, 0, null, 1));
        _columnsCollects.put("correct", new TableInfo.Column("correct", "TEXT", false, 0, null, 1));
        _columnsCollects.put("analysis", new TableInfo.Column("analysis", "TEXT", false, 0, null, 1));
        _columnsCollects.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, 1));
        _columnsCollects.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsCollects.put("userid", new TableInfo.Column("userid", "INTEGER", true, 0, null, 1));
        _columnsCollects.put("user_contact", new TableInfo.Column("user_contact", "TEXT", false, 0, null, 1));
        _columnsCollects.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
        _columnsCollects.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, 1));
        _columnsCollects.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollects = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollects = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollects = new TableInfo("collects", _columnsCollects, _foreignKeysCollects, _indicesCollects);
        // TableInfo.read describes the live table, and the comparison also covers foreign keys and
        // indices, of which none are expected here.
        final TableInfo _existingCollects = TableInfo.read(db, "collects");
        if (! _infoCollects.equals(_existingCollects)) {
          return new RoomOpenHelper.ValidationResult(false, "collects(com.dorraro.Collects).\n"
                  + " Expected:\n" + _infoCollects + "\n"
                  + " Found:\n" + _existingCollects);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "73daca0b44851660e8356dc494037466", "427aa32b4154a9386d55ea32f1304e4a");
    // The helper gets the configured file name and the callback above, so opening the database
    // runs creation, migration or validation through that callback.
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
    // Only collects is watched, so observers hear of writes to that table alone.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "collects");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread because the delete, checkpoint and VACUUM below all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `collects`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so the log is checkpointed even when the delete failed; VACUUM is skipped
      // while an outer transaction is still open, because SQLite refuses VACUUM inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by DAO class; CollectsDao maps to an empty converter list.
    _typeConvertersMap.put(CollectsDao.class, CollectsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations exist, so the list is empty whatever specs are passed in.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public CollectsDao collectsDao() {
    // The fast path skips locking once the DAO exists, and the second check inside the lock stops
    // two threads from each creating their own DAO.
    if (_collectsDao != null) {
      return _collectsDao;
    } else {
      synchronized(this) {
        if(_collectsDao == null) {
          _collectsDao = new CollectsDao_Impl(this);
        }
        return _collectsDao;
      }
    }
  }
}

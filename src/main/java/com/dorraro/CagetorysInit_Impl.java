/*
 * Concrete Room database for CagetorysInit. createOpenHelper wires a RoomOpenHelper delegate into
 * the configured SQLite helper factory. The delegate creates the cagetorys table and the
 * room_master_table identity record, forwards create, open and destructive-migration events to any
 * registered callbacks, and checks that the stored cagetorys table matches the expected columns.
 * The invalidation tracker watches only cagetorys. cagetorysDao lazily builds a single shared DAO
 * bound to this database.
 */
package com.dorraro;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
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
public final class CagetorysInit_Impl extends CagetorysInit {
  private volatile CagetorysDao _cagetorysDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries the schema version. The two strings after the delegate are identity
    // hashes that RoomOpenHelper checks against the hash stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column types and NOT NULL flags here must match the entity and onValidateSchema. The
        // int and boolean fields become NOT NULL INTEGER columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cagetorys` (`id` INTEGER NOT NULL, `title` TEXT, `introduce` TEXT, `total` INTEGER NOT NULL, `tab` TEXT, `tag` TEXT, `lock` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one master row for that id and overwrites its hash whenever the
        // tables are created again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd6d9761211cf680fc1e43bf8822110cb')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `cagetorys`");
        // mCallbacks is null when no callbacks were registered. Otherwise each callback is told
        // after the drop that the data was destroyed.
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
        // mDatabase is set before the invalidation tracker and the callbacks run, so both see the
        // open database.
        mDatabase = _db;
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCagetorys = new HashMap<String, TableInfo.Column>(7);
        // The Column arguments are name, type affinity, not-null flag, primary-key position (1 for
        // id, 0 for other columns) and default value. A mismatch in any of them fails validation.
        _columnsCagetorys.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCagetorys.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCagetorys.put("introduce", new TableInfo.Column("introduce", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCagetorys.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCagetorys.put("tab", new TableInfo.Column("tab", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCagetorys.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCagetorys.put("lock", new TableInfo.Column("lock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCagetorys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCagetorys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCagetorys = new TableInfo("cagetorys", _columnsCagetorys, _foreignKeysCagetorys, _indicesCagetorys);
        final TableInfo _existingCagetorys = TableInfo.read(_db, "cagetorys");
        // On any difference the result carries both the expected and the found description, and
        // RoomOpenHelper reports that result as an error instead of opening the database.
        if (! _infoCagetorys.equals(_existingCagetorys)) {
          return new RoomOpenHelper.ValidationResult(false, "cagetorys(com.dorraro.Cagetorys).\n"
                  + " Expected:\n" + _infoCagetorys + "\n"
                  + " Found:\n" + _existingCagetorys);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d6d9761211cf680fc1e43bf8822110cb", "1994dfd8ad998ea8dca26ccc3fea2673");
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
    // No shadow or view tables exist, so only cagetorys changes notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cagetorys");
  }

  @Override
  public void clearAllTables() {
    // This throws when called on the main thread, since the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `cagetorys`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run only when no outer transaction is still open. SQLite cannot
      // VACUUM inside a transaction, so this step is skipped there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CagetorysDao.class, CagetorysDao_Impl.getRequiredConverters());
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
    // With no auto-migrations, a future version change needs manual migrations or a destructive
    // rebuild.
    return Arrays.asList();
  }

  @Override
  public CagetorysDao cagetorysDao() {
    // This uses double-checked locking: the volatile read avoids the lock once the DAO exists, and
    // the second check inside synchronized ensures at most one CagetorysDao_Impl is created.
    if (_cagetorysDao != null) {
      return _cagetorysDao;
    } else {
      synchronized(this) {
        if(_cagetorysDao == null) {
          _cagetorysDao = new CagetorysDao_Impl(this);
        }
        return _cagetorysDao;
      }
    }
  }
}

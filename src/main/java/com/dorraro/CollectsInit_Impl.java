package com.dorraro;

import androidx.room.f_2;
import androidx.room.m_2;
import androidx.room.u_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import n0.j_2;
import n0.k_2;

public final class CollectsInit_Impl extends CollectsInit {
  private volatile CollectsDao _collectsDao;

  @Override
  protected k_2 createOpenHelper(final f_2 configuration) {
    // Schema version 1 is passed here. The first hash string is the same literal that a() writes
    // into room_master_table, so a schema change has to update both places together.
    final k_2.c_2 _openCallback = new u_2(configuration, new u_2.b_2(1) {
      @Override
      public void a(final j_2 db) {
        // The NOT NULL on id and userid matches the DAO, which reads and binds both as plain ints.
        db.l("CREATE TABLE IF NOT EXISTS `collects` (`id` INTEGER NOT NULL, `title` TEXT, `option` TEXT, `correct` TEXT, `analysis` TEXT, `tag` TEXT, `status` TEXT, `userid` INTEGER NOT NULL, `user_contact` TEXT, `source` TEXT, `timestamp` TEXT, `create_time` TEXT, PRIMARY KEY(`id`))");
        db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '73daca0b44851660e8356dc494037466')");
      }

      @Override
      public void b(final j_2 db) {
        // Dropping the table discards every stored row before the registered callbacks run.
        db.l("DROP TABLE IF EXISTS `collects`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(db);
          }
        }
      }

      @Override
      public void c(final j_2 db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(db);
          }
        }
      }

      @Override
      public void d(final j_2 db) {
        // mDatabase is assigned before the invalidation tracker is initialised and before the
        // callbacks run, so both see the open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(db);
          }
        }
      }

      @Override
      public void f(final j_2 db) {
        l0.b_2.a(db);
      }

      @Override
      public void e(final j_2 db) {
      }

      @Override
      public u_2.c_2 g(final j_2 db) {
        // These entries describe the expected columns, and each must mirror the CREATE TABLE in
        // a(). If the live table differs, the method returns false with both the expected and
        // found descriptions in the message.
        final HashMap<String, l0.e_2.a_2> _columnsCollects = new HashMap<String, l0.e_2.a_2>(12);
        _columnsCollects.put("id", new l0.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsCollects.put("title", new l0.e_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsCollects.put("option", new l0.e_2.a_2("option", "TEXT", false, 0, null, 1));
        _columnsCollects.put("correct", new l0.e_2.a_2("correct", "TEXT", false, 0, null, 1));
        _columnsCollects.put("analysis", new l0.e_2.a_2("analysis", "TEXT", false, 0, null, 1));
        _columnsCollects.put("tag", new l0.e_2.a_2("tag", "TEXT", false, 0, null, 1));
        _columnsCollects.put("status", new l0.e_2.a_2("status", "TEXT", false, 0, null, 1));
        _columnsCollects.put("userid", new l0.e_2.a_2("userid", "INTEGER", true, 0, null, 1));
        _columnsCollects.put("user_contact", new l0.e_2.a_2("user_contact", "TEXT", false, 0, null, 1));
        _columnsCollects.put("source", new l0.e_2.a_2("source", "TEXT", false, 0, null, 1));
        _columnsCollects.put("timestamp", new l0.e_2.a_2("timestamp", "TEXT", false, 0, null, 1));
        _columnsCollects.put("create_time", new l0.e_2.a_2("create_time", "TEXT", false, 0, null, 1));
        final HashSet<l0.e_2.c_2> _foreignKeysCollects = new HashSet<l0.e_2.c_2>(0);
        final HashSet<l0.e_2.e_3> _indicesCollects = new HashSet<l0.e_2.e_3>(0);
        final l0.e_2 _infoCollects = new l0.e_2("collects", _columnsCollects, _foreignKeysCollects, _indicesCollects);
        // The existing table's description is read from the open database and compared as a whole:
        // columns, foreign keys and indices.
        final l0.e_2 _existingCollects = l0.e_2.a(db, "collects");
        if (! _infoCollects.equals(_existingCollects)) {
          return new u_2.c_2(false, "collects(com.dorraro.Collects).\n"
                  + " Expected:\n" + _infoCollects + "\n"
                  + " Found:\n" + _existingCollects);
        }
        return new u_2.c_2(true, null);
      }
    }, "73daca0b44851660e8356dc494037466", "427aa32b4154a9386d55ea32f1304e4a");
    final k_2.b_2 _sqliteConfig = k_2.b_2.a(configuration.a)
        .c(configuration.b)
        .b(_openCallback)
        .a();
    final k_2 _helper = configuration.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected m_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new m_2(this, _shadowTablesMap, _viewTables, "collects");
  }

  @Override
  public void clearAllTables() {
    // The thread check runs before any work is done. The DELETE runs inside a transaction, while
    // the checkpoint and the conditional VACUUM run in finally, after endTransaction, outside that
    // transaction.
    super.assertNotMainThread();
    final j_2 _db = super.getOpenHelper().P();
    try {
      super.beginTransaction();
      _db.l("DELETE FROM `collects`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The result of the checkpoint query is closed immediately because only its side effect is
      // needed.
      _db.Q("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.n0()) {
        _db.l("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CollectsDao.class, CollectsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<k0.a_2> getAutoMigrations(
      final Map<Class<Object>, Object> autoMigrationSpecs) {
    final List<k0.a_2> _autoMigrations = Arrays.asList(new k0.a_2[0]);
    return _autoMigrations;
  }

  @Override
  public CollectsDao collectsDao() {
    // The volatile field allows a lock-free read once the DAO exists. The second null check inside
    // the lock ensures only one CollectsDao_Impl is ever created per database instance.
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

/*
 * Room database for schema version 1 that creates the country table, records IDENTITY_HASH in
 * room_master_table and hands out a lazily built CountryDao. createOpenHelper wraps a
 * RoomOpenHelper delegate in the configured SQLite helper factory. Room compares the stored hash
 * on later opens to detect a schema mismatch. The delegate's onOpen keeps the connection and
 * starts the invalidation tracker, which watches only country.
 */
package com.lanlaren.app.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lanlaren.app.db.dao.CountryDao;
import com.lanlaren.app.db.dao.CountryDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of BanoAppDataBase: schema version 1 with the one `country` table, whose
 * rows are identified by (`country_code`, `code`).
 */
@SuppressWarnings("unchecked")
public final class BanoAppDataBase_Impl extends BanoAppDataBase {

  /**
   * Rows are unique by their (country_code, code) pair, so two rows may share a country_code when
   * code differs; only type is declared NOT NULL.
   */
  private static final String CREATE_COUNTRY = "CREATE TABLE IF NOT EXISTS `country` (`country_code` TEXT, `name` TEXT, `en` TEXT, `code` TEXT, `pinyin` TEXT, `idr` TEXT, `pinyinall` TEXT, `type` INTEGER NOT NULL, PRIMARY KEY(`country_code`, `code`))";

  /**
   * Written on create and passed to RoomOpenHelper as the expected hash; it must change whenever
   * the schema does.
   */
  private static final String IDENTITY_HASH = "6a1c7e0b2f4d9c8e3b5a7d1f0e2c4b6a";

  /**
   * volatile so that the double-checked locking in countryDao publishes a fully built DAO to other
   * threads.
   */
  private volatile CountryDao _countryDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL(CREATE_COUNTRY);
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps room_master_table at a single row holding the
        // hash.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs on destructive migration: country is dropped first, then each registered callback
        // is told.
        db.execSQL("DROP TABLE IF EXISTS `country`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Set before the tracker and callbacks run, so the database already has its connection
        // when they do.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // config.name becomes the database file name.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // With no shadow tables or views, only writes to country itself notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "country");
  }

  @Override
  public void clearAllTables() {
    // false because no table declares foreign keys.
    performClear(false, "country");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converters CountryDao_Impl reports, so Room can check they were supplied.
    _typeConvertersMap.put(CountryDao.class, CountryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public CountryDao countryDao() {
    // Fast path without a lock; the second null check inside the lock stops two threads from each
    // building a DAO.
    if (_countryDao != null) {
      return _countryDao;
    } else {
      synchronized (this) {
        if (_countryDao == null) {
          _countryDao = new CountryDao_Impl(this);
        }
        return _countryDao;
      }
    }
  }
}

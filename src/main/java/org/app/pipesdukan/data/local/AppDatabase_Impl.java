/*
 * Defines the Room database holding one table, `search` (text primary key `search_id`, text
 * `search_term`, integer `timestamp`). createOpenHelper wraps a RoomOpenHelper delegate in a
 * SupportSQLiteOpenHelper built by the configuration's factory. The delegate creates or drops the
 * table, runs registered callbacks on create and open, and after a migration checks the table
 * against the expected schema. createInvalidationTracker watches only `search`, and clearAllTables
 * empties that same table.
 */
package org.app.pipesdukan.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabase_Impl extends AppDatabase {

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is given schema version 2. Of the two identity strings after it, the first
    // equals the value that createAllTables writes into room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search` (`search_id` TEXT NOT NULL, `search_term` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`search_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed primary key keeps a single row, so running this again
        // replaces the stored hash instead of adding a duplicate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"d29f486ec7ccf790889f16e9723800dd\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only `search` is dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `search`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // When mCallbacks is null, no callbacks run and the loop is skipped.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker init and the callbacks, so they already see this _db.
        AppDatabase_Impl.this.mDatabase = _db;
        // The tracker is set up on the opened database before any user callback's onOpen runs.
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected shape of `search` and compares it with what TableInfo.read finds on
        // disk. The last Column argument is the primary-key position: 1 for search_id, 0 for
        // columns outside the key. For example, if a migration left `timestamp` nullable, its
        // notNull flag would differ, equals would fail, and the exception below reports both
        // shapes.
        final HashMap<String, TableInfo.Column> _columnsSearch = new HashMap<String, TableInfo.Column>(3);
        _columnsSearch.put("search_id", new TableInfo.Column("search_id", "TEXT", true, 1));
        _columnsSearch.put("search_term", new TableInfo.Column("search_term", "TEXT", true, 0));
        _columnsSearch.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearch = new TableInfo("search", _columnsSearch, _foreignKeysSearch, _indicesSearch);
        final TableInfo _existingSearch = TableInfo.read(_db, "search");
        if (! _infoSearch.equals(_existingSearch)) {
          throw new IllegalStateException("Migration didn't properly handle search(org.app.pipesdukan.data.local.SearchEntity).\n"
                  + " Expected:\n" + _infoSearch + "\n"
                  + " Found:\n" + _existingSearch);
        }
      }
    }, "d29f486ec7ccf790889f16e9723800dd", "81b8c4a05fa5eb0bb12a4eae67d75b40");
    // The builder gets configuration.context and configuration.name, then the open callback, before
    // build() builds it.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    // Which SQLite implementation backs the helper depends on the factory carried in the
    // configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only changes to `search` notify observers.
    return new InvalidationTracker(this, "search");
  }

  @Override
  public void clearAllTables() {
    // Deletes every row but keeps the table and room_master_table, through the writable database.
    getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `search`");
  }
}

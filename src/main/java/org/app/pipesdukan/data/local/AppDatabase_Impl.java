package org.app.pipesdukan.data.local;

import androidx.room.f_2;
import androidx.room.i_2;
import androidx.room.k_2;

import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabase_Impl extends AppDatabase {

  @Override
  protected b.q.a.c_2 a(androidx.room.a_2 configuration) {
    final k_2 _openCallback = new k_2(configuration, new k_2.a_2(2) {
      @Override
      public void a(b.q.a.b_2 _db) {
        // search_id is both the primary key and NOT NULL, so every row needs a distinct non-null
        // id.
        _db.f("CREATE TABLE IF NOT EXISTS `search` (`search_id` TEXT NOT NULL, `search_term` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`search_id`))");
        _db.f("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must stay identical to the first string passed after the callback below;
        // change both together.
        _db.f("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"d29f486ec7ccf790889f16e9723800dd\")");
      }

      @Override
      public void b(b.q.a.b_2 _db) {
        // Only `search` is dropped here; room_master_table is left in place.
        _db.f("DROP TABLE IF EXISTS `search`");
      }

      @Override
      protected void c(b.q.a.b_2 _db) {
        // When g is null, no callbacks run and the loop is skipped.
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            ((i_2.b_2) AppDatabase_Impl.this.g.get(_i)).a(_db);
          }
        }
      }

      @Override
      public void d(b.q.a.b_2 _db) {
        // Field a is set before a(_db) and before the g callbacks, so they already see this _db.
        AppDatabase_Impl.this.a = _db;
        AppDatabase_Impl.this.a(_db);
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            ((i_2.b_2) AppDatabase_Impl.this.g.get(_i)).b(_db);
          }
        }
      }

      @Override
      protected void g(b.q.a.b_2 _db) {
        // These entries must mirror the CREATE statement above. The 1 on search_id matches its
        // PRIMARY KEY, and the 0 on the other two marks non-key columns.
        final HashMap<String, androidx.room.p.d_2.a_2> _columnsSearch = new HashMap<String, androidx.room.p.d_2.a_2>(3);
        _columnsSearch.put("search_id", new androidx.room.p.d_2.a_2("search_id", "TEXT", true, 1));
        _columnsSearch.put("search_term", new androidx.room.p.d_2.a_2("search_term", "TEXT", true, 0));
        _columnsSearch.put("timestamp", new androidx.room.p.d_2.a_2("timestamp", "INTEGER", true, 0));
        final HashSet<androidx.room.p.d_2.b_2> _foreignKeysSearch = new HashSet<androidx.room.p.d_2.b_2>(0);
        final HashSet<androidx.room.p.d_2.d_3> _indicesSearch = new HashSet<androidx.room.p.d_2.d_3>(0);
        final androidx.room.p.d_2 _infoSearch = new androidx.room.p.d_2("search", _columnsSearch, _foreignKeysSearch, _indicesSearch);
        final androidx.room.p.d_2 _existingSearch = androidx.room.p.d_2.a(_db, "search");
        // Any difference between the expected and the actual table throws, printing both. An edit
        // to the CREATE statement therefore needs the same edit here.
        if (! _infoSearch.equals(_existingSearch)) {
          throw new IllegalStateException("Migration didn't properly handle search(org.app.pipesdukan.data.local.SearchEntity).\n"
                  + " Expected:\n" + _infoSearch + "\n"
                  + " Found:\n" + _existingSearch);
        }
      }
    }, "d29f486ec7ccf790889f16e9723800dd", "81b8c4a05fa5eb0bb12a4eae67d75b40");
    // The builder gets configuration.b and configuration.c, then the open callback, before a()
    // builds it.
    final b.q.a.c_2.b_2.a_2 _sqliteConfigBuilder = b.q.a.c_2.b_2.a(configuration.b);
    _sqliteConfigBuilder.a(configuration.c);
    _sqliteConfigBuilder.a(_openCallback);
    final b.q.a.c_2.b_2 _sqliteConfig = _sqliteConfigBuilder.a();
    final b.q.a.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected f_2 d() {
    // Only the "search" table is passed here.
    return new f_2(this, "search");
  }
}

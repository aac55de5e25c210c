/*
 * Implements RoomDbConnection on SQLite. It builds the open helper that creates, opens and checks
 * the chapters table, sets up change tracking on that table, and hands out one shared userDao.
 * Room calls createOpenHelper and createInvalidationTracker while building the database. onOpen
 * then stores the live connection in mDatabase and starts the tracker before any user callbacks
 * run.
 */
package com.aldenor.bane.RoomDb;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public class RoomDbConnection_Impl extends RoomDbConnection {
  // volatile, so a dao written under the lock in userDao() is seen by threads that read the field
  // without taking the lock.
  private volatile userDao _userDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version 1 here must match the @Database version. The two strings passed after the
    // delegate are identity hashes that RoomOpenHelper checks against room_master_table on open.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // srno is the autoincrement key, and chapter_notes is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chapters` (`srno` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subject_id` INTEGER NOT NULL, `chapter_notes` TEXT, `page_number` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"c0c9796e612785e175da2efa441b2fe0\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `chapters`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Tracker setup runs before the onOpen of any registered callback.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected shape of chapters column by column. The third argument marks NOT
        // NULL, and the fourth is the primary-key position: 1 for srno and 0 for the rest.
        final HashMap<String, TableInfo.Column> _columnsChapters = new HashMap<String, TableInfo.Column>(4);
        _columnsChapters.put("srno", new TableInfo.Column("srno", "INTEGER", true, 1));
        _columnsChapters.put("subject_id", new TableInfo.Column("subject_id", "INTEGER", true, 0));
        _columnsChapters.put("chapter_notes", new TableInfo.Column("chapter_notes", "TEXT", false, 0));
        _columnsChapters.put("page_number", new TableInfo.Column("page_number", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChapters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChapters = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChapters = new TableInfo("chapters", _columnsChapters, _foreignKeysChapters, _indicesChapters);
        final TableInfo _existingChapters = TableInfo.read(_db, "chapters");
        // Any difference from the live table in columns, foreign keys or indices throws, so
        // opening fails instead of using a mismatched table.
        if (! _infoChapters.equals(_existingChapters)) {
          throw new IllegalStateException("Migration didn't properly handle chapters(com.aldenor.bane.RoomDb.chapters).\n"
                  + " Expected:\n" + _infoChapters + "\n"
                  + " Found:\n" + _existingChapters);
        }
      }
    }, "c0c9796e612785e175da2efa441b2fe0", "65c352e1ef135aab54c97ccfc34b9eb1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only the chapters table is observed for changes.
    return new InvalidationTracker(this, "chapters");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `chapters`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // endTransaction runs in finally, so the WAL checkpoint and VACUUM still run after a failed
      // delete. VACUUM is skipped while an outer transaction is open, because SQLite rejects
      // VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public userDao userDao() {
    // Double-checked lazy creation: the unlocked read serves later calls, and the second null
    // check under the lock stops two threads from each building a dao.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new userDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}

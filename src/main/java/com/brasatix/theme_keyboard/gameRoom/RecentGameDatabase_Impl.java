/*
 * Room database implementation for a single table, recentGames, which stores game entries keyed by
 * games_id with a date_added timestamp. createOpenHelper wires a RoomOpenHelper delegate into the
 * configured SQLite helper factory, so table creation, opening, migration and schema validation
 * all pass through that delegate. The identity hash written into room_master_table at creation is
 * the same one handed to RoomOpenHelper, which lets later opens detect a schema mismatch. The
 * invalidation tracker watches recentGames, and clearAllTables empties it and then compacts the
 * file. Type converters come from ConverterProvider, and no auto-migrations are declared.
 */
package com.brasatix.theme_keyboard.gameRoom;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.brasatix.theme_keyboard.storage.ConverterProvider;
import com.brasatix.theme_keyboard.storage.TypeConverterKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RecentGameDatabase_Impl extends RecentGameDatabase {

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1, so a stored database at another version goes through
    // migration before the app can use it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recentGames` (`games_id` TEXT NOT NULL, `link` TEXT NOT NULL, `orientation` TEXT NOT NULL, `game_name` TEXT NOT NULL, `game_custom_ad` TEXT NOT NULL, `rating` TEXT NOT NULL, `small_preview180` TEXT NOT NULL, `load_view` TEXT NOT NULL, `date_added` INTEGER NOT NULL, PRIMARY KEY(`games_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A single row with id 42 holds the identity hash that RoomOpenHelper reads back on later
        // opens. INSERT OR REPLACE keeps exactly one such row even if this runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b3ab41b3cb7c10086cdbcd516276aaae')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // This runs for destructive migrations, so the callbacks are told only after the table is
        // already gone.
        _db.execSQL("DROP TABLE IF EXISTS `recentGames`");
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
        // The database is stored and the invalidation tracker is initialised before user callbacks
        // run, so any callback that queries sees a fully set up database.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column records the name, the SQL type, NOT NULL (true for all nine), the primary
        // key position (1 only for games_id, 0 for the rest) and no default value. This matches
        // the CREATE TABLE statement above.
        final HashMap<String, TableInfo.Column> _columnsRecentGames = new HashMap<String, TableInfo.Column>(9);
        _columnsRecentGames.put("games_id", new TableInfo.Column("games_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentGames.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentGames.put("orientation", new TableInfo.Column("orientation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentGames.put("game_name", new TableInfo.Column("game_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentGames.put("game_custom_ad", new TableInfo.Column("game_custom_ad", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentGames.put("rating", new TableInfo.Column("rating", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentGames.put("small_preview180", new TableInfo.Column("small_preview180", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentGames.put("load_view", new TableInfo.Column("load_view", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentGames.put("date_added", new TableInfo.Column("date_added", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentGames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentGames = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentGames = new TableInfo("recentGames", _columnsRecentGames, _foreignKeysRecentGames, _indicesRecentGames);
        // The live table read from SQLite must equal the expected one in columns, foreign keys and
        // indices. Any difference, such as a column that became nullable, produces an invalid
        // result carrying both descriptions, which Room reports as a failed migration.
        final TableInfo _existingRecentGames = TableInfo.read(_db, "recentGames");
        if (!_infoRecentGames.equals(_existingRecentGames)) {
          return new RoomOpenHelper.ValidationResult(false, "recentGames(com.brasatix.theme_keyboard.gameRoom.model.RecentGameEntity).\n"
                  + " Expected:\n" + _infoRecentGames + "\n"
                  + " Found:\n" + _existingRecentGames);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b3ab41b3cb7c10086cdbcd516276aaae", "ec0a3c910236891d1f3be30d4ac01ffb");
    // The helper is built from the configuration's factory with the callback above, so the create,
    // open and migrate events reach the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only recentGames is observed, with no shadow tables or views, so queries that observe this
    // table are notified when it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recentGames");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming can block, so this refuses to run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `recentGames`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, a FULL WAL checkpoint copies the pending pages into the
      // main file. VACUUM then rebuilds the file to reclaim space. VACUUM is skipped while an
      // outer transaction is still open, because SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Converters under TypeConverterKey are resolved from whatever list ConverterProvider returns.
    _typeConvertersMap.put(TypeConverterKey.class, ConverterProvider.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The empty set and empty list mean Room applies no automatic migrations to this database.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }
}

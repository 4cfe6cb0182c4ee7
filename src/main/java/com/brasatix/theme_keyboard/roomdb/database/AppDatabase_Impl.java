/*
 * Implements the Room database for the user table and the four achievement tables.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens and validates those
 * tables, and then hands the result to the configured SQLite helper factory.
 * createInvalidationTracker watches the same five tables for change notifications. clearAllTables
 * empties them in one transaction and then compacts the file.
 */
package com.brasatix.theme_keyboard.roomdb.database;

import android.content.Context;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {

   @Override
   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // The delegate's version 1 matches the version declared on AppDatabase.
      RoomOpenHelper helper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
         @Override
         public void createAllTables(SupportSQLiteDatabase database) {
            // Each table has an auto-incremented non-null integer id. Every other column is
            // nullable.
            database.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `counter` INTEGER)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `themeachivement` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `maxcount` INTEGER, `status` TEXT, `coin` TEXT, `achivedate` TEXT)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `stickerachivement` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `maxcount` INTEGER, `status` TEXT, `coin` TEXT, `achivedate` TEXT)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `diyachivement` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `maxcount` INTEGER, `status` TEXT, `coin` TEXT, `achivedate` TEXT)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `gameachivement` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `maxcount` INTEGER, `status` TEXT, `coin` TEXT, `achivedate` TEXT)");
            // Room's own bookkeeping table holds a single row with id 42, which stores the schema
            // identity hash.
            database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // The stored hash equals the first hash given to RoomOpenHelper, so a later open can
            // tell whether the schema on disk matches this code.
            database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3550143956be910f9327a2f36a307859')");
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase database) {
            // Used for destructive migrations: all five tables are dropped, and registered
            // callbacks are told afterwards.
            database.execSQL("DROP TABLE IF EXISTS `user`");
            database.execSQL("DROP TABLE IF EXISTS `themeachivement`");
            database.execSQL("DROP TABLE IF EXISTS `stickerachivement`");
            database.execSQL("DROP TABLE IF EXISTS `diyachivement`");
            database.execSQL("DROP TABLE IF EXISTS `gameachivement`");
            // mCallbacks is null when no callbacks were added, so each notification loop is
            // guarded.
            if (AppDatabase_Impl.this.mCallbacks != null) {
               Iterator<RoomDatabase.Callback> iterator = AppDatabase_Impl.this.mCallbacks.iterator();

               while(iterator.hasNext()) {
                  iterator.next().onDestructiveMigration(database);
               }
            }

         }

         @Override
         public void onCreate(SupportSQLiteDatabase database) {
            // Runs after the tables are created for a new database file, so callbacks see the
            // complete schema.
            if (AppDatabase_Impl.this.mCallbacks != null) {
               Iterator<RoomDatabase.Callback> iterator = AppDatabase_Impl.this.mCallbacks.iterator();

               while(iterator.hasNext()) {
                  iterator.next().onCreate(database);
               }
            }

         }

         @Override
         public void onOpen(SupportSQLiteDatabase database) {
            // The database reference and invalidation tracker are set before user callbacks run,
            // so those callbacks can already query and observe changes.
            AppDatabase_Impl.this.mDatabase = database;
            AppDatabase_Impl.this.internalInitInvalidationTracker(database);
            if (AppDatabase_Impl.this.mCallbacks != null) {
               Iterator<RoomDatabase.Callback> iterator = AppDatabase_Impl.this.mCallbacks.iterator();

               while(iterator.hasNext()) {
                  iterator.next().onOpen(database);
               }
            }

         }

         @Override
         public void onPreMigrate(SupportSQLiteDatabase database) {
            // Removes any FTS sync triggers before migrating. This schema declares no FTS tables.
            DBUtil.dropFtsSyncTriggers(database);
         }

         @Override
         public void onPostMigrate(SupportSQLiteDatabase database) {
         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
            HashMap<String, TableInfo.Column> columns = new HashMap<>(3);
            // Column arguments are name, type, notNull, primary key position, default value and
            // where the column came from. Only id is non-null, and it is the first primary key
            // column.
            columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            columns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
            columns.put("counter", new TableInfo.Column("counter", "INTEGER", false, 0, null, 1));
            HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
            HashSet<TableInfo.Index> indices = new HashSet<>(0);
            TableInfo expected = new TableInfo("user", columns, foreignKeys, indices);
            TableInfo existing = TableInfo.read(database, "user");
            // Tables are checked in a fixed order, and the first mismatch is returned. For
            // example, if user lacks counter, the message names user and shows both layouts, and
            // the four achievement tables are never read.
            if (!expected.equals(existing)) {
               return new RoomOpenHelper.ValidationResult(false, "user(com.brasatix.theme_keyboard.roomdb.entity.User).\n Expected:\n" + expected + "\n" + " Found:\n" + existing);
            } else {
               // The four achievement tables share one column layout, so each of them is built and
               // compared the same way.
               columns = new HashMap<>(6);
               columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
               columns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
               columns.put("maxcount", new TableInfo.Column("maxcount", "INTEGER", false, 0, null, 1));
               columns.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
               columns.put("coin", new TableInfo.Column("coin", "TEXT", false, 0, null, 1));
               columns.put("achivedate", new TableInfo.Column("achivedate", "TEXT", false, 0, null, 1));
               foreignKeys = new HashSet<>(0);
               indices = new HashSet<>(0);
               expected = new TableInfo("themeachivement", columns, foreignKeys, indices);
               existing = TableInfo.read(database, "themeachivement");
               if (!expected.equals(existing)) {
                  return new RoomOpenHelper.ValidationResult(false, "themeachivement(com.brasatix.theme_keyboard.roomdb.entity.ThemeAchivement).\n Expected:\n" + expected + "\n" + " Found:\n" + existing);
               } else {
                  columns = new HashMap<>(6);
                  columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                  columns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                  columns.put("maxcount", new TableInfo.Column("maxcount", "INTEGER", false, 0, null, 1));
                  columns.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                  columns.put("coin", new TableInfo.Column("coin", "TEXT", false, 0, null, 1));
                  columns.put("achivedate", new TableInfo.Column("achivedate", "TEXT", false, 0, null, 1));
                  foreignKeys = new HashSet<>(0);
                  indices = new HashSet<>(0);
                  expected = new TableInfo("stickerachivement", columns, foreignKeys, indices);
                  existing = TableInfo.read(database, "stickerachivement");
                  if (!expected.equals(existing)) {
                     return new RoomOpenHelper.ValidationResult(false, "stickerachivement(com.brasatix.theme_keyboard.roomdb.entity.StickerAchivement).\n Expected:\n" + expected + "\n" + " Found:\n" + existing);
                  } else {
                     columns = new HashMap<>(6);
                     columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                     columns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                     columns.put("maxcount", new TableInfo.Column("maxcount", "INTEGER", false, 0, null, 1));
                     columns.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                     columns.put("coin", new TableInfo.Column("coin", "TEXT", false, 0, null, 1));
                     columns.put("achivedate", new TableInfo.Column("achivedate", "TEXT", false, 0, null, 1));
                     foreignKeys = new HashSet<>(0);
                     indices = new HashSet<>(0);
                     expected = new TableInfo("diyachivement", columns, foreignKeys, indices);
                     existing = TableInfo.read(database, "diyachivement");
                     if (!expected.equals(existing)) {
                        return new RoomOpenHelper.ValidationResult(false, "diyachivement(com.brasatix.theme_keyboard.roomdb.entity.DiyAchivement).\n Expected:\n" + expected + "\n" + " Found:\n" + existing);
                     } else {
                        columns = new HashMap<>(6);
                        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                        columns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                        columns.put("maxcount", new TableInfo.Column("maxcount", "INTEGER", false, 0, null, 1));
                        columns.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                        columns.put("coin", new TableInfo.Column("coin", "TEXT", false, 0, null, 1));
                        columns.put("achivedate", new TableInfo.Column("achivedate", "TEXT", false, 0, null, 1));
                        foreignKeys = new HashSet<>(0);
                        indices = new HashSet<>(0);
                        expected = new TableInfo("gameachivement", columns, foreignKeys, indices);
                        existing = TableInfo.read(database, "gameachivement");
                        // A valid result comes only after all five tables match their expected
                        // layout.
                        return !expected.equals(existing) ? new RoomOpenHelper.ValidationResult(false, "gameachivement(com.brasatix.theme_keyboard.roomdb.entity.GameAchivement).\n Expected:\n" + expected + "\n" + " Found:\n" + existing) : new RoomOpenHelper.ValidationResult(true, null);
                     }
                  }
               }
            }
         }
      }, "3550143956be910f9327a2f36a307859", "a6e3fb38bdba37036cdd9d45f2026e40");
      Context context = configuration.context;
      String name = configuration.name;
      // The RoomOpenHelper is the callback, so the factory's helper routes create, open and
      // upgrade events into the delegate above.
      SupportSQLiteOpenHelper.Configuration openHelperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(helper).build();
      return configuration.sqliteOpenHelperFactory.create(openHelperConfiguration);
   }

   @Override
   public InvalidationTracker createInvalidationTracker() {
      // There are no FTS shadow tables and no views, so both maps are empty and only the five
      // named tables are tracked.
      HashMap<String, String> shadowTablesMap = new HashMap<>(0);
      HashMap<String, Set<String>> viewTables = new HashMap<>(0);
      return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[]{"user", "themeachivement", "stickerachivement", "diyachivement", "gameachivement"});
   }

   @Override
   public void clearAllTables() {
      // Throws when called on the main thread, unless the builder allowed main-thread queries.
      this.assertNotMainThread();
      SupportSQLiteDatabase database = this.getOpenHelper().getWritableDatabase();

      try {
         // All five deletes share one transaction, so either every table is emptied or none is.
         // Plain DELETE leaves the AUTOINCREMENT counters, so new ids keep counting up.
         this.beginTransaction();
         database.execSQL("DELETE FROM `user`");
         database.execSQL("DELETE FROM `themeachivement`");
         database.execSQL("DELETE FROM `stickerachivement`");
         database.execSQL("DELETE FROM `diyachivement`");
         database.execSQL("DELETE FROM `gameachivement`");
         this.setTransactionSuccessful();
      } finally {
         this.endTransaction();
         // The checkpoint writes the WAL back into the main file after the transaction ends, so
         // VACUUM can reclaim the freed pages.
         database.query("PRAGMA wal_checkpoint(FULL)").close();
         // VACUUM fails inside a transaction, so it is skipped when an outer transaction is still
         // open.
         if (!database.inTransaction()) {
            database.execSQL("VACUUM");
         }
      }

   }

   @Override
   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      // No entity uses type converters.
      return new HashMap<>();
   }

   @Override
   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      // No auto-migration specs exist at version 1.
      return new HashSet<>();
   }

   @Override
   public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      // A single schema version has no automatic migrations.
      return new ArrayList<>();
   }
}

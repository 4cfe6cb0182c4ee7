/*
 * Implements the Room database by hand-wiring its open helper, invalidation tracker and DAO
 * accessors. createOpenHelper builds the SQLite helper from Room's configuration, with
 * SchemaDelegate as the schema callback. createInvalidationTracker names the nine tables that
 * change notifications cover, and clearAllTables empties the same nine. Each DAO getter caches its
 * object in a volatile field using double-checked locking on this database, so each DAO is built
 * at most once and shared by all threads.
 */
package com.selrabex.common.utilities.base.room;

import android.content.Context;

import com.selrabex.fotoaikeyboard.player.wrapper.AdCallback;
import com.selrabex.fotoaikeyboard.player.wrapper.AiStickerManager;
import com.selrabex.fotoaikeyboard.player.wrapper.AnalyticsHolder;
import com.selrabex.fotoaikeyboard.player.wrapper.ClipboardDao;
import com.selrabex.fotoaikeyboard.player.wrapper.DeleteQuery;
import com.selrabex.fotoaikeyboard.player.wrapper.DownloadedThemeDaoImpl;
import com.selrabex.fotoaikeyboard.player.wrapper.FileStore;
import com.selrabex.fotoaikeyboard.wrapper.PlayerWrapper;
import com.selrabex.fotoaikeyboard.player.wrapper.LoadListener;
import com.selrabex.fotoaikeyboard.stickerdao.RecentStickerDao;
import androidx.room.InvalidationTracker;

import androidx.room.RoomOpenHelper;
import com.selrabex.fotoaikeyboard.schema.SchemaDelegate;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.selrabex.fotoaikeyboard.statement.ClipboardDaoImpl;
import com.selrabex.fotoaikeyboard.statement.ClipsRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RoomAppSingleton_Impl extends RoomAppSingleton {
   /**
    * Field names do not match getter names: getFifthDao caches in primaryDao, getPrimaryDao in
    * thirdDao and getThirdDao in fifthDao, while the other six match. volatile lets the unlocked
    * first read in each getter see a fully built object.
    */
   public volatile PlayerWrapper primaryDao;
   public volatile ClipboardDao secondaryDao;
   public volatile FileStore thirdDao;
   public volatile DownloadedThemeDaoImpl fourthDao;
   public volatile AiStickerManager fifthDao;
   public volatile AnalyticsHolder sixthDao;
   public volatile LoadListener seventhDao;
   public volatile AdCallback eighthDao;
   public volatile RecentStickerDao recentStickerDao;

   @Override
   public final void clearAllTables() {
      // Room's assertNotMainThread throws when called on the main thread unless main-thread
      // queries were allowed, since deleting every row can block the UI.
      assertNotMainThread();
      SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
      try {
         // All nine DELETEs run in one transaction. If any of them throws,
         // setTransactionSuccessful is skipped and endTransaction rolls every table back.
         beginTransaction();
         // The same nine table names appear in createInvalidationTracker, so adding a table means
         // adding it to both lists.
         for (String table : new String[]{"item_store_text_arts", "downloaded_themes", "custom_themes", "notifications", "item_store_insta_fonts", "downloaded_ai_stickers", "clipboard_items", "diy_themes", "recent_sticker"}) {
            db.execSQL("DELETE FROM `" + table + "`");
         }
         setTransactionSuccessful();
      } finally {
         endTransaction();
      }
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // No shadow tables or views are mapped, so the tracker watches only the nine named tables
      // and notifies observers when their rows change.
      HashMap shadowTables = new HashMap(0);
      HashMap viewTables = new HashMap(0);
      return new InvalidationTracker(this, shadowTables, viewTables, "item_store_text_arts", "downloaded_themes", "custom_themes", "notifications", "item_store_insta_fonts", "downloaded_ai_stickers", "clipboard_items", "diy_themes", "recent_sticker");
   }

   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
      // SchemaDelegate receives the schema callbacks, and RoomOpenHelper checks the two hash
      // strings against the ones recorded in the opened database.
      RoomOpenHelper callback = new RoomOpenHelper(config, new SchemaDelegate(this), "c29b5c270d41c3395b061e7a3fbd5c19", "14cfcd26743c36e460ca26b65704861e");
      Context context = config.context;
      // The factory held in Room's configuration creates the helper using the configured database
      // name and the callback above, so that factory decides how SQLite is opened.
      SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(callback).build();
      return config.sqliteOpenHelperFactory.create(configuration);
   }

   @Override
   public final List getAutoMigrations(Map autoMigrationSpecs) {
      // No auto migrations are declared, and getRequiredAutoMigrationSpecs likewise asks for no
      // specs.
      return new ArrayList();
   }

   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      return new HashSet();
   }

   @Override
   public final Map getRequiredTypeConverters() {
      // Each DAO class maps to an empty list, meaning none of them needs a type converter supplied
      // through the builder.
      HashMap typeConverters = new HashMap();
      typeConverters.put(AdCallback.class, Collections.emptyList());
      typeConverters.put(RecentStickerDao.class, Collections.emptyList());
      typeConverters.put(DownloadedThemeDaoImpl.class, Collections.emptyList());
      typeConverters.put(FileStore.class, Collections.emptyList());
      typeConverters.put(PlayerWrapper.class, Collections.emptyList());
      typeConverters.put(AiStickerManager.class, Collections.emptyList());
      typeConverters.put(LoadListener.class, Collections.emptyList());
      typeConverters.put(ClipboardDao.class, Collections.emptyList());
      typeConverters.put(AnalyticsHolder.class, Collections.emptyList());
      return typeConverters;
   }

   @Override
   public final FileStore getPrimaryDao() {
      // This is double-checked locking. The unlocked read serves the common case, and the second
      // check inside synchronized stops two threads that both saw null from building two objects.
      if (this.thirdDao != null) {
         return this.thirdDao;
      }
      FileStore dao;
      synchronized (this) {
         if (this.thirdDao == null) {
            this.thirdDao = new FileStore(this);
         }
         dao = this.thirdDao;
      }
      return dao;
   }

   @Override
   public final ClipboardDao getSecondaryDao() {
      if (this.secondaryDao != null) {
         return this.secondaryDao;
      }
      ClipboardDao dao;
      synchronized (this) {
         if (this.secondaryDao == null) {
            this.secondaryDao = new ClipboardDao(this);
         }
         dao = this.secondaryDao;
      }
      return dao;
   }

   @Override
   public final AiStickerManager getThirdDao() {
      if (this.fifthDao != null) {
         return this.fifthDao;
      }
      AiStickerManager dao;
      synchronized (this) {
         if (this.fifthDao == null) {
            // All four parts are set on the new object before it is stored in the volatile field,
            // so an unlocked reader never gets a half-built DAO.
            AiStickerManager newDao = new AiStickerManager();
            newDao.primary = this;
            newDao.secondary = new ClipboardDaoImpl(this, 9);
            newDao.tertiary = new ClipsRepository(this, 22);
            newDao.quaternary = new ClipsRepository(this, 23);
            this.fifthDao = newDao;
         }
         dao = this.fifthDao;
      }
      return dao;
   }

   @Override
   public final DownloadedThemeDaoImpl getFourthDao() {
      if (this.fourthDao != null) {
         return this.fourthDao;
      }
      DownloadedThemeDaoImpl dao;
      synchronized (this) {
         if (this.fourthDao == null) {
            // This object is built the same way as getThirdDao's: its fields are set first and
            // only then is it published.
            DownloadedThemeDaoImpl newDao = new DownloadedThemeDaoImpl();
            newDao.database = this;
            newDao.cacheManager = new ClipboardDaoImpl(this, 10);
            newDao.stateDb = new ClipsRepository(this, 24);
            this.fourthDao = newDao;
         }
         dao = this.fourthDao;
      }
      return dao;
   }

   @Override
   public final PlayerWrapper getFifthDao() {
      if (this.primaryDao != null) {
         return this.primaryDao;
      }
      PlayerWrapper dao;
      synchronized (this) {
         if (this.primaryDao == null) {
            this.primaryDao = new PlayerWrapper(this);
         }
         dao = this.primaryDao;
      }
      return dao;
   }

   @Override
   public final AnalyticsHolder getSixthDao() {
      if (this.sixthDao != null) {
         return this.sixthDao;
      }
      AnalyticsHolder dao;
      synchronized (this) {
         if (this.sixthDao == null) {
            // Wired like getFourthDao's object, except that its third part is a DeleteQuery
            // instead of a ClipsRepository.
            AnalyticsHolder newDao = new AnalyticsHolder();
            newDao.database = this;
            newDao.cacheManager = new ClipboardDaoImpl(this, 12);
            newDao.stateDb = new DeleteQuery(this, 0);
            this.sixthDao = newDao;
         }
         dao = this.sixthDao;
      }
      return dao;
   }

   @Override
   public final LoadListener getSeventhDao() {
      if (this.seventhDao != null) {
         return this.seventhDao;
      }
      LoadListener dao;
      synchronized (this) {
         if (this.seventhDao == null) {
            this.seventhDao = new LoadListener(this);
         }
         dao = this.seventhDao;
      }
      return dao;
   }

   @Override
   public final RecentStickerDao recentStickerDao() {
      if (this.recentStickerDao != null) {
         return this.recentStickerDao;
      }
      RecentStickerDao dao;
      synchronized (this) {
         if (this.recentStickerDao == null) {
            this.recentStickerDao = new RecentStickerDao(this);
         }
         dao = this.recentStickerDao;
      }
      return dao;
   }

   @Override
   public final AdCallback getEighthDao() {
      if (this.eighthDao != null) {
         return this.eighthDao;
      }
      AdCallback dao;
      synchronized (this) {
         if (this.eighthDao == null) {
            // This follows the same pattern as getSixthDao: its own ClipboardDaoImpl and
            // DeleteQuery are built against this database before the field is set.
            AdCallback newDao = new AdCallback(0);
            newDao.database = this;
            newDao.cacheManager = new ClipboardDaoImpl(this, 13);
            newDao.stateDb = new DeleteQuery(this, 1);
            this.eighthDao = newDao;
         }
         dao = this.eighthDao;
      }
      return dao;
   }
}

/*
 * Declares the app's Room database as an abstract class of DAO getters. A few concrete methods
 * forward to some of those getters under other names. getInstance returns whatever the static
 * migrationsFactory helper gives for a context.
 */
package com.selrabex.common.utilities.base.room;

import com.selrabex.fotoaikeyboard.player.wrapper.AdCallback;
import com.selrabex.fotoaikeyboard.player.wrapper.AiStickerManager;
import com.selrabex.fotoaikeyboard.player.wrapper.AnalyticsHolder;
import com.selrabex.fotoaikeyboard.player.wrapper.ClipboardDao;
import com.selrabex.fotoaikeyboard.player.wrapper.DownloadedThemeDaoImpl;
import com.selrabex.fotoaikeyboard.player.wrapper.FileStore;
import com.selrabex.fotoaikeyboard.wrapper.PlayerWrapper;
import com.selrabex.fotoaikeyboard.player.wrapper.LoadListener;
import androidx.room.RoomDatabase;
import com.selrabex.fotoaikeyboard.utility.MiscHelper;
import com.selrabex.fotoaikeyboard.stickerdao.RecentStickerDao;

/**
 * Abstract database that exposes nine DAO getters; RoomAppSingleton_Impl creates each DAO lazily.
 */
public abstract class RoomAppSingleton extends RoomDatabase {
   public static RoomAppSingleton instance;
   public static final MiscHelper migrationsFactory = new MiscHelper(18);

   public abstract FileStore getPrimaryDao();

   public abstract ClipboardDao getSecondaryDao();

   public abstract AiStickerManager getThirdDao();

   // The downloaded-sticker DAO is the third DAO.
   public AiStickerManager downloadedStickerDao() {
      return getThirdDao();
   }

   // The sticker list fetcher's name for it.
   public AiStickerManager getRepo() {
      return getThirdDao();
   }

   public abstract DownloadedThemeDaoImpl getFourthDao();

   public abstract PlayerWrapper getFifthDao();

   public abstract AnalyticsHolder getSixthDao();

   public abstract LoadListener getSeventhDao();

   public abstract AdCallback getEighthDao();

   public abstract RecentStickerDao recentStickerDao();

   /**
    * Forwards to getPrimaryDao. The generated subclass caches that DAO in a field named thirdDao,
    * so follow the getter, not the field name.
    */
   public FileStore customThemeDao() {
      return getPrimaryDao();
   }

   /**
    * sixthDao and downloadedThemeDao only forward to getSixthDao and getFourthDao, so each alias
    * returns the same cached DAO as its getter.
    */
   public AnalyticsHolder sixthDao() {
      return getSixthDao();
   }

   public DownloadedThemeDaoImpl downloadedThemeDao() {
      return getFourthDao();
   }

   /**
    * Callers may pass any Context, and building or reusing the database is left to
    * migrationsFactory.
    */
   public static RoomAppSingleton getInstance(android.content.Context context) {
      return migrationsFactory.getInstance(context);
   }
}

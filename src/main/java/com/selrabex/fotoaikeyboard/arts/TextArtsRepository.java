package com.selrabex.fotoaikeyboard.arts;

import com.selrabex.common.utilities.base.room.RoomAppSingleton;
import com.selrabex.common.utilities.base.room.RoomAppSingleton_Impl;
import com.selrabex.emojikeyboard.MyApp;
import com.selrabex.fotoaikeyboard.codec.Utils;
import com.selrabex.fotoaikeyboard.daos.AdRenderer;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import androidx.lifecycle.MutableLiveData;
import com.selrabex.fotoaikeyboard.player.wrapper.AdCallback;
import com.selrabex.fotoaikeyboard.player.wrapper.MiscUtils;
import com.selrabex.fotoaikeyboard.player.wrapper.QueryCallable;
import androidx.room.RoomDatabase;
import com.selrabex.fotoaikeyboard.roomdb.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;
import com.selrabex.fotoaikeyboard.roomdb.TableFlow;

import java.util.Locale;

/**
 * Owns the database and a flow over item_store_text_arts sorted by number, highest first.
 */
public final class TextArtsRepository extends AdViewModel {
    public final TableFlow artsFlow;
    /** The text arts fragment's name for artsFlow, the stored arts observed as a LiveData. */
    public final androidx.lifecycle.LiveData artsDao;
    public final RoomAppSingleton database;
    public final MutableLiveData lock = new MutableLiveData();
    public final MutableLiveData lockAlias = lock;
    public final MutableLiveData errors = new MutableLiveData();

    public TextArtsRepository() {
        MyApp app = MyApp.instance;
        // Initialize database
        database = RoomAppSingleton.migrationsFactory.getDatabase(MiscUtils.getAppInstance());
        
        AdCallback dao = database.getEighthDao();
        dao.getClass();
        String[] fieldArray = new String[]{"item_store_text_arts"};

        final QueryCallable artsList = new QueryCallable(0, dao,
                RoomSQLiteQuery.acquire("SELECT * FROM  item_store_text_arts ORDER BY number DESC", 0));
        final RoomDatabase database = (RoomAppSingleton_Impl) dao.database;
        InvalidationTracker invalidationTracker = database.getInvalidationTracker();

        invalidationTracker.getClass();
        // The flow is built from these resolved names, not from the raw fieldArray.
        String[] all = invalidationTracker.resolveTableNames(fieldArray);
        // Every observed table must be known to the invalidation tracker
        for (int i = 0; i < all.length; i++) {
            String str = all[i];
            // Lowercasing with Locale.US keeps table lookup independent of the device locale, such
            // as the Turkish dotless i.
            if (!invalidationTracker.tableMap.containsKey(Utils.lowerCaseWithLocale(Locale.US, "US", str, Locale.US, "this as java.lang.String).toLowerCase(locale)"))) {
                // An unknown table fails here, when the repository is built, rather than later
                // when the flow runs.
                throw new IllegalArgumentException(
                        "There is no table with name ".concat(str).toString());
            }
        }
        AdRenderer renderer = invalidationTracker.renderer;
        
        renderer.getClass();
        this.artsFlow = new TableFlow(
                (RoomDatabase) renderer.database, renderer, artsList, all);
        this.artsDao = this.artsFlow;
    }
}

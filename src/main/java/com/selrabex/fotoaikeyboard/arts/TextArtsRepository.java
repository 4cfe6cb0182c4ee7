/*
 * Opens the app's Room database and exposes every row of item_store_text_arts, ordered by number
 * from highest to lowest, as LiveData. The invalidation tracker reruns the query whenever that
 * table changes, so observers see updates from the insert and delete jobs, which reach the DAO
 * through the database field.
 */
package com.selrabex.fotoaikeyboard.arts;

import com.selrabex.common.utilities.base.room.RoomAppSingleton;
import com.selrabex.common.utilities.base.room.RoomAppSingleton_Impl;
import com.selrabex.emojikeyboard.MyApp;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import androidx.lifecycle.MutableLiveData;
import com.selrabex.fotoaikeyboard.player.wrapper.AdCallback;
import com.selrabex.fotoaikeyboard.player.wrapper.MiscUtils;
import com.selrabex.fotoaikeyboard.player.wrapper.QueryCallable;
import androidx.room.RoomDatabase;
import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;


public final class TextArtsRepository extends AdViewModel {
    public final LiveData artsFlow;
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
        // Dereferences the DAO so a null one fails here.
        dao.getClass();
        // Tables the tracker watches; this must name the table the query reads, or changes will
        // not refresh the LiveData.
        String[] fieldArray = new String[]{"item_store_text_arts"};

        final QueryCallable artsList = new QueryCallable(0, dao,
                RoomSQLiteQuery.acquire("SELECT * FROM  item_store_text_arts ORDER BY number DESC", 0));
        final RoomDatabase database = (RoomAppSingleton_Impl) dao.database;
        InvalidationTracker invalidationTracker = database.getInvalidationTracker();

        // false runs the query outside a transaction; artsDao below is the same LiveData object.
        this.artsFlow = invalidationTracker.createLiveData(fieldArray, false, artsList);
        this.artsDao = this.artsFlow;
    }
}

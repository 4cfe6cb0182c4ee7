/*
 * Holds the clipboard database handle and a LiveData of stored clips. insertClip and deleteClip
 * write through the clipboard DAO on the calling thread. loadClips starts LoadClipsContinuation on
 * an IO scope, which reads every clip and posts the list to _clipsFlow. Both writes are skipped
 * when MediationUtils.isDatabaseOpen reports the database as not open.
 */
package com.selrabex.fotoaikeyboard.clipboard;

import com.selrabex.common.utilities.base.room.RoomAppSingleton;
import com.selrabex.common.utilities.base.room.RoomAppSingleton_Impl;
import com.selrabex.common.utilities.base.room.db_entities.ClipBoardEntity;
import com.selrabex.emojikeyboard.MyApp;
import com.selrabex.fotoaikeyboard.player.wrapper.ClipboardDao;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import androidx.room.RoomDatabase;
import com.selrabex.fotoaikeyboard.mediation2.MediationUtils;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class ClipboardViewModel extends ViewModel {
    public final RoomAppSingleton database;
    public final MutableLiveData _clipsFlow;
    /**
     * Same object as _clipsFlow, exposed for observers; LoadClipsContinuation fills it through
     * postValue.
     */
    public final MutableLiveData clipsFlow;

    public ClipboardViewModel(MyApp myApp) {
        this.database = RoomAppSingleton.migrationsFactory.getDatabase(myApp);
        this._clipsFlow = new MutableLiveData();
        this.clipsFlow = this._clipsFlow;
    }

    public final void insertClip(int i, int i2, String str) {
        // When the database is not open, the clip is dropped without an error.
        if (MediationUtils.isDatabaseOpen(database)) {
            ClipboardDao clipboardDao = database.getSecondaryDao();
            ClipBoardEntity clipsEntity = new ClipBoardEntity(i, i2, str, 0);
            RoomDatabase roomDatabase = (RoomAppSingleton_Impl) clipboardDao.roomDatabase;
            roomDatabase.assertNotSuspendingTransaction();
            roomDatabase.beginTransaction();
            try {
                clipboardDao.insertAdapter.insert(clipsEntity);
                roomDatabase.setTransactionSuccessful();
            } finally {
                // Ends the transaction even if insert throws; setTransactionSuccessful was then
                // skipped, so Room rolls the insert back.
                roomDatabase.endTransaction();
            }
        }
    }

    /** Removes a swiped-away clip from the database (clipboardactions.ClipboardItemTask). */
    public final void deleteClip(int id) {
        if (MediationUtils.isDatabaseOpen(database)) {
            database.getSecondaryDao().delete(id);
        }
    }

    public final void loadClips() {
        // Runs on the IO scope because getAll is a blocking query, and the result reaches
        // observers through postValue.
        CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, null, null, new LoadClipsContinuation(this, null), 3);
    }
}

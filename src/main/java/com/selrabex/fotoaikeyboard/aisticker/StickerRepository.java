package com.selrabex.fotoaikeyboard.aisticker;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrabex.common.utilities.base.room.RoomAppSingleton;
import com.selrabex.emojikeyboard.MyApp;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.player.wrapper.AiStickerManager;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * The keyboard sticker panel's data: the app database, the downloaded packs (packsEvent, handed in through
 * callback.setStickers by TaskDispatcher 22) and the recent stickers (itemsEvent, RecentStickerRefreshTask).
 * Its coroutines run on the io scope, where the DAOs may be used. The panel makes one stickers.StickerLoader.
 */
public class StickerRepository extends ViewModel implements CoroutineScope {
    public final RoomAppSingleton appDatabase = RoomAppSingleton.migrationsFactory.getDatabase(MyApp.instance);
    public final StickerRepository repository = this;
    public final StickerRepository callback = this;
    public final MutableLiveData packsEvent = new MutableLiveData();
    public final MutableLiveData itemsEvent = new MutableLiveData();

    public final AiStickerManager dao() {
        return appDatabase.getThirdDao();
    }

    public final void setStickers(List stickers) {
        packsEvent.postValue(stickers);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return PurchaseSyncLauncher.ioScope.getCoroutineContext();
    }
}

/*
 * View-model state for downloaded stickers: it keeps the Room database singleton that the loader,
 * position updater and position transaction read and write, and a single LiveData, starting at
 * null, through which the loaded sticker list is published.
 */
package com.selrabex.fotoaikeyboard.stickers;

import com.selrabex.common.utilities.base.room.RoomAppSingleton;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import androidx.lifecycle.MutableLiveData;

public final class DownloadedStickersViewModel extends AdViewModel {

    public final RoomAppSingleton database;
    public final MutableLiveData mutableDownloadedStickers;
    public final MutableLiveData downloadedStickers;
    public final MutableLiveData stickerFlow;

    public DownloadedStickersViewModel(RoomAppSingleton roomSingleton) {
        this.database = roomSingleton;
        // All three fields share the same flow instance.
        MutableLiveData flow = new MutableLiveData(null);
        this.mutableDownloadedStickers = flow;
        this.downloadedStickers = flow;
        this.stickerFlow = flow;
    }
}

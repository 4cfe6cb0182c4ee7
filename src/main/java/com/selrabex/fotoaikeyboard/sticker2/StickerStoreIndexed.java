/*
 * View model with the same pair of shared, null-started LiveData holders as `StickerStore`, plus
 * an integer position that starts at -1. `DownloadCallback` writes failure text into its
 * `progressState`, and each `...Ref` field aliases the holder of its plain counterpart.
 */
package com.selrabex.fotoaikeyboard.sticker2;

import com.selrabex.common.utilities.base.room.RoomAppSingleton;
import com.selrabex.fotoaikeyboard.api.ApiService;
import androidx.lifecycle.MutableLiveData;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;

public final class StickerStoreIndexed extends AdViewModel {
    public final ApiService apiService;
    public int currentIndex;
    public final MutableLiveData downloadState;
    public final MutableLiveData downloadStateRef;
    public final MutableLiveData progressState;
    public final MutableLiveData progressStateRef;
    public final RoomAppSingleton roomSingleton;

    public StickerStoreIndexed(ApiService apiService, RoomAppSingleton roomSingleton) {
        this.apiService = apiService;
        this.roomSingleton = roomSingleton;
        MutableLiveData downloadHolder = new MutableLiveData(null);
        this.downloadState = downloadHolder;
        // Both fields reference one holder, so updates are visible through either name.
        this.downloadStateRef = downloadHolder;
        MutableLiveData progressHolder = new MutableLiveData(null);
        this.progressState = progressHolder;
        this.progressStateRef = progressHolder;
        // currentIndex starts at -1 rather than Java's default of 0.
        this.currentIndex = -1;
    }
}

package com.selrabex.fotoaikeyboard.sticker2;

import com.selrabex.common.utilities.base.room.RoomAppSingleton;
import com.selrabex.fotoaikeyboard.api.ApiService;
import com.selrabex.fotoaikeyboard.state.ClipsFlowHolder;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;

/**
 * Same layout as StickerStore, plus currentIndex. DownloadCallback writes its fail tag to
 * progressState.
 */
public final class StickerStoreIndexed extends AdViewModel {
    public final ApiService apiService;
    public int currentIndex;
    public final ClipsFlowHolder downloadState;
    public final ClipsFlowHolder downloadStateRef;
    public final ClipsFlowHolder progressState;
    public final ClipsFlowHolder progressStateRef;
    public final RoomAppSingleton roomSingleton;

    public StickerStoreIndexed(ApiService apiService, RoomAppSingleton roomSingleton) {
        this.apiService = apiService;
        this.roomSingleton = roomSingleton;
        // Each Ref field aliases its state holder, and both holders start at null.
        ClipsFlowHolder downloadHolder = new ClipsFlowHolder(null);
        this.downloadState = downloadHolder;
        this.downloadStateRef = downloadHolder;
        ClipsFlowHolder progressHolder = new ClipsFlowHolder(null);
        this.progressState = progressHolder;
        this.progressStateRef = progressHolder;
        // Starts at -1, which lies below any valid list position.
        this.currentIndex = -1;
    }
}

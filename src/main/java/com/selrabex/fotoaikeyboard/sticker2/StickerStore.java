package com.selrabex.fotoaikeyboard.sticker2;

import com.selrabex.common.utilities.base.room.RoomAppSingleton;
import com.selrabex.fotoaikeyboard.api.ApiService;
import com.selrabex.fotoaikeyboard.state.ClipsFlowHolder;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;

/**
 * The Ref fields point to the same holder objects as the state fields, so writes through either
 * are seen by both.
 */
public final class StickerStore extends AdViewModel {
    public final ApiService apiService;
    public final ClipsFlowHolder downloadState;
    public final ClipsFlowHolder downloadStateRef;
    public final ClipsFlowHolder progressState;
    public final ClipsFlowHolder progressStateRef;
    public final RoomAppSingleton roomSingleton;

    public StickerStore(ApiService apiService, RoomAppSingleton roomSingleton) {
        this.apiService = apiService;
        this.roomSingleton = roomSingleton;
        // Both holders start empty (null) until a list or progress tag is published.
        ClipsFlowHolder downloadHolder = new ClipsFlowHolder(null);
        this.downloadState = downloadHolder;
        this.downloadStateRef = downloadHolder;
        ClipsFlowHolder progressHolder = new ClipsFlowHolder(null);
        this.progressState = progressHolder;
        this.progressStateRef = progressHolder;
    }
}

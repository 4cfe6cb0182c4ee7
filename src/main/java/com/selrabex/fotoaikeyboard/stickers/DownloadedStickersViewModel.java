package com.selrabex.fotoaikeyboard.stickers;

import com.selrabex.common.utilities.base.room.RoomAppSingleton;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.flow.ClipsFlowHolder;

/**
 * View model holding the sticker database and one flow, so anything emitted on
 * mutableDownloadedStickers is what downloadedStickers readers observe.
 */
public final class DownloadedStickersViewModel extends AdViewModel {

    public final RoomAppSingleton database;
    public final ClipsFlowHolder mutableDownloadedStickers;
    public final ClipsFlowHolder downloadedStickers;

    public DownloadedStickersViewModel(RoomAppSingleton roomSingleton) {
        this.database = roomSingleton;
        // Both fields share the same flow instance.
        ClipsFlowHolder flow = new ClipsFlowHolder(null);
        this.mutableDownloadedStickers = flow;
        this.downloadedStickers = flow;
    }
}

/*
 * View model that exposes a sticker download list and a progress value through two LiveData
 * holders, each starting as null. Each `...Ref` field points to the same holder as its plain
 * field, so a value set through either is seen through both. `LoadStickersLambda` fills
 * `downloadState` using the Room DAO reached through `roomSingleton`.
 */
package com.selrabex.fotoaikeyboard.sticker2;

import com.selrabex.common.utilities.base.room.RoomAppSingleton;
import com.selrabex.fotoaikeyboard.api.ApiService;
import androidx.lifecycle.MutableLiveData;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;

public final class StickerStore extends AdViewModel {
    public final ApiService apiService;
    public final MutableLiveData downloadState;
    public final MutableLiveData downloadStateRef;
    public final MutableLiveData progressState;
    public final MutableLiveData progressStateRef;
    public final RoomAppSingleton roomSingleton;

    public StickerStore(ApiService apiService, RoomAppSingleton roomSingleton) {
        this.apiService = apiService;
        this.roomSingleton = roomSingleton;
        MutableLiveData downloadHolder = new MutableLiveData(null);
        this.downloadState = downloadHolder;
        // Same object, not a copy: observers of downloadStateRef receive values set on
        // downloadState.
        this.downloadStateRef = downloadHolder;
        MutableLiveData progressHolder = new MutableLiveData(null);
        this.progressState = progressHolder;
        // progressStateRef shares its holder with progressState in the same way.
        this.progressStateRef = progressHolder;
    }
}

/*
 * View model for the sticker detail screen. It keeps an ApiService and one LiveData, exposed under
 * two fields that both point to the same object.
 */
package com.selrabex.fotoaikeyboard.themedetail;

import com.selrabex.fotoaikeyboard.api.ApiService;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import androidx.lifecycle.MutableLiveData;

public final class StickerDetailViewModel extends AdViewModel {
    public final MutableLiveData exposedState;
    public final ApiService handle;
    public final MutableLiveData stateFlow;

    public StickerDetailViewModel(ApiService handle) {
        this.handle = handle;
        // Starting from an explicit null gives observers a null value first.
        MutableLiveData flowHolder = new MutableLiveData(null);
        this.stateFlow = flowHolder;
        this.exposedState = flowHolder;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // After the base cleanup, the shared value is reset to null so holders of exposedState see
        // no stale data.
        this.stateFlow.setValue(null);
    }
}

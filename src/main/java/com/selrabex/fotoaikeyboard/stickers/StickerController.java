/*
 * View model holding the API service; StickerFolderScanner reports its scan failures through this
 * controller's inherited dataState and loadingState.
 */
package com.selrabex.fotoaikeyboard.stickers;

import com.selrabex.fotoaikeyboard.api.ApiService;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import androidx.lifecycle.MutableLiveData;

public final class StickerController extends AdViewModel {

    public final ApiService apiService;

    public StickerController(ApiService apiService) {
        this.apiService = apiService;
        new MutableLiveData();
    }
}

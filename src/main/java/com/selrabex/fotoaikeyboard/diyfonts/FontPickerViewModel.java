/*
 * Holds the ApiService and a single MutableLiveData that both state and liveState reference, so a
 * value posted through one field is read through the other.
 */
package com.selrabex.fotoaikeyboard.diyfonts;

import com.selrabex.fotoaikeyboard.api.ApiService;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import androidx.lifecycle.MutableLiveData;

public final class FontPickerViewModel extends AdViewModel {

    public final ApiService repository;
    public final MutableLiveData state;
    public final MutableLiveData liveState;

    public FontPickerViewModel(ApiService repository) {
        this.repository = repository;
        this.state = new MutableLiveData();
        this.liveState = state;
    }

}

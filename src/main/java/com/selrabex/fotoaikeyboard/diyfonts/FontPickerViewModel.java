package com.selrabex.fotoaikeyboard.diyfonts;

import com.selrabex.fotoaikeyboard.api.ApiService;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.flows.ClipsFlowHolder;

public final class FontPickerViewModel extends AdViewModel {

    public final ApiService repository;
    public final ClipsFlowHolder state;
    public final ClipsFlowHolder liveState;

    public FontPickerViewModel(ApiService repository) {
        this.repository = repository;
        this.state = new ClipsFlowHolder();
        // liveState is the same object as state, so both fields expose one holder.
        this.liveState = state;
    }

}

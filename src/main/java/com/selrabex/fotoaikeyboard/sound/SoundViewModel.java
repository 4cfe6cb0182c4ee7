package com.selrabex.fotoaikeyboard.sound;

import com.selrabex.fotoaikeyboard.api.ApiService;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.lifecycle.ClipsFlowHolder;

/**
 * Holds the sounds response stream that SoundFragment observes; loading state comes from
 * AdViewModel.
 */
public final class SoundViewModel extends AdViewModel {
    public final ApiService repository;
    public final ClipsFlowHolder soundsData = new ClipsFlowHolder();

    public SoundViewModel(ApiService repository) {
        this.repository = repository;
    }
}

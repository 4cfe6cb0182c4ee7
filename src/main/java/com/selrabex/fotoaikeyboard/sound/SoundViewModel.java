/*
 * View model for the sound list. It holds the API service and the soundsData LiveData that
 * SoundFragment observes. The loadingState the fragment reads comes from AdViewModel.
 */
package com.selrabex.fotoaikeyboard.sound;

import com.selrabex.fotoaikeyboard.api.ApiService;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import androidx.lifecycle.MutableLiveData;

public final class SoundViewModel extends AdViewModel {
    public final ApiService repository;
    /**
     * Observed by SoundFragment with SoundResponseHandler 0, which takes each value as a
     * SoundResponse.
     */
    public final MutableLiveData soundsData = new MutableLiveData();

    public SoundViewModel(ApiService repository) {
        this.repository = repository;
    }
}

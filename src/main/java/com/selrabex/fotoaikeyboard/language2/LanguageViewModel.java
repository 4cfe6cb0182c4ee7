package com.selrabex.fotoaikeyboard.language2;

import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import androidx.lifecycle.MutableLiveData;

public final class LanguageViewModel extends AdViewModel {
    public final LanguageLoader loader;

    public final MutableLiveData stateFlow;
    public final MutableLiveData state;

    public LanguageViewModel(LanguageLoader loader) {
        this.loader = loader;

        // state and stateFlow are the same holder; it starts with a null value.
        MutableLiveData states = new MutableLiveData(null);
        this.state = states;
        this.stateFlow = states;
    }
}

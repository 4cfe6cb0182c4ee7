package com.selrabex.fotoaikeyboard.language2;

import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.flow.ClipsFlowHolder;

public final class LanguageViewModel extends AdViewModel {
    public final LanguageLoader loader;

    public final ClipsFlowHolder stateFlow;
    public final ClipsFlowHolder state;

    public LanguageViewModel(LanguageLoader loader) {
        this.loader = loader;

        // state and stateFlow are the same holder; it starts with a null value.
        ClipsFlowHolder states = new ClipsFlowHolder(null);
        this.state = states;
        this.stateFlow = states;
    }
}

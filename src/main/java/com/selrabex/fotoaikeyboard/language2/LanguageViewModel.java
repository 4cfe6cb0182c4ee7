/*
 * Holds the LanguageLoader and a single MutableLiveData of language lists that starts as null.
 * stateFlow and state both refer to that same object, so a value set through either is seen
 * through the other.
 */
package com.selrabex.fotoaikeyboard.language2;

import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import androidx.lifecycle.MutableLiveData;
import com.selrabex.emojikeyboard.presentation.setting.appLanguage.LanguageModel;

import java.util.ArrayList;

public final class LanguageViewModel extends AdViewModel {
    public final LanguageLoader loader;

    public final MutableLiveData<ArrayList<LanguageModel>> stateFlow;
    public final MutableLiveData<ArrayList<LanguageModel>> state;

    public LanguageViewModel(LanguageLoader loader) {
        this.loader = loader;

        MutableLiveData states = new MutableLiveData(null);
        this.state = states;
        this.stateFlow = states;
    }
}

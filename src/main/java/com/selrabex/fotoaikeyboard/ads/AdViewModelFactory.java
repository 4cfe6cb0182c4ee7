/*
 * Creates LanguageViewModel for a ViewModelProvider, giving each new instance its own fresh
 * LanguageManager; any other requested class is rejected with IllegalArgumentException.
 */
package com.selrabex.fotoaikeyboard.ads;

import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.keyboardlanguage.LanguageViewModel;
import com.selrabex.fotoaikeyboard.language4.LanguageManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class AdViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final ViewModel create(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        ViewModel languageViewModel;
        Intrinsics.checkNotNullParameter(extras, "extras");
        // isAssignableFrom also accepts a request for a supertype of LanguageViewModel, such as
        // ViewModel itself.
        if (modelClass.isAssignableFrom(LanguageViewModel.class)) {
            LanguageManager languageManager = new LanguageManager();
            languageViewModel = new LanguageViewModel(languageManager);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return languageViewModel;
    }
}

package com.selrabex.fotoaikeyboard.ads;

import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.keyboardlanguage.LanguageViewModel;
import com.selrabex.fotoaikeyboard.language4.LanguageManager;
import com.selrabex.fotoaikeyboard.lifecycle.BaseViewModel;
import com.selrabex.fotoaikeyboard.lifecycle.ModelFactory;
import com.selrabex.fotoaikeyboard.viewmodel.CreationExtras;

/**
 * Only LanguageViewModel and its supertypes are accepted. Each call builds a new LanguageManager,
 * so no instance is shared between view models.
 */
public final class AdViewModelFactory implements ModelFactory {
    @Override
    public final BaseViewModel create(Class modelClass, CreationExtras extras) {
        BaseViewModel languageViewModel;
        Intrinsics.checkNotNullParameter(extras, "extras");
        if (modelClass.isAssignableFrom(LanguageViewModel.class)) {
            LanguageManager languageManager = new LanguageManager();
            languageViewModel = new LanguageViewModel(languageManager);
        } else {
            // Any other class fails fast instead of returning null.
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return languageViewModel;
    }
}

/*
 * Maps a keyboard language data model to its translated name; any other input type throws
 * ClassCastException.
 */
package com.selrabex.fotoaikeyboard.language;

import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.helpers.KbLanguageDataModel;

import java.util.function.Function;

public final class LanguageNameFunction implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return ((KbLanguageDataModel) obj).getLanguageTranslatedName();
    }
}

package com.selrabex.fotoaikeyboard.callbacks;

import com.selrabex.fotoaikeyboard.language.InputSubtype;
import com.selrabex.fotoaikeyboard.settings.UserLanguagesFragment;
import com.selrabex.fotoaikeyboard.settings.ValuesChangeListener;
import com.selrabex.fotoaikeyboard.util6.LocaleSupport;

/**
 * The language dialogs' confirm: with add, enables the keyboard subtype of each checked language
 * to add; without, removes every subtype of each checked user language. Then rebuilds the list.
 */
public final class AppReference implements ValuesChangeListener {
    public final UserLanguagesFragment fragment;
    public final boolean add;

    public AppReference(UserLanguagesFragment fragment, boolean add) {
        this.fragment = fragment;
        this.add = add;
    }

    @Override
    public void onValuesChanged(boolean[] newValues) {
        UserLanguagesFragment fragment = this.fragment;
        for (int i = 0; i < newValues.length; i++) {
            if (!newValues[i]) {
                continue;
            }
            if (this.add) {
                fragment.languageManager.addSubtype(LocaleSupport.createSubtype(fragment.addTags[i], fragment.getResources()));
            } else {
                for (Object subtype : fragment.languageManager.getSubtypes(fragment.localeTags[i])) {
                    fragment.languageManager.removeSubtype((InputSubtype) subtype);
                }
            }
        }
        fragment.reloadLanguages();
    }
}

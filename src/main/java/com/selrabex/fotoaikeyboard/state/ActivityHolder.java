package com.selrabex.fotoaikeyboard.state;

import android.preference.Preference;
import android.text.TextUtils;

import com.selrabex.fotoaikeyboard.language.InputSubtype;
import com.selrabex.fotoaikeyboard.language.SubtypeManager;
import com.selrabex.fotoaikeyboard.util6.DisplayNameFormatter;

import java.util.LinkedHashSet;

/**
 * The language settings screen's state: the subtype manager and the language entry, whose summary
 * lists the user's languages.
 */
public final class ActivityHolder {
    public SubtypeManager subtypeManager;
    public Object languagePreference;

    public final void refreshSubtypes() {
        LinkedHashSet<String> names = new LinkedHashSet<>();
        for (Object subtype : this.subtypeManager.getSubtypes(true)) {
            names.add(DisplayNameFormatter.getCapitalizedName(((InputSubtype) subtype).locale));
        }
        ((Preference) this.languagePreference).setSummary(TextUtils.join(", ", names));
    }
}

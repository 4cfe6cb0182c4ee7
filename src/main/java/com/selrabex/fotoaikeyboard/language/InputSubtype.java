/*
 * Describes one enabled keyboard layout as a locale plus a mode, with an optional name taken from
 * a string resource or a stored extra value. Equality and hashing use only locale and mode, so two
 * instances that differ only in their names count as the same subtype in lists and sets. When no
 * name is given, the display helpers build a capitalized locale name through DisplayNameFormatter.
 */
package com.selrabex.fotoaikeyboard.language;

import android.content.res.Resources;

import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import com.selrabex.fotoaikeyboard.text.LocaleUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.HashMap;
import java.util.Locale;

public final class InputSubtype {
    public final String extraValue;
    public final String locale;
    public final String mode;
    public final int nameResId;
    public final Resources resources;
    public final boolean useGenericLayout;

    public InputSubtype(String locale, String mode, int nameResId, Resources resources) {
        this.locale = locale;
        this.mode = mode;
        this.nameResId = nameResId;
        this.extraValue = null;
        this.useGenericLayout = true;
        this.resources = resources;
    }

    public final String getDisplayName() {
        String name;
        if (this.nameResId != 0) {
            name = this.resources.getString(this.nameResId);
        } else {
            name = this.extraValue;
            if (name == null) {
                // The name is localized for the first locale of the formatter's stored resources,
                // so those resources must already have been set.
                Locale relativeLocale = com.selrabex.fotoaikeyboard.util6.DisplayNameFormatter.resources.getConfiguration().getLocales().get(0);
                HashMap map = com.selrabex.fotoaikeyboard.util6.DisplayNameFormatter.localeNameResIds;
                String localeName = this.locale;
                // A locale with no entry of its own in the name table is looked up by the language
                // code of its parsed form.
                if (!map.containsKey(localeName)) {
                    localeName = LocaleUtils.parseLocale(localeName).getLanguage();
                }
                name = com.selrabex.fotoaikeyboard.util6.DisplayNameFormatter.getCapitalizedNameIn(localeName, relativeLocale);
            }
        }
        return name;
    }

    public final String getFullDisplayName() {
        String capitalizedLocalName = com.selrabex.fotoaikeyboard.util6.DisplayNameFormatter.getCapitalizedName(this.locale);
        // Without a generic layout, or when there is neither a resource name nor extraValue, only
        // the capitalized locale name is returned.
        if (this.useGenericLayout) {
            Resources res = this.resources;
            int i = this.nameResId;
            if (i != 0) {
                String string = res.getString(i);
                // The subtype_generic_layout format receives the locale name first and the layout
                // name second.
                return res.getString(R.string.subtype_generic_layout, capitalizedLocalName, string);
            }
            String str = this.extraValue;
            if (str != null) {
                return res.getString(R.string.subtype_generic_layout, capitalizedLocalName, str);
            }
        }
        return capitalizedLocalName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof InputSubtype) {
            InputSubtype inputSubtype = (InputSubtype) obj;
            // Both locale and mode must be non-null, because equals is called on them directly.
            return this.locale.equals(inputSubtype.locale) && this.mode.equals(inputSubtype.mode);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This stays consistent with equals because it reads the same two fields.
        return this.mode.hashCode() + TextHelper.hashMixString(31, 31, this.locale);
    }

    @Override
    public final String toString() {
        return "subtype " + this.locale + ":" + this.mode;
    }

    public InputSubtype(String locale, String mode, String extraValue, boolean z, Resources resources) {
        this.locale = locale;
        this.mode = mode;
        this.nameResId = 0;
        this.extraValue = extraValue;
        this.useGenericLayout = z;
        this.resources = resources;
    }
}

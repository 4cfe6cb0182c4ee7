/*
 * A preference titled with a locale's display name that opens LayoutsFragment, passing the locale
 * under the LOCALE extra key.
 */
package com.selrabex.fotoaikeyboard.settings;

import android.app.Activity;
import android.os.Bundle;
import android.preference.Preference;

import com.selrabex.fotoaikeyboard.util6.DisplayNameFormatter;

public final class LocalePreference extends Preference {
    public final String locale;
    public Bundle extras;


    public LocalePreference(Activity activity, String localeCode) {
        super(activity);
        this.locale = localeCode;
        this.setTitle(DisplayNameFormatter.getCapitalizedName(localeCode));
        this.setFragment(LayoutsFragment.class.getName());
    }

    @Override
    public final Bundle getExtras() {
        // The bundle is built on first request; peekExtras returns null until getExtras has been
        // called once.
        if (this.extras == null) {
            this.extras = new Bundle();
            this.extras.putString("LOCALE", this.locale);
        }

        return this.extras;
    }

    @Override
    public final Bundle peekExtras() {
        return this.extras;
    }
}

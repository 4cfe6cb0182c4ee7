package com.selrabex.fotoaikeyboard.locale;

import android.content.Context;

/** Loads the locale and subtype tables once, before subtypes are added or removed. */
public interface LocaleManager {
    void init(Context context);
}

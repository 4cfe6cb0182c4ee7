package com.selrabex.fotoaikeyboard.holder;

import android.content.Context;

/** The running application, set by MyApp when it starts, for code that has no context of its own. */
public final class AppHolder {
    public static Context applicationContext;
    public static Context admobContext;
    public static Context appContext;
}

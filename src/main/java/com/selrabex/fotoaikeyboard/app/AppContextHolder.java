package com.selrabex.fotoaikeyboard.app;

import android.content.Context;

/* Process-wide media settings: the context for the player's subtitle controller and the source mode (2: prefer the secondary source). */
public final class AppContextHolder {
    public static Context context;
    public static int sourceMode;
}

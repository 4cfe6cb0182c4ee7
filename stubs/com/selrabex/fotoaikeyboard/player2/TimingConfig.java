package com.selrabex.fotoaikeyboard.player2;

import android.os.Build;

/** Stand-in for the platform level that Media3's copied code reads before timing work. */
public final class TimingConfig {
    public static final int level = Build.VERSION.SDK_INT;

    private TimingConfig() {
    }
}

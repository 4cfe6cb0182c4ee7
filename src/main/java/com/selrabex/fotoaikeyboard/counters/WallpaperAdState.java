package com.selrabex.fotoaikeyboard.counters;

/**
 * The wallpaper screen's ad counters from the remote config: after how many opens the first ad
 * shows, and every how many opens it repeats.
 */
public final class WallpaperAdState {
    public static int startCount;
    public static int repeatCount;
}

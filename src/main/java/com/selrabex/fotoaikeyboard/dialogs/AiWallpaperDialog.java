package com.selrabex.fotoaikeyboard.dialogs;

import android.app.Dialog;
import android.app.Activity;

import kotlin.jvm.functions.Function1;

/** Offers an AI wallpaper for the DIY theme; applying hands its path to onApply. */
public final class AiWallpaperDialog extends Dialog {
    public final Activity activity;
    public final String wallpaperPath;
    public final Function1 onApply;

    public AiWallpaperDialog(Activity activity, String wallpaperPath, Function1 onApply) {
        super(activity);
        this.activity = activity;
        this.wallpaperPath = wallpaperPath;
        this.onApply = onApply;
    }
}

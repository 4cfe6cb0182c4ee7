package com.selrabex.fotoaikeyboard.keyboardview;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.selrabex.emojikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;

import java.lang.ref.WeakReference;

/** The keyboard view's timer for key repeats and long presses; its messages are posted by the pointer trackers. */
public final class TouchTracker extends Handler {
    public final int delay;
    public final WeakReference<View> owner;
    public ThemeInfoModel themeInfo;

    public TouchTracker(int delay, View owner) {
        super(Looper.getMainLooper());
        this.delay = delay;
        this.owner = new WeakReference<>(owner);
    }
}

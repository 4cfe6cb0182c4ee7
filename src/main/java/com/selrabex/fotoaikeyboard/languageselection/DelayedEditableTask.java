/*
 * Timer task that, when it fires, posts an ActionRunnable carrying the stored editable and
 * activity to the main looper, so the work runs on the UI thread instead of the timer's background
 * thread.
 */
package com.selrabex.fotoaikeyboard.languageselection;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;

import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.latestFlow.EKKeyboardLanguageActivity;
import com.selrabex.fotoaikeyboard.assetpack.ActionRunnable;

import java.util.TimerTask;

public final class DelayedEditableTask extends TimerTask {
    public final Editable editable;
    public final EKKeyboardLanguageActivity activity;

    public DelayedEditableTask(Editable editable, EKKeyboardLanguageActivity activity) {
        this.editable = editable;
        this.activity = activity;
    }

    /**
     * A new main-looper Handler is built on each firing, and post only queues the runnable, so run
     * returns before that work executes.
     */
    @Override
    public final void run() {
        // Hand the work over to the main thread
        new Handler(Looper.getMainLooper()).post(new ActionRunnable(9, this.editable, this.activity));
    }
}

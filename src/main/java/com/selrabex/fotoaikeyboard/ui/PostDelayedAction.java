/*
 * Runs a deferred step for an activity when invoked as a Kotlin Function0. Mode 0 opens the input
 * method settings through RemoteConfigUtils, and any other mode posts a StartupTask built with
 * mode 9 to the main looper after 500 ms. It returns Unit in both cases.
 */
package com.selrabex.fotoaikeyboard.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.startup.StartupTask;
import kotlin.Unit;

public final class PostDelayedAction implements Function0 {
    public final int mode;
    public final FragmentActivity activity;

    public PostDelayedAction(final FragmentActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch(this.mode) {
            case 0:
            {
                RemoteConfigUtils.openInputMethodSettings(activity);
                break;
            }

            default:{
                // A handler bound to the main looper makes the task run on the main thread,
                // whichever thread calls invoke.
                final Handler mainHandler = new Handler(Looper.getMainLooper());
                final Runnable r = new StartupTask(activity, 9);
                mainHandler.postDelayed(r, 500L);
            }
        }

        return Unit.INSTANCE;
    }
}

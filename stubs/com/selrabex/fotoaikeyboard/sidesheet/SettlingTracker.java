// Stand-in for Material's non-public side-sheet settling tracker, which the copied settle step in
// tasks.KeyedTaskRunnable reads: the behavior, the state the sheet settles to, and whether the next step is posted.
package com.selrabex.fotoaikeyboard.sidesheet;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class SettlingTracker {
    public final Object behavior;
    private final View view;
    private final Runnable settleStep;
    public int targetState;
    public boolean settlingPosted;

    public SettlingTracker(Object behavior, View view, Runnable settleStep) {
        this.behavior = behavior;
        this.view = view;
        this.settleStep = settleStep;
    }

    // Posts the next settle step on the sheet's next animation frame, once.
    public void continueSettlingToState(int state) {
        targetState = state;
        if (!settlingPosted) {
            ViewCompat.postOnAnimation(view, settleStep);
            settlingPosted = true;
        }
    }
}

/*
 * Turns a press on a view into one immediate click plus delayed callbacks through a Handler, and
 * stops them on release or cancel. The touch handler owns the posting and removal of
 * repeatRunnable. It also records the pressed view in currentView while the press lasts.
 */
package com.selrabex.fotoaikeyboard.gallery;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.selrabex.fotoaikeyboard.binding5.TaskRunnable;

public final class RepeatTouchListener implements View.OnTouchListener {

    public final int initialDelay;
    public final int repeatInterval;
    public final View.OnClickListener listener;
    public View currentView;
    /**
     * Created without a Looper argument, so it posts to the looper of the thread that constructs
     * the listener.
     */
    public final Handler handler = new Handler();

    public final TaskRunnable repeatRunnable = new TaskRunnable(this, 2);

    public RepeatTouchListener(int i, int i2, View.OnClickListener onClickListener) {
        // Zero delays are accepted; only negative values are rejected.
        if (i < 0 || i2 < 0) {
            throw new IllegalArgumentException("negative interval");
        } else {
            this.initialDelay = i;
            this.repeatInterval = i2;
            this.listener = onClickListener;
        }
    }

    // ACTION_DOWN clicks once and schedules repeats; ACTION_UP or ACTION_CANCEL stops them.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        TaskRunnable taskRunnable = repeatRunnable;
        Handler handler = this.handler;
        if (action != 0) {
            if (action != 1 && action != 3) {
                return false;
            }
            handler.removeCallbacks(taskRunnable);
            this.currentView = null;
            return true;
        }
        // Removing before posting keeps a second down event from leaving two pending runs of the
        // same runnable.
        handler.removeCallbacks(taskRunnable);
        handler.postDelayed(taskRunnable, this.initialDelay);
        this.currentView = view;
        listener.onClick(view);
        return true;
    }
}

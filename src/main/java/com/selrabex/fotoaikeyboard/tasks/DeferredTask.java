package com.selrabex.fotoaikeyboard.tasks;

import android.graphics.Point;
import android.widget.PopupWindow;

/**
 * Posted once a popup is shown (kind 22, the emoji variant popup): when the window did not land on
 * the point it was shown at, it is moved by the difference.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final PopupWindow window;
    public final Point location;

    public DeferredTask(int kind, PopupWindow window, Point location) {
        this.kind = kind;
        this.window = window;
        this.location = location;
    }

    @Override
    public final void run() {
        int[] actual = new int[2];
        this.window.getContentView().getLocationOnScreen(actual);
        if (actual[0] != this.location.x || actual[1] != this.location.y) {
            this.window.update(2 * this.location.x - actual[0], 2 * this.location.y - actual[1], -1, -1);
        }
    }
}

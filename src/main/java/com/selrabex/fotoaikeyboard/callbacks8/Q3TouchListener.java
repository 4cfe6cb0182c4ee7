/*
 * Sends touch events on a view to one of four static Q3 handlers. Their boolean is returned
 * unchanged, so the handler alone decides whether the event is consumed.
 */
package com.selrabex.fotoaikeyboard.callbacks8;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.Q3;

public final class Q3TouchListener implements View.OnTouchListener {
    public final int selector;
    public final Q3 target;

    public Q3TouchListener(Q3 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The mapping is 0 to Q3.a, 1 to Q3.c, 2 to Q3.b, and 3 or any other value to Q3.d.
        switch (selector) {
            case 0:
                return Q3.a(target, view, motionEvent);
            case 1:
                return Q3.c(target, view, motionEvent);
            case 2:
                return Q3.b(target, view, motionEvent);
            case 3:
            default:
                return Q3.d(target, view, motionEvent);
        }
    }
}

/*
 * Adapts one View.OnTouchListener to one of four static touch handlers on InMobiAdActivity. The
 * handler is picked by an integer fixed at construction, so different views can share this class
 * yet each reach its own handler on the same activity.
 */
package com.selrabex.fotoaikeyboard.adbridge;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;

public final class AdActivityTouchListener implements View.OnTouchListener {
    public final InMobiAdActivity adActivity;
    public final int mode;

    public AdActivityTouchListener(InMobiAdActivity inMobiAdActivity, int i) {
        this.mode = i;
        this.adActivity = inMobiAdActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Modes 0, 1 and 2 pick a, b and c. Any other value, negatives included, falls to d. The
        // handler's boolean is returned unchanged, so the handler decides whether the event is
        // consumed.
        switch (this.mode) {
            case 0:
                return InMobiAdActivity.a(this.adActivity, view, motionEvent);
            case 1:
                return InMobiAdActivity.b(this.adActivity, view, motionEvent);
            case 2:
                return InMobiAdActivity.c(this.adActivity, view, motionEvent);
            default:
                return InMobiAdActivity.d(this.adActivity, view, motionEvent);
        }
    }
}

// Stand-in for Compose UI's non-public pointer input event (a motion event's pointers), which the copied pointer
// input dispatch of continuation.DialogCallbacks takes.
package com.selrabex.fotoaikeyboard.pointer;

import android.view.MotionEvent;

public final class RawPointerEvent {
    public final long uptime;
    public final MotionEvent motionEvent;

    public RawPointerEvent(long uptime, MotionEvent motionEvent) {
        this.uptime = uptime;
        this.motionEvent = motionEvent;
    }
}

/*
 * Sends a view's touches straight to one gesture detector.
 */
package com.selrabex.fotoaikeyboard.gestures;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Feeds a view's touches to its gesture detector.
 */
public final class GestureHandler {
    public final GestureDetector detector;

    public GestureHandler(GestureDetector detector) {
        this.detector = detector;
    }

    /**
     * The result is the detector's own answer: true when it consumed the event.
     */
    public static boolean handleTouch(GestureHandler handler, View view, MotionEvent motionEvent) {
        return handler.detector.onTouchEvent(motionEvent);
    }
}

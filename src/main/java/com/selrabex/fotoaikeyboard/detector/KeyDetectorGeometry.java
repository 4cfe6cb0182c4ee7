package com.selrabex.fotoaikeyboard.detector;

import com.selrabex.fotoaikeyboard.keyboardpanel.Key;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardLayout;

/**
 * The main keyboard's touch geometry: the offset from view to keyboard coordinates, the keyboard
 * it maps onto, and how far a finger may drift before it leaves a key (plain and sliding).
 */
public final class KeyDetectorGeometry {
    public final float keyHysteresisDistance;
    public final float slidingHysteresisDistance;
    public Object keyboard;
    public int offsetX;
    public int offsetY;

    public KeyDetectorGeometry(float keyHysteresisDistance, float slidingHysteresisDistance) {
        this.keyHysteresisDistance = keyHysteresisDistance;
        this.slidingHysteresisDistance = slidingHysteresisDistance;
    }

    /** The key under the view point (x, y), or null outside every key. */
    public Key detectHitKey(int x, int y) {
        if (keyboard == null) {
            return null;
        }
        int touchX = x + offsetX;
        int touchY = y + offsetY;
        for (Object item : ((KeyboardLayout) keyboard).items) {
            Key key = (Key) item;
            if (key.distanceSquared(touchX, touchY) == 0) {
                return key;
            }
        }
        return null;
    }
}

package com.selrabex.fotoaikeyboard.detector;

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
}

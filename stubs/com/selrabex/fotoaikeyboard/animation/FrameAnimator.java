package com.selrabex.fotoaikeyboard.animation;

/** Stand-in for dynamicanimation's non-public animation handler that the copied frame callback provider holds. */
public class FrameAnimator {
    public void doAnimationFrame(long frameTime) {
    }
}

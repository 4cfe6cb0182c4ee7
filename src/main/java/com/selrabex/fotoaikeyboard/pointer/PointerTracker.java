package com.selrabex.fotoaikeyboard.pointer;

import com.selrabex.fotoaikeyboard.pointerqueue.QueueElement;

/**
 * One finger on the keyboard: where it was last seen and whether it is still down. The pointer queue releases the
 * trackers that another key press overtakes at their last position and resets them.
 */
public class PointerTracker implements QueueElement {
    public int lastX;
    public int lastY;
    public boolean isDown;

    public void releaseAt(int x, int y) {
        this.lastX = x;
        this.lastY = y;
        this.isDown = false;
    }

    public void resetState() {
        this.isDown = false;
    }
}

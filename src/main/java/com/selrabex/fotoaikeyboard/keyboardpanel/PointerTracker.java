/*
 * Turns the touch events of each pointer into key presses on the keyboard view. getPointerTracker
 * hands out one tracker per pointer id from a shared list. processMotionEvent records the position
 * and asks the given detector for the key under it, then moves the press as the finger goes down,
 * slides or lifts. The static preview proxy and action listener are shared by every tracker: press
 * shows a preview, and cancelTracking hides it and clears both currentKey and the inherited state.
 * On lift the released key goes to the listener, and resetAll cancels all trackers at once.
 */
package com.selrabex.fotoaikeyboard.keyboardpanel;

import android.view.MotionEvent;

import com.selrabex.fotoaikeyboard.detector.KeyDetectorGeometry;
import com.selrabex.fotoaikeyboard.keyboardview.KeyHolder;
import com.selrabex.fotoaikeyboard.keyboardview.TouchTracker;

import java.util.ArrayList;

/**
 * Tracks one pointer on the keyboard view, one tracker per pointer id; the settings and the
 * listener they report to are shared by all. currentKey is the key it holds down, which the
 * more-keys panel reads as state. A key is entered when its pointer lifts on it; sliding onto
 * another key moves the press there.
 */
public final class PointerTracker extends LayoutItem {
    /**
     * This is the same list object as LayoutItem.items, so a tracker added here is also what the
     * more-keys panel walks.
     */
    public static final ArrayList trackers = LayoutItem.items;
    public static StyleAttributes styleParams;
    public static KeyHolder drawingProxy;
    public static TouchTracker timerHandler;
    public static KeyboardActionListener keyboardActionListener = KeyboardActionListener.sharedPool;

    public final int pointerId;
    public Key currentKey;
    public int lastX;
    public int lastY;
    public KeyDetectorGeometry keyDetector;
    public boolean sliding;

    public PointerTracker(int pointerId) {
        this.pointerId = pointerId;
    }

    /**
     * Grows the list up to id, so asking for id 3 on an empty list creates trackers 0 through 3;
     * an index matches its pointerId only while entries are added here alone.
     */
    public static PointerTracker getPointerTracker(int id) {
        for (int i = trackers.size(); i <= id; i++) {
            trackers.add(new PointerTracker(i));
        }
        return (PointerTracker) trackers.get(id);
    }

    /** How many trackers hold a key down. */
    public static int getActiveCount() {
        // Every entry is cast to PointerTracker, so the shared list must hold nothing else.
        int count = 0;
        for (Object tracker : trackers) {
            if (((PointerTracker) tracker).currentKey != null) {
                count++;
            }
        }
        return count;
    }

    public static void resetAll() {
        for (Object tracker : trackers) {
            ((PointerTracker) tracker).cancelTracking();
        }
    }

    public final void setKeyDetector(KeyDetectorGeometry keyDetector) {
        this.keyDetector = keyDetector;
    }

    public final boolean isInSlidingKeyInput() {
        return sliding;
    }

    public final void cancelTracking() {
        // The preview is hidden before the fields are cleared, because afterwards the key to hide
        // would be lost.
        if (currentKey != null && drawingProxy != null) {
            drawingProxy.hidePreview(currentKey);
        }
        releaseKey(currentKey);
        currentKey = null;
        state = null;
        sliding = false;
    }

    public final void processMotionEvent(MotionEvent event, KeyDetectorGeometry keyDetector) {
        setKeyDetector(keyDetector);
        int action = event.getActionMasked();
        // A move event carries every pointer, so this tracker's own pointer is looked up by id;
        // down and up events name their pointer through the action index.
        int index = action == MotionEvent.ACTION_MOVE ? event.findPointerIndex(pointerId) : event.getActionIndex();
        // A pointer missing from the event is ignored, and lastX and lastY keep their old values.
        if (index < 0) {
            return;
        }
        int x = (int) event.getX(index);
        int y = (int) event.getY(index);
        lastX = x;
        lastY = y;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                // A new down first drops whatever this tracker still held, then presses the hit
                // key, which may be null over empty space.
                cancelTracking();
                press(keyDetector.detectHitKey(x, y));
                break;
            case MotionEvent.ACTION_MOVE:
                Key key = keyDetector.detectHitKey(x, y);
                if (key != currentKey) {
                    // Leaving the key moves the press to the key under the finger.
                    boolean wasSliding = sliding || currentKey != null;
                    cancelTracking();
                    // Sliding stays true once a key was held: moving from A to B gives wasSliding
                    // true, but moving from empty space onto A leaves it false.
                    sliding = wasSliding;
                    press(key);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // The key is saved before cancelTracking nulls currentKey, so the lift can still
                // be reported.
                Key released = currentKey;
                cancelTracking();
                if (released != null) {
                    // Code -4 passes its label to the listener, and -13 reports nothing; any other
                    // code disables the listener's item with that code.
                    if (released.code == -4) {
                        keyboardActionListener.setLabel(released.getLabel());
                    } else if (released.code != -13) {
                        keyboardActionListener.setItemEnabled(released.code, false);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                cancelTracking();
                break;
        }
    }

    /**
     * Keeps currentKey and the panel-visible state pointing at the same key, and shows the preview
     * only for a real key.
     */
    private void press(Key key) {
        currentKey = key;
        state = key;
        if (key != null && drawingProxy != null) {
            drawingProxy.showPreview(key, true);
        }
    }

    public final void releaseKey(Key key) {
        if (key != null) {
            key.pressed = false;
        }
    }

    @Override
    public final void applyState(Key key) {
        releaseKey(key);
    }
}

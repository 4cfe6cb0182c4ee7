package com.selrabex.fotoaikeyboard.keyboardpanel;

import com.selrabex.fotoaikeyboard.keyboardview.KeyHolder;

import java.util.ArrayList;

/**
 * Tracks one pointer on the keyboard view, one tracker per pointer id; the settings and the
 * listener they report to are shared by all. currentKey is the key it holds down, which the
 * more-keys panel reads as state.
 */
public final class PointerTracker extends LayoutItem {
    public static final ArrayList trackers = LayoutItem.items;
    public static StyleAttributes styleParams;
    public static KeyHolder drawingProxy;
    public static KeyboardActionListener keyboardActionListener = KeyboardActionListener.sharedPool;

    public final int pointerId;
    public Key currentKey;
    public int lastX;
    public int lastY;

    public PointerTracker(int pointerId) {
        this.pointerId = pointerId;
    }

    public static PointerTracker getPointerTracker(int id) {
        for (int i = trackers.size(); i <= id; i++) {
            trackers.add(new PointerTracker(i));
        }
        return (PointerTracker) trackers.get(id);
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

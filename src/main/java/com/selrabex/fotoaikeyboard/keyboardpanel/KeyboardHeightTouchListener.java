/*
 * Resizes the keyboard panel as the user drags. Every touch first refreshes toolbarHeight[0] from
 * getKeyboard2() when one exists and recomputes controller.panelHeight as layoutNine's height
 * minus the toolbar. DOWN records the start Y, MOVE clamps a new height and posts the updated
 * layout params, and UP stores the height for the current orientation. Because toolbarHeight is a
 * one-element array, the caller holding the same array sees each update.
 */
package com.selrabex.fotoaikeyboard.keyboardpanel;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.fotoaikeyboard.bindings.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.tasks2.SpawnRunnable;
import com.selrabex.fotoaikeyboard.ui.AppUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class KeyboardHeightTouchListener implements View.OnTouchListener {
    public final KeyboardPanelController controller;
    public final int[] toolbarHeight;
    public final float minKeyboardHeight;
    public final int bottomViewHeightOffset;
    public final float maxKeyboardHeight;
    public final ViewGroup.LayoutParams params;

    public KeyboardHeightTouchListener(
            KeyboardPanelController controller,
            int[] toolbarHeight,
            float minKeyboardHeight,
            int bottomViewHeightOffset,
            float maxKeyboardHeight,
            ViewGroup.LayoutParams params) {
        this.controller = controller;
        this.toolbarHeight = toolbarHeight;
        this.minKeyboardHeight = minKeyboardHeight;
        this.bottomViewHeightOffset = bottomViewHeightOffset;
        this.maxKeyboardHeight = maxKeyboardHeight;
        this.params = params;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        KeyboardLayout parentKeyboard = controller.getKeyboard2();
        if (parentKeyboard != null) {
            toolbarHeight[0] = controller.getKeyboard2().toolbarHeight;
        }
        // panelHeight is recomputed from the current layout on every event, so each MOVE starts
        // from the latest laid-out height and not from the value at DOWN.
        controller.panelHeight = ((MainKeyboardBinding) controller.keyboardBinding.content).layoutNine.getHeight() - toolbarHeight[0];
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                controller.touchStartY = (int) event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging resizes the keyboard, clamped between the minimum and maximum height
                int delta = controller.touchStartY - (int) event.getY();
                // Example: a start Y of 400 and a current Y of 350 give a delta of 50, so a 600 px
                // panel becomes 650 before clamping. Dragging up makes the keyboard taller.
                int candidateHeight = (int) (controller.panelHeight + delta);
                candidateHeight = (int) Math.max(candidateHeight, minKeyboardHeight);
                candidateHeight = (int) Math.min(candidateHeight, maxKeyboardHeight);
                ((MainKeyboardBinding) controller.keyboardBinding.content).layoutSeven.setPressed(
                        candidateHeight == minKeyboardHeight || candidateHeight == maxKeyboardHeight
                );
                // layoutSeven is shown pressed while the height sits exactly at a limit. The
                // toolbar height is then added back because params sizes the view including the
                // toolbar.
                candidateHeight = candidateHeight + toolbarHeight[0];
                params.height = candidateHeight;
                // keyboardHeight is taken from panelHeight as measured at the top of this call,
                // before candidateHeight is applied.
                controller.keyboardHeight = (int) (controller.panelHeight - bottomViewHeightOffset);
                ((MainKeyboardBinding) controller.keyboardBinding.content).layoutThree.post(new SpawnRunnable(
                        29,
                        v,
                        params
                ));
                // The new params reach the view through a SpawnRunnable posted to layoutThree's
                // queue, while the controller refreshes its layout immediately.
                controller.refreshKeyboardLayout();
                break;
            case MotionEvent.ACTION_UP:
                ((MainKeyboardBinding) controller.keyboardBinding.content).layoutSeven.setPressed(false);
                // On release panelHeight is raised to at least minKeyboardHeight. The stored value
                // subtracts bottomViewHeightOffset, the same way keyboardHeight is derived during
                // MOVE.
                controller.panelHeight = Math.max(controller.panelHeight, minKeyboardHeight);
                // The height is stored separately for portrait and landscape
                if (AppUtils.isPortrait(controller.inputMethod)) {
                    PreferenceStore.put(controller.panelHeight - bottomViewHeightOffset, ResourceUtils.getString(R.string.pref_key_keyboard_height, controller.inputMethod));
                } else {
                    PreferenceStore.put(controller.panelHeight - bottomViewHeightOffset, ResourceUtils.getString(R.string.pref_key_keyboard_land_height, controller.inputMethod));
                }
                break;
        }
        // Returning true consumes every event, including DOWN, so this view keeps receiving the
        // MOVE and UP events of the gesture.
        return true;
    }
}

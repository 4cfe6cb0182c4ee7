/*
 * Moves a window to the top while the soft keyboard is open and back to the bottom when it closes.
 * On each global layout pass it compares the view's height with the bottom of its visible display
 * frame. Only mode 0 exists, and the only constructor sets it. A null window still gets the
 * measurement, but nothing changes.
 */
package com.selrabex.fotoaikeyboard.ui;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import com.selrabex.diy.presentation.diy.ui.EKTestKeyboardActivity;
import com.selrabex.fotoaikeyboard.binding2.ListLayoutBinding;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    public final View view;
    public final Object target;

    public KeyboardLayoutListener(final View view, final Window window) {
        this.mode = 0;
        this.view = view;
        this.target = window;
    }

    @Override
    public final void onGlobalLayout() {

        final int mode = this.mode;
        final View view = this.view;
        final Object target = this.target;

        switch (mode) {
            case 0: {
                final Rect rect = new Rect();
                view.getWindowVisibleDisplayFrame(rect);
                // Example: a 2000 px view whose visible frame ends at 1200 gives 800, above the
                // 300 px limit, so the keyboard counts as shown; a frame ending at 1950 gives 50
                // and counts as hidden.
                final int heightDiff = view.getHeight() - rect.bottom;
                // The soft keyboard counts as shown when it hides more than 15% of the view
                if (heightDiff > view.getHeight() * 0.15) {
                    final Window window = (Window) target;
                    if (window != null) {
                        // Keeps the window above the keyboard.
                        window.setGravity(Gravity.TOP);
                    }
                } else {
                    final Window window2 = (Window) target;
                    if (window2 != null) {
                        // The y offset is also reset so the window sits
                        // flush at the bottom.
                        window2.setGravity(Gravity.BOTTOM);
                    }
                    final Window window3 = (Window) target;
                    if (window3 != null) {
                        final WindowManager.LayoutParams attributes = window3.getAttributes();
                        if (attributes != null) {
                            attributes.y = 0;
                        }
                    }
                }
                final Window window4 = (Window) target;
                if (window4 != null) {
                    // Writing attributes.y changes only the attributes object; passing it back
                    // through setAttributes applies that change to the window. This runs on every
                    // layout pass in both branches.
                    window4.setAttributes(window4.getAttributes());
                }
                break;
            }
        }
    }
}

package com.selrabex.fotoaikeyboard.listeners;

import android.view.ViewTreeObserver;

import com.selrabex.fotoaikeyboard.keyboardpanel.FloatingKeyboardTask;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController;

/**
 * The keyboard frame's next layout pass, by kind. Kind 6 (the menu's clipboard item): once the
 * frame has its new size, the clipboard panel's room above the keyboard is measured
 * (FloatingKeyboardTask 7); kind 4 (floating on): the card goes to its saved place in the grown input
 * view (FloatingKeyboardTask 4). The listener then removes itself.
 */
public final class GlobalLayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyboardPanelController controller;
    public final int kind;

    public GlobalLayoutHandler(KeyboardPanelController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        controller.keyboardFrame().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (kind == 4) {
            new FloatingKeyboardTask(controller, 4).run();
        } else if (kind == 6 && controller.clipboardPanel != null) {
            new FloatingKeyboardTask(controller, 7).run();
        }
    }
}

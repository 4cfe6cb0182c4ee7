/*
 * Resets the theme in two phases. Phase 0 clears the downloaded theme, passes a stored preference
 * value to OyIbF7L6XB.OoooO00 and posts phase 1 to the controller's handler. Any other phase hides
 * layoutEleven and layoutSix and opens the themes screen when asked.
 */
package com.selrabex.fotoaikeyboard.keyboardpanel;

import android.content.Context;
import android.view.View;

import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.fotoaikeyboard.bindings.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class ThemeUpdateTask implements Runnable {
    public final int phase;
    public final KeyboardPanelController controller;
    public final boolean shouldNavigateToThemes;

    public ThemeUpdateTask(KeyboardPanelController controller, boolean shouldNavigateToThemes, int phase) {
        this.phase = phase;
        this.controller = controller;
        this.shouldNavigateToThemes = shouldNavigateToThemes;
    }

    @Override
    public final void run() {
        switch (phase) {
            case 0:
                controller.clearDownloadedTheme();
                Context context = controller.inputMethod;
                // The preference is read under the key given by the default_theme_name resource
                // string.
                OyIbF7L6XB.OoooO00(context, (String) PreferenceStore.get("", context.getString(R.string.default_theme_name)));
                // Posting phase 1 instead of running it inline moves the view changes to a later
                // handler message, after phase 0 has returned.
                controller.handler.post(new ThemeUpdateTask(controller, shouldNavigateToThemes, 1));
                break;
            default:
                ((MainKeyboardBinding) controller.keyboardBinding.content).layoutEleven.setVisibility(View.GONE);
                ((MainKeyboardBinding) controller.keyboardBinding.content).layoutSix.setVisibility(View.GONE);

                // Only callers that passed shouldNavigateToThemes as true are sent on to the
                // themes screen after the layouts are hidden.
                if (shouldNavigateToThemes) {
                    controller.openThemesScreen();
                }

                break;
        }
    }
}

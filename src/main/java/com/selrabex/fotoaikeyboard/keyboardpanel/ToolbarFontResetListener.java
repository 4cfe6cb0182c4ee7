package com.selrabex.fotoaikeyboard.keyboardpanel;

import android.view.View;

import com.selrabex.fotoaikeyboard.bindings.MainKeyboardBinding;

/**
 * ToolbarClickListener's kinds 3 and 5 (the cool-font lock's "use the default font"), split off
 * unchanged: nothing builds them, and the font manager and selection state they reset are held by
 * no file.
 */
public final class ToolbarFontResetListener implements View.OnClickListener {

    public final int actionId;
    public final KeyboardPanelController owner;

    public ToolbarFontResetListener(KeyboardPanelController controller, int i) {
        this.actionId = i;
        this.owner = controller;
    }

    @Override
    public final void onClick(View view) {
        KeyboardPanelController controller = this.owner;
        switch (this.actionId) {
            case 3:
                controller.fontManager.getClass();
                // Case 5 does the same steps: reset the selection to index 0, refresh after 10 ms,
                // hide layoutTwo and apply the default font.
                controller.fontState.selectedIndex = 0;
                controller.scheduleFontRefresh(10L);
                ((MainKeyboardBinding) controller.viewBinding.binding).layoutTwo.setVisibility(View.GONE);
                controller.applyDefaultInstaFont();
                return;
            case 5:
                controller.fontManager.getClass();
                controller.fontState.selectedIndex = 0;
                controller.scheduleFontRefresh(10L);
                ((MainKeyboardBinding) controller.viewBinding.binding).layoutTwo.setVisibility(View.GONE);
                controller.applyDefaultInstaFont();
                return;
        }
    }
}

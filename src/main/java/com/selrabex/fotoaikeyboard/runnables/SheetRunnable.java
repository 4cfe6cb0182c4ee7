package com.selrabex.fotoaikeyboard.runnables;

import com.selrabex.emojikeyboard.presentation.wallpaper.view.SwipeableBottomSheet;

/**
 * Posted tasks of a SwipeableBottomSheet by kind: 1 opens the sheet once it is laid out (its
 * flags start in the open state while the first layout puts it at the peek anchor); 0, during a
 * collapse, lets later layouts place it at the peek anchor again.
 */
public final class SheetRunnable implements Runnable {
    public final SwipeableBottomSheet sheet;
    public final int kind;

    public SheetRunnable(SwipeableBottomSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                sheet.setAgad(false);
                return;
            default:
                sheet.expand();
        }
    }
}

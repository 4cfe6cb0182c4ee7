package com.selrabex.fotoaikeyboard.runnables;

import com.selrabex.emojikeyboard.presentation.wallpaper.view.SwipeableBottomSheet;

public final class SheetRunnable implements Runnable {
    public final SwipeableBottomSheet sheet;
    public final int kind;

    public SheetRunnable(SwipeableBottomSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Once the collapse is under way the sheet goes back above the header views that
                // expand() brought to the front.
                if (sheet.mBinding != null && sheet.mBinding.innerLayout != null) {
                    sheet.mBinding.innerLayout.bringToFront();
                }
                return;
            default:
                // After the first layout, later layouts keep a sheet that was dragged up.
                sheet.agad = true;
        }
    }
}

/*
 * Routes clicks to one of four static handlers on a, passing the stored testModeScreen and the
 * clicked view. The value of kind is fixed at construction, so one class can back several click
 * targets.
 */
package com.selrabex.fotoaikeyboard.testmode;

import android.view.View;

import com.applovin.impl.mediation.debugger.ui.testmode.a;

public final class TestModeClickListener implements View.OnClickListener {
    public final a testModeScreen;
    /**
     * Values 0, 1 and 2 pick DxDJysLV5r, eyd3OXAZgV and Wja3o2vx62; any other value picks
     * HISPj7KHQ7.
     */
    public final int kind;

    public TestModeClickListener(a testModeScreen, int kind) {
        this.kind = kind;
        this.testModeScreen = testModeScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                a.DxDJysLV5r(testModeScreen, view);
                return;
            case 1:
                a.eyd3OXAZgV(testModeScreen, view);
                return;
            case 2:
                a.Wja3o2vx62(testModeScreen, view);
                return;
            default:
                a.HISPj7KHQ7(testModeScreen, view);
                return;
        }
    }
}

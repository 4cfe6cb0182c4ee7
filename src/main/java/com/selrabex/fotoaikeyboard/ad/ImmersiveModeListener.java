/*
 * Re-applies immersive full-screen flags to a window's decor view each time system UI visibility
 * changes, so system bars that come back are hidden again.
 */
package com.selrabex.fotoaikeyboard.ad;

import android.view.View;
import android.view.Window;

import com.five_corp.ad.AdReportDialogActivity;

public final class ImmersiveModeListener implements View.OnSystemUiVisibilityChangeListener {
    public final Window window;

    public ImmersiveModeListener(Window window) {
        this.window = window;
    }

    @Override // android.view.View.OnSystemUiVisibilityChangeListener
    public final void onSystemUiVisibilityChange(int i) {
        int reportFlag = AdReportDialogActivity.OooOOo;
        // The incoming visibility value is ignored. The same fixed flag set is applied on every
        // callback, hiding the navigation and status bars while keeping a stable full-screen
        // layout.
        this.window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}

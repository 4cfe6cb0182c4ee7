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
        // Reapplies the same fixed flags on every change and ignores the reported visibility, so
        // the window keeps returning to one UI state.
        this.window.getDecorView().setSystemUiVisibility(2822);
    }
}

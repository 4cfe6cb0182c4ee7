// Stand-in for AppCompat's non-public delegate state, which the copied menu callbacks in
// bridge.ViewBridge name: the window, its panels, and closing one with the window's callback told.
package com.selrabex.fotoaikeyboard.startup;

import android.view.Menu;
import android.view.Window;

public final class PanelDelegate {
    public Window window;
    public boolean hasActionBar;
    public boolean destroyed;
    public PanelState[] panels;

    public void callOnPanelClosed(int featureId, PanelState panel, Menu menu) {
        if (menu == null && panel != null) {
            menu = panel.menu;
        }
        if ((panel == null || panel.isOpen) && !destroyed && window != null) {
            Window.Callback callback = window.getCallback();
            if (callback != null) {
                callback.onPanelClosed(featureId, menu);
            }
        }
    }

    public void closePanel(PanelState panel, boolean notify) {
        if (notify && panel.isOpen) {
            callOnPanelClosed(panel.featureId, panel, null);
        }
        panel.isOpen = false;
    }
}

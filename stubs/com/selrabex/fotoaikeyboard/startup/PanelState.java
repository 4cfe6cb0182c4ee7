// Stand-in for AppCompat's non-public panel feature state, which the copied menu callbacks in
// bridge.ViewBridge name: one options panel, its feature id, menu and whether it is open.
package com.selrabex.fotoaikeyboard.startup;

import androidx.appcompat.view.menu.MenuBuilder;

public final class PanelState {
    public int featureId;
    public MenuBuilder menu;
    public boolean isOpen;
}

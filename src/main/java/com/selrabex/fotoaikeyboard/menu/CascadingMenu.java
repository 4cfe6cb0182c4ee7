package com.selrabex.fotoaikeyboard.menu;

import android.os.Handler;

import java.util.ArrayList;

/** A cascade of menu popups: the shown menus in order and the handler that delays hover actions. */
public final class CascadingMenu {
    public final Handler handler;
    public final ArrayList tasks = new ArrayList();

    public CascadingMenu(Handler handler) {
        this.handler = handler;
    }
}

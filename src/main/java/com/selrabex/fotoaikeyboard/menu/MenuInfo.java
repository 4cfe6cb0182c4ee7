package com.selrabex.fotoaikeyboard.menu;

import androidx.appcompat.view.menu.MenuBuilder;

/** One menu shown in a cascade of popups. */
public final class MenuInfo {
    public final MenuBuilder target;

    public MenuInfo(MenuBuilder target) {
        this.target = target;
    }
}

package com.selrabex.fotoaikeyboard.menu;

import androidx.appcompat.view.menu.MenuBuilder;

/** Told by a menu presenter when a submenu opens and when a menu closes. */
public interface MenuPresenterCallback {
    boolean onSubMenuOpened(MenuBuilder subMenu);

    void setSubMenuExpanded(MenuBuilder menu, boolean allMenusAreClosing);
}

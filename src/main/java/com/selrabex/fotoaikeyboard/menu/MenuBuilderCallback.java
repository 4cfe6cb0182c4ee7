package com.selrabex.fotoaikeyboard.menu;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/** Told by a menu when one of its items is selected and when its display mode changes. */
public interface MenuBuilderCallback {
    boolean dispatchMenuItem(MenuBuilder menu, MenuItem item);

    void notifyMenuChanged(MenuBuilder menu);
}

package com.selrabex.fotoaikeyboard.menu;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/** Runs a delayed hover over a cascade entry: the menu after the hovered one closes and the item's submenu opens. */
public final class HoverTask implements Runnable {
    public final Object owner;
    public final MenuInfo next;
    public final MenuItem item;
    public final MenuBuilder menu;
    public final int kind;

    public HoverTask(Object owner, MenuInfo next, MenuItem item, MenuBuilder menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (next != null) {
            next.target.close(false);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            // 4 keeps this menu open while the submenu opens
            menu.performItemAction(item, 4);
        }
    }
}

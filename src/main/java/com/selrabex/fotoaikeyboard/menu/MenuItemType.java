package com.selrabex.fotoaikeyboard.menu;

/** A keyboard menu item is an action (NORMAL) or an on/off toggle backed by a preference (ON_OFF). */
public enum MenuItemType {
    NORMAL,
    ON_OFF
}

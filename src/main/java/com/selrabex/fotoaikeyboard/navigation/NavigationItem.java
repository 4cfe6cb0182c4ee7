package com.selrabex.fotoaikeyboard.navigation;

/** One tab of the main screen's bottom navigation: its id, which is its position (0 to 4), and its icon. */
public final class NavigationItem {
    public final int id;
    public final int icon;

    public NavigationItem(int id, int icon) {
        this.id = id;
        this.icon = icon;
    }
}

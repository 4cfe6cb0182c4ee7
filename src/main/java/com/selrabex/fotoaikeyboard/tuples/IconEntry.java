package com.selrabex.fotoaikeyboard.tuples;

/**
 * The two icons of one tab: the one shown while it is selected and the one shown otherwise.
 */
public class IconEntry {
    public final Object selectedIcon;
    public final Object unselectedIcon;

    public IconEntry(Object selectedIcon, Object unselectedIcon) {
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }
}

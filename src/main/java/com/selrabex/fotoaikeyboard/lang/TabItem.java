package com.selrabex.fotoaikeyboard.lang;

/** One tab of the theme screen: its name (first), unselected icon (second) and selected icon (third). */
public final class TabItem {
    public final Object first;
    public final Object second;
    public final Object third;

    public TabItem(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

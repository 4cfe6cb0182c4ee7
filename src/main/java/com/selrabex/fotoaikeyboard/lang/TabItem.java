package com.selrabex.fotoaikeyboard.lang;

/** One tab of the theme screen: its name (first), unselected icon (second) and selected icon (third); its icons are its IconEntry. */
public final class TabItem extends com.selrabex.fotoaikeyboard.tuples.IconEntry {
    public final Object first;
    public final Object second;
    public final Object third;

    public TabItem(Object first, Object second, Object third) {
        super(third, second);
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

package com.selrabex.fotoaikeyboard.tabs;

public interface TabBinder {

    /**
     * Called once per adapter position, before the tab is added to the layout.
     */
    void bindTab(FontGridAdapter tab, int position);
}

/*
 * Sets each tab's text to the category name of the KamojiModel at that tab's position in
 * categories.
 */
package com.selrabex.fotoaikeyboard.tabstrategy;

import com.google.android.material.tabs.TabLayout;
import com.selrabex.emoji.kamoji.KamojiResponse;
import com.selrabex.fotoaikeyboard.tabs.TabBinder;

import java.util.List;

/**
 * Names each kaomoji tab after the category at its position.
 */
public final class CategoryTabStrategy implements TabBinder {
    public final List categories;

    public CategoryTabStrategy(List categories) {
        this.categories = categories;
    }

    @Override
    public final void bindTab(TabLayout.Tab tab, int position) {
        // An element of another type throws ClassCastException, and a position past the end throws
        // IndexOutOfBoundsException.
        tab.setText(((KamojiResponse.KamojiModel) this.categories.get(position)).getCategory_name());
    }
}

/*
 * Pairs a page adapter with the page position that an item adapter was built for.
 */
package com.selrabex.emoji.kamoji;

public final class CategoryRef {

    public final KamojiPageAdapter adapter;

    public final int position;

    public CategoryRef(final KamojiPageAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }
}

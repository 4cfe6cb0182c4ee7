/*
 * Pairs a category page adapter with its page position, for the inner adapter's use.
 */
package com.selrabex.emoji.artemoji;

public final class ArtmojiCategoryArgs {

    public final ArtmojiCategoryAdapter adapter;

    public final int position;

    public ArtmojiCategoryArgs(ArtmojiCategoryAdapter artmojiCategoryAdapter, int i) {
        this.adapter = artmojiCategoryAdapter;
        this.position = i;
    }
}
